/*
 * Shows each newly loaded native ad in the document list's ad slot, destroying the ad it replaces
 * and keeping the new one on the activity.
 */
package app.ads;

import android.widget.FrameLayout;

import com.telvidor.allpdfscanner.ListDocumentActivity;
import com.telvidor.allpdfscanner.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final ListDocumentActivity activity;

    public NativeAdLoadedListener(ListDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The earlier ad, if any, goes through destroy() before the field is overwritten. After that it
        // is no longer reachable from here.
        UnifiedNativeAd nativeAd = activity.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // Kept on the activity so the next load can destroy it.
        activity.nativeAd = unifiedNativeAd;

        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // Inflated with no parent; it is attached to the slot only after being filled.
        UnifiedNativeAdView unifiedNativeAdView =
                (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_admob_small, null);

        activity.populateNativeAdView(unifiedNativeAd, unifiedNativeAdView);
        // Clearing first leaves exactly one ad view in the slot.
        frameLayout.removeAllViews();
        frameLayout.addView(unifiedNativeAdView);
    }
}
