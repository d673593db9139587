// Stand-in for Google Mobile Ads' AdListener (the SDK is not served here): the callback that
// AdLoader.Builder.withAdListener takes. The stand-in never fails, so nothing calls it.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }
}
