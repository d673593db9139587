/*
 * Holds integer resource ids for library strings as static final fields. Nearly all are
 * compile-time constants, copied into referencing classes at compile time. retry and
 * connect_internet are blank finals assigned in the static initializer and read from this class at
 * run time. Values fall between 2131820544 and 2131820690, the same range AppStringRes uses, and
 * status_bar_notification_info_overflow holds the same value in both classes.
 */
package app.util;

/**
 * Resource ids of the library's string values.
 */
public final class LibraryStringRes {

/**
 * The five behavior entries are not in numeric order: appbar_scrolling_view_behavior is 2131820576
 * and bottom_sheet_behavior is 2131820578, both below this one's 2131820613.
 */
public static final int hide_bottom_view_on_scroll_behavior=2131820613;

public static final int appbar_scrolling_view_behavior=2131820576;

public static final int bottom_sheet_behavior=2131820578;

public static final int fab_transformation_sheet_behavior=2131820610;

public static final int fab_transformation_scrim_behavior=2131820609;

/**
 * The seven fields starting here hold consecutive ids, 2131820678 through 2131820684.
 */
public static final int s1 = 2131820678;

public static final int s2 = 2131820679;

public static final int s3 = 2131820680;

public static final int s4 = 2131820681;

public static final int s5 = 2131820682;

public static final int s6 = 2131820683;

public static final int s7 = 2131820684;

/**
 * The abc_ entries run consecutively from 2131820544 here to 2131820570 at
 * abc_toolbar_collapse_description, one below AppStringRes.action_settings at 2131820571.
 */
public static final int abc_action_bar_home_description=2131820544;

public static final int abc_action_bar_up_description=2131820545;

public static final int abc_action_menu_overflow_description=2131820546;

public static final int abc_action_mode_done=2131820547;

public static final int abc_activity_chooser_view_see_all=2131820548;

public static final int abc_activitychooserview_choose_application=2131820549;

public static final int abc_capital_off=2131820550;

public static final int abc_capital_on=2131820551;

public static final int abc_menu_alt_shortcut_label=2131820552;

public static final int abc_menu_ctrl_shortcut_label=2131820553;

public static final int abc_menu_delete_shortcut_label=2131820554;

public static final int abc_menu_enter_shortcut_label=2131820555;

public static final int abc_menu_function_shortcut_label=2131820556;

public static final int abc_menu_meta_shortcut_label=2131820557;

public static final int abc_menu_shift_shortcut_label=2131820558;

public static final int abc_menu_space_shortcut_label=2131820559;

public static final int abc_menu_sym_shortcut_label=2131820560;

public static final int abc_prepend_shortcut_label=2131820561;

public static final int abc_search_hint=2131820562;

public static final int abc_searchview_description_clear=2131820563;

public static final int abc_searchview_description_query=2131820564;

public static final int abc_searchview_description_search=2131820565;

public static final int abc_searchview_description_submit=2131820566;

public static final int abc_searchview_description_voice=2131820567;

public static final int abc_shareactionprovider_share_with=2131820568;

public static final int abc_shareactionprovider_share_with_application=2131820569;

public static final int abc_toolbar_collapse_description=2131820570;

public static final int search_menu_title=2131820688;

/**
 * Same value as AppStringRes.status_bar_notification_info_overflow, so either field names the same
 * string resource.
 */
public static final int status_bar_notification_info_overflow=2131820690;

public static final int icon_content_description=2131820614;

public static final int clear_text_end_icon_content_description=2131820584;

public static final int error_icon_content_description=2131820607;

public static final int item_view_role_description=2131820615;

/**
 * The three character_counter ids are declared out of order: pattern is 2131820582, while
 * content_description and overflowed_content_description are 2131820580 and 2131820581.
 */
public static final int character_counter_pattern=2131820582;

public static final int character_counter_content_description=2131820580;

public static final int character_counter_overflowed_content_description=2131820581;

public static final int chip_text=2131820583;

public static final int exposed_dropdown_menu_content_description=2131820608;

/**
 * path_password_eye is 2131820671 and strike_through is 2131820674, with the two mask entries
 * filling 2131820672 and 2131820673 between them.
 */
public static final int path_password_eye=2131820671;

public static final int path_password_strike_through=2131820674;

public static final int path_password_eye_mask_strike_through=2131820672;

public static final int path_password_eye_mask_visible=2131820673;

public static final int password_toggle_content_description=2131820670;

/**
 * The seven offline_ entries run consecutively from 2131820662 to 2131820668.
 */
public static final int offline_notification_text=2131820662;

public static final int offline_notification_title=2131820663;

public static final int offline_opt_in_confirm=2131820664;

public static final int offline_opt_in_confirmation=2131820665;

public static final int offline_opt_in_decline=2131820666;

public static final int offline_opt_in_message=2131820667;

public static final int offline_opt_in_title=2131820668;

/**
 * Blank final set in the static initializer, so it cannot be a switch case label, and reading it
 * initializes this class.
 */
public static final int retry;

public static final int connect_internet;

public static final int sponser_lebel=2131820689;

public static final int common_google_play_services_unknown_issue = 2131820593;

/**
 * The mtrl_chip, mtrl_badge and mtrl_exceed entries fill 2131820626 to 2131820629, just below the
 * picker entries that start at 2131820630.
 */
public static final int mtrl_chip_close_icon_content_description = 2131820627;

public static final int mtrl_badge_numberless_content_description = 2131820626;

public static final int mtrl_exceed_max_badge_number_suffix = 2131820629;

public static final int mtrl_exceed_max_badge_number_content_description = 2131820628;

/**
 * Range end is declared after range start yet has the lower id, 2131820624 against 2131820625.
 */
public static final int material_slider_range_start = 2131820625;

public static final int material_slider_range_end = 2131820624;

/**
 * The mtrl_picker entries cover every value from 2131820630 to 2131820660 exactly once but are
 * declared out of numeric order, so finding a free or clashing value means searching by number
 * rather than by position.
 */
public static final int mtrl_picker_invalid_format = 2131820639;

public static final int mtrl_picker_invalid_format_example = 2131820640;

public static final int mtrl_picker_invalid_format_use = 2131820641;

public static final int mtrl_picker_invalid_range = 2131820642;

public static final int mtrl_picker_out_of_range = 2131820644;

public static final int mtrl_picker_toggle_to_year_selection = 2131820660;

public static final int mtrl_picker_toggle_to_day_selection = 2131820658;

public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820657;

public static final int mtrl_picker_toggle_to_text_input_mode = 2131820659;

public static final int mtrl_picker_date_header_selected = 2131820635;

public static final int mtrl_picker_date_header_unselected = 2131820637;

public static final int mtrl_picker_date_header_title = 2131820636;

public static final int mtrl_picker_day_of_week_column_header = 2131820638;

public static final int mtrl_picker_navigate_to_year_description = 2131820643;

public static final int mtrl_picker_cancel = 2131820633;

public static final int mtrl_picker_confirm = 2131820634;

public static final int mtrl_picker_save = 2131820650;

public static final int mtrl_picker_text_input_date_hint = 2131820651;

public static final int mtrl_picker_text_input_date_range_start_hint = 2131820653;

public static final int mtrl_picker_text_input_year_abbr = 2131820656;

public static final int mtrl_picker_text_input_month_abbr = 2131820655;

public static final int mtrl_picker_text_input_day_abbr = 2131820654;

public static final int mtrl_picker_text_input_date_range_end_hint = 2131820652;

public static final int mtrl_picker_announce_current_selection = 2131820632;

public static final int mtrl_picker_a11y_next_month = 2131820630;

public static final int mtrl_picker_a11y_prev_month = 2131820631;

public static final int mtrl_picker_range_header_title = 2131820648;

public static final int mtrl_picker_range_header_selected = 2131820647;

public static final int mtrl_picker_range_header_only_start_selected = 2131820646;

public static final int mtrl_picker_range_header_only_end_selected = 2131820645;

public static final int mtrl_picker_range_header_unselected = 2131820649;

static {
    // Assigns the two blank finals. Omitting either would stop compilation, and these ids cannot
    // be used where a constant expression is required.
    connect_internet = 2131820603;
    retry = 2131820677;
}
}
