package com.quavodex.xtreamiptv;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black = 0x7f050021;

    public static final int colorAccent = 0x7f050032;

    public static final int colorButton = 0x7f050033;

    public static final int colorPrimary = 0x7f050034;

    public static final int colorPrimaryDark = 0x7f050035;

    public static final int ic_launcher_background = 0x7f050072;

    public static final int white = 0x7f050319;
  }

  public static final class dimen {
    private dimen() {}

    public static final int fab_margin = 0x7f060092;
  }

  public static final class drawable {
    private drawable() {}

    public static final int custom_back = 0x7f070097;

    public static final int custom_toolbar = 0x7f070098;

    public static final int error = 0x7f0700a4;

    public static final int error_main = 0x7f0700a5;

    public static final int error_ply = 0x7f0700a6;

    public static final int gradient_drawable = 0x7f0700a9;

    public static final int ic_10s_ffwd = 0x7f0700aa;

    public static final int ic_10s_rew = 0x7f0700ab;

    public static final int ic_fullscreen_open = 0x7f0700af;

    public static final int ic_launcher_background = 0x7f0700b1;

    public static final int ic_launcher_foreground = 0x7f0700b2;

    public static final int ic_small_icon = 0x7f0700bb;

    public static final int loading = 0x7f0700bc;

    public static final int loading_main = 0x7f0700bd;

    public static final int screen_mini = 0x7f070105;
  }

  public static final class font {
    private font() {}

    public static final int font = 0x7f080000;

    public static final int remissis = 0x7f080001;
  }

  public static final class id {
    private id() {}

    public static final int First2Fragment = 0x7f090005;

    public static final int FirstFragment = 0x7f090006;

    public static final int Second2Fragment = 0x7f09000e;

    public static final int SecondFragment = 0x7f09000f;

    public static final int action_First2Fragment_to_Second2Fragment = 0x7f090037;

    public static final int action_FirstFragment_to_SecondFragment = 0x7f090038;

    public static final int action_Second2Fragment_to_First2Fragment = 0x7f090039;

    public static final int action_SecondFragment_to_FirstFragment = 0x7f09003a;

    public static final int adView = 0x7f09004e;

    public static final int appbarLayout = 0x7f09005c;

    public static final int button1 = 0x7f090074;

    public static final int image_play = 0x7f0900f0;

    public static final int img_play1 = 0x7f0900f2;

    public static final int img_view1 = 0x7f0900f3;

    public static final int linearLayout_adView = 0x7f090107;

    public static final int nav_graph = 0x7f09014a;

    public static final int nav_graph2 = 0x7f09014b;

    public static final int toolbar = 0x7f0901f4;

    public static final int webview = 0x7f09020f;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_1 = 0x7f0c001c;

    public static final int activity_loading = 0x7f0c001d;

    public static final int activity_main = 0x7f0c001e;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0e0000;

    public static final int ic_launcher_foreground = 0x7f0e0001;

    public static final int ic_launcher_round = 0x7f0e0002;
  }

  public static final class navigation {
    private navigation() {}

    public static final int nav_graph = 0x7f0f0000;

    public static final int nav_graph2 = 0x7f0f0001;
  }

  public static final class string {
    private string() {}

    public static final int act1 = 0x7f12001b;

    public static final int ad_error = 0x7f12001c;

    public static final int admob_app_id = 0x7f12001d;

    public static final int admob_banner_id = 0x7f12001e;

    public static final int app_name = 0x7f120020;

    public static final int btn_retry = 0x7f120028;

    public static final int dialog_no = 0x7f120041;

    public static final int exit_txt = 0x7f120044;

    public static final int first_fragment_label = 0x7f12004c;

    public static final int gcm_defaultSenderId = 0x7f12004d;

    public static final int generate_server = 0x7f12004e;

    public static final int google_api_key = 0x7f12004f;

    public static final int google_app_id = 0x7f120050;

    public static final int google_crash_reporting_api_key = 0x7f120051;

    public static final int google_storage_bucket = 0x7f120052;

    public static final int interstitial_ad = 0x7f120055;

    public static final int loading_txt = 0x7f120058;

    public static final int msg_failed_stream = 0x7f12007f;

    public static final int project_id = 0x7f1200d2;

    public static final int second_fragment_label = 0x7f1200de;

    public static final int url_bt1 = 0x7f1200e2;

    public static final int url_bt_play = 0x7f1200e3;

    public static final int waiting_txt = 0x7f1200e4;

    public static final int whops = 0x7f1200e6;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 0x7f13000b;

    public static final int AppTheme_NoActionbar = 0x7f13000c;

    public static final int AppTheme_ToolbarFont = 0x7f13000d;

    public static final int Base_Theme_cccam48h = 0x7f13007b;

    public static final int TextAppearance_TabsFont = 0x7f13020c;

    public static final int Theme_cccam48h = 0x7f130277;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f150000;

    public static final int data_extraction_rules = 0x7f150001;
  }
}
