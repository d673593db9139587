/*
 * Holds integer resource ids for layouts as static final fields. The four app layouts are blank
 * finals set in the static initializer, while the notification templates and example layouts are
 * compile-time constants.
 */
package app.res;

/**
 * Resource ids of the layouts.
 */
public final class LayoutRes {

/**
 * Not a compile-time constant, so it is read at run time and cannot be a switch case label.
 */
public static final int pick_image_fragment;

public static final int result_layout;

public static final int scan_fragment_layout;

public static final int scan_layout;

public static final int dp_example = 2131558471;

public static final int notification_action = 2131558513;

public static final int notification_action_tombstone = 2131558514;

public static final int notification_media_action = 2131558515;

public static final int notification_media_cancel_action = 2131558516;

public static final int notification_template_big_media = 2131558517;

public static final int notification_template_big_media_custom = 2131558518;

public static final int notification_template_big_media_narrow = 2131558519;

public static final int notification_template_big_media_narrow_custom = 2131558520;

public static final int notification_template_custom_big = 2131558521;

public static final int notification_template_icon_group = 2131558522;

public static final int notification_template_lines_media = 2131558523;

public static final int notification_template_media = 2131558524;

public static final int notification_template_media_custom = 2131558525;

public static final int notification_template_part_chronometer = 2131558526;

public static final int notification_template_part_time = 2131558527;

public static final int sdp_example=2131558537;

static {
    // pick_image_fragment and result_layout are 2131558529 and 2131558530. scan_fragment_layout
    // and scan_layout are 2131558535 and 2131558536, with sdp_example following at 2131558537.
    pick_image_fragment = 2131558529;
    result_layout = 2131558530;
    scan_fragment_layout = 2131558535;
    scan_layout = 2131558536;
}

}
