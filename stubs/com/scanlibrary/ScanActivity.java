// Stand-in for the scanner library's ScanActivity (not served here; its crop step needs OpenCV
// natives). It takes a picture with the camera ("selectContent" 4) or picks one from the gallery
// (5) and returns the picture's Uri under "scannedResult". No cropping or filters.
package com.scanlibrary;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

public class ScanActivity extends Activity {

    private Uri pictureUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;
        if (getIntent().getIntExtra("selectContent", 0) == 4) {
            File picture = new File(getFilesDir(), "scan_" + System.currentTimeMillis() + ".jpg");
            pictureUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", picture);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        }
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri result = pictureUri != null ? pictureUri : data == null ? null : data.getData();
        if (resultCode == RESULT_OK && result != null) {
            setResult(RESULT_OK, new Intent().putExtra("scannedResult", result));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
