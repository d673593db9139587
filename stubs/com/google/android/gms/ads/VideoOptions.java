// Stand-in for Google Mobile Ads' VideoOptions (the SDK is not served here). The stand-in's ads
// have no video, so the options carry nothing.
package com.google.android.gms.ads;

public final class VideoOptions {

    public static final class Builder {

        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
