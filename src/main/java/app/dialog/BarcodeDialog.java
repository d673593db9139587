/*
 * Shows a given text in a title-less dialog with two actions: copy, which puts the text on the
 * system clipboard and closes, and close.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.allpdfscanner.R;

public class BarcodeDialog extends Dialog implements View. OnClickListener {
    public Context context;
    public TextView copyButton;
    public ImageView closeButton;
    public TextView resultText;
     /**
      * Set in the constructor. It is read when the dialog is created and again on copy.
      */
     public String text;

    public BarcodeDialog(Context context, String text) {
        super(context);
        this. context =  context;
        this. text =  text;
    }

    @Override
    public void onClick(View v) {
        // Copies the constructor's text rather than the label's, then closes the dialog.
        if (v == copyButton) {
            ClipboardManager clipboardManager = (ClipboardManager)context. getSystemService(Context. CLIPBOARD_SERVICE);
            clipboardManager. setText(text);
            dismiss();
        }
        if (v == closeButton) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before setContentView; requesting it after
        // content is added throws.
        requestWindowFeature(Window. FEATURE_NO_TITLE);
        setContentView(R. layout.dialog_layout_barcode);
        copyButton = findViewById(R.id.dlb_tv_copy);
        resultText = findViewById(R.id.dlb_result);
        closeButton = findViewById(R.id.dlb_iv_close);
        resultText. setText(text);
        copyButton. setOnClickListener(this);
        closeButton. setOnClickListener(this);
    }
}
