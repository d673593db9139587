/*
 * Drives a selection-capable list of image files on the same model as DocumentListAdapter: every
 * row shows the generic document icon and wires the Image listeners to this adapter. Selection
 * lives both in selectedPositions and in each ScanResult's isSelected flag. A long press enters
 * selection mode, later taps toggle rows, and clearing the last selection leaves the mode. Mode
 * changes are saved under "isScanDeleteOption" in the "DeleteOptions" preferences and shown
 * through ListDocumentActivity's static selection views.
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

//The adapter in charge of populating the RecyclerView
public class ImageListAdapter
        extends RecyclerView.Adapter<ImageListAdapter.DocumentViewHolder>{

    /**
     * The caller's list is stored by reference, so the caller must notify the adapter after
     * changing it; the positions captured by the row listeners index into it.
     */
    public ArrayList<ScanResult> documents;
    public SharedPreferences preferences;
    public DeleteDialog.OnDeleteListener deleteListener;
    public RenameDialog.OnRenameListener renameListener;
    public LayoutInflater inflater;
    public Context context;
    /**
     * Decides whether rows show a preview button or a checkbox, and whether row taps do anything.
     */
    public boolean selectionMode;
    public SharedPreferences.Editor preferencesEditor;
    /**
     * Holds true for selected positions only; get returns false for any absent position.
     */
    public SparseBooleanArray selectedPositions;

    //Constructor

    public ImageListAdapter(
            Context ctx, ArrayList<ScanResult> documents,
            RenameDialog.OnRenameListener renameListener,
            DeleteDialog.OnDeleteListener deleteListener, ScanListener scanListener) {
        context = ctx;
        this.documents = documents;
        this.renameListener = renameListener;
        this.deleteListener = deleteListener;
        selectedPositions = new SparseBooleanArray();
        preferences = ctx.getSharedPreferences("DeleteOptions", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {

        final View view =
                inflater.inflate(R.layout.rv_layout_document_list, parent, false);

        return new DocumentViewHolder(view);
    }

    /**
     * Update the screen when there are images available and bind them to list items
     */
    @Override
    public void onBindViewHolder(
            DocumentViewHolder holder,
            int position) {

        // Outside selection mode the checkbox is hidden and unchecked, so a recycled holder shows
        // no stale tick.
        if (selectionMode) {
            holder.previewButton.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setChecked(documents.get(position).isSelected);
        } else {
            holder.previewButton.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.GONE);
            holder.checkBox.setChecked(false);
        }

        // The selected state mirrors the flag in both modes, separately from the checked state.
        if (documents.get(position).isSelected) {
            holder.checkBox.setSelected(true);
        } else
        {
            holder.checkBox.setSelected(false);
        }

        // All rows get the same icon, whatever the file extension.
        holder.thumbnail.setImageResource(R.drawable.single_doc_ic);

        final String file_name =
                documents.get(position).file.getAbsolutePath();

        // Keeps the text after the last slash; for a path without one, lastIndexOf gives -1, so
        // the whole path is shown.
        holder.titleText.setText(file_name.
                substring(file_name.lastIndexOf("/") + 1));

        holder.dateText.setText(documents.get(position).date);

        // Listeners are rebuilt on each bind and keep the position from bind time.
        holder.previewButton.setOnClickListener(
                new ImagePreviewClickListener(this, position));

        holder.container.setOnClickListener(
                new ImageSelectClickListener(this, position));

        holder.container.setOnLongClickListener(
                new ImageLongPressListener(this, position));
    }

    //Select or unselect a document
    public void toggleSelection(int position) {

        // Only deselection can end selection mode, through updateSelectionUi; selecting never
        // changes the mode, and the caller refreshes the row.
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

    public void updateSelectionUi() {

        final List<Integer> selectedItems = new ArrayList<>(documents.size());

        for (int i = 0; i < documents.size(); ++i) {
            if (documents.get(i).isSelected) {
                selectedItems.add(i);
            }
        }

        // setSelectionMode always makes the selection bar visible, so the bar is hidden and the
        // guide icon restored only after that call; notifyDataSetChanged first rebinds all rows
        // without checkboxes.
        if (selectedItems.size() == 0) {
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
     * commit saves the flag synchronously. Either argument shows the selection bar with the
     * select-all icon, so a caller leaving the mode hides the bar itself afterwards.
     */
    public void setSelectionMode(boolean isSelectionMode) {
        selectionMode = isSelectionMode;
        preferencesEditor.putBoolean("isScanDeleteOption", isSelectionMode);
        preferencesEditor.commit();

        ListDocumentActivity.selectionLayout.setVisibility(View.VISIBLE);
        ListDocumentActivity.selectButton.setImageResource(R.drawable.all_select_ic);
    }

    //The view holder class that populates that holds an instance of the UI items
    public class DocumentViewHolder
            extends RecyclerView.ViewHolder {

        public TextView titleText;
        public TextView dateText;
        public CheckBox checkBox;
        public ImageView thumbnail;
        public ImageView previewButton;
        public ConstraintLayout container;

        public DocumentViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.rv_dl_image);
            previewButton = itemView.findViewById(R.id.rv_dl_view);
            titleText = itemView.findViewById(R.id.rv_dl_title);
            dateText = itemView.findViewById(R.id.rv_dl_path);
            container = itemView.findViewById(R.id.rv_dl_container);
            checkBox = itemView.findViewById(R.id.rv_dl_checkbox);
        }
    }
}
