package app.ads;

import android.os.Bundle;
import android.os.RemoteException;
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

import d.d.b.c.f.o.p;
import d.d.b.c.j.a.bl2;
import d.d.b.c.j.a.j5;
import d.d.b.c.j.a.jl2;
import d.d.b.c.j.a.lb;

/**
 * Bottom sheet that loads one native ad into its template and offers an exit button.
 */
public class AdBottomSheetFragment extends BottomSheetDialogFragment {

    public NativeTemplateStyle adStyles;
    public TemplateView templateView;
    public ImageView exitButton;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.bottom_sheet_layout, viewGroup, false);

        this.exitButton = rootView.findViewById(R.id.exit);
        this.templateView = rootView.findViewById(R.id.my_template);

        this.adStyles = new NativeTemplateStyle();

        FragmentActivity activity = p();

        String adUnitId = ADS_AppMain.nativeAdUnitId;
        p.a((Object) activity, (Object) "context cannot be null");
        jl2 loaderBuilder = bl2.j.b.a(activity, adUnitId, new lb());
        AdLoader adLoader = null;
        jl2 builder = loaderBuilder;
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Styles are applied before the ad is handed to the template.
                templateView.setStyles(adStyles);
                templateView.setNativeAd(unifiedNativeAd);
            }
        };

        // A failure to attach the listener is only logged, and building the loader still goes
        // ahead.
        try {
            builder.a(new j5(loadedListener));
        } catch (RemoteException e) {
            p.c("Failed to add google native ad listener", e);
        }
        // If building fails, adLoader stays null.
        try {
            adLoader = new AdLoader(activity, builder.C0());
        } catch (RemoteException e2) {
            p.b("Failed to build AdLoader.", e2);
        }

        // The request marks the device string given here before the ad is built.
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.a.a("YOUR_TEST_DEVICE_ID");
        adLoader.loadAd(requestBuilder.build());

        // Ends and removes the whole task, not only this sheet.
        exitButton.setOnClickListener(view -> {
            p().finishAndRemoveTask();
        });
        return rootView;
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
    }
}
