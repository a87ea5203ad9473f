/*
 * Lazily created singleton that maps an interface URI to its DCS encryption type. The map is
 * final, empty and immutable, so isDCSEncrypted returns 0 for every URI, including null, and
 * isEncrpty returns false.
 */
package com.symetor.fintech.app.commons.http.safe.encode;

import java.util.Collections;
import java.util.Map;

/**
 * DCS 接口加密配置。列表只能来自加密配置串，而配置串不在这里解读；
 * 没有接口被列出：isDCSEncrypted 为 0，isEncrpty 为 false。
 */
public class DCSEncryptUtils {

    /**
     * 接口 → 加密类型（1、2、3）；未解出配置，列表为空
     */
    private final Map<String, Integer> dcsUris = Collections.emptyMap();

    private DCSEncryptUtils() {
    }

    public static DCSEncryptUtils getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 接口的 DCS 加密类型，0 表示不加密
     */
    public int isDCSEncrypted(String uri) {
        if (uri == null) {
            return 0;
        }
        Integer type = dcsUris.get(uri);
        return type == null ? 0 : type;
    }

    /**
     * 是否有接口走 DCS 加密
     */
    public boolean isEncrpty() {
        return !dcsUris.isEmpty();
    }

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and the JVM's class
     * initialisation makes that thread safe.
     */
    private static class Holder {
        private static final DCSEncryptUtils INSTANCE = new DCSEncryptUtils();
    }
}
