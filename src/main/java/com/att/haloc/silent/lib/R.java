package com.att.haloc.silent.lib;

public final class R {

	/** private constructor */
	private R() { }

	/**
	 * inner class for anim
	 */
	public static final class anim {
		/** private constructor */
		private anim() { }

		public static final int abc_fade_in = 0x7f010000;
		public static final int abc_fade_out = 0x7f010001;
		public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
		public static final int abc_popup_enter = 0x7f010003;
		public static final int abc_popup_exit = 0x7f010004;
		public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
		public static final int abc_slide_in_bottom = 0x7f010006;
		public static final int abc_slide_in_top = 0x7f010007;
		public static final int abc_slide_out_bottom = 0x7f010008;
		public static final int abc_slide_out_top = 0x7f010009;
		public static final int abc_tooltip_enter = 0x7f01000a;
		public static final int abc_tooltip_exit = 0x7f01000b;
		public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000d;
		public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000e;
		public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01000f;
		public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010010;
		public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010011;
		public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010012;
		public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010013;
		public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010014;
		public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010015;
		public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010016;
		public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010017;
		public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010018;
		public static final int design_bottom_sheet_slide_in = 0x7f010019;
		public static final int design_bottom_sheet_slide_out = 0x7f01001a;
		public static final int design_snackbar_in = 0x7f01001b;
		public static final int design_snackbar_out = 0x7f01001c;
		public static final int fragment_fast_out_extra_slow_in = 0x7f01001f;
		public static final int linear_indeterminate_line1_head_interpolator = 0x7f010020;
		public static final int linear_indeterminate_line1_tail_interpolator = 0x7f010021;
		public static final int linear_indeterminate_line2_head_interpolator = 0x7f010022;
		public static final int linear_indeterminate_line2_tail_interpolator = 0x7f010023;
		public static final int m3_bottom_sheet_slide_in = 0x7f010024;
		public static final int m3_bottom_sheet_slide_out = 0x7f010025;
		public static final int m3_motion_fade_enter = 0x7f010026;
		public static final int m3_motion_fade_exit = 0x7f010027;
		public static final int m3_side_sheet_enter_from_left = 0x7f010028;
		public static final int m3_side_sheet_enter_from_right = 0x7f010029;
		public static final int m3_side_sheet_exit_to_left = 0x7f01002a;
		public static final int m3_side_sheet_exit_to_right = 0x7f01002b;
		public static final int mtrl_bottom_sheet_slide_in = 0x7f01002c;
		public static final int mtrl_bottom_sheet_slide_out = 0x7f01002d;
		public static final int mtrl_card_lowers_interpolator = 0x7f01002e;
	}

	/**
	 * inner class for animator
	 */
	public static final class animator {
		/** private constructor */
		private animator() { }

		public static final int design_appbar_state_list_animator = 0x7f020000;
		public static final int design_fab_hide_motion_spec = 0x7f020001;
		public static final int design_fab_show_motion_spec = 0x7f020002;
		public static final int fragment_close_enter = 0x7f020003;
		public static final int fragment_close_exit = 0x7f020004;
		public static final int fragment_fade_enter = 0x7f020005;
		public static final int fragment_fade_exit = 0x7f020006;
		public static final int fragment_open_enter = 0x7f020007;
		public static final int fragment_open_exit = 0x7f020008;
		public static final int m3_appbar_state_list_animator = 0x7f020009;
		public static final int m3_btn_elevated_btn_state_list_anim = 0x7f02000a;
		public static final int m3_btn_state_list_anim = 0x7f02000b;
		public static final int m3_card_elevated_state_list_anim = 0x7f02000c;
		public static final int m3_card_state_list_anim = 0x7f02000d;
		public static final int m3_chip_state_list_anim = 0x7f02000e;
		public static final int m3_elevated_chip_state_list_anim = 0x7f02000f;
		public static final int m3_extended_fab_change_size_collapse_motion_spec = 0x7f020010;
		public static final int m3_extended_fab_change_size_expand_motion_spec = 0x7f020011;
		public static final int m3_extended_fab_hide_motion_spec = 0x7f020012;
		public static final int m3_extended_fab_show_motion_spec = 0x7f020013;
		public static final int m3_extended_fab_state_list_animator = 0x7f020014;
		public static final int mtrl_btn_state_list_anim = 0x7f020015;
		public static final int mtrl_btn_unelevated_state_list_anim = 0x7f020016;
		public static final int mtrl_card_state_list_anim = 0x7f020017;
		public static final int mtrl_chip_state_list_anim = 0x7f020018;
		public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020019;
		public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f02001a;
		public static final int mtrl_extended_fab_hide_motion_spec = 0x7f02001b;
		public static final int mtrl_extended_fab_show_motion_spec = 0x7f02001c;
		public static final int mtrl_extended_fab_state_list_animator = 0x7f02001d;
		public static final int mtrl_fab_hide_motion_spec = 0x7f02001e;
		public static final int mtrl_fab_show_motion_spec = 0x7f02001f;
		public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020020;
		public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020021;
	}

	/**
	 * inner class for bool
	 */
	public static final class bool {
		/** private constructor */
		private bool() { }

		public static final int abc_action_bar_embed_tabs = 0x7f050000;
		public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
		public static final int mtrl_btn_textappearance_all_caps = 0x7f050005;
	}

	/**
	 * inner class for drawable
	 */
	public static final class drawable {
		/** private constructor */
		private drawable() { }

		public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002a;
		public static final int abc_action_bar_item_background_material = 0x7f08002b;
		public static final int abc_btn_borderless_material = 0x7f08002c;
		public static final int abc_btn_check_material = 0x7f08002d;
		public static final int abc_btn_check_material_anim = 0x7f08002e;
		public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002f;
		public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080030;
		public static final int abc_btn_colored_material = 0x7f080031;
		public static final int abc_btn_default_mtrl_shape = 0x7f080032;
		public static final int abc_btn_radio_material = 0x7f080033;
		public static final int abc_btn_radio_material_anim = 0x7f080034;
		public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080035;
		public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080036;
		public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080037;
		public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080038;
		public static final int abc_cab_background_internal_bg = 0x7f080039;
		public static final int abc_cab_background_top_material = 0x7f08003a;
		public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003b;
		public static final int abc_control_background_material = 0x7f08003c;
		public static final int abc_dialog_material_background = 0x7f08003d;
		public static final int abc_edit_text_material = 0x7f08003e;
		public static final int abc_ic_ab_back_material = 0x7f08003f;
		public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080040;
		public static final int abc_ic_clear_material = 0x7f080041;
		public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080042;
		public static final int abc_ic_go_search_api_material = 0x7f080043;
		public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080044;
		public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080045;
		public static final int abc_ic_menu_overflow_material = 0x7f080046;
		public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080047;
		public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080048;
		public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080049;
		public static final int abc_ic_search_api_material = 0x7f08004a;
		public static final int abc_ic_voice_search_api_material = 0x7f08004b;
		public static final int abc_item_background_holo_dark = 0x7f08004c;
		public static final int abc_item_background_holo_light = 0x7f08004d;
		public static final int abc_list_divider_material = 0x7f08004e;
		public static final int abc_list_divider_mtrl_alpha = 0x7f08004f;
		public static final int abc_list_focused_holo = 0x7f080050;
		public static final int abc_list_longpressed_holo = 0x7f080051;
		public static final int abc_list_pressed_holo_dark = 0x7f080052;
		public static final int abc_list_pressed_holo_light = 0x7f080053;
		public static final int abc_list_selector_background_transition_holo_dark = 0x7f080054;
		public static final int abc_list_selector_background_transition_holo_light = 0x7f080055;
		public static final int abc_list_selector_disabled_holo_dark = 0x7f080056;
		public static final int abc_list_selector_disabled_holo_light = 0x7f080057;
		public static final int abc_list_selector_holo_dark = 0x7f080058;
		public static final int abc_list_selector_holo_light = 0x7f080059;
		public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005a;
		public static final int abc_popup_background_mtrl_mult = 0x7f08005b;
		public static final int abc_ratingbar_indicator_material = 0x7f08005c;
		public static final int abc_ratingbar_material = 0x7f08005d;
		public static final int abc_ratingbar_small_material = 0x7f08005e;
		public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08005f;
		public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080060;
		public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080061;
		public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080062;
		public static final int abc_scrubber_track_mtrl_alpha = 0x7f080063;
		public static final int abc_seekbar_thumb_material = 0x7f080064;
		public static final int abc_seekbar_tick_mark_material = 0x7f080065;
		public static final int abc_seekbar_track_material = 0x7f080066;
		public static final int abc_spinner_mtrl_am_alpha = 0x7f080067;
		public static final int abc_spinner_textfield_background_material = 0x7f080068;
		public static final int abc_star_black_48dp = 0x7f080069;
		public static final int abc_star_half_black_48dp = 0x7f08006a;
		public static final int abc_switch_thumb_material = 0x7f08006b;
		public static final int abc_switch_track_mtrl_alpha = 0x7f08006c;
		public static final int abc_tab_indicator_material = 0x7f08006d;
		public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006e;
		public static final int abc_text_cursor_material = 0x7f08006f;
		public static final int abc_text_select_handle_left_mtrl = 0x7f080070;
		public static final int abc_text_select_handle_middle_mtrl = 0x7f080071;
		public static final int abc_text_select_handle_right_mtrl = 0x7f080072;
		public static final int abc_textfield_activated_mtrl_alpha = 0x7f080073;
		public static final int abc_textfield_default_mtrl_alpha = 0x7f080074;
		public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080075;
		public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080076;
		public static final int abc_textfield_search_material = 0x7f080077;
		public static final int abc_vector_test = 0x7f080078;
		public static final int avd_hide_password = 0x7f08008d;
		public static final int avd_show_password = 0x7f08008e;
		public static final int btn_checkbox_checked_mtrl = 0x7f0800a2;
		public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a3;
		public static final int btn_checkbox_unchecked_mtrl = 0x7f0800a4;
		public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a5;
		public static final int btn_radio_off_mtrl = 0x7f0800a7;
		public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a8;
		public static final int btn_radio_on_mtrl = 0x7f0800a9;
		public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800aa;
		public static final int design_fab_background = 0x7f080102;
		public static final int design_ic_visibility = 0x7f080103;
		public static final int design_ic_visibility_off = 0x7f080104;
		public static final int design_password_eye = 0x7f080105;
		public static final int design_snackbar_background = 0x7f080106;
		public static final int ic_arrow_back_black_24 = 0x7f080144;
		public static final int ic_call_answer = 0x7f080152;
		public static final int ic_call_answer_low = 0x7f080153;
		public static final int ic_call_answer_video = 0x7f080154;
		public static final int ic_call_answer_video_low = 0x7f080155;
		public static final int ic_call_decline = 0x7f080156;
		public static final int ic_call_decline_low = 0x7f080157;
		public static final int ic_clear_black_24 = 0x7f08015c;
		public static final int ic_clock_black_24dp = 0x7f08015d;
		public static final int ic_keyboard_black_24dp = 0x7f08017b;
		public static final int ic_m3_chip_check = 0x7f080184;
		public static final int ic_m3_chip_checked_circle = 0x7f080185;
		public static final int ic_m3_chip_close = 0x7f080186;
		public static final int ic_mtrl_checked_circle = 0x7f08018b;
		public static final int ic_mtrl_chip_checked_black = 0x7f08018c;
		public static final int ic_mtrl_chip_checked_circle = 0x7f08018d;
		public static final int ic_mtrl_chip_close_circle = 0x7f08018e;
		public static final int ic_search_black_24 = 0x7f080199;
		public static final int m3_avd_hide_password = 0x7f0801d5;
		public static final int m3_avd_show_password = 0x7f0801d6;
		public static final int m3_bottom_sheet_drag_handle = 0x7f0801d7;
		public static final int m3_password_eye = 0x7f0801d8;
		public static final int m3_popupmenu_background_overlay = 0x7f0801d9;
		public static final int m3_radiobutton_ripple = 0x7f0801da;
		public static final int m3_selection_control_ripple = 0x7f0801db;
		public static final int m3_tabs_background = 0x7f0801dc;
		public static final int m3_tabs_line_indicator = 0x7f0801dd;
		public static final int m3_tabs_rounded_line_indicator = 0x7f0801de;
		public static final int m3_tabs_transparent_background = 0x7f0801df;
		public static final int material_cursor_drawable = 0x7f0801e6;
		public static final int material_ic_calendar_black_24dp = 0x7f0801e7;
		public static final int material_ic_clear_black_24dp = 0x7f0801e8;
		public static final int material_ic_edit_black_24dp = 0x7f0801e9;
		public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801ea;
		public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801eb;
		public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801ec;
		public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801ed;
		public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801ee;
		public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801ef;
		public static final int mtrl_bottomsheet_drag_handle = 0x7f0801f5;
		public static final int mtrl_checkbox_button = 0x7f0801f6;
		public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0801f7;
		public static final int mtrl_checkbox_button_icon = 0x7f0801f8;
		public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0801f9;
		public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0801fa;
		public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0801fb;
		public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0801fc;
		public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0801fd;
		public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0801fe;
		public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0801ff;
		public static final int mtrl_dialog_background = 0x7f080200;
		public static final int mtrl_dropdown_arrow = 0x7f080201;
		public static final int mtrl_ic_arrow_drop_down = 0x7f080202;
		public static final int mtrl_ic_arrow_drop_up = 0x7f080203;
		public static final int mtrl_ic_cancel = 0x7f080204;
		public static final int mtrl_ic_check_mark = 0x7f080205;
		public static final int mtrl_ic_checkbox_checked = 0x7f080206;
		public static final int mtrl_ic_checkbox_unchecked = 0x7f080207;
		public static final int mtrl_ic_error = 0x7f080208;
		public static final int mtrl_ic_indeterminate = 0x7f080209;
		public static final int mtrl_navigation_bar_item_background = 0x7f08020a;
		public static final int mtrl_popupmenu_background = 0x7f08020b;
		public static final int mtrl_popupmenu_background_overlay = 0x7f08020c;
		public static final int mtrl_switch_thumb = 0x7f08020d;
		public static final int mtrl_switch_thumb_checked = 0x7f08020e;
		public static final int mtrl_switch_thumb_checked_pressed = 0x7f08020f;
		public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080210;
		public static final int mtrl_switch_thumb_pressed = 0x7f080211;
		public static final int mtrl_switch_thumb_pressed_checked = 0x7f080212;
		public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080213;
		public static final int mtrl_switch_thumb_unchecked = 0x7f080214;
		public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080215;
		public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080216;
		public static final int mtrl_switch_track = 0x7f080217;
		public static final int mtrl_switch_track_decoration = 0x7f080218;
		public static final int mtrl_tabs_default_indicator = 0x7f080219;
		public static final int navigation_empty_icon = 0x7f080222;
		public static final int notification_action_background = 0x7f080231;
		public static final int notification_bg = 0x7f080232;
		public static final int notification_bg_low = 0x7f080233;
		public static final int notification_bg_low_normal = 0x7f080234;
		public static final int notification_bg_low_pressed = 0x7f080235;
		public static final int notification_bg_normal = 0x7f080236;
		public static final int notification_bg_normal_pressed = 0x7f080237;
		public static final int notification_icon_background = 0x7f080238;
		public static final int notification_oversize_large_icon_bg = 0x7f080239;
		public static final int notification_template_icon_bg = 0x7f08023a;
		public static final int notification_template_icon_low_bg = 0x7f08023b;
		public static final int notification_tile_bg = 0x7f08023c;
		public static final int notify_panel_notification_icon_bg = 0x7f08023d;
		public static final int test_level_drawable = 0x7f0802a3;
		public static final int tooltip_frame_dark = 0x7f0802a6;
		public static final int tooltip_frame_light = 0x7f0802a7;
	}

}
