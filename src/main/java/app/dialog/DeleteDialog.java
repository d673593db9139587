/*
 * Asks the user to confirm deleting one file and shows its name. On confirm it deletes the file,
 * asks the media scanner to rescan that path so the media index drops the file, and reports the
 * list position to an OnDeleteListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvidor.allpdfscanner.R;

import java.io.File;

public class DeleteDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public LinearLayout confirmLayout;
    public ImageView closeButton;
    public TextView nameText;
     public File file;
     /**
      * The position in the caller's list, passed back unchanged so the caller can remove that row.
      */
     public int position;
     public OnDeleteListener listener;
    public DeleteDialog(Context context, File file, int position, OnDeleteListener listener) {
        super(context);
        this. context =  context;
        this. file =  file;
        this. position =  position;
        this. listener =  listener;
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            dismiss();
        }
        if (v == confirmLayout) {
            // Everything after the delete runs only if File.delete returns true. On false the
            // dialog stays open and shows no message.
            if (file. delete()) {
                Intent intent = new Intent (Intent. ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent. setData(Uri. fromFile(file));
                context. sendBroadcast(intent);
                listener. onFileDeleted(position);
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super. onCreate(savedInstanceState);
        requestWindowFeature(Window. FEATURE_NO_TITLE);
        setContentView(R. layout.dialog_layout_delete);
        confirmLayout = findViewById(R.id.dld_ll_confirm);
        closeButton = findViewById(R.id.dld_iv_close);
        nameText = findViewById(R.id.dld_tv_name);
        String fileName = file. getName();
        nameText. setText(fileName);
        confirmLayout. setOnClickListener(this);
        closeButton. setOnClickListener(this);
    }

    /**
     * Called once per successful delete, with the position given at construction.
     */
    public interface OnDeleteListener {
        void onFileDeleted(int position);
    }
}
