// Stand-in for Play's install-referrer details.
package com.android.installreferrer.api;

public final class ReferrerDetails {
    private final String referrer;
    private final long installBegin;

    ReferrerDetails(String referrer, long installBegin) {
        this.referrer = referrer;
        this.installBegin = installBegin;
    }

    public String getInstallReferrer() {
        return referrer;
    }

    /**
     * Always 0, unlike the library's referrer click time.
     */
    public long getReferrerClickTimestampSeconds() {
        return 0;
    }

    public long getInstallBeginTimestampSeconds() {
        return installBegin;
    }
}
