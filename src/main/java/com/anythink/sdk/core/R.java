package com.anythink.sdk.core;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int anythink_color_40000000 = 0x7f05002c;
        public static final int anythink_color_73000000 = 0x7f05002d;
        public static final int anythink_color_99000000 = 0x7f05002e;
        public static final int anythink_color_999999 = 0x7f05002f;
        public static final int anythink_color__confirm_dialog_continue = 0x7f050030;
        public static final int anythink_color_cccccc = 0x7f050031;
        public static final int anythink_color_confirm_dialog_line = 0x7f050032;
        public static final int anythink_color_cta_text = 0x7f050033;
        public static final int anythink_color_d9ffffff = 0x7f050034;
        public static final int anythink_color_ff000000 = 0x7f050035;
        public static final int anythink_color_red_packet_glod = 0x7f050036;
        public static final int anythink_color_red_packet_glod2 = 0x7f050037;
        public static final int anythink_color_reload_button = 0x7f050038;
        public static final int anythink_color_spread = 0x7f050039;
        public static final int anythink_dailog_background_color = 0x7f05003a;
        public static final int anythink_splash_background_color = 0x7f05003b;
        public static final int anythink_splash_cta_color_single = 0x7f05003c;

        private color() {
        }
    }

    public static final class dimen {
        public static final int anythink_myoffer_ad_choice_margin_bottom = 0x7f06004f;
        public static final int anythink_myoffer_ad_choice_margin_right = 0x7f060050;
        public static final int anythink_myoffer_ad_choice_margin_right_media_view = 0x7f060051;
        public static final int anythink_myoffer_banner_ad_logo_height = 0x7f060052;
        public static final int anythink_myoffer_banner_ad_logo_height_l = 0x7f060053;
        public static final int anythink_myoffer_banner_ad_logo_height_s = 0x7f060054;
        public static final int anythink_myoffer_banner_ad_logo_height_xs = 0x7f060055;
        public static final int anythink_myoffer_banner_ad_logo_width = 0x7f060056;
        public static final int anythink_myoffer_banner_ad_logo_width_l = 0x7f060057;
        public static final int anythink_myoffer_banner_ad_logo_width_s = 0x7f060058;
        public static final int anythink_myoffer_banner_ad_logo_width_xs = 0x7f060059;
        public static final int anythink_myoffer_half_screen_button_size = 0x7f06005a;
        public static final int anythink_myoffer_half_screen_desc_size_landscape = 0x7f06005b;
        public static final int anythink_myoffer_half_screen_desc_size_portrait = 0x7f06005c;
        public static final int anythink_myoffer_half_screen_feedback_button_padding_left_right = 0x7f06005d;
        public static final int anythink_myoffer_half_screen_feedback_button_padding_top_bottom = 0x7f06005e;
        public static final int anythink_myoffer_half_screen_icon_size = 0x7f06005f;
        public static final int anythink_myoffer_half_screen_title_size_landscape = 0x7f060060;
        public static final int anythink_myoffer_half_screen_title_size_portrait = 0x7f060061;
        public static final int anythink_myoffer_landscape_banner_cta_max_width = 0x7f060062;
        public static final int anythink_myoffer_landscape_banner_cta_padding_horizontal = 0x7f060063;
        public static final int anythink_myoffer_normal_ad_logo_height = 0x7f060064;
        public static final int anythink_myoffer_normal_ad_logo_width = 0x7f060065;
        public static final int anythink_myoffer_panel_text_size_large = 0x7f060066;
        public static final int anythink_myoffer_panel_text_size_middle = 0x7f060067;
        public static final int anythink_myoffer_panel_text_size_small = 0x7f060068;
        public static final int anythink_myoffer_splash_cta_height = 0x7f060069;
        public static final int anythink_myoffer_splash_cta_padding_horizontal = 0x7f06006a;
        public static final int anythink_myoffer_splash_cta_padding_horizontal_v2 = 0x7f06006b;
        public static final int anythink_myoffer_splash_cta_text_size = 0x7f06006c;
        public static final int anythink_myoffer_spread_max_distance_large = 0x7f06006d;
        public static final int anythink_myoffer_spread_max_distance_normal = 0x7f06006e;
        public static final int anythink_myoffer_template_margin_bottom = 0x7f06006f;
        public static final int anythink_myoffer_template_margin_white = 0x7f060070;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int anythink_browser_close_icon = 0x7f070061;
        public static final int anythink_browser_left_icon = 0x7f070062;
        public static final int anythink_core_blue_corner_button_bg = 0x7f070066;
        public static final int anythink_core_icon_close = 0x7f070067;
        public static final int anythink_core_loading = 0x7f070068;
        public static final int anythink_core_warn_icon = 0x7f070069;
        public static final int anythink_interstitial_loading_default = 0x7f07006a;
        public static final int anythink_myoffer_ad_logo_default = 0x7f07006b;
        public static final int anythink_myoffer_arrow_down_v2 = 0x7f07006c;
        public static final int anythink_myoffer_base_close_icon = 0x7f07006d;
        public static final int anythink_myoffer_bg_banner = 0x7f07006e;
        public static final int anythink_myoffer_bg_banner_native = 0x7f07006f;
        public static final int anythink_myoffer_bg_btn_cta_banner_radius_24 = 0x7f070070;
        public static final int anythink_myoffer_bg_circle_white = 0x7f070071;
        public static final int anythink_myoffer_bg_feedback_button = 0x7f070072;
        public static final int anythink_myoffer_bg_shake_thumb_hint = 0x7f070073;
        public static final int anythink_myoffer_close_icon = 0x7f070074;
        public static final int anythink_myoffer_feedback_icon = 0x7f070075;
        public static final int anythink_myoffer_finger_white_v1 = 0x7f070076;
        public static final int anythink_myoffer_half_screen_bg_feedback_normal = 0x7f070077;
        public static final int anythink_myoffer_half_screen_bg_feedback_pressed = 0x7f070078;
        public static final int anythink_myoffer_invalid_button_shape = 0x7f070079;
        public static final int anythink_myoffer_left_white_arrow = 0x7f07007a;
        public static final int anythink_myoffer_native_bg_desc = 0x7f07007b;
        public static final int anythink_myoffer_panel_textview_banner = 0x7f07007c;
        public static final int anythink_myoffer_shake_icon = 0x7f07007d;
        public static final int anythink_myoffer_splash_ad_label_bg = 0x7f07007e;
        public static final int anythink_myoffer_splash_bg_info = 0x7f07007f;
        public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem = 0x7f070080;
        public static final int anythink_myoffer_splash_bg_skip = 0x7f070081;
        public static final int anythink_myoffer_video_mute_icon = 0x7f070082;
        public static final int anythink_myoffer_video_mute_v2 = 0x7f070083;
        public static final int anythink_myoffer_video_no_mute_v2 = 0x7f070084;
        public static final int anythink_player_view_placeholder_icon = 0x7f070085;

        private drawable() {
        }
    }

    public static final class id {
        public static final int anythink_base_media_ad_close = 0x7f090032;
        public static final int anythink_base_media_view_content = 0x7f090033;
        public static final int anythink_gdpr_btn_area = 0x7f090034;
        public static final int anythink_interstitial_iv_loading = 0x7f090035;
        public static final int anythink_interstitial_tv_loading = 0x7f090036;
        public static final int anythink_ll_title_desc = 0x7f090037;
        public static final int anythink_myoffer_ad_lable = 0x7f090038;
        public static final int anythink_myoffer_ad_local_logo = 0x7f090039;
        public static final int anythink_myoffer_ad_logo = 0x7f09003a;
        public static final int anythink_myoffer_ad_logo_container = 0x7f09003b;
        public static final int anythink_myoffer_banner_ad_desc = 0x7f09003c;
        public static final int anythink_myoffer_banner_ad_from = 0x7f09003d;
        public static final int anythink_myoffer_banner_ad_install_btn = 0x7f09003e;
        public static final int anythink_myoffer_banner_ad_logo_container = 0x7f09003f;
        public static final int anythink_myoffer_banner_ad_title = 0x7f090040;
        public static final int anythink_myoffer_banner_center_line = 0x7f090041;
        public static final int anythink_myoffer_banner_center_line2 = 0x7f090042;
        public static final int anythink_myoffer_banner_close = 0x7f090043;
        public static final int anythink_myoffer_banner_desc = 0x7f090044;
        public static final int anythink_myoffer_banner_icon = 0x7f090045;
        public static final int anythink_myoffer_banner_icon_container = 0x7f090046;
        public static final int anythink_myoffer_banner_root = 0x7f090047;
        public static final int anythink_myoffer_banner_self_ad_logo = 0x7f090048;
        public static final int anythink_myoffer_banner_self_ad_logo_label = 0x7f090049;
        public static final int anythink_myoffer_banner_template_view = 0x7f09004a;
        public static final int anythink_myoffer_banner_view_id = 0x7f09004b;
        public static final int anythink_myoffer_btn_close_id = 0x7f09004c;
        public static final int anythink_myoffer_btn_close_shade_id = 0x7f09004d;
        public static final int anythink_myoffer_btn_mute_id = 0x7f09004e;
        public static final int anythink_myoffer_button_group = 0x7f09004f;
        public static final int anythink_myoffer_center_line1 = 0x7f090050;
        public static final int anythink_myoffer_center_line2 = 0x7f090051;
        public static final int anythink_myoffer_count_down_view_id = 0x7f090052;
        public static final int anythink_myoffer_feedback_ll_id = 0x7f090053;
        public static final int anythink_myoffer_fl_invalid_btn = 0x7f090054;
        public static final int anythink_myoffer_four_element_container = 0x7f090055;
        public static final int anythink_myoffer_four_element_container_subinfo = 0x7f090056;
        public static final int anythink_myoffer_function_manage = 0x7f090057;
        public static final int anythink_myoffer_guide2click_container = 0x7f090058;
        public static final int anythink_myoffer_guide2click_mask = 0x7f090059;
        public static final int anythink_myoffer_guide_to_click_finger = 0x7f09005a;
        public static final int anythink_myoffer_include_4_element = 0x7f09005b;
        public static final int anythink_myoffer_invalid_btn = 0x7f09005c;
        public static final int anythink_myoffer_iv_banner_icon = 0x7f09005d;
        public static final int anythink_myoffer_ll_ad_mute = 0x7f09005e;
        public static final int anythink_myoffer_ll_title_desc_container = 0x7f09005f;
        public static final int anythink_myoffer_ll_top_content = 0x7f090060;
        public static final int anythink_myoffer_main_resouce_container = 0x7f090061;
        public static final int anythink_myoffer_media_ad_bg_blur = 0x7f090062;
        public static final int anythink_myoffer_media_ad_container = 0x7f090063;
        public static final int anythink_myoffer_media_ad_cta = 0x7f090064;
        public static final int anythink_myoffer_media_ad_cta_container = 0x7f090065;
        public static final int anythink_myoffer_media_ad_icon = 0x7f090066;
        public static final int anythink_myoffer_media_ad_main_image = 0x7f090067;
        public static final int anythink_myoffer_media_ad_main_image_container = 0x7f090068;
        public static final int anythink_myoffer_panel_cta_layout = 0x7f090069;
        public static final int anythink_myoffer_panel_view_blank = 0x7f09006a;
        public static final int anythink_myoffer_permission_manage = 0x7f09006b;
        public static final int anythink_myoffer_player_view_cover_icon_id = 0x7f09006c;
        public static final int anythink_myoffer_player_view_cover_img_id = 0x7f09006d;
        public static final int anythink_myoffer_player_view_id = 0x7f09006e;
        public static final int anythink_myoffer_player_view_progress_bar_id = 0x7f09006f;
        public static final int anythink_myoffer_privacy_agreement = 0x7f090070;
        public static final int anythink_myoffer_publisher_name = 0x7f090071;
        public static final int anythink_myoffer_rl = 0x7f090072;
        public static final int anythink_myoffer_rl_root = 0x7f090073;
        public static final int anythink_myoffer_rl_title = 0x7f090074;
        public static final int anythink_myoffer_splash_ad_bottom_container = 0x7f090075;
        public static final int anythink_myoffer_splash_ad_content_image_area = 0x7f090076;
        public static final int anythink_myoffer_splash_ad_cta_layout = 0x7f090077;
        public static final int anythink_myoffer_splash_ad_lable = 0x7f090078;
        public static final int anythink_myoffer_splash_ad_lable_area = 0x7f090079;
        public static final int anythink_myoffer_splash_ad_title = 0x7f09007a;
        public static final int anythink_myoffer_splash_bg = 0x7f09007b;
        public static final int anythink_myoffer_splash_desc = 0x7f09007c;
        public static final int anythink_myoffer_splash_icon = 0x7f09007d;
        public static final int anythink_myoffer_splash_skip = 0x7f09007e;
        public static final int anythink_myoffer_splash_skip_area = 0x7f09007f;
        public static final int anythink_myoffer_splash_skip_shade_area = 0x7f090080;
        public static final int anythink_myoffer_template_bg_desc = 0x7f090081;
        public static final int anythink_myoffer_title_desc = 0x7f090082;
        public static final int anythink_myoffer_tv_banner_desc = 0x7f090083;
        public static final int anythink_myoffer_tv_banner_title = 0x7f090084;
        public static final int anythink_myoffer_tv_reward_tip = 0x7f090085;
        public static final int anythink_myoffer_version_name = 0x7f090086;
        public static final int anythink_myoffer_wave_anim_image = 0x7f090087;
        public static final int anythink_myoffer_wave_anim_image2 = 0x7f090088;
        public static final int anythink_policy_agree_view = 0x7f090089;
        public static final int anythink_policy_content_view = 0x7f09008a;
        public static final int anythink_policy_loading_view = 0x7f09008b;
        public static final int anythink_policy_reject_view = 0x7f09008c;
        public static final int anythink_policy_webview_area = 0x7f09008d;
        public static final int anythink_tips = 0x7f09008e;
        public static final int anythink_tips_area = 0x7f09008f;
        public static final int anythink_web_load_fail_refresh = 0x7f090090;

        private id() {
        }
    }

    public static final class layout {
        public static final int anythink_base_myoffer_media_ad_view = 0x7f0c0020;
        public static final int anythink_interstitial_loading_layout = 0x7f0c0021;
        public static final int anythink_myoffer_banner_ad_layout_template = 0x7f0c0022;
        public static final int anythink_myoffer_banner_native_ad_layout_300x250 = 0x7f0c0023;
        public static final int anythink_myoffer_banner_native_ad_layout_320x50 = 0x7f0c0024;
        public static final int anythink_myoffer_banner_native_ad_layout_320x90 = 0x7f0c0025;
        public static final int anythink_myoffer_banner_native_ad_layout_728x90 = 0x7f0c0026;
        public static final int anythink_myoffer_banner_native_ad_layout_no_main_res_320x90 = 0x7f0c0027;
        public static final int anythink_myoffer_feedback_button = 0x7f0c0028;
        public static final int anythink_myoffer_half_screen_empty_info = 0x7f0c0029;
        public static final int anythink_myoffer_half_screen_horizontal = 0x7f0c002a;
        public static final int anythink_myoffer_half_screen_vertical = 0x7f0c002b;
        public static final int anythink_myoffer_include_4_element = 0x7f0c002c;
        public static final int anythink_myoffer_include_4_element_banner = 0x7f0c002d;
        public static final int anythink_myoffer_include_4_element_with_feedback = 0x7f0c002e;
        public static final int anythink_myoffer_include_guide2click_container = 0x7f0c002f;
        public static final int anythink_myoffer_include_guide2click_mask = 0x7f0c0030;
        public static final int anythink_myoffer_include_invalid_button = 0x7f0c0031;
        public static final int anythink_myoffer_include_splash_ad_layout_ad_label = 0x7f0c0032;
        public static final int anythink_myoffer_include_splash_ad_layout_skip_area = 0x7f0c0033;
        public static final int anythink_myoffer_media_ad_view = 0x7f0c0034;
        public static final int anythink_myoffer_panel_view_bottom_banner = 0x7f0c0035;
        public static final int anythink_myoffer_panel_view_bottom_banner_without_icon = 0x7f0c0036;
        public static final int anythink_myoffer_panel_view_empty_info = 0x7f0c0037;
        public static final int anythink_myoffer_panel_view_endcard_horizontal_portrait = 0x7f0c0038;
        public static final int anythink_myoffer_panel_view_endcard_landscape = 0x7f0c0039;
        public static final int anythink_myoffer_panel_view_endcard_landscape_without_icon = 0x7f0c003a;
        public static final int anythink_myoffer_panel_view_endcard_portrait_without_icon = 0x7f0c003b;
        public static final int anythink_myoffer_panel_view_endcard_vertical_portrait = 0x7f0c003c;
        public static final int anythink_myoffer_panel_view_full_screen_empty_info = 0x7f0c003d;
        public static final int anythink_myoffer_panel_view_horizontal = 0x7f0c003e;
        public static final int anythink_myoffer_panel_view_horizontal_without_icon = 0x7f0c003f;
        public static final int anythink_myoffer_panel_view_letter = 0x7f0c0040;
        public static final int anythink_myoffer_panel_view_vertical = 0x7f0c0041;
        public static final int anythink_myoffer_panel_view_vertical_without_icon = 0x7f0c0042;
        public static final int anythink_myoffer_simple_guide_to_click_cta = 0x7f0c0043;
        public static final int anythink_myoffer_splash_ad_layout_asseblem_vertical_land = 0x7f0c0044;
        public static final int anythink_myoffer_splash_ad_layout_asseblem_vertical_port = 0x7f0c0045;
        public static final int anythink_myoffer_template_left_image = 0x7f0c0046;
        public static final int anythink_myoffer_template_left_text = 0x7f0c0047;
        public static final int anythink_myoffer_template_text_float = 0x7f0c0048;
        public static final int anythink_myoffer_template_top_image = 0x7f0c0049;
        public static final int anythink_myoffer_template_top_text = 0x7f0c004a;
        public static final int anythink_myoffer_thirdparty_full_screen = 0x7f0c004b;
        public static final int anythink_privace_policy_layout = 0x7f0c004c;
        public static final int anythink_web_load_fail_refresh = 0x7f0c004d;

        private layout() {
        }
    }

    public static final class string {
        public static final int anythink_adx_sdk_check_tips_confirm = 0x7f0f0039;
        public static final int anythink_adx_sdk_check_tips_miss_adapter = 0x7f0f003a;
        public static final int anythink_adx_sdk_check_tips_miss_sdk = 0x7f0f003b;
        public static final int anythink_adx_sdk_check_tips_title = 0x7f0f003c;
        public static final int anythink_basead_ad_text = 0x7f0f003d;
        public static final int anythink_basead_click_empty = 0x7f0f003e;
        public static final int anythink_click_to_get_reward = 0x7f0f003f;
        public static final int anythink_interstitial_text_loading_default = 0x7f0f0040;
        public static final int anythink_interstitial_text_next_play = 0x7f0f0041;
        public static final int anythink_location_allow = 0x7f0f0042;
        public static final int anythink_location_ask_title = 0x7f0f0043;
        public static final int anythink_location_deny = 0x7f0f0044;
        public static final int anythink_myoffer_cta_install_now = 0x7f0f0045;
        public static final int anythink_myoffer_cta_learn_more = 0x7f0f0046;
        public static final int anythink_myoffer_intercept_web_file_download = 0x7f0f0047;
        public static final int anythink_myoffer_panel_funtion = 0x7f0f0048;
        public static final int anythink_myoffer_panel_permission = 0x7f0f0049;
        public static final int anythink_myoffer_panel_privacy = 0x7f0f004a;
        public static final int anythink_myoffer_panel_version = 0x7f0f004b;
        public static final int anythink_myoffer_shake_full_title = 0x7f0f004c;
        public static final int anythink_myoffer_shake_full_title_download_type = 0x7f0f004d;
        public static final int anythink_myoffer_splash_skip_text = 0x7f0f004e;
        public static final int anythink_reward_in_close = 0x7f0f004f;
        public static final int anythink_reward_none_for_click = 0x7f0f0050;
        public static final int anythink_splash_ad_container_error = 0x7f0f0051;
        public static final int anythink_splash_mix_inter_will_close = 0x7f0f0052;
        public static final int anythink_web_download_file_cancel = 0x7f0f0053;
        public static final int anythink_web_download_file_confirm = 0x7f0f0054;
        public static final int anythink_web_download_file_confirm_title = 0x7f0f0055;
        public static final int anythink_web_land_page_dialog_stay = 0x7f0f0056;
        public static final int anythink_web_land_page_dialog_title = 0x7f0f0057;
        public static final int anythink_web_land_page_dialog_yes = 0x7f0f0058;
        public static final int anythink_web_load_fail_hint = 0x7f0f0059;
        public static final int anythink_web_load_fail_refresh = 0x7f0f005a;

        private string() {
        }
    }

    public static final class style {
        public static final int anythink_myoffer_banner_privacy_text_style = 0x7f100213;
        public static final int anythink_myoffer_half_screen = 0x7f100214;
        public static final int anythink_myoffer_half_screen_fit_by_o = 0x7f100215;
        public static final int anythink_myoffer_single_line = 0x7f100216;
        public static final int anythink_myoffer_single_line_nofontpadding = 0x7f100217;
        public static final int anythink_style_full_screen_translucent_dialog = 0x7f100218;
        public static final int anythink_system_dialog = 0x7f100219;

        private style() {
        }
    }

}
