/*
 * Starts QrActivity to read a code and shows what it returns in a BarcodeDialog. onCreateView
 * stores the context and finds the camera view, and onViewCreated then gives that view a click
 * handler that requests code 23. onActivityResult shows the "QRresult" text when the result is OK,
 * and a "No data found" message when it is cancelled. For any other result code no dialog appears.
 */
package app.scan.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.dialog.BarcodeDialog;
import com.telvidor.allpdfscanner.QrActivity;
import com.telvidor.allpdfscanner.R;

public class QrScanFragment extends Fragment {
    public Context context;
    public ImageView cameraView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inf = inflater.inflate(R.layout.fm_layout_qr_scan, container, false);
        context = container.getContext();
        cameraView = inf.findViewById(R.id.fm_qr_iv_camera);
        return inf;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 23) {
            requireActivity();
            if (resultCode == Activity.RESULT_OK) {
                // The text comes from the "QRresult" string extra. If that extra is absent,
                // getStringExtra returns null and the dialog gets null text.
                String scannedText = data.getStringExtra("QRresult");
                Dialog barcodeDialog = new BarcodeDialog(new ContextThemeWrapper(context, R.style.myDialogTheme), scannedText);
                // Tapping outside does not close the dialog, so the user has to close it through
                // the dialog itself.
                barcodeDialog.setCanceledOnTouchOutside(false);
                barcodeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                barcodeDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                barcodeDialog.show();
            }
        }
        // This block tests the same request code as the one above, but it reacts to
        // RESULT_CANCELED. Since a result code cannot be both OK and cancelled, at most one dialog
        // appears for each result.
        if (requestCode == 23) {
            requireActivity();
            if (resultCode == Activity.RESULT_CANCELED) {
                // The cancel path does not read data, so it works even when QrActivity returns no
                // intent.
                Dialog barcodeDialog = new BarcodeDialog(new ContextThemeWrapper(context, R.style.myDialogTheme), "No data found");
                barcodeDialog.setCanceledOnTouchOutside(false);
                barcodeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                barcodeDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                barcodeDialog.show();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        cameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No extras are sent. QrActivity is expected to return its text under "QRresult".
                Intent intent = new Intent(context, QrActivity.class);
                startActivityForResult(intent, 23);
            }
        });
    }
}
