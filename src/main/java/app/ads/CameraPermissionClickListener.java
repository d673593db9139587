/*
 * Dialog button handler that asks for camera access on behalf of the QR screen.
 */
package app.ads;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.telvidor.allpdfscanner.QrActivity;

public class CameraPermissionClickListener implements DialogInterface.OnClickListener {
    public final QrActivity activity;

    public CameraPermissionClickListener(QrActivity qrActivity) {
        this.activity = qrActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The result returns to the activity's permission callback tagged with request code 56.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 56);
    }
}
