package com.valrora.module_homepage;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int fullscreenBackgroundColor = 0x7f030233;

        public static int fullscreenTextColor = 0x7f030234;
    }

    public static final class color {
        private color() {}

        public static int black = 0x7f050021;

        public static int black_overlay = 0x7f050022;

        public static int home_page_bg_bottom = 0x7f050072;

        public static int home_page_bg_middle = 0x7f050073;

        public static int home_page_bg_top = 0x7f050074;

        public static int light_blue_600 = 0x7f050075;

        public static int light_blue_900 = 0x7f050076;

        public static int light_blue_A200 = 0x7f050077;

        public static int light_blue_A400 = 0x7f050078;

        public static int purple_200 = 0x7f05034d;

        public static int purple_500 = 0x7f05034e;

        public static int purple_700 = 0x7f05034f;

        public static int teal_200 = 0x7f05035c;

        public static int teal_700 = 0x7f05035d;

        public static int transparent = 0x7f050362;

        public static int white = 0x7f05038d;
    }

    public static final class drawable {
        private drawable() {}

        public static int shape_home_page_top_jianbian = 0x7f070153;
    }

    public static final class id {
        private id() {}

        public static int ctl_banner = 0x7f0800cd;

        public static int ctl_bg = 0x7f0800cf;

        public static int ctl_des = 0x7f0800d6;

        public static int ctl_djz = 0x7f0800d9;

        public static int ctl_jxrw = 0x7f0800de;

        public static int ctl_mx = 0x7f0800e5;

        public static int ctl_three = 0x7f0800f0;

        public static int ctl_top = 0x7f0800f2;

        public static int ctl_top_act = 0x7f0800f3;

        public static int ctl_vip = 0x7f0800f8;

        public static int ctl_work = 0x7f0800fd;

        public static int et_code = 0x7f080136;

        public static int iv_del = 0x7f08018d;

        public static int iv_one = 0x7f08019a;

        public static int iv_three = 0x7f0801ad;

        public static int iv_two = 0x7f0801b4;

        public static int iv_vip = 0x7f0801b6;

        public static int kiv = 0x7f0801be;

        public static int kiv_act = 0x7f0801bf;

        public static int ll_des = 0x7f0801d4;

        public static int ll_djz = 0x7f0801d5;

        public static int ll_jxrw = 0x7f0801dc;

        public static int ll_kf = 0x7f0801dd;

        public static int ll_news = 0x7f0801e1;

        public static int ll_one_two = 0x7f0801e3;

        public static int ll_top = 0x7f0801f2;

        public static int loading = 0x7f0801f6;

        public static int ns_view = 0x7f080253;

        public static int refresh = 0x7f0802b0;

        public static int riv_head = 0x7f0802b9;

        public static int riv_work = 0x7f0802ba;

        public static int rl_act = 0x7f0802bb;

        public static int rl_djz = 0x7f0802be;

        public static int rl_top_title = 0x7f0802cc;

        public static int rlv_jxrw = 0x7f0802d2;

        public static int toolbar = 0x7f080363;

        public static int tv_confirm = 0x7f0803a1;

        public static int tv_des = 0x7f0803ac;

        public static int tv_detail = 0x7f0803b6;

        public static int tv_jl = 0x7f0803cf;

        public static int tv_lj_tx = 0x7f0803d5;

        public static int tv_ll = 0x7f0803d6;

        public static int tv_money = 0x7f0803e0;

        public static int tv_more_work = 0x7f0803e4;

        public static int tv_name = 0x7f0803e5;

        public static int tv_title = 0x7f08040f;

        public static int tv_tx = 0x7f080413;

        public static int tv_work_money = 0x7f08041d;

        public static int tv_work_name = 0x7f08041e;

        public static int tv_yuan = 0x7f080420;

        public static int tv_zjiang = 0x7f080426;

        public static int view_djz = 0x7f080448;

        public static int view_top = 0x7f08044d;

        public static int view_top_bg = 0x7f08044e;
    }

    public static final class layout {
        private layout() {}

        public static int dialog_act = 0x7f0b0041;

        public static int dialog_bind_online = 0x7f0b0042;

        public static int fragment_home_page = 0x7f0b0055;

        public static int item_djz = 0x7f0b0068;

        public static int item_first_top_act = 0x7f0b0069;

        public static int item_hot_work = 0x7f0b006b;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int homepage_img_tortarel_icon = 0x7f0e0003;

        public static int homepage_img_full_bg = 0x7f0e0004;

        public static int homepage_img_news = 0x7f0e0005;

        public static int homepage_img_yw_slogo = 0x7f0e0006;

        public static int homepage_one_recomm = 0x7f0e0007;

        public static int homepage_right_jt = 0x7f0e0008;

        public static int homepage_sign_sign = 0x7f0e0009;

        public static int homepage_three_recomm = 0x7f0e000a;

        public static int homepage_two_recomm = 0x7f0e000b;

        public static int img_home_page_djz = 0x7f0e0021;

        public static int img_homepage_kf = 0x7f0e0022;

        public static int img_homepage_news = 0x7f0e0023;

        public static int img_yw_logo = 0x7f0e0056;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f11001d;

        public static int dummy_button = 0x7f11009c;

        public static int dummy_content = 0x7f11009d;

        public static int hello_blank_fragment = 0x7f1100a6;

        public static int home_page_tx = 0x7f1100a8;
    }

    public static final class style {
        private style() {}

        public static int ThemeOverlay_TortaRel_FullscreenContainer = 0x7f1202a9;

        public static int Theme_TortaRel = 0x7f12024a;

        public static int Widget_Theme_TortaRel_ButtonBar_Fullscreen = 0x7f120493;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] FullscreenAttrs = { 0x7f030233, 0x7f030234 };

        public static int FullscreenAttrs_fullscreenBackgroundColor = 0;

        public static int FullscreenAttrs_fullscreenTextColor = 1;
    }
}
