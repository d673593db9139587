/*
 * Receives an operation's outcome: cancellation, warning, error, retry, or a JSON result.
 */
package app.util;

import org.json.JSONObject;

public interface ResultCallback {
    void onCancel();
    void onWarning(String message);
    void onError(String error);
    void onSuccess(JSONObject result);
    void onRetry();
}
