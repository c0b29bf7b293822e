package com.cm.huashen.mi;

/**
 * 资源 ID 常量
 */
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
    public static final class id {
        public static final int act_item_arrow=0x7f050000;
        public static final int animation_shake=0x7f050001;
        public static final int anti_dialog_arrow=0x7f050002;
        public static final int authenticationMsgTv=0x7f050003;
        public static final int authentication_msg=0x7f050004;
        public static final int background=0x7f050005;
        public static final int base_layout=0x7f050006;
        public static final int base_progress=0x7f050007;
        public static final int base_web_root_layout=0x7f050008;
        public static final int bold_text_top=0x7f050009;
        public static final int btn=0x7f05000a;
        public static final int btnChange=0x7f05000b;
        public static final int btnChangePwd=0x7f05000c;
        public static final int btnLogin=0x7f05000d;
        public static final int btnNext=0x7f05000e;
        public static final int btn_cancel=0x7f05000f;
        public static final int btn_close=0x7f050010;
        public static final int btn_determine=0x7f050011;
        public static final int btn_hide=0x7f050012;
        public static final int btn_kf=0x7f050013;
        public static final int btn_left=0x7f050014;
        public static final int btn_pwd=0x7f050015;
        public static final int btn_pyq=0x7f050016;
        public static final int btn_qq=0x7f050017;
        public static final int btn_reg_login=0x7f050018;
        public static final int btn_right=0x7f050019;
        public static final int btn_user=0x7f05001a;
        public static final int btn_weibo=0x7f05001b;
        public static final int cb_check=0x7f05001c;
        public static final int choose_account_layout=0x7f05001d;
        public static final int choose_account_root=0x7f05001e;
        public static final int cleanAccountImageB=0x7f05001f;
        public static final int confirmAccountBtn=0x7f050020;
        public static final int confirmAccountEditT=0x7f050021;
        public static final int confirm_content=0x7f050022;
        public static final int confirm_title=0x7f050023;
        public static final int container=0x7f050024;
        public static final int details_label=0x7f050025;
        public static final int dialog_button=0x7f050026;
        public static final int dialog_center=0x7f050027;
        public static final int dialog_quit_game=0x7f050028;
        public static final int dialog_restrictive_bt=0x7f050029;
        public static final int dialog_restrictive_content=0x7f05002a;
        public static final int dialog_restrictive_img=0x7f05002b;
        public static final int dialog_restrictive_realname=0x7f05002c;
        public static final int dialog_restrictive_sub_title=0x7f05002d;
        public static final int dialog_restrictive_title=0x7f05002e;
        public static final int dialog_top=0x7f05002f;
        public static final int etUser=0x7f050030;
        public static final int et_code=0x7f050031;
        public static final int et_get_code=0x7f050032;
        public static final int et_input_phone_1=0x7f050033;
        public static final int et_input_phone_2=0x7f050034;
        public static final int et_input_phone_3=0x7f050035;
        public static final int et_input_phone_4=0x7f050036;
        public static final int et_input_phone_5=0x7f050037;
        public static final int et_name=0x7f050038;
        public static final int et_new_pwd=0x7f050039;
        public static final int et_number=0x7f05003a;
        public static final int et_phone=0x7f05003b;
        public static final int et_pwd=0x7f05003c;
        public static final int et_username=0x7f05003d;
        public static final int fault_notice_actionbtn=0x7f05003e;
        public static final int fault_notice_btn_parent=0x7f05003f;
        public static final int fault_notice_close=0x7f050040;
        public static final int fault_notice_content=0x7f050041;
        public static final int fault_notice_okbtn=0x7f050042;
        public static final int fault_notice_title=0x7f050043;
        public static final int fault_notice_title_icon=0x7f050044;
        public static final int fault_scroll=0x7f050045;
        public static final int float_hide_tip_icon=0x7f050046;
        public static final int float_hide_tip_rootlayout=0x7f050047;
        public static final int float_hide_tip_text=0x7f050048;
        public static final int float_hide_view=0x7f050049;
        public static final int float_new_msg_win_arrow=0x7f05004a;
        public static final int float_new_msg_win_close_btn=0x7f05004b;
        public static final int float_new_msg_win_icon=0x7f05004c;
        public static final int float_new_msg_win_line=0x7f05004d;
        public static final int float_new_msg_win_message=0x7f05004e;
        public static final int float_newmsg_win_btnroot=0x7f05004f;
        public static final int float_window_close=0x7f050050;
        public static final int float_window_layout=0x7f050051;
        public static final int forum_bt=0x7f050052;
        public static final int geetest_view=0x7f050053;
        public static final int go_Shutdown=0x7f050054;
        public static final int gt3_ot_iv=0x7f050055;
        public static final int gt3_ot_llll=0x7f050056;
        public static final int gt3_ot_tv1=0x7f050057;
        public static final int gt3_ot_tvvv=0x7f050058;
        public static final int gt3_ot_view3=0x7f050059;
        public static final int gt3_success_iv=0x7f05005a;
        public static final int gt3_success_lll=0x7f05005b;
        public static final int gt3_success_tv1=0x7f05005c;
        public static final int gt3_success_tvvv=0x7f05005d;
        public static final int gt3_success_view2=0x7f05005e;
        public static final int gt3_wait_iv=0x7f05005f;
        public static final int gt3_wait_ll=0x7f050060;
        public static final int gt3_wait_tv2=0x7f050061;
        public static final int gt3_wait_tvvv=0x7f050062;
        public static final int gt3_wait_view1=0x7f050063;
        public static final int hidden_web=0x7f050064;
        public static final int imgBack=0x7f050065;
        public static final int imgBottom=0x7f050066;
        public static final int imgClean=0x7f050067;
        public static final int imgCleanNew=0x7f050068;
        public static final int imgClose=0x7f050069;
        public static final int imgDelete=0x7f05006a;
        public static final int imgFloatingBall=0x7f05006b;
        public static final int imgIcon=0x7f05006c;
        public static final int imgLeftRedDot=0x7f05006d;
        public static final int imgMore=0x7f05006e;
        public static final int imgPwd=0x7f05006f;
        public static final int imgPwdClean=0x7f050070;
        public static final int imgRedPoint=0x7f050071;
        public static final int imgRightRedDot=0x7f050072;
        public static final int imgShow=0x7f050073;
        public static final int imgUser=0x7f050074;
        public static final int imgUserClean=0x7f050075;
        public static final int img_float_1=0x7f050076;
        public static final int img_float_point=0x7f050077;
        public static final int info_text=0x7f050078;
        public static final int is_float_icon=0x7f050079;
        public static final int iv_geetest_logo=0x7f05007a;
        public static final int iv_icon=0x7f05007b;
        public static final int iv_logo=0x7f05007c;
        public static final int label=0x7f05007d;
        public static final int lay_re=0x7f05007e;
        public static final int layout_check=0x7f05007f;
        public static final int layout_pyq=0x7f050080;
        public static final int layout_qq=0x7f050081;
        public static final int layout_qzone=0x7f050082;
        public static final int layout_weibo=0x7f050083;
        public static final int layout_weixin=0x7f050084;
        public static final int left_pop_web=0x7f050085;
        public static final int left_pop_web_kf=0x7f050086;
        public static final int line_view=0x7f050087;
        public static final int llDialogOptions=0x7f050088;
        public static final int ll_container=0x7f050089;
        public static final int ll_left_pop=0x7f05008a;
        public static final int ll_prompt=0x7f05008b;
        public static final int ll_q_reg=0x7f05008c;
        public static final int ll_save_image=0x7f05008d;
        public static final int ll_title1=0x7f05008e;
        public static final int ll_title2=0x7f05008f;
        public static final int login_third_account_icon_layout=0x7f050090;
        public static final int login_third_account_item_icon=0x7f050091;
        public static final int login_third_account_item_text=0x7f050092;
        public static final int login_third_account_last_login=0x7f050093;
        public static final int login_title=0x7f050094;
        public static final int login_wait_change_btn=0x7f050095;
        public static final int login_wait_icon=0x7f050096;
        public static final int login_wait_loading=0x7f050097;
        public static final int login_wait_text=0x7f050098;
        public static final int login_wait_username=0x7f050099;
        public static final int logout_bt=0x7f05009a;
        public static final int lv_pay=0x7f05009b;
        public static final int menuListView=0x7f05009c;
        public static final int mi_account_icon=0x7f05009d;
        public static final int mi_account_icon_layout=0x7f05009e;
        public static final int mi_account_icon_text=0x7f05009f;
        public static final int mi_account_last_login=0x7f0500a0;
        public static final int mi_account_layout=0x7f0500a1;
        public static final int mifloat_menu_arrow=0x7f0500a2;
        public static final int mifloat_menu_gridview=0x7f0500a3;
        public static final int mifloat_menu_icon=0x7f0500a4;
        public static final int mifloat_menu_icon_redpoint=0x7f0500a5;
        public static final int mifloat_menu_member=0x7f0500a6;
        public static final int mifloat_menu_name=0x7f0500a7;
        public static final int mifloat_menu_parent=0x7f0500a8;
        public static final int mifloat_menu_redpoint=0x7f0500a9;
        public static final int mifloat_menu_redpoint_root=0x7f0500aa;
        public static final int mifloat_menu_title_parent=0x7f0500ab;
        public static final int mifloat_menu_userav=0x7f0500ac;
        public static final int mifloat_menu_username=0x7f0500ad;
        public static final int mifloat_menu_vip=0x7f0500ae;
        public static final int mifloat_menu_vip_tips=0x7f0500af;
        public static final int mifloat_name_top_margin=0x7f0500b0;
        public static final int mifloatview_tag=0x7f0500b1;
        public static final int mio_dialog_verify_tips_backBtn=0x7f0500b2;
        public static final int mio_dialog_verify_tips_tipsTextView=0x7f0500b3;
        public static final int mio_dialog_verify_tips_verify=0x7f0500b4;
        public static final int mio_dialog_verify_visitor_verify=0x7f0500b5;
        public static final int mio_dialog_verify_visitor_visitor=0x7f0500b6;
        public static final int mio_notice_btn=0x7f0500b7;
        public static final int mio_notice_btn_parent=0x7f0500b8;
        public static final int mio_notice_checkbox=0x7f0500b9;
        public static final int mio_notice_checkbox_parent=0x7f0500ba;
        public static final int mio_notice_checkbox_tip=0x7f0500bb;
        public static final int mio_notice_close=0x7f0500bc;
        public static final int mio_notice_content=0x7f0500bd;
        public static final int mio_notice_image=0x7f0500be;
        public static final int mio_notice_img_parent=0x7f0500bf;
        public static final int mio_notice_title=0x7f0500c0;
        public static final int mio_notice_title_icon=0x7f0500c1;
        public static final int mio_scroll=0x7f0500c2;
        public static final int nb_agree_checkbox=0x7f0500c3;
        public static final int nb_bind_phone_web=0x7f0500c4;
        public static final int nb_sdk_bar_fl=0x7f0500c5;
        public static final int nbpay_amount=0x7f0500c6;
        public static final int nbpay_close=0x7f0500c7;
        public static final int nbpay_finish_btn=0x7f0500c8;
        public static final int nbpay_finish_close=0x7f0500c9;
        public static final int nbpay_finish_extra=0x7f0500ca;
        public static final int nbpay_finish_icon=0x7f0500cb;
        public static final int nbpay_finish_intro=0x7f0500cc;
        public static final int nbpay_finish_title=0x7f0500cd;
        public static final int nbpay_goods_name=0x7f0500ce;
        public static final int nbpay_scrollview=0x7f0500cf;
        public static final int nbpay_submit=0x7f0500d0;
        public static final int nbpay_webview=0x7f0500d1;
        public static final int nbpay_webview_close=0x7f0500d2;
        public static final int parent=0x7f0500d3;
        public static final int pay_fail_cancel_btn=0x7f0500d4;
        public static final int pay_fail_img=0x7f0500d5;
        public static final int pay_fail_ok_btn=0x7f0500d6;
        public static final int pay_fail_text_tv=0x7f0500d7;
        public static final int pay_fail_title=0x7f0500d8;
        public static final int pay_method=0x7f0500d9;
        public static final int pay_method_img=0x7f0500da;
        public static final int pay_method_intro=0x7f0500db;
        public static final int pay_method_name=0x7f0500dc;
        public static final int pay_method_radio=0x7f0500dd;
        public static final int payment_result_fail_back=0x7f0500de;
        public static final int payment_result_fail_conent=0x7f0500df;
        public static final int payment_result_fail_img=0x7f0500e0;
        public static final int payment_result_fail_progress_bar=0x7f0500e1;
        public static final int payment_result_fail_quota=0x7f0500e2;
        public static final int payment_result_fail_quota_msg=0x7f0500e3;
        public static final int payment_result_fail_realname=0x7f0500e4;
        public static final int payment_result_fail_title=0x7f0500e5;
        public static final int payment_result_main_root_layout=0x7f0500e6;
        public static final int pb_bt_entergame=0x7f0500e7;
        public static final int pb_bt_login=0x7f0500e8;
        public static final int pb_bt_logout=0x7f0500e9;
        public static final int pb_bt_openbbs=0x7f0500ea;
        public static final int pb_bt_openchannel=0x7f0500eb;
        public static final int pb_bt_pay=0x7f0500ec;
        public static final int pb_bt_subrole=0x7f0500ed;
        public static final int pb_bt_switchacc=0x7f0500ee;
        public static final int pb_bt_verifyname=0x7f0500ef;
        public static final int permission_cancel=0x7f0500f0;
        public static final int permission_ok=0x7f0500f1;
        public static final int privacy_agreement_tv=0x7f0500f2;
        public static final int qq_account_icon=0x7f0500f3;
        public static final int qq_account_icon_layout=0x7f0500f4;
        public static final int qq_account_icon_text=0x7f0500f5;
        public static final int qq_account_last_login=0x7f0500f6;
        public static final int qq_account_layout=0x7f0500f7;
        public static final int reg_view=0x7f0500f8;
        public static final int registration_agreement_tv=0x7f0500f9;
        public static final int relative=0x7f0500fa;
        public static final int relative_all=0x7f0500fb;
        public static final int rlBottom=0x7f0500fc;
        public static final int rlDelete=0x7f0500fd;
        public static final int rl_pay=0x7f0500fe;
        public static final int switchUsername=0x7f0500ff;
        public static final int test_webView=0x7f050100;
        public static final int tvDesc=0x7f050101;
        public static final int tvPrompt=0x7f050102;
        public static final int tv_agreement=0x7f050103;
        public static final int tv_agreement_msg=0x7f050104;
        public static final int tv_change_pwd=0x7f050105;
        public static final int tv_info=0x7f050106;
        public static final int tv_kf=0x7f050107;
        public static final int tv_kf_or_more=0x7f050108;
        public static final int tv_msg=0x7f050109;
        public static final int tv_name=0x7f05010a;
        public static final int tv_other_login=0x7f05010b;
        public static final int tv_other_login_=0x7f05010c;
        public static final int tv_parents_guardian=0x7f05010d;
        public static final int tv_phone_after=0x7f05010e;
        public static final int tv_phone_before=0x7f05010f;
        public static final int tv_price=0x7f050110;
        public static final int tv_prompt_content=0x7f050111;
        public static final int tv_purchase_name=0x7f050112;
        public static final int tv_q_reg=0x7f050113;
        public static final int tv_reg=0x7f050114;
        public static final int tv_sdk_version=0x7f050115;
        public static final int tv_test_geetest=0x7f050116;
        public static final int tv_test_geetest_cof=0x7f050117;
        public static final int tv_test_geetest_cord=0x7f050118;
        public static final int tv_title=0x7f050119;
        public static final int tv_title_1=0x7f05011a;
        public static final int tv_title_2=0x7f05011b;
        public static final int tv_user=0x7f05011c;
        public static final int tv_user_hide=0x7f05011d;
        public static final int tx_msg=0x7f05011e;
        public static final int tx_sdk_msg=0x7f05011f;
        public static final int userHideTv=0x7f050120;
        public static final int userLl=0x7f050121;
        public static final int userLv=0x7f050122;
        public static final int userRl=0x7f050123;
        public static final int userTv=0x7f050124;
        public static final int userView=0x7f050125;
        public static final int username=0x7f050126;
        public static final int version_text=0x7f050127;
        public static final int view_=0x7f050128;
        public static final int view_dividing_line=0x7f050129;
        public static final int web_prompt=0x7f05012a;
        public static final int wechat_account_icon=0x7f05012b;
        public static final int wechat_account_icon_layout=0x7f05012c;
        public static final int wechat_account_icon_text=0x7f05012d;
        public static final int wechat_account_last_login=0x7f05012e;
        public static final int wechat_account_layout=0x7f05012f;
        public static final int weibo_account_icon=0x7f050130;
        public static final int weibo_account_icon_layout=0x7f050131;
        public static final int weibo_account_icon_text=0x7f050132;
        public static final int weibo_account_layout=0x7f050133;
        public static final int wid_layout=0x7f050134;
        public static final int ya_channel_center=0x7f050135;
        public static final int ya_enter_game_bt=0x7f050136;
        public static final int ya_login_bt=0x7f050137;
        public static final int ya_pay_bt=0x7f050138;
        public static final int ya_submit_role_data_bt=0x7f050139;
        public static final int ya_switch_account_bt=0x7f05013a;
        public static final int activity_main=0x7f05013b;
        public static final int tv_cs=0x7f05013c;
        public static final int tv_uc=0x7f05013d;
        public static final int view_float=0x7f05013e;
        public static final int ya_imgBg=0x7f05013f;
        public static final int ya_ivProgress=0x7f050140;
        public static final int ya_progressBar=0x7f050141;
        public static final int ya_rlLoading=0x7f050142;
        public static final int ya_rlLoadingParent=0x7f050143;
        public static final int ya_rlProgress=0x7f050144;
        public static final int ya_rlProgressParent=0x7f050145;
        public static final int ya_rlSplash=0x7f050146;
        public static final int ya_splash_img=0x7f050147;
        public static final int ya_tvProgress=0x7f050148;
        public static final int ya_tvProgressTips=0x7f050149;
        public static final int ya_tvTips=0x7f05014a;
        public static final int ya_webview=0x7f05014b;
    }
    public static final class dimen {
        public static final int text_font_size_55 = 0x7f030088;
        public static final int text_font_size_56 = 0x7f030089;
        public static final int text_font_size_57 = 0x7f03008a;
        public static final int text_font_size_58 = 0x7f03008b;
        public static final int text_font_size_59 = 0x7f03008c;
        public static final int text_font_size_6 = 0x7f03008d;
        public static final int text_font_size_60 = 0x7f03008e;
        public static final int text_font_size_61 = 0x7f03008f;
        public static final int text_font_size_62 = 0x7f030090;
        public static final int text_font_size_63 = 0x7f030091;
        public static final int text_font_size_64 = 0x7f030092;
        public static final int text_font_size_65 = 0x7f030093;
        public static final int text_font_size_66 = 0x7f030094;
        public static final int text_font_size_67 = 0x7f030095;
        public static final int text_font_size_68 = 0x7f030096;
        public static final int text_font_size_69 = 0x7f030097;
        public static final int text_font_size_7 = 0x7f030098;
        public static final int text_font_size_70 = 0x7f030099;
        public static final int text_font_size_71 = 0x7f03009a;
        public static final int text_font_size_72 = 0x7f03009b;
        public static final int text_font_size_73 = 0x7f03009c;
        public static final int text_font_size_74 = 0x7f03009d;
        public static final int text_font_size_75 = 0x7f03009e;
        public static final int text_font_size_76 = 0x7f03009f;
        public static final int text_font_size_77 = 0x7f0300a0;
        public static final int text_font_size_78 = 0x7f0300a1;
        public static final int text_font_size_79 = 0x7f0300a2;
        public static final int text_font_size_8 = 0x7f0300a3;
        public static final int text_font_size_80 = 0x7f0300a4;
        public static final int text_font_size_81 = 0x7f0300a5;
        public static final int text_font_size_82 = 0x7f0300a6;
        public static final int text_font_size_83 = 0x7f0300a7;
        public static final int text_font_size_84 = 0x7f0300a8;
        public static final int text_font_size_85 = 0x7f0300a9;
        public static final int text_font_size_86 = 0x7f0300aa;
        public static final int text_font_size_87 = 0x7f0300ab;
        public static final int text_font_size_88 = 0x7f0300ac;
        public static final int text_font_size_89 = 0x7f0300ad;
        public static final int text_font_size_9 = 0x7f0300ae;
        public static final int text_font_size_90 = 0x7f0300af;
        public static final int text_font_size_91 = 0x7f0300b0;
        public static final int text_font_size_92 = 0x7f0300b1;
        public static final int text_font_size_93 = 0x7f0300b2;
        public static final int text_font_size_94 = 0x7f0300b3;
        public static final int text_font_size_95 = 0x7f0300b4;
        public static final int text_font_size_96 = 0x7f0300b5;
        public static final int text_font_size_97 = 0x7f0300b6;
        public static final int text_font_size_98 = 0x7f0300b7;
        public static final int text_font_size_99 = 0x7f0300b8;
        public static final int text_font_size_big = 0x7f0300b9;
        public static final int text_font_size_huge = 0x7f0300ba;
        public static final int text_font_size_huge_2 = 0x7f0300bb;
        public static final int text_font_size_hugest = 0x7f0300bc;
        public static final int text_font_size_large = 0x7f0300bd;
        public static final int text_font_size_medium = 0x7f0300be;
        public static final int text_font_size_small = 0x7f0300bf;
        public static final int text_font_size_tiny = 0x7f0300c0;
        public static final int view_dimen_1 = 0x7f0300c1;
        public static final int view_dimen_10 = 0x7f0300c2;
        public static final int view_dimen_100 = 0x7f0300c3;
        public static final int view_dimen_1000 = 0x7f0300c4;
        public static final int view_dimen_1001 = 0x7f0300c5;
        public static final int view_dimen_1002 = 0x7f0300c6;
        public static final int view_dimen_1003 = 0x7f0300c7;
        public static final int view_dimen_1004 = 0x7f0300c8;
        public static final int view_dimen_1005 = 0x7f0300c9;
        public static final int view_dimen_1006 = 0x7f0300ca;
        public static final int view_dimen_1007 = 0x7f0300cb;
        public static final int view_dimen_1008 = 0x7f0300cc;
        public static final int view_dimen_1009 = 0x7f0300cd;
        public static final int view_dimen_101 = 0x7f0300ce;
        public static final int view_dimen_1010 = 0x7f0300cf;
        public static final int view_dimen_1011 = 0x7f0300d0;
        public static final int view_dimen_1012 = 0x7f0300d1;
        public static final int view_dimen_1013 = 0x7f0300d2;
        public static final int view_dimen_1014 = 0x7f0300d3;
        public static final int view_dimen_1015 = 0x7f0300d4;
        public static final int view_dimen_1016 = 0x7f0300d5;
        public static final int view_dimen_1017 = 0x7f0300d6;
        public static final int view_dimen_1018 = 0x7f0300d7;
        public static final int view_dimen_1019 = 0x7f0300d8;
        public static final int view_dimen_102 = 0x7f0300d9;
        public static final int view_dimen_1020 = 0x7f0300da;
        public static final int view_dimen_1021 = 0x7f0300db;
        public static final int view_dimen_1022 = 0x7f0300dc;
        public static final int view_dimen_1023 = 0x7f0300dd;
        public static final int view_dimen_1024 = 0x7f0300de;
        public static final int view_dimen_1025 = 0x7f0300df;
        public static final int view_dimen_1026 = 0x7f0300e0;
        public static final int view_dimen_1027 = 0x7f0300e1;
        public static final int view_dimen_1028 = 0x7f0300e2;
        public static final int view_dimen_1029 = 0x7f0300e3;
        public static final int view_dimen_103 = 0x7f0300e4;
        public static final int view_dimen_1030 = 0x7f0300e5;
        public static final int view_dimen_1031 = 0x7f0300e6;
        public static final int view_dimen_1032 = 0x7f0300e7;
        public static final int view_dimen_1033 = 0x7f0300e8;
        public static final int view_dimen_1034 = 0x7f0300e9;
        public static final int view_dimen_1035 = 0x7f0300ea;
        public static final int view_dimen_1036 = 0x7f0300eb;
        public static final int view_dimen_1037 = 0x7f0300ec;
        public static final int view_dimen_1038 = 0x7f0300ed;
        public static final int view_dimen_1039 = 0x7f0300ee;
        public static final int view_dimen_104 = 0x7f0300ef;
        public static final int view_dimen_1040 = 0x7f0300f0;
        public static final int view_dimen_1041 = 0x7f0300f1;
        public static final int view_dimen_1042 = 0x7f0300f2;
        public static final int view_dimen_1043 = 0x7f0300f3;
        public static final int view_dimen_1044 = 0x7f0300f4;
        public static final int view_dimen_1045 = 0x7f0300f5;
        public static final int view_dimen_1046 = 0x7f0300f6;
        public static final int view_dimen_1047 = 0x7f0300f7;
        public static final int view_dimen_1048 = 0x7f0300f8;
        public static final int view_dimen_1049 = 0x7f0300f9;
        public static final int view_dimen_105 = 0x7f0300fa;
        public static final int view_dimen_1050 = 0x7f0300fb;
        public static final int view_dimen_1051 = 0x7f0300fc;
        public static final int view_dimen_1052 = 0x7f0300fd;
        public static final int view_dimen_1053 = 0x7f0300fe;
        public static final int view_dimen_1054 = 0x7f0300ff;
        public static final int view_dimen_1055 = 0x7f030100;
        public static final int view_dimen_1056 = 0x7f030101;
        public static final int view_dimen_1057 = 0x7f030102;
        public static final int view_dimen_1058 = 0x7f030103;
        public static final int view_dimen_1059 = 0x7f030104;
        public static final int view_dimen_106 = 0x7f030105;
        public static final int view_dimen_1060 = 0x7f030106;
        public static final int view_dimen_1061 = 0x7f030107;
        public static final int view_dimen_1062 = 0x7f030108;
        public static final int view_dimen_1063 = 0x7f030109;
        public static final int view_dimen_1064 = 0x7f03010a;
        public static final int view_dimen_1065 = 0x7f03010b;
        public static final int view_dimen_1066 = 0x7f03010c;
        public static final int view_dimen_1067 = 0x7f03010d;
        public static final int view_dimen_1068 = 0x7f03010e;
        public static final int view_dimen_1069 = 0x7f03010f;
        public static final int view_dimen_107 = 0x7f030110;
        public static final int view_dimen_1070 = 0x7f030111;
        public static final int view_dimen_1071 = 0x7f030112;
        public static final int view_dimen_1072 = 0x7f030113;
        public static final int view_dimen_1073 = 0x7f030114;
        public static final int view_dimen_1074 = 0x7f030115;
        public static final int view_dimen_1075 = 0x7f030116;
        public static final int view_dimen_1076 = 0x7f030117;
        public static final int view_dimen_1077 = 0x7f030118;
        public static final int view_dimen_1078 = 0x7f030119;
        public static final int view_dimen_1079 = 0x7f03011a;
        public static final int view_dimen_108 = 0x7f03011b;
        public static final int view_dimen_1080 = 0x7f03011c;
        public static final int view_dimen_1081 = 0x7f03011d;
        public static final int view_dimen_1082 = 0x7f03011e;
        public static final int view_dimen_1083 = 0x7f03011f;
        public static final int view_dimen_1084 = 0x7f030120;
        public static final int view_dimen_1085 = 0x7f030121;
        public static final int view_dimen_1086 = 0x7f030122;
        public static final int view_dimen_1087 = 0x7f030123;
        public static final int view_dimen_1088 = 0x7f030124;
        public static final int view_dimen_1089 = 0x7f030125;
        public static final int view_dimen_109 = 0x7f030126;
        public static final int view_dimen_1090 = 0x7f030127;
        public static final int view_dimen_1091 = 0x7f030128;
        public static final int view_dimen_1092 = 0x7f030129;
        public static final int view_dimen_1093 = 0x7f03012a;
        public static final int view_dimen_1094 = 0x7f03012b;
        public static final int view_dimen_1095 = 0x7f03012c;
        public static final int view_dimen_1096 = 0x7f03012d;
        public static final int view_dimen_1097 = 0x7f03012e;
        public static final int view_dimen_1098 = 0x7f03012f;
        public static final int view_dimen_1099 = 0x7f030130;
        public static final int view_dimen_11 = 0x7f030131;
        public static final int view_dimen_110 = 0x7f030132;
        public static final int view_dimen_1100 = 0x7f030133;
        public static final int view_dimen_1101 = 0x7f030134;
        public static final int view_dimen_1102 = 0x7f030135;
        public static final int view_dimen_1103 = 0x7f030136;
        public static final int view_dimen_1104 = 0x7f030137;
        public static final int view_dimen_1105 = 0x7f030138;
        public static final int view_dimen_1106 = 0x7f030139;
        public static final int view_dimen_1107 = 0x7f03013a;
        public static final int view_dimen_1108 = 0x7f03013b;
        public static final int view_dimen_1109 = 0x7f03013c;
        public static final int view_dimen_111 = 0x7f03013d;
        public static final int view_dimen_1110 = 0x7f03013e;
        public static final int view_dimen_1111 = 0x7f03013f;
        public static final int view_dimen_1112 = 0x7f030140;
        public static final int view_dimen_1113 = 0x7f030141;
        public static final int view_dimen_1114 = 0x7f030142;
        public static final int view_dimen_1115 = 0x7f030143;
        public static final int view_dimen_1116 = 0x7f030144;
        public static final int view_dimen_1117 = 0x7f030145;
        public static final int view_dimen_1118 = 0x7f030146;
        public static final int view_dimen_1119 = 0x7f030147;
        public static final int view_dimen_112 = 0x7f030148;
        public static final int view_dimen_1120 = 0x7f030149;
        public static final int view_dimen_1121 = 0x7f03014a;
        public static final int view_dimen_1122 = 0x7f03014b;
        public static final int view_dimen_1123 = 0x7f03014c;
        public static final int view_dimen_1124 = 0x7f03014d;
        public static final int view_dimen_1125 = 0x7f03014e;
        public static final int view_dimen_1126 = 0x7f03014f;
        public static final int view_dimen_1127 = 0x7f030150;
        public static final int view_dimen_1128 = 0x7f030151;
        public static final int view_dimen_1129 = 0x7f030152;
        public static final int view_dimen_113 = 0x7f030153;
        public static final int view_dimen_1130 = 0x7f030154;
        public static final int view_dimen_1131 = 0x7f030155;
        public static final int view_dimen_1132 = 0x7f030156;
        public static final int view_dimen_1133 = 0x7f030157;
        public static final int view_dimen_1134 = 0x7f030158;
        public static final int view_dimen_1135 = 0x7f030159;
        public static final int view_dimen_1136 = 0x7f03015a;
        public static final int view_dimen_1137 = 0x7f03015b;
        public static final int view_dimen_1138 = 0x7f03015c;
        public static final int view_dimen_1139 = 0x7f03015d;
        public static final int view_dimen_114 = 0x7f03015e;
        public static final int view_dimen_1140 = 0x7f03015f;
        public static final int view_dimen_1141 = 0x7f030160;
        public static final int view_dimen_1142 = 0x7f030161;
        public static final int view_dimen_1143 = 0x7f030162;
        public static final int view_dimen_1144 = 0x7f030163;
        public static final int view_dimen_1145 = 0x7f030164;
        public static final int view_dimen_1146 = 0x7f030165;
        public static final int view_dimen_1147 = 0x7f030166;
        public static final int view_dimen_1148 = 0x7f030167;
        public static final int view_dimen_1149 = 0x7f030168;
        public static final int view_dimen_115 = 0x7f030169;
        public static final int view_dimen_1150 = 0x7f03016a;
        public static final int view_dimen_1151 = 0x7f03016b;
        public static final int view_dimen_1152 = 0x7f03016c;
        public static final int view_dimen_1153 = 0x7f03016d;
        public static final int view_dimen_1154 = 0x7f03016e;
        public static final int view_dimen_1155 = 0x7f03016f;
        public static final int view_dimen_1156 = 0x7f030170;
        public static final int view_dimen_1157 = 0x7f030171;
        public static final int view_dimen_1158 = 0x7f030172;
        public static final int view_dimen_1159 = 0x7f030173;
        public static final int view_dimen_116 = 0x7f030174;
        public static final int view_dimen_1160 = 0x7f030175;
        public static final int view_dimen_1161 = 0x7f030176;
        public static final int view_dimen_1162 = 0x7f030177;
        public static final int view_dimen_1163 = 0x7f030178;
        public static final int view_dimen_1164 = 0x7f030179;
        public static final int view_dimen_1165 = 0x7f03017a;
        public static final int view_dimen_1166 = 0x7f03017b;
        public static final int view_dimen_1167 = 0x7f03017c;
        public static final int view_dimen_1168 = 0x7f03017d;
        public static final int view_dimen_1169 = 0x7f03017e;
        public static final int view_dimen_117 = 0x7f03017f;
        public static final int view_dimen_1170 = 0x7f030180;
        public static final int view_dimen_1171 = 0x7f030181;
        public static final int view_dimen_1172 = 0x7f030182;
        public static final int view_dimen_1173 = 0x7f030183;
        public static final int view_dimen_1174 = 0x7f030184;
        public static final int view_dimen_1175 = 0x7f030185;
        public static final int view_dimen_1176 = 0x7f030186;
        public static final int view_dimen_1177 = 0x7f030187;
        public static final int view_dimen_1178 = 0x7f030188;
        public static final int view_dimen_1179 = 0x7f030189;
        public static final int view_dimen_118 = 0x7f03018a;
        public static final int view_dimen_1180 = 0x7f03018b;
        public static final int view_dimen_1181 = 0x7f03018c;
        public static final int view_dimen_1182 = 0x7f03018d;
        public static final int view_dimen_1183 = 0x7f03018e;
        public static final int view_dimen_1184 = 0x7f03018f;
        public static final int view_dimen_1185 = 0x7f030190;
        public static final int view_dimen_1186 = 0x7f030191;
        public static final int view_dimen_1187 = 0x7f030192;
        public static final int view_dimen_1188 = 0x7f030193;
        public static final int view_dimen_1189 = 0x7f030194;
        public static final int view_dimen_119 = 0x7f030195;
        public static final int view_dimen_1190 = 0x7f030196;
        public static final int view_dimen_1191 = 0x7f030197;
        public static final int view_dimen_1192 = 0x7f030198;
        public static final int view_dimen_1193 = 0x7f030199;
        public static final int view_dimen_1194 = 0x7f03019a;
        public static final int view_dimen_1195 = 0x7f03019b;
        public static final int view_dimen_1196 = 0x7f03019c;
        public static final int view_dimen_1197 = 0x7f03019d;
        public static final int view_dimen_1198 = 0x7f03019e;
        public static final int view_dimen_1199 = 0x7f03019f;
        public static final int view_dimen_12 = 0x7f0301a0;
        public static final int view_dimen_120 = 0x7f0301a1;
        public static final int view_dimen_1200 = 0x7f0301a2;
        public static final int view_dimen_1201 = 0x7f0301a3;
        public static final int view_dimen_1202 = 0x7f0301a4;
        public static final int view_dimen_1203 = 0x7f0301a5;
        public static final int view_dimen_1204 = 0x7f0301a6;
        public static final int view_dimen_1205 = 0x7f0301a7;
        public static final int view_dimen_1206 = 0x7f0301a8;
        public static final int view_dimen_1207 = 0x7f0301a9;
        public static final int view_dimen_1208 = 0x7f0301aa;
        public static final int view_dimen_1209 = 0x7f0301ab;
        public static final int view_dimen_121 = 0x7f0301ac;
        public static final int view_dimen_1210 = 0x7f0301ad;
        public static final int view_dimen_1211 = 0x7f0301ae;
        public static final int view_dimen_1212 = 0x7f0301af;
        public static final int view_dimen_1213 = 0x7f0301b0;
        public static final int view_dimen_1214 = 0x7f0301b1;
        public static final int view_dimen_1215 = 0x7f0301b2;
        public static final int view_dimen_1216 = 0x7f0301b3;
        public static final int view_dimen_1217 = 0x7f0301b4;
        public static final int view_dimen_1218 = 0x7f0301b5;
        public static final int view_dimen_1219 = 0x7f0301b6;
        public static final int view_dimen_122 = 0x7f0301b7;
        public static final int view_dimen_1220 = 0x7f0301b8;
        public static final int view_dimen_1221 = 0x7f0301b9;
        public static final int view_dimen_1222 = 0x7f0301ba;
        public static final int view_dimen_1223 = 0x7f0301bb;
        public static final int view_dimen_1224 = 0x7f0301bc;
        public static final int view_dimen_1225 = 0x7f0301bd;
        public static final int view_dimen_1226 = 0x7f0301be;
        public static final int view_dimen_1227 = 0x7f0301bf;
        public static final int view_dimen_1228 = 0x7f0301c0;
        public static final int view_dimen_1229 = 0x7f0301c1;
        public static final int view_dimen_123 = 0x7f0301c2;
        public static final int view_dimen_1230 = 0x7f0301c3;
        public static final int view_dimen_1231 = 0x7f0301c4;
        public static final int view_dimen_1232 = 0x7f0301c5;
        public static final int view_dimen_1233 = 0x7f0301c6;
        public static final int view_dimen_1234 = 0x7f0301c7;
        public static final int view_dimen_1235 = 0x7f0301c8;
        public static final int view_dimen_1236 = 0x7f0301c9;
        public static final int view_dimen_1237 = 0x7f0301ca;
        public static final int view_dimen_1238 = 0x7f0301cb;
        public static final int view_dimen_1239 = 0x7f0301cc;
        public static final int view_dimen_124 = 0x7f0301cd;
        public static final int view_dimen_1240 = 0x7f0301ce;
        public static final int view_dimen_1241 = 0x7f0301cf;
        public static final int view_dimen_1242 = 0x7f0301d0;
        public static final int view_dimen_1243 = 0x7f0301d1;
        public static final int view_dimen_1244 = 0x7f0301d2;
        public static final int view_dimen_1245 = 0x7f0301d3;
        public static final int view_dimen_1246 = 0x7f0301d4;
        public static final int view_dimen_1247 = 0x7f0301d5;
        public static final int view_dimen_1248 = 0x7f0301d6;
        public static final int view_dimen_1249 = 0x7f0301d7;
        public static final int view_dimen_125 = 0x7f0301d8;
        public static final int view_dimen_1250 = 0x7f0301d9;
        public static final int view_dimen_1251 = 0x7f0301da;
        public static final int view_dimen_1252 = 0x7f0301db;
        public static final int view_dimen_1253 = 0x7f0301dc;
        public static final int view_dimen_1254 = 0x7f0301dd;
        public static final int view_dimen_1255 = 0x7f0301de;
        public static final int view_dimen_1256 = 0x7f0301df;
        public static final int view_dimen_1257 = 0x7f0301e0;
        public static final int view_dimen_1258 = 0x7f0301e1;
        public static final int view_dimen_1259 = 0x7f0301e2;
        public static final int view_dimen_126 = 0x7f0301e3;
        public static final int view_dimen_1260 = 0x7f0301e4;
        public static final int view_dimen_1261 = 0x7f0301e5;
        public static final int view_dimen_1262 = 0x7f0301e6;
        public static final int view_dimen_1263 = 0x7f0301e7;
        public static final int view_dimen_1264 = 0x7f0301e8;
        public static final int view_dimen_1265 = 0x7f0301e9;
        public static final int view_dimen_1266 = 0x7f0301ea;
        public static final int view_dimen_1267 = 0x7f0301eb;
        public static final int view_dimen_1268 = 0x7f0301ec;
        public static final int view_dimen_1269 = 0x7f0301ed;
        public static final int view_dimen_127 = 0x7f0301ee;
        public static final int view_dimen_1270 = 0x7f0301ef;
        public static final int view_dimen_1271 = 0x7f0301f0;
        public static final int view_dimen_1272 = 0x7f0301f1;
        public static final int view_dimen_1273 = 0x7f0301f2;
        public static final int view_dimen_1274 = 0x7f0301f3;
        public static final int view_dimen_1275 = 0x7f0301f4;
        public static final int view_dimen_1276 = 0x7f0301f5;
        public static final int view_dimen_1277 = 0x7f0301f6;
        public static final int view_dimen_1278 = 0x7f0301f7;
        public static final int view_dimen_1279 = 0x7f0301f8;
        public static final int view_dimen_128 = 0x7f0301f9;
        public static final int view_dimen_1280 = 0x7f0301fa;
        public static final int view_dimen_1281 = 0x7f0301fb;
        public static final int view_dimen_1282 = 0x7f0301fc;
        public static final int view_dimen_1283 = 0x7f0301fd;
        public static final int view_dimen_1284 = 0x7f0301fe;
        public static final int view_dimen_1285 = 0x7f0301ff;
        public static final int view_dimen_1286 = 0x7f030200;
        public static final int view_dimen_1287 = 0x7f030201;
        public static final int view_dimen_1288 = 0x7f030202;
        public static final int view_dimen_1289 = 0x7f030203;
        public static final int view_dimen_129 = 0x7f030204;
        public static final int view_dimen_1290 = 0x7f030205;
        public static final int view_dimen_1291 = 0x7f030206;
        public static final int view_dimen_1292 = 0x7f030207;
        public static final int view_dimen_1293 = 0x7f030208;
        public static final int view_dimen_1294 = 0x7f030209;
        public static final int view_dimen_1295 = 0x7f03020a;
        public static final int view_dimen_1296 = 0x7f03020b;
        public static final int view_dimen_1297 = 0x7f03020c;
        public static final int view_dimen_1298 = 0x7f03020d;
        public final static int  view_dimen_13 =  2130903567;
        public final static int  view_dimen_130 =  2130903568;
        public final static int  view_dimen_1299 =  2130903566;
        public final static int  view_dimen_1300 =  2130903569;
        public final static int  view_dimen_1301 =  2130903570;
        public final static int  view_dimen_1302 =  2130903571;
        public final static int  view_dimen_1303 =  2130903572;
        public final static int  view_dimen_1304 =  2130903573;
        public final static int  view_dimen_1305 =  2130903574;
        public final static int  view_dimen_1306 =  2130903575;
        public final static int  view_dimen_1307 =  2130903576;
        public final static int  view_dimen_1308 =  2130903577;
        public final static int  view_dimen_1309 =  2130903578;
        public final static int  view_dimen_131 =  2130903579;
        public final static int  view_dimen_1310 =  2130903580;
        public final static int  view_dimen_1311 =  2130903581;
        public final static int  view_dimen_1312 =  2130903582;
        public final static int  view_dimen_1313 =  2130903583;
        public final static int  view_dimen_1314 =  2130903584;
        public final static int  view_dimen_1315 =  2130903585;
        public final static int  view_dimen_1316 =  2130903586;
        public final static int  view_dimen_1317 =  2130903587;
        public final static int  view_dimen_1318 =  2130903588;
        public final static int  view_dimen_1319 =  2130903589;
        public final static int  view_dimen_132 =  2130903590;
        public final static int  view_dimen_1320 =  2130903591;
        public final static int  view_dimen_1321 =  2130903592;
        public final static int  view_dimen_1322 =  2130903593;
        public final static int  view_dimen_1323 =  2130903594;
        public final static int  view_dimen_1324 =  2130903595;
        public final static int  view_dimen_1325 =  2130903596;
        public final static int  view_dimen_1326 =  2130903597;
        public final static int  view_dimen_1327 =  2130903598;
        public final static int  view_dimen_1328 =  2130903599;
        public final static int  view_dimen_1329 =  2130903600;
        public final static int  view_dimen_133 =  2130903601;
        public final static int  view_dimen_1330 =  2130903602;
        public final static int  view_dimen_1331 =  2130903603;
        public final static int  view_dimen_1332 =  2130903604;
        public final static int  view_dimen_1333 =  2130903605;
        public final static int  view_dimen_1334 =  2130903606;
        public final static int  view_dimen_1335 =  2130903607;
        public final static int  view_dimen_1336 =  2130903608;
        public final static int  view_dimen_1337 =  2130903609;
        public final static int  view_dimen_1338 =  2130903610;
        public final static int  view_dimen_1339 =  2130903611;
        public final static int  view_dimen_134 =  2130903612;
        public final static int  view_dimen_1340 =  2130903613;
        public final static int  view_dimen_1341 =  2130903614;
        public final static int  view_dimen_1342 =  2130903615;
        public final static int  view_dimen_1343 =  2130903616;
        public final static int  view_dimen_1344 =  2130903617;
        public final static int  view_dimen_1345 =  2130903618;
        public final static int  view_dimen_1346 =  2130903619;
        public final static int  view_dimen_1347 =  2130903620;
        public final static int  view_dimen_1348 =  2130903621;
        public final static int  view_dimen_1349 =  2130903622;
        public final static int  view_dimen_135 =  2130903623;
        public final static int  view_dimen_1350 =  2130903624;
        public final static int  view_dimen_1351 =  2130903625;
        public final static int  view_dimen_1352 =  2130903626;
        public final static int  view_dimen_1353 =  2130903627;
        public final static int  view_dimen_1354 =  2130903628;
        public final static int  view_dimen_1355 =  2130903629;
        public final static int  view_dimen_1356 =  2130903630;
        public final static int  view_dimen_1357 =  2130903631;
        public final static int  view_dimen_1358 =  2130903632;
        public final static int  view_dimen_1359 =  2130903633;
        public final static int  view_dimen_136 =  2130903634;
        public final static int  view_dimen_1360 =  2130903635;
        public final static int  view_dimen_1361 =  2130903636;
        public final static int  view_dimen_1362 =  2130903637;
        public final static int  view_dimen_1363 =  2130903638;
        public final static int  view_dimen_1364 =  2130903639;
        public final static int  view_dimen_1365 =  2130903640;
        public final static int  view_dimen_1366 =  2130903641;
        public final static int  view_dimen_1367 =  2130903642;
        public final static int  view_dimen_1368 =  2130903643;
        public final static int  view_dimen_1369 =  2130903644;
        public final static int  view_dimen_137 =  2130903645;
        public final static int  view_dimen_1370 =  2130903646;
        public final static int  view_dimen_1371 =  2130903647;
        public final static int  view_dimen_1372 =  2130903648;
        public final static int  view_dimen_1373 =  2130903649;
        public final static int  view_dimen_1374 =  2130903650;
        public final static int  view_dimen_1375 =  2130903651;
        public final static int  view_dimen_1376 =  2130903652;
        public final static int  view_dimen_1377 =  2130903653;
        public final static int  view_dimen_1378 =  2130903654;
        public final static int  view_dimen_1379 =  2130903655;
        public final static int  view_dimen_138 =  2130903656;
        public final static int  view_dimen_1380 =  2130903657;
        public final static int  view_dimen_1381 =  2130903658;
        public final static int  view_dimen_1382 =  2130903659;
        public final static int  view_dimen_1383 =  2130903660;
        public final static int  view_dimen_1384 =  2130903661;
        public final static int  view_dimen_1385 =  2130903662;
        public final static int  view_dimen_1386 =  2130903663;
        public final static int  view_dimen_1387 =  2130903664;
        public final static int  view_dimen_1388 =  2130903665;
        public final static int  view_dimen_1389 =  2130903666;
        public final static int  view_dimen_139 =  2130903667;
        public final static int  view_dimen_1390 =  2130903668;
        public final static int  view_dimen_1391 =  2130903669;
        public final static int  view_dimen_1392 =  2130903670;
        public final static int  view_dimen_1393 =  2130903671;
        public final static int  view_dimen_1394 =  2130903672;
        public final static int  view_dimen_1395 =  2130903673;
        public final static int  view_dimen_1396 =  2130903674;
        public final static int  view_dimen_1397 =  2130903675;
        public final static int  view_dimen_1398 =  2130903676;
        public final static int  view_dimen_1399 =  2130903677;
        public final static int  view_dimen_14 =  2130903678;
        public final static int  view_dimen_140 =  2130903679;
        public final static int  view_dimen_1400 =  2130903680;
        public final static int  view_dimen_1401 =  2130903681;
        public final static int  view_dimen_1402 =  2130903682;
        public final static int  view_dimen_1403 =  2130903683;
        public final static int  view_dimen_1404 =  2130903684;
        public final static int  view_dimen_1405 =  2130903685;
        public final static int  view_dimen_1406 =  2130903686;
        public final static int  view_dimen_1407 =  2130903687;
        public final static int  view_dimen_1408 =  2130903688;
        public final static int  view_dimen_1409 =  2130903689;
        public final static int  view_dimen_141 =  2130903690;
        public final static int  view_dimen_1410 =  2130903691;
        public final static int  view_dimen_1411 =  2130903692;
        public final static int  view_dimen_1412 =  2130903693;
        public final static int  view_dimen_1413 =  2130903694;
        public final static int  view_dimen_1414 =  2130903695;
        public final static int  view_dimen_1415 =  2130903696;
        public final static int  view_dimen_1416 =  2130903697;
        public final static int  view_dimen_1417 =  2130903698;
        public final static int  view_dimen_1418 =  2130903699;
        public final static int  view_dimen_1419 =  2130903700;
        public final static int  view_dimen_142 =  2130903701;
        public final static int  view_dimen_1420 =  2130903702;
        public final static int  view_dimen_1421 =  2130903703;
        public final static int  view_dimen_1422 =  2130903704;
        public final static int  view_dimen_1423 =  2130903705;
        public final static int  view_dimen_1424 =  2130903706;
        public final static int  view_dimen_1425 =  2130903707;
        public final static int  view_dimen_1426 =  2130903708;
        public final static int  view_dimen_1427 =  2130903709;
        public final static int  view_dimen_1428 =  2130903710;
        public final static int  view_dimen_1429 =  2130903711;
        public final static int  view_dimen_143 =  2130903712;
        public final static int  view_dimen_1430 =  2130903713;
        public final static int  view_dimen_1431 =  2130903714;
        public final static int  view_dimen_1432 =  2130903715;
        public final static int  view_dimen_1433 =  2130903716;
        public final static int  view_dimen_1434 =  2130903717;
        public final static int  view_dimen_1435 =  2130903718;
        public final static int  view_dimen_1436 =  2130903719;
        public final static int  view_dimen_1437 =  2130903720;
        public final static int  view_dimen_1438 =  2130903721;
        public final static int  view_dimen_1439 =  2130903722;
        public final static int  view_dimen_144 =  2130903723;
        public final static int  view_dimen_1440 =  2130903724;
        public final static int  view_dimen_1441 =  2130903725;
        public final static int  view_dimen_1442 =  2130903726;
        public final static int  view_dimen_1443 =  2130903727;
        public final static int  view_dimen_1444 =  2130903728;
        public final static int  view_dimen_1445 =  2130903729;
        public final static int  view_dimen_1446 =  2130903730;
        public final static int  view_dimen_1447 =  2130903731;
        public final static int  view_dimen_1448 =  2130903732;
        public final static int  view_dimen_1449 =  2130903733;
        public final static int  view_dimen_145 =  2130903734;
        public final static int  view_dimen_1450 =  2130903735;
        public final static int  view_dimen_1451 =  2130903736;
        public final static int  view_dimen_1452 =  2130903737;
        public final static int  view_dimen_1453 =  2130903738;
        public final static int  view_dimen_1454 =  2130903739;
        public final static int  view_dimen_1455 =  2130903740;
        public final static int  view_dimen_1456 =  2130903741;
        public final static int  view_dimen_1457 =  2130903742;
        public final static int  view_dimen_1458 =  2130903743;
        public final static int  view_dimen_1459 =  2130903744;
        public final static int  view_dimen_146 =  2130903745;
        public final static int  view_dimen_1460 =  2130903746;
        public final static int  view_dimen_1461 =  2130903747;
        public final static int  view_dimen_1462 =  2130903748;
        public final static int  view_dimen_1463 =  2130903749;
        public final static int  view_dimen_1464 =  2130903750;
        public final static int  view_dimen_1465 =  2130903751;
        public final static int  view_dimen_1466 =  2130903752;
        public final static int  view_dimen_1467 =  2130903753;
        public final static int  view_dimen_1468 =  2130903754;
        public final static int  view_dimen_1469 =  2130903755;
        public final static int  view_dimen_147 =  2130903756;
        public final static int  view_dimen_1470 =  2130903757;
        public final static int  view_dimen_1471 =  2130903758;
        public final static int  view_dimen_1472 =  2130903759;
        public final static int  view_dimen_1473 =  2130903760;
        public final static int  view_dimen_1474 =  2130903761;
        public final static int  view_dimen_1475 =  2130903762;
        public final static int  view_dimen_1476 =  2130903763;
        public final static int  view_dimen_1477 =  2130903764;
        public final static int  view_dimen_1478 =  2130903765;
        public final static int  view_dimen_1479 =  2130903766;
        public final static int  view_dimen_148 =  2130903767;
        public final static int  view_dimen_1480 =  2130903768;
        public final static int  view_dimen_1481 =  2130903769;
        public final static int  view_dimen_1482 =  2130903770;
        public final static int  view_dimen_1483 =  2130903771;
        public final static int  view_dimen_1484 =  2130903772;
        public final static int  view_dimen_1485 =  2130903773;
        public final static int  view_dimen_1486 =  2130903774;
        public final static int  view_dimen_1487 =  2130903775;
        public final static int  view_dimen_1488 =  2130903776;
        public final static int  view_dimen_1489 =  2130903777;
        public final static int  view_dimen_149 =  2130903778;
        public final static int  view_dimen_1490 =  2130903779;
        public final static int  view_dimen_1491 =  2130903780;
        public final static int  view_dimen_1492 =  2130903781;
        public final static int  view_dimen_1493 =  2130903782;
        public final static int  view_dimen_1494 =  2130903783;
        public final static int  view_dimen_1495 =  2130903784;
        public final static int  view_dimen_1496 =  2130903785;
        public final static int  view_dimen_1497 =  2130903786;
        public final static int  view_dimen_1498 =  2130903787;
        public final static int  view_dimen_1499 =  2130903788;
        public final static int  view_dimen_15 =  2130903789;
        public final static int  view_dimen_150 =  2130903790;
        public final static int  view_dimen_1500 =  2130903791;
        public final static int  view_dimen_1501 =  2130903792;
        public final static int  view_dimen_1502 =  2130903793;
        public final static int  view_dimen_1503 =  2130903794;
        public final static int  view_dimen_1504 =  2130903795;
        public final static int  view_dimen_1505 =  2130903796;
        public final static int  view_dimen_1506 =  2130903797;
        public final static int  view_dimen_1507 =  2130903798;
        public final static int  view_dimen_1508 =  2130903799;
        public final static int  view_dimen_1509 =  2130903800;
        public final static int  view_dimen_151 =  2130903801;
        public final static int  view_dimen_1510 =  2130903802;
        public final static int  view_dimen_1511 =  2130903803;
        public final static int  view_dimen_1512 =  2130903804;
        public final static int  view_dimen_1513 =  2130903805;
        public final static int  view_dimen_1514 =  2130903806;
        public final static int  view_dimen_1515 =  2130903807;
        public final static int  view_dimen_1516 =  2130903808;
        public final static int  view_dimen_1517 =  2130903809;
        public final static int  view_dimen_1518 =  2130903810;
        public final static int  view_dimen_1519 =  2130903811;
        public final static int  view_dimen_152 =  2130903812;
        public final static int  view_dimen_1520 =  2130903813;
        public final static int  view_dimen_1521 =  2130903814;
        public final static int  view_dimen_1522 =  2130903815;
        public final static int  view_dimen_1523 =  2130903816;
        public final static int  view_dimen_1524 =  2130903817;
        public final static int  view_dimen_1525 =  2130903818;
        public final static int  view_dimen_1526 =  2130903819;
        public final static int  view_dimen_1527 =  2130903820;
        public final static int  view_dimen_1528 =  2130903821;
        public final static int  view_dimen_1529 =  2130903822;
        public final static int  view_dimen_153 =  2130903823;
        public final static int  view_dimen_1530 =  2130903824;
        public final static int  view_dimen_1531 =  2130903825;
        public final static int  view_dimen_1532 =  2130903826;
        public final static int  view_dimen_1533 =  2130903827;
        public final static int  view_dimen_1534 =  2130903828;
        public final static int  view_dimen_1535 =  2130903829;
        public final static int  view_dimen_1536 =  2130903830;
        public final static int  view_dimen_1537 =  2130903831;
        public final static int  view_dimen_1538 =  2130903832;
        public final static int  view_dimen_1539 =  2130903833;
        public final static int  view_dimen_154 =  2130903834;
        public final static int  view_dimen_1540 =  2130903835;
        public final static int  view_dimen_1541 =  2130903836;
        public final static int  view_dimen_1542 =  2130903837;
        public final static int  view_dimen_1543 =  2130903838;
        public final static int  view_dimen_1544 =  2130903839;
        public final static int  view_dimen_1545 =  2130903840;
        public final static int  view_dimen_1546 =  2130903841;
        public final static int  view_dimen_1547 =  2130903842;
        public final static int  view_dimen_1548 =  2130903843;
        public final static int  view_dimen_1549 =  2130903844;
        public final static int  view_dimen_155 =  2130903845;
        public final static int  view_dimen_1550 =  2130903846;
        public final static int  view_dimen_1551 =  2130903847;
        public final static int  view_dimen_1552 =  2130903848;
        public final static int  view_dimen_1553 =  2130903849;
        public final static int  view_dimen_1554 =  2130903850;
        public final static int  view_dimen_1555 =  2130903851;
        public final static int  view_dimen_1556 =  2130903852;
        public final static int  view_dimen_1557 =  2130903853;
        public final static int  view_dimen_1558 =  2130903854;
        public final static int  view_dimen_1559 =  2130903855;
        public final static int  view_dimen_156 =  2130903856;
        public final static int  view_dimen_1560 =  2130903857;
        public final static int  view_dimen_1561 =  2130903858;
        public final static int  view_dimen_1562 =  2130903859;
        public final static int  view_dimen_1563 =  2130903860;
        public final static int  view_dimen_1564 =  2130903861;
        public final static int  view_dimen_1565 =  2130903862;
        public final static int  view_dimen_1566 =  2130903863;
        public final static int  view_dimen_1567 =  2130903864;
        public final static int  view_dimen_1568 =  2130903865;
        public final static int  view_dimen_1569 =  2130903866;
        public final static int  view_dimen_157 =  2130903867;
        public final static int  view_dimen_1570 =  2130903868;
        public final static int  view_dimen_1571 =  2130903869;
        public final static int  view_dimen_1572 =  2130903870;
        public final static int  view_dimen_1573 =  2130903871;
        public final static int  view_dimen_1574 =  2130903872;
        public final static int  view_dimen_1575 =  2130903873;
        public final static int  view_dimen_1576 =  2130903874;
        public final static int  view_dimen_1577 =  2130903875;
        public final static int  view_dimen_1578 =  2130903876;
        public final static int  view_dimen_1579 =  2130903877;
        public final static int  view_dimen_158 =  2130903878;
        public final static int  view_dimen_1580 =  2130903879;
        public final static int  view_dimen_1581 =  2130903880;
        public final static int  view_dimen_1582 =  2130903881;
        public final static int  view_dimen_1583 =  2130903882;
        public final static int  view_dimen_1584 =  2130903883;
        public final static int  view_dimen_1585 =  2130903884;
        public final static int  view_dimen_1586 =  2130903885;
        public final static int  view_dimen_1587 =  2130903886;
        public final static int  view_dimen_1588 =  2130903887;
        public final static int  view_dimen_1589 =  2130903888;
        public final static int  view_dimen_159 =  2130903889;
        public final static int  view_dimen_1590 =  2130903890;
        public final static int  view_dimen_1591 =  2130903891;
        public final static int  view_dimen_1592 =  2130903892;
        public final static int  view_dimen_1593 =  2130903893;
        public final static int  view_dimen_1594 =  2130903894;
        public final static int  view_dimen_1595 =  2130903895;
        public final static int  view_dimen_1596 =  2130903896;
        public final static int  view_dimen_1597 =  2130903897;
        public final static int  view_dimen_1598 =  2130903898;
        public final static int  view_dimen_1599 =  2130903899;
        public final static int  view_dimen_16 =  2130903900;
        public final static int  view_dimen_160 =  2130903901;
        public final static int  view_dimen_1600 =  2130903902;
        public final static int  view_dimen_1601 =  2130903903;
        public final static int  view_dimen_1602 =  2130903904;
        public final static int  view_dimen_1603 =  2130903905;
        public final static int  view_dimen_1604 =  2130903906;
        public final static int  view_dimen_1605 =  2130903907;
        public final static int  view_dimen_1606 =  2130903908;
        public final static int  view_dimen_1607 =  2130903909;
        public final static int  view_dimen_1608 =  2130903910;
        public final static int  view_dimen_1609 =  2130903911;
        public final static int  view_dimen_161 =  2130903912;
        public final static int  view_dimen_1610 =  2130903913;
        public final static int  view_dimen_1611 =  2130903914;
        public final static int  view_dimen_1612 =  2130903915;
        public final static int  view_dimen_1613 =  2130903916;
        public final static int  view_dimen_1614 =  2130903917;
        public final static int  view_dimen_1615 =  2130903918;
        public final static int  view_dimen_1616 =  2130903919;
        public final static int  view_dimen_1617 =  2130903920;
        public final static int  view_dimen_1618 =  2130903921;
        public final static int  view_dimen_1619 =  2130903922;
        public final static int  view_dimen_162 =  2130903923;
        public final static int  view_dimen_1620 =  2130903924;
        public final static int  view_dimen_1621 =  2130903925;
        public final static int  view_dimen_1622 =  2130903926;
        public final static int  view_dimen_1623 =  2130903927;
        public final static int  view_dimen_1624 =  2130903928;
        public final static int  view_dimen_1625 =  2130903929;
        public final static int  view_dimen_1626 =  2130903930;
        public final static int  view_dimen_1627 =  2130903931;
        public final static int  view_dimen_1628 =  2130903932;
        public final static int  view_dimen_1629 =  2130903933;
        public final static int  view_dimen_163 =  2130903934;
        public final static int  view_dimen_1630 =  2130903935;
        public final static int  view_dimen_1631 =  2130903936;
        public final static int  view_dimen_1632 =  2130903937;
        public final static int  view_dimen_1633 =  2130903938;
        public final static int  view_dimen_1634 =  2130903939;
        public final static int  view_dimen_1635 =  2130903940;
        public final static int  view_dimen_1636 =  2130903941;
        public final static int  view_dimen_1637 =  2130903942;
        public final static int  view_dimen_1638 =  2130903943;
        public final static int  view_dimen_1639 =  2130903944;
        public final static int  view_dimen_164 =  2130903945;
        public final static int  view_dimen_1640 =  2130903946;
        public final static int  view_dimen_1641 =  2130903947;
        public final static int  view_dimen_1642 =  2130903948;
        public final static int  view_dimen_1643 =  2130903949;
        public final static int  view_dimen_1644 =  2130903950;
        public final static int  view_dimen_1645 =  2130903951;
        public final static int  view_dimen_1646 =  2130903952;
        public final static int  view_dimen_1647 =  2130903953;
        public static final int view_dimen_2696 = 0x7f03081e;
        public static final int view_dimen_2697 = 0x7f03081f;
        public static final int view_dimen_2698 = 0x7f030820;
        public static final int view_dimen_2699 = 0x7f030821;
        public static final int view_dimen_27 = 0x7f030822;
        public static final int view_dimen_270 = 0x7f030823;
        public static final int view_dimen_2700 = 0x7f030824;
        public static final int view_dimen_2701 = 0x7f030825;
        public static final int view_dimen_2702 = 0x7f030826;
        public static final int view_dimen_2703 = 0x7f030827;
        public static final int view_dimen_2704 = 0x7f030828;
        public static final int view_dimen_2705 = 0x7f030829;
        public static final int view_dimen_2706 = 0x7f03082a;
        public static final int view_dimen_2707 = 0x7f03082b;
        public static final int view_dimen_2708 = 0x7f03082c;
        public static final int view_dimen_2709 = 0x7f03082d;
        public static final int view_dimen_271 = 0x7f03082e;
        public static final int view_dimen_2710 = 0x7f03082f;
        public static final int view_dimen_2711 = 0x7f030830;
        public static final int view_dimen_2712 = 0x7f030831;
        public static final int view_dimen_2713 = 0x7f030832;
        public static final int view_dimen_2714 = 0x7f030833;
        public static final int view_dimen_2715 = 0x7f030834;
        public static final int view_dimen_2716 = 0x7f030835;
        public static final int view_dimen_2717 = 0x7f030836;
        public static final int view_dimen_2718 = 0x7f030837;
        public static final int view_dimen_2719 = 0x7f030838;
        public static final int view_dimen_272 = 0x7f030839;
        public static final int view_dimen_2720 = 0x7f03083a;
        public static final int view_dimen_2721 = 0x7f03083b;
        public static final int view_dimen_2722 = 0x7f03083c;
        public static final int view_dimen_2723 = 0x7f03083d;
        public static final int view_dimen_2724 = 0x7f03083e;
        public static final int view_dimen_2725 = 0x7f03083f;
        public static final int view_dimen_2726 = 0x7f030840;
        public static final int view_dimen_2727 = 0x7f030841;
        public static final int view_dimen_2728 = 0x7f030842;
        public static final int view_dimen_2729 = 0x7f030843;
        public static final int view_dimen_273 = 0x7f030844;
        public static final int view_dimen_2730 = 0x7f030845;
        public static final int view_dimen_2731 = 0x7f030846;
        public static final int view_dimen_2732 = 0x7f030847;
        public static final int view_dimen_2733 = 0x7f030848;
        public static final int view_dimen_2734 = 0x7f030849;
        public static final int view_dimen_2735 = 0x7f03084a;
        public static final int view_dimen_2736 = 0x7f03084b;
        public static final int view_dimen_2737 = 0x7f03084c;
        public static final int view_dimen_2738 = 0x7f03084d;
        public static final int view_dimen_2739 = 0x7f03084e;
        public static final int view_dimen_274 = 0x7f03084f;
        public static final int view_dimen_2740 = 0x7f030850;
        public static final int view_dimen_2741 = 0x7f030851;
        public static final int view_dimen_2742 = 0x7f030852;
        public static final int view_dimen_2743 = 0x7f030853;
        public static final int view_dimen_2744 = 0x7f030854;
        public static final int view_dimen_2745 = 0x7f030855;
        public static final int view_dimen_2746 = 0x7f030856;
        public static final int view_dimen_2747 = 0x7f030857;
        public static final int view_dimen_2748 = 0x7f030858;
        public static final int view_dimen_2749 = 0x7f030859;
        public static final int view_dimen_275 = 0x7f03085a;
        public static final int view_dimen_2750 = 0x7f03085b;
        public static final int view_dimen_2751 = 0x7f03085c;
        public static final int view_dimen_2752 = 0x7f03085d;
        public static final int view_dimen_2753 = 0x7f03085e;
        public static final int view_dimen_2754 = 0x7f03085f;
        public static final int view_dimen_2755 = 0x7f030860;
        public static final int view_dimen_2756 = 0x7f030861;
        public static final int view_dimen_2757 = 0x7f030862;
        public static final int view_dimen_2758 = 0x7f030863;
        public static final int view_dimen_2759 = 0x7f030864;
        public static final int view_dimen_276 = 0x7f030865;
        public static final int view_dimen_2760 = 0x7f030866;
        public static final int view_dimen_2761 = 0x7f030867;
        public static final int view_dimen_2762 = 0x7f030868;
        public static final int view_dimen_2763 = 0x7f030869;
        public static final int view_dimen_2764 = 0x7f03086a;
        public static final int view_dimen_2765 = 0x7f03086b;
        public static final int view_dimen_2766 = 0x7f03086c;
        public static final int view_dimen_2767 = 0x7f03086d;
        public static final int view_dimen_2768 = 0x7f03086e;
        public static final int view_dimen_2769 = 0x7f03086f;
        public static final int view_dimen_277 = 0x7f030870;
        public static final int view_dimen_2770 = 0x7f030871;
        public static final int view_dimen_2771 = 0x7f030872;
        public static final int view_dimen_2772 = 0x7f030873;
        public static final int view_dimen_2773 = 0x7f030874;
        public static final int view_dimen_2774 = 0x7f030875;
        public static final int view_dimen_2775 = 0x7f030876;
        public static final int view_dimen_2776 = 0x7f030877;
        public static final int view_dimen_2777 = 0x7f030878;
        public static final int view_dimen_2778 = 0x7f030879;
        public static final int view_dimen_2779 = 0x7f03087a;
        public static final int view_dimen_278 = 0x7f03087b;
        public static final int view_dimen_2780 = 0x7f03087c;
        public static final int view_dimen_2781 = 0x7f03087d;
        public static final int view_dimen_2782 = 0x7f03087e;
        public static final int view_dimen_2783 = 0x7f03087f;
        public static final int view_dimen_2784 = 0x7f030880;
        public static final int view_dimen_2785 = 0x7f030881;
        public static final int view_dimen_2786 = 0x7f030882;
        public static final int view_dimen_2787 = 0x7f030883;
        public static final int view_dimen_2788 = 0x7f030884;
        public static final int view_dimen_2789 = 0x7f030885;
        public static final int view_dimen_279 = 0x7f030886;
        public static final int view_dimen_2790 = 0x7f030887;
        public static final int view_dimen_2791 = 0x7f030888;
        public static final int view_dimen_2792 = 0x7f030889;
        public static final int view_dimen_2793 = 0x7f03088a;
        public static final int view_dimen_2794 = 0x7f03088b;
        public static final int view_dimen_2795 = 0x7f03088c;
        public static final int view_dimen_2796 = 0x7f03088d;
        public static final int view_dimen_2797 = 0x7f03088e;
        public static final int view_dimen_2798 = 0x7f03088f;
        public static final int view_dimen_2799 = 0x7f030890;
        public static final int view_dimen_28 = 0x7f030891;
        public static final int view_dimen_280 = 0x7f030892;
        public static final int view_dimen_2800 = 0x7f030893;
        public static final int view_dimen_2801 = 0x7f030894;
        public static final int view_dimen_2802 = 0x7f030895;
        public static final int view_dimen_2803 = 0x7f030896;
        public static final int view_dimen_2804 = 0x7f030897;
        public static final int view_dimen_2805 = 0x7f030898;
        public static final int view_dimen_2806 = 0x7f030899;
        public static final int view_dimen_2807 = 0x7f03089a;
        public static final int view_dimen_2808 = 0x7f03089b;
        public static final int view_dimen_2809 = 0x7f03089c;
        public static final int view_dimen_281 = 0x7f03089d;
        public static final int view_dimen_2810 = 0x7f03089e;
        public static final int view_dimen_2811 = 0x7f03089f;
        public static final int view_dimen_2812 = 0x7f0308a0;
        public static final int view_dimen_2813 = 0x7f0308a1;
        public static final int view_dimen_2814 = 0x7f0308a2;
        public static final int view_dimen_2815 = 0x7f0308a3;
        public static final int view_dimen_2816 = 0x7f0308a4;
        public static final int view_dimen_2817 = 0x7f0308a5;
        public static final int view_dimen_2818 = 0x7f0308a6;
        public static final int view_dimen_2819 = 0x7f0308a7;
        public static final int view_dimen_282 = 0x7f0308a8;
        public static final int view_dimen_2820 = 0x7f0308a9;
        public static final int view_dimen_2821 = 0x7f0308aa;
        public static final int view_dimen_2822 = 0x7f0308ab;
        public static final int view_dimen_2823 = 0x7f0308ac;
        public static final int view_dimen_2824 = 0x7f0308ad;
        public static final int view_dimen_2825 = 0x7f0308ae;
        public static final int view_dimen_2826 = 0x7f0308af;
        public static final int view_dimen_2827 = 0x7f0308b0;
        public static final int view_dimen_2828 = 0x7f0308b1;
        public static final int view_dimen_2829 = 0x7f0308b2;
        public static final int view_dimen_283 = 0x7f0308b3;
        public static final int view_dimen_2830 = 0x7f0308b4;
        public static final int view_dimen_2831 = 0x7f0308b5;
        public static final int view_dimen_2832 = 0x7f0308b6;
        public static final int view_dimen_2833 = 0x7f0308b7;
        public static final int view_dimen_2834 = 0x7f0308b8;
        public static final int view_dimen_2835 = 0x7f0308b9;
        public static final int view_dimen_2836 = 0x7f0308ba;
        public static final int view_dimen_2837 = 0x7f0308bb;
        public static final int view_dimen_2838 = 0x7f0308bc;
        public static final int view_dimen_2839 = 0x7f0308bd;
        public static final int view_dimen_284 = 0x7f0308be;
        public static final int view_dimen_2840 = 0x7f0308bf;
        public static final int view_dimen_2841 = 0x7f0308c0;
        public static final int view_dimen_2842 = 0x7f0308c1;
        public static final int view_dimen_2843 = 0x7f0308c2;
        public static final int view_dimen_2844 = 0x7f0308c3;
        public static final int view_dimen_2845 = 0x7f0308c4;
        public static final int view_dimen_2846 = 0x7f0308c5;
        public static final int view_dimen_2847 = 0x7f0308c6;
        public static final int view_dimen_2848 = 0x7f0308c7;
        public static final int view_dimen_2849 = 0x7f0308c8;
        public static final int view_dimen_285 = 0x7f0308c9;
        public static final int view_dimen_2850 = 0x7f0308ca;
        public static final int view_dimen_2851 = 0x7f0308cb;
        public static final int view_dimen_2852 = 0x7f0308cc;
        public static final int view_dimen_2853 = 0x7f0308cd;
        public static final int view_dimen_2854 = 0x7f0308ce;
        public static final int view_dimen_2855 = 0x7f0308cf;
        public static final int view_dimen_2856 = 0x7f0308d0;
        public static final int view_dimen_2857 = 0x7f0308d1;
        public static final int view_dimen_2858 = 0x7f0308d2;
        public static final int view_dimen_2859 = 0x7f0308d3;
        public static final int view_dimen_286 = 0x7f0308d4;
        public static final int view_dimen_2860 = 0x7f0308d5;
        public static final int view_dimen_2861 = 0x7f0308d6;
        public static final int view_dimen_2862 = 0x7f0308d7;
        public static final int view_dimen_2863 = 0x7f0308d8;
        public static final int view_dimen_2864 = 0x7f0308d9;
        public static final int view_dimen_2865 = 0x7f0308da;
        public static final int view_dimen_2866 = 0x7f0308db;
        public static final int view_dimen_2867 = 0x7f0308dc;
        public static final int view_dimen_2868 = 0x7f0308dd;
        public static final int view_dimen_2869 = 0x7f0308de;
        public static final int view_dimen_287 = 0x7f0308df;
        public static final int view_dimen_2870 = 0x7f0308e0;
        public static final int view_dimen_2871 = 0x7f0308e1;
        public static final int view_dimen_2872 = 0x7f0308e2;
        public static final int view_dimen_2873 = 0x7f0308e3;
        public static final int view_dimen_2874 = 0x7f0308e4;
        public static final int view_dimen_2875 = 0x7f0308e5;
        public static final int view_dimen_2876 = 0x7f0308e6;
        public static final int view_dimen_2877 = 0x7f0308e7;
        public static final int view_dimen_2878 = 0x7f0308e8;
        public static final int view_dimen_2879 = 0x7f0308e9;
        public static final int view_dimen_288 = 0x7f0308ea;
        public static final int view_dimen_2880 = 0x7f0308eb;
        public static final int view_dimen_2881 = 0x7f0308ec;
        public static final int view_dimen_2882 = 0x7f0308ed;
        public static final int view_dimen_2883 = 0x7f0308ee;
        public static final int view_dimen_2884 = 0x7f0308ef;
        public static final int view_dimen_2885 = 0x7f0308f0;
        public static final int view_dimen_2886 = 0x7f0308f1;
        public static final int view_dimen_2887 = 0x7f0308f2;
        public static final int view_dimen_2888 = 0x7f0308f3;
        public static final int view_dimen_2889 = 0x7f0308f4;
        public static final int view_dimen_289 = 0x7f0308f5;
        public static final int view_dimen_2890 = 0x7f0308f6;
        public static final int view_dimen_2891 = 0x7f0308f7;
        public static final int view_dimen_2892 = 0x7f0308f8;
        public static final int view_dimen_2893 = 0x7f0308f9;
        public static final int view_dimen_2894 = 0x7f0308fa;
        public static final int view_dimen_2895 = 0x7f0308fb;
        public static final int view_dimen_2896 = 0x7f0308fc;
        public static final int view_dimen_2897 = 0x7f0308fd;
        public static final int view_dimen_2898 = 0x7f0308fe;
        public static final int view_dimen_2899 = 0x7f0308ff;
        public static final int view_dimen_29 = 0x7f030900;
        public static final int view_dimen_290 = 0x7f030901;
        public static final int view_dimen_2900 = 0x7f030902;
        public static final int view_dimen_2901 = 0x7f030903;
        public static final int view_dimen_2902 = 0x7f030904;
        public static final int view_dimen_2903 = 0x7f030905;
        public static final int view_dimen_2904 = 0x7f030906;
        public static final int view_dimen_2905 = 0x7f030907;
        public static final int view_dimen_2906 = 0x7f030908;
        public static final int view_dimen_2907 = 0x7f030909;
        public static final int view_dimen_2908 = 0x7f03090a;
        public static final int view_dimen_2909 = 0x7f03090b;
        public static final int view_dimen_291 = 0x7f03090c;
        public static final int view_dimen_2910 = 0x7f03090d;
        public static final int view_dimen_2911 = 0x7f03090e;
        public static final int view_dimen_2912 = 0x7f03090f;
        public static final int view_dimen_2913 = 0x7f030910;
        public static final int view_dimen_2914 = 0x7f030911;
        public static final int view_dimen_2915 = 0x7f030912;
        public static final int view_dimen_2916 = 0x7f030913;
        public static final int view_dimen_2917 = 0x7f030914;
        public static final int view_dimen_2918 = 0x7f030915;
        public static final int view_dimen_2919 = 0x7f030916;
        public static final int view_dimen_292 = 0x7f030917;
        public static final int view_dimen_2920 = 0x7f030918;
        public static final int view_dimen_2921 = 0x7f030919;
        public static final int view_dimen_2922 = 0x7f03091a;
        public static final int view_dimen_2923 = 0x7f03091b;
        public static final int view_dimen_2924 = 0x7f03091c;
        public static final int view_dimen_2925 = 0x7f03091d;
        public static final int view_dimen_2926 = 0x7f03091e;
        public static final int view_dimen_2927 = 0x7f03091f;
        public static final int view_dimen_2928 = 0x7f030920;
        public static final int view_dimen_2929 = 0x7f030921;
        public static final int view_dimen_293 = 0x7f030922;
        public static final int view_dimen_2930 = 0x7f030923;
        public static final int view_dimen_2931 = 0x7f030924;
        public static final int view_dimen_2932 = 0x7f030925;
        public static final int view_dimen_2933 = 0x7f030926;
        public static final int view_dimen_2934 = 0x7f030927;
        public static final int view_dimen_2935 = 0x7f030928;
        public static final int view_dimen_2936 = 0x7f030929;
        public static final int view_dimen_2937 = 0x7f03092a;
        public static final int view_dimen_2938 = 0x7f03092b;
        public static final int view_dimen_2939 = 0x7f03092c;
        public static final int view_dimen_294 = 0x7f03092d;
        public static final int view_dimen_2940 = 0x7f03092e;
        public static final int view_dimen_2941 = 0x7f03092f;
        public static final int view_dimen_2942 = 0x7f030930;
        public static final int view_dimen_2943 = 0x7f030931;
        public static final int view_dimen_2944 = 0x7f030932;
        public static final int view_dimen_2945 = 0x7f030933;
        public static final int view_dimen_2946 = 0x7f030934;
        public static final int view_dimen_2947 = 0x7f030935;
        public static final int view_dimen_2948 = 0x7f030936;
        public static final int view_dimen_2949 = 0x7f030937;
        public static final int view_dimen_295 = 0x7f030938;
        public static final int view_dimen_2950 = 0x7f030939;
        public static final int view_dimen_2951 = 0x7f03093a;
        public static final int view_dimen_2952 = 0x7f03093b;
        public static final int view_dimen_2953 = 0x7f03093c;
        public static final int view_dimen_2954 = 0x7f03093d;
        public static final int view_dimen_2955 = 0x7f03093e;
        public static final int view_dimen_2956 = 0x7f03093f;
        public static final int view_dimen_2957 = 0x7f030940;
        public static final int view_dimen_2958 = 0x7f030941;
        public static final int view_dimen_2959 = 0x7f030942;
        public static final int view_dimen_296 = 0x7f030943;
        public static final int view_dimen_2960 = 0x7f030944;
        public static final int view_dimen_2961 = 0x7f030945;
        public static final int view_dimen_2962 = 0x7f030946;
        public static final int view_dimen_2963 = 0x7f030947;
        public static final int view_dimen_2964 = 0x7f030948;
        public static final int view_dimen_2965 = 0x7f030949;
        public static final int view_dimen_2966 = 0x7f03094a;
        public static final int view_dimen_2967 = 0x7f03094b;
        public static final int view_dimen_2968 = 0x7f03094c;
        public static final int view_dimen_2969 = 0x7f03094d;
        public static final int view_dimen_297 = 0x7f03094e;
        public static final int view_dimen_2970 = 0x7f03094f;
        public static final int view_dimen_2971 = 0x7f030950;
        public static final int view_dimen_2972 = 0x7f030951;
        public static final int view_dimen_2973 = 0x7f030952;
        public static final int view_dimen_2974 = 0x7f030953;
        public static final int view_dimen_2975 = 0x7f030954;
        public static final int view_dimen_2976 = 0x7f030955;
        public static final int view_dimen_2977 = 0x7f030956;
        public static final int view_dimen_2978 = 0x7f030957;
        public static final int view_dimen_2979 = 0x7f030958;
        public static final int view_dimen_298 = 0x7f030959;
        public static final int view_dimen_2980 = 0x7f03095a;
        public static final int view_dimen_2981 = 0x7f03095b;
        public static final int view_dimen_2982 = 0x7f03095c;
        public static final int view_dimen_2983 = 0x7f03095d;
        public static final int view_dimen_2984 = 0x7f03095e;
        public static final int view_dimen_2985 = 0x7f03095f;
        public static final int view_dimen_2986 = 0x7f030960;
        public static final int view_dimen_2987 = 0x7f030961;
        public static final int view_dimen_2988 = 0x7f030962;
        public static final int view_dimen_2989 = 0x7f030963;
        public static final int view_dimen_299 = 0x7f030964;
        public static final int view_dimen_2990 = 0x7f030965;
        public static final int view_dimen_2991 = 0x7f030966;
        public static final int view_dimen_2992 = 0x7f030967;
        public static final int view_dimen_2993 = 0x7f030968;
        public static final int view_dimen_2994 = 0x7f030969;
        public static final int view_dimen_2995 = 0x7f03096a;
        public static final int view_dimen_2996 = 0x7f03096b;
        public static final int view_dimen_2997 = 0x7f03096c;
        public static final int view_dimen_2998 = 0x7f03096d;
        public static final int view_dimen_2999 = 0x7f03096e;
        public static final int view_dimen_3 = 0x7f03096f;
        public static final int view_dimen_30 = 0x7f030970;
        public static final int view_dimen_300 = 0x7f030971;
        public static final int view_dimen_3000 = 0x7f030972;
        public static final int view_dimen_301 = 0x7f030973;
        public static final int view_dimen_302 = 0x7f030974;
        public static final int view_dimen_303 = 0x7f030975;
        public static final int view_dimen_304 = 0x7f030976;
        public static final int view_dimen_305 = 0x7f030977;
        public static final int view_dimen_306 = 0x7f030978;
        public static final int view_dimen_307 = 0x7f030979;
        public static final int view_dimen_308 = 0x7f03097a;
        public static final int view_dimen_309 = 0x7f03097b;
        public static final int view_dimen_31 = 0x7f03097c;
        public static final int view_dimen_310 = 0x7f03097d;
        public static final int view_dimen_311 = 0x7f03097e;
        public static final int view_dimen_312 = 0x7f03097f;
        public static final int view_dimen_313 = 0x7f030980;
        public static final int view_dimen_314 = 0x7f030981;
        public static final int view_dimen_315 = 0x7f030982;
        public static final int view_dimen_316 = 0x7f030983;
        public static final int view_dimen_317 = 0x7f030984;
        public static final int view_dimen_318 = 0x7f030985;
        public static final int view_dimen_319 = 0x7f030986;
        public static final int view_dimen_32 = 0x7f030987;
        public static final int view_dimen_320 = 0x7f030988;
        public static final int view_dimen_321 = 0x7f030989;
        public static final int view_dimen_322 = 0x7f03098a;
        public static final int view_dimen_323 = 0x7f03098b;
        public static final int view_dimen_324 = 0x7f03098c;
        public static final int view_dimen_325 = 0x7f03098d;
        public static final int view_dimen_326 = 0x7f03098e;
        public static final int view_dimen_327 = 0x7f03098f;
        public static final int view_dimen_328 = 0x7f030990;
        public static final int view_dimen_329 = 0x7f030991;
        public static final int view_dimen_33 = 0x7f030992;
        public static final int view_dimen_330 = 0x7f030993;
        public static final int view_dimen_331 = 0x7f030994;
        public static final int view_dimen_332 = 0x7f030995;
        public static final int view_dimen_333 = 0x7f030996;
        public static final int view_dimen_334 = 0x7f030997;
        public static final int view_dimen_335 = 0x7f030998;
        public static final int view_dimen_336 = 0x7f030999;
        public static final int view_dimen_337 = 0x7f03099a;
        public static final int view_dimen_338 = 0x7f03099b;
        public static final int view_dimen_339 = 0x7f03099c;
        public static final int view_dimen_34 = 0x7f03099d;
        public static final int view_dimen_340 = 0x7f03099e;
        public static final int view_dimen_341 = 0x7f03099f;
        public static final int view_dimen_342 = 0x7f0309a0;
        public static final int view_dimen_343 = 0x7f0309a1;
        public static final int view_dimen_344 = 0x7f0309a2;
        public static final int view_dimen_345 = 0x7f0309a3;
        public static final int view_dimen_346 = 0x7f0309a4;
        public static final int view_dimen_347 = 0x7f0309a5;
        public static final int view_dimen_348 = 0x7f0309a6;
        public static final int view_dimen_349 = 0x7f0309a7;
        public static final int view_dimen_35 = 0x7f0309a8;
        public static final int view_dimen_350 = 0x7f0309a9;
        public static final int view_dimen_351 = 0x7f0309aa;
        public static final int view_dimen_352 = 0x7f0309ab;
        public static final int view_dimen_353 = 0x7f0309ac;
        public static final int view_dimen_354 = 0x7f0309ad;
        public static final int view_dimen_355 = 0x7f0309ae;
        public static final int view_dimen_356 = 0x7f0309af;
        public static final int view_dimen_357 = 0x7f0309b0;
        public static final int view_dimen_358 = 0x7f0309b1;
        public static final int view_dimen_359 = 0x7f0309b2;
        public static final int view_dimen_36 = 0x7f0309b3;
        public static final int view_dimen_360 = 0x7f0309b4;
        public static final int view_dimen_361 = 0x7f0309b5;
        public static final int view_dimen_362 = 0x7f0309b6;
        public static final int view_dimen_363 = 0x7f0309b7;
        public static final int view_dimen_364 = 0x7f0309b8;
        public static final int view_dimen_365 = 0x7f0309b9;
        public static final int view_dimen_366 = 0x7f0309ba;
        public static final int view_dimen_367 = 0x7f0309bb;
        public static final int view_dimen_368 = 0x7f0309bc;
        public static final int view_dimen_369 = 0x7f0309bd;
        public static final int view_dimen_37 = 0x7f0309be;
        public static final int view_dimen_370 = 0x7f0309bf;
        public static final int view_dimen_371 = 0x7f0309c0;
        public static final int view_dimen_372 = 0x7f0309c1;
        public static final int view_dimen_373 = 0x7f0309c2;
        public static final int view_dimen_374 = 0x7f0309c3;
        public static final int view_dimen_375 = 0x7f0309c4;
        public static final int view_dimen_376 = 0x7f0309c5;
        public static final int view_dimen_377 = 0x7f0309c6;
        public static final int view_dimen_378 = 0x7f0309c7;
        public static final int view_dimen_379 = 0x7f0309c8;
        public static final int view_dimen_38 = 0x7f0309c9;
        public static final int view_dimen_380 = 0x7f0309ca;
        public static final int view_dimen_381 = 0x7f0309cb;
        public static final int view_dimen_382 = 0x7f0309cc;
        public static final int view_dimen_383 = 0x7f0309cd;
        public static final int view_dimen_384 = 0x7f0309ce;
        public static final int view_dimen_385 = 0x7f0309cf;
        public static final int view_dimen_386 = 0x7f0309d0;
        public static final int view_dimen_387 = 0x7f0309d1;
        public static final int view_dimen_388 = 0x7f0309d2;
        public static final int view_dimen_389 = 0x7f0309d3;
        public static final int view_dimen_39 = 0x7f0309d4;
        public static final int view_dimen_390 = 0x7f0309d5;
        public static final int view_dimen_391 = 0x7f0309d6;
        public static final int view_dimen_392 = 0x7f0309d7;
        public static final int view_dimen_393 = 0x7f0309d8;
        public static final int view_dimen_394 = 0x7f0309d9;
        public static final int view_dimen_395 = 0x7f0309da;
        public static final int view_dimen_396 = 0x7f0309db;
        public static final int view_dimen_397 = 0x7f0309dc;
        public static final int view_dimen_398 = 0x7f0309dd;
        public static final int view_dimen_399 = 0x7f0309de;
        public static final int view_dimen_4 = 0x7f0309df;
        public static final int view_dimen_40 = 0x7f0309e0;
        public static final int view_dimen_400 = 0x7f0309e1;
        public static final int view_dimen_401 = 0x7f0309e2;
        public static final int view_dimen_402 = 0x7f0309e3;
        public static final int view_dimen_403 = 0x7f0309e4;
        public static final int view_dimen_404 = 0x7f0309e5;
        public static final int view_dimen_405 = 0x7f0309e6;
        public static final int view_dimen_406 = 0x7f0309e7;
        public static final int view_dimen_407 = 0x7f0309e8;
        public static final int view_dimen_408 = 0x7f0309e9;
        public static final int view_dimen_409 = 0x7f0309ea;
        public static final int view_dimen_41 = 0x7f0309eb;
        public static final int view_dimen_410 = 0x7f0309ec;
        public static final int view_dimen_411 = 0x7f0309ed;
        public static final int view_dimen_412 = 0x7f0309ee;
        public static final int view_dimen_413 = 0x7f0309ef;
        public static final int view_dimen_414 = 0x7f0309f0;
        public static final int view_dimen_415 = 0x7f0309f1;
        public static final int view_dimen_416 = 0x7f0309f2;
        public static final int view_dimen_417 = 0x7f0309f3;
        public static final int view_dimen_418 = 0x7f0309f4;
        public static final int view_dimen_419 = 0x7f0309f5;
        public static final int view_dimen_42 = 0x7f0309f6;
        public static final int view_dimen_420 = 0x7f0309f7;
        public static final int view_dimen_421 = 0x7f0309f8;
        public static final int view_dimen_422 = 0x7f0309f9;
        public static final int view_dimen_423 = 0x7f0309fa;
        public static final int view_dimen_424 = 0x7f0309fb;
        public static final int view_dimen_425 = 0x7f0309fc;
        public static final int view_dimen_426 = 0x7f0309fd;
        public static final int view_dimen_427 = 0x7f0309fe;
        public static final int view_dimen_428 = 0x7f0309ff;
        public static final int view_dimen_429 = 0x7f030a00;
        public static final int view_dimen_43 = 0x7f030a01;
        public static final int view_dimen_430 = 0x7f030a02;
        public static final int view_dimen_431 = 0x7f030a03;
        public static final int view_dimen_432 = 0x7f030a04;
        public static final int view_dimen_433 = 0x7f030a05;
        public static final int view_dimen_434 = 0x7f030a06;
        public static final int view_dimen_435 = 0x7f030a07;
        public static final int view_dimen_436 = 0x7f030a08;
        public static final int view_dimen_437 = 0x7f030a09;
        public static final int view_dimen_438 = 0x7f030a0a;
        public static final int view_dimen_439 = 0x7f030a0b;
        public static final int view_dimen_44 = 0x7f030a0c;
        public static final int view_dimen_440 = 0x7f030a0d;
        public static final int view_dimen_441 = 0x7f030a0e;
        public static final int view_dimen_442 = 0x7f030a0f;
        public static final int view_dimen_443 = 0x7f030a10;
        public static final int view_dimen_444 = 0x7f030a11;
        public static final int view_dimen_445 = 0x7f030a12;
        public static final int view_dimen_446 = 0x7f030a13;
        public static final int view_dimen_447 = 0x7f030a14;
        public static final int view_dimen_448 = 0x7f030a15;
        public static final int view_dimen_449 = 0x7f030a16;
        public static final int view_dimen_45 = 0x7f030a17;
        public static final int view_dimen_450 = 0x7f030a18;
        public static final int view_dimen_451 = 0x7f030a19;
        public static final int view_dimen_452 = 0x7f030a1a;
        public static final int view_dimen_453 = 0x7f030a1b;
        public static final int view_dimen_454 = 0x7f030a1c;
        public static final int view_dimen_455 = 0x7f030a1d;
        public static final int view_dimen_456 = 0x7f030a1e;
        public static final int view_dimen_457 = 0x7f030a1f;
        public static final int view_dimen_458 = 0x7f030a20;
        public static final int view_dimen_459 = 0x7f030a21;
        public static final int view_dimen_46 = 0x7f030a22;
        public static final int view_dimen_460 = 0x7f030a23;
        public static final int view_dimen_461 = 0x7f030a24;
        public static final int view_dimen_462 = 0x7f030a25;
        public static final int view_dimen_463 = 0x7f030a26;
        public static final int view_dimen_464 = 0x7f030a27;
        public static final int view_dimen_465 = 0x7f030a28;
        public static final int view_dimen_466 = 0x7f030a29;
        public static final int view_dimen_467 = 0x7f030a2a;
        public static final int view_dimen_468 = 0x7f030a2b;
        public static final int view_dimen_469 = 0x7f030a2c;
        public static final int view_dimen_47 = 0x7f030a2d;
        public static final int view_dimen_470 = 0x7f030a2e;
        public static final int view_dimen_471 = 0x7f030a2f;
        public static final int view_dimen_472 = 0x7f030a30;
        public static final int view_dimen_473 = 0x7f030a31;
        public static final int view_dimen_474 = 0x7f030a32;
        public static final int view_dimen_475 = 0x7f030a33;
        public static final int view_dimen_476 = 0x7f030a34;
        public static final int view_dimen_477 = 0x7f030a35;
        public static final int view_dimen_478 = 0x7f030a36;
        public static final int view_dimen_479 = 0x7f030a37;
        public static final int view_dimen_48 = 0x7f030a38;
        public static final int view_dimen_480 = 0x7f030a39;
        public static final int view_dimen_481 = 0x7f030a3a;
        public static final int view_dimen_482 = 0x7f030a3b;
        public static final int view_dimen_483 = 0x7f030a3c;
        public static final int view_dimen_484 = 0x7f030a3d;
        public static final int view_dimen_485 = 0x7f030a3e;
        public static final int view_dimen_486 = 0x7f030a3f;
        public static final int view_dimen_487 = 0x7f030a40;
        public static final int view_dimen_488 = 0x7f030a41;
        public static final int view_dimen_489 = 0x7f030a42;
        public static final int view_dimen_49 = 0x7f030a43;
        public static final int view_dimen_490 = 0x7f030a44;
        public static final int view_dimen_491 = 0x7f030a45;
        public static final int view_dimen_492 = 0x7f030a46;
        public static final int view_dimen_493 = 0x7f030a47;
        public static final int view_dimen_494 = 0x7f030a48;
        public static final int view_dimen_495 = 0x7f030a49;
        public static final int view_dimen_496 = 0x7f030a4a;
        public static final int view_dimen_497 = 0x7f030a4b;
        public static final int view_dimen_498 = 0x7f030a4c;
        public static final int view_dimen_499 = 0x7f030a4d;
        public static final int view_dimen_5 = 0x7f030a4e;
        public static final int view_dimen_50 = 0x7f030a4f;
        public static final int view_dimen_500 = 0x7f030a50;
        public static final int view_dimen_501 = 0x7f030a51;
        public static final int view_dimen_502 = 0x7f030a52;
        public static final int view_dimen_503 = 0x7f030a53;
        public static final int view_dimen_504 = 0x7f030a54;
        public static final int view_dimen_505 = 0x7f030a55;
        public static final int view_dimen_506 = 0x7f030a56;
        public static final int view_dimen_507 = 0x7f030a57;
        public static final int view_dimen_508 = 0x7f030a58;
        public static final int view_dimen_509 = 0x7f030a59;
        public static final int view_dimen_51 = 0x7f030a5a;
        public static final int view_dimen_510 = 0x7f030a5b;
        public static final int view_dimen_511 = 0x7f030a5c;
        public static final int view_dimen_512 = 0x7f030a5d;
        public static final int view_dimen_513 = 0x7f030a5e;
        public static final int view_dimen_514 = 0x7f030a5f;
        public static final int view_dimen_515 = 0x7f030a60;
        public static final int view_dimen_516 = 0x7f030a61;
        public static final int view_dimen_517 = 0x7f030a62;
        public static final int view_dimen_518 = 0x7f030a63;
        public static final int view_dimen_519 = 0x7f030a64;
        public static final int view_dimen_52 = 0x7f030a65;
        public static final int view_dimen_520 = 0x7f030a66;
        public static final int view_dimen_521 = 0x7f030a67;
        public static final int view_dimen_522 = 0x7f030a68;
        public static final int view_dimen_523 = 0x7f030a69;
        public static final int view_dimen_524 = 0x7f030a6a;
        public static final int view_dimen_525 = 0x7f030a6b;
        public static final int view_dimen_526 = 0x7f030a6c;
        public static final int view_dimen_527 = 0x7f030a6d;
        public static final int view_dimen_528 = 0x7f030a6e;
        public static final int view_dimen_529 = 0x7f030a6f;
        public static final int view_dimen_53 = 0x7f030a70;
        public static final int view_dimen_530 = 0x7f030a71;
        public static final int view_dimen_531 = 0x7f030a72;
        public static final int view_dimen_532 = 0x7f030a73;
        public static final int view_dimen_533 = 0x7f030a74;
        public static final int view_dimen_534 = 0x7f030a75;
        public static final int view_dimen_535 = 0x7f030a76;
        public static final int view_dimen_536 = 0x7f030a77;
        public static final int view_dimen_537 = 0x7f030a78;
        public static final int view_dimen_538 = 0x7f030a79;
        public static final int view_dimen_539 = 0x7f030a7a;
        public static final int view_dimen_54 = 0x7f030a7b;
        public static final int view_dimen_540 = 0x7f030a7c;
        public static final int view_dimen_541 = 0x7f030a7d;
        public static final int view_dimen_542 = 0x7f030a7e;
        public static final int view_dimen_543 = 0x7f030a7f;
        public static final int view_dimen_544 = 0x7f030a80;
        public static final int view_dimen_545 = 0x7f030a81;
        public static final int view_dimen_546 = 0x7f030a82;
        public static final int view_dimen_547 = 0x7f030a83;
        public static final int view_dimen_548 = 0x7f030a84;
        public static final int view_dimen_549 = 0x7f030a85;
        public static final int view_dimen_55 = 0x7f030a86;
        public static final int view_dimen_550 = 0x7f030a87;
        public static final int view_dimen_551 = 0x7f030a88;
        public static final int view_dimen_552 = 0x7f030a89;
        public static final int view_dimen_553 = 0x7f030a8a;
        public static final int view_dimen_554 = 0x7f030a8b;
        public static final int view_dimen_555 = 0x7f030a8c;
        public static final int view_dimen_556 = 0x7f030a8d;
        public static final int view_dimen_557 = 0x7f030a8e;
        public static final int view_dimen_558 = 0x7f030a8f;
        public static final int view_dimen_559 = 0x7f030a90;
        public static final int view_dimen_56 = 0x7f030a91;
        public static final int view_dimen_560 = 0x7f030a92;
        public static final int view_dimen_561 = 0x7f030a93;
        public static final int view_dimen_562 = 0x7f030a94;
        public static final int view_dimen_563 = 0x7f030a95;
        public static final int view_dimen_564 = 0x7f030a96;
        public static final int view_dimen_565 = 0x7f030a97;
        public static final int view_dimen_566 = 0x7f030a98;
        public static final int view_dimen_567 = 0x7f030a99;
        public static final int view_dimen_568 = 0x7f030a9a;
        public static final int view_dimen_569 = 0x7f030a9b;
        public static final int view_dimen_57 = 0x7f030a9c;
        public static final int view_dimen_570 = 0x7f030a9d;
        public static final int view_dimen_571 = 0x7f030a9e;
        public static final int view_dimen_572 = 0x7f030a9f;
        public static final int view_dimen_573 = 0x7f030aa0;
        public static final int view_dimen_574 = 0x7f030aa1;
        public static final int view_dimen_575 = 0x7f030aa2;
        public static final int view_dimen_576 = 0x7f030aa3;
        public static final int view_dimen_577 = 0x7f030aa4;
        public static final int view_dimen_578 = 0x7f030aa5;
        public static final int view_dimen_579 = 0x7f030aa6;
        public static final int view_dimen_58 = 0x7f030aa7;
        public static final int view_dimen_580 = 0x7f030aa8;
        public static final int view_dimen_581 = 0x7f030aa9;
        public static final int view_dimen_582 = 0x7f030aaa;
        public static final int view_dimen_583 = 0x7f030aab;
        public static final int view_dimen_584 = 0x7f030aac;
        public static final int view_dimen_585 = 0x7f030aad;
        public static final int view_dimen_586 = 0x7f030aae;
        public static final int view_dimen_587 = 0x7f030aaf;
        public static final int view_dimen_588 = 0x7f030ab0;
        public static final int view_dimen_589 = 0x7f030ab1;
        public static final int view_dimen_59 = 0x7f030ab2;
        public static final int view_dimen_590 = 0x7f030ab3;
        public static final int view_dimen_591 = 0x7f030ab4;
        public static final int view_dimen_592 = 0x7f030ab5;
        public static final int view_dimen_593 = 0x7f030ab6;
        public static final int view_dimen_594 = 0x7f030ab7;
        public static final int view_dimen_595 = 0x7f030ab8;
        public static final int view_dimen_596 = 0x7f030ab9;
        public static final int view_dimen_597 = 0x7f030aba;
        public static final int view_dimen_598 = 0x7f030abb;
        public static final int view_dimen_599 = 0x7f030abc;
        public static final int view_dimen_6 = 0x7f030abd;
        public static final int view_dimen_60 = 0x7f030abe;
        public static final int view_dimen_600 = 0x7f030abf;
        public static final int view_dimen_601 = 0x7f030ac0;
        public static final int view_dimen_602 = 0x7f030ac1;
        public static final int view_dimen_603 = 0x7f030ac2;
        public static final int view_dimen_604 = 0x7f030ac3;
        public static final int view_dimen_605 = 0x7f030ac4;
        public static final int view_dimen_606 = 0x7f030ac5;
        public static final int view_dimen_607 = 0x7f030ac6;
        public static final int view_dimen_608 = 0x7f030ac7;
        public static final int view_dimen_609 = 0x7f030ac8;
        public static final int view_dimen_61 = 0x7f030ac9;
        public static final int view_dimen_610 = 0x7f030aca;
        public static final int view_dimen_611 = 0x7f030acb;
        public static final int view_dimen_612 = 0x7f030acc;
        public static final int view_dimen_613 = 0x7f030acd;
        public static final int view_dimen_614 = 0x7f030ace;
        public static final int view_dimen_615 = 0x7f030acf;
        public static final int view_dimen_616 = 0x7f030ad0;
        public static final int view_dimen_617 = 0x7f030ad1;
        public static final int view_dimen_618 = 0x7f030ad2;
        public static final int view_dimen_619 = 0x7f030ad3;
        public static final int view_dimen_62 = 0x7f030ad4;
        public static final int view_dimen_620 = 0x7f030ad5;
        public static final int view_dimen_621 = 0x7f030ad6;
        public static final int view_dimen_622 = 0x7f030ad7;
        public static final int view_dimen_623 = 0x7f030ad8;
        public static final int view_dimen_624 = 0x7f030ad9;
        public static final int view_dimen_625 = 0x7f030ada;
        public static final int view_dimen_626 = 0x7f030adb;
        public static final int view_dimen_627 = 0x7f030adc;
        public static final int view_dimen_628 = 0x7f030add;
        public static final int view_dimen_629 = 0x7f030ade;
        public static final int view_dimen_63 = 0x7f030adf;
        public static final int view_dimen_630 = 0x7f030ae0;
        public static final int view_dimen_631 = 0x7f030ae1;
        public static final int view_dimen_632 = 0x7f030ae2;
        public static final int view_dimen_633 = 0x7f030ae3;
        public static final int view_dimen_634 = 0x7f030ae4;
        public static final int view_dimen_635 = 0x7f030ae5;
        public static final int view_dimen_636 = 0x7f030ae6;
        public static final int view_dimen_637 = 0x7f030ae7;
        public static final int view_dimen_638 = 0x7f030ae8;
        public static final int view_dimen_639 = 0x7f030ae9;
        public static final int view_dimen_64 = 0x7f030aea;
        public static final int view_dimen_640 = 0x7f030aeb;
        public static final int view_dimen_641 = 0x7f030aec;
        public static final int view_dimen_642 = 0x7f030aed;
        public static final int view_dimen_643 = 0x7f030aee;
        public static final int view_dimen_644 = 0x7f030aef;
        public static final int view_dimen_645 = 0x7f030af0;
        public static final int view_dimen_646 = 0x7f030af1;
        public static final int view_dimen_647 = 0x7f030af2;
        public static final int view_dimen_648 = 0x7f030af3;
        public static final int view_dimen_649 = 0x7f030af4;
        public static final int view_dimen_65 = 0x7f030af5;
        public static final int view_dimen_650 = 0x7f030af6;
        public static final int view_dimen_651 = 0x7f030af7;
        public static final int view_dimen_652 = 0x7f030af8;
        public static final int view_dimen_653 = 0x7f030af9;
        public static final int view_dimen_654 = 0x7f030afa;
        public static final int view_dimen_655 = 0x7f030afb;
        public static final int view_dimen_656 = 0x7f030afc;
        public static final int view_dimen_657 = 0x7f030afd;
        public static final int view_dimen_658 = 0x7f030afe;
        public static final int view_dimen_659 = 0x7f030aff;
        public static final int view_dimen_66 = 0x7f030b00;
        public static final int view_dimen_660 = 0x7f030b01;
        public static final int view_dimen_661 = 0x7f030b02;
        public static final int view_dimen_662 = 0x7f030b03;
        public static final int view_dimen_663 = 0x7f030b04;
        public static final int view_dimen_664 = 0x7f030b05;
        public static final int view_dimen_665 = 0x7f030b06;
        public static final int view_dimen_666 = 0x7f030b07;
        public static final int view_dimen_667 = 0x7f030b08;
        public static final int view_dimen_668 = 0x7f030b09;
        public static final int view_dimen_669 = 0x7f030b0a;
        public static final int view_dimen_67 = 0x7f030b0b;
        public static final int view_dimen_670 = 0x7f030b0c;
        public static final int view_dimen_671 = 0x7f030b0d;
        public static final int view_dimen_672 = 0x7f030b0e;
        public static final int view_dimen_673 = 0x7f030b0f;
        public static final int view_dimen_674 = 0x7f030b10;
        public static final int view_dimen_675 = 0x7f030b11;
        public static final int view_dimen_676 = 0x7f030b12;
        public static final int view_dimen_677 = 0x7f030b13;
        public static final int view_dimen_678 = 0x7f030b14;
        public static final int view_dimen_679 = 0x7f030b15;
        public static final int view_dimen_68 = 0x7f030b16;
        public static final int view_dimen_680 = 0x7f030b17;
        public static final int view_dimen_681 = 0x7f030b18;
        public static final int view_dimen_682 = 0x7f030b19;
        public static final int view_dimen_683 = 0x7f030b1a;
        public static final int view_dimen_684 = 0x7f030b1b;
        public static final int view_dimen_685 = 0x7f030b1c;
        public static final int view_dimen_686 = 0x7f030b1d;
        public static final int view_dimen_687 = 0x7f030b1e;
        public static final int view_dimen_688 = 0x7f030b1f;
        public static final int view_dimen_689 = 0x7f030b20;
        public static final int view_dimen_69 = 0x7f030b21;
        public static final int view_dimen_690 = 0x7f030b22;
        public static final int view_dimen_691 = 0x7f030b23;
        public static final int view_dimen_692 = 0x7f030b24;
        public static final int view_dimen_693 = 0x7f030b25;
        public static final int view_dimen_694 = 0x7f030b26;
        public static final int view_dimen_695 = 0x7f030b27;
        public static final int view_dimen_696 = 0x7f030b28;
        public static final int view_dimen_697 = 0x7f030b29;
        public static final int view_dimen_698 = 0x7f030b2a;
        public static final int view_dimen_699 = 0x7f030b2b;
        public static final int view_dimen_7 = 0x7f030b2c;
        public static final int view_dimen_70 = 0x7f030b2d;
        public static final int view_dimen_700 = 0x7f030b2e;
        public static final int view_dimen_701 = 0x7f030b2f;
        public static final int view_dimen_702 = 0x7f030b30;
        public static final int view_dimen_703 = 0x7f030b31;
        public static final int view_dimen_704 = 0x7f030b32;
        public static final int view_dimen_705 = 0x7f030b33;
        public static final int view_dimen_706 = 0x7f030b34;
        public static final int view_dimen_707 = 0x7f030b35;
        public static final int view_dimen_708 = 0x7f030b36;
        public static final int view_dimen_709 = 0x7f030b37;
        public static final int view_dimen_71 = 2130905912;
        public static final int view_dimen_710 = 2130905913;
        public static final int view_dimen_711 = 2130905914;
        public static final int view_dimen_712 = 2130905915;
        public static final int view_dimen_713 = 2130905916;
        public static final int view_dimen_714 = 2130905917;
        public static final int view_dimen_715 = 2130905918;
        public static final int view_dimen_716 = 2130905919;
        public static final int view_dimen_717 = 2130905920;
        public static final int view_dimen_718 = 2130905921;
        public static final int view_dimen_719 = 2130905922;
        public static final int view_dimen_72 = 2130905923;
        public static final int view_dimen_720 = 2130905924;
        public static final int view_dimen_721 = 2130905925;
        public static final int view_dimen_722 = 2130905926;
        public static final int view_dimen_723 = 2130905927;
        public static final int view_dimen_724 = 2130905928;
        public static final int view_dimen_725 = 2130905929;
        public static final int view_dimen_726 = 2130905930;
        public static final int view_dimen_727 = 2130905931;
        public static final int view_dimen_728 = 2130905932;
        public static final int view_dimen_729 = 2130905933;
        public static final int view_dimen_73 = 2130905934;
        public static final int view_dimen_730 = 2130905935;
        public static final int view_dimen_731 = 2130905936;
        public static final int view_dimen_732 = 2130905937;
        public static final int view_dimen_733 = 2130905938;
        public static final int view_dimen_734 = 2130905939;
        public static final int view_dimen_735 = 2130905940;
        public static final int view_dimen_736 = 2130905941;
        public static final int view_dimen_737 = 2130905942;
        public static final int view_dimen_738 = 2130905943;
        public static final int view_dimen_739 = 2130905944;
        public static final int view_dimen_74 = 2130905945;
        public static final int view_dimen_740 = 2130905946;
        public static final int view_dimen_741 = 2130905947;
        public static final int view_dimen_742 = 2130905948;
        public static final int view_dimen_743 = 2130905949;
        public static final int view_dimen_744 = 2130905950;
        public static final int view_dimen_745 = 2130905951;
        public static final int view_dimen_746 = 2130905952;
        public static final int view_dimen_747 = 2130905953;
        public static final int view_dimen_748 = 2130905954;
        public static final int view_dimen_749 = 2130905955;
        public static final int view_dimen_75 = 2130905956;
        public static final int view_dimen_750 = 2130905957;
        public static final int view_dimen_751 = 2130905958;
        public static final int view_dimen_752 = 2130905959;
        public static final int view_dimen_753 = 2130905960;
        public static final int view_dimen_754 = 2130905961;
        public static final int view_dimen_755 = 2130905962;
        public static final int view_dimen_756 = 2130905963;
        public static final int view_dimen_757 = 2130905964;
        public static final int view_dimen_758 = 2130905965;
        public static final int view_dimen_759 = 2130905966;
        public static final int view_dimen_76 = 2130905967;
        public static final int view_dimen_760 = 2130905968;
        public static final int view_dimen_761 = 2130905969;
        public static final int view_dimen_762 = 2130905970;
        public static final int view_dimen_763 = 2130905971;
        public static final int view_dimen_764 = 2130905972;
        public static final int view_dimen_765 = 2130905973;
        public static final int view_dimen_766 = 2130905974;
        public static final int view_dimen_767 = 2130905975;
        public static final int view_dimen_768 = 2130905976;
        public static final int view_dimen_769 = 2130905977;
        public static final int view_dimen_77 = 2130905978;
        public static final int view_dimen_770 = 2130905979;
        public static final int view_dimen_771 = 2130905980;
        public static final int view_dimen_772 = 2130905981;
        public static final int view_dimen_773 = 2130905982;
        public static final int view_dimen_774 = 2130905983;
        public static final int view_dimen_775 = 2130905984;
        public static final int view_dimen_776 = 2130905985;
        public static final int view_dimen_777 = 2130905986;
        public static final int view_dimen_778 = 2130905987;
        public static final int view_dimen_779 = 2130905988;
        public static final int view_dimen_78 = 2130905989;
        public static final int view_dimen_780 = 2130905990;
        public static final int view_dimen_781 = 2130905991;
        public static final int view_dimen_782 = 2130905992;
        public static final int view_dimen_783 = 2130905993;
        public static final int view_dimen_784 = 2130905994;
        public static final int view_dimen_785 = 2130905995;
        public static final int view_dimen_786 = 2130905996;
        public static final int view_dimen_787 = 2130905997;
        public static final int view_dimen_788 = 2130905998;
        public static final int view_dimen_789 = 2130905999;
        public static final int view_dimen_79 = 2130906000;
        public static final int view_dimen_790 = 2130906001;
        public static final int view_dimen_791 = 2130906002;
        public static final int view_dimen_792 = 2130906003;
        public static final int view_dimen_793 = 2130906004;
        public static final int view_dimen_794 = 2130906005;
        public static final int view_dimen_795 = 2130906006;
        public static final int view_dimen_796 = 2130906007;
        public static final int view_dimen_797 = 2130906008;
        public static final int view_dimen_798 = 2130906009;
        public static final int view_dimen_799 = 2130906010;
        public static final int view_dimen_8 = 2130906011;
        public static final int view_dimen_80 = 2130906012;
        public static final int view_dimen_800 = 2130906013;
        public static final int view_dimen_801 = 2130906014;
        public static final int view_dimen_802 = 2130906015;
        public static final int view_dimen_803 = 2130906016;
        public static final int view_dimen_804 = 2130906017;
        public static final int view_dimen_805 = 2130906018;
        public static final int view_dimen_806 = 2130906019;
        public static final int view_dimen_807 = 2130906020;
        public static final int view_dimen_808 = 2130906021;
        public static final int view_dimen_809 = 2130906022;
        public static final int view_dimen_81 = 2130906023;
        public static final int view_dimen_810 = 2130906024;
        public static final int view_dimen_811 = 2130906025;
        public static final int view_dimen_812 = 2130906026;
        public static final int view_dimen_813 = 2130906027;
        public static final int view_dimen_814 = 2130906028;
        public static final int view_dimen_815 = 2130906029;
        public static final int view_dimen_816 = 2130906030;
        public static final int view_dimen_817 = 2130906031;
        public static final int view_dimen_818 = 2130906032;
        public static final int view_dimen_819 = 2130906033;
        public static final int view_dimen_82 = 2130906034;
        public static final int view_dimen_820 = 2130906035;
        public static final int view_dimen_821 = 2130906036;
        public static final int view_dimen_822 = 2130906037;
        public static final int view_dimen_823 = 2130906038;
        public static final int view_dimen_824 = 2130906039;
        public static final int view_dimen_825 = 2130906040;
        public static final int view_dimen_826 = 2130906041;
        public static final int view_dimen_827 = 2130906042;
        public static final int view_dimen_828 = 2130906043;
        public static final int view_dimen_829 = 2130906044;
        public static final int view_dimen_83 = 2130906045;
        public static final int view_dimen_830 = 2130906046;
        public static final int view_dimen_831 = 2130906047;
        public static final int view_dimen_832 = 2130906048;
        public static final int view_dimen_833 = 2130906049;
        public static final int view_dimen_834 = 2130906050;
        public static final int view_dimen_835 = 2130906051;
        public static final int view_dimen_836 = 2130906052;
        public static final int view_dimen_837 = 2130906053;
        public static final int view_dimen_838 = 2130906054;
        public static final int view_dimen_839 = 2130906055;
        public static final int view_dimen_84 = 2130906056;
        public static final int view_dimen_840 = 2130906057;
        public static final int view_dimen_841 = 2130906058;
        public static final int view_dimen_842 = 2130906059;
        public static final int view_dimen_843 = 2130906060;
        public static final int view_dimen_844 = 2130906061;
        public static final int view_dimen_845 = 2130906062;
        public static final int view_dimen_846 = 2130906063;
        public static final int view_dimen_847 = 2130906064;
        public static final int view_dimen_848 = 2130906065;
        public static final int view_dimen_849 = 2130906066;
        public static final int view_dimen_85 = 2130906067;
        public static final int view_dimen_850 = 2130906068;
        public static final int view_dimen_851 = 2130906069;
        public static final int view_dimen_852 = 2130906070;
        public static final int view_dimen_853 = 2130906071;
        public static final int view_dimen_854 = 2130906072;
        public static final int view_dimen_855 = 2130906073;
        public static final int view_dimen_856 = 2130906074;
        public static final int view_dimen_857 = 2130906075;
        public static final int view_dimen_858 = 2130906076;
        public static final int view_dimen_859 = 2130906077;
        public static final int view_dimen_86 = 2130906078;
        public static final int view_dimen_860 = 2130906079;
        public static final int view_dimen_861 = 2130906080;
        public static final int view_dimen_862 = 2130906081;
        public static final int view_dimen_863 = 2130906082;
        public static final int view_dimen_864 = 2130906083;
        public static final int view_dimen_865 = 2130906084;
        public static final int view_dimen_866 = 2130906085;
        public static final int view_dimen_867 = 2130906086;
        public static final int view_dimen_868 = 2130906087;
        public static final int view_dimen_869 = 2130906088;
        public static final int view_dimen_87 = 2130906089;
        public static final int view_dimen_870 = 2130906090;
        public static final int view_dimen_871 = 2130906091;
        public static final int view_dimen_872 = 2130906092;
        public static final int view_dimen_873 = 2130906093;
        public static final int view_dimen_874 = 2130906094;
        public static final int view_dimen_875 = 2130906095;
        public static final int view_dimen_876 = 2130906096;
        public static final int view_dimen_877 = 2130906097;
        public static final int view_dimen_878 = 2130906098;
        public static final int view_dimen_879 = 2130906099;
        public static final int view_dimen_88 = 2130906100;
        public static final int view_dimen_880 = 2130906101;
        public static final int view_dimen_881 = 2130906102;
        public static final int view_dimen_882 = 2130906103;
        public static final int view_dimen_883 = 2130906104;
        public static final int view_dimen_884 = 2130906105;
        public static final int view_dimen_885 = 2130906106;
        public static final int view_dimen_886 = 2130906107;
        public static final int view_dimen_887 = 2130906108;
        public static final int view_dimen_888 = 2130906109;
        public static final int view_dimen_889 = 2130906110;
        public static final int view_dimen_89 = 2130906111;
        public static final int view_dimen_890 = 2130906112;
        public static final int view_dimen_891 = 2130906113;
        public static final int view_dimen_892 = 2130906114;
        public static final int view_dimen_893 = 2130906115;
        public static final int view_dimen_894 = 2130906116;
        public static final int view_dimen_895 = 2130906117;
        public static final int view_dimen_896 = 2130906118;
        public static final int view_dimen_897 = 2130906119;
        public static final int view_dimen_898 = 2130906120;
        public static final int view_dimen_899 = 2130906121;
        public static final int view_dimen_9 = 2130906122;
        public static final int view_dimen_90 = 2130906123;
        public static final int view_dimen_900 = 2130906124;
        public static final int view_dimen_901 = 2130906125;
        public static final int view_dimen_902 = 2130906126;
        public static final int view_dimen_903 = 2130906127;
        public static final int view_dimen_904 = 2130906128;
        public static final int view_dimen_905 = 2130906129;
        public static final int view_dimen_906 = 2130906130;
        public static final int view_dimen_907 = 2130906131;
        public static final int view_dimen_908 = 2130906132;
        public static final int view_dimen_909 = 2130906133;
        public static final int view_dimen_91 = 2130906134;
        public static final int view_dimen_910 = 2130906135;
        public static final int view_dimen_911 = 2130906136;
        public static final int view_dimen_912 = 2130906137;
        public static final int view_dimen_913 = 2130906138;
        public static final int view_dimen_914 = 2130906139;
        public static final int view_dimen_915 = 2130906140;
        public static final int view_dimen_916 = 2130906141;
        public static final int view_dimen_917 = 2130906142;
        public static final int view_dimen_918 = 2130906143;
        public static final int view_dimen_919 = 2130906144;
        public static final int view_dimen_92 = 2130906145;
        public static final int view_dimen_920 = 2130906146;
        public static final int view_dimen_921 = 2130906147;
        public static final int view_dimen_922 = 2130906148;
        public static final int view_dimen_923 = 2130906149;
        public static final int view_dimen_924 = 2130906150;
        public static final int view_dimen_925 = 2130906151;
        public static final int view_dimen_926 = 2130906152;
        public static final int view_dimen_927 = 2130906153;
        public static final int view_dimen_928 = 2130906154;
        public static final int view_dimen_929 = 2130906155;
        public static final int view_dimen_93 = 2130906156;
        public static final int view_dimen_930 = 2130906157;
        public static final int view_dimen_931 = 2130906158;
        public static final int view_dimen_932 = 2130906159;
        public static final int view_dimen_933 = 2130906160;
        public static final int view_dimen_934 = 2130906161;
        public static final int view_dimen_935 = 2130906162;
        public static final int view_dimen_936 = 2130906163;
        public static final int view_dimen_937 = 2130906164;
        public static final int view_dimen_938 = 2130906165;
        public static final int view_dimen_939 = 2130906166;
        public static final int view_dimen_94 = 2130906167;
        public static final int view_dimen_940 = 2130906168;
        public static final int view_dimen_941 = 2130906169;
        public static final int view_dimen_942 = 2130906170;
        public static final int view_dimen_943 = 2130906171;
        public static final int view_dimen_944 = 2130906172;
        public static final int view_dimen_945 = 2130906173;
        public static final int view_dimen_946 = 2130906174;
        public static final int view_dimen_947 = 2130906175;
        public static final int view_dimen_948 = 2130906176;
        public static final int view_dimen_949 = 2130906177;
        public static final int view_dimen_95 = 2130906178;
        public static final int view_dimen_950 = 2130906179;
        public static final int view_dimen_951 = 2130906180;
        public static final int view_dimen_952 = 2130906181;
        public static final int view_dimen_953 = 2130906182;
        public static final int view_dimen_954 = 2130906183;
        public static final int view_dimen_955 = 2130906184;
        public static final int view_dimen_956 = 2130906185;
        public static final int view_dimen_957 = 2130906186;
        public static final int view_dimen_958 = 2130906187;
        public static final int view_dimen_959 = 2130906188;
        public static final int view_dimen_96 = 2130906189;
        public static final int view_dimen_960 = 2130906190;
        public static final int view_dimen_961 = 2130906191;
        public static final int view_dimen_962 = 2130906192;
        public static final int view_dimen_963 = 2130906193;
        public static final int view_dimen_964 = 2130906194;
        public static final int view_dimen_965 = 2130906195;
        public static final int view_dimen_966 = 2130906196;
        public static final int view_dimen_967 = 2130906197;
        public static final int view_dimen_968 = 2130906198;
        public static final int view_dimen_969 = 2130906199;
        public static final int view_dimen_97 = 2130906200;
        public static final int view_dimen_970 = 2130906201;
        public static final int view_dimen_971 = 2130906202;
        public static final int view_dimen_972 = 2130906203;
        public static final int view_dimen_973 = 2130906204;
        public static final int view_dimen_974 = 2130906205;
        public static final int view_dimen_975 = 2130906206;
        public static final int view_dimen_976 = 2130906207;
        public static final int view_dimen_977 = 2130906208;
        public static final int view_dimen_978 = 2130906209;
        public static final int view_dimen_979 = 2130906210;
        public static final int view_dimen_98 = 2130906211;
        public static final int view_dimen_980 = 2130906212;
        public static final int view_dimen_981 = 2130906213;
        public static final int view_dimen_982 = 2130906214;
        public static final int view_dimen_983 = 2130906215;
        public static final int view_dimen_984 = 2130906216;
        public static final int view_dimen_985 = 2130906217;
        public static final int view_dimen_986 = 2130906218;
        public static final int view_dimen_987 = 2130906219;
        public static final int view_dimen_988 = 2130906220;
        public static final int view_dimen_989 = 2130906221;
        public static final int view_dimen_99 = 2130906222;
        public static final int view_dimen_990 = 2130906223;
        public static final int view_dimen_991 = 2130906224;
        public static final int view_dimen_992 = 2130906225;
        public static final int view_dimen_993 = 2130906226;
        public static final int view_dimen_994 = 2130906227;
        public static final int view_dimen_995 = 2130906228;
        public static final int view_dimen_996 = 2130906229;
        public static final int view_dimen_997 = 2130906230;
        public static final int view_dimen_998 = 2130906231;
        public static final int view_dimen_999 = 2130906232;
    }
    public static final class anim {
        public static final int appear = 2130771968;
        public static final int disappear = 2130771969;
        public static final int nb_in_left_to_right = 2130771970;
        public static final int nb_out_right_to_left = 2130771971;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black_20_percent = 2130837504;
        public static final int color_2EA2E6 = 2130837505;
        public static final int color_black = 2130837506;
        public static final int color_black_trans_3 = 2130837507;
        public static final int color_black_trans_6 = 2130837508;
        public static final int color_button_window_close_blue = 2130837509;
        public static final int color_coupon_background = 2130837510;
        public static final int color_coupon_rebate_text = 2130837511;
        public static final int color_coupon_text = 2130837512;
        public static final int color_dialog_cancel_blue_nor = 2130837513;
        public static final int color_dialog_cancel_blue_press = 2130837514;
        public static final int color_dialog_cancel_white_press = 2130837515;
        public static final int color_dialog_light_grey = 2130837516;
        public static final int color_gift_text = 2130837517;
        public static final int color_last_login_red = 2130837518;
        public static final int color_light_gray = 2130837519;
        public static final int color_payment_dialog_cancel_blue_nor = 2130837520;
        public static final int color_payment_stay_btn_background = 2130837521;
        public static final int color_payment_stay_btn_text = 2130837522;
        public static final int color_text_window_close_orange = 2130837523;
        public static final int color_white = 2130837524;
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
        public static final int text_color_black_10 = 2130837549;
        public static final int text_color_black_100 = 2130837550;
        public static final int text_color_black_15 = 2130837551;
        public static final int text_color_black_20 = 2130837552;
        public static final int text_color_black_30 = 2130837553;
        public static final int text_color_black_4 = 2130837554;
        public static final int text_color_black_40 = 2130837555;
        public static final int text_color_black_5 = 2130837556;
        public static final int text_color_black_50 = 2130837557;
        public static final int text_color_black_60 = 2130837558;
        public static final int text_color_black_70 = 2130837559;
        public static final int text_color_black_80 = 2130837560;
        public static final int text_color_black_85 = 2130837561;
        public static final int text_color_black_90 = 2130837562;
        public static final int text_color_white_10 = 2130837563;
        public static final int text_color_white_100 = 2130837564;
        public static final int text_color_white_15 = 2130837565;
        public static final int text_color_white_20 = 2130837566;
        public static final int text_color_white_30 = 2130837567;
        public static final int text_color_white_40 = 2130837568;
        public static final int text_color_white_5 = 2130837569;
        public static final int text_color_white_50 = 2130837570;
        public static final int text_color_white_60 = 2130837571;
        public static final int text_color_white_70 = 2130837572;
        public static final int text_color_white_80 = 2130837573;
        public static final int text_color_white_85 = 2130837574;
        public static final int text_color_white_90 = 2130837575;
        public static final int text_colot_red_time = 2130837576;
        public static final int translucent_background = 2130837577;
        public static final int colorAccent = 2130837578;
        public static final int colorPrimary = 2130837579;
        public static final int colorPrimaryDark = 2130837580;
    }
}
