package com.belsano.manifest;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int nb_in_left_to_right = 2130771970;

    public static final int nb_out_right_to_left = 2130771971;
  }

  public static final class color {
    private color() {}

    public static final int nb_black = 2130837525;

    public static final int nb_black_text = 2130837526;

    public static final int nb_black_text_ = 2130837527;

    public static final int nb_blue = 2130837528;

    public static final int nb_bright_gray = 2130837529;

    public static final int nb_colorAccent = 2130837530;

    public static final int nb_colorPrimary = 2130837531;

    public static final int nb_colorPrimaryDark = 2130837532;

    public static final int nb_common_icon_color = 2130837533;

    public static final int nb_dark_gray = 2130837534;

    public static final int nb_dark_gray_white = 2130837535;

    public static final int nb_gray = 2130837536;

    public static final int nb_kprogresshud_default_color = 2130837537;

    public static final int nb_kprogresshud_grey_color = 2130837538;

    public static final int nb_left_pop_listview = 2130837539;

    public static final int nb_left_pop_listview_item = 2130837540;

    public static final int nb_light_grey = 2130837541;

    public static final int nb_red = 2130837542;

    public static final int nb_transparent = 2130837543;

    public static final int nb_white = 2130837544;

    public static final int nb_white_two = 2130837545;

    public static final int nb_yellow_end = 2130837546;

    public static final int nb_yellow_start = 2130837547;

    public static final int nb_yellow_text = 2130837548;
  }

  public static final class drawable {
    private drawable() {}

    public static final int gt3_dialog_shape = 2130968595;

    public static final int gt3_lin_bg_shape = 2130968596;

    public static final int gt3_lin_click_shape = 2130968597;

    public static final int gt3_lin_file_shape = 2130968598;

    public static final int gt3_lin_success_shape = 2130968599;

    public static final int gt3_lin_wait_shape = 2130968600;

    public static final int gt3_new_bind_logo = 2130968601;

    public static final int gt3_new_error = 2130968602;

    public static final int gt3logo = 2130968603;

    public static final int nb_bottom_wavy_lines = 2130968698;

    public static final int nb_btn_default = 2130968699;

    public static final int nb_btn_hide = 2130968700;

    public static final int nb_btn_pressed = 2130968701;

    public static final int nb_btn_selector = 2130968702;

    public static final int nb_btn_selector_transparent = 2130968703;

    public static final int nb_btn_selector_white = 2130968704;

    public static final int nb_btn_selector_white_light_white = 2130968705;

    public static final int nb_btn_selector_white_white = 2130968706;

    public static final int nb_btn_selector_yellow = 2130968707;

    public static final int nb_btn_shape_gradient_yellow = 2130968708;

    public static final int nb_btn_shape_gray = 2130968709;

    public static final int nb_btn_shape_transparent = 2130968710;

    public static final int nb_btn_show = 2130968711;

    public static final int nb_checkbox_style = 2130968712;

    public static final int nb_color_progressbar = 2130968713;

    public static final int nb_edittext = 2130968714;

    public static final int nb_edittext_focused = 2130968715;

    public static final int nb_edittext_normal = 2130968716;

    public static final int nb_floating_ball = 2130968717;

    public static final int nb_ic_agree = 2130968718;

    public static final int nb_ic_agree_no = 2130968719;

    public static final int nb_ic_arraw_down = 2130968720;

    public static final int nb_ic_arrows_bottom = 2130968721;

    public static final int nb_ic_arrows_left = 2130968722;

    public static final int nb_ic_arrows_right = 2130968723;

    public static final int nb_ic_arrows_top = 2130968724;

    public static final int nb_ic_certificate = 2130968725;

    public static final int nb_ic_close = 2130968726;

    public static final int nb_ic_close_round = 2130968727;

    public static final int nb_ic_more = 2130968728;

    public static final int nb_ic_phone = 2130968729;

    public static final int nb_ic_phone_yellow = 2130968730;

    public static final int nb_ic_pwd = 2130968731;

    public static final int nb_ic_pwd_hide = 2130968732;

    public static final int nb_ic_pwd_new = 2130968733;

    public static final int nb_ic_pwd_open = 2130968734;

    public static final int nb_ic_pwd_show = 2130968735;

    public static final int nb_ic_round = 2130968736;

    public static final int nb_ic_round_hook = 2130968737;

    public static final int nb_ic_user = 2130968738;

    public static final int nb_ic_user_yellow = 2130968739;

    public static final int nb_ic_verification_code = 2130968740;

    public static final int nb_icon_no = 2130968741;

    public static final int nb_icon_yes = 2130968742;

    public static final int nb_kprogresshud_spinner = 2130968743;

    public static final int nb_layout_shape_white = 2130968744;

    public static final int nb_layout_shape_white_edge_gray = 2130968745;

    public static final int nb_layout_shape_white_edge_gray_1 = 2130968746;

    public static final int nb_light_color_floating_ball = 2130968747;

    public static final int nb_loading = 2130968748;

    public static final int nb_loading_animated = 2130968749;

    public static final int nb_pay_btn_close = 2130968750;

    public static final int nb_pay_btn_submit = 2130968751;

    public static final int nb_pay_icon_alipay = 2130968752;

    public static final int nb_pay_icon_pf = 2130968753;

    public static final int nb_pay_icon_unionpay = 2130968754;

    public static final int nb_pay_icon_weixin = 2130968755;

    public static final int nb_phone_icon = 2130968756;

    public static final int nb_pyq = 2130968757;

    public static final int nb_qq = 2130968758;

    public static final int nb_qzone = 2130968759;

    public static final int nb_radio_btn_selector = 2130968760;

    public static final int nb_red_back = 2130968761;

    public static final int nb_red_dot = 2130968762;

    public static final int nb_rotate_180 = 2130968763;

    public static final int nb_rotate_r180 = 2130968764;

    public static final int nb_sidebar = 2130968765;

    public static final int nb_splash = 2130968766;

    public static final int nb_splash_land = 2130968767;

    public static final int nb_view_background_white = 2130968768;

    public static final int nb_view_default_shape = 2130968769;

    public static final int nb_view_default_shape_gray = 2130968770;

    public static final int nb_view_input = 2130968771;

    public static final int nb_weibo = 2130968772;

    public static final int nb_weixin = 2130968773;

    public static final int style_login_title_hide_underline;

    public static final int style_login_title_show_underline;

    // Assigned at class initialization rather than as compile-time constants
    static {
      style_login_title_hide_underline = 2130968786;
      style_login_title_show_underline = 2130968787;
    }
  }

  public static final class id {
    private id() {}

    public static final int authenticationMsgTv = 2131034115;

    public static final int authentication_msg = 2131034116;

    public static final int background = 2131034117;

    public static final int btnChange = 2131034123;

    public static final int btnChangePwd = 2131034124;

    public static final int btnLogin = 2131034125;

    public static final int btnNext = 2131034126;

    public static final int btn_cancel = 2131034127;

    public static final int btn_determine = 2131034129;

    public static final int btn_kf = 2131034131;

    public static final int btn_pwd = 2131034133;

    public static final int btn_pyq = 2131034134;

    public static final int btn_qq = 2131034135;

    public static final int btn_reg_login = 2131034136;

    public static final int btn_user = 2131034138;

    public static final int btn_weibo = 2131034139;

    public static final int cleanAccountImageB = 2131034143;

    public static final int confirmAccountBtn = 2131034144;

    public static final int confirmAccountEditT = 2131034145;

    public static final int container = 2131034148;

    public static final int details_label = 2131034149;

    public static final int dialog_button = 2131034150;

    public static final int dialog_center = 2131034151;

    public static final int dialog_top = 2131034159;

    public static final int etUser = 2131034160;

    public static final int et_code = 2131034161;

    public static final int et_get_code = 2131034162;

    public static final int et_input_phone_1 = 2131034163;

    public static final int et_input_phone_2 = 2131034164;

    public static final int et_input_phone_3 = 2131034165;

    public static final int et_input_phone_4 = 2131034166;

    public static final int et_input_phone_5 = 2131034167;

    public static final int et_name = 2131034168;

    public static final int et_new_pwd = 2131034169;

    public static final int et_number = 2131034170;

    public static final int et_phone = 2131034171;

    public static final int et_pwd = 2131034172;

    public static final int et_username = 2131034173;

    public static final int geetest_view = 2131034195;

    public static final int go_Shutdown = 2131034196;

    public static final int gt3_ot_iv = 2131034197;

    public static final int gt3_ot_llll = 2131034198;

    public static final int gt3_ot_tv1 = 2131034199;

    public static final int gt3_ot_tvvv = 2131034200;

    public static final int gt3_ot_view3 = 2131034201;

    public static final int gt3_success_iv = 2131034202;

    public static final int gt3_success_lll = 2131034203;

    public static final int gt3_success_tv1 = 2131034204;

    public static final int gt3_success_tvvv = 2131034205;

    public static final int gt3_success_view2 = 2131034206;

    public static final int gt3_wait_iv = 2131034207;

    public static final int gt3_wait_ll = 2131034208;

    public static final int gt3_wait_tv2 = 2131034209;

    public static final int gt3_wait_tvvv = 2131034210;

    public static final int gt3_wait_view1 = 2131034211;

    public static final int hidden_web = 2131034212;

    public static final int imgBack = 2131034213;

    public static final int imgBottom = 2131034214;

    public static final int imgClean = 2131034215;

    public static final int imgCleanNew = 2131034216;

    public static final int imgClose = 2131034217;

    public static final int imgDelete = 2131034218;

    public static final int imgFloatingBall = 2131034219;

    public static final int imgIcon = 2131034220;

    public static final int imgLeftRedDot = 2131034221;

    public static final int imgMore = 2131034222;

    public static final int imgPwd = 2131034223;

    public static final int imgPwdClean = 2131034224;

    public static final int imgRedPoint = 2131034225;

    public static final int imgRightRedDot = 2131034226;

    public static final int imgShow = 2131034227;

    public static final int imgUser = 2131034228;

    public static final int imgUserClean = 2131034229;

    public static final int iv_geetest_logo = 2131034234;

    public static final int label = 2131034237;

    public static final int lay_re = 2131034238;

    public static final int layout_pyq = 2131034240;

    public static final int layout_qq = 2131034241;

    public static final int layout_qzone = 2131034242;

    public static final int layout_weibo = 2131034243;

    public static final int layout_weixin = 2131034244;

    public static final int left_pop_web = 2131034245;

    public static final int left_pop_web_kf = 2131034246;

    public static final int ll_left_pop = 2131034250;

    public static final int ll_prompt = 2131034251;

    public static final int ll_q_reg = 2131034252;

    public static final int ll_save_image = 2131034253;

    public static final int ll_title1 = 2131034254;

    public static final int ll_title2 = 2131034255;

    public static final int menuListView = 2131034268;

    public static final int nb_agree_checkbox = 2131034307;

    public static final int nb_bind_phone_web = 2131034308;

    public static final int nb_sdk_bar_fl = 2131034309;

    public static final int nbpay_amount = 2131034310;

    public static final int nbpay_close = 2131034311;

    public static final int nbpay_finish_btn = 2131034312;

    public static final int nbpay_finish_close = 2131034313;

    public static final int nbpay_finish_extra = 2131034314;

    public static final int nbpay_finish_icon = 2131034315;

    public static final int nbpay_finish_intro = 2131034316;

    public static final int nbpay_finish_title = 2131034317;

    public static final int nbpay_goods_name = 2131034318;

    public static final int nbpay_scrollview = 2131034319;

    public static final int nbpay_submit = 2131034320;

    public static final int nbpay_webview = 2131034321;

    public static final int nbpay_webview_close = 2131034322;

    public static final int parent = 2131034323;

    public static final int pay_method = 2131034329;

    public static final int pay_method_img = 2131034330;

    public static final int pay_method_intro = 2131034331;

    public static final int pay_method_name = 2131034332;

    public static final int pay_method_radio = 2131034333;

    public static final int privacy_agreement_tv = 2131034354;

    public static final int reg_view = 2131034360;

    public static final int registration_agreement_tv = 2131034361;

    public static final int relative = 2131034362;

    public static final int relative_all = 2131034363;

    public static final int rlBottom = 2131034364;

    public static final int rlDelete = 2131034365;

    public static final int rl_pay = 2131034366;

    public static final int switchUsername = 2131034367;

    public static final int tvDesc = 2131034369;

    public static final int tvPrompt = 2131034370;

    public static final int tv_agreement = 2131034371;

    public static final int tv_agreement_msg = 2131034372;

    public static final int tv_change_pwd = 2131034373;

    public static final int tv_kf = 2131034375;

    public static final int tv_kf_or_more = 2131034376;

    public static final int tv_msg = 2131034377;

    public static final int tv_other_login = 2131034379;

    public static final int tv_other_login_ = 2131034380;

    public static final int tv_parents_guardian = 2131034381;

    public static final int tv_phone_after = 2131034382;

    public static final int tv_phone_before = 2131034383;

    public static final int tv_prompt_content = 2131034385;

    public static final int tv_q_reg = 2131034387;

    public static final int tv_reg = 2131034388;

    public static final int tv_sdk_version = 2131034389;

    public static final int tv_test_geetest = 2131034390;

    public static final int tv_test_geetest_cof = 2131034391;

    public static final int tv_test_geetest_cord = 2131034392;

    public static final int tv_title = 2131034393;

    public static final int tv_title_1 = 2131034394;

    public static final int tv_title_2 = 2131034395;

    public static final int tv_user = 2131034396;

    public static final int tv_user_hide = 2131034397;

    public static final int userHideTv = 2131034400;

    public static final int userLl = 2131034401;

    public static final int userLv = 2131034402;

    public static final int userRl = 2131034403;

    public static final int userTv = 2131034404;

    public static final int userView = 2131034405;

    public static final int username = 2131034406;

    public static final int view_ = 2131034408;

    public static final int view_dividing_line = 2131034409;

    public static final int web_prompt = 2131034410;
  }

  public static final class layout {
    private layout() {}

    public static final int gt3_ll_geetest_view = 2131099648;

    public static final int gt3_overtime_progressdialog = 2131099649;

    public static final int gt3_success_progressdialog = 2131099650;

    public static final int gt3_wait_progressdialog = 2131099651;

    public static final int nb_authentication = 2131099681;

    public static final int nb_bind_phone_web = 2131099682;

    public static final int nb_float_view = 2131099683;

    public static final int nb_prompt_dialog = 2131099684;

    public static final int nb_share_dialog = 2131099685;

    public static final int nb_splash = 2131099686;

    public static final int nbpay = 2131099687;

    public static final int nbpay_finish = 2131099688;

    public static final int nbpay_method = 2131099689;

    public static final int nbpay_webview = 2131099690;

    public static final int passport_auto_login = 2131099691;

    public static final int passport_change_pwd = 2131099692;

    public static final int passport_change_pwd_to_new = 2131099693;

    public static final int passport_change_pwd_verify = 2131099694;

    public static final int passport_guest_login = 2131099695;

    public static final int passport_kprogresshud_hud = 2131099696;

    public static final int passport_layout_other_login = 2131099697;

    public static final int passport_left_pop = 2131099698;

    public static final int passport_left_pop_item = 2131099699;

    public static final int passport_login_new = 2131099700;

    public static final int passport_menu_pop_item = 2131099701;

    public static final int passport_phone_bind = 2131099702;

    public static final int passport_public_agreement = 2131099703;

    public static final int passport_reg = 2131099704;

    public static final int passport_retrieve_pwd = 2131099705;

    public static final int passport_retrieve_pwd_to_kf = 2131099706;

    public static final int passport_retrieve_pwd_verify = 2131099707;

    public static final int passport_save_account_image = 2131099708;

    public static final int passport_switch_login = 2131099709;

    public static final int passport_switch_username_list_item = 2131099710;

    public static final int passport_switch_username_list_pop = 2131099711;

    public static final int passport_tv_agreement = 2131099712;

    public static final int passport_username_list_item = 2131099713;

    public static final int passport_username_list_pop = 2131099714;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int gt3logogray = 2131165184;

    public static final int gt3logogreen = 2131165185;

    public static final int gt3logored = 2131165186;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 2131230737;

    public static final int gt3_geetest_analyzing = 2131230749;

    public static final int gt3_geetest_checking = 2131230750;

    public static final int gt3_geetest_click = 2131230751;

    public static final int gt3_geetest_closed = 2131230752;

    public static final int gt3_geetest_http_error = 2131230753;

    public static final int gt3_geetest_http_timeout = 2131230754;

    public static final int gt3_geetest_pass = 2131230755;

    public static final int gt3_geetest_please_verify = 2131230756;

    public static final int gt3_geetest_success = 2131230757;

    public static final int gt3_geetest_support = 2131230758;

    public static final int gt3_geetest_try_again = 2131230759;

    public static final int gt3_request_data_error = 2131230760;

    public static final int gt3_request_net_erroe = 2131230761;

    public static final int nb_account_login = 2131230766;

    public static final int nb_account_reg = 2131230767;

    public static final int nb_agree = 2131230768;

    public static final int nb_agreement_policy = 2131230769;

    public static final int nb_alipay = 2131230770;

    public static final int nb_alipay_info = 2131230771;

    public static final int nb_and = 2131230772;

    public static final int nb_android_manifest_failed = 2131230773;

    public static final int nb_app_name = 2131230774;

    public static final int nb_authentication = 2131230775;

    public static final int nb_authorize = 2131230776;

    public static final int nb_back_game = 2131230777;

    public static final int nb_bind_phone = 2131230778;

    public static final int nb_bind_phone_failed = 2131230779;

    public static final int nb_cancel = 2131230780;

    public static final int nb_change_pwd = 2131230781;

    public static final int nb_check_agreement = 2131230782;

    public static final int nb_click_error = 2131230783;

    public static final int nb_connect_kf = 2131230784;

    public static final int nb_copied = 2131230785;

    public static final int nb_copy = 2131230786;

    public static final int nb_delete_success = 2131230787;

    public static final int nb_delete_user_trace = 2131230788;

    public static final int nb_determine = 2131230789;

    public static final int nb_determine_change = 2131230790;

    public static final int nb_device_info_permission = 2131230791;

    public static final int nb_dialog_cancel_exit = 2131230792;

    public static final int nb_dialog_determine_goto_authentication = 2131230793;

    public static final int nb_dialog_determine_retry_download = 2131230794;

    public static final int nb_dialog_ok = 2131230795;

    public static final int nb_dialog_prompt_authentication = 2131230796;

    public static final int nb_dialog_prompt_if_skip = 2131230797;

    public static final int nb_dialog_prompt_retry = 2131230798;

    public static final int nb_dialog_title_download_error = 2131230799;

    public static final int nb_disapproval = 2131230800;

    public static final int nb_download_host_error = 2131230801;

    public static final int nb_download_network_error = 2131230802;

    public static final int nb_download_progress = 2131230803;

    public static final int nb_download_server_error = 2131230804;

    public static final int nb_download_storage_permission_error = 2131230805;

    public static final int nb_download_storage_space_error = 2131230806;

    public static final int nb_download_timeout_error = 2131230807;

    public static final int nb_download_unknown = 2131230808;

    public static final int nb_download_url_error = 2131230809;

    public static final int nb_edit_code = 2131230810;

    public static final int nb_edit_name = 2131230811;

    public static final int nb_edit_new_pwd = 2131230812;

    public static final int nb_edit_number = 2131230813;

    public static final int nb_edit_old_pwd = 2131230814;

    public static final int nb_edit_phone = 2131230815;

    public static final int nb_edit_pwd = 2131230816;

    public static final int nb_edit_user = 2131230817;

    public static final int nb_err = 2131230818;

    public static final int nb_forget_pwd = 2131230819;

    public static final int nb_game_check_failed = 2131230820;

    public static final int nb_get_code = 2131230821;

    public static final int nb_get_code_error = 2131230822;

    public static final int nb_ignore = 2131230823;

    public static final int nb_info_bind_phone = 2131230824;

    public static final int nb_kefu = 2131230825;

    public static final int nb_kefu_qq = 2131230826;

    public static final int nb_later_authentication = 2131230827;

    public static final int nb_loading = 2131230828;

    public static final int nb_login = 2131230829;

    public static final int nb_login_choose_way = 2131230830;

    public static final int nb_logining = 2131230831;

    public static final int nb_modifying = 2131230832;

    public static final int nb_msg_authentication = 2131230833;

    public static final int nb_msg_auto_login_failed = 2131230834;

    public static final int nb_msg_change_pwd_failed = 2131230835;

    public static final int nb_msg_check_account_failed = 2131230836;

    public static final int nb_msg_login_failed = 2131230837;

    public static final int nb_msg_reg_failed = 2131230838;

    public static final int nb_msg_server_err = 2131230839;

    public static final int nb_network_anomalies = 2131230840;

    public static final int nb_network_exception_warning = 2131230841;

    public static final int nb_network_reconnection = 2131230842;

    public static final int nb_next = 2131230843;

    public static final int nb_no = 2131230844;

    public static final int nb_no_login_record = 2131230845;

    public static final int nb_now_update = 2131230846;

    public static final int nb_ok = 2131230847;

    public static final int nb_one_login = 2131230848;

    public static final int nb_open_url = 2131230849;

    public static final int nb_other_login = 2131230850;

    public static final int nb_package_size = 2131230851;

    public static final int nb_parents_guardian = 2131230852;

    public static final int nb_password = 2131230853;

    public static final int nb_pay_amount = 2131230854;

    public static final int nb_pay_center = 2131230855;

    public static final int nb_pay_connect_kf = 2131230856;

    public static final int nb_pay_failed = 2131230857;

    public static final int nb_pay_finish_info = 2131230858;

    public static final int nb_pay_goods_name = 2131230859;

    public static final int nb_pay_issue = 2131230860;

    public static final int nb_pay_order = 2131230861;

    public static final int nb_pay_submit = 2131230862;

    public static final int nb_pay_success = 2131230863;

    public static final int nb_pay_switch = 2131230864;

    public static final int nb_pay_unreceived = 2131230865;

    public static final int nb_pay_way = 2131230866;

    public static final int nb_paying = 2131230867;

    public static final int nb_permission_request_title = 2131230868;

    public static final int nb_phone_login = 2131230869;

    public static final int nb_please_see_webpage = 2131230870;

    public static final int nb_please_use = 2131230871;

    public static final int nb_privacy_policy = 2131230872;

    public static final int nb_prompt = 2131230873;

    public static final int nb_prompt_agreement = 2131230874;

    public static final int nb_prompt_change_pwd = 2131230875;

    public static final int nb_prompt_disapproval_agreement = 2131230876;

    public static final int nb_prompt_if_reg = 2131230877;

    public static final int nb_prompt_quick_reg = 2131230878;

    public static final int nb_prompt_retrieve_pwd = 2131230879;

    public static final int nb_prompt_unfound = 2131230880;

    public static final int nb_py_url = 2131230881;

    public static final int nb_quick_reg = 2131230882;

    public static final int nb_quick_reging = 2131230883;

    public static final int nb_read_agree = 2131230884;

    public static final int nb_read_agree_1 = 2131230885;

    public static final int nb_read_agree_agreement = 2131230886;

    public static final int nb_reg_url = 2131230887;

    public static final int nb_register_login = 2131230888;

    public static final int nb_register_login_agree = 2131230889;

    public static final int nb_register_policy = 2131230890;

    public static final int nb_registering = 2131230891;

    public static final int nb_reject = 2131230892;

    public static final int nb_restoring_download = 2131230893;

    public static final int nb_save_account_image = 2131230894;

    public static final int nb_send = 2131230895;

    public static final int nb_share = 2131230896;

    public static final int nb_share_pyq = 2131230897;

    public static final int nb_share_qq = 2131230898;

    public static final int nb_share_qzone = 2131230899;

    public static final int nb_share_weibo = 2131230900;

    public static final int nb_share_weixin = 2131230901;

    public static final int nb_skip = 2131230902;

    public static final int nb_skip_update = 2131230903;

    public static final int nb_starting_download = 2131230904;

    public static final int nb_storage_permission = 2131230905;

    public static final int nb_suggest_save_account_image = 2131230906;

    public static final int nb_switch_username = 2131230907;

    public static final int nb_think_again = 2131230908;

    public static final int nb_toast_get_users_error = 2131230909;

    public static final int nb_toast_init_err = 2131230910;

    public static final int nb_toast_login = 2131230911;

    public static final int nb_toast_login_failed = 2131230912;

    public static final int nb_toast_logined = 2131230913;

    public static final int nb_toast_pay_failed = 2131230914;

    public static final int nb_toast_pay_nonsupport = 2131230915;

    public static final int nb_toast_pay_order_failed = 2131230916;

    public static final int nb_toast_paying = 2131230917;

    public static final int nb_toast_save_failed = 2131230918;

    public static final int nb_toast_save_permission_failed = 2131230919;

    public static final int nb_toast_save_permission_refused = 2131230920;

    public static final int nb_toast_saved_account_image = 2131230921;

    public static final int nb_unbind_phone_to_kf = 2131230922;

    public static final int nb_use_one_login = 2131230923;

    public static final int nb_user_login = 2131230924;

    public static final int nb_username = 2131230925;

    public static final int nb_verify_retry = 2131230926;

    public static final int nb_version_update = 2131230927;

    public static final int nb_version_update_failed = 2131230928;

    public static final int nb_waiting = 2131230929;

    public static final int nb_welcome_back = 2131230930;

    public static final int nb_yes = 2131230931;
  }

  public static final class style {
    private style() {}

    public static final int AnimationLeftFade = 2131296256;

    public static final int ButtonDefault = 2131296257;

    public static final int FullScreen = 2131296258;

    public static final int FullScreenlucent = 2131296259;

    public static final int dialog_trans = 2131296263;

    public static final int gt3Widget_GifView = 2131296264;

    public static final int gt3_dialog_style = 2131296265;

    public static final int nb_style_pop_image_left_red_dot = 2131296266;

    public static final int nb_style_pop_image_right_red_dot = 2131296267;

    public static final int nb_style_pop_lift_image_right_red_dot = 2131296268;

    public static final int style_pop_text_content_nb = 2131296269;
  }

  public static final class xml {
    private xml() {}

    public static final int network_security_config = 2131361792;
  }
}
