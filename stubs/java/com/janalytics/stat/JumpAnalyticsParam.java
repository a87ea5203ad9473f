// Stand-in for the JumpAnalytics SDK's init parameters: app key and channel.
package com.janalytics.stat;

public class JumpAnalyticsParam {

    final String appKey;
    final String appChannel;

    private JumpAnalyticsParam(Builder builder) {
        appKey = builder.appKey;
        appChannel = builder.appChannel;
    }

    public static class Builder {
        private String appKey;
        private String appChannel;

        public Builder() {
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder appChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public JumpAnalyticsParam build() {
            return new JumpAnalyticsParam(this);
        }
    }
}
