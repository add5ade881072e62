package com.valrora.module_web;

public final class R {
  private R() {}

  public static final class color {
    public static int web_black=2131035017;

    public static int web_line_color=2131035018;

    public static int web_transparent=2131035019;

    public static int web_white=2131035020;

    private color() {}
  }

  public static final class drawable {
    public static int bg_progress_rounded=2131165321;

    public static int bg_progressbar_loading=2131165322;

    public static int progress_bar=2131165454;

    private drawable() {}
  }

  public static final class id {
    public static int bar=2131230850;

    public static int con_parent=2131230905;

    public static int container=2131230912;

    public static int ctl_loading=2131230944;

    public static int iv_loading=2131231125;

    public static int ll_toolbar=2131231217;

    public static int ll_top=2131231218;

    public static int loading=2131231222;

    public static int progress_bar=2131231377;

    public static int progressBar=2131231375;

    public static int top_view=2131231593;

    public static int tv_progress=2131231732;

    private id() {}
  }

  public static final class layout {
    public static int view_game_loading=2131427585;

    public static int web_activity_h5=2131427586;

    public static int web_activity_head_h5=2131427587;

    public static int web_game_h5=2131427588;

    public static int web_third_game_h5=2131427589;

    private layout() {}
  }

  public static final class mipmap {
    public static int img_game_loading=2131623966;

    private mipmap() {}
  }

  public static final class string {
    public static int web_app_name=2131821026;

    private string() {}
  }

  public static final class style {
    public static int web_Base_Theme_TortaRel=2131887285;

    public static int web_Theme_TortaRel=2131887286;

    private style() {}
  }
}
