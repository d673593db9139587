/*
 * Offers view, share, rename and delete actions for one file, chosen by which row of the dialog
 * was tapped. View and share build ACTION_VIEW or ACTION_SEND intents, typed as an image for paths
 * ending in ".jpg" and as a PDF otherwise. Rename and delete close this dialog and open a
 * RenameDialog or DeleteDialog with the same file, position and listener, so the result goes
 * straight to the caller's listener. The file, position and listeners come from the constructor,
 * and onCreate and every action read them.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.telvidor.allpdfscanner.R;

import java.io.File;

public class FileOptionsDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public File file;
    public int position;
    public RenameDialog.OnRenameListener renameListener;
    public DeleteDialog.OnDeleteListener deleteListener;
    public TextView nameText;
    public ImageView closeButton;
    public RelativeLayout viewLayout;
    public RelativeLayout shareLayout;
    public RelativeLayout renameLayout;
    public RelativeLayout deleteLayout;

    public FileOptionsDialog(Context context, File file, int position, RenameDialog.OnRenameListener renameListener,
                             DeleteDialog.OnDeleteListener deleteListener) {
        super(context);
        this. context =  context;
        this. file =  file;
        this. renameListener =  renameListener;
        this. position =  position;
        this. deleteListener =  deleteListener;
    }

    @Override
    @SuppressLint({"IntentReset"})
    public void onClick(View v) {
        // The ".jpg" test is case-sensitive, so "scan.JPG" is opened as a PDF.
        if (v == viewLayout) {
            Intent intent;
            Uri uri;

            if (file.getAbsolutePath().endsWith(".jpg")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    uri = FileProvider.getUriForFile(context,context.getPackageName()+".provider",file);
                } else {
                    intent = new Intent(Intent.ACTION_VIEW);
                    uri = Uri.fromFile(file);
                }
                intent.setDataAndType(uri, "image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(file), "application/pdf");
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            } else {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(FileProvider.getUriForFile(context,context.getPackageName()+".provider",file)
                        , "application/pdf");
                // NEW_TASK is set first with setFlags and the read grant is added afterwards,
                // because setFlags would wipe out an earlier grant.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            }


            context. startActivity(intent);
            dismiss();

        }

        // Shared by both share branches below; each branch assigns them before use.
        Intent intent;
        Uri uri;
        if (v == shareLayout) {
            if (file.getAbsolutePath().endsWith(".jpg")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    uri = FileProvider.getUriForFile(context,context.getPackageName()+".provider",file);
                } else {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    uri = Uri.fromFile(file);
                }

                // With ACTION_SEND the receiving app reads the file from EXTRA_STREAM, not from
                // the intent's data field.
                intent.putExtra(Intent.EXTRA_STREAM, uri);

                context. startActivity(intent);

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent = new Intent(Intent.ACTION_SEND);
                    uri = FileProvider.getUriForFile(context,context.getPackageName()+".provider",file);
                } else {
                    intent = new Intent(Intent.ACTION_SEND);
                    uri = Uri.fromFile(file);
                }
                intent.setType("application/pdf");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                context. startActivity(intent);
                dismiss();
            }
        }
        Dialog dialog;
        if (v == renameLayout) {
            // This dialog is dismissed before the next one opens. The new dialog carries the same
            // position, so its listener can update the right row.
            dismiss();
            dialog = new RenameDialog(context, file, position, renameListener);
            dialog. setCanceledOnTouchOutside(false);
            // The transparent window background lets the layout's own shape show, and MATCH_PARENT
            // width stretches the dialog across the screen. Since touches outside do not cancel
            // it, only its own buttons close it.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog. show();
        }

        if (v == deleteLayout) {
            dismiss();
            // Same setup as rename, but with DeleteDialog and the delete listener.
            dialog = new DeleteDialog(context, file, position, deleteListener);
            dialog. setCanceledOnTouchOutside(false);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog. show();
        }

        if (v == closeButton) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window. FEATURE_NO_TITLE);
        setContentView(R. layout.dialog_layout_view_from_list);
        deleteLayout = findViewById(R.id.dlv_ll_delete);
        renameLayout = findViewById(R.id.dlv_ll_rename);
        shareLayout = findViewById(R.id.dlv_ll_share);
        viewLayout = findViewById(R.id.dlv_ll_view);
        closeButton = findViewById(R.id.dlv_iv_close);
        nameText = findViewById(R.id.dlv_name);
        nameText. setText(file. getName());
        // Every row and the close icon go to the single onClick above, which tells them apart by
        // comparing view references.
        viewLayout. setOnClickListener(this);
        shareLayout. setOnClickListener(this);
        renameLayout. setOnClickListener(this);
        deleteLayout. setOnClickListener(this);
        closeButton. setOnClickListener(this);
    }
}
