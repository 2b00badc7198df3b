// Stand-in for the Bigo Ads SDK (not served here): the SDK configuration (app id).
package sg.bigo.ads.api;

public final class AdConfig {
    private final String appId;

    private AdConfig(Builder builder) {
        this.appId = builder.appId;
    }

    public static final class Builder {
        private String appId;

        public Builder() {
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public AdConfig build() {
            return new AdConfig(this);
        }
    }
}
