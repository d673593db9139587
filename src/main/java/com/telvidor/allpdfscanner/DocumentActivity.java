/*
 * Keeps a list of page image URIs that starts with the one passed in the launching intent, shows
 * it as a two-column grid, and appends more pages returned from a scan screen opened for camera or
 * gallery. The intent's scanCode decides whether adding is offered at all, and refreshDocumentList
 * rebuilds the grid and hides the add button once four pages exist. Save clicks open a naming
 * dialog given this activity as its DocumentSaveListener; onSaveImages writes JPEGs on the calling
 * thread, while onSavePdf hands PDF creation to a background thread.
 */
package com.telvidor.allpdfscanner;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scanlibrary.ScanActivity;

import app.adapter.PdfExportTask;
import app.adapter.GalleryPdfAdapter;
import app.model.DocumentSaveListener;
import app.util.ADS_AppMain;
import app.res.AppPaths;
import app.dialog.SetNameDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Shows the scanned pages in a two-column grid and lets more be added by camera or gallery.
 * onSaveImages writes each page as a JPEG; onSavePdf builds a PDF.
 */
public class DocumentActivity extends AppCompatActivity implements View.OnClickListener, DocumentSaveListener {

    public FloatingActionButton addFab, cameraFab, galleryFab;
    /**
     * Page URIs in display order; index 0 is always the URI the activity was launched with.
     */
    public ArrayList<Uri> imageUris = new ArrayList<>();
    public Uri sourceUri;
    public GalleryPdfAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayout saveImageLayout, savePdfLayout;
    public String uriString;
    public int scanCode;
    public ImageView backButton;
    /**
     * True while the camera and gallery buttons are collapsed, so the next tap on the add button
     * shows them.
     */
    public boolean fabsExpanded = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.statusbar_color));

        setContentView(R.layout.activity_document);

        ADS_AppMain.getInstance(this).showBanner((ViewGroup) findViewById(R.id.banner_container), ADS_AppMain.primaryBannerId, ADS_AppMain.secondaryBannerId);

        addFab = findViewById(R.id.ad_fb_add);
        cameraFab = findViewById(R.id.ad_fb_camera);
        galleryFab = findViewById(R.id.ad_fb_gallery);
        recyclerView = findViewById(R.id.ad_rv_document);

        saveImageLayout = findViewById(R.id.ad_ll_save_image);
        savePdfLayout = findViewById(R.id.ad_ll_save_pdf);
        backButton = findViewById(R.id.ao_back);

        uriString = getIntent().getStringExtra("uri");
        // An absent extra defaults to 99, which falls in the branch that shows the add button.
        scanCode = getIntent().getIntExtra("scanCode", 99);

        sourceUri = Uri.parse(uriString);
        imageUris.add(sourceUri);

        // Codes 98 and 55 hide every add control, so the page set stays as launched; 99 and 56
        // show only the add button, and any other code keeps the layout's own visibility.
        if (scanCode == 98 || scanCode == 55) {
            addFab.setVisibility(View.GONE);
            cameraFab.setVisibility(View.GONE);
            galleryFab.setVisibility(View.GONE);
        } else if (scanCode == 99 || scanCode == 56) {
            addFab.setVisibility(View.VISIBLE);
            galleryFab.setVisibility(View.GONE);
            cameraFab.setVisibility(View.GONE);
        }

        addFab.setOnClickListener(this);
        galleryFab.setOnClickListener(this);
        cameraFab.setOnClickListener(this);

        savePdfLayout.setOnClickListener(this);
        saveImageLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // Builds the grid for the first page and applies the four-page limit.
        refreshDocumentList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 25 is the camera scan and 26 the gallery scan; both append the returned
        // "scannedResult" URI and rebuild the grid, and a cancelled or empty result changes
        // nothing.
        if (requestCode == 25) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri uri = data.getExtras().getParcelable("scannedResult");
                    if (sourceUri != null) {
                        imageUris.add(uri);
                        refreshDocumentList();
                    }
                }
            }
        }

        if (requestCode == 26) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri uri = data.getExtras().getParcelable("scannedResult");
                    if (sourceUri != null) {
                        imageUris.add(uri);
                        refreshDocumentList();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The add button toggles: one tap shows camera and gallery and swaps its icon to a close
        // mark, the next tap hides them and restores the plus icon.
        if (v == addFab) {
            if (fabsExpanded) {
                cameraFab.setVisibility(View.VISIBLE);
                galleryFab.setVisibility(View.VISIBLE);
                addFab.setImageResource(R.drawable.close_ic);
                fabsExpanded = false;
            } else {
                cameraFab.setVisibility(View.GONE);
                galleryFab.setVisibility(View.GONE);
                addFab.setImageResource(R.drawable.plus_ic);
                fabsExpanded = true;
            }
        }

        // ScanActivity gets selectContent 4 here and 5 for gallery; request codes 25 and 26 route
        // each result back to the matching branch in onActivityResult.
        if (v == cameraFab) {
            Intent cameraIntent = new Intent(DocumentActivity.this, ScanActivity.class);
            cameraIntent.putExtra("selectContent", 4);
            startActivityForResult(cameraIntent, 25);
        }

        if (v == galleryFab) {
            Intent galleryIntent = new Intent(DocumentActivity.this, ScanActivity.class);
            galleryIntent.putExtra("selectContent", 5);
            startActivityForResult(galleryIntent, 26);
        }

        if (v == saveImageLayout) {

            // The dialog receives this activity both as context and as the save listener, plus the
            // "image" mode string; outside taps cannot dismiss it.
            Dialog dialog = new SetNameDialog(this, this, "image");
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Full width and content height over a transparent window background, so only the
            // dialog's own layout is visible.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();

        }
        if (v == savePdfLayout) {

            Dialog dialog = new SetNameDialog(this, this, "pdf");
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();

        }

        if (v == backButton) {
            onBackPressed();
        }
    }

    /**
     * Rebuilds the adapter and layout manager from imageUris on every call instead of updating the
     * existing adapter.
     */
    public void refreshDocumentList() {
        if (scanCode == 99 || scanCode == 56) {

            // Allows at most four pages: with 1 to 3 pages the add button shows, and once the
            // fourth is appended the size is 4 and the button is hidden.
            if (imageUris.size() <= 3) {
                addFab.setVisibility(View.VISIBLE);
                addFab.setImageResource(R.drawable.add_ic);
            } else {
                addFab.setVisibility(View.GONE);
            }

            // Collapses camera and gallery and resets the toggle, so after any refresh the next
            // add tap expands them again.
            galleryFab.setVisibility(View.GONE);
            cameraFab.setVisibility(View.GONE);
            fabsExpanded = true;

        }


        adapter = new GalleryPdfAdapter(this, imageUris);
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));

    }

    @Override
    public void onSaveImages(String nameString) {
        String toastMsg;

        // An empty list skips all writing and only reports that there is nothing to save.
        if (adapter.imageUris.size() != 0) {


            for (int i = 0; i < adapter.imageUris.size(); i++) {
                try {

                    File file = null;
                    // With several pages each file gets a suffix from its index; a single page
                    // uses the plain name.
                    if (adapter.imageUris.size() > 1) {

                        String pageSuffix = null;

                        if (i == 0) pageSuffix = "First";
                        else if (i == 1) pageSuffix = "Second";
                        else if (i == 2) pageSuffix = "Third";
                        else if (i == 3) pageSuffix = "Fourth";

                        // Example: name "Receipt" with three pages writes Receipt_First.jpg,
                        // Receipt_Second.jpg and Receipt_Third.jpg in AppPaths.ROOT_DIR,
                        // overwriting any existing file of that name.
                        file = new File(AppPaths.ROOT_DIR, nameString + "_" + pageSuffix + ".jpg");
                    } else {
                        file = new File(AppPaths.ROOT_DIR, nameString + ".jpg");
                    }


                    // Decodes the full page bitmap through the content resolver on the calling
                    // thread, with no progress shown.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(adapter.context.getContentResolver(), adapter.imageUris.get(i));

                    // try-with-resources closes the stream even when compress or flush throws;
                    // quality 100 is the highest JPEG setting.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    // The pages after a failed one are not saved.
                    Toast.makeText(adapter.context, "Image Not Saved", Toast.LENGTH_SHORT).show();
                    // Returning here skips the success toast, so only the failure message is
                    // shown.
                    return;
                }
            }

            toastMsg = "Image Save at:\n" + AppPaths.ROOT_DIR;

        } else {
            toastMsg = "No Image To Save";
        }

        Toast.makeText(adapter.context, toastMsg, Toast.LENGTH_SHORT).show();


    }

    @Override
    public void onSavePdf(String nameString) {

        String toastMsg;
        if (adapter.imageUris.size() != 0) {

            // The chosen name gets a .pdf extension in the same directory used for images.
            File pdfFile = new File(AppPaths.ROOT_DIR, nameString + ".pdf");

            ProgressDialog progressDialog = ProgressDialog.show(adapter.context, "", "Generating PDF...");
            progressDialog.show();

            // The PDF is built off the main thread from the adapter's pages; the progress dialog
            // is passed to the task, and this method never dismisses it itself.
            Thread pdfThread = new Thread(new PdfExportTask(adapter, pdfFile, progressDialog));
            pdfThread.start();


            // This toast is queued right after the thread starts, before the PDF is finished, so
            // it does not confirm that the file was written.
            toastMsg = "Pdf Save at:\n" + AppPaths.ROOT_DIR;
        } else {
            toastMsg = "No Image To Save";
        }

        Toast.makeText(adapter.context, toastMsg, Toast.LENGTH_SHORT).show();

    }
}
