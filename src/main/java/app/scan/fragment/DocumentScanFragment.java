/*
 * Offers four buttons that each open the scan library's ScanActivity for a result and forward the
 * scanned image to DocumentActivity. Two camera buttons send selectContent 4 and two gallery
 * buttons send selectContent 5 with a GET_CONTENT image picker. onCreateView stores the context
 * and onViewCreated then binds the buttons, so the context is ready before any click.
 * onActivityResult matches the four request codes (98, 99, 55, 56) and passes the same code on as
 * scanCode, so DocumentActivity can tell which button started the scan.
 */
package app.scan.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.telvidor.allpdfscanner.DocumentActivity;
import com.telvidor.allpdfscanner.R;
import com.scanlibrary.ScanActivity;

public class DocumentScanFragment extends Fragment {
    public Context context;
    public ImageView gallery4View, gallery2View, cameraButton2View, cameraButton1View;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflatedView = inflater.inflate(R.layout.fm_layout_scan_document, container, false);
        // The context comes from the container, which is the only context the click handlers and
        // result intents use.
        context = container.getContext();
        return inflatedView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code has its own block that reads the "scannedResult" Uri. Any other result
        // code, such as a cancel, starts nothing.
        if (requestCode == 99) {
            // The return value of requireActivity is dropped. It serves only as a check and throws
            // IllegalStateException if the fragment is no longer attached.
            requireActivity();
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = data.getExtras().getParcelable("scannedResult");
                Intent secondIntent = new Intent(context, DocumentActivity.class);
                secondIntent.putExtra("uri", resultUri.toString());
                // For example, a scan started by the view with id fm_id_iv_camera_2 returns code
                // 99, so DocumentActivity gets scanCode 99 along with the Uri string.
                secondIntent.putExtra("scanCode", 99);
                startActivity(secondIntent);
            }
        }
        if (requestCode == 98) {
            requireActivity();
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = data.getExtras().getParcelable("scannedResult");
                Intent secondIntent = new Intent(context, DocumentActivity.class);
                secondIntent.putExtra("uri", resultUri.toString());
                secondIntent.putExtra("scanCode", 98);
                startActivity(secondIntent);
            }
        }
        // Codes 55 and 56 come from the two gallery buttons and are handled the same way as the
        // camera codes.
        if (requestCode == 55) {
            requireActivity();
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = data.getExtras().getParcelable("scannedResult");
                Intent secondIntent = new Intent(context, DocumentActivity.class);
                secondIntent.putExtra("uri", resultUri.toString());
                secondIntent.putExtra("scanCode", 55);
                startActivity(secondIntent);
            }
        }
        if (requestCode == 56) {
            requireActivity();
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = data.getExtras().getParcelable("scannedResult");
                Intent secondIntent = new Intent(context, DocumentActivity.class);
                secondIntent.putExtra("uri", resultUri.toString());
                secondIntent.putExtra("scanCode", 56);
                startActivity(secondIntent);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        gallery4View = view.findViewById(R.id.fm_id_iv_gallery_4);
        gallery2View = view.findViewById(R.id.fm_id_iv_gallery_2);
        // The fields are crossed relative to the ids: cameraButton1View holds camera_2 and starts
        // code 99, while cameraButton2View holds camera_1 and starts code 98.
        cameraButton1View = view.findViewById(R.id.fm_id_iv_camera_2);
        cameraButton2View = view.findViewById(R.id.fm_id_iv_camera_1);

        cameraButton2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startScan(98);
            }
        });

        cameraButton1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startScan(99);
            }
        });

        gallery2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ScanActivity.class);
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // selectContent 5 sets up the gallery request, while startScan sends 4 for the
                // camera. Only the request code differs between the two gallery buttons.
                intent.putExtra("selectContent", 5);
                intent.setType("image/*");
                startActivityForResult(intent, 55);
            }
        });
        gallery4View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ScanActivity.class);
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.putExtra("selectContent", 5);
                intent.setType("image/*");
                startActivityForResult(intent, 56);
            }
        });
    }

    /**
     * requestId is the code that onActivityResult later matches. It should be 98 or 99 so the
     * result is forwarded.
     */
    public void startScan(int requestId) {
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra("selectContent", 4);
        startActivityForResult(intent, requestId);
    }
}
