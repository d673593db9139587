/*
 * Ad listener for the document list whose constructor and failure callback do nothing.
 */
package app.ads;

import com.telvidor.allpdfscanner.ListDocumentActivity;

import com.google.android.gms.ads.AdListener;

public class AdErrorListener extends AdListener {

    public AdErrorListener(ListDocumentActivity listDocumentActivity) {
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
