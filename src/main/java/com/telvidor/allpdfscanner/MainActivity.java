/*
 * Runs the home screen. On start it requests storage and camera permissions if any are missing,
 * finds its views, creates the app's root folder and, once permission allows, fills a three-column
 * options grid. Buttons open the document list, onboarding with Intent_Code 1, or the app's store
 * page. Back shows a rate dialog once while "ShowrateUS" in the "OnBoard" preferences is true, and
 * otherwise shows a bottom sheet.
 */
package com.telvidor.allpdfscanner;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ADS_AppMain;
import app.ads.AdBottomSheetFragment;
import app.adapter.OptionsMenuAdapter;
import app.dialog.RateUsDialog;
import app.res.AppPaths;

import java.io.File;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    // Layout views
    public RecyclerView optionsList;
    public OptionsMenuAdapter mainAdapter;
    public Button myDocsButton;
    public ImageView infoButton;
    public Button rateButton;

    // SharedPrefernces
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    /**
     * initViews runs after checkPermissions in every case, so views and preferences exist even
     * while a permission request is pending. setupGrid runs only once permission is held or
     * granted.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = MainActivity.this.getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(MainActivity.this.getResources().getColor(R.color.statusbar_color));
        }
        setContentView(R.layout.activity_main);


        checkPermissions();
        initViews();
    }

    /**
     * The banner is requested again on every resume.
     */
    @Override public void onResume() {
        super.onResume();
        // Ads
        ADS_AppMain.getInstance(MainActivity.this).showBanner((ViewGroup) findViewById(R.id.banner_container), ADS_AppMain.primaryBannerId, ADS_AppMain.secondaryBannerId);
    }

    // At First Time Open Permission Check and creates one dirs
    public final void checkPermissions() {
        // Below API 23, permissions are granted at install time, so setup goes straight ahead.
        // From API 23, one missing permission is enough to request all three with request code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // requst Permission

                String[] permissions = new String[3];
                permissions[0] = Manifest.permission.READ_EXTERNAL_STORAGE;
                permissions[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                permissions[2] = Manifest.permission.CAMERA;
                ActivityCompat.requestPermissions(MainActivity.this, permissions, 1);
            } else {
                initViews();
                setupGrid();

            }

        } else {
            initViews();
            setupGrid();

        }
    }


    /**
     * All three results must be granted, read in the array order used above: read storage at 0,
     * write storage at 1, camera at 2. On denial the dialog's Continue calls checkPermissions
     * again, which requests again if anything is still missing.
     */
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                initViews();
                setupGrid();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("Storage Permission Necessary");
                builder.setMessage("Please Give Permission to use Features of this app");
                builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checkPermissions();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }

    public final void initViews() {

        optionsList = findViewById(R.id.am_rv_options_sub);
        myDocsButton = findViewById(R.id.am_btn_my_docs);
        infoButton = findViewById(R.id.am_info);
        rateButton = findViewById(R.id.am_btn_rateus);

        prefs=getSharedPreferences("OnBoard",MODE_PRIVATE);
        editor=prefs.edit();

        // ClickListener
        infoButton.setOnClickListener(this);
        myDocsButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);


        // mkdirs also creates any missing parent folders. ListDocumentActivity lists this folder.
        File dir = new File(AppPaths.ROOT_DIR);
        if (!dir.exists()) dir.mkdirs();
    }


    @Override public void onClick(View v) {
        if(v==myDocsButton){
            startActivity(new Intent(MainActivity.this,ListDocumentActivity.class));
        }
        if (v==infoButton){
            Intent intent = new Intent(MainActivity.this, OnBoardingActivity.class);
            intent.putExtra("Intent_Code", 1);
            startActivity(intent);
        }
        if(v==rateButton){
            String packageName = getPackageName();
            // The market scheme opens a store app. When no activity handles it,
            // ActivityNotFoundException falls back to the web page for the same package.
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // The store screen is kept out of history and opened as a separate document task.
            myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
            }

        }

    }

    // Set Up Grid for Tab Options
    public void setupGrid() {
        // optionsList must already be set by initViews, or this throws NullPointerException.
        mainAdapter = new OptionsMenuAdapter(MainActivity.this);
        optionsList.setAdapter(mainAdapter);
        // Three columns with vertical scrolling, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(MainActivity.this, 3, GridLayoutManager.VERTICAL, false);
        optionsList.setLayoutManager(layoutManager);
    }

    @Override
    public void onBackPressed() {
        // The flag is cleared with commit after the dialog shows, so the next back press shows the
        // bottom sheet instead. Neither branch calls super.onBackPressed, so back never closes
        // this activity directly.
        if(prefs.getBoolean("ShowrateUS",false)){

            Dialog rateDialog=new RateUsDialog(MainActivity.this);
            rateDialog.setCanceledOnTouchOutside(false);
            rateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            rateDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            rateDialog.show();
            editor.putBoolean("ShowrateUS",false);
            editor.commit();
        }else {
            AdBottomSheetFragment dialog=new AdBottomSheetFragment();
            dialog.show(getSupportFragmentManager(),"Model");
        }
    }
}
