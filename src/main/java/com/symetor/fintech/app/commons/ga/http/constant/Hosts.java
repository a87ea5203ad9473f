/*
 * Process-wide holder of service base addresses: Builder.build copies its values into the one
 * Hosts instance, and every getter passes the stored value through toBackend at read time. The
 * system property is read on each call, so setting or clearing it changes later results without a
 * rebuild. Stored fields keep the configured text; only what the getters return is rewritten.
 */
package com.symetor.fintech.app.commons.ga.http.constant;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 服务地址配置（单例），由应用启动时通过 Builder 设置。
 * 设置了系统属性 xybga.backend（如 http://127.0.0.1:40123）时，
 * 这里给出的每个地址的协议、主机和端口都换成它，路径保持不变。
 */
public class Hosts {

    public static final String BACKEND_PROPERTY = "xybga.backend";

    /**
     * Matches a leading scheme followed by :// and the authority up to the first slash, question
     * mark or hash; the authority part may be empty.
     */
    private static final Pattern ORIGIN = Pattern.compile("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*");

    private String baseIp;
    private String openBaseIp;
    private String baseUrl;
    private String chatSdkIp;
    private String baseChatIp;
    private String baseIpOfAPPS;
    private String imageDownloadPath;
    private String baseIpOfOSS;
    private String orderDetailImg;

    private Hosts() {
    }

    public static Hosts getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 把绝对地址的协议、主机和端口换成 xybga.backend 指定的后端；未设置或不是绝对地址时原样返回
     */
    public static String toBackend(String address) {
        String backend = System.getProperty(BACKEND_PROPERTY);
        // A null address stays null and a blank property turns rewriting off, so a getter on a
        // field that was never set returns null.
        if (address == null || backend == null || backend.trim().isEmpty()) {
            return address;
        }
        // The ^ anchor means find only succeeds at the start, so a relative path such as /gsp/x
        // has no scheme and comes back unchanged.
        Matcher matcher = ORIGIN.matcher(address);
        if (!matcher.find()) {
            return address;
        }
        backend = backend.trim();
        // Trailing slashes are stripped so the kept path, which begins with its own slash, is not
        // doubled.
        while (backend.endsWith("/")) {
            backend = backend.substring(0, backend.length() - 1);
        }
        return backend + address.substring(matcher.end());
    }

    public String getBaseIp() {
        return toBackend(baseIp);
    }

    public String getOpenBaseIp() {
        return toBackend(openBaseIp);
    }

    public String getBaseUrl() {
        return toBackend(baseUrl);
    }

    public String getChatSdkIp() {
        return toBackend(chatSdkIp);
    }

    public String getBaseChatIp() {
        return toBackend(baseChatIp);
    }

    public String getBaseIpOfAPPS() {
        return toBackend(baseIpOfAPPS);
    }

    public String getImageDownloadPath() {
        return toBackend(imageDownloadPath);
    }

    public String getBaseIpOfOSS() {
        return toBackend(baseIpOfOSS);
    }

    public String getOrderDetailImg() {
        return toBackend(orderDetailImg);
    }

    private static class Holder {
        private static final Hosts INSTANCE = new Hosts();
    }

    /**
     * Setters return the builder for chaining; nothing reaches Hosts until build runs.
     */
    public static class Builder {
        private String baseIp;
        private String openBaseIp;
        private String baseUrl;
        private String chatSdkIp;
        private String baseChatIp;
        private String baseIpOfAPPS;
        private String imageDownloadPath;
        private String baseIpOfOSS;
        private String orderDetailImg;

        public Builder setBaseIp(String baseIp) {
            this.baseIp = baseIp;
            return this;
        }

        public Builder setOpenBaseIp(String openBaseIp) {
            this.openBaseIp = openBaseIp;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setChatSdkIp(String chatSdkIp) {
            this.chatSdkIp = chatSdkIp;
            return this;
        }

        public Builder setBaseChatIp(String baseChatIp) {
            this.baseChatIp = baseChatIp;
            return this;
        }

        public Builder setBaseIpOfAPPS(String baseIpOfAPPS) {
            this.baseIpOfAPPS = baseIpOfAPPS;
            return this;
        }

        public Builder setImageDownloadPath(String imageDownloadPath) {
            this.imageDownloadPath = imageDownloadPath;
            return this;
        }

        public Builder setBaseIpOfOSS(String baseIpOfOSS) {
            this.baseIpOfOSS = baseIpOfOSS;
            return this;
        }

        public Builder setOrderDetailImg(String orderDetailImg) {
            this.orderDetailImg = orderDetailImg;
            return this;
        }

        /**
         * 把配置写入 Hosts 单例
         */
        public Hosts build() {
            // Writes into the shared instance instead of making a new one, so every holder of
            // Hosts.getInstance sees the new values.
            Hosts hosts = Hosts.getInstance();
            // Every field is overwritten, with null for any setter that was not called, so a
            // second build drops earlier values it does not repeat.
            hosts.baseIp = baseIp;
            hosts.openBaseIp = openBaseIp;
            hosts.baseUrl = baseUrl;
            hosts.chatSdkIp = chatSdkIp;
            hosts.baseChatIp = baseChatIp;
            hosts.baseIpOfAPPS = baseIpOfAPPS;
            hosts.imageDownloadPath = imageDownloadPath;
            hosts.baseIpOfOSS = baseIpOfOSS;
            hosts.orderDetailImg = orderDetailImg;
            return hosts;
        }
    }
}
