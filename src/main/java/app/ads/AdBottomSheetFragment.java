/*
 * Shows a bottom sheet holding a native ad and an exit button. When the view is created, it
 * inflates the layout, builds an ad loader for the unit id held in ADS_AppMain, and sends one
 * request. When an ad arrives, the template view gets the style first and then the ad. Tapping
 * exit finishes the host activity and removes its task.
 */
package app.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.telvidor.allpdfscanner.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.util.ADS_AppMain;

public class AdBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Left at default values; it is applied to the template each time an ad loads.
     */
    public NativeTemplateStyle adStyles;
    public TemplateView templateView;
    public ImageView exitButton;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.bottom_sheet_layout, viewGroup, false);

        this.exitButton = rootView.findViewById(R.id.exit);
        this.templateView = rootView.findViewById(R.id.my_template);

        this.adStyles = new NativeTemplateStyle();

        // requireActivity throws if the fragment is not attached, so the loader only gets a live
        // activity.
        FragmentActivity activity = requireActivity();

        String adUnitId = ADS_AppMain.nativeAdUnitId;
        AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
        // Runs when the loader delivers an ad; styles go on before the ad so the template draws
        // with them.
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                templateView.setStyles(adStyles);
                templateView.setNativeAd(unifiedNativeAd);
            }
        };

        builder.forUnifiedNativeAd(loadedListener);
        AdLoader adLoader = builder.build();

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        adLoader.loadAd(requestBuilder.build());

        // Closes the whole task, not just this sheet.
        exitButton.setOnClickListener(view -> {
            requireActivity().finishAndRemoveTask();
        });
        return rootView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
