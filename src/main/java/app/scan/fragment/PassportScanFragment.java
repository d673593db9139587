/*
 * Lets the user scan one page with the camera and then offers to save it. The camera view is found
 * in onCreateView, so onViewCreated can attach the click handler to it. A click starts
 * ScanActivity with selectContent 4 under request code 23. When that result comes back OK, the
 * returned Uri opens a SaveFileDialog.
 */
package app.scan.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.dialog.SaveFileDialog;
import com.telvidor.allpdfscanner.R;
import com.scanlibrary.ScanActivity;

public class PassportScanFragment extends Fragment {
    public Context context;
    public ImageView cameraView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inf = inflater.inflate(R.layout.fm_layout_passprt, container, false);
        context = container.getContext();
        cameraView = inf.findViewById(R.id.fm_iv_pp_camera);
        return inf;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 23 with RESULT_OK opens the dialog. A cancel or any other code does
        // nothing.
        if (requestCode == 23) {
            requireActivity();
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getExtras().getParcelable("scannedResult");
                // The Uri is read from the "scannedResult" extra, so data must be present on
                // success. The dialog uses the myDialogTheme wrapper around the stored context.
                Dialog saveDialog = new SaveFileDialog(new ContextThemeWrapper(context, R.style.myDialogTheme), uri);
                saveDialog.setCanceledOnTouchOutside(false);
                // A transparent window background and a full-width, content-height layout let the
                // dialog's own layout set how it looks.
                saveDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                saveDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                saveDialog.show();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        cameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ScanActivity.class);
                intent.putExtra("selectContent", 4);
                startActivityForResult(intent, 23);
            }
        });
    }
}
