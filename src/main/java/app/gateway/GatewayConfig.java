/*
 * Holds the settings used to open a gateway client, filled in through the nested Builder. Fields
 * left unset default to null strings and zero numbers. The fields stay public and mutable after
 * build: GatewayClient.setUserId and setUserToken change them, and
 * LoginManager2.handleLoginSuccess overwrites userToken with the token the server returns.
 */
package app.gateway;

/**
 * 网关客户端初始化配置
 *
 */
public class GatewayConfig {
    public String appKey;
    public int platform;
    public long timeout;
    public String userId;
    public String userToken;

    private GatewayConfig(Builder builder) {
        this.appKey = builder.appKey;
        this.platform = builder.platform;
        this.userId = builder.userId;
        this.userToken = builder.userToken;
        this.timeout = builder.timeout;
    }

    /**
     * Each setter returns the same builder so calls can be chained. build copies the current
     * values, so the builder can be changed and built again without altering configs already
     * built.
     */
    public static final class Builder {
        private String appKey;
        private int platform;
        public String userId;
        private String userToken;
        private long timeout;

        public Builder() {
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public GatewayConfig build() {
            return new GatewayConfig(this);
        }

        public Builder setPlatform(int platform) {
            this.platform = platform;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUserToken(String userToken) {
            this.userToken = userToken;
            return this;
        }

        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

    }
}
