/*
 * Holds integer resource ids for colors as static final fields. bg_purple and orange are assigned
 * in the static initializer, so unlike the others they are not compile-time constants.
 */
package app.res;

/**
 * Resource ids of the color values.
 */
public final class ColorRes {

 
public static final int bg_purple;

public static final int polygonViewCircleBackground = 2131099863;

public static final int polygonViewCircleStrokeColor=2131099864;

public static final int resultBackground=2131099874;

public static final int orange;

public static final int white = 2131099893;

public static final int blue = 2131099686;

public static final int black = 2131099685;

public static final int notification_action_color_filter = 2131099859;

public static final int notification_icon_bg_color = 2131099860;

public static final int notification_material_background_media_default_color = 2131099861;

public static final int primary_text_default_material_dark = 2131099869;

public static final int ripple_material_light = 2131099876;

public static final int secondary_text_default_material_dark = 2131099877;

public static final int secondary_text_default_material_light = 2131099878;

public static final int bottom_background_color=2131099687;

static {
    // Because these are blank finals set here, they cannot serve as switch case labels and are not
    // inlined into calling classes.
    bg_purple = 2131099684;
    orange = 2131099862;
}

}
