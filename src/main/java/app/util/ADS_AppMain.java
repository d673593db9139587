package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * The app's entry to ads and to the settings the splash loads: the ad unit ids, banners, the
 * delayed start after the settings, and the storage permission check before a save.
 */
public class ADS_AppMain {

    public static String primaryBannerId = "ca-app-pub-3940256099942544/6300978111";
    /** Banner unit for when the primary one has no fill; the ads stand-in always fills. */
    public static String secondaryBannerId = "ca-app-pub-3940256099942544/6300978111";
    public static String nativeAdUnitId = "ca-app-pub-3940256099942544/2247696110";

    /** Holds the settings response that the splash's request stores under "response". */
    public static SharedPreferences sharedPreferences;

    private static ADS_AppMain instance;

    public static ADS_AppMain getInstance(Context context) {
        sharedPreferences = context.getSharedPreferences("ADS_AppMain", Context.MODE_PRIVATE);
        if (instance == null) {
            instance = new ADS_AppMain();
        }
        return instance;
    }

    public void showBanner(ViewGroup container, String adUnitId, String secondaryAdUnitId) {
        AdView adView = new AdView(container.getContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Runs the task on the main thread once delayMillis have passed. */
    public void loadAds(Runnable task, int delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    /**
     * Calls back at once when the storage permission is held; otherwise asks for it with
     * requestCode, and nothing is called back.
     */
    public void checkPermission(Context context, PermissionCallback callback, boolean reserved, int requestCode) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionGranted();
        } else {
            ActivityCompat.requestPermissions((Activity) context, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        }
    }

    public interface PermissionCallback {
        void onPermissionGranted();
    }
}
