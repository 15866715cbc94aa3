package si.velvabex.tus;

public final class R {
  private R() {}

  public static final class attr {
    public static int appWidgetTextColor = 2130903092;

    private attr() {}
  }

  public static final class color {
    public static int splashprimary = 2131034840;
    public static int splashscreen_background = 2131034841;
    public static int white = 2131034862;

    private color() {}
  }

  public static final class dimen {
    public static int widget_margin = 2131100241;

    private dimen() {}
  }

  public static final class drawable {
    public static int card_widget_background = 2131165282;
    public static int logo_image = 2131165328;
    public static int logo_notification = 2131165329;
    public static int node_modules_reactnativemaplink_lib_images_applemaps = 2131165359;
    public static int node_modules_reactnativemaplink_lib_images_citymapper = 2131165360;
    public static int node_modules_reactnativemaplink_lib_images_dgis = 2131165361;
    public static int node_modules_reactnativemaplink_lib_images_gett = 2131165362;
    public static int node_modules_reactnativemaplink_lib_images_googlemaps = 2131165363;
    public static int node_modules_reactnativemaplink_lib_images_kakaomap = 2131165364;
    public static int node_modules_reactnativemaplink_lib_images_liftago = 2131165365;
    public static int node_modules_reactnativemaplink_lib_images_lyft = 2131165366;
    public static int node_modules_reactnativemaplink_lib_images_mapsme = 2131165367;
    public static int node_modules_reactnativemaplink_lib_images_mapycz = 2131165368;
    public static int node_modules_reactnativemaplink_lib_images_moovit = 2131165369;
    public static int node_modules_reactnativemaplink_lib_images_navermap = 2131165370;
    public static int node_modules_reactnativemaplink_lib_images_osmand = 2131165371;
    public static int node_modules_reactnativemaplink_lib_images_petalmaps = 2131165372;
    public static int node_modules_reactnativemaplink_lib_images_sygic = 2131165373;
    public static int node_modules_reactnativemaplink_lib_images_tmap = 2131165374;
    public static int node_modules_reactnativemaplink_lib_images_transit = 2131165375;
    public static int node_modules_reactnativemaplink_lib_images_truckmap = 2131165376;
    public static int node_modules_reactnativemaplink_lib_images_uber = 2131165377;
    public static int node_modules_reactnativemaplink_lib_images_waze = 2131165378;
    public static int node_modules_reactnativemaplink_lib_images_yandex = 2131165379;
    public static int node_modules_reactnativemaplink_lib_images_yandexmaps = 2131165380;
    public static int node_modules_reactnativemaplink_lib_images_yandextaxi = 2131165381;
    public static int node_modules_reactnativeuilib_src_assets_icons_check = 2131165382;
    public static int node_modules_reactnativeuilib_src_assets_icons_checksmall = 2131165383;
    public static int node_modules_reactnativeuilib_src_assets_icons_minussmall = 2131165384;
    public static int node_modules_reactnativeuilib_src_assets_icons_plussmall = 2131165385;
    public static int node_modules_reactnativeuilib_src_assets_icons_search = 2131165386;
    public static int node_modules_reactnativeuilib_src_assets_icons_x = 2131165387;
    public static int node_modules_reactnativeuilib_src_assets_icons_xflat = 2131165388;
    public static int node_modules_reactnativeuilib_src_assets_images_gradient = 2131165389;
    public static int node_modules_reactnativeuilib_src_components_chipsinput_assets_xsmall = 2131165390;
    public static int node_modules_reactnativeuilib_src_components_colorswatch_assets_transparentswatch_transparentswatch = 2131165391;
    public static int node_modules_reactnativeuilib_src_components_fader_gradientbottom = 2131165392;
    public static int node_modules_reactnativeuilib_src_components_fader_gradientleft = 2131165393;
    public static int node_modules_reactnativeuilib_src_components_fader_gradientright = 2131165394;
    public static int node_modules_reactnativeuilib_src_components_fader_gradienttop = 2131165395;
    public static int node_modules_reactnativeuilib_src_components_floatingbutton_gradient = 2131165396;
    public static int node_modules_reactnativeuilib_src_components_hint_assets_hinttipmiddle = 2131165397;
    public static int node_modules_reactnativeuilib_src_components_hint_assets_hinttipside = 2131165398;
    public static int node_modules_reactnativeuilib_src_components_overlay_assets_gradientoverlayhigh = 2131165399;
    public static int node_modules_reactnativeuilib_src_components_overlay_assets_gradientoverlaylow = 2131165400;
    public static int node_modules_reactnativeuilib_src_components_overlay_assets_gradientoverlaymedium = 2131165401;
    public static int node_modules_reactnativeuilib_src_components_picker_assets_dropdown = 2131165402;
    public static int node_modules_reactnativeuilib_src_components_scrollbar_assets_gradientoverlay = 2131165403;
    public static int node_modules_reactnativeuilib_src_components_stackaggregator_assets_arrowdown = 2131165404;
    public static int node_modules_reactnativeuilib_src_components_stepper_assets_minusoutline = 2131165405;
    public static int node_modules_reactnativeuilib_src_components_stepper_assets_minusoutlinesmall = 2131165406;
    public static int node_modules_reactnativeuilib_src_components_stepper_assets_plusoutline = 2131165407;
    public static int node_modules_reactnativeuilib_src_components_stepper_assets_plusoutlinesmall = 2131165408;
    public static int node_modules_reactnativeuilib_src_components_wizard_assets_checkmarksmall = 2131165409;
    public static int node_modules_reactnativeuilib_src_components_wizard_assets_exclamationsmall = 2131165410;
    public static int node_modules_reactnativeuilib_src_incubator_calendar_assets_arrowback = 2131165411;
    public static int node_modules_reactnativeuilib_src_incubator_calendar_assets_arrownext = 2131165412;
    public static int node_modules_reactnativeuilib_src_incubator_calendar_assets_up = 2131165413;
    public static int node_modules_reactnativeuilib_src_incubator_toast_assets_checkmarkflat = 2131165414;
    public static int node_modules_reactnativeuilib_src_incubator_toast_assets_exclamationfill = 2131165415;
    public static int node_modules_reactnativeuilib_src_incubator_toast_assets_info = 2131165416;
    public static int node_modules_reactnativeuilib_src_incubator_toast_assets_redcloud = 2131165417;
    public static int node_modules_reactnavigation_elements_src_assets_backicon = 2131165418;
    public static int node_modules_reactnavigation_elements_src_assets_backiconmask = 2131165419;
    public static int rn_edit_text_material = 2131165434;
    public static int splashscreen = 2131165435;
    public static int splashscreen_image = 2131165436;
    public static int src_assets_images_app_icon = 2131165437;
    public static int src_assets_images_appleicon = 2131165438;
    public static int src_assets_images_celebrate = 2131165439;
    public static int src_assets_images_darktheme = 2131165440;
    public static int src_assets_images_diners = 2131165441;
    public static int src_assets_images_dnar_corped = 2131165442;
    public static int src_assets_images_eye_close = 2131165443;
    public static int src_assets_images_eye_open = 2131165444;
    public static int src_assets_images_eyes = 2131165445;
    public static int src_assets_images_finger_up = 2131165446;
    public static int src_assets_images_googleicon = 2131165447;
    public static int src_assets_images_leafflutteringinwind = 2131165448;
    public static int src_assets_images_lighttheme = 2131165449;
    public static int src_assets_images_locationandroid = 2131165450;
    public static int src_assets_images_locationios = 2131165451;
    public static int src_assets_images_logo_tus = 2131165452;
    public static int src_assets_images_memo = 2131165453;
    public static int src_assets_images_mojih10 = 2131165454;
    public static int src_assets_images_pinclosed = 2131165455;
    public static int src_assets_images_pinclosedselected = 2131165456;
    public static int src_assets_images_pindrogerije = 2131165457;
    public static int src_assets_images_pindrogerijeselected = 2131165458;
    public static int src_assets_images_pintrgovine = 2131165459;
    public static int src_assets_images_pintrgovineselected = 2131165460;
    public static int src_assets_images_productplaceholder = 2131165461;
    public static int src_assets_images_systemtheme = 2131165462;
    public static int src_assets_images_tk_logo = 2131165463;
    public static int src_assets_images_tt_logo = 2131165464;
    public static int src_assets_images_welcomescreenshot = 2131165465;
    public static int widget_background = 2131165470;
    public static int widget_preview = 2131165471;

    private drawable() {}
  }

  public static final class id {
    public static int appwidget_card = 2131230808;
    public static int appwidget_container = 2131230809;
    public static int appwidget_image = 2131230810;
    public static int appwidget_not_logged_in = 2131230811;
    public static int appwidget_user = 2131230812;
    public static int image_logo = 2131230955;

    private id() {}
  }

  public static final class integer {
    public static int react_native_dev_server_port = 2131296310;

    private integer() {}
  }

  public static final class layout {
    public static int launch_screen = 2131427380;
    public static int widget = 2131427469;

    private layout() {}
  }

  public static final class mipmap {
    public static int card_widget_background = 2131492864;
    public static int ic_launcher = 2131492865;
    public static int ic_launcher_round = 2131492866;

    private mipmap() {}
  }

  public static final class string {
    public static int account_card_code = 2131689499;
    public static int app_name = 2131689502;
    public static int default_web_client_id = 2131689563;
    public static int facebook_app_id = 2131689568;
    public static int facebook_client_token = 2131689569;
    public static int gcm_defaultSenderId = 2131689571;
    public static int google_api_key = 2131689572;
    public static int google_app_id = 2131689573;
    public static int google_crash_reporting_api_key = 2131689574;
    public static int google_storage_bucket = 2131689575;
    public static int project_id = 2131689664;
    public static int tus_klub_logo = 2131689682;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2131755018;
    public static int ResetEditText = 2131755321;
    public static int SplashScreenTheme = 2131755391;
    public static int ThemeOverlay_TusApp_AppWidgetContainer = 2131755743;
    public static int Theme_App_SplashScreen = 2131755532;

    private style() {}
  }

  public static final class styleable {
    public static int[] AppWidgetAttrs = { 2130903092 };
    public static int AppWidgetAttrs_appWidgetTextColor = 0;

    private styleable() {}
  }

  public static final class xml {
    public static int widget_info = 2131886089;

    private xml() {}
  }
}
