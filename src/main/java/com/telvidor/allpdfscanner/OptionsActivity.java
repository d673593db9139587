package com.telvidor.allpdfscanner;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.model.ScanSession;

/**
 * Shows the scan screen of the home option in the int extra "FragmentName" (menu positions 0-6):
 * scan document and OCR take pages, barcode and QR scan read codes, and ID card, passport and
 * payment card take one picture.
 */
public class OptionsActivity extends AppCompatActivity {

    public ScanSession session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_options);

        int option = getIntent().getIntExtra("FragmentName", 1);
        session = new ScanSession(this, option);

        Fragment fragment;
        if (option == 1 || option == 5) {
            fragment = session.documentFragment;
        } else if (option == 3 || option == 4) {
            fragment = session.qrScanFragment;
        } else {
            fragment = session.passportFragment;
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.options_container, fragment).commit();
        }
    }
}
