/*
 * Feeds a RecyclerView with one row per ScanResult file and runs a multi-select mode over those
 * rows. Outside selection mode each row has a preview button that opens a file options dialog. A
 * long press switches every row to a checkbox and selects the pressed row, and later taps toggle
 * rows. Selection is kept in two places, selectedPositions and each ScanResult's isSelected flag,
 * and both are changed together. Mode changes are saved to shared preferences and shown on static
 * views of ListDocumentActivity, which must exist before any selection call.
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

import java.util.ArrayList;
import java.util.List;

import app.dialog.DeleteDialog;
import app.dialog.RenameDialog;
import app.model.ScanListener;
import app.model.ScanResult;

/**
 * The adapter in charge of populating the RecyclerView
 */
public class DocumentListAdapter
        extends RecyclerView.Adapter<DocumentListAdapter.DocumentViewHolder> {

    /**
     * The caller's list itself is stored, not a copy, so the caller must notify the adapter after
     * changing it; every position captured by the row listeners indexes into this list.
     */
    public ArrayList<ScanResult> documents;
    public SharedPreferences preferences;
    public DeleteDialog.OnDeleteListener deleteListener;
    public RenameDialog.OnRenameListener renameListener;
    public LayoutInflater inflater;
    public Context context;
    /**
     * Read by onBindViewHolder to choose between the preview button and the checkbox, and by the
     * select listener to ignore taps while the mode is off.
     */
    public boolean selectionMode;
    /**
     * Editor for the "DeleteOptions" preferences, created once in the constructor and reused by
     * every setSelectionMode call.
     */
    public SharedPreferences.Editor preferencesEditor;
    /**
     * Keys are adapter positions mapped to true for selected rows; an unselected position is
     * simply absent, and get returns false for it.
     */
    public SparseBooleanArray selectedPositions;

    /**
     * Constructor
     *
     * @param ctx       The activity context
     * @param documents individual scanResult of all PDFs
     */
    public DocumentListAdapter(
            Context ctx,
            ArrayList<ScanResult> documents,
            RenameDialog.OnRenameListener renameListener,
            DeleteDialog.OnDeleteListener deleteListener,
            ScanListener scanListener) {
        this.documents = documents;
        context = ctx;
        this.renameListener = renameListener;
        this.deleteListener = deleteListener;
        inflater = LayoutInflater.from(ctx);
        selectedPositions = new SparseBooleanArray();
        preferences = ctx.getSharedPreferences("DeleteOptions", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {

        final View view = inflater.inflate(R.layout.rv_layout_document_list, parent, false);
        return new DocumentViewHolder(view);
    }

    /**
     * Update the screen when there are PDFs available and bind them to list items
     *
     * @param viewHolder instance holder of inflated recycler view
     * @param position   the position in the PDF list
     */

    @Override
    public void onBindViewHolder(
            DocumentViewHolder viewHolder,
            int position) {

        // The checkbox shows the stored flag only in selection mode; otherwise it is hidden and
        // unchecked, so a recycled holder carries no old tick.
        if (selectionMode) {
            viewHolder.previewButton.setVisibility(View.GONE);
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            viewHolder.checkBox.setChecked(documents.get(position).isSelected);
        } else {
            viewHolder.previewButton.setVisibility(View.VISIBLE);
            viewHolder.checkBox.setVisibility(View.GONE);
            viewHolder.checkBox.setChecked(false);
        }

        // The view's selected state follows the flag in both modes, separately from its checked
        // state.
        if (documents.get(position).isSelected) {
            viewHolder.checkBox.setSelected(true);
        } else
        {
            viewHolder.checkBox.setSelected(false);
        }

        // The suffix test is case-sensitive: "scan.pdf" gets the PDF icon, but "scan.PDF" gets the
        // generic document icon.
        if (documents.get(position).file.getAbsolutePath().endsWith(".pdf")) {
            viewHolder.thumbnail.setImageResource(R.drawable.pdf_ic);
        }else {
            viewHolder.thumbnail.setImageResource(R.drawable.single_doc_ic);
        }

        final String file_name = documents.get(position).file.getAbsolutePath();

        // Shows only the part after the last slash, so "/storage/Scans/a.pdf" becomes "a.pdf"; a
        // path with no slash gives lastIndexOf -1, start index 0 and therefore the whole path.
        viewHolder.titleText.setText(
                file_name.substring(
                        file_name.
                                lastIndexOf("/") + 1));

        viewHolder.dateText.setText(documents.get(position).date);

        // New listeners are created on every bind and keep the position from bind time, so rows
        // must be rebound after the list shifts.
        viewHolder.previewButton.setOnClickListener(
                new DocumentPreviewClickListener(this, position));

        viewHolder.container.setOnClickListener(
                new DocumentSelectClickListener(this, position));

        viewHolder.container.setOnLongClickListener(
                new DocumentLongPressListener(this, position));

    }

    /**
     * Select or unselect a document
     */
    public void toggleSelection(int position) {

        // Deselecting removes the key, clears the flag and may end selection mode through
        // updateSelectionUi; selecting sets both but never changes the mode. The caller refreshes
        // the row afterwards.
        if (selectedPositions != null) {

            if (selectedPositions.get(position)) {
                selectedPositions.delete(position);
                documents.get(position).isSelected = false;
                updateSelectionUi();
            } else {
                selectedPositions.put(position, true);
                documents.get(position).isSelected = true;
            }
        }
    }

    /**
     * Leaves selection mode once no ScanResult is flagged; the collected indices are used only to
     * test whether any remain.
     */
    public void updateSelectionUi() {

        final List<Integer> selectedItems = new ArrayList<>(documents.size());

        for (int i = 0; i < documents.size(); ++i) {
            if (documents.get(i).isSelected) {
                selectedItems.add(i);
            }
        }

        // setSelectionMode always shows the selection bar, so hiding it and restoring the guide
        // icon must come after that call; notifyDataSetChanged rebinds every row so the preview
        // buttons come back.
        if (selectedItems.isEmpty()) {
            setSelectionMode(false);
            notifyDataSetChanged();
            ListDocumentActivity.selectionLayout.setVisibility(View.GONE);
            ListDocumentActivity.selectButton.setImageResource(R.drawable.guide_ic);
        }
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    /**
     * commit writes the flag synchronously before returning. Both true and false show the
     * selection bar with the select-all icon, so leaving the mode depends on the caller hiding it
     * afterwards, as updateSelectionUi does.
     */
    public void setSelectionMode(boolean isSelectionMode) {
        selectionMode = isSelectionMode;
        preferencesEditor.putBoolean("isScanDeleteOption", isSelectionMode);
        preferencesEditor.commit();

        ListDocumentActivity.selectionLayout.setVisibility(View.VISIBLE);
        ListDocumentActivity.selectButton.setImageResource(R.drawable.all_select_ic);
    }

    /**
     * The view holder class that populates that holds an instance of the UI items
     */
    public class DocumentViewHolder
            extends RecyclerView.ViewHolder {

        public TextView titleText;
        public TextView dateText;
        public ImageView thumbnail;
        public ImageView previewButton;
        public ConstraintLayout container;
        public CheckBox checkBox;

        /**
         * Constructor
         *
         * @param itemView inflated instance of the rv layout
         */
        public DocumentViewHolder(View itemView) {
            super(itemView);

            // Each child view is looked up once per holder, so binding only sets values.
            dateText = itemView.findViewById(R.id.rv_dl_path);
            titleText = itemView.findViewById(R.id.rv_dl_title);
            thumbnail = itemView.findViewById(R.id.rv_dl_image);
            previewButton = itemView.findViewById(R.id.rv_dl_view);
            container = itemView.findViewById(R.id.rv_dl_container);
            checkBox = itemView.findViewById(R.id.rv_dl_checkbox);
        }
    }
}
