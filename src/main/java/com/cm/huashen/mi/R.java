package com.cm.huashen.mi;

public final class R {
    public static final class layout {
        public static final int activity_main = 2131099717;

        public static final int public_sdk_float_menu = 2131099718;

        public static final int public_sdk_self_game = 2131099715;

        public static final int public_sdk_self_game_login = 2131099716;

        public static final int ya_activity_main = 2131099719;

        public static final int gt3_ll_geetest_view = 2131099648;

        public static final int gt3_overtime_progressdialog = 2131099649;

        public static final int gt3_success_progressdialog = 2131099650;

        public static final int gt3_wait_progressdialog = 2131099651;

        public static final int mio_activity_paylist = 2131099652;

        public static final int mio_auto_login = 2131099653;

        public static final int mio_base_webview = 2131099654;

        public static final int mio_dialog_cancel_login = 2131099655;

        public static final int mio_dialog_download_service = 2131099656;

        public static final int mio_dialog_login_error = 2131099657;

        public static final int mio_dialog_login_failure = 2131099658;

        public static final int mio_dialog_login_time_out = 2131099659;

        public static final int mio_dialog_pay_fail = 2131099660;

        public static final int mio_dialog_sensor_request = 2131099661;

        public static final int mio_dialog_verify_tip = 2131099662;

        public static final int mio_dialog_verify_visitor = 2131099663;

        public static final int mio_fault_notice_view = 2131099664;

        public static final int mio_float_image = 2131099665;

        public static final int mio_float_new_msg_layout = 2131099666;

        public static final int mio_float_window = 2131099667;

        public static final int mio_float_window_close = 2131099668;

        public static final int mio_float_window_hide = 2131099669;

        public static final int mio_force_intercept_view = 2131099670;

        public static final int mio_item_pay = 2131099671;

        public static final int mio_layout_anti_alert = 2131099672;

        public static final int mio_layout_float_view = 2131099673;

        public static final int mio_login = 2131099674;

        public static final int mio_login_gride_view_item = 2131099675;

        public static final int mio_mifloat_menu_layout = 2131099676;

        public static final int mio_mifloat_meun_icon_item = 2131099677;

        public static final int mio_notice_image_dialog = 2131099678;

        public static final int mio_notice_text_dialog = 2131099679;

        public static final int mio_payment_result_fail_layout = 2131099680;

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

    public static final class string {
        public static final int anti_addiction_cannot_play = 2131230720;

        public static final int anti_addiction_cannot_play_new = 2131230721;

        public static final int anti_addiction_daily_time_left = 2131230722;

        public static final int anti_addiction_daily_time_left_new = 2131230723;

        public static final int anti_addiction_grown_healthy = 2131230724;

        public static final int anti_addiction_night_late = 2131230725;

        public static final int anti_addiction_no_time_left = 2131230726;

        public static final int anti_addiction_ok = 2131230727;

        public static final int anti_addiction_play_again_for_a_while = 2131230728;

        public static final int anti_addiction_please_rest = 2131230729;

        public static final int anti_addiction_quit = 2131230730;

        public static final int anti_addiction_realname_detail = 2131230731;

        public static final int anti_addiction_rest = 2131230732;

        public static final int anti_addiction_time_left = 2131230733;

        public static final int anti_addiction_time_left_new = 2131230734;

        public static final int anti_addiction_tired = 2131230735;

        public static final int anti_addiction_today_time_left = 2131230736;

        public static final int app_name = 2131230737;

        public static final int ask_download_gamecenter = 2131230738;

        public static final int ask_download_gamecenter_title = 2131230739;

        public static final int ask_download_service = 2131230740;

        public static final int btn_cancel = 2131230741;

        public static final int btn_exit_game = 2131230742;

        public static final int btn_hide = 2131230743;

        public static final int btn_ok = 2131230744;

        public static final int darkModeSetting = 2131230745;

        public static final int download_fail = 2131230746;

        public static final int fault_notice_button_text = 2131230747;

        public static final int float_hide_tip_text = 2131230748;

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

        public static final int install_gameservice = 2131230762;

        public static final int mifloat_account_error = 2131230763;

        public static final int mifloat_default_nick_name = 2131230764;

        public static final int mifloat_menu_window_viptext = 2131230765;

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

        public static final int network_error = 2131230932;

        public static final int no_longer_remind = 2131230933;

        public static final int no_url = 2131230934;

        public static final int permission_request = 2131230935;

        public static final int permission_request_content = 2131230936;

        public static final int permission_request_phone = 2131230937;

        public static final int permission_request_phone_desc = 2131230938;

        public static final int permission_request_to_grant = 2131230939;

        public static final int permission_request_to_refuse = 2131230940;

        public static final int service_downloading = 2131230941;

        public static final int shake = 2131230942;

        public static final int show_box = 2131230943;

        public static final int start_download_service = 2131230944;

        public static final int verify_now = 2131230945;

        public static final int verify_pay_fail = 2131230946;

        public static final int float_menu_cs = 2131230947;

        public static final int float_menu_uc = 2131230948;

        public static final int float_menu_zx = 2131230949;

        public static final int gk_check_update = 2131230950;

        public static final int gk_extract = 2131230951;

        public static final int gk_load_channel = 2131230952;

        public static final int gk_load_game = 2131230953;

        public static final int gk_reload_channel = 2131230954;

        public static final int gk_unzip = 2131230955;

        public static final int gk_update_res = 2131230956;
    }

    public static final class mipmap {
        public static final int gt3logogray = 2131165184;

        public static final int gt3logogreen = 2131165185;

        public static final int gt3logored = 2131165186;
    }

    public static final class style {
        public static final int AnimationLeftFade = 2131296256;

        public static final int ButtonDefault = 2131296257;

        public static final int FullScreen = 2131296258;

        public static final int FullScreenlucent = 2131296259;

        public static final int MioNoticeChcekBox = 2131296260;

        public static final int MioNoticeDialog = 2131296261;

        public static final int UnityThemeSelector = 2131296270;

        public static final int checkBoxStyle = 2131296262;

        public static final int dialog_trans = 2131296263;

        public static final int gt3Widget_GifView = 2131296264;

        public static final int gt3_dialog_style = 2131296265;

        public static final int nb_style_pop_image_left_red_dot = 2131296266;

        public static final int nb_style_pop_image_right_red_dot = 2131296267;

        public static final int nb_style_pop_lift_image_right_red_dot = 2131296268;

        public static final int style_pop_text_content_nb = 2131296269;
    }

    public static final class xml {
        public static final int network_security_config = 2131361792;
    }
}
