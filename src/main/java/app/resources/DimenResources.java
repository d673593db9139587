/*
 * Holds a fixed table of named int identifiers, one per dimension entry, each read as a static
 * field of the class below. Most fields are compile-time constants set where they are declared.
 * Twelve are blank finals that the static block assigns. Callers read both kinds the same way, but
 * javac copies only the constant kind into the classes that use it. There are no methods and no
 * mutable state, so there is no call order to respect beyond normal class initialization.
 */
package app.resources;

/**
 * The class is final and every field is static final, so no value changes at run time. All values
 * share the high half 0x7f07, and no two fields in this class hold the same value.
 */
public final class DimenResources {

  /**
   * This field has a constant-expression initializer, so it is a compile-time constant. Using code
   * gets the literal at compile time, and those classes must be recompiled to see a changed value.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f07029d;
  public static final int abc_action_bar_content_inset_with_nav = 0x7f07029e;
  public static final int abc_action_bar_default_height_material = 0x7f07029f;
  public static final int abc_action_bar_default_padding_end_material = 0x7f0702a0;
  public static final int abc_action_bar_default_padding_start_material = 0x7f0702a1;
  public static final int abc_action_bar_elevation_material = 0x7f0702a2;
  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0702a3;
  public static final int abc_action_bar_overflow_padding_end_material = 0x7f0702a4;
  public static final int abc_action_bar_overflow_padding_start_material = 0x7f0702a5;
  /**
   * This is a blank final whose value comes from the static block, so it is not a constant
   * expression. It can't be used as a switch case label or an annotation element, and reading it
   * from another class first runs this class's initialization.
   */
  public static final int abc_action_bar_stacked_max_height;
  public static final int abc_action_bar_stacked_tab_max_width;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0702a8;
  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0702a9;
  public static final int abc_action_button_min_height_material = 0x7f0702aa;
  public static final int abc_action_button_min_width_material = 0x7f0702ab;
  public static final int abc_action_button_min_width_overflow_material = 0x7f0702ac;
  public static final int abc_alert_dialog_button_bar_height = 0x7f0702ad;
  public static final int abc_alert_dialog_button_dimen = 0x7f0702ae;
  public static final int abc_button_inset_horizontal_material = 0x7f0702af;
  public static final int abc_button_inset_vertical_material = 0x7f0702b0;
  public static final int abc_button_padding_horizontal_material = 0x7f0702b1;
  public static final int abc_button_padding_vertical_material = 0x7f0702b2;
  /**
   * These two blank finals are set in the static block to 0x7f0702b3 and 0x7f0702b4. That fills
   * the gap between their neighbours at 0x7f0702b2 and 0x7f0702b5.
   */
  public static final int abc_cascading_menus_min_smallest_width;
  public static final int abc_config_prefDialogWidth;
  public static final int abc_control_corner_material = 0x7f0702b5;
  public static final int abc_control_inset_material = 0x7f0702b6;
  public static final int abc_control_padding_material = 0x7f0702b7;
  public static final int abc_dialog_corner_radius_material = 0x7f0702b8;
  public static final int abc_dialog_fixed_height_major = 0x7f0702b9;
  public static final int abc_dialog_fixed_height_minor = 0x7f0702ba;
  public static final int abc_dialog_fixed_width_major = 0x7f0702bb;
  public static final int abc_dialog_fixed_width_minor = 0x7f0702bc;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0702bd;
  public static final int abc_dialog_list_padding_top_no_title = 0x7f0702be;
  public static final int abc_dialog_min_width_major = 0x7f0702bf;
  public static final int abc_dialog_min_width_minor = 0x7f0702c0;
  public static final int abc_dialog_padding_material = 0x7f0702c1;
  public static final int abc_dialog_padding_top_material = 0x7f0702c2;
  public static final int abc_dialog_title_divider_material = 0x7f0702c3;
  public static final int abc_disabled_alpha_material_dark = 0x7f0702c4;
  public static final int abc_disabled_alpha_material_light = 0x7f0702c5;
  /**
   * These blank finals are assigned 0x7f0702c6 and 0x7f0702c7 in the static block, and the right
   * padding entry below continues the run at 0x7f0702c8.
   */
  public static final int abc_dropdownitem_icon_width;
  public static final int abc_dropdownitem_text_padding_left;
  public static final int abc_dropdownitem_text_padding_right = 0x7f0702c8;
  public static final int abc_edit_text_inset_bottom_material = 0x7f0702c9;
  public static final int abc_edit_text_inset_horizontal_material = 0x7f0702ca;
  public static final int abc_edit_text_inset_top_material = 0x7f0702cb;
  public static final int abc_floating_window_z = 0x7f0702cc;
  public static final int abc_list_item_height_large_material = 0x7f0702cd;
  public static final int abc_list_item_height_material = 0x7f0702ce;
  public static final int abc_list_item_height_small_material = 0x7f0702cf;
  public static final int abc_list_item_padding_horizontal_material = 0x7f0702d0;
  public static final int abc_panel_menu_list_width = 0x7f0702d1;
  public static final int abc_progress_bar_height_material = 0x7f0702d2;
  /**
   * Both search view fields get their values in the static block (0x7f0702d3 and 0x7f0702d4). This
   * keeps the sequence from 0x7f0702d2 to 0x7f0702d5 unbroken.
   */
  public static final int abc_search_view_preferred_height;
  public static final int abc_search_view_preferred_width;
  public static final int abc_seekbar_track_background_height_material = 0x7f0702d5;
  public static final int abc_seekbar_track_progress_height_material = 0x7f0702d6;
  public static final int abc_select_dialog_padding_start_material = 0x7f0702d7;
  public static final int abc_switch_padding = 0x7f0702d8;
  public static final int abc_text_size_body_1_material = 0x7f0702d9;
  public static final int abc_text_size_body_2_material = 0x7f0702da;
  public static final int abc_text_size_button_material = 0x7f0702db;
  public static final int abc_text_size_caption_material = 0x7f0702dc;
  public static final int abc_text_size_display_1_material = 0x7f0702dd;
  public static final int abc_text_size_display_2_material = 0x7f0702de;
  public static final int abc_text_size_display_3_material = 0x7f0702df;
  public static final int abc_text_size_display_4_material = 0x7f0702e0;
  public static final int abc_text_size_headline_material = 0x7f0702e1;
  public static final int abc_text_size_large_material = 0x7f0702e2;
  public static final int abc_text_size_medium_material = 0x7f0702e3;
  /**
   * Declaration order here does not follow the numbers. Title is 0x7f0702e9 and its toolbar
   * variant 0x7f0702ea, yet the entries below run 0x7f0702e6, e7, e4, e5, e8, so look a value up
   * by name rather than by its place in the list.
   */
  public static final int abc_text_size_title_material = 0x7f0702e9;
  public static final int abc_text_size_title_material_toolbar = 0x7f0702ea;
  public static final int abc_text_size_small_material = 0x7f0702e6;
  public static final int abc_text_size_subhead_material = 0x7f0702e7;
  public static final int abc_text_size_menu_header_material = 0x7f0702e4;
  public static final int abc_text_size_menu_material = 0x7f0702e5;
  public static final int abc_text_size_subtitle_material_toolbar = 0x7f0702e8;
  /**
   * After the run that ends at 0x7f0702ea, the values jump to separate ranges. The compat button
   * fields further down (0x7f070304 to 0x7f070308) come numerically before these two, so
   * neighbouring lines do not imply neighbouring values.
   */
  public static final int compat_notification_large_icon_max_height = 0x7f070309;
  public static final int compat_notification_large_icon_max_width = 0x7f07030a;
  public static final int disabled_alpha_material_dark = 0x7f07033d;
  public static final int disabled_alpha_material_light = 0x7f07033e;
  public static final int highlight_alpha_material_colored = 0x7f07036c;
  public static final int compat_button_inset_horizontal_material = 0x7f070304;
  public static final int compat_button_inset_vertical_material = 0x7f070305;
  public static final int compat_button_padding_horizontal_material = 0x7f070306;
  public static final int compat_button_padding_vertical_material = 0x7f070307;
  public static final int compat_control_corner_material = 0x7f070308;
  public static final int highlight_alpha_material_dark = 0x7f07036d;
  public static final int highlight_alpha_material_light = 0x7f07036e;
  public static final int hint_alpha_material_dark = 0x7f07036f;
  public static final int hint_alpha_material_light = 0x7f070370;
  public static final int hint_pressed_alpha_material_dark = 0x7f070371;
  public static final int hint_pressed_alpha_material_light = 0x7f070372;
  /**
   * The notification entries form one unbroken run from 0x7f07042a to 0x7f070438.
   */
  public static final int notification_action_icon_size = 0x7f07042a;
  public static final int notification_action_text_size = 0x7f07042b;
  public static final int notification_big_circle_margin = 0x7f07042c;
  public static final int notification_content_margin_start = 0x7f07042d;
  public static final int notification_large_icon_height = 0x7f07042e;
  public static final int notification_large_icon_width = 0x7f07042f;
  public static final int notification_main_column_padding_top = 0x7f070430;
  public static final int notification_media_narrow_margin = 0x7f070431;
  public static final int notification_right_icon_size = 0x7f070432;
  public static final int notification_right_side_padding_top = 0x7f070433;
  public static final int notification_small_icon_background_padding = 0x7f070434;
  public static final int notification_small_icon_size_as_large = 0x7f070435;
  public static final int notification_subtext_size = 0x7f070436;
  public static final int notification_top_pad = 0x7f070437;
  public static final int notification_top_pad_large_text = 0x7f070438;
  /**
   * The tooltip entries cover 0x7f070459 to 0x7f070460, and four of them are blank finals whose
   * values come from the static block.
   */
  public static final int tooltip_corner_radius = 0x7f070459;
  public static final int tooltip_horizontal_padding = 0x7f07045a;
  public static final int tooltip_margin = 0x7f07045b;
  public static final int tooltip_precise_anchor_extra_offset;
  public static final int tooltip_precise_anchor_threshold;
  public static final int tooltip_vertical_padding = 0x7f07045e;
  /**
   * The last two fields have no initializer. Leaving either one out of the static block is a
   * compile error, because each blank static final must be assigned exactly once.
   */
  public static final int tooltip_y_offset_non_touch;
  public static final int tooltip_y_offset_touch;

  static {
    // This block runs once when the class is initialized, before other code can read any blank
    // final above. Each field must be assigned here exactly once, and a second assignment to the
    // same field fails to compile.
    abc_action_bar_stacked_max_height = 0x7f0702a6;
    abc_action_bar_stacked_tab_max_width = 0x7f0702a7;
    abc_cascading_menus_min_smallest_width = 0x7f0702b3;
    abc_config_prefDialogWidth = 0x7f0702b4;
    abc_dropdownitem_icon_width = 0x7f0702c6;
    abc_dropdownitem_text_padding_left = 0x7f0702c7;
    abc_search_view_preferred_height = 0x7f0702d3;
    abc_search_view_preferred_width = 0x7f0702d4;
    // These values continue the tooltip run: 0x7f07045c and 0x7f07045d fill the gap between margin
    // at 0x7f07045b and vertical padding at 0x7f07045e.
    tooltip_precise_anchor_extra_offset = 0x7f07045c;
    tooltip_precise_anchor_threshold = 0x7f07045d;
    tooltip_y_offset_non_touch = 0x7f07045f;
    // The touch offset takes the highest value in the class, 0x7f070460, one past the non-touch
    // offset at 0x7f07045f.
    tooltip_y_offset_touch = 0x7f070460;
  }

}
