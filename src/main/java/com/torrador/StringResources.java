/*
 * Defines a flat table of named int constants inside a single final class, with no methods and no
 * mutable state. Callers read a value by name and get a fixed number from the block 0x7f070000 to
 * 0x7f0701f9. The 506 names appear in alphabetical order, and the values rise by one along that
 * order except for a single entry. Every field is static and final and is set from a literal, so
 * the compiler copies each value into the code that uses it, and reading one does not trigger
 * initialization of this class. No call order applies.
 */
package com.torrador;

/**
 * Being final, the class cannot be subclassed, so no subtype can add or hide names next to these.
 * Every member is a constant variable in the Java sense (static, final, primitive, literal
 * initializer), so any of them can serve as a switch case label. Since no two values here are
 * equal, any mix of them can share one switch without a duplicate-label compile error.
 */
public final class StringResources {
  /**
   * The abc_ entries take the first 19 values, 0x7f070000 to 0x7f070012. Each one's offset is its
   * place in this run counted from zero, so abc_capital_off, ninth in line, is 0x7f070000 + 8 =
   * 0x7f070008. Every value starts with 0x7f, which keeps it below 0x80000000, so each is a
   * positive int and comparing or sorting by value needs no sign handling.
   */
  public static final int abc_action_bar_home_description = 0x7f070000;
  public static final int abc_action_bar_home_description_format = 0x7f070001;
  public static final int abc_action_bar_home_subtitle_description_format = 0x7f070002;
  public static final int abc_action_bar_up_description = 0x7f070003;
  public static final int abc_action_menu_overflow_description = 0x7f070004;
  public static final int abc_action_mode_done = 0x7f070005;
  public static final int abc_activity_chooser_view_see_all = 0x7f070006;
  public static final int abc_activitychooserview_choose_application = 0x7f070007;
  public static final int abc_capital_off = 0x7f070008;
  public static final int abc_capital_on = 0x7f070009;
  public static final int abc_search_hint = 0x7f07000a;
  public static final int abc_searchview_description_clear = 0x7f07000b;
  public static final int abc_searchview_description_query = 0x7f07000c;
  public static final int abc_searchview_description_search = 0x7f07000d;
  public static final int abc_searchview_description_submit = 0x7f07000e;
  public static final int abc_searchview_description_voice = 0x7f07000f;
  public static final int abc_shareactionprovider_share_with = 0x7f070010;
  public static final int abc_shareactionprovider_share_with_application = 0x7f070011;
  /**
   * The sequence skips one number after this entry: the next name in the listing takes 0x7f070014,
   * and 0x7f070013 belongs to status_bar_notification_info_overflow near the end. A value computed
   * as one plus this one therefore names that later entry, not the next one in the text.
   */
  public static final int abc_toolbar_collapse_description = 0x7f070012;
  /**
   * From here through share_success the values rise by exactly one per entry with no further gap.
   * about_official is 0x7f070014, so an entry k places later holds 0x7f070014 + k; share_success,
   * 385 places on, is 0x7f070195. The about_ run itself covers eight names, 0x7f070014 through
   * 0x7f07001b.
   */
  public static final int about_official = 0x7f070014;
  public static final int about_official_value = 0x7f070015;
  public static final int about_phone = 0x7f070016;
  public static final int about_sina = 0x7f070017;
  public static final int about_sina_value = 0x7f070018;
  public static final int about_value = 0x7f070019;
  public static final int about_wx = 0x7f07001a;
  public static final int about_wx_value = 0x7f07001b;
  /**
   * app_insurance and app_name take 0x7f07001c and 0x7f07001d. They sort ahead of appointment_
   * because underscore (0x5F) comes before lowercase o (0x6F) in character order.
   */
  public static final int app_insurance = 0x7f07001c;
  public static final int app_name = 0x7f07001d;
  /**
   * The appointment_ run holds 37 names, 0x7f07001e through 0x7f070042, since 0x42 − 0x1e + 1 = 66
   * − 30 + 1 = 37. Names that share a stem, such as appointment_place, appointment_place_colon and
   * appointment_place_hint, stay adjacent because a name always sorts directly before any longer
   * name it is a prefix of.
   */
  public static final int appointment_available = 0x7f07001e;
  public static final int appointment_available_no = 0x7f07001f;
  public static final int appointment_confirm = 0x7f070020;
  /**
   * appointment_detail_ ends in an underscore and is its own constant, separate from the
   * appointment_detail_ names that follow. It is a prefix of each of them, so it sorts first and
   * holds the lowest value of that subgroup, 0x7f070021.
   */
  public static final int appointment_detail_ = 0x7f070021;
  public static final int appointment_detail_info = 0x7f070022;
  public static final int appointment_detail_memo = 0x7f070023;
  public static final int appointment_detail_mobile = 0x7f070024;
  public static final int appointment_detail_name = 0x7f070025;
  public static final int appointment_detail_number = 0x7f070026;
  public static final int appointment_detail_order_number = 0x7f070027;
  public static final int appointment_detail_order_status = 0x7f070028;
  public static final int appointment_detail_order_time = 0x7f070029;
  public static final int appointment_detail_place = 0x7f07002a;
  public static final int appointment_detail_time = 0x7f07002b;
  public static final int appointment_detail_title = 0x7f07002c;
  public static final int appointment_detail_user = 0x7f07002d;
  public static final int appointment_list_order = 0x7f07002e;
  public static final int appointment_payment = 0x7f07002f;
  public static final int appointment_place = 0x7f070030;
  public static final int appointment_place_colon = 0x7f070031;
  public static final int appointment_place_hint = 0x7f070032;
  public static final int appointment_place_hint_detail = 0x7f070033;
  public static final int appointment_remark = 0x7f070034;
  public static final int appointment_remark_hint = 0x7f070035;
  public static final int appointment_rule = 0x7f070036;
  public static final int appointment_rule_tip = 0x7f070037;
  public static final int appointment_select_type = 0x7f070038;
  public static final int appointment_time = 0x7f070039;
  public static final int appointment_time_colon = 0x7f07003a;
  public static final int appointment_time_hint = 0x7f07003b;
  public static final int appointment_title = 0x7f07003c;
  public static final int appointment_type = 0x7f07003d;
  public static final int appointment_type_colon = 0x7f07003e;
  public static final int appointment_type_hint = 0x7f07003f;
  public static final int appointment_user_info = 0x7f070040;
  public static final int appointment_user_name = 0x7f070041;
  public static final int appointment_value = 0x7f070042;
  /**
   * apptrack_channel, 0x7f070043, follows the appointment_ run because t sorts after o. Because
   * these are compile-time constants, a class compiled against an earlier value of this or any
   * other field keeps that old number until it is rebuilt. Changing a value here therefore means
   * recompiling every class that uses it.
   */
  public static final int apptrack_channel = 0x7f070043;
  public static final int band_name_hint = 0x7f070044;
  /**
   * The bank_ run spans 14 names, 0x7f070045 to 0x7f070052. band_name_hint sorts just ahead of it
   * because d precedes k.
   */
  public static final int bank_card = 0x7f070045;
  public static final int bank_card_failed = 0x7f070046;
  public static final int bank_card_hint = 0x7f070047;
  public static final int bank_card_number = 0x7f070048;
  public static final int bank_card_success = 0x7f070049;
  public static final int bank_card_success_tip = 0x7f07004a;
  public static final int bank_card_title = 0x7f07004b;
  public static final int bank_limit_day = 0x7f07004c;
  public static final int bank_limit_desc = 0x7f07004d;
  public static final int bank_limit_each = 0x7f07004e;
  public static final int bank_list_code = 0x7f07004f;
  public static final int bank_result_chongzhi = 0x7f070050;
  public static final int bank_result_title = 0x7f070051;
  public static final int bank_support_card = 0x7f070052;
  /**
   * base_url holds only the int 0x7f070053, like every other field here, and carries no text of
   * its own.
   */
  public static final int base_url = 0x7f070053;
  /**
   * bind_ takes the next 14 values, 0x7f070054 to 0x7f070061. bind_tip, bind_tip_2, bind_tip_3 and
   * bind_tip_4 have consecutive values, 0x7f07005e to 0x7f070061, but only because of name order;
   * their suffixes are part of the identifier, not indexes.
   */
  public static final int bind_card_code_hint = 0x7f070054;
  public static final int bind_card_deposit = 0x7f070055;
  public static final int bind_card_hint = 0x7f070056;
  public static final int bind_card_support = 0x7f070057;
  public static final int bind_card_tip_confirm = 0x7f070058;
  public static final int bind_id = 0x7f070059;
  public static final int bind_mobile = 0x7f07005a;
  public static final int bind_mobile_hint = 0x7f07005b;
  public static final int bind_name = 0x7f07005c;
  public static final int bind_new_tip = 0x7f07005d;
  public static final int bind_tip = 0x7f07005e;
  public static final int bind_tip_2 = 0x7f07005f;
  public static final int bind_tip_3 = 0x7f070060;
  public static final int bind_tip_4 = 0x7f070061;
  /**
   * The common_ run has 15 names, 0x7f070062 through 0x7f070070. Java identifiers are
   * case-sensitive, so common_input_unPerfect must be written with its capital P wherever it is
   * referenced.
   */
  public static final int common_album = 0x7f070062;
  public static final int common_app_name = 0x7f070063;
  public static final int common_camera = 0x7f070064;
  public static final int common_cancel = 0x7f070065;
  public static final int common_delete = 0x7f070066;
  public static final int common_go_back = 0x7f070067;
  public static final int common_input_unPerfect = 0x7f070068;
  public static final int common_login = 0x7f070069;
  public static final int common_make_sure = 0x7f07006a;
  public static final int common_make_sure_update = 0x7f07006b;
  public static final int common_net_error = 0x7f07006c;
  public static final int common_number = 0x7f07006d;
  public static final int common_rsa_error = 0x7f07006e;
  public static final int common_save = 0x7f07006f;
  public static final int common_tip = 0x7f070070;
  /**
   * config_url, 0x7f070071, sits between the common_ and dialog_ runs by spelling alone and shares
   * no prefix with either neighbor.
   */
  public static final int config_url = 0x7f070071;
  /**
   * dialog_ covers seven names, 0x7f070072 to 0x7f070078. dialog_update_later, dialog_update_now
   * and dialog_update_title fall in that order because l < n < t.
   */
  public static final int dialog_check_login_hint = 0x7f070072;
  public static final int dialog_pwd_forget = 0x7f070073;
  public static final int dialog_pwd_hint = 0x7f070074;
  public static final int dialog_pwd_title = 0x7f070075;
  public static final int dialog_update_later = 0x7f070076;
  public static final int dialog_update_now = 0x7f070077;
  public static final int dialog_update_title = 0x7f070078;
  /**
   * exchange_result_ holds four names, 0x7f070079 to 0x7f07007c. face_auth and its _no and _yes
   * forms follow at 0x7f07007d to 0x7f07007f, then feed_back at 0x7f070080.
   */
  public static final int exchange_result_lianxi = 0x7f070079;
  public static final int exchange_result_value_failed = 0x7f07007a;
  public static final int exchange_result_value_success = 0x7f07007b;
  public static final int exchange_result_yiwen = 0x7f07007c;
  public static final int face_auth = 0x7f07007d;
  public static final int face_auth_no = 0x7f07007e;
  public static final int face_auth_yes = 0x7f07007f;
  public static final int feed_back = 0x7f070080;
  /**
   * hand_ spans seven names, 0x7f070081 to 0x7f070087. home_ takes the next four and info_ nine
   * more, ending at 0x7f070094.
   */
  public static final int hand_edit_tip = 0x7f070081;
  public static final int hand_edit_title = 0x7f070082;
  public static final int hand_forget = 0x7f070083;
  public static final int hand_pwd = 0x7f070084;
  public static final int hand_pwd_draw = 0x7f070085;
  public static final int hand_pwd_manage = 0x7f070086;
  public static final int hand_pwd_reset = 0x7f070087;
  public static final int home_cars = 0x7f070088;
  public static final int home_safe = 0x7f070089;
  public static final int home_select = 0x7f07008a;
  public static final int home_travel = 0x7f07008b;
  public static final int info_birth = 0x7f07008c;
  public static final int info_city = 0x7f07008d;
  public static final int info_constellation = 0x7f07008e;
  public static final int info_country = 0x7f07008f;
  public static final int info_experience = 0x7f070090;
  public static final int info_experience_yike = 0x7f070091;
  public static final int info_nation = 0x7f070092;
  public static final int info_school = 0x7f070093;
  public static final int info_work = 0x7f070094;
  /**
   * login_ is the fourth largest group: 40 names from 0x7f070095 to 0x7f0700bc, since 0xbc − 0x95
   * + 1 = 188 − 149 + 1 = 40.
   */
  public static final int login_account_hint = 0x7f070095;
  public static final int login_account_login = 0x7f070096;
  public static final int login_auth = 0x7f070097;
  public static final int login_auth_phone_title = 0x7f070098;
  public static final int login_auth_text = 0x7f070099;
  public static final int login_auth_tip = 0x7f07009a;
  public static final int login_confirm = 0x7f07009b;
  public static final int login_failed = 0x7f07009c;
  public static final int login_find_new_pass = 0x7f07009d;
  public static final int login_find_password_title = 0x7f07009e;
  public static final int login_forget_password = 0x7f07009f;
  public static final int login_forget_password_title = 0x7f0700a0;
  public static final int login_merge_change_mobile = 0x7f0700a1;
  public static final int login_merge_change_new_mobile = 0x7f0700a2;
  public static final int login_merge_tip = 0x7f0700a3;
  public static final int login_merge_user = 0x7f0700a4;
  public static final int login_name_hint = 0x7f0700a5;
  public static final int login_or_register = 0x7f0700a6;
  public static final int login_other = 0x7f0700a7;
  public static final int login_password_hint = 0x7f0700a8;
  public static final int login_phone_login = 0x7f0700a9;
  /**
   * The login_pwd_ subgroup runs from 0x7f0700aa to 0x7f0700b5, twelve names.
   * login_pwd_old_pass_again_hint comes before login_pwd_old_pass_hint because a < h.
   */
  public static final int login_pwd_find_code = 0x7f0700aa;
  public static final int login_pwd_find_new = 0x7f0700ab;
  public static final int login_pwd_find_new_hint = 0x7f0700ac;
  public static final int login_pwd_find_new_hint_again = 0x7f0700ad;
  public static final int login_pwd_new = 0x7f0700ae;
  public static final int login_pwd_old = 0x7f0700af;
  public static final int login_pwd_old_pass = 0x7f0700b0;
  public static final int login_pwd_old_pass_again_hint = 0x7f0700b1;
  public static final int login_pwd_old_pass_hint = 0x7f0700b2;
  public static final int login_pwd_register_phone_hint = 0x7f0700b3;
  public static final int login_pwd_tip = 0x7f0700b4;
  public static final int login_pwd_tip_2 = 0x7f0700b5;
  public static final int login_success = 0x7f0700b6;
  public static final int login_tip = 0x7f0700b7;
  public static final int login_user_cancel = 0x7f0700b8;
  public static final int login_user_name = 0x7f0700b9;
  public static final int login_user_new_phone = 0x7f0700ba;
  public static final int login_user_password = 0x7f0700bb;
  public static final int login_value = 0x7f0700bc;
  /**
   * logout_tip and logout_title (0x7f0700bd, 0x7f0700be) sort after every login_ name because o >
   * i at the fourth letter. loing_official_tip, spelled as it stands, comes next at 0x7f0700bf
   * because its i after lo sorts after g.
   */
  public static final int logout_tip = 0x7f0700bd;
  public static final int logout_title = 0x7f0700be;
  public static final int loing_official_tip = 0x7f0700bf;
  /**
   * menu_done through notice_title fill 0x7f0700c0 to 0x7f0700cd: menu_ (one), message_ (three),
   * mobile_ (four), modify_ (three), network_ (two) and notice_title. That makes 14 in all,
   * matching 0xcd − 0xc0 + 1 = 14.
   */
  public static final int menu_done = 0x7f0700c0;
  public static final int message_delete = 0x7f0700c1;
  public static final int message_setting_title = 0x7f0700c2;
  public static final int message_type_title = 0x7f0700c3;
  public static final int mobile_input_birthday = 0x7f0700c4;
  public static final int mobile_input_new = 0x7f0700c5;
  public static final int mobile_modify = 0x7f0700c6;
  public static final int mobile_new_modify = 0x7f0700c7;
  public static final int modify_login_pass = 0x7f0700c8;
  public static final int modify_login_pwd_title = 0x7f0700c9;
  public static final int modify_pay_pwd_title = 0x7f0700ca;
  public static final int network_error = 0x7f0700cb;
  public static final int network_error_again = 0x7f0700cc;
  public static final int notice_title = 0x7f0700cd;
  /**
   * pay_ holds 19 names, 0x7f0700ce to 0x7f0700e0. pay_pwd_ accounts for 16 of them, and pay_real_
   * and pay_result_ for the last three.
   */
  public static final int pay_pwd_again_ok = 0x7f0700ce;
  public static final int pay_pwd_has = 0x7f0700cf;
  public static final int pay_pwd_id = 0x7f0700d0;
  public static final int pay_pwd_input_id = 0x7f0700d1;
  public static final int pay_pwd_input_name = 0x7f0700d2;
  public static final int pay_pwd_new = 0x7f0700d3;
  public static final int pay_pwd_new_hint = 0x7f0700d4;
  public static final int pay_pwd_new_ok = 0x7f0700d5;
  public static final int pay_pwd_new_ok_hint = 0x7f0700d6;
  public static final int pay_pwd_no = 0x7f0700d7;
  public static final int pay_pwd_old_pass = 0x7f0700d8;
  public static final int pay_pwd_old_pass_again_hint = 0x7f0700d9;
  public static final int pay_pwd_old_pass_hint = 0x7f0700da;
  public static final int pay_pwd_tip = 0x7f0700db;
  public static final int pay_pwd_tip_2 = 0x7f0700dc;
  public static final int pay_pwd_title = 0x7f0700dd;
  public static final int pay_real_input_name = 0x7f0700de;
  public static final int pay_result_callback_msg = 0x7f0700df;
  public static final int pay_result_tip = 0x7f0700e0;
  /**
   * points_ takes 0x7f0700e1 to 0x7f0700e3. private_key follows at 0x7f0700e4 and, like every
   * field here, stores nothing but that number.
   */
  public static final int points_exchange_tip = 0x7f0700e1;
  public static final int points_exchange_tip_detail = 0x7f0700e2;
  public static final int points_freeze = 0x7f0700e3;
  public static final int private_key = 0x7f0700e4;
  /**
   * product_ is the largest group: 77 names from 0x7f0700e5 to 0x7f070131, since 0x131 − 0xe5 + 1
   * = 305 − 229 + 1 = 77. Its product_buy_ subgroup runs from 0x7f0700ec to 0x7f070100, 21 names.
   */
  public static final int product_add_attention = 0x7f0700e5;
  public static final int product_album = 0x7f0700e6;
  public static final int product_appointment = 0x7f0700e7;
  public static final int product_assignment = 0x7f0700e8;
  public static final int product_assignment_hint = 0x7f0700e9;
  public static final int product_assignment_price_hint = 0x7f0700ea;
  public static final int product_assignment_value = 0x7f0700eb;
  public static final int product_buy = 0x7f0700ec;
  public static final int product_buy_all = 0x7f0700ed;
  public static final int product_buy_assignment_number = 0x7f0700ee;
  public static final int product_buy_buy_number = 0x7f0700ef;
  public static final int product_buy_confirm = 0x7f0700f0;
  public static final int product_buy_element = 0x7f0700f1;
  public static final int product_buy_half = 0x7f0700f2;
  public static final int product_buy_hint = 0x7f0700f3;
  public static final int product_buy_now = 0x7f0700f4;
  public static final int product_buy_number = 0x7f0700f5;
  public static final int product_buy_price = 0x7f0700f6;
  /**
   * Numeric suffixes sort as characters, not as numbers. product_buy_price_hint2 comes right after
   * product_buy_price_hint because the shorter name is its prefix, and product_buy_tip_1 precedes
   * product_buy_tip_2 only because '1' < '2'.
   */
  public static final int product_buy_price_highest = 0x7f0700f7;
  public static final int product_buy_price_hint = 0x7f0700f8;
  public static final int product_buy_price_hint2 = 0x7f0700f9;
  public static final int product_buy_price_lowest = 0x7f0700fa;
  public static final int product_buy_price_poundage = 0x7f0700fb;
  public static final int product_buy_read = 0x7f0700fc;
  public static final int product_buy_recharge = 0x7f0700fd;
  public static final int product_buy_second = 0x7f0700fe;
  public static final int product_buy_tip_1 = 0x7f0700ff;
  public static final int product_buy_tip_2 = 0x7f070100;
  public static final int product_change_hand = 0x7f070101;
  public static final int product_confirm_order = 0x7f070102;
  public static final int product_detail = 0x7f070103;
  public static final int product_detail_highest = 0x7f070104;
  public static final int product_detail_lowest = 0x7f070105;
  public static final int product_detail_time = 0x7f070106;
  public static final int product_detail_today_number = 0x7f070107;
  public static final int product_info = 0x7f070108;
  public static final int product_k_money = 0x7f070109;
  public static final int product_k_number = 0x7f07010a;
  public static final int product_minutes = 0x7f07010b;
  public static final int product_money = 0x7f07010c;
  public static final int product_news = 0x7f07010d;
  public static final int product_number = 0x7f07010e;
  public static final int product_order = 0x7f07010f;
  public static final int product_person_info = 0x7f070110;
  /**
   * product_rule_ holds 28 names, 0x7f070111 to 0x7f07012c. All but product_rule_name and
   * product_rule_time come in pairs such as product_rule_cash and product_rule_cash2, which take
   * consecutive values (0x7f070113 and 0x7f070114). A pair stays ahead of a longer stem, as in
   * product_rule_deal2 before product_rule_deal_logic, because '2' (0x32) sorts below '_' (0x5F).
   */
  public static final int product_rule = 0x7f070111;
  public static final int product_rule_2 = 0x7f070112;
  public static final int product_rule_cash = 0x7f070113;
  public static final int product_rule_cash2 = 0x7f070114;
  public static final int product_rule_deal = 0x7f070115;
  public static final int product_rule_deal2 = 0x7f070116;
  public static final int product_rule_deal_logic = 0x7f070117;
  public static final int product_rule_deal_logic2 = 0x7f070118;
  public static final int product_rule_direction = 0x7f070119;
  public static final int product_rule_direction2 = 0x7f07011a;
  public static final int product_rule_entrust_time = 0x7f07011b;
  public static final int product_rule_entrust_time2 = 0x7f07011c;
  public static final int product_rule_logic = 0x7f07011d;
  public static final int product_rule_logic2 = 0x7f07011e;
  public static final int product_rule_name = 0x7f07011f;
  public static final int product_rule_number = 0x7f070120;
  public static final int product_rule_number2 = 0x7f070121;
  public static final int product_rule_number_max = 0x7f070122;
  public static final int product_rule_number_max2 = 0x7f070123;
  public static final int product_rule_poundage = 0x7f070124;
  public static final int product_rule_poundage2 = 0x7f070125;
  public static final int product_rule_range = 0x7f070126;
  public static final int product_rule_range2 = 0x7f070127;
  public static final int product_rule_range_min = 0x7f070128;
  public static final int product_rule_range_min2 = 0x7f070129;
  public static final int product_rule_style = 0x7f07012a;
  public static final int product_rule_style2 = 0x7f07012b;
  public static final int product_rule_time = 0x7f07012c;
  /**
   * The last product_ names run to product_unit_price at 0x7f070131. public_key follows at
   * 0x7f070132.
   */
  public static final int product_speed = 0x7f07012d;
  public static final int product_today_open = 0x7f07012e;
  public static final int product_trading = 0x7f07012f;
  public static final int product_trend = 0x7f070130;
  public static final int product_unit_price = 0x7f070131;
  public static final int public_key = 0x7f070132;
  /**
   * pwd_ spans eight names, 0x7f070133 to 0x7f07013a. register_ takes the next 24, 0x7f07013b to
   * 0x7f070152.
   */
  public static final int pwd_login_question = 0x7f070133;
  public static final int pwd_login_reset = 0x7f070134;
  public static final int pwd_login_result_tip = 0x7f070135;
  public static final int pwd_login_result_title = 0x7f070136;
  public static final int pwd_login_service = 0x7f070137;
  public static final int pwd_message_code = 0x7f070138;
  public static final int pwd_message_image_code = 0x7f070139;
  public static final int pwd_validate_title = 0x7f07013a;
  public static final int register_agreement = 0x7f07013b;
  public static final int register_agreement_value = 0x7f07013c;
  public static final int register_code = 0x7f07013d;
  public static final int register_code_hint = 0x7f07013e;
  public static final int register_get_code = 0x7f07013f;
  public static final int register_go_login = 0x7f070140;
  public static final int register_has_account = 0x7f070141;
  public static final int register_imagecode_hint = 0x7f070142;
  public static final int register_import_code = 0x7f070143;
  public static final int register_input_correct_number = 0x7f070144;
  public static final int register_next_step = 0x7f070145;
  public static final int register_pass_hint = 0x7f070146;
  public static final int register_password_ensure = 0x7f070147;
  public static final int register_phone = 0x7f070148;
  /**
   * register_phoneNum_input sorts before register_phone_input because uppercase N (0x4E) is below
   * underscore (0x5F). Its value, 0x7f070149, is therefore one less than that of
   * register_phone_input, 0x7f07014a.
   */
  public static final int register_phoneNum_input = 0x7f070149;
  public static final int register_phone_input = 0x7f07014a;
  public static final int register_pwd_not_same = 0x7f07014b;
  public static final int register_send_message = 0x7f07014c;
  public static final int register_set_password = 0x7f07014d;
  public static final int register_set_password_again = 0x7f07014e;
  public static final int register_success = 0x7f07014f;
  public static final int register_url = 0x7f070150;
  public static final int register_value = 0x7f070151;
  public static final int register_value2 = 0x7f070152;
  /**
   * select_too_much takes 0x7f070153. After it comes self_ with 55 names up to 0x7f07018a, since
   * 0x18a − 0x154 + 1 = 394 − 340 + 1 = 55.
   */
  public static final int select_too_much = 0x7f070153;
  public static final int self_assets = 0x7f070154;
  public static final int self_bank_activate = 0x7f070155;
  public static final int self_bank_add = 0x7f070156;
  public static final int self_bank_bank = 0x7f070157;
  public static final int self_home_auto_insurance = 0x7f070158;
  public static final int self_home_card = 0x7f070159;
  public static final int self_home_financing = 0x7f07015a;
  public static final int self_home_info = 0x7f07015b;
  public static final int self_home_insurance = 0x7f07015c;
  public static final int self_home_more = 0x7f07015d;
  public static final int self_home_pay_pwd = 0x7f07015e;
  public static final int self_home_point = 0x7f07015f;
  public static final int self_home_pwd_manage = 0x7f070160;
  public static final int self_home_pwd_manage_title = 0x7f070161;
  public static final int self_home_qiandao = 0x7f070162;
  public static final int self_home_service = 0x7f070163;
  public static final int self_home_setting = 0x7f070164;
  public static final int self_home_system_setting = 0x7f070165;
  public static final int self_info_card = 0x7f070166;
  public static final int self_info_head = 0x7f070167;
  public static final int self_info_logout = 0x7f070168;
  public static final int self_info_name = 0x7f070169;
  public static final int self_info_new_name = 0x7f07016a;
  public static final int self_info_phone = 0x7f07016b;
  public static final int self_info_title = 0x7f07016c;
  public static final int self_kuaijie = 0x7f07016d;
  /**
   * self_points_ makes up 20 of the self_ names, 0x7f07016e to 0x7f070181. The _jifenbao_ and
   * _mobile_ entries stay grouped because each shares its stem with its neighbors.
   */
  public static final int self_points_exchange_detail = 0x7f07016e;
  public static final int self_points_exchange_detail_title = 0x7f07016f;
  public static final int self_points_exchange_dialog_title = 0x7f070170;
  public static final int self_points_exchange_jifenbao = 0x7f070171;
  public static final int self_points_exchange_jifenbao_count = 0x7f070172;
  public static final int self_points_exchange_jifenbao_explain = 0x7f070173;
  public static final int self_points_exchange_jifenbao_hint = 0x7f070174;
  public static final int self_points_exchange_jifenbao_zhifubao = 0x7f070175;
  public static final int self_points_exchange_jifenbao_zhifubao_hint = 0x7f070176;
  public static final int self_points_exchange_mobile = 0x7f070177;
  public static final int self_points_exchange_mobile_exchange_input = 0x7f070178;
  public static final int self_points_exchange_mobile_explain = 0x7f070179;
  public static final int self_points_exchange_mobile_money = 0x7f07017a;
  public static final int self_points_exchange_mobile_recharge = 0x7f07017b;
  public static final int self_points_exchange_mobile_title = 0x7f07017c;
  public static final int self_points_exchange_mobile_user = 0x7f07017d;
  public static final int self_points_exchange_value = 0x7f07017e;
  public static final int self_points_exchange_wx = 0x7f07017f;
  public static final int self_points_input_no_pay_pass = 0x7f070180;
  public static final int self_points_result_title = 0x7f070181;
  public static final int self_pwd_change = 0x7f070182;
  public static final int self_pwd_change_login = 0x7f070183;
  public static final int self_pwd_find = 0x7f070184;
  public static final int self_pwd_hand = 0x7f070185;
  public static final int self_pwd_hand_change = 0x7f070186;
  public static final int self_pwd_modify_success = 0x7f070187;
  public static final int self_pwd_set_success = 0x7f070188;
  public static final int self_qiandao = 0x7f070189;
  public static final int self_shiming = 0x7f07018a;
  /**
   * setting_ covers eight names, 0x7f07018b to 0x7f070192. The three share_ names come next and
   * end the unbroken run at share_success, 0x7f070195.
   */
  public static final int setting_about = 0x7f07018b;
  public static final int setting_about_new = 0x7f07018c;
  public static final int setting_fankui = 0x7f07018d;
  public static final int setting_login_pass_modify = 0x7f07018e;
  public static final int setting_new = 0x7f07018f;
  public static final int setting_new_version = 0x7f070190;
  public static final int setting_phone = 0x7f070191;
  public static final int setting_version = 0x7f070192;
  public static final int share_cancel = 0x7f070193;
  public static final int share_failed = 0x7f070194;
  public static final int share_success = 0x7f070195;
  /**
   * This is the only entry whose value breaks the ascending order of the listing. It sits after
   * share_success in name order but holds 0x7f070013, the number skipped after
   * abc_toolbar_collapse_description. Sorting these constants by value would move it up beside the
   * abc_ run; sorting by name keeps it here.
   */
  public static final int status_bar_notification_info_overflow = 0x7f070013;
  /**
   * The run resumes one above share_success: sub_commission is 0x7f070196, and from here to the
   * end each value is exactly one more than the previous.
   */
  public static final int sub_commission = 0x7f070196;
  /**
   * third_ holds ten names, 0x7f070197 to 0x7f0701a0. The appid, id, key, partnerid and secret
   * entries are plain ints like every other field.
   */
  public static final int third_band_success = 0x7f070197;
  public static final int third_qq = 0x7f070198;
  public static final int third_qq_id = 0x7f070199;
  public static final int third_sina = 0x7f07019a;
  public static final int third_sina_appid = 0x7f07019b;
  public static final int third_weixin = 0x7f07019c;
  public static final int third_wx_appid = 0x7f07019d;
  public static final int third_wx_key = 0x7f07019e;
  public static final int third_wx_partnerid = 0x7f07019f;
  public static final int third_wx_secret = 0x7f0701a0;
  /**
   * upload_url, 0x7f0701a1, sorts before every url_ name because p precedes r at the second
   * letter.
   */
  public static final int upload_url = 0x7f0701a1;
  /**
   * url_ is the second largest group: 59 names from 0x7f0701a2 to 0x7f0701dc, since 0x1dc − 0x1a2
   * + 1 = 476 − 418 + 1 = 59.
   */
  public static final int url_app_version = 0x7f0701a2;
  public static final int url_appointment_detail = 0x7f0701a3;
  public static final int url_appointment_list = 0x7f0701a4;
  public static final int url_appointment_type = 0x7f0701a5;
  public static final int url_appointment_value = 0x7f0701a6;
  public static final int url_auth_mobile = 0x7f0701a7;
  public static final int url_auth_orize = 0x7f0701a8;
  public static final int url_buy = 0x7f0701a9;
  public static final int url_card_bind = 0x7f0701aa;
  public static final int url_card_delete = 0x7f0701ab;
  public static final int url_card_list = 0x7f0701ac;
  public static final int url_card_verify = 0x7f0701ad;
  public static final int url_card_xingye = 0x7f0701ae;
  /**
   * Pairs such as url_check_attention and url_check_attention_photo take adjacent values, here
   * 0x7f0701af and 0x7f0701b0, because the shorter name is a prefix of the longer.
   * url_is_attention and url_is_attention_photo follow the same rule.
   */
  public static final int url_check_attention = 0x7f0701af;
  public static final int url_check_attention_photo = 0x7f0701b0;
  public static final int url_check_mobile = 0x7f0701b1;
  public static final int url_check_token = 0x7f0701b2;
  public static final int url_config_data = 0x7f0701b3;
  public static final int url_deal_flows = 0x7f0701b4;
  public static final int url_get_buy_limit = 0x7f0701b5;
  public static final int url_get_code = 0x7f0701b6;
  public static final int url_graph_id = 0x7f0701b7;
  public static final int url_graph_value = 0x7f0701b8;
  public static final int url_is_attention = 0x7f0701b9;
  public static final int url_is_attention_photo = 0x7f0701ba;
  public static final int url_kline_data = 0x7f0701bb;
  public static final int url_kline_day = 0x7f0701bc;
  public static final int url_login = 0x7f0701bd;
  public static final int url_login_auth = 0x7f0701be;
  public static final int url_login_merge = 0x7f0701bf;
  public static final int url_logout = 0x7f0701c0;
  public static final int url_message_count = 0x7f0701c1;
  public static final int url_notice_data = 0x7f0701c2;
  public static final int url_page_type = 0x7f0701c3;
  public static final int url_points_exchange = 0x7f0701c4;
  public static final int url_points_exchange_detail = 0x7f0701c5;
  public static final int url_product_deal_list = 0x7f0701c6;
  public static final int url_product_detail = 0x7f0701c7;
  public static final int url_product_info = 0x7f0701c8;
  public static final int url_product_news = 0x7f0701c9;
  public static final int url_product_sell = 0x7f0701ca;
  public static final int url_product_sell_limit = 0x7f0701cb;
  public static final int url_product_top_entrust = 0x7f0701cc;
  public static final int url_pwd_login_reset = 0x7f0701cd;
  public static final int url_pwd_login_verify = 0x7f0701ce;
  public static final int url_pwd_modify = 0x7f0701cf;
  public static final int url_pwd_pay_validate = 0x7f0701d0;
  /**
   * url_quary_config, spelled as it stands, is a separate name from url_query_user_info and sorts
   * just before it because a precedes e. A reference must use that exact spelling to compile.
   */
  public static final int url_quary_config = 0x7f0701d1;
  public static final int url_query_user_info = 0x7f0701d2;
  public static final int url_third_login = 0x7f0701d3;
  public static final int url_token = 0x7f0701d4;
  public static final int url_upload_img = 0x7f0701d5;
  public static final int url_user_check_login = 0x7f0701d6;
  public static final int url_user_modify_mobile = 0x7f0701d7;
  public static final int url_user_nickname_modify = 0x7f0701d8;
  public static final int url_user_points_info = 0x7f0701d9;
  public static final int url_validate_phone = 0x7f0701da;
  public static final int url_value_by_key = 0x7f0701db;
  public static final int url_welcome_data = 0x7f0701dc;
  /**
   * user_ holds 22 names, 0x7f0701dd to 0x7f0701f2, since 0x1f2 − 0x1dd + 1 = 498 − 477 + 1 = 22.
   */
  public static final int user_account_center = 0x7f0701dd;
  public static final int user_bank_no = 0x7f0701de;
  public static final int user_bank_yes = 0x7f0701df;
  public static final int user_bind_card = 0x7f0701e0;
  public static final int user_bind_count = 0x7f0701e1;
  public static final int user_exit = 0x7f0701e2;
  public static final int user_exit_confirm = 0x7f0701e3;
  public static final int user_home_bank = 0x7f0701e4;
  public static final int user_home_chexian = 0x7f0701e5;
  public static final int user_home_contact_us = 0x7f0701e6;
  public static final int user_home_help_center = 0x7f0701e7;
  public static final int user_home_licai = 0x7f0701e8;
  public static final int user_home_mobile = 0x7f0701e9;
  public static final int user_home_setting = 0x7f0701ea;
  public static final int user_home_title = 0x7f0701eb;
  public static final int user_home_zichan = 0x7f0701ec;
  public static final int user_info_modify = 0x7f0701ed;
  public static final int user_is_auth = 0x7f0701ee;
  public static final int user_nick_modify = 0x7f0701ef;
  public static final int user_risk = 0x7f0701f0;
  public static final int user_risk_evaluation_fund = 0x7f0701f1;
  public static final int user_risk_evaluation_insurance = 0x7f0701f2;
  /**
   * xlistview_ closes the table with seven names, 0x7f0701f3 to 0x7f0701f9. The footer_ entries
   * come before the header_ ones because f < h.
   */
  public static final int xlistview_footer_hint_finish = 0x7f0701f3;
  public static final int xlistview_footer_hint_normal = 0x7f0701f4;
  public static final int xlistview_footer_hint_ready = 0x7f0701f5;
  public static final int xlistview_header_hint_loading = 0x7f0701f6;
  public static final int xlistview_header_hint_normal = 0x7f0701f7;
  public static final int xlistview_header_hint_ready = 0x7f0701f8;
  /**
   * The last value is 0x7f0701f9, so the block uses 0x1f9 + 1 = 506 numbers starting at
   * 0x7f070000, one per constant. 0x7f0701fa is the first number not taken by any field here.
   */
  public static final int xlistview_header_last_time = 0x7f0701f9;
}
