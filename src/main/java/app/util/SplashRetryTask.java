package app.util;

import com.pesonal.adsdk.ADS_SplashActivity;

/**
 * Shows the splash's dialog again after a settings response could not be used.
 */
public class SplashRetryTask implements Runnable {
    public final ADS_SplashActivity.SettingsResponseListener listener;

    public SplashRetryTask(ADS_SplashActivity.SettingsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.dialog.show();
    }
}
