// Stand-in for Play Billing's purchase request.
package com.android.billingclient.api;

public final class BillingFlowParams {
    final String accountId;
    final String profileId;
    final SkuDetails skuDetails;

    private BillingFlowParams(String accountId, String profileId, SkuDetails skuDetails) {
        this.accountId = accountId;
        this.profileId = profileId;
        this.skuDetails = skuDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String accountId;
        private String profileId;
        private SkuDetails skuDetails;

        public Builder setObfuscatedAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setObfuscatedProfileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        /**
         * Builds even when no SkuDetails was set, unlike Play Billing, whose build() throws
         * IllegalArgumentException then.
         */
        public BillingFlowParams build() {
            return new BillingFlowParams(accountId, profileId, skuDetails);
        }
    }
}
