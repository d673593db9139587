package app.scan.fragment;

import androidx.fragment.app.Fragment;

/**
 * A scan step that ScanSession creates for the session; it has no screen of its own.
 */
public class CropFragment extends Fragment {
}
