/*
 * Base Volley request that sends a string body as utf-8 JSON and, on delivery, applies the app
 * settings returned by the server. The response is read as a JSON object. When its STATUS is true,
 * the internet requirement, the MORE_APP list and the whole response are saved to preferences. A
 * failure either sets up a splash retry or completes, depending on the internet flag, and ad
 * loading starts afterwards in every case.
 */
package app.net.json;

import android.content.SharedPreferences;
import android.os.Handler;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.pesonal.adsdk.ADS_SplashActivity;
import app.util.ADS_AppMain;
import app.util.SplashLoadTask;
import app.util.SplashRetryTask;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public abstract class JsonRequest<T> extends Request<T> {
    public static final String JSON_CONTENT_TYPE =
            String.format("application/json; charset=%s", "utf-8");

    public final Object mLock = new Object();

    public final String mRequestBody;
    public Response.Listener<T> mListener;

    @Override
    public void deliverResponse(T response) {
        Response.Listener<T> listener;
        // The listener is read under the lock and used outside it.
        synchronized (mLock) {
            listener = mListener;
        }

        if (listener != null) {
            // The listener is always the splash screen's settings callback; apply the settings here.
            ADS_SplashActivity.SettingsResponseListener callBack = (ADS_SplashActivity.SettingsResponseListener) listener;

            JSONObject responseJson = (JSONObject) response;
            try {
                if (responseJson.getBoolean("STATUS")) {

                    JSONObject appSettings = responseJson.getJSONObject("APP_SETTINGS");

                    // Any value ending in 1 turns the requirement on: "1" gives true and "0" gives
                    // false.
                    if (appSettings.getString("app_needInternet").endsWith("1")) {
                        ADS_SplashActivity.needInternet = true;
                    } else {
                        ADS_SplashActivity.needInternet = false;
                    }
                    callBack.prefsEditor.putBoolean("need_internet", ADS_SplashActivity.needInternet).apply();

                    callBack.prefsEditor.putString("MORE_APP", responseJson.getJSONArray("MORE_APP").toString()).apply();

                    // The full response text is kept in the app-wide preferences under "response".
                    SharedPreferences.Editor editor = ADS_AppMain.sharedPreferences.edit();
                    editor.putString("response", responseJson.toString());
                    editor.apply();
                }
            } catch (Exception e) {
                // Any exception lands here, including a missing key. With internet required, the
                // dialog closes and a retry task is set up; otherwise the splash callback
                // completes.
                if (ADS_SplashActivity.needInternet) {
                    callBack.dialog.dismiss();
                    ADS_SplashActivity.setHandler(callBack.activity, new Handler());
                    ADS_SplashActivity.setRetryTask(callBack.activity, new SplashRetryTask(callBack));
                } else {
                    callBack.callback.onComplete();
                }
            }

            // Reached after success, after a false STATUS and after either catch branch, so ads
            // are requested with the callback's delay in all of them.
            ADS_AppMain.getInstance(callBack.context).loadAds(new SplashLoadTask(callBack), callBack.delayMillis);

        }
    }

    @Override
    public byte[] getBody() {
        try {
            // A null body yields null, so no bytes are sent.
            return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
        } catch (UnsupportedEncodingException uee) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                    mRequestBody, "utf-8");
            return null;
        }
    }

    public JsonRequest(int method, String url, String requestBody, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mListener = listener;
        mRequestBody = requestBody;
    }

    @Override
    public String getBodyContentType() {
        return JSON_CONTENT_TYPE;
    }
}
