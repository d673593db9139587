/*
 * Asks for a name and hands it to a DocumentSaveListener as either an image save or a PDF save,
 * depending on the type string given at construction. A tap on save first goes through
 * ADS_AppMain's permission check, and the name is read only inside its granted callback. After
 * that callback runs, the dialog closes and ListDocumentActivity is started.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.telvidor.allpdfscanner.ListDocumentActivity;
import com.telvidor.allpdfscanner.R;

import app.util.ADS_AppMain;
import app.model.DocumentSaveListener;

public class SetNameDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public ImageView closeButton;
    public LinearLayout saveLayout;
    public DocumentSaveListener documentStore;
    /**
     * Compared case-insensitively, so "PDF" and "pdf" select the same save.
     */
    public String type;
    public EditText nameInput;

    @Override

    public void onClick(View v) {
        if (v == closeButton) {
            dismiss();
        }
            if (v == saveLayout) {
                ADS_AppMain.getInstance(context).checkPermission(context, new ADS_AppMain.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        // An empty name shows a toast but still continues to the dismiss and the
                        // list screen launch below.
                        String name = nameInput.getText().toString();
                        if (name.equalsIgnoreCase("")) {
                            Toast.makeText(context, "Plese Enter Name", Toast.LENGTH_SHORT).show();
                        } else {
                            // "image" goes to onSaveImages and "pdf" goes to onSavePdf. Any
                            // other type passes the name to neither.
                            if (type.equalsIgnoreCase("image"))
                                documentStore.onSaveImages(name);
                            else if (type.equalsIgnoreCase("pdf"))
                                documentStore.onSavePdf(name);

                        }
                        dismiss();
                        // The intent is built from getContext() but started through the context
                        // given to the constructor.
                        context.startActivity(new Intent(getContext(), ListDocumentActivity.class));
                    }
                }, false, 0);

            }

    }
    public SetNameDialog(Context context, DocumentSaveListener documentStore, String type) {
        super(context);
        this. context = context;
        this. documentStore = documentStore;
        this. type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window. FEATURE_NO_TITLE);
        setContentView(R. layout.dialog_layout_set_name);
        closeButton = this.findViewById(R.id.dls_iv_close);
        saveLayout = this.findViewById(R.id.dls_ll_save);
        nameInput = this.findViewById(R.id.dls_et_name);
        closeButton.setOnClickListener(this);
        // Both views share this class's onClick, which tells them apart by comparing view
        // references.
        saveLayout.setOnClickListener(this);
    }
}
