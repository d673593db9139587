/*
 * Handles a tap on one options menu entry. Position 7, the entry drawn with the share icon, sends
 * a plain-text share intent carrying a store link built from the app's package name. Every other
 * position opens OptionsActivity with the position in the "FragmentName" extra.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.telvidor.allpdfscanner.OptionsActivity;

public class OptionClickListener
        implements View.OnClickListener {

    public final int position;
    public final OptionsMenuAdapter adapter;

    public OptionClickListener(OptionsMenuAdapter optionsMenuAdapter, int i) {
        adapter = optionsMenuAdapter;
        position = i;
    }

    @Override
    public void onClick(
            View v) {

        final Intent intent;

        if (position == 7) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");

            final String shareText =
                    "Download CamScanner from following Link:\n" +
                            "market://details?id=" + adapter.context.getPackageName();
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
        } else {
            intent =
                    new Intent(adapter.context, OptionsActivity.class);
            intent.putExtra("FragmentName", position);
        }
        // No new-task flag is set, so this start relies on the adapter's context being able to
        // launch activities directly, as an Activity can.
        adapter.context.startActivity(intent);
    }
}
