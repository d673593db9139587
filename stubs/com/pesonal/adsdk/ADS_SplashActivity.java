// Stand-in for the ad SDK's splash screen base class (the SDK is not served here): the members
// that the app's settings request (app/net/json/JsonRequest) uses. Its settings server is not
// rebuilt.
package com.pesonal.adsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.android.volley.Response;

import org.json.JSONObject;

public class ADS_SplashActivity extends Activity {

    /** Whether the app may start only with the settings loaded from the network. */
    public static boolean needInternet;

    public Handler handler;
    public Runnable retryTask;

    public static void setHandler(ADS_SplashActivity activity, Handler handler) {
        activity.handler = handler;
    }

    /** Keeps the task and runs it on the activity's handler. */
    public static void setRetryTask(ADS_SplashActivity activity, Runnable retryTask) {
        activity.retryTask = retryTask;
        activity.handler.post(retryTask);
    }

    public interface SplashCallback {
        void onComplete();
    }

    /** The settings request's listener: what the splash hands on to apply the settings. */
    public static class SettingsResponseListener implements Response.Listener<JSONObject> {
        public ADS_SplashActivity activity;
        public Context context;
        public SharedPreferences.Editor prefsEditor;
        public Dialog dialog;
        public SplashCallback callback;
        public int delayMillis;

        /** The settings request applies the response itself (JsonRequest.deliverResponse). */
        @Override
        public void onResponse(JSONObject response) {
        }
    }
}
