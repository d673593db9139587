/*
 * Asks the user to rate the app. "Yes" opens this app's store listing, found by its package name,
 * and "no" and the close icon only dismiss the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvidor.allpdfscanner.R;

public class RateUsDialog extends Dialog {
    public Context context;
    public LinearLayout yesLayout;
    public LinearLayout noLayout;
    public ImageView closeButton;

    public RateUsDialog(Context context) {
        super(context);
        this. context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_layout_rateus);
        yesLayout = this.findViewById(R.id.dld_ll_yes);
        noLayout = this.findViewById(R.id.dld_ll_no);
        closeButton = this.findViewById(R.id.dld_iv_close);
        noLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        yesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String appPackageName = context.getPackageName();

                // The market: scheme is handled by an installed store app, and the package name
                // selects this app's page.
                Uri marketUri = Uri.parse("market://details?id=" + appPackageName);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, marketUri);
                // NO_HISTORY keeps the store screen from staying in the back stack after the user
                // leaves it.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // If no app handles market: URIs, startActivity throws ActivityNotFoundException.
                // The same listing is then opened through its http URL instead.
                try {
                    context.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                dismiss();

            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
