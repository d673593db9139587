/*
 * Robolectric tests of how the splash screen's settings listener handles a JSON settings body,
 * plus one test of the pooled byte output stream. setUp wires a listener by hand to a freshly
 * built splash activity, giving it a showing dialog, a callback that counts completions and a 1000
 * ms delay. receive parses a body through JsonObjectRequest and, on success, delivers it as the
 * network layer would. Most tests see completion through the counter, often only after the main
 * looper has run for the delay.
 */
package app.net.json;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.ByteArrayPool;
import com.pesonal.adsdk.ADS_SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.util.ADS_AppMain;

@RunWith(RobolectricTestRunner.class)
public class SettingsRequestTest {

    private ADS_SplashActivity.SettingsResponseListener listener;
    private SharedPreferences splashPrefs;
    /**
     * Counts calls to the listener's callback, that is, how often the splash completed.
     */
    private int completed;

    @Before
    public void setUp() {
        // needInternet is static, so it survives between tests and is reset before each one; the
        // retry test sets it to true.
        ADS_SplashActivity.needInternet = false;
        ADS_SplashActivity splash = Robolectric.buildActivity(ADS_SplashActivity.class).setup().get();
        splashPrefs = splash.getSharedPreferences("splash", Context.MODE_PRIVATE);
        // Called before any response arrives; the first test later reads the stored response from
        // ADS_AppMain.sharedPreferences.
        ADS_AppMain.getInstance(splash);
        listener = new ADS_SplashActivity.SettingsResponseListener();
        listener.activity = splash;
        listener.context = splash;
        listener.prefsEditor = splashPrefs.edit();
        listener.dialog = new Dialog(splash);
        listener.dialog.show();
        listener.callback = () -> completed++;
        // The listener waits this long before completing, so the tests idle the main looper for
        // 1000 ms to see completion.
        listener.delayMillis = 1000;
    }

    /** Parses the body as the request does and delivers it to the splash's listener. */
    private Response<JSONObject> receive(String body) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, "http://localhost/settings", null,
                listener, error -> { });
        // The UTF-8 bytes become a plain response body; a parse failure comes back as an error
        // Response rather than as a thrown exception.
        Response<JSONObject> response = request.parseNetworkResponse(new NetworkResponse(body.getBytes(StandardCharsets.UTF_8)));
        // Only a successful parse reaches the listener, so bad JSON never completes the splash
        // here.
        if (response.isSuccess()) {
            request.deliverResponse(response.result);
        }
        return response;
    }

    @Test
    public void storesTheSettingsThenLoadsAdsAndCompletesTheSplash() {
        // A full body: STATUS true, an app setting of "1" and a one-item MORE_APP array.
        receive("{\"STATUS\":true,\"APP_SETTINGS\":{\"app_needInternet\":\"1\"},\"MORE_APP\":[{\"name\":\"x\"}]}");
        // The string "1" is stored as need_internet = true in the splash preferences.
        assertTrue(splashPrefs.getBoolean("need_internet", false));
        // MORE_APP is stored as its JSON text, not as parsed values.
        assertEquals("[{\"name\":\"x\"}]", splashPrefs.getString("MORE_APP", null));
        // The whole response is also kept under "response" in the shared app preferences.
        assertTrue(ADS_AppMain.sharedPreferences.getString("response", "").contains("MORE_APP"));

        assertEquals(0, completed);
        // Nothing completes until 1000 ms of main-looper time pass, and then it completes exactly
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, completed);
    }

    @Test
    public void badJsonGivesAnErrorResponse() {
        Response<JSONObject> response = receive("<html>not json</html>");
        assertFalse(response.isSuccess());
        // The parse failure is wrapped, with the JSONException as its cause.
        assertTrue(response.error.getCause() instanceof JSONException);
    }

    @Test
    public void statusFalseStoresNothingButStillCompletes() {
        // STATUS false skips all storing, yet the splash still completes after the same delay.
        receive("{\"STATUS\":false}");
        assertFalse(splashPrefs.contains("need_internet"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, completed);
    }

    @Test
    public void aBrokenResponseRetriesWhenInternetIsNeededElseCompletesAtOnce() {
        // STATUS true with no APP_SETTINGS: while needInternet is false, the callback runs at
        // once, with no looper idling.
        receive("{\"STATUS\":true}");
        assertEquals(1, completed);

        ADS_SplashActivity.needInternet = true;
        // With needInternet true, the same body dismisses the dialog and posts a retry that shows
        // it again once the main looper runs.
        receive("{\"STATUS\":true}");
        assertFalse(listener.dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listener.dialog.isShowing());
    }

    @Test
    public void pooledStreamGrowsThroughThePoolAndReturnsItsBufferOnClose() throws Exception {
        // A pool capped at 4096 bytes; buffers handed back to it can be fetched again with getBuf.
        ByteArrayPool pool = new ByteArrayPool(4096);
        PooledByteArrayOutputStream out = new PooledByteArrayOutputStream(pool, 10);
        byte[] initial = ReflectionHelpers.getField(out, "buf");
        // Although 10 bytes were asked for, the stream starts with a 256-byte buffer.
        assertEquals(256, initial.length);

        byte[] data = new byte[300];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        out.write(data, 0, data.length);
        assertArrayEquals(data, out.toByteArray());
        byte[] grown = ReflectionHelpers.getField(out, "buf");
        // Writing 300 bytes into the 256-byte buffer grows it to 600, twice the 300 bytes now
        // held.
        assertEquals(600, grown.length);
        // Growing returns the old buffer to the pool, so a 256-byte request gets that same array
        // back.
        assertSame(initial, pool.getBuf(256));

        // Closing drops the stream's reference and returns the grown buffer to the pool.
        out.close();
        assertNull(ReflectionHelpers.getField(out, "buf"));
        assertSame(grown, pool.getBuf(600));
    }
}
