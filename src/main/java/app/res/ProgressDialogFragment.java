/*
 * Shows a non-cancellable, indeterminate progress dialog with a caller-supplied message that
 * survives fragment recreation. The message goes in through the one-argument constructor and is
 * written to the saved-state bundle in onSaveInstanceState. When the system rebuilds the fragment
 * through the no-argument constructor, onCreateDialog reads the message back. The back key,
 * outside touches and cancel are all blocked, so the owner must dismiss the dialog itself.
 */
package app.res;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * Suppresses the lint check against non-default fragment constructors, because the message is
 * restored from the saved bundle rather than from arguments.
 */
@SuppressLint("ValidFragment")
public class ProgressDialogFragment extends DialogFragment {

        /**
         * Stays null if the no-argument constructor is used and no saved state exists.
         */
        public String message;

        /**
         * Used when the system recreates the fragment; the message comes back from the saved state.
         */
        public ProgressDialogFragment() {
        }

        public ProgressDialogFragment(String message){

            this.message = message;
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            // The "message" key must match the one read back in onCreateDialog.
            outState.putString("message", message);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The bundle is null on first creation, so the constructor's message is kept. After
            // recreation, the saved value replaces it.
            if (savedInstanceState != null) {
                message = savedInstanceState.getString("message");
            }
            ProgressDialog progressDialog = new ProgressDialog(getActivity());

            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(message);
            // Together with the next line and the key listener, this leaves dismissal to code that
            // holds the fragment.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    // Returning true for BACK consumes the key so it cannot close the dialog.
                    // Other keys return false and get default handling.
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });


            return progressDialog;
        }


}
