package com.valrora.module_main;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int main_black = 2131034668;

    public static int main_color_indicator_select = 2131034669;

    public static int main_color_indicator_unselect = 2131034670;

    public static int main_color_item_ripple = 2131034671;

    public static int main_transparent = 2131034672;

    public static int main_white = 2131034673;
  }

  public static final class dimen {
    private dimen() {}

    public static int design_bottom_navigation_height = 2131099747;

    public static int design_bottom_navigation_icon_size = 2131099748;

    public static int design_bottom_navigation_margin = 2131099752;
  }

  public static final class drawable {
    private drawable() {}

    public static int main_shape_day_sign_trans = 2131165379;

    public static int main_shape_lucky28_dialog = 2131165380;

    public static int main_shape_privacy_selected = 2131165381;

    public static int main_tab_icon_five_selector = 2131165382;

    public static int main_tab_icon_four_selector = 2131165383;

    public static int main_tab_icon_one_selector = 2131165384;

    public static int main_tab_icon_three_selector = 2131165385;

    public static int main_tab_icon_two_selector = 2131165386;

    public static int main_tab_text_color_selector = 2131165387;

    public static int main_update_progressbar_bg = 2131165388;

    public static int shape_last_login_bg = 2131165524;
  }

  public static final class id {
    private id() {}

    public static int banner = 2131230847;

    public static int bottom_nv = 2131230861;

    public static int checkbox = 2131230888;

    public static int ctl_bg = 2131230927;

    public static int ctl_phone = 2131230954;

    public static int et_code = 2131231030;

    public static int et_phone = 2131231033;

    public static int iv_act = 2131231108;

    public static int iv_close = 2131231115;

    public static int iv_del = 2131231117;

    public static int iv_service = 2131231144;

    public static int iv_update = 2131231157;

    public static int iv_weiChat_login = 2131231159;

    public static int ll_first = 2131231192;

    public static int ll_other_login = 2131231204;

    public static int ll_second = 2131231211;

    public static int ll_title = 2131231216;

    public static int ll_update_now = 2131231220;

    public static int navigation_four = 2131231300;

    public static int navigation_one = 2131231302;

    public static int navigation_three = 2131231303;

    public static int progress_bar = 2131231377;

    public static int rl_bg = 2131231420;

    public static int rl_code = 2131231421;

    public static int rl_parent = 2131231426;

    public static int rl_phone = 2131231427;

    public static int rl_skip = 2131231432;

    public static int splash_bg = 2131231502;

    public static int splash_container = 2131231503;

    public static int top_view = 2131231593;

    public static int tv_contact = 2131231650;

    public static int tv_get_code = 2131231685;

    public static int tv_guide_bottom = 2131231691;

    public static int tv_last_login_phone = 2131231697;

    public static int tv_last_login_wx = 2131231698;

    public static int tv_login = 2131231703;

    public static int tv_oaid = 2131231721;

    public static int tv_ok = 2131231722;

    public static int tv_privacy = 2131231731;

    public static int tv_tip_left = 2131231756;

    public static int tv_tip_right = 2131231757;

    public static int tv_title = 2131231759;

    public static int tv_update_now = 2131231765;

    public static int tv_version = 2131231769;

    public static int tv_wx_login = 2131231775;

    public static int view_oaid = 2131231818;

    public static int viewpager = 2131231829;
  }

  public static final class layout {
    private layout() {}

    public static int dialog_main_oaid = 2131427404;

    public static int dialog_notice = 2131427407;

    public static int main_activity_login = 2131427466;

    public static int main_activity_main = 2131427467;

    public static int main_activity_splash = 2131427468;

    public static int main_dialog_down_load = 2131427469;

    public static int main_dialog_notice_privacy = 2131427470;

    public static int main_item_splash_vp = 2131427471;
  }

  public static final class menu {
    private menu() {}

    public static int main_navigation = 2131558400;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int icon_oaid_right = 2131623948;

    public static int img_home_dialog_vip_close = 2131623968;

    public static int img_oaid_popout = 2131623988;

    public static int img_update_sp = 2131624005;

    public static int main_img_login_bg = 2131624027;

    public static int main_img_login_close = 2131624028;

    public static int main_img_main_tab_five_select = 2131624029;

    public static int main_img_main_tab_five_unselect = 2131624030;

    public static int main_img_main_tab_four_select = 2131624031;

    public static int main_img_main_tab_four_unselect = 2131624032;

    public static int main_img_main_tab_one_select = 2131624033;

    public static int main_img_main_tab_one_unselect = 2131624034;

    public static int main_img_main_tab_three_select = 2131624035;

    public static int main_img_main_tab_three_unselect = 2131624036;

    public static int main_img_main_tab_two_select = 2131624037;

    public static int main_img_main_tab_two_unselect = 2131624038;

    public static int main_img_splash = 2131624039;

    public static int main_img_splash_guide_1 = 2131624040;

    public static int main_img_splash_guide_2 = 2131624041;

    public static int main_img_weichat_login = 2131624042;

    public static int main_splash_bottom = 2131624043;
  }

  public static final class string {
    private string() {}

    public static int main_app_name = 2131820747;

    public static int main_tab_four_name = 2131820748;

    public static int main_tab_one_name = 2131820749;

    public static int main_tab_three_name = 2131820750;

    public static int main_tab_two_name = 2131820751;
  }

  public static final class style {
    private style() {}

    public static int CustomBottomNavigationView = 2131886377;

    public static int main_Base_Theme_TortaRel = 2131887264;

    public static int main_FirstPageTheme = 2131887265;

    public static int main_Theme_TortaRel = 2131887266;

    public static int main_bottom_tab_title_active = 2131887267;

    public static int main_bottom_tab_title_inactive = 2131887268;

    public static int main_circle_dialog = 2131887269;
  }
}
