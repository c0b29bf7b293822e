package com.evteza.hmt;

public final class R {

	public static final class dimen {
		/**
		 * blank of bottom control
		 */
		public static final int bot_ctrl_left = 0x7f030000;
		/**
		 * float menu margin
		 */
		public static final int float_menu_offset = 0x7f030c7b;
		/**
		 * float menu size
		 */
		public static final int float_view_size = 0x7f030c7c;
		/**
		 * window size
		 */
		public static final int float_window_height = 0x7f03001f;
		public static final int float_window_width = 0x7f030022;
		public static final int float_window_hide_width = 0x7f030021;
		public static final int float_window_hide_height = 0x7f030020;
		public static final int activity_horizontal_margin = 0x7f030c79;
		public static final int activity_vertical_margin = 0x7f030c7a;
		public static final int common_title_icon_left_padding = 0x7f030001;
		public static final int float_hide_tip_black_height = 0x7f030002;
		public static final int float_hide_tip_icon_size = 0x7f030003;
		public static final int float_hide_tip_padding_bot = 0x7f030004;
		public static final int float_hide_tip_text_padding = 0x7f030005;
		public static final int float_hide_tip_tmp_height = 0x7f030006;
		public static final int float_hide_tip_view_height = 0x7f030007;
		public static final int float_new_msg_window_arrow_height = 0x7f030008;
		public static final int float_new_msg_window_arrow_width = 0x7f030009;
		public static final int float_new_msg_window_closebtn_root_width = 0x7f03000a;
		public static final int float_new_msg_window_colse_width = 0x7f03000c;
		public static final int float_new_msg_window_colse_height = 0x7f03000b;
		public static final int float_new_msg_window_height = 0x7f03000d;
		public static final int float_new_msg_window_horn_height = 0x7f03000e;
		public static final int float_new_msg_window_horn_width = 0x7f03000f;
		public static final int float_new_msg_window_icon_padding = 0x7f030010;
		public static final int float_new_msg_window_icon_padding1 = 0x7f030011;
		public static final int float_new_msg_window_line_height = 0x7f030012;
		public static final int float_new_msg_window_padding = 0x7f030013;
		public static final int float_new_msg_window_padding_top = 0x7f030014;
		public static final int float_new_msg_window_width_h = 0x7f030015;
		public static final int float_new_msg_window_width_v = 0x7f030016;
		public static final int float_window_close_tip_animation_margin_top = 0x7f030017;
		public static final int float_window_close_tip_btn_margin_top = 0x7f03001a;
		public static final int float_window_close_tip_btn_height = 0x7f030018;
		public static final int float_window_close_tip_btn_width = 0x7f03001b;
		public static final int float_window_close_tip_btn_margin_left = 0x7f030019;
		public static final int float_window_close_tip_reminder_margin_top = 0x7f03001d;
		public static final int float_window_close_tip_reminder_margin_left = 0x7f03001c;
		public static final int float_window_close_tip_text_margin_left = 0x7f03001e;

		public static final int text_font_size_1 = 0x7f030023;
		public static final int text_font_size_10 = 0x7f030024;
		public static final int text_font_size_100 = 0x7f030025;
		public static final int text_font_size_101 = 0x7f030026;
		public static final int text_font_size_102 = 0x7f030027;
		public static final int text_font_size_103 = 0x7f030028;
		public static final int text_font_size_104 = 0x7f030029;
		public static final int text_font_size_105 = 0x7f03002a;
		public static final int text_font_size_106 = 0x7f03002b;
		public static final int text_font_size_107 = 0x7f03002c;
		public static final int text_font_size_108 = 0x7f03002d;
		public static final int text_font_size_109 = 0x7f03002e;
		public static final int text_font_size_11 = 0x7f03002f;
		public static final int text_font_size_110 = 0x7f030030;
		public static final int text_font_size_111 = 0x7f030031;
		public static final int text_font_size_112 = 0x7f030032;
		public static final int text_font_size_113 = 0x7f030033;
		public static final int text_font_size_114 = 0x7f030034;
		public static final int text_font_size_115 = 0x7f030035;
		public static final int text_font_size_116 = 0x7f030036;
		public static final int text_font_size_117 = 0x7f030037;
		public static final int text_font_size_118 = 0x7f030038;
		public static final int text_font_size_119 = 0x7f030039;
		public static final int text_font_size_12 = 0x7f03003a;
		public static final int text_font_size_120 = 0x7f03003b;
		public static final int text_font_size_121 = 0x7f03003c;
		public static final int text_font_size_122 = 0x7f03003d;
		public static final int text_font_size_123 = 0x7f03003e;
		public static final int text_font_size_124 = 0x7f03003f;
		public static final int text_font_size_125 = 0x7f030040;
		public static final int text_font_size_126 = 0x7f030041;
		public static final int text_font_size_127 = 0x7f030042;
		public static final int text_font_size_128 = 0x7f030043;
		public static final int text_font_size_129 = 0x7f030044;
		public static final int text_font_size_13 = 0x7f030045;
		public static final int text_font_size_130 = 0x7f030046;
		public static final int text_font_size_131 = 0x7f030047;
		public static final int text_font_size_132 = 0x7f030048;
		public static final int text_font_size_133 = 0x7f030049;
		public static final int text_font_size_134 = 0x7f03004a;
		public static final int text_font_size_135 = 0x7f03004b;
		public static final int text_font_size_136 = 0x7f03004c;
		public static final int text_font_size_137 = 0x7f03004d;
		public static final int text_font_size_138 = 0x7f03004e;
		public static final int text_font_size_139 = 0x7f03004f;
		public static final int text_font_size_14 = 0x7f030050;
		public static final int text_font_size_140 = 0x7f030051;
		public static final int text_font_size_141 = 0x7f030052;
		public static final int text_font_size_142 = 0x7f030053;
		public static final int text_font_size_143 = 0x7f030054;
		public static final int text_font_size_144 = 0x7f030055;
		public static final int text_font_size_145 = 0x7f030056;
		public static final int text_font_size_146 = 0x7f030057;
		public static final int text_font_size_147 = 0x7f030058;
		public static final int text_font_size_148 = 0x7f030059;
		public static final int text_font_size_149 = 0x7f03005a;
		public static final int text_font_size_15 = 0x7f03005b;
		public static final int text_font_size_150 = 0x7f03005c;
		public static final int text_font_size_16 = 0x7f03005d;
		public static final int text_font_size_17 = 0x7f03005e;
		public static final int text_font_size_18 = 0x7f03005f;
		public static final int text_font_size_19 = 0x7f030060;
		public static final int text_font_size_2 = 0x7f030061;
		public static final int text_font_size_20 = 0x7f030062;
		public static final int text_font_size_21 = 0x7f030063;
		public static final int text_font_size_22 = 0x7f030064;
		public static final int text_font_size_23 = 0x7f030065;
		public static final int text_font_size_24 = 0x7f030066;
		public static final int text_font_size_25 = 0x7f030067;
		public static final int text_font_size_26 = 0x7f030068;
		public static final int text_font_size_27 = 0x7f030069;
		public static final int text_font_size_28 = 0x7f03006a;
		public static final int text_font_size_29 = 0x7f03006b;
		public static final int text_font_size_3 = 0x7f03006c;
		public static final int text_font_size_30 = 0x7f03006d;
		public static final int text_font_size_31 = 0x7f03006e;
		public static final int text_font_size_32 = 0x7f03006f;
		public static final int text_font_size_33 = 0x7f030070;
		public static final int text_font_size_34 = 0x7f030071;
		public static final int text_font_size_35 = 0x7f030072;
		public static final int text_font_size_36 = 0x7f030073;
		public static final int text_font_size_37 = 0x7f030074;
		public static final int text_font_size_38 = 0x7f030075;
		public static final int text_font_size_39 = 0x7f030076;
		public static final int text_font_size_4 = 0x7f030077;
		public static final int text_font_size_40 = 0x7f030078;
		public static final int text_font_size_41 = 0x7f030079;
		public static final int text_font_size_42 = 0x7f03007a;
		public static final int text_font_size_43 = 0x7f03007b;
		public static final int text_font_size_44 = 0x7f03007c;
		public static final int text_font_size_45 = 0x7f03007d;
		public static final int text_font_size_46 = 0x7f03007e;
		public static final int text_font_size_47 = 0x7f03007f;
		public static final int text_font_size_48 = 0x7f030080;
		public static final int text_font_size_49 = 0x7f030081;
		public static final int text_font_size_5 = 0x7f030082;
		public static final int text_font_size_50 = 0x7f030083;
		public static final int text_font_size_51 = 0x7f030084;
		public static final int text_font_size_52 = 0x7f030085;
		public static final int text_font_size_53 = 0x7f030086;
		public static final int text_font_size_54 = 0x7f030087;

	}

	public static final class drawable {
		/**
		 * float window
		 */
		public static final int float_window_nor = 0x7f040011;
		/**
		 * window of hide
		 */
		public static final int float_hide_tip_nor = 0x7f04000b;
		public static final int float_hide_tip_sel = 0x7f04000c;
		public static final int float_hide_tip_back = 0x7f04000a;
		/**
		 * window of tip
		 */
		public static final int float_new_msg_win_arrow = 0x7f04000d;
		public static final int float_new_msg_win_close = 0x7f04000e;
		public static final int float_new_msg_win_horn = 0x7f04000f;
		public static final int float_new_msg_win_line = 0x7f040010;

		/**
		 * game data
		 */
		public static final int ya_splash = 0x7f0400e0;
		public static final int game_bg = 0x7f0400d6;
		public static final int icon = 0x7f0400d9;
		public static final int game_icon = 0x7f040012;
		public static final int public_float_menu_bg = 0x7f0400db;
		public static final int public_ic_float_cs = 0x7f0400dc;
		public static final int public_ic_float_uc = 0x7f0400dd;
		public static final int public_main_view_bg = 0x7f0400de;
		public static final int public_sdk_float_icon = 0x7f0400df;

		public static final int animlist_shake = 0x7f040000;
		public static final int anti_addiction_boy = 0x7f040001;// 防沉迷图片
		public static final int anti_addiction_child = 0x7f040002;
		public static final int anti_addiction_milk = 0x7f040003;
		public static final int anti_addiction_tree = 0x7f040004;
		public static final int anti_duration_limit_icon = 0x7f040005;// 防沉迷图标
		public static final int anti_time_limit_icon = 0x7f040006;
		public static final int avatar_background_white = 0x7f040007;
		public static final int choose_selected = 0x7f040008;
		public static final int dialog_anti_arrow = 0x7f040009;// 防沉迷箭头
		public static final int btn_close = 0x7f0400d5;
		public static final int gk_progress = 0x7f0400d7;
		public static final int gk_progress_bg = 0x7f0400d8;
		public static final int gt3_dialog_shape = 0x7f040013;
		public static final int gt3_lin_bg_shape = 0x7f040014;
		public static final int gt3_lin_click_shape = 0x7f040015;
		public static final int gt3_lin_file_shape = 0x7f040016;
		public static final int gt3_lin_success_shape = 0x7f040017;
		public static final int gt3_lin_wait_shape = 0x7f040018;
		public static final int gt3_new_bind_logo = 0x7f040019;
		public static final int gt3_new_error = 0x7f04001a;
		public static final int gt3logo = 0x7f04001b;
		public static final int icon_red_point_left = 0x7f04001c;
		public static final int icon_red_point_right = 0x7f04001d;
		public static final int icon_sdk_fault = 0x7f04001e;

		public static final int img_title = 0x7f04001f;
		public static final int logo_login_land = 0x7f0400da;
		public static final int mifloat_enter_icon_gray = 0x7f040020;
		public static final int mifloat_enter_icon_white = 0x7f040021;
		public static final int mifloat_menu_coup = 0x7f040022;
		public static final int mifloat_menu_gift = 0x7f040023;
		public static final int mifloat_menu_welfare = 0x7f040024;
		public static final int mio_auto_login_icon = 0x7f040025;
		public static final int mio_bg_100_ff7e00 = 0x7f040026;
		public static final int mio_bg_100_ff7e00_stroke = 0x7f040027;
		public static final int mio_bg_12_raduis_solid_2ea2e6 = 0x7f040028;
		public static final int mio_bg_12_raduis_solid_33b4ff = 0x7f040029;
		public static final int mio_bg_corner_33b4ff_stroke_12 = 0x7f04002a;
		public static final int mio_bg_corner_white = 0x7f04002b;
		public static final int mio_bg_float_window_hide_jpg = 0x7f04002c;
		public static final int mio_cancel_btn = 0x7f04002d;
		public static final int mio_close = 0x7f04002e;
		public static final int mio_close_button = 0x7f04002f;
		public static final int mio_confirm_btn = 0x7f040030;
		public static final int mio_connect_failure = 0x7f040031;
		public static final int mio_corner_12_bot_1b1f26 = 0x7f040032;
		public static final int mio_corner_12_top_17191e = 0x7f040033;
		public static final int mio_corner_16_lb_rb = 0x7f040034;
		public static final int mio_corner_16_top_17191e = 0x7f040035;
		public static final int mio_corner_24_wite_bg = 0x7f040036;
		public static final int mio_download_service = 0x7f040037;
		public static final int mio_empty_dark = 0x7f040038;
		public static final int mio_full_corner_24_white_bg = 0x7f040039;
		public static final int mio_game_member = 0x7f04003a;
		public static final int mio_game_vip_lost_icon = 0x7f04003b;
		public static final int mio_icon_login_wait = 0x7f04003c;
		public static final int mio_img_title = 0x7f04003d;
		public static final int mio_install = 0x7f04003e;
		public static final int mio_list_item_single_bg_60_n = 0x7f04003f;
		public static final int mio_list_item_single_bg_60_p = 0x7f040040;
		public static final int mio_login_failure = 0x7f040041;
		public static final int mio_login_msg_back = 0x7f040042;
		public static final int mio_login_third_account_mi = 0x7f040043;
		public static final int mio_login_third_account_mi_pure = 0x7f040044;
		public static final int mio_login_third_account_qq = 0x7f040045;
		public static final int mio_login_third_account_qq_pure = 0x7f040046;
		public static final int mio_login_third_account_wb = 0x7f040047;
		public static final int mio_login_third_account_wechat = 0x7f040048;
		public static final int mio_login_third_account_wechat_disable = 0x7f040049;
		public static final int mio_login_third_account_weibo = 0x7f04004a;
		public static final int mio_login_third_account_weibo_disable = 0x7f04004b;
		public static final int mio_login_third_account_wx = 0x7f04004c;
		public static final int mio_login_wait_default_icon = 0x7f04004d;
		public static final int mio_mipay_payment_alipay = 0x7f04004e;
		public static final int mio_mipay_payment_arrow = 0x7f04004f;
		public static final int mio_mipay_payment_wx = 0x7f040050;
		public static final int mio_notice_checkbox_nor = 0x7f040051;
		public static final int mio_notice_checkbox_sel = 0x7f040052;
		public static final int mio_notice_dialog_icon = 0x7f040053;
		public static final int mio_notice_image_dialog_close = 0x7f040054;
		public static final int mio_notice_text_dialog_close = 0x7f040055;
		public static final int mio_payment_result_progressbar_bg = 0x7f040056;
		public static final int mio_real_name_pay_fail = 0x7f040057;
		public static final int mio_round_gray_point = 0x7f040058;
		public static final int mio_selector_btn_float_window_close_blue = 0x7f040059;
		public static final int mio_selector_btn_float_window_close_white = 0x7f04005a;
		public static final int mio_selector_dialog_cancel_blue = 0x7f04005b;
		public static final int mio_selector_dialog_cancel_blue_line = 0x7f04005c;
		public static final int mio_selector_dialog_cancel_white = 0x7f04005d;
		public static final int mio_selector_float_tip_check = 0x7f04005e;
		public static final int mio_selector_fw_menu_welfare = 0x7f04005f;
		public static final int mio_selector_login_item = 0x7f040060;
		public static final int mio_selector_mipayment_item = 0x7f040061;
		public static final int mio_selector_notice_checkbox = 0x7f040062;
		public static final int mio_shape_alert_background = 0x7f040063;
		public static final int mio_shape_auto_login_dialog_bg = 0x7f040064;
		public static final int mio_shape_auto_login_dialog_change_button = 0x7f040065;
		public static final int mio_shape_background_float_window_close_button_blue_normal = 0x7f040066;
		public static final int mio_shape_background_float_window_close_button_blue_press = 0x7f040067;
		public static final int mio_shape_background_float_window_close_button_white_normal = 0x7f040068;
		public static final int mio_shape_background_float_window_close_button_white_press = 0x7f040069;
		public static final int mio_shape_dialog_cancel_blue_line_nor = 0x7f04006a;
		public static final int mio_shape_dialog_cancel_blue_nor = 0x7f04006b;
		public static final int mio_shape_dialog_cancel_blue_press = 0x7f04006c;
		public static final int mio_shape_dialog_cancel_white_nor = 0x7f04006d;
		public static final int mio_shape_dialog_cancel_white_press = 0x7f04006e;
		public static final int mio_shape_float_new_msg_win_background = 0x7f04006f;
		public static final int mio_shape_last_login_tip = 0x7f040070;
		public static final int mio_shape_login_normal = 0x7f040071;
		public static final int mio_shape_login_press = 0x7f040072;
		public static final int mio_shape_me_red_point = 0x7f040073;
		public static final int mio_shape_simple_dialog_left_btn = 0x7f040074;
		public static final int mio_shape_simple_dialog_right_btn = 0x7f040075;
		public static final int mio_text_dot_black = 0x7f040076;
		public static final int mio_time_out = 0x7f040077;
		public static final int mio_wechat_disable = 0x7f040078;
		public static final int mio_weibo_disable = 0x7f040079;
		public static final int nb_bottom_wavy_lines = 0x7f04007a;
		public static final int nb_btn_default = 0x7f04007b;
		public static final int nb_btn_hide = 0x7f04007c;
		public static final int nb_btn_pressed = 0x7f04007d;
		public static final int nb_btn_selector = 0x7f04007e;
		public static final int nb_btn_selector_transparent = 0x7f04007f;
		public static final int nb_btn_selector_white = 0x7f040080;
		public static final int nb_btn_selector_white_light_white = 0x7f040081;
		public static final int nb_btn_selector_white_white = 0x7f040082;
		public static final int nb_btn_selector_yellow = 0x7f040083;
		public static final int nb_btn_shape_gradient_yellow = 0x7f040084;
		public static final int nb_btn_shape_gray = 0x7f040085;
		public static final int nb_btn_shape_transparent = 0x7f040086;
		public static final int nb_btn_show = 0x7f040087;
		public static final int nb_checkbox_style = 0x7f040088;
		public static final int nb_color_progressbar = 0x7f040089;
		public static final int nb_edittext = 0x7f04008a;
		public static final int nb_edittext_focused = 0x7f04008b;
		public static final int nb_edittext_normal = 0x7f04008c;
		public static final int nb_floating_ball = 0x7f04008d;
		public static final int nb_ic_agree = 0x7f04008e;
		public static final int nb_ic_agree_no = 0x7f04008f;
		public static final int nb_ic_arraw_down = 0x7f040090;
		public static final int nb_ic_arrows_bottom = 0x7f040091;
		public static final int nb_ic_arrows_left = 0x7f040092;
		public static final int nb_ic_arrows_right = 0x7f040093;
		public static final int nb_ic_arrows_top = 0x7f040094;
		public static final int nb_ic_certificate = 0x7f040095;
		public static final int nb_ic_close = 0x7f040096;
		public static final int nb_ic_close_round = 0x7f040097;
		public static final int nb_ic_more = 0x7f040098;
		public static final int nb_ic_phone = 0x7f040099;
		public static final int nb_ic_phone_yellow = 0x7f04009a;
		public static final int nb_ic_pwd = 0x7f04009b;
		public static final int nb_ic_pwd_hide = 0x7f04009c;
		public static final int nb_ic_pwd_new = 0x7f04009d;
		public static final int nb_ic_pwd_open = 0x7f04009e;
		public static final int nb_ic_pwd_show = 0x7f04009f;
		public static final int nb_ic_round = 0x7f0400a0;
		public static final int nb_ic_round_hook = 0x7f0400a1;
		public static final int nb_ic_user = 0x7f0400a2;
		public static final int nb_ic_user_yellow = 0x7f0400a3;
		public static final int nb_ic_verification_code = 0x7f0400a4;
		public static final int nb_icon_no = 0x7f0400a5;
		public static final int nb_icon_yes = 0x7f0400a6;
		public static final int nb_kprogresshud_spinner = 0x7f0400a7;
		public static final int nb_layout_shape_white = 0x7f0400a8;
		public static final int nb_layout_shape_white_edge_gray = 0x7f0400a9;
		public static final int nb_layout_shape_white_edge_gray_1 = 0x7f0400aa;
		public static final int nb_light_color_floating_ball = 0x7f0400ab;
		public static final int nb_loading = 0x7f0400ac;
		public static final int nb_loading_animated = 0x7f0400ad;
		public static final int nb_pay_btn_close = 0x7f0400ae;
		public static final int nb_pay_btn_submit = 0x7f0400af;
		public static final int nb_pay_icon_alipay = 0x7f0400b0;
		public static final int nb_pay_icon_pf = 0x7f0400b1;
		public static final int nb_pay_icon_unionpay = 0x7f0400b2;
		public static final int nb_pay_icon_weixin = 0x7f0400b3;
		public static final int nb_phone_icon = 0x7f0400b4;
		public static final int nb_pyq = 0x7f0400b5;
		public static final int nb_qq = 0x7f0400b6;
		public static final int nb_qzone = 0x7f0400b7;
		public static final int nb_radio_btn_selector = 0x7f0400b8;
		public static final int nb_red_back = 0x7f0400b9;
		public static final int nb_red_dot = 0x7f0400ba;
		public static final int nb_rotate_180 = 0x7f0400bb;
		public static final int nb_rotate_r180 = 0x7f0400bc;
		public static final int nb_sidebar = 0x7f0400bd;
		public static final int nb_splash = 0x7f0400be;
		public static final int nb_splash_land = 0x7f0400bf;
		public static final int nb_view_background_white = 0x7f0400c0;
		public static final int nb_view_default_shape = 0x7f0400c1;
		public static final int nb_view_default_shape_gray = 0x7f0400c2;
		public static final int nb_view_input = 0x7f0400c3;
		public static final int nb_weibo = 0x7f0400c4;
		public static final int nb_weixin = 0x7f0400c5;
		public static final int pop_choose_normal = 0x7f0400c6;
		public static final int public_sdk_self_demo_btn_login_n = 0x7f0400c7;
		public static final int public_sdk_self_demo_btn_login_s = 0x7f0400c8;
		public static final int public_sdk_self_demo_btn_main_n = 0x7f0400c9;
		public static final int public_sdk_self_demo_btn_main_s = 0x7f0400ca;
		public static final int public_sdk_self_demo_main = 0x7f0400cb;
		public static final int public_sdk_self_ic_launcher = 0x7f0400cc;
		public static final int public_sdk_self_sdk_login_bg = 0x7f0400cd;
		public static final int public_sdk_self_ya_bt_selector = 0x7f0400ce;
		public static final int public_sdk_self_ya_login_bt_selector = 0x7f0400cf;
		public static final int shake_1 = 0x7f0400d0;
		public static final int shake_2 = 0x7f0400d1;
		public static final int style_login_title_hide_underline = 0x7f0400d2;
		public static final int style_login_title_show_underline = 0x7f0400d3;
		public static final int welfare = 0x7f0400d4;

	}

}
