package app.util;

import com.pesonal.adsdk.ADS_SplashActivity;

/**
 * Ends the splash once the settings are applied and the ads loaded.
 */
public class SplashLoadTask implements Runnable {
    public final ADS_SplashActivity.SettingsResponseListener listener;

    public SplashLoadTask(ADS_SplashActivity.SettingsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.callback.onComplete();
    }
}
