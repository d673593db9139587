package com.telvidor.allpdfscanner;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host does: launches MainActivity, grants the permissions it asks for and
 * prints what the home screen shows. Run by the README's start command, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        System.out.println("MainActivity asks for: " + String.join(", ", asked));
        shadowOf(home.getApplication()).grantPermissions(asked);
        int[] granted = new int[asked.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        home.onRequestPermissionsResult(1, asked, granted);

        System.out.println("Home screen options:");
        for (int i = 0; i < home.mainAdapter.getItemCount(); i++) {
            TextView title = TestSupport.row(home.optionsList, i).findViewById(R.id.rv_tv_options_main);
            System.out.println("  " + title.getText());
        }
        System.out.println("Buttons: " + home.myDocsButton.getText() + ", " + home.rateButton.getText()
                + ", " + home.infoButton.getContentDescription());
    }
}
