/*
 * Asks for camera permission if needed, opens ScanActivity for a picture returned as a Uri, reads
 * a code from it with ZXing, then finishes with the text or a cancel. Without permission, a dialog
 * asks for it, and the answer comes back through onRequestPermissionsResult.
 */
package com.telvidor.allpdfscanner;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.scanlibrary.ScanActivity;

import app.ads.CameraPermissionClickListener;

import java.io.IOException;

/**
 * Reads a QR code or barcode from a camera picture. It finishes with RESULT_OK and the text under
 * "QRresult", or with RESULT_CANCELED when nothing was read.
 */
public class QrActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the permission is already held, the picture is taken at once and no dialog shows.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            takePicture();
        } else {
            // The button asks for the camera with request code 56.
            new AlertDialog.Builder(this)
                    .setTitle("Camera Permission")
                    .setMessage("The camera is needed to scan a code")
                    .setPositiveButton("Allow", new CameraPermissionClickListener(this))
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 56, the one the dialog's button sends, is handled here.
        if (requestCode == 56) {
            // An empty grantResults, as when the request is interrupted, counts as a denial and
            // cancels.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePicture();
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    public void takePicture() {
        Intent intent = new Intent(this, ScanActivity.class);
        intent.putExtra("selectContent", 4);
        // onActivityResult does not check request code 4, so any returned result ends this
        // activity.
        startActivityForResult(intent, 4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String text = null;
        // A cancelled scan, missing data or a failed decode all leave text null, which gives
        // RESULT_CANCELED.
        if (resultCode == RESULT_OK && data != null) {
            text = decode((Uri) data.getParcelableExtra("scannedResult"));
        }
        if (text != null) {
            setResult(RESULT_OK, new Intent().putExtra("QRresult", text));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * The text of the first QR code or barcode found in the picture, or null.
     */
    public String decode(Uri uri) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            // One int per pixel, e.g. a 640x480 picture needs 307,200 ints, packed row by row with
            // stride width.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
            // HybridBinarizer turns luminance into black and white. MultiFormatReader tries its
            // formats and throws NotFoundException if none match.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (IOException | NotFoundException e) {
            return null;
        }
    }
}
