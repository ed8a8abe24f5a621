/*
 * Gives names to a fixed set of int values so that other code can refer to a view id by name
 * instead of by number; the class has no state or behaviour beyond these public static final
 * fields.
 */
package com.torrador;

/**
 * View id constants.
 */
public final class ViewIds {
  /**
   * Every field in this class is a static final int set from a literal, which makes it a
   * compile-time constant. The compiler copies the number into each class that reads it, so a
   * changed value reaches callers only when they are recompiled as well. The same property lets
   * these names be used as case labels in a switch on an int. Bitmap, Circle and OriginalText hold
   * 2131492895, 2131492896 and 2131492897.
   */
  public static final int Bitmap = 2131492895;

  /**
   * No constructor is declared, so Java supplies a public no-argument one. The fields are static,
   * though, and are read through the class name without an instance; final only stops subclassing.
   */
  public static final int Circle = 2131492896;

  /**
   * The compiler rejects a second field with an existing name, but it does not compare values, so
   * the number for a new field has to be checked by hand against the ones already here.
   */
  public static final int OriginalText = 2131492897;

  /**
   * StyleDefault (2131492899) and StyleOneself (2131492900) close the consecutive run 2131492895
   * to 2131492900 that begins with Bitmap.
   */
  public static final int StyleDefault = 2131492899;

  public static final int StyleOneself = 2131492900;

  /**
   * Fields are ordered by the character codes of their names, capitals first, and not by value.
   * Text holds 2131492898, between OriginalText and StyleDefault, yet it appears after
   * StyleOneself because T follows S. It is a separate field from lowercase text, which holds
   * 2131493238, because Java names are case-sensitive.
   */
  public static final int Text = 2131492898;

  /**
   * The four about_tv_ fields take the consecutive values 2131492958 to 2131492961, but not in
   * listing order: version is 2131492958, official 2131492959, wx 2131492960 and sina 2131492961.
   */
  public static final int about_tv_official = 2131492959;

  public static final int about_tv_sina = 2131492961;

  public static final int about_tv_version = 2131492958;

  public static final int about_tv_wx = 2131492960;

  /**
   * action0 (2131493228) starts a run of thirteen consecutive values ending at 2131493240. The run
   * also covers cancel_action, status_bar_latest_event_content, media_actions, action_divider,
   * line1, time, chronometer, text2, line3, text, info and end_padder. Sharing a prefix with the
   * action_bar fields does not place it near them in value.
   */
  public static final int action0 = 2131493228;

  /**
   * action_bar (2131492943) and its neighbours in value run backwards relative to the listing:
   * action_bar_container is 2131492942, decor_content_parent 2131492941, action_mode_bar
   * 2131492940, action_mode_bar_stub 2131492939 and action_bar_root 2131492938.
   */
  public static final int action_bar = 2131492943;

  /**
   * action_bar_activity_content holds 2131492864. action_bar_spinner, action_menu_divider,
   * action_menu_presenter, home and item_touch_helper_previous_elevation follow with 2131492865 to
   * 2131492869, so names far apart in this listing can be adjacent in value.
   */
  public static final int action_bar_activity_content = 2131492864;

  public static final int action_bar_container = 2131492942;

  public static final int action_bar_root = 2131492938;

  public static final int action_bar_spinner = 2131492865;

  /**
   * action_bar_subtitle is listed first but holds 2131492912, one above action_bar_title at
   * 2131492911.
   */
  public static final int action_bar_subtitle = 2131492912;

  public static final int action_bar_title = 2131492911;

  public static final int action_context_bar = 2131492944;

  public static final int action_divider = 2131493232;

  public static final int action_menu_divider = 2131492866;

  public static final int action_menu_presenter = 2131492867;

  public static final int action_mode_bar = 2131492940;

  public static final int action_mode_bar_stub = 2131492939;

  /**
   * action_mode_close_button at 2131492913 begins a run that goes through
   * activity_chooser_view_content, expand_activities_button, image, default_activity_button,
   * list_item and icon, and ends with title at 2131492920.
   */
  public static final int action_mode_close_button = 2131492913;

  public static final int activity_chooser_view_content = 2131492914;

  /**
   * advertisement_img and advertisement_skip hold the adjacent values 2131493022 and 2131493023.
   */
  public static final int advertisement_img = 2131493022;

  public static final int advertisement_skip = 2131493023;

  public static final int alertTitle = 2131492926;

  /**
   * always, collapseActionView, ifRoom, never, withText and wrap_content hold 2131492901 to
   * 2131492906. They keep that same relative order in the listing, although other fields appear
   * between them.
   */
  public static final int always = 2131492901;

  /**
   * appointment_confirm_box (2131493084) and appointment_tv_confirm (2131493085) come straight
   * after dialog_product_tv_tip1 and dialog_product_tv_tip2 at 2131493082 and 2131493083.
   */
  public static final int appointment_confirm_box = 2131493084;

  /**
   * The appointment_detail_ fields fill 2131492971 to 2131492982 except 2131492973, which belongs
   * to appointment_item_ll_number. A name's prefix therefore does not show which run its value
   * falls in.
   */
  public static final int appointment_detail_image = 2131492971;

  public static final int appointment_detail_tv_create_time = 2131492976;

  public static final int appointment_detail_tv_memo = 2131492982;

  public static final int appointment_detail_tv_mobile = 2131492981;

  public static final int appointment_detail_tv_name = 2131492972;

  public static final int appointment_detail_tv_number = 2131492979;

  public static final int appointment_detail_tv_order = 2131492975;

  public static final int appointment_detail_tv_place = 2131492974;

  public static final int appointment_detail_tv_star = 2131492978;

  public static final int appointment_detail_tv_status = 2131492977;

  public static final int appointment_detail_tv_user = 2131492980;

  /**
   * The appointment_et_ fields are spread over 2131493252 to 2131493260. They share that range
   * with textView4 (2131493253), product_appointment_et_place2 (2131493256) and appointment_note
   * (2131493259), and product_appointment_tv_rule follows at 2131493261.
   */
  public static final int appointment_et_memo = 2131493260;

  public static final int appointment_et_mobile = 2131493258;

  public static final int appointment_et_name = 2131493257;

  public static final int appointment_et_place = 2131493255;

  public static final int appointment_et_time = 2131493254;

  public static final int appointment_et_type = 2131493252;

  public static final int appointment_img_background = 2131493248;

  public static final int appointment_img_head = 2131493249;

  /**
   * The appointment_item_ values run from tv_order at 2131492965 through tv_status, image, tv_name
   * and tv_number to tv_time at 2131492970. ll_number stands apart at 2131492973.
   */
  public static final int appointment_item_image = 2131492967;

  public static final int appointment_item_ll_number = 2131492973;

  public static final int appointment_item_tv_name = 2131492968;

  public static final int appointment_item_tv_number = 2131492969;

  public static final int appointment_item_tv_order = 2131492965;

  public static final int appointment_item_tv_status = 2131492966;

  public static final int appointment_item_tv_time = 2131492970;

  /**
   * appointment_list holds 2131492983, just below appointment_type_name, appointment_type_number
   * and appointment_type_available at 2131492984 to 2131492986. Those three sit directly under the
   * bank_detail_ run.
   */
  public static final int appointment_list = 2131492983;

  public static final int appointment_note = 2131493259;

  public static final int appointment_rl_title = 2131493262;

  public static final int appointment_scroll = 2131493247;

  /**
   * appointment_tv_close holds 2131493048, away from the other appointment_tv_ fields. It is
   * followed by appointment_type_list at 2131493049 and setup_dialog_layout at 2131493050.
   */
  public static final int appointment_tv_close = 2131493048;

  public static final int appointment_tv_code = 2131493250;

  public static final int appointment_tv_confirm = 2131493085;

  /**
   * appointment_tv_name, type, time, place and number take 2131493076 to 2131493080. They sit
   * between dialog_appointment_tv_close at 2131493075 and dialog_appointment_cb_agree at
   * 2131493081.
   */
  public static final int appointment_tv_name = 2131493076;

  public static final int appointment_tv_number = 2131493080;

  public static final int appointment_tv_place = 2131493079;

  public static final int appointment_tv_time = 2131493078;

  /**
   * appointment_tv_title (2131493265) comes after appointment_rl_title (2131493262) and after
   * product_appointment_goback and product_appointment_tv_goback at 2131493263 and 2131493264.
   */
  public static final int appointment_tv_title = 2131493265;

  public static final int appointment_tv_type = 2131493077;

  public static final int appointment_type_available = 2131492986;

  public static final int appointment_type_list = 2131493049;

  public static final int appointment_type_name = 2131492984;

  public static final int appointment_type_number = 2131492985;

  /**
   * band_result_tv_tip holds 2131493009. With bind_result_rl_close (2131493007),
   * bind_result_tv_img (2131493008) and bind_result_btn_confirm (2131493010) it forms one
   * consecutive run, though it is spelt with band_ instead of bind_.
   */
  public static final int band_result_tv_tip = 2131493009;

  /**
   * The seven bank_detail_ fields are consecutive from 2131492987 to 2131492993, in value order
   * img, tv_name, tv_iscash, tv_card, tv_limit_each, tv_limit_day, tv_delete.
   */
  public static final int bank_detail_img = 2131492987;

  public static final int bank_detail_tv_card = 2131492990;

  public static final int bank_detail_tv_delete = 2131492993;

  public static final int bank_detail_tv_iscash = 2131492989;

  public static final int bank_detail_tv_limit_day = 2131492992;

  public static final int bank_detail_tv_limit_each = 2131492991;

  public static final int bank_detail_tv_name = 2131492988;

  /**
   * bank_list_rl_nodata (2131493421) sits just below the bank_list_item_ run. That run goes
   * background, layout, icon, name, type, isCash, number, delete, from 2131493422 to 2131493429.
   */
  public static final int bank_list_item_background = 2131493422;

  public static final int bank_list_item_delete = 2131493429;

  public static final int bank_list_item_icon = 2131493424;

  public static final int bank_list_item_isCash = 2131493427;

  public static final int bank_list_item_layout = 2131493423;

  public static final int bank_list_item_name = 2131493425;

  public static final int bank_list_item_number = 2131493428;

  public static final int bank_list_item_type = 2131493426;

  public static final int bank_list_rl_nodata = 2131493421;

  public static final int bar_chart = 2131493267;

  public static final int barchart = 2131493157;

  /**
   * beginning, end, middle, center, left and right hold 2131492889 to 2131492894 in that order,
   * which differs from their order in the listing.
   */
  public static final int beginning = 2131492889;

  /**
   * The bind_card_ fields span 2131492994 (et_name) to 2131493005 (bt_bind). textView3 at
   * 2131492995 is the only field with another prefix inside that range.
   */
  public static final int bind_card_bt_bind = 2131493005;

  public static final int bind_card_et_card = 2131493000;

  public static final int bind_card_et_code = 2131493003;

  public static final int bind_card_et_id = 2131492996;

  public static final int bind_card_et_image = 2131492999;

  public static final int bind_card_et_name = 2131492994;

  public static final int bind_card_et_phone = 2131493001;

  public static final int bind_card_image_code = 2131492998;

  public static final int bind_card_rl_image = 2131492997;

  public static final int bind_card_tv_agreement = 2131493004;

  public static final int bind_card_tv_code = 2131493002;

  /**
   * bind_card_verify_support (2131493012) lies between card_verify_et_card (2131493011) and
   * card_verify_bt_next (2131493013), not beside the other bind_card_ fields.
   */
  public static final int bind_card_verify_support = 2131493012;

  public static final int bind_result_btn_confirm = 2131493010;

  public static final int bind_result_rl_close = 2131493007;

  public static final int bind_result_tv_img = 2131493008;

  /**
   * The bind_xingye_card_ and bind_xingye_code_ fields lie in 2131493014 to 2131493021. textView
   * sits inside that range at 2131493017, between et_name and et_phone.
   */
  public static final int bind_xingye_card_bt_bind = 2131493019;

  public static final int bind_xingye_card_et_code = 2131493014;

  public static final int bind_xingye_card_et_name = 2131493016;

  public static final int bind_xingye_card_et_phone = 2131493018;

  public static final int bind_xingye_card_tv_code = 2131493015;

  public static final int bind_xingye_code_btn = 2131493021;

  public static final int bind_xingye_code_et = 2131493020;

  public static final int binding_tv = 2131493416;

  /**
   * bottom and top hold 2131492909 and 2131492910, right after triangle and underline at
   * 2131492907 and 2131492908.
   */
  public static final int bottom = 2131492909;

  /**
   * home_viewpager (2131493198), home_bottom_action_bar, main_function_introduce, the bottom_
   * fields, home_hint_icon and out_call_hint_icon (2131493210) form one run. The bottom_ layouts
   * and buttons interleave in it, for example main_layout 2131493202 and main_btn 2131493203.
   */
  public static final int bottom_bar_layout = 2131493201;

  public static final int bottom_find_btn = 2131493207;

  public static final int bottom_main_btn = 2131493203;

  public static final int bottom_main_layout = 2131493202;

  public static final int bottom_out_call_btn = 2131493209;

  public static final int bottom_product_btn = 2131493206;

  public static final int bottom_product_layout = 2131493205;

  public static final int bottom_self_layout = 2131493208;

  /**
   * buttonPanel, spacer, parentPanel, topPanel, title_template, alertTitle and contentPanel are
   * consecutive from 2131492921 to 2131492927.
   */
  public static final int buttonPanel = 2131492921;

  public static final int cancel_action = 2131493229;

  public static final int card_verify_bt_next = 2131493013;

  public static final int card_verify_et_card = 2131493011;

  public static final int center = 2131492892;

  /**
   * line_chart (2131493266) and bar_chart (2131493267) precede the chart_minutes_ run. That run
   * pairs each ll_ with its tv_ and tv_..._bar: speed takes 2131493268 to 2131493270, detail
   * 2131493271 to 2131493273, and vp closes at 2131493274.
   */
  public static final int chart_minutes_ll_detail = 2131493271;

  public static final int chart_minutes_ll_speed = 2131493268;

  public static final int chart_minutes_tv_detail = 2131493272;

  public static final int chart_minutes_tv_detail_bar = 2131493273;

  public static final int chart_minutes_tv_speed = 2131493269;

  public static final int chart_minutes_tv_speed_bar = 2131493270;

  public static final int chart_minutes_vp = 2131493274;

  public static final int check_photo_layout = 2131492964;

  public static final int check_photo_viewpager = 2131492963;

  public static final int checkbox = 2131492935;

  public static final int chronometer = 2131493235;

  public static final int collapseActionView = 2131492902;

  public static final int combinedchart = 2131493156;

  /**
   * common_grid_icon and common_grid_value (2131493024, 2131493025) are followed by the five
   * list_item_ fields at 2131493026 to 2131493030, in value order left_icon, value, right_icon,
   * right_value, line.
   */
  public static final int common_grid_icon = 2131493024;

  public static final int common_grid_value = 2131493025;

  public static final int common_network_layout = 2131493034;

  public static final int common_network_tv_again = 2131493035;

  /**
   * common_titile_ and common_title_ are distinct prefixes, and code must use each name exactly as
   * declared. Together they take 2131493041 (common_title_goback) to 2131493047
   * (common_titile_line).
   */
  public static final int common_titile_line = 2131493047;

  public static final int common_titile_right = 2131493043;

  public static final int common_titile_right_image = 2131493045;

  public static final int common_titile_right_share = 2131493044;

  public static final int common_title_close = 2131493042;

  public static final int common_title_goback = 2131493041;

  /**
   * common_title_layout (2131493006) lies between bind_card_bt_bind (2131493005) and
   * bind_result_rl_close (2131493007), not with the other common_title_ fields.
   */
  public static final int common_title_layout = 2131493006;

  public static final int common_title_value = 2131493046;

  /**
   * The three common_webview_ fields (2131493031 to 2131493033), the two common_network_ fields,
   * the four notice_ fields and start_img (2131493040) are consecutive.
   */
  public static final int common_webview_father_layout = 2131493031;

  public static final int common_webview_layout = 2131493032;

  public static final int common_webview_progressbar = 2131493033;

  public static final int contentPanel = 2131492927;

  public static final int custom = 2131492933;

  public static final int customPanel = 2131492932;

  /**
   * date_time_date and date_time_time (2131493065, 2131493066) directly follow
   * dialog_date_tv_cancel and dialog_date_tv_confirm at 2131493063 and 2131493064.
   */
  public static final int date_time_date = 2131493065;

  public static final int date_time_time = 2131493066;

  /**
   * The deal_tv_ fields are listed amount, price, time, but their values go the other way: time
   * 2131493275, price 2131493276, amount 2131493277.
   */
  public static final int deal_tv_amount = 2131493277;

  public static final int deal_tv_price = 2131493276;

  public static final int deal_tv_time = 2131493275;

  public static final int decor_content_parent = 2131492941;

  public static final int default_activity_button = 2131492917;

  public static final int dialog_appointment_cb_agree = 2131493081;

  public static final int dialog_appointment_tv_close = 2131493075;

  public static final int dialog_back = 2131493245;

  /**
   * dialog_band_tv_content (2131493052) and dialog_band_tv_confirm (2131493053) follow
   * dialog_quit_tv_title (2131493051). share_dialog_layout (2131493054) comes before the
   * dialog_camera_tv fields at 2131493055 to 2131493057.
   */
  public static final int dialog_band_tv_confirm = 2131493053;

  public static final int dialog_band_tv_content = 2131493052;

  public static final int dialog_camera_tv = 2131493055;

  public static final int dialog_camera_tv_album = 2131493056;

  public static final int dialog_camera_tv_cancel = 2131493057;

  public static final int dialog_cancel = 2131493073;

  /**
   * The dialog_check_ fields take 2131493058, 2131493059, 2131493061 and 2131493062.
   * dialog_common_cancel fills 2131493060, between et_input and bt_cancel.
   */
  public static final int dialog_check_bt_cancel = 2131493061;

  public static final int dialog_check_bt_confirm = 2131493062;

  public static final int dialog_check_et_input = 2131493059;

  public static final int dialog_check_tv_title = 2131493058;

  public static final int dialog_common_cancel = 2131493060;

  public static final int dialog_date_tv_cancel = 2131493063;

  public static final int dialog_date_tv_confirm = 2131493064;

  /**
   * dialog_list_layout (2131493067) and dialog_list (2131493068) start a run up to
   * dialog_make_sure (2131493074). In it, message_delete_item_check, message_delte_item_name and
   * message_delete_list alternate with dialog_title and dialog_cancel.
   */
  public static final int dialog_list = 2131493068;

  public static final int dialog_list_layout = 2131493067;

  public static final int dialog_make_sure = 2131493074;

  public static final int dialog_message_one = 2131493126;

  public static final int dialog_message_two = 2131493127;

  /**
   * The dialog_order_ fields take 2131493107 (close) to 2131493114 (buy). dialog_product_cb_agree
   * is placed at 2131493113, between fee and buy.
   */
  public static final int dialog_order_tv_buy = 2131493114;

  public static final int dialog_order_tv_close = 2131493107;

  public static final int dialog_order_tv_fee = 2131493112;

  public static final int dialog_order_tv_money = 2131493111;

  public static final int dialog_order_tv_name = 2131493108;

  public static final int dialog_order_tv_number = 2131493110;

  public static final int dialog_order_tv_price = 2131493109;

  public static final int dialog_pay_tv_forget = 2131493118;

  public static final int dialog_product_cb_agree = 2131493113;

  /**
   * dialog_product_tv_name (2131493086) opens a run to product_buy_tv_recharge (2131493106).
   * product_buy_ and product_sell_ fields are mixed into it; for instance, the price_minus,
   * price_add and price fields at 2131493089 to 2131493091 are followed by
   * product_buy_tv_price_lowest and highest.
   */
  public static final int dialog_product_tv_buy = 2131493103;

  public static final int dialog_product_tv_buy_value = 2131493099;

  public static final int dialog_product_tv_close = 2131493088;

  public static final int dialog_product_tv_code = 2131493087;

  public static final int dialog_product_tv_fee = 2131493101;

  public static final int dialog_product_tv_name = 2131493086;

  public static final int dialog_product_tv_number = 2131493098;

  public static final int dialog_product_tv_number_add = 2131493097;

  public static final int dialog_product_tv_number_minus = 2131493096;

  public static final int dialog_product_tv_price = 2131493091;

  public static final int dialog_product_tv_price_add = 2131493090;

  public static final int dialog_product_tv_price_minus = 2131493089;

  public static final int dialog_product_tv_seconds = 2131493100;

  public static final int dialog_product_tv_tip1 = 2131493082;

  public static final int dialog_product_tv_tip2 = 2131493083;

  /**
   * dialog_pay_tv_forget (2131493118), the dialog_quit_ value, cancel and confirm fields, and the
   * dialog_share_ fields form one run. dialog_message_one and two and the negative and positive
   * update buttons continue it through 2131493129.
   */
  public static final int dialog_quit_cancel = 2131493120;

  public static final int dialog_quit_confirm = 2131493121;

  public static final int dialog_quit_tv_title = 2131493051;

  public static final int dialog_quit_tv_value = 2131493119;

  public static final int dialog_share_gridview = 2131493124;

  public static final int dialog_share_item_cancel = 2131493125;

  public static final int dialog_share_item_img = 2131493122;

  public static final int dialog_share_item_text = 2131493123;

  public static final int dialog_title = 2131493071;

  /**
   * listMode, normal, tabMode, disableHome, homeAsUp, none, showCustom, showHome, showTitle and
   * useLogo are consecutive from 2131492874 to 2131492883.
   */
  public static final int disableHome = 2131492877;

  public static final int edit_query = 2131492945;

  public static final int end = 2131492890;

  public static final int end_padder = 2131493240;

  /**
   * et_input_dialog, negative_input_button and positive_input_button hold 2131493115 to
   * 2131493117.
   */
  public static final int et_input_dialog = 2131493115;

  /**
   * points_exchange_jifenbao_tv_value (2131493430) begins a run through the exchange_jifenbao_
   * fields to jifenbao_exchange_explain at 2131493435. In value order those fields are
   * et_zhifubao, et_count, tv_points, btn_exchange.
   */
  public static final int exchange_jifenbao_btn_exchange = 2131493434;

  public static final int exchange_jifenbao_et_count = 2131493432;

  public static final int exchange_jifenbao_et_zhifubao = 2131493431;

  public static final int exchange_jifenbao_tv_points = 2131493433;

  public static final int exchange_mobile_et_mobile = 2131493437;

  /**
   * The five exchange_result_ fields are consecutive from img (2131493130) through message, tip
   * and phone to btn_confirm (2131493134).
   */
  public static final int exchange_result_btn_confirm = 2131493134;

  public static final int exchange_result_tv_img = 2131493130;

  public static final int exchange_result_tv_message = 2131493131;

  public static final int exchange_result_tv_phone = 2131493133;

  public static final int exchange_result_tv_tip = 2131493132;

  public static final int expand_activities_button = 2131492915;

  public static final int expanded_menu = 2131492934;

  /**
   * flImage_xviewpager, viewPager_xviewpager and rgSelectPoint_xviewpager hold 2131493517 to
   * 2131493519, and menu_done follows at 2131493520.
   */
  public static final int flImage_xviewpager = 2131493517;

  public static final int grid = 2131493244;

  /**
   * The digit in a guide_pass_ name does not give its position by value. After guide_viewpager at
   * 2131493135 the values go pass_1, pass_3, jump, pass_4, pass_2, from 2131493136 to 2131493140.
   */
  public static final int guide_pass_1 = 2131493136;

  public static final int guide_pass_2 = 2131493140;

  public static final int guide_pass_3 = 2131493137;

  public static final int guide_pass_4 = 2131493139;

  public static final int guide_pass_jump = 2131493138;

  public static final int guide_viewpager = 2131493135;

  /**
   * lock_indicator (2131493141), hand_text, the hand_password_ and hand_ fields and tv_hand_verify
   * (2131493150) form one run. hand_verify_draw and hand_password_forget continue it through
   * 2131493152.
   */
  public static final int hand_img_head = 2131493148;

  public static final int hand_password_cancle = 2131493144;

  public static final int hand_password_draw = 2131493143;

  public static final int hand_password_forget = 2131493152;

  public static final int hand_password_modify = 2131493146;

  public static final int hand_pwd_togglebt_switch = 2131493145;

  public static final int hand_text = 2131493142;

  public static final int hand_tv_goback = 2131493147;

  public static final int hand_tv_nick = 2131493149;

  public static final int hand_verify_draw = 2131493151;

  public static final int home = 2131492868;

  public static final int homeAsUp = 2131492878;

  /**
   * home_bottom_action_bar is 2131493199, one above home_viewpager at 2131493198 and one below
   * main_function_introduce at 2131493200.
   */
  public static final int home_bottom_action_bar = 2131493199;

  public static final int home_hint_icon = 2131493204;

  public static final int home_ll_indicator = 2131493154;

  public static final int home_viewpager = 2131493198;

  /**
   * home_vp_banner, home_ll_indicator, pager_image, combinedchart and barchart run from 2131493153
   * to 2131493157. The three imageview_ fields and textview_message continue to 2131493161.
   */
  public static final int home_vp_banner = 2131493153;

  public static final int icon = 2131492919;

  public static final int ifRoom = 2131492903;

  public static final int image = 2131492916;

  public static final int imageview_failure = 2131493159;

  public static final int imageview_progress_spinner = 2131493158;

  public static final int imageview_success = 2131493160;

  public static final int info = 2131493239;

  /**
   * info_image holds 2131493325. The info_tv_ fields come later at 2131493331 to 2131493338, in
   * value order country, nation, work, constellation, birth, school, city, experience.
   */
  public static final int info_image = 2131493325;

  public static final int info_tv_birth = 2131493335;

  public static final int info_tv_city = 2131493337;

  public static final int info_tv_constellation = 2131493334;

  public static final int info_tv_country = 2131493331;

  public static final int info_tv_experience = 2131493338;

  public static final int info_tv_nation = 2131493332;

  public static final int info_tv_school = 2131493336;

  public static final int info_tv_work = 2131493333;

  public static final int item_touch_helper_previous_elevation = 2131492869;

  public static final int jifenbao_exchange_explain = 2131493435;

  public static final int left = 2131492893;

  public static final int line1 = 2131493233;

  public static final int line3 = 2131493237;

  public static final int line_chart = 2131493266;

  public static final int listMode = 2131492874;

  public static final int list_item = 2131492918;

  public static final int list_item_left_icon = 2131493026;

  public static final int list_item_line = 2131493030;

  public static final int list_item_right_icon = 2131493028;

  public static final int list_item_right_value = 2131493029;

  public static final int list_item_value = 2131493027;

  public static final int lock_indicator = 2131493141;

  /**
   * The ten login_auth_ fields are consecutive from tv_text (2131493181) to bt_confirm
   * (2131493190). bt_code, et_code, rl_image, image_code and et_image sit in the middle of that
   * run.
   */
  public static final int login_auth_bt_code = 2131493185;

  public static final int login_auth_bt_confirm = 2131493190;

  public static final int login_auth_bt_sure = 2131493182;

  public static final int login_auth_bt_user_new = 2131493183;

  public static final int login_auth_et_code = 2131493186;

  public static final int login_auth_et_image = 2131493189;

  public static final int login_auth_et_phone = 2131493184;

  public static final int login_auth_image_code = 2131493188;

  public static final int login_auth_rl_image = 2131493187;

  public static final int login_auth_tv_text = 2131493181;

  /**
   * The plain login_ fields run from login_ll_account (2131493162) to login_tv_register
   * (2131493180). Each account and code tab is an ll_, tv_, tv_..._bar triple, for example
   * 2131493162 to 2131493164.
   */
  public static final int login_bt_forget = 2131493179;

  public static final int login_bt_login = 2131493178;

  public static final int login_et_password = 2131493171;

  public static final int login_et_user = 2131493168;

  public static final int login_get_code = 2131493174;

  public static final int login_image_code_et = 2131493176;

  public static final int login_image_code_img = 2131493177;

  public static final int login_input_code = 2131493173;

  public static final int login_ll_account = 2131493162;

  public static final int login_ll_code = 2131493165;

  public static final int login_ll_image_code = 2131493175;

  public static final int login_ll_password_layout = 2131493169;

  /**
   * login_merge_layout (2131493191), the merge_ fields, login_official_tv_newphone, logout_tip and
   * logout_confrim (2131493197) are consecutive.
   */
  public static final int login_merge_layout = 2131493191;

  public static final int login_modify_tv_tip = 2131493361;

  public static final int login_official_tv_newphone = 2131493195;

  public static final int login_pay_tv_tip = 2131493382;

  public static final int login_result_tv_login = 2131493371;

  public static final int login_rl_phone_code = 2131493172;

  public static final int login_tb_pass_switch = 2131493170;

  public static final int login_tv_account = 2131493163;

  public static final int login_tv_account_bar = 2131493164;

  public static final int login_tv_code = 2131493166;

  public static final int login_tv_code_bar = 2131493167;

  public static final int login_tv_register = 2131493180;

  public static final int login_verify_et_image = 2131493374;

  public static final int login_verify_image_code = 2131493373;

  public static final int login_verify_rl_image = 2131493372;

  public static final int logout_confrim = 2131493197;

  public static final int logout_tip = 2131493196;

  public static final int main_function_introduce = 2131493200;

  public static final int marker_tv = 2131493227;

  public static final int media_actions = 2131493231;

  public static final int menu_done = 2131493520;

  public static final int merge_btn_merge = 2131493192;

  public static final int merge_btn_modify_mobile = 2131493193;

  public static final int merge_tv_name = 2131493194;

  public static final int message_delete_item_check = 2131493069;

  public static final int message_delete_list = 2131493072;

  public static final int message_delte_item_name = 2131493070;

  /**
   * message_list (2131493211) starts a run through the message_item_, message_setting_ and
   * message_type_ fields. It continues with minutes_detail_list, minutes_speed_list and the four
   * speed_item_ fields, and ends with marker_tv at 2131493227.
   */
  public static final int message_item_time = 2131493213;

  public static final int message_item_webview = 2131493214;

  public static final int message_item_webview_click = 2131493215;

  public static final int message_list = 2131493211;

  public static final int message_list_nodata = 2131493212;

  public static final int message_setting_delete = 2131493217;

  public static final int message_setting_list = 2131493216;

  public static final int message_setting_name = 2131493218;

  public static final int message_setting_switch = 2131493219;

  public static final int message_type_list = 2131493220;

  public static final int middle = 2131492891;

  public static final int minutes_detail_list = 2131493221;

  public static final int minutes_speed_list = 2131493222;

  public static final int mobile_exchange_explain = 2131493441;

  /**
   * The mobile_modify_ fields fill 2131493482 to 2131493489, in value order tv_mobile, rl_modify,
   * et_mobile, rl_birth, et_birth, tv_code, et_code, tv_confirm.
   */
  public static final int mobile_modify_et_birth = 2131493486;

  public static final int mobile_modify_et_code = 2131493488;

  public static final int mobile_modify_et_mobile = 2131493484;

  public static final int mobile_modify_rl_birth = 2131493485;

  public static final int mobile_modify_rl_modify = 2131493483;

  public static final int mobile_modify_tv_code = 2131493487;

  public static final int mobile_modify_tv_confirm = 2131493489;

  public static final int mobile_modify_tv_mobile = 2131493482;

  public static final int mobile_use_points = 2131493439;

  /**
   * multiply, screen, src_atop, src_in and src_over are consecutive from 2131492884 to 2131492888.
   */
  public static final int multiply = 2131492884;

  public static final int negative_input_button = 2131493116;

  public static final int negative_update_button = 2131493128;

  public static final int never = 2131492904;

  public static final int none = 2131492879;

  public static final int normal = 2131492875;

  public static final int notice_click_layout = 2131493038;

  public static final int notice_close = 2131493039;

  public static final int notice_layout = 2131493036;

  public static final int notice_webview = 2131493037;

  public static final int out_call_hint_icon = 2131493210;

  public static final int pager_image = 2131493155;

  public static final int parentPanel = 2131492923;

  /**
   * pay_add_et_password (2131493241), pay_go, photo_item, grid, dialog_back and popup_list
   * (2131493246) form one run.
   */
  public static final int pay_add_et_password = 2131493241;

  public static final int pay_go = 2131493242;

  public static final int pay_pwd_tv_tip = 2131493376;

  public static final int photo_item = 2131493243;

  public static final int photo_list_layout = 2131492962;

  public static final int photo_praise_hand = 2131493328;

  public static final int photo_praise_number = 2131493329;

  public static final int photo_praise_star = 2131493330;

  /**
   * points_detail_img holds 2131493497. status, name, income and date then take 2131493498 to
   * 2131493501, an order unlike the listing's.
   */
  public static final int points_detail_img = 2131493497;

  public static final int points_detail_rl_nodata = 2131493495;

  public static final int points_detail_tv_date = 2131493501;

  public static final int points_detail_tv_income = 2131493500;

  public static final int points_detail_tv_name = 2131493499;

  public static final int points_detail_tv_status = 2131493498;

  /**
   * points_exchange_tv_value (2131493436), exchange_mobile_et_mobile, points_exchange_ll_fare,
   * mobile_use_points, self_exchange_mobile_btn_exchange and mobile_exchange_explain (2131493441)
   * are consecutive.
   */
  public static final int points_exchange_jifenbao_tv_value = 2131493430;

  public static final int points_exchange_ll_fare = 2131493438;

  public static final int points_exchange_tv_value = 2131493436;

  public static final int points_freeze = 2131493493;

  public static final int popup_list = 2131493246;

  public static final int positive_input_button = 2131493117;

  public static final int positive_update_button = 2131493129;

  public static final int product_appointment_et_place2 = 2131493256;

  public static final int product_appointment_goback = 2131493263;

  public static final int product_appointment_tv_avaliable = 2131493251;

  public static final int product_appointment_tv_goback = 2131493264;

  public static final int product_appointment_tv_rule = 2131493261;

  public static final int product_buy_tv_all = 2131493104;

  public static final int product_buy_tv_half = 2131493105;

  public static final int product_buy_tv_price_highest = 2131493093;

  public static final int product_buy_tv_price_lowest = 2131493092;

  public static final int product_buy_tv_recharge = 2131493106;

  public static final int product_detail_rl_notice = 2131493316;

  /**
   * product_detail_scrollview (2131493278) opens a run ending with product_detail_tv_total_money
   * at 2131493299. Several product_ names without the detail_ part sit inside it, such as
   * product_img at 2131493280 and product_focus at 2131493284.
   */
  public static final int product_detail_scrollview = 2131493278;

  public static final int product_detail_title = 2131493313;

  public static final int product_detail_tv_average = 2131493295;

  public static final int product_detail_tv_change_hand = 2131493294;

  public static final int product_detail_tv_code = 2131493282;

  public static final int product_detail_tv_diff = 2131493290;

  public static final int product_detail_tv_highest = 2131493291;

  public static final int product_detail_tv_lowest = 2131493292;

  public static final int product_detail_tv_name = 2131493281;

  public static final int product_detail_tv_notice_close = 2131493318;

  public static final int product_detail_tv_notice_value = 2131493317;

  public static final int product_detail_tv_number = 2131493298;

  public static final int product_detail_tv_price_hour = 2131493297;

  public static final int product_detail_tv_price_now = 2131493288;

  public static final int product_detail_tv_price_ratio = 2131493289;

  public static final int product_detail_tv_time = 2131493296;

  public static final int product_detail_tv_today = 2131493293;

  public static final int product_detail_tv_total_money = 2131493299;

  public static final int product_detail_tv_work = 2131493283;

  public static final int product_focus = 2131493284;

  public static final int product_focus_number = 2131493285;

  public static final int product_img = 2131493280;

  public static final int product_info_rvList = 2131493326;

  /**
   * The product_ tab fields come in ll_, tv_, tv_..._bar triples with consecutive values:
   * introduce 2131493300 to 2131493302, trading 2131493303 to 2131493305, news 2131493306 to
   * 2131493308, rule 2131493309 to 2131493311.
   */
  public static final int product_ll_introduce = 2131493300;

  public static final int product_ll_k_money = 2131493345;

  public static final int product_ll_k_number = 2131493348;

  /**
   * The minutes, k_money and k_number triples follow the same pattern from 2131493342 to
   * 2131493350, and product_vp_chart comes next at 2131493351.
   */
  public static final int product_ll_minutes = 2131493342;

  public static final int product_ll_news = 2131493306;

  public static final int product_ll_rule = 2131493309;

  public static final int product_ll_trading = 2131493303;

  /**
   * product_news_listview, product_news_tv_title and product_news_tv_time hold 2131493339 to
   * 2131493341, directly after the info_tv_ run.
   */
  public static final int product_news_listview = 2131493339;

  public static final int product_news_tv_time = 2131493341;

  public static final int product_news_tv_title = 2131493340;

  /**
   * product_rl_appoint (2131493319), product_tv_assignment, product_tv_buy, webview,
   * product_tabpager and product_vp_viewpager (2131493324) are consecutive.
   */
  public static final int product_rl_appoint = 2131493319;

  public static final int product_sell_tv_all = 2131493094;

  public static final int product_sell_tv_charge = 2131493102;

  public static final int product_sell_tv_half = 2131493095;

  public static final int product_tabpager = 2131493323;

  public static final int product_tv_assignment = 2131493320;

  public static final int product_tv_attention = 2131493287;

  public static final int product_tv_buy = 2131493321;

  public static final int product_tv_frame = 2131493286;

  public static final int product_tv_introduce = 2131493301;

  public static final int product_tv_introduce_bar = 2131493302;

  public static final int product_tv_k_money = 2131493346;

  public static final int product_tv_k_money_bar = 2131493347;

  public static final int product_tv_k_number = 2131493349;

  public static final int product_tv_k_number_bar = 2131493350;

  public static final int product_tv_minutes = 2131493343;

  public static final int product_tv_minutes_bar = 2131493344;

  public static final int product_tv_news = 2131493307;

  public static final int product_tv_news_bar = 2131493308;

  public static final int product_tv_refresh = 2131493315;

  public static final int product_tv_rule = 2131493310;

  public static final int product_tv_rule_bar = 2131493311;

  public static final int product_tv_trading = 2131493304;

  public static final int product_tv_trading_bar = 2131493305;

  public static final int product_vp_chart = 2131493351;

  public static final int product_vp_info = 2131493312;

  public static final int product_vp_viewpager = 2131493324;

  public static final int progress_circular = 2131492870;

  public static final int progress_horizontal = 2131492871;

  /**
   * ptoduct_img_background (2131493279) sits between product_detail_scrollview and product_img, so
   * its value lies in the product_detail_ run whatever its spelling.
   */
  public static final int ptoduct_img_background = 2131493279;

  /**
   * The pwd_login_ fields are mixed with login_modify_tv_tip, pwd_bt_forget, pwd_modify_tv_tip,
   * login_result_tv_login and the login_verify_ fields across 2131493352 to 2131493375.
   * pwd_login_et_name is 2131493352 and pwd_login_btn_next is 2131493375.
   */
  public static final int pwd_bt_forget = 2131493368;

  public static final int pwd_bt_pay_manage = 2131493506;

  public static final int pwd_login_again_newpass = 2131493366;

  public static final int pwd_login_btn_next = 2131493375;

  public static final int pwd_login_et_name = 2131493352;

  public static final int pwd_login_find_btn_confirm = 2131493359;

  public static final int pwd_login_find_et_code = 2131493354;

  public static final int pwd_login_find_et_pass = 2131493356;

  public static final int pwd_login_find_et_pass_again = 2131493358;

  public static final int pwd_login_find_tv_code = 2131493353;

  public static final int pwd_login_find_tv_phone = 2131493360;

  public static final int pwd_login_modify_bt_confirm = 2131493369;

  public static final int pwd_login_modify_et_newpass = 2131493365;

  public static final int pwd_login_modify_et_newpass_again = 2131493367;

  public static final int pwd_login_modify_et_oldpass = 2131493363;

  public static final int pwd_login_newpass = 2131493364;

  public static final int pwd_login_oldpass = 2131493362;

  public static final int pwd_login_rl_pass_again = 2131493357;

  public static final int pwd_login_tb_eyes = 2131493355;

  public static final int pwd_manage_right = 2131493503;

  public static final int pwd_modify_tv_tip = 2131493370;

  public static final int pwd_modify_tv_tip_new = 2131493380;

  public static final int pwd_modify_tv_tip_old = 2131493379;

  /**
   * The pwd_pay_ fields fill 2131493381 (pwd_pay_reset_btn) to 2131493391 (pwd_pay_btn_next),
   * except for login_pay_tv_tip at 2131493382. pwd_pay_tv_tip lies elsewhere, at 2131493504.
   */
  public static final int pwd_pay_btn_next = 2131493391;

  public static final int pwd_pay_et_code = 2131493390;

  public static final int pwd_pay_et_id = 2131493387;

  public static final int pwd_pay_et_name = 2131493386;

  public static final int pwd_pay_et_phone = 2131493388;

  public static final int pwd_pay_ll_info = 2131493385;

  public static final int pwd_pay_modify_et_newpass = 2131493384;

  public static final int pwd_pay_modify_et_oldpass = 2131493383;

  public static final int pwd_pay_reset_btn = 2131493381;

  public static final int pwd_pay_tv_code = 2131493389;

  public static final int pwd_pay_tv_tip = 2131493504;

  /**
   * pay_pwd_tv_tip (2131493376), pwd_rl_change, pwd_rl_find, pwd_modify_tv_tip_old and
   * pwd_modify_tv_tip_new (2131493380) are consecutive.
   */
  public static final int pwd_rl_change = 2131493377;

  public static final int pwd_rl_find = 2131493378;

  /**
   * pwd_rl_pay, pwd_manage_right, pwd_pay_tv_tip, pwd_rl_login and pwd_bt_pay_manage take
   * 2131493502 to 2131493506, just before the xlistview_ fields.
   */
  public static final int pwd_rl_login = 2131493505;

  public static final int pwd_rl_pay = 2131493502;

  public static final int radio = 2131492937;

  /**
   * The regist_, registe_ and register_ prefixes share one run, from regist_scrool at 2131493392
   * to regist_bt_next at 2131493409.
   */
  public static final int regist_bt_code = 2131493405;

  public static final int regist_bt_next = 2131493409;

  public static final int regist_bt_register = 2131493402;

  public static final int regist_code_img = 2131493395;

  public static final int regist_et_input_code = 2131493406;

  public static final int regist_et_phone = 2131493404;

  public static final int regist_et_reset_password = 2131493400;

  public static final int regist_et_set_password = 2131493397;

  public static final int regist_image_code = 2131493393;

  public static final int regist_image_code_et = 2131493394;

  public static final int regist_image_code_img = 2131493408;

  public static final int regist_ll_image_code = 2131493407;

  public static final int regist_scrool = 2131493392;

  public static final int regist_tv_agreement = 2131493401;

  public static final int registe_toggle_eye = 2131493396;

  public static final int register_ll_login = 2131493403;

  public static final int register_rl_pass_again = 2131493399;

  public static final int register_tb_eyes = 2131493398;

  public static final int rgSelectPoint_xviewpager = 2131493519;

  public static final int right = 2131492894;

  public static final int screen = 2131492885;

  /**
   * scrollIndicatorUp (2131492928), scrollView, textSpacerNoButtons and scrollIndicatorDown
   * (2131492931) are consecutive, with customPanel and custom following at 2131492932 and
   * 2131492933.
   */
  public static final int scrollIndicatorDown = 2131492931;

  public static final int scrollIndicatorUp = 2131492928;

  public static final int scrollView = 2131492929;

  /**
   * search_bar (2131492946) starts a run through the search_ fields and submit_area (2131492954).
   * search_go_btn and search_voice_btn end it at 2131492955 and 2131492956, and
   * select_dialog_listview follows at 2131492957.
   */
  public static final int search_badge = 2131492947;

  public static final int search_bar = 2131492946;

  public static final int search_button = 2131492948;

  public static final int search_close_btn = 2131492953;

  public static final int search_edit_frame = 2131492949;

  public static final int search_go_btn = 2131492955;

  public static final int search_mag_icon = 2131492950;

  public static final int search_plate = 2131492951;

  public static final int search_src_text = 2131492952;

  public static final int search_voice_btn = 2131492956;

  public static final int select_dialog_listview = 2131492957;

  /**
   * self_bank_ll_bank (2131493414), self_bank_ll_activate, binding_tv, self_bank_img_bar,
   * self_bank_viewpager, user_bank_list and user_bank_bt_add_card (2131493420) are consecutive.
   * They come right after the four setting_ fields at 2131493410 to 2131493413.
   */
  public static final int self_bank_img_bar = 2131493417;

  public static final int self_bank_ll_activate = 2131493415;

  public static final int self_bank_ll_bank = 2131493414;

  public static final int self_bank_viewpager = 2131493418;

  public static final int self_exchange_mobile_btn_exchange = 2131493440;

  /**
   * The self_home_ and user_home_ fields alternate within 2131493442 (user_home_tv_setting) to
   * 2131493463 (user_home_list). textView2 at 2131493462 is the only other name in that range.
   */
  public static final int self_home_img_head = 2131493444;

  public static final int self_home_list = 2131493452;

  public static final int self_home_ll_info = 2131493443;

  public static final int self_home_noLogin_head = 2131493458;

  public static final int self_home_tv_name = 2131493446;

  public static final int self_home_tv_phone = 2131493448;

  public static final int self_point_detail_listview = 2131493496;

  public static final int self_point_listview = 2131493494;

  public static final int setting_rl_hand_modify = 2131493412;

  public static final int setting_rl_login_pass = 2131493410;

  public static final int setting_tb_switch = 2131493411;

  public static final int setting_tv_exit = 2131493413;

  public static final int setup_dialog_layout = 2131493050;

  public static final int share_dialog_layout = 2131493054;

  public static final int shortcut = 2131492936;

  public static final int showCustom = 2131492880;

  public static final int showHome = 2131492881;

  public static final int showTitle = 2131492882;

  public static final int spacer = 2131492922;

  public static final int speed_item_tv_line = 2131493223;

  public static final int speed_item_tv_number = 2131493226;

  public static final int speed_item_tv_option = 2131493224;

  public static final int speed_item_tv_price = 2131493225;

  public static final int split_action_bar = 2131492872;

  public static final int src_atop = 2131492886;

  public static final int src_in = 2131492887;

  public static final int src_over = 2131492888;

  /**
   * star_photo_praise (2131493327) precedes photo_praise_hand, photo_praise_number and
   * photo_praise_star at 2131493328 to 2131493330.
   */
  public static final int star_photo_praise = 2131493327;

  public static final int start_img = 2131493040;

  public static final int status_bar_latest_event_content = 2131493230;

  public static final int submit_area = 2131492954;

  public static final int tabMode = 2131492876;

  public static final int text = 2131493238;

  public static final int text2 = 2131493236;

  public static final int textSpacerNoButtons = 2131492930;

  /**
   * The digits after textView do not follow value order: textView is 2131493017, textView2
   * 2131493462, textView3 2131492995 and textView4 2131493253.
   */
  public static final int textView = 2131493017;

  public static final int textView2 = 2131493462;

  public static final int textView3 = 2131492995;

  public static final int textView4 = 2131493253;

  public static final int textview_message = 2131493161;

  public static final int time = 2131493234;

  public static final int title = 2131492920;

  public static final int title_template = 2131492925;

  public static final int top = 2131492910;

  public static final int topPanel = 2131492924;

  public static final int trading_share = 2131493314;

  /**
   * triangle and underline hold 2131492907 and 2131492908, after wrap_content at 2131492906.
   */
  public static final int triangle = 2131492907;

  public static final int tv_hand_verify = 2131493150;

  public static final int underline = 2131492908;

  public static final int up = 2131492873;

  public static final int useLogo = 2131492883;

  public static final int user_bank_bt_add_card = 2131493420;

  public static final int user_bank_list = 2131493419;

  public static final int user_bind_mobile = 2131493481;

  public static final int user_home_list = 2131493463;

  public static final int user_home_rl_baozhang = 2131493449;

  public static final int user_home_rl_chexian = 2131493450;

  public static final int user_home_rl_info = 2131493455;

  public static final int user_home_rl_jiaoyi = 2131493461;

  public static final int user_home_rl_licai = 2131493451;

  public static final int user_home_rl_login = 2131493457;

  public static final int user_home_rl_yuejian = 2131493460;

  public static final int user_home_rl_zichan = 2131493459;

  public static final int user_home_tv_login = 2131493447;

  public static final int user_home_tv_message = 2131493453;

  public static final int user_home_tv_message_tip = 2131493454;

  public static final int user_home_tv_name = 2131493445;

  public static final int user_home_tv_setting = 2131493442;

  public static final int user_home_tv_user_center = 2131493456;

  /**
   * The user_info_ fields run from rl_head (2131493464) to btn_logout (2131493480). Most rl_
   * entries sit next to the tv_ or img_ that follows them, and user_bind_mobile comes next at
   * 2131493481.
   */
  public static final int user_info_btn_logout = 2131493480;

  public static final int user_info_img_head = 2131493465;

  public static final int user_info_is_auth = 2131493471;

  public static final int user_info_rl_auth = 2131493470;

  public static final int user_info_rl_bind = 2131493472;

  public static final int user_info_rl_hand = 2131493477;

  public static final int user_info_rl_hand_verify = 2131493479;

  public static final int user_info_rl_head = 2131493464;

  public static final int user_info_rl_login = 2131493474;

  public static final int user_info_rl_mobile = 2131493468;

  public static final int user_info_rl_name = 2131493466;

  public static final int user_info_rl_pay = 2131493475;

  public static final int user_info_tv_hand = 2131493478;

  public static final int user_info_tv_is_bind = 2131493473;

  public static final int user_info_tv_mobile = 2131493469;

  public static final int user_info_tv_name = 2131493467;

  public static final int user_info_tv_pay = 2131493476;

  /**
   * user_nick_et (2131493490) and user_nick_tv_save begin a run through user_point_tv_value,
   * points_freeze, self_point_listview, points_detail_rl_nodata and self_point_detail_listview,
   * then into the points_detail_ fields up to 2131493501.
   */
  public static final int user_nick_et = 2131493490;

  public static final int user_nick_tv_save = 2131493491;

  public static final int user_point_tv_value = 2131493492;

  public static final int viewPager_xviewpager = 2131493518;

  public static final int webview = 2131493322;

  public static final int withText = 2131492905;

  public static final int wrap_content = 2131492906;

  /**
   * The footer fields take 2131493507 to 2131493510 in the order content, hint_textview,
   * progressbar, finish. The header fields take 2131493511 to 2131493516 in the order content,
   * text, hint_textview, time, arrow, progressbar.
   */
  public static final int xlistview_footer_content = 2131493507;

  public static final int xlistview_footer_finish = 2131493510;

  public static final int xlistview_footer_hint_textview = 2131493508;

  public static final int xlistview_footer_progressbar = 2131493509;

  public static final int xlistview_header_arrow = 2131493515;

  public static final int xlistview_header_content = 2131493511;

  public static final int xlistview_header_hint_textview = 2131493513;

  public static final int xlistview_header_progressbar = 2131493516;

  public static final int xlistview_header_text = 2131493512;

  public static final int xlistview_header_time = 2131493514;
}
