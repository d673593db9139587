/*
 * Holds integer resource ids for drawables as static final fields. Only circle is left blank at
 * declaration and set in the static initializer.
 */
package app.res;

/**
 * Resource ids of the drawables.
 */
public final class DrawableRes
{


public static final int bandw_ic =2131230824;

public static final int color_ic =2131230856;

public static final int done_ic =2131230885;

public static final int gray_ic =2131230896;

public static final int orignal_ic =2131230958;

public static final int left_ic =2131230915;

public static final int right_ic =2131230969;

/**
 * As a blank final, circle is not a compile-time constant. Code using it reads the field at run
 * time, which first initializes this class, and it cannot appear as a switch case label.
 */
public static final int circle;

    public static final int gallery = 2131230888;

    public static final int bg_btn_purple = 2131230829;

    public static final int circle_orange = 2131230854;

    public static final int camera = 2131230851;

public static final int ic_black_and_white=2131230899;

public static final int ic_enhamce_image=2131230900;

public static final int ic_gray = 2131230901;

public static final int ic_image = 2131230902;

public static final int ic_launcher = 2131230903;

public static final int notification_action_background = 2131230938;

public static final int notification_bg = 2131230939;

public static final int notification_bg_low = 2131230940;

public static final int notification_bg_low_normal = 2131230941;

public static final int notification_bg_low_pressed = 2131230942;

public static final int notification_bg_normal = 2131230943;

public static final int notification_bg_normal_pressed = 2131230944;

public static final int notification_icon_background = 2131230945;

public static final int notification_template_icon_bg = 2131230946;

public static final int notification_template_icon_low_bg = 2131230947;

public static final int notification_tile_bg = 2131230948;

public static final int notify_panel_notification_icon_bg = 2131230949;

static {
    // Every blank final must be assigned exactly once here, so leaving circle out would fail
    // compilation. Its value, 2131230853, falls just before circle_orange's 2131230854.
    circle = 2131230853;
}

}
