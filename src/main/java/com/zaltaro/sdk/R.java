package com.zaltaro.sdk;

public final class R
{
    private R()
    {
        ;
    }

    public static final class dimen{
        public static final int float_menu_offset = 2130837506;
        public static final int float_view_size = 2130837507;

        private dimen() {
        }
    }

    public static final class drawable{
        public static final int btn_close = 2130968789; // 0x7f0400d5, the app table's id (com.evteza.hmt.R)
        public static final int logo_login_land = 2130903045;
        public static final int public_float_menu_bg = 2130903046;
        public static final int public_ic_float_cs = 2130903047;
        public static final int public_ic_float_uc = 2130903048;
        public static final int public_main_view_bg = 2130903049;
        public static final int public_sdk_float_icon = 2130903050;

        private drawable() {
        }
    }




    public static final class id{
        public static final int tv_cs = 2130968577;
        public static final int tv_uc = 2130968578;
        public static final int view_float = 2130968579;

        private id() {
        }
    }

    public static final class layout{
        public static final int public_sdk_float_menu = 2131034113;

        private layout() {
        }
    }

    public static final class string{
        public static final int float_menu_cs = 2131099649;
        public static final int float_menu_uc = 2131099650;
        public static final int float_menu_zx = 2131099651;
        public static final int network_error = 2131099659;

        private string() {
        }
    }
}
