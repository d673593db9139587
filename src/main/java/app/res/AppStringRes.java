/*
 * Holds integer resource ids for the app's strings as static final fields. Fields given a value at
 * declaration are compile-time constants and are copied into the code that uses them. The rest are
 * assigned in the static initializer and are read from this class at run time.
 */
package app.res;

/**
 * Resource ids of the app's string values.
 */
public final class AppStringRes
{
    public static final int action_settings = 2131820571;

    public static final int ok;

    public static final int done = 2131820606;

    public static final int scan = 2131820685;

    public static final int app_name = 2131820575;

    public static final int hello_world = 2131820612;

    public static final int applying_filter;

    public static final int cantCrop;

    public static final int loading;

    public static final int scanning;

    public static final int low_memory;

    public static final int low_memory_message;

    public static final int status_bar_notification_info_overflow = 2131820690;

    static {
        applying_filter = 2131820577;
        cantCrop = 2131820579;
        loading = 2131820616;
        low_memory = 2131820621;
        low_memory_message = 2131820622;
        ok = 2131820669;
        scanning = 2131820687;
    }
}
