package com.valrora.module_my;

public final class R {
  private R() {}

  public static final class color {
    public static int black=0x7f050021;

    public static int gray=0x7f05006f;

    public static int white=0x7f05038d;

    private color() {}
  }

  public static final class drawable {
    public static int member_bj_progress_drawable=0x7f0700d7;

    public static int member_hj_progress_drawable=0x7f0700d8;

    public static int member_zs_progress_drawable=0x7f0700d9;

    public static int shape_member_tab_bj_select=0x7f070155;

    public static int shape_member_tab_hj_select=0x7f070156;

    public static int shape_member_tab_unselect=0x7f070157;

    public static int shape_member_tab_zs_select=0x7f070158;

    public static int shape_my_loginout_bg=0x7f070159;

    public static int shape_my_tx_bg=0x7f07015a;

    private drawable() {}
  }

  public static final class id {
    public static int bar=0x7f080082;

    public static int company_name=0x7f0800b6;

    public static int ctl_act=0x7f0800cc;

    public static int ctl_base_info=0x7f0800ce;

    public static int ctl_bg=0x7f0800cf;

    public static int ctl_bg_bg=0x7f0800d0;

    public static int ctl_bir=0x7f0800d2;

    public static int ctl_djs=0x7f0800d8;

    public static int ctl_info=0x7f0800db;

    public static int ctl_item=0x7f0800dc;

    public static int ctl_man=0x7f0800e1;

    public static int ctl_member_content=0x7f0800e3;

    public static int ctl_member_list=0x7f0800e4;

    public static int ctl_name=0x7f0800e6;

    public static int ctl_notes=0x7f0800e7;

    public static int ctl_parent=0x7f0800e9;

    public static int ctl_sex=0x7f0800ed;

    public static int ctl_tab=0x7f0800ef;

    public static int ctl_toolbar=0x7f0800f1;

    public static int ctl_top=0x7f0800f2;

    public static int ctl_tx=0x7f0800f5;

    public static int ctl_userInfo=0x7f0800f6;

    public static int ctl_verification=0x7f0800f7;

    public static int ctl_vip=0x7f0800f8;

    public static int ctl_withdraw=0x7f0800f9;

    public static int ctl_withdraw_des=0x7f0800fa;

    public static int ctl_withdraw_money=0x7f0800fb;

    public static int ctl_woman=0x7f0800fc;

    public static int ctl_work=0x7f0800fd;

    public static int ctl_zjsw=0x7f0800ff;

    public static int et_check_num=0x7f080135;

    public static int et_name=0x7f080137;

    public static int et_pwd=0x7f08013a;

    public static int et_re_pwd=0x7f08013b;

    public static int et_zfb_name=0x7f08013c;

    public static int get_check_numb=0x7f080154;

    public static int iv_act=0x7f080184;

    public static int iv_bir_close=0x7f080189;

    public static int iv_del=0x7f08018d;

    public static int iv_delete=0x7f08018e;

    public static int iv_djs=0x7f080190;

    public static int iv_icon=0x7f080191;

    public static int iv_info=0x7f080192;

    public static int iv_jt=0x7f080193;

    public static int iv_member=0x7f080196;

    public static int iv_member_tip=0x7f080197;

    public static int iv_name_close=0x7f080198;

    public static int iv_pic=0x7f08019c;

    public static int iv_right=0x7f0801a4;

    public static int iv_select_man=0x7f0801a6;

    public static int iv_select_woman=0x7f0801a7;

    public static int iv_service=0x7f0801a8;

    public static int iv_sm=0x7f0801ab;

    public static int iv_tip=0x7f0801ae;

    public static int iv_top_tip=0x7f0801b3;

    public static int iv_zfb=0x7f0801ba;

    public static int kiv_act=0x7f0801bf;

    public static int ll_item=0x7f0801db;

    public static int ll_right=0x7f0801e7;

    public static int ll_sw=0x7f0801ed;

    public static int loading=0x7f0801f6;

    public static int modify_phone_numb=0x7f08021b;

    public static int my_phone_numb=0x7f08023d;

    public static int ns_view=0x7f080253;

    public static int nsv=0x7f080257;

    public static int nsv_parent=0x7f080258;

    public static int pb_member=0x7f08027e;

    public static int refresh=0x7f0802b0;

    public static int riv_head=0x7f0802b9;

    public static int riv_work=0x7f0802ba;

    public static int rl_act=0x7f0802bb;

    public static int rl_bg=0x7f0802bc;

    public static int rl_member_list=0x7f0802c0;

    public static int rl_money=0x7f0802c1;

    public static int rl_setting=0x7f0802c7;

    public static int rl_toolbar=0x7f0802cb;

    public static int rl_work=0x7f0802cd;

    public static int rl_zjsw=0x7f0802cf;

    public static int rlv_card=0x7f0802d0;

    public static int rlv_info=0x7f0802d1;

    public static int rlv_set=0x7f0802d3;

    public static int rlv_wx=0x7f0802d4;

    public static int swipe_refresh=0x7f080333;

    public static int toolbar=0x7f080363;

    public static int top_view=0x7f080369;

    public static int tv_account=0x7f080388;

    public static int tv_alipay_state=0x7f08038c;

    public static int tv_bir=0x7f080395;

    public static int tv_confirm=0x7f0803a1;

    public static int tv_copyright=0x7f0803a6;

    public static int tv_current_money=0x7f0803a8;

    public static int tv_des=0x7f0803ac;

    public static int tv_djs_des=0x7f0803b7;

    public static int tv_id=0x7f0803cd;

    public static int tv_info_des=0x7f0803ce;

    public static int tv_loginout=0x7f0803d8;

    public static int tv_member_level=0x7f0803da;

    public static int tv_member_name=0x7f0803db;

    public static int tv_member_record=0x7f0803dc;

    public static int tv_member_status=0x7f0803dd;

    public static int tv_member_tj=0x7f0803df;

    public static int tv_money=0x7f0803e0;

    public static int tv_money_des=0x7f0803e1;

    public static int tv_money_tip=0x7f0803e2;

    public static int tv_money_title=0x7f0803e3;

    public static int tv_name=0x7f0803e5;

    public static int tv_no=0x7f0803e6;

    public static int tv_no_more_data=0x7f0803e8;

    public static int tv_price=0x7f0803f2;

    public static int tv_quit=0x7f0803f6;

    public static int tv_right=0x7f0803f9;

    public static int tv_set_pwd=0x7f0803fd;

    public static int tv_sm=0x7f0803fe;

    public static int tv_swlj=0x7f080405;

    public static int tv_time=0x7f080409;

    public static int tv_tip=0x7f08040a;

    public static int tv_tip_des=0x7f08040b;

    public static int tv_title=0x7f08040f;

    public static int tv_tjrw=0x7f080411;

    public static int tv_tx=0x7f080413;

    public static int tv_tx_des=0x7f080414;

    public static int tv_validity=0x7f080416;

    public static int tv_verification_content=0x7f080417;

    public static int tv_verification_title=0x7f080418;

    public static int tv_version=0x7f080419;

    public static int tv_withdraw=0x7f08041a;

    public static int tv_withdraw_confirm=0x7f08041b;

    public static int tv_zfb_account=0x7f080421;

    public static int tv_zfb_des=0x7f080422;

    public static int tv_zfb_numb=0x7f080423;

    public static int tv_zisw=0x7f080424;

    public static int tv_zjsw=0x7f080427;

    public static int view_line=0x7f080449;

    public static int view_top=0x7f08044d;

    private id() {}
  }

  public static final class layout {
    public static int activity_about_app=0x7f0b001c;

    public static int activity_authentication=0x7f0b001d;

    public static int activity_member_center=0x7f0b0021;

    public static int activity_member_detail=0x7f0b0022;

    public static int activity_personal_info=0x7f0b0024;

    public static int activity_set_person_info=0x7f0b0026;

    public static int activity_setting=0x7f0b0027;

    public static int activity_withdraw=0x7f0b002a;

    public static int activity_withdrawal_records=0x7f0b002b;

    public static int dialog_account_balance_low=0x7f0b0040;

    public static int dialog_bind_zfb=0x7f0b0043;

    public static int dialog_check_deviceid=0x7f0b0045;

    public static int dialog_draw_phone_msg=0x7f0b0049;

    public static int dialog_my_center_connectservice=0x7f0b004d;

    public static int dialog_my_center_loginout=0x7f0b004e;

    public static int dialog_withdraw_success=0x7f0b0051;

    public static int fragment_my=0x7f0b0056;

    public static int item_member_detail=0x7f0b006d;

    public static int item_member_level=0x7f0b006e;

    public static int item_my_act=0x7f0b0071;

    public static int item_my_setting=0x7f0b0072;

    public static int item_my_zjsw=0x7f0b0074;

    public static int item_person_info=0x7f0b0076;

    public static int item_withdraw_money=0x7f0b007e;

    public static int item_withdrawalrecords=0x7f0b007f;

    private layout() {}
  }

  public static final class mipmap {
    public static int img_bj_djs=0x7f0e0010;

    public static int img_left_jt=0x7f0e0025;

    public static int img_member_normal=0x7f0e0026;

    public static int img_member_tip_bj=0x7f0e0027;

    public static int img_member_tip_hj=0x7f0e0028;

    public static int img_member_tip_normal=0x7f0e0029;

    public static int img_member_tip_zs=0x7f0e002a;

    public static int img_my_bg=0x7f0e002e;

    public static int img_my_close=0x7f0e002f;

    public static int img_my_setting=0x7f0e0030;

    public static int img_sex_select=0x7f0e0041;

    public static int img_withdraw_item_select=0x7f0e0047;

    public static int img_withdraw_tip=0x7f0e0048;

    public static int img_withdraw_top_bg=0x7f0e0049;

    public static int img_withdraw_verification=0x7f0e004a;

    public static int img_withdraw_zfb=0x7f0e004b;

    public static int img_withdrawsuccess=0x7f0e004c;

    public static int img_zs_djs=0x7f0e0057;

    private mipmap() {}
  }

  public static final class string {
    public static int business_affairs_qq=0x7f110027;

    public static int business_affairs_qq_num=0x7f110028;

    public static int company_name=0x7f110095;

    public static int company_tip_contact=0x7f110096;

    private string() {}
  }
}
