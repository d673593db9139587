package app.model;

/**
 * Callback pair: onScanSuccess receives the result text, and onScanError receives the error text.
 */
public interface ScanResultListener {
    void onScanSuccess(String result);
    void onScanError(String error);
}
