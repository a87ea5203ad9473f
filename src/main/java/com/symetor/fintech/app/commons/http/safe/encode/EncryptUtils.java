/*
 * Singleton that keeps the settings passed to init: the application context, the config string as
 * given, a flag and an exclusion set. isEncrypted first rejects null and excluded URIs, then looks
 * the URI up in encryptedUris. That set is final, empty and immutable, so isEncrypted returns
 * false for every URI.
 */
package com.symetor.fintech.app.commons.http.safe.encode;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 接口加密配置。持有应用传入的加密配置串，本身不解密它；
 * 未解出任何配置时，没有接口被列为加密接口，请求按明文发送。
 */
public class EncryptUtils {

    private Context context;
    /**
     * 应用传入的加密配置串（原样保存）
     */
    private String encryptedConfig;
    private boolean flag;
    /**
     * 不参与加密的接口
     */
    private final Set<String> excludeUris = new HashSet<>();
    /**
     * 加密接口列表，只来自配置串；配置串未解出，列表为空
     */
    private final Set<String> encryptedUris = Collections.emptySet();

    private EncryptUtils() {
    }

    public static EncryptUtils getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Each call replaces the exclusion set rather than merging into it, so URIs excluded by an
     * earlier init are dropped; a null array leaves the set empty.
     */
    public void init(Context context, String encryptedConfig, boolean flag, String[] excludeUris) {
        this.context = context == null ? null : context.getApplicationContext();
        this.encryptedConfig = encryptedConfig;
        this.flag = flag;
        this.excludeUris.clear();
        if (excludeUris != null) {
            this.excludeUris.addAll(Arrays.asList(excludeUris));
        }
    }

    /**
     * 接口是否需要加密
     */
    public boolean isEncrypted(String uri) {
        if (uri == null || excludeUris.contains(uri)) {
            return false;
        }
        return encryptedUris.contains(uri);
    }

    private static class Holder {
        private static final EncryptUtils INSTANCE = new EncryptUtils();
    }
}
