/*
 * Renames one file inside its own folder. The dialog prefills the name without its extension. On
 * update it joins the parent folder, the typed name and the old extension into a new path. A
 * successful rename removes the old path's MediaStore row, has the media scanner index the new
 * file, and reports the new File with the unchanged position to an OnRenameListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.telvidor.allpdfscanner.R;


import java.io.File;

public class RenameDialog extends Dialog implements View. OnClickListener {
    public Context context;
    public int position;
    public File file;
    public EditText nameInput;
    public LinearLayout updateLayout;
    public ImageView closeButton;
    /**
     * The target of the latest update attempt, replaced on each tap of update.
     */
    public File renamedFile;
     public OnRenameListener listener;

    public RenameDialog(Context context, File file, int position, OnRenameListener listener) {
        super(context);
        this. context =  context;
        this. file =  file;
        this. position =  position;
        this. listener =  listener;
    }

    @Override
    public void onClick(View v) {
        if (v == updateLayout) {
            // Only an empty string is refused; a name made of spaces passes.
            if (nameInput. getText(). toString(). equalsIgnoreCase("")) {
                Toast. makeText(context, "Name Can not Be Empty", Toast.LENGTH_SHORT). show();
            } else {
                String path = file. getParentFile(). getAbsolutePath();
                String mainFileName =  file. getName();
                // The extension is taken from the last '.' in the file name; a name without one
                // keeps none.
                String exten = mainFileName. contains(".") ? mainFileName. substring(mainFileName. lastIndexOf(".")) : "";
                // For "/Docs/scan.pdf" and the input "invoice", the path becomes
                // "/Docs/invoice.pdf". Typing the current name yields a path equal to file, which
                // passes the exists check below.
                path =  new StringBuilder(path).append(
                        "/").append(nameInput.getText()
                        .toString()).append(exten).toString();
                renamedFile = new File (path);
                // Another file already under the new name is kept, and the dialog stays open. If
                // the rename fails, nothing is changed and the dialog stays open too.
                if (!renamedFile. equals(file) && renamedFile. exists()) {
                    Toast. makeText(context, "File Already Exists", Toast.LENGTH_SHORT). show();
                } else if (file. renameTo(renamedFile)) {
                    // The old row is removed by matching its DATA column to the old path. The scan
                    // broadcast for the new path then lets the media index pick the file up under
                    // its new name.
                    context. getContentResolver(). delete(MediaStore.Files.getContentUri("external"), MediaStore.MediaColumns.DATA + "=?", new String [] {file. getAbsolutePath()});
                    Intent intent = new Intent (Intent. ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent. setData(Uri. fromFile(renamedFile));
                    context. sendBroadcast(intent);
                    listener. onFileRenamed(renamedFile, position);
                    dismiss();
                }
            }
        }
        if (v == closeButton) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window. FEATURE_NO_TITLE);
        setContentView(R. layout.dialog_layout_rename);
        nameInput = findViewById(R.id.dlr_et_name);
        updateLayout = findViewById(R.id.dlr_ll_update);
        closeButton = findViewById(R.id.dlr_iv_close);
        String fileName = file. getName();
        // The extension is stripped only when the dot is neither first nor last: "scan.pdf" shows
        // "scan", while ".pdf" and "scan." stay whole.
        int pos = fileName. lastIndexOf('.');
        if (pos > 0 && pos < fileName. length() - 1) {
            fileName = fileName. substring(0, pos);
        }

        nameInput. setText(fileName);
        nameInput. setSelected(true);
        // Puts the cursor after the name so that typing extends it.
        nameInput. setSelection(fileName. length());
        updateLayout. setOnClickListener(this);
        closeButton. setOnClickListener(this);
    }

    public interface OnRenameListener {
        void onFileRenamed(File file, int position);
    }
}
