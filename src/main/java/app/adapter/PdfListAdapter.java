/*
 * Binds a list of ScanResult files to rows that show a fixed PDF icon, the file name and the
 * item's date. Each row shows either a preview button or a checkbox, depending on deleteMode.
 * Preview taps, row taps and long presses go to listener objects built with this adapter and the
 * row's position. Selection is kept in selectedItems and mirrored in each item's isSelected flag.
 * Deselecting the last item turns delete mode off and restores the static selection bar and select
 * button on ListDocumentActivity, so those views must exist before the selection methods run.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.allpdfscanner.ListDocumentActivity;
import com.telvidor.allpdfscanner.R;

import app.dialog.DeleteDialog;
import app.dialog.RenameDialog;
import app.model.ScanListener;
import app.model.ScanResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the PDF files. Each row's selection is kept both in selectedItems and in the item's own
 * selected flag.
 */
public class PdfListAdapter extends RecyclerView.Adapter<PdfListAdapter.DocumentViewHolder> {

    /**
     * Positions currently selected. toggleSelection keeps it in step with each item's isSelected
     * flag, but hideDeleteOptionsIfNoneSelected counts only the flags.
     */
    public SparseBooleanArray selectedItems;

     /**
      * When true, rows show a checkbox in place of the preview button. It is changed through
      * setDeleteMode so that the stored preference follows it.
      */
     public boolean deleteMode;
     public Context context;
     public ArrayList<ScanResult> documents;
     public LayoutInflater inflater;
     public RenameDialog.OnRenameListener renameListener;
     public DeleteDialog.OnDeleteListener deleteListener;
    /**
     * The "DeleteOptions" preferences file, where setDeleteMode stores the mode under
     * "isScanDeleteOption".
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public PdfListAdapter(Context context, ArrayList<ScanResult> documents, RenameDialog.OnRenameListener renameListener,
                                DeleteDialog.OnDeleteListener deleteListener ,
                                ScanListener scanListener
    ) {
        this. context =  context;
        // The caller's list object is kept, not copied, so changes the caller makes to it appear
        // after a notify call.
        this. documents =  documents;
        this. renameListener =  renameListener;
        this. deleteListener =  deleteListener;
        this. selectedItems = new SparseBooleanArray();
        this. prefs = context. getSharedPreferences("DeleteOptions", Context. MODE_PRIVATE);
        this. prefsEditor = prefs. edit();
        this. inflater = LayoutInflater. from(context);
    }

    @androidx.annotation.NonNull
    @Override
    public DocumentViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = inflater. inflate(R.layout.rv_layout_document_list, parent, false);
        return new DocumentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DocumentViewHolder holder, int position) {

        // Delete mode shows the checkbox checked from the item's flag. Normal mode hides it and
        // also unchecks it, because a recycled holder may still carry the previous row's check.
        if (deleteMode) {
            holder. viewButton. setVisibility(View. GONE);
            holder. checkBox. setVisibility(View. VISIBLE);
            holder. checkBox. setChecked(documents. get(position). isSelected);
        } else {
            holder. viewButton. setVisibility(View. VISIBLE);
            holder. checkBox. setVisibility(View. GONE);
            holder. checkBox. setChecked(false);
        }
        // The selected state is set in both modes, so it follows the flag even while the checkbox
        // is hidden.
        if (documents. get(position). isSelected) {
            holder. checkBox. setSelected(true);
        } else {
            holder. checkBox. setSelected(false);
        }
        holder. thumbnail.setImageResource(R.drawable.pdf_ic);

        String path = documents. get(position).file. getAbsolutePath();
        // The title is the text after the last '/', so "/Docs/scan.pdf" gives "scan.pdf". A path
        // with no '/' gives lastIndexOf -1, and -1 + 1 = 0 keeps the whole path.
        String title = path. substring(path. lastIndexOf("/")+1);
        holder. titleText. setText(title);


        holder. dateText. setText(documents. get(position). date);


        // New listeners are attached on every bind so they carry this row's current position. A
        // recycled holder's old listeners are replaced.
        holder. viewButton. setOnClickListener(new PdfPreviewClickListener(this, position));
        holder. container. setOnClickListener(new PdfSelectClickListener(this, position));
        holder. container. setOnLongClickListener(new PdfLongPressListener(this, position));

    }


    @Override
    public int getItemCount() {
        return documents. size();
    }

    /**
     * Flips the position in both selectedItems and the item's flag, without redrawing the row.
     * Only a deselect checks whether any selection remains, so selecting never changes the mode.
     */
    public void toggleSelection(int position) {
        if (selectedItems != null) {
            if (selectedItems. get(position)) {
                selectedItems. delete(position);
                documents.get(position).isSelected = false;
                hideDeleteOptionsIfNoneSelected();
            } else {
                selectedItems. put(position, true);
                documents.get(position).isSelected = true;
            }
        }
    }

    /**
     * Collects the indices of flagged items and acts only when none are flagged. It then leaves
     * delete mode, rebinds every row, hides the selection bar and resets the select button icon.
     */
    public void hideDeleteOptionsIfNoneSelected() {
        List<Integer> selected = new ArrayList<>(documents.size());

        for(int i = 0; i < documents.size(); ++i) {
            if (documents.get(i).isSelected) {
                selected.add(i);
            }
        }

        if (selected.size() == 0) {
            // setDeleteMode shows the bar and sets the select-all icon, so the two lines after it
            // must stay after it to hide the bar and restore the guide icon.
            setDeleteMode(false);
            notifyDataSetChanged();
            ListDocumentActivity.selectionLayout.setVisibility(View.GONE);
            ListDocumentActivity.selectButton.setImageResource(R.drawable. guide_ic);
        }
    }

    /**
     * Stores the mode with commit(), which writes synchronously, then shows the selection bar and
     * the select-all icon for either value. Rows are not rebound here.
     */
    public void setDeleteMode(boolean enable) {
        deleteMode = enable;
        prefsEditor. putBoolean("isScanDeleteOption", deleteMode);
        prefsEditor. commit();
        ListDocumentActivity.selectionLayout.setVisibility(View. VISIBLE);
        ListDocumentActivity.selectButton.setImageResource(R.drawable. all_select_ic);
    }

    /**
     * Looks up the row's views once per holder, so binding does not search the layout again.
     */
    public class DocumentViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ImageView viewButton;
        public TextView titleText;
        public TextView dateText;
        public ConstraintLayout container;
        public CheckBox checkBox;

        public DocumentViewHolder(View itemView) {
            super(itemView);
            thumbnail =   itemView. findViewById(R. id. rv_dl_image);
            viewButton =   itemView. findViewById(R. id. rv_dl_view);
            titleText =   itemView. findViewById(R. id. rv_dl_title);
            dateText =   itemView. findViewById(R. id. rv_dl_path);
            container =   itemView. findViewById(R. id. rv_dl_container);
            checkBox =   itemView. findViewById(R. id. rv_dl_checkbox);
        }
    }
}
