package com.raldeto.king;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int colorAccent = 0x7f010000;
        public static final int colorPrimary = 0x7f010001;
        public static final int colorPrimaryDark = 0x7f010002;
    }

    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 0x7f020000;
        public static final int activity_vertical_margin = 0x7f020001;
        public static final int float_menu_offset = 0x7f020002;
        public static final int float_view_size = 0x7f020003;
    }

    public static final class drawable {
        private drawable() {}

        public static final int btn_close = 0x7f030000;
        public static final int game_bg = 0x7f030001;
        public static final int gk_progress = 0x7f030002;
        public static final int gk_progress_bg = 0x7f030003;
        public static final int icon = 0x7f030004;
        public static final int logo_login_land = 0x7f030005;
        public static final int public_float_menu_bg = 0x7f030006;
        public static final int public_ic_float_cs = 0x7f030007;
        public static final int public_ic_float_uc = 0x7f030008;
        public static final int public_main_view_bg = 0x7f030009;
        public static final int public_sdk_float_icon = 0x7f03000a;
        public static final int ya_splash = 0x7f03000b;
    }

    public static final class id {
        private id() {}

        public static final int activity_main = 0x7f040000;
        public static final int tv_cs = 0x7f040001;
        public static final int tv_uc = 0x7f040002;
        public static final int view_float = 0x7f040003;
        public static final int ya_imgBg = 0x7f040004;
        public static final int ya_ivProgress = 0x7f040005;
        public static final int ya_progressBar = 0x7f040006;
        public static final int ya_rlLoading = 0x7f040007;
        public static final int ya_rlLoadingParent = 0x7f040008;
        public static final int ya_rlProgress = 0x7f040009;
        public static final int ya_rlProgressParent = 0x7f04000a;
        public static final int ya_rlSplash = 0x7f04000b;
        public static final int ya_splash_img = 0x7f04000c;
        public static final int ya_tvProgress = 0x7f04000d;
        public static final int ya_tvProgressTips = 0x7f04000e;
        public static final int ya_tvTips = 0x7f04000f;
        public static final int ya_webview = 0x7f040010;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_main = 0x7f050000;
        public static final int public_sdk_float_menu = 0x7f050001;
        public static final int ya_activity_main = 0x7f050002;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f060000;
        public static final int float_menu_cs = 0x7f060001;
        public static final int float_menu_uc = 0x7f060002;
        public static final int float_menu_zx = 0x7f060003;
        public static final int gk_check_update = 0x7f060004;
        public static final int gk_extract = 0x7f060005;
        public static final int gk_load_channel = 0x7f060006;
        public static final int gk_load_game = 0x7f060007;
        public static final int gk_reload_channel = 0x7f060008;
        public static final int gk_unzip = 0x7f060009;
        public static final int gk_update_res = 0x7f06000a;
        public static final int network_error = 0x7f06000b;
    }

    public static final class style {
        private style() {}

        public static final int UnityThemeSelector = 0x7f070000;
    }
}
