/*
 * Holds integer resource ids for views as static final fields. Fifteen of them, such as scanButton
 * and polygonView, are blank finals assigned in the static initializer. The rest carry their value
 * at declaration and are compile-time constants, copied into any code that references them.
 */
package app.res;

/**
 * Resource ids of the views.
 */
public final class IdRes {

/**
 * Blank final whose value comes from the static initializer. Referencing it triggers class
 * initialization, and it cannot label a switch case.
 */
public static final int grayMode;

public static final int original;

public static final int BWMode;

public static final int magicColor;

public static final int sourceImageView;

public static final int scanButton;

public static final int selectButton;

public static final int sourceFrame;

public static final int polygonView;

public static final int rotateright;

public static final int rotateleft;

public static final int content;

public static final int scannedImage;

/**
 * topBar sits among the blank finals but is a compile-time constant, so a change to its value only
 * reaches classes that are recompiled.
 */
public static final int topBar= 2131362384;

public static final int doneButton;

public static final int cameraButton;

public static final int icon_group = 2131362137;

public static final int time = 2131362378;

public static final int end_padder = 2131362045;

public static final int info = 2131362148;

public static final int line1 = 2131362161;

public static final int text2 = 2131362365;

public static final int line3 = 2131362162;

public static final int right_side = 2131362270;

public static final int action_container = 2131361849;

public static final int action_text = 2131361858;

public static final int action_divider = 2131361851;

public static final int action_image = 2131361852;

public static final int action0 = 2131361841;

/**
 * notification_background, 2131362229, comes just before notification_main_column at 2131362230
 * and its container at 2131362231.
 */
public static final int notification_background = 2131362229;

public static final int media_actions = 2131362172;

public static final int cancel_action = 2131361947;

public static final int status_bar_latest_event_content = 2131362345;

public static final int notification_main_column = 2131362230;

public static final int text = 2131362364;

public static final int right_icon = 2131362269;

public static final int icon = 2131362136;

public static final int chronometer = 2131361963;

public static final int notification_main_column_container = 2131362231;

public static final int actions = 2131361859;

public static final int title = 2131362379;

public static final int async = 2131361919;

public static final int blocking = 2131361932;

public static final int forever = 2131362112;

public static final int italic = 2131362151;

public static final int none = 2131362227;

public static final int normal = 2131362228;

public static final int end = 2131362044;

public static final int start = 2131362340;

public static final int left = 2131362159;

public static final int tag_transition_group = 2131362357;

public static final int bottom = 2131361934;

public static final int right = 2131362268;

public static final int top = 2131362383;

public static final int tag_unhandled_key_event_manager = 2131362358;

public static final int tag_unhandled_key_listeners = 2131362359;

/**
 * These four ids run from 2131362116 to 2131362119 but are declared out of order: main_layout is
 * 2131362117, between the button and the two texts.
 */
public static final int give_us_a_review_landmine_button =2131362116;

public static final int give_us_a_review_landmine_text_1 =2131362118;

public static final int give_us_a_review_landmine_text_2 =2131362119;

public static final int give_us_a_review_landmine_main_layout =2131362117;

public static final int fm_rl_ll_title=2131362110;

static {
    // Assigned in alphabetical order of name. Each of the fifteen blank finals above must get
    // exactly one assignment here, or the class will not compile.
    BWMode = 2131361795;
    cameraButton = 2131361946;
    content = 2131361972;
    doneButton = 2131362032;
    grayMode = 2131362126;
    magicColor = 2131362168;
    original = 2131362234;
    polygonView = 2131362253;
    rotateleft = 2131362271;
    rotateright = 2131362272;
    scanButton = 2131362293;
    scannedImage = 2131362294;
    selectButton = 2131362312;
    sourceFrame = 2131362327;
    sourceImageView = 2131362328;
}
}
