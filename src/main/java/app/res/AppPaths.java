package app.res;

import android.os.Environment;

/**
 * Where the app keeps the documents it saves: one folder on external storage.
 */
public final class AppPaths {

    public static final String ROOT_DIR =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/Document Scanner";
}
