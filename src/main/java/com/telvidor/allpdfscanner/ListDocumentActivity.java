/*
 * Lists the files in the app's root folder under three tabs: all files, ".jpg" images and ".pdf"
 * files. onCreate reads the folder into scanDocs, newest first, then derives imageDocs and pdfDocs
 * from it and shows the All tab. Each tab click builds a fresh adapter over its list and puts it
 * into the single RecyclerView. Rename and delete callbacks edit a list in place and then rebuild
 * or reload the others. The "isScanDeleteOption" and "isSelectAll" flags in the "DeleteOptions"
 * preferences decide whether back and the select button act on selection mode, and whether select
 * toggles every row on or off.
 */
package com.telvidor.allpdfscanner;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.util.ADS_AppMain;
import app.ads.AdErrorListener;
import app.ads.ImageDeleteListener;
import app.ads.ImageRenameListener;
import app.ads.NativeAdLoadedListener;
import app.ads.PdfDeleteListener;
import app.ads.PdfRenameListener;
import app.adapter.ImageListAdapter;
import app.adapter.PdfListAdapter;
import app.adapter.DocumentListAdapter;
import app.dialog.RenameDialog;
import app.dialog.DeleteDialog;
import app.model.ScanResult;
import app.model.ScanListener;
import app.res.AppPaths;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

public class ListDocumentActivity extends AppCompatActivity implements View.OnClickListener, ScanListener {

    // Layout views
    public RecyclerView recyclerView;
    /**
     * These tabs are matched by identity (==) against the clicked view in onClick and
     * changeBackground.
     */
    public TextView allTab, imageTab, pdfTab;
    public ImageView backButton;
    /**
     * This is set in onCreate before loadFiles runs. loadFiles, both filters and the update
     * methods format with it, so calling them earlier would throw NullPointerException.
     */
    public DateFormat dateFormat;
    public LinearLayout emptyLayout;

    // Documents List
    public ArrayList<ScanResult> scanDocs = new ArrayList<>();
    /**
     * Both lists are derived from scanDocs and replaced wholesale by filterImages and filterPdfs.
     */
    public ArrayList<ScanResult> imageDocs = new ArrayList<>();
    public ArrayList<ScanResult> pdfDocs = new ArrayList<>();

    // Adapters
    public static DocumentListAdapter scanAdapter;
    public PdfListAdapter pdfAdapter;
    public ImageListAdapter imageAdapter;

    // Helpers
    public static LinearLayout selectionLayout;
    /**
     * Tapping it either toggles select-all in selection mode or opens onboarding. Its icon is
     * reset to guide_ic when selection mode ends.
     */
    public static ImageView selectButton;

    /**
     * Only the flags are read through this object. onClick writes "isSelectAll" through each
     * adapter's own editor.
     */
    public SharedPreferences deletePrefs;

    public UnifiedNativeAd nativeAd;

    /**
     * The steps run in order: status bar, layout, ads, view lookups, preferences and date format,
     * listeners, then data. The views and dateFormat must exist before loadFiles and showScanItems
     * use them.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStatusBarColor exists only from API 21, which is why it is guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = ListDocumentActivity.this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ListDocumentActivity.this.getResources().getColor(R.color.statusbar_color));
        }
        setContentView(R.layout.activity_list_document);

        ADS_AppMain.getInstance(ListDocumentActivity.this).showBanner
                ((ViewGroup) findViewById(R.id.banner_container)
                        , ADS_AppMain.primaryBannerId
                        , ADS_AppMain.secondaryBannerId);

        // A loaded native ad goes to NativeAdLoadedListener, and a load failure goes to
        // AdErrorListener.
        AdLoader.Builder builder = new AdLoader.Builder(ListDocumentActivity.this, getResources().getString(R.string.admob_native_id));
        builder.forUnifiedNativeAd(new NativeAdLoadedListener(ListDocumentActivity.this));
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video in the native ad starts muted.
        videoOptionsBuilder.setStartMuted(true);
        VideoOptions videoOptions = videoOptionsBuilder.build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdErrorListener(ListDocumentActivity.this))
                .build();

        AdRequest.Builder request = new AdRequest.Builder();
        request.addTestDevice("C638E000861626E3AFF29E882FCF8CB3");
        adLoader.loadAd(request.build());

        recyclerView = findViewById(R.id.ald_rv_tab_options);
        allTab = findViewById(R.id.ald_tv_all);
        imageTab = findViewById(R.id.ald_tv_image);
        pdfTab = findViewById(R.id.ald_tv_pdf);
        backButton = findViewById(R.id.amd_back);
        selectButton = findViewById(R.id.ald_iv_select);
        emptyLayout = findViewById(R.id.ald_ll_empty);
        selectionLayout = findViewById(R.id.ald_ll_selection);
        deletePrefs = getSharedPreferences("DeleteOptions", MODE_PRIVATE);
        // The pattern gives a two-digit day, a short month name, a four-digit year, a comma, then
        // 12-hour time with an AM/PM marker. It uses the default locale.
        dateFormat = new SimpleDateFormat("dd MMM yyyy,hh:mm a");

        // Listeners
        pdfTab.setOnClickListener(ListDocumentActivity.this);
        imageTab.setOnClickListener(ListDocumentActivity.this);
        allTab.setOnClickListener(ListDocumentActivity.this);
        backButton.setOnClickListener(ListDocumentActivity.this);
        selectButton.setOnClickListener(ListDocumentActivity.this);

        // Logic
        loadFiles();
        filterImages(scanDocs);
        filterPdfs(scanDocs);

        showScanItems();
    }


    /**
     * Only direct children that are regular files are kept; subfolders are skipped. A missing
     * folder, or a null result from listFiles, gives an empty list. Each entry gets its
     * modification time formatted with dateFormat.
     */
    public final void loadFiles() {
        ArrayList<ScanResult> items = new ArrayList<>();
        File f = new File(AppPaths.ROOT_DIR);

        if (f.exists()) {
            File[] files = f.listFiles();
            if (files != null) {
                for (File inFile : files) {
                    ScanResult item = new ScanResult();
                    if (inFile.isFile()) {
                        Date date = new Date(inFile.lastModified());
                        String dateFormatted = dateFormat.format(date);
                        item.setFile(inFile);
                        item.setDate(dateFormatted);
                        items.add(item);
                    }

                }
            }
        }

        // Newest files first
        Collections.sort(items, new Comparator<ScanResult>() {
            @Override
            public int compare(ScanResult itemFirst, ScanResult itemSecond) {
                // The sign of the difference is mapped to -1, 0 or 1 rather than cast to int, so a
                // large long gap cannot overflow. Example: first=2000 ms and second=1000 ms gives
                // diff 1000, so the method returns -1 and the newer file sorts first.
                long diff = itemFirst.getFile().lastModified() - itemSecond.getFile().lastModified();
                return diff > 0 ? -1 : diff == 0 ? 0 : 1;
            }
        });


        scanDocs = items;
    }

    /**
     * Keeps files whose absolute path ends in ".jpg". The check is case-sensitive, so ".JPG" or
     * ".jpeg" files stay out of the Images tab. The input order is kept, so the result stays
     * newest first. Each entry is a new ScanResult that shares the File, with its date read again
     * from disk.
     */
    public final void filterImages(ArrayList<ScanResult> items) {
        ArrayList<ScanResult> filteredImages = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            ScanResult item = new ScanResult();
            if (items.get(i).getFile().getAbsolutePath().endsWith(".jpg")) {
                Date date = new Date(items.get(i).getFile().lastModified());
                String dateFormatted = dateFormat.format(date);
                item.setFile(items.get(i).getFile());
                item.setDate(dateFormatted);
                filteredImages.add(item);
            }
        }

        imageDocs = filteredImages;
    }

    /**
     * Works like filterImages but keeps paths ending in ".pdf", again case-sensitive, so "a.PDF"
     * appears only in the All tab. Input order is kept, so the result stays newest first.
     */
    public final void filterPdfs(ArrayList<ScanResult> items) {
        ArrayList<ScanResult> filteredPdfs = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            ScanResult item = new ScanResult();
            if (items.get(i).getFile().getAbsolutePath().endsWith(".pdf")) {
                Date date = new Date(items.get(i).getFile().lastModified());
                String dateFormatted = dateFormat.format(date);
                item.setFile(items.get(i).getFile());
                item.setDate(dateFormatted);
                filteredPdfs.add(item);
            }
        }

        pdfDocs = filteredPdfs;
    }


    /**
     * Finds each asset view by id inside adView, fills it from the ad, and hides any asset the ad
     * lacks. setNativeAd runs after the views are filled.
     */
    public final void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Each setter must run before the matching getter below, or the getter returns null.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));

        // The headline is set without a null check.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Optional assets are hidden when they are missing.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            // Only the icon uses GONE, which collapses its space. The other missing assets use
            // INVISIBLE, which keeps the layout size.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Register the populated view with the native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getVideoController();

        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                }
            });
        }
    }

    /**
     * When "isScanDeleteOption" is true, back leaves selection mode on the current tab instead of
     * finishing the activity. If no adapter is attached, nothing happens at all. This method does
     * not write the flag itself.
     */
    @Override public void onBackPressed() {
        if (deletePrefs.getBoolean("isScanDeleteOption", false)) {
            RecyclerView.Adapter adapterInUse = recyclerView.getAdapter();
            if (adapterInUse != null) {
                if (adapterInUse == scanAdapter) {
                    scanAdapter.setSelectionMode(false);
                    scanAdapter.notifyDataSetChanged();
                } else if (adapterInUse == imageAdapter) {
                    imageAdapter.setSelectionMode(false);
                    imageAdapter.notifyDataSetChanged();
                } else {
                    pdfAdapter.setDeleteMode(false);
                    pdfAdapter.notifyDataSetChanged();
                }
                // Leaving selection mode shows the options view again, so hide it here.
                selectionLayout.setVisibility(View.GONE);
                selectButton.setImageResource(R.drawable.guide_ic);
            }
        } else super.onBackPressed();

    }

    /**
     * Each check is a separate if that compares identity, so one click matches at most one view.
     */
    @Override public void onClick(View v) {
        if (v == allTab) {
            changeBackground(allTab);
            showScanItems();
        }

        if (v == imageTab) {
            changeBackground(imageTab);
            // On an empty list the adapter is not replaced. The previous tab's adapter stays
            // attached while hidden, and onBackPressed and the select button still act on it.
            if (imageDocs.size() != 0) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                // A new adapter is built on every click, so selections in an earlier adapter are
                // not carried over. The activity is passed as the ScanListener.
                imageAdapter = new ImageListAdapter(ListDocumentActivity.this, imageDocs, new ImageRenameListener(ListDocumentActivity.this), new ImageDeleteListener(ListDocumentActivity.this), ListDocumentActivity.this);
                recyclerView.setAdapter(imageAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(ListDocumentActivity.this, LinearLayoutManager.VERTICAL, false));
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

        }

        if (v == pdfTab) {
            changeBackground(pdfTab);
            if (pdfDocs.size() != 0) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                pdfAdapter = new PdfListAdapter(ListDocumentActivity.this, pdfDocs, new PdfRenameListener(ListDocumentActivity.this), new PdfDeleteListener(ListDocumentActivity.this), ListDocumentActivity.this);
                recyclerView.setAdapter(pdfAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(ListDocumentActivity.this, LinearLayoutManager.VERTICAL, false));
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

        }

        if (v == backButton) {
            // Routing through onBackPressed gives the on-screen back button the same
            // selection-mode handling as the system back key.
            onBackPressed();
        }

        if (v == selectButton) {
            boolean isScanDeleteOption = deletePrefs.getBoolean("isScanDeleteOption", false);
            boolean isSelectAll = deletePrefs.getBoolean("isSelectAll", false);

            if (isScanDeleteOption) {
                // Get a current adapter
                RecyclerView.Adapter adapter = recyclerView.getAdapter();

                // Each branch writes the opposite value of "isSelectAll", so successive taps
                // alternate between select-all and clear-all.
                if (!isSelectAll) {
                    // select
                    if (adapter == scanAdapter) {
                        // Every index from 0 to size-1 is marked. With three documents, positions
                        // 0, 1 and 2 are put as true.
                        for (int i = 0; i < scanAdapter.documents.size(); i++) {
                            scanAdapter.documents.get(i).isSelected = true;
                            scanAdapter.selectedPositions.put(i, true);
                        }
                        scanAdapter.notifyDataSetChanged();
                        scanAdapter.preferencesEditor.putBoolean("isSelectAll", true);
                        // commit writes synchronously, so the next tap reads the new value.
                        scanAdapter.preferencesEditor.commit();
                    } else if (adapter == imageAdapter) {
                        for (int i = 0; i < imageAdapter.documents.size(); i++) {
                            imageAdapter.documents.get(i).isSelected = true;
                            imageAdapter.selectedPositions.put(i, true);
                        }
                        imageAdapter.notifyDataSetChanged();
                        imageAdapter.preferencesEditor.putBoolean("isSelectAll", true);
                        imageAdapter.preferencesEditor.commit();
                    } else {
                        // The PDF adapter keeps its selections in selectedItems and writes through
                        // prefsEditor, where the other two use selectedPositions and
                        // preferencesEditor.
                        for (int i = 0; i < pdfAdapter.documents.size(); i++) {
                            pdfAdapter.documents.get(i).isSelected = true;
                            pdfAdapter.selectedItems.put(i, true);
                        }
                        pdfAdapter.notifyDataSetChanged();
                        pdfAdapter.prefsEditor.putBoolean("isSelectAll", true);
                        pdfAdapter.prefsEditor.commit();
                    }
                    // end select
                } else {
                    // start deselect

                    // Clearing all the selections from an adapter
                    if (adapter == scanAdapter) {
                        for (int i = 0; i < scanAdapter.documents.size(); i++) {
                            scanAdapter.documents.get(i).isSelected = false;
                            // Each index is removed from the selections and the flag on each item
                            // is cleared; updateSelectionUi then runs on top of that.
                            scanAdapter.selectedPositions.delete(i);
                        }
                        scanAdapter.updateSelectionUi();
                        scanAdapter.notifyDataSetChanged();
                        scanAdapter.preferencesEditor.putBoolean("isSelectAll", false);
                        scanAdapter.preferencesEditor.commit();
                    } else if (adapter == imageAdapter) {
                        for (int i = 0; i < imageAdapter.documents.size(); i++) {
                            imageAdapter.documents.get(i).isSelected = false;
                            imageAdapter.selectedPositions.delete(i);
                        }
                        imageAdapter.updateSelectionUi();
                        imageAdapter.notifyDataSetChanged();
                        imageAdapter.preferencesEditor.putBoolean("isSelectAll", false);
                        imageAdapter.preferencesEditor.commit();
                    } else {
                        for (int i = 0; i < pdfAdapter.documents.size(); i++) {
                            pdfAdapter.documents.get(i).isSelected = false;
                            pdfAdapter.selectedItems.delete(i);
                        }
                        // For PDFs, hideDeleteOptionsIfNoneSelected takes the place of
                        // updateSelectionUi.
                        pdfAdapter.hideDeleteOptionsIfNoneSelected();
                        pdfAdapter.notifyDataSetChanged();
                        pdfAdapter.prefsEditor.putBoolean("isSelectAll", false);
                        pdfAdapter.prefsEditor.commit();
                    }
                    // end deselect
                }


            } else {
                // Outside selection mode the button opens onboarding with Intent_Code 1, the same
                // request MainActivity's info button sends.
                Intent intent = new Intent(ListDocumentActivity.this, OnBoardingActivity.class);
                intent.putExtra("Intent_Code", 1);
                startActivity(intent);
            }
        }

    }


    // All Tab Execution
    public void showScanItems() {
        // A new DocumentListAdapter is built over scanDocs each time. Its rename callback goes to
        // updateScanItem, and its delete callback edits scanDocs directly.
        if (scanDocs.size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            scanAdapter = new DocumentListAdapter(ListDocumentActivity.this, scanDocs, new RenameDialog.OnRenameListener() {

                @Override public void onFileRenamed(File file, int position) {
                    updateScanItem(position, file);
                }
            }, new DeleteDialog.OnDeleteListener() {
                @Override public void onFileDeleted(int position) {
                    // The position must be a valid index into scanDocs, or remove throws
                    // IndexOutOfBoundsException. The list is re-filtered afterwards so the Images
                    // and PDF tabs drop the deleted file.
                    scanDocs.remove(position);
                    scanAdapter.notifyDataSetChanged();
                    filterImages(scanDocs);
                    filterPdfs(scanDocs);
                }
            }, ListDocumentActivity.this);
            recyclerView.setAdapter(scanAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(ListDocumentActivity.this, LinearLayoutManager.VERTICAL, false));
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    // Change Background of tabs
    @SuppressLint("UseCompatLoadingForDrawables")
    public void changeBackground(View view) {
        // The tab matching view gets the purple background and white text, and the other two get
        // white with black text. A view that is none of the tabs leaves all three in the
        // unselected style.
        Drawable allBg, imageBg, pdfBg;
        int allColor, imageColor, pdfColor;

        allBg = (view == allTab) ? ListDocumentActivity.this.getResources().getDrawable(R.drawable.bg_purple_round_corner) : ListDocumentActivity.this.getResources().getDrawable(R.drawable.bg_white_round_corner);
        imageBg = (view == imageTab) ? ListDocumentActivity.this.getResources().getDrawable(R.drawable.bg_purple_round_corner) : ListDocumentActivity.this.getResources().getDrawable(R.drawable.bg_white_round_corner);
        pdfBg = (view == pdfTab) ? ListDocumentActivity.this.getResources().getDrawable(R.drawable.bg_purple_round_corner) : ListDocumentActivity.this.getResources().getDrawable(R.drawable.bg_white_round_corner);

        allColor = (view == allTab) ? ListDocumentActivity.this.getResources().getColor(R.color.white) : ListDocumentActivity.this.getResources().getColor(R.color.black);
        imageColor = (view == imageTab) ? ListDocumentActivity.this.getResources().getColor(R.color.white) : ListDocumentActivity.this.getResources().getColor(R.color.black);
        pdfColor = (view == pdfTab) ? ListDocumentActivity.this.getResources().getColor(R.color.white) : ListDocumentActivity.this.getResources().getColor(R.color.black);

        allTab.setBackground(allBg);
        imageTab.setBackground(imageBg);
        pdfTab.setBackground(pdfBg);

        pdfTab.setTextColor(pdfColor);

        imageTab.setTextColor(imageColor);

        allTab.setTextColor(allColor);
    }


    // Listener Update ScanResults
    public final void updatePdfItem(File file, int position) {
        // The renamed file replaces the entry at the same position with a fresh date, and the list
        // is not re-sorted. loadFiles then replaces scanDocs from disk; imageDocs and scanAdapter
        // are not rebuilt here.
        Date date = new Date(file.lastModified());
        String dateFormatted = dateFormat.format(date);
        pdfDocs.remove(position);
        ScanResult item = new ScanResult();
        item.setFile(file);
        item.setDate(dateFormatted);
        pdfDocs.add(position, item);
        pdfAdapter.notifyDataSetChanged();
        loadFiles();
    }

    /**
     * The parameter order here is (position, file), the reverse of the other two update methods.
     * After the in-place swap, imageDocs and pdfDocs are re-derived so the other tabs show the new
     * name.
     */
    public void updateScanItem(int position, File file) {
        Date date = new Date(file.lastModified());
        String dateFormatted = dateFormat.format(date);
        scanDocs.remove(position);
        ScanResult item = new ScanResult();
        item.setFile(file);
        item.setDate(dateFormatted);
        scanDocs.add(position, item);
        scanAdapter.notifyDataSetChanged();
        filterImages(scanDocs);
        filterPdfs(scanDocs);

    }

    /**
     * Mirrors updatePdfItem for the Images tab: swap in place, refresh imageAdapter, then reload
     * scanDocs from disk without re-filtering pdfDocs.
     */
    public final void updateImageItem(File file, int position) {
        Date date = new Date(file.lastModified());
        String dateFormatted = dateFormat.format(date);
        imageDocs.remove(position);
        ScanResult item = new ScanResult();
        item.setFile(file);
        item.setDate(dateFormatted);
        imageDocs.add(position, item);
        imageAdapter.notifyDataSetChanged();
        loadFiles();
    }


}
