/*
 * Holds the integer ids of the drawable resources as public static final int constants in a final
 * class, so code can name an image by field instead of by raw number. The values form one unbroken
 * run, one apart from field to field, from 2130903040 at the first field to 2130903192 at the
 * last, with the fields in name order. Nothing is computed at run time; the class only supplies
 * constants to the code that reads them.
 */
package com.torrador;

/**
 * Ids of the drawable resources.
 */
public final class DrawableIds {

    /**
     * Each field is a compile-time constant, so javac copies its value into every class that uses
     * it. Changing a number here does not reach those classes until they are recompiled as well.
     */
    public static final int about_official = 2130903040;
    public static final int about_sina = 2130903041;
    public static final int about_wx = 2130903042;
    public static final int anniu2 = 2130903043;
    public static final int app_logo = 2130903044;
    public static final int appointment_background = 2130903045;
    public static final int bank_add = 2130903046;
    public static final int bank_iscash = 2130903047;
    public static final int bank_list_add = 2130903048;
    /**
     * The three bank_result ids, plain, failed and success, sit next to each other at 2130903049
     * to 2130903051.
     */
    public static final int bank_result = 2130903049;
    public static final int bank_result_failed = 2130903050;
    public static final int bank_result_success = 2130903051;
    public static final int button_juxing_icon = 2130903052;
    public static final int common_arrow_black_left = 2130903053;
    public static final int common_arrow_gray_left = 2130903054;
    public static final int common_arrow_gray_right = 2130903055;
    public static final int common_arrow_white_left = 2130903056;
    public static final int common_arrow_white_right = 2130903057;
    public static final int common_background = 2130903058;
    public static final int common_choose_main_close = 2130903059;
    public static final int common_choose_main_confirm = 2130903060;
    public static final int common_close_black = 2130903061;
    public static final int common_close_icon = 2130903062;
    public static final int common_close_white = 2130903063;
    public static final int common_no_data = 2130903064;
    public static final int common_start_img = 2130903065;
    public static final int dialog_input_background = 2130903066;
    /**
     * The gesture_node ids come in three states, normal, pressed and wrong, at 2130903067 to
     * 2130903069; lock_pattern_node further down has only normal and pressed.
     */
    public static final int gesture_node_normal = 2130903067;
    public static final int gesture_node_pressed = 2130903068;
    public static final int gesture_node_wrong = 2130903069;
    /**
     * With single-digit suffixes, name order and number order agree, so guid_1 to guid_5 run from
     * 2130903070 to 2130903074 and guid_jump follows at 2130903075.
     */
    public static final int guid_1 = 2130903070;
    public static final int guid_2 = 2130903071;
    public static final int guid_3 = 2130903072;
    public static final int guid_4 = 2130903073;
    public static final int guid_5 = 2130903074;
    public static final int guid_jump = 2130903075;
    /**
     * Callers must use these two names exactly as declared, hand_switch_off and hand_swtich_on;
     * they differ in more than the on/off suffix.
     */
    public static final int hand_switch_off = 2130903076;
    public static final int hand_swtich_on = 2130903077;
    public static final int ic_launcher = 2130903078;
    public static final int image_bar = 2130903079;
    /**
     * The twenty loading ids follow the string order of the names, not the numeric order of the
     * suffix. loading_1 is 2130903080, loading_10 to loading_19 take 2130903081 to 2130903090, and
     * loading_2 comes only at 2130903091. Code that steps through the frames must pick each one by
     * field name; adding 1 to the id of loading_1 gives loading_10, not loading_2.
     */
    public static final int loading_1 = 2130903080;
    public static final int loading_10 = 2130903081;
    public static final int loading_11 = 2130903082;
    public static final int loading_12 = 2130903083;
    public static final int loading_13 = 2130903084;
    public static final int loading_14 = 2130903085;
    public static final int loading_15 = 2130903086;
    public static final int loading_16 = 2130903087;
    public static final int loading_17 = 2130903088;
    public static final int loading_18 = 2130903089;
    public static final int loading_19 = 2130903090;
    /**
     * From here loading_2, loading_20 and loading_3 to loading_9 run 2130903091 to 2130903099;
     * loading_20 is the only two-digit frame after loading_2.
     */
    public static final int loading_2 = 2130903091;
    public static final int loading_20 = 2130903092;
    public static final int loading_3 = 2130903093;
    public static final int loading_4 = 2130903094;
    public static final int loading_5 = 2130903095;
    public static final int loading_6 = 2130903096;
    public static final int loading_7 = 2130903097;
    public static final int loading_8 = 2130903098;
    public static final int loading_9 = 2130903099;
    /**
     * Two states only, normal at 2130903100 and pressed at 2130903101, against the three of
     * gesture_node above.
     */
    public static final int lock_pattern_node_normal = 2130903100;
    public static final int lock_pattern_node_pressed = 2130903101;
    public static final int login_auth_login = 2130903102;
    public static final int login_graph_icon = 2130903103;
    public static final int login_logo = 2130903104;
    public static final int login_merge_merge = 2130903105;
    public static final int login_merge_modify = 2130903106;
    public static final int login_pass_hint = 2130903107;
    public static final int login_pass_icon = 2130903108;
    public static final int login_pass_open = 2130903109;
    public static final int login_third_qq = 2130903110;
    public static final int login_third_sina = 2130903111;
    public static final int login_third_weixin = 2130903112;
    public static final int login_user_icon = 2130903113;
    public static final int message_activity = 2130903114;
    public static final int message_news = 2130903115;
    public static final int message_notice = 2130903116;
    public static final int message_system = 2130903117;
    public static final int network_icon = 2130903118;
    public static final int notice_close = 2130903119;
    public static final int notice_icon = 2130903120;
    public static final int pay_pwd_icon_tip = 2130903121;
    public static final int photo_picker_action_close = 2130903122;
    public static final int photo_picker_action_done = 2130903123;
    public static final int photo_picker_dfault_img = 2130903124;
    public static final int photo_picker_grid_pressed = 2130903125;
    public static final int photo_picker_grid_selected = 2130903126;
    /**
     * The photo_praise ids pair each image with a _blue variant one id higher, for example
     * photo_praise_hand 2130903129 and photo_praise_hand_blue 2130903130.
     */
    public static final int photo_praise_background = 2130903127;
    public static final int photo_praise_background_blue = 2130903128;
    public static final int photo_praise_hand = 2130903129;
    public static final int photo_praise_hand_blue = 2130903130;
    public static final int points_detail_get_icon = 2130903131;
    public static final int points_detail_icon = 2130903132;
    public static final int points_detail_post_icon = 2130903133;
    public static final int points_jifenbao_icon = 2130903134;
    public static final int points_mobile_icon = 2130903135;
    public static final int points_money_icon = 2130903136;
    /**
     * points_no_select comes one id before points_select, 2130903137 and 2130903138, because of
     * name order, not because of state.
     */
    public static final int points_no_select = 2130903137;
    public static final int points_select = 2130903138;
    public static final int points_wx = 2130903139;
    public static final int popup_back_1 = 2130903140;
    public static final int product_attention = 2130903141;
    public static final int product_attention_no = 2130903142;
    public static final int product_buy_add = 2130903143;
    public static final int product_buy_minus = 2130903144;
    public static final int product_share = 2130903145;
    public static final int product_yuyue = 2130903146;
    public static final int pwd_hand_icon = 2130903147;
    public static final int pwd_login_icon = 2130903148;
    public static final int pwd_login_success = 2130903149;
    public static final int pwd_pay_icon = 2130903150;
    /**
     * register_agreement_agree and register_agreement_agree_not differ only by the _not suffix,
     * and their ids are 2130903151 and 2130903152.
     */
    public static final int register_agreement_agree = 2130903151;
    public static final int register_agreement_agree_not = 2130903152;
    public static final int register_code = 2130903153;
    public static final int register_phone_icon = 2130903154;
    public static final int share_button = 2130903155;
    /**
     * The six share_channel ids run unbroken from 2130903156 to 2130903161.
     */
    public static final int share_channel_message = 2130903156;
    public static final int share_channel_qq = 2130903157;
    public static final int share_channel_qq_space = 2130903158;
    public static final int share_channel_sina = 2130903159;
    public static final int share_channel_wx = 2130903160;
    public static final int share_channel_wx_space = 2130903161;
    public static final int sure_appointment = 2130903162;
    /**
     * The tab ids come in selected and unselected pairs for account, find, home and product. Name
     * order puts each selected id one below its unselected one, for example tab_home_selected
     * 2130903167 and tab_home_unselected 2130903168; code should still choose a state by field
     * name, not by adding one.
     */
    public static final int tab_account_selected = 2130903163;
    public static final int tab_account_unselected = 2130903164;
    public static final int tab_find_selected = 2130903165;
    public static final int tab_find_unselected = 2130903166;
    public static final int tab_home_selected = 2130903167;
    public static final int tab_home_unselected = 2130903168;
    public static final int tab_product_selected = 2130903169;
    public static final int tab_product_unselected = 2130903170;
    public static final int triangle_down = 2130903171;
    public static final int update_float = 2130903172;
    public static final int user_about_icon = 2130903173;
    public static final int user_contact_icon = 2130903174;
    public static final int user_head_icon = 2130903175;
    public static final int user_help_icon = 2130903176;
    public static final int user_home_gengduo = 2130903177;
    public static final int user_home_head_background = 2130903178;
    public static final int user_home_icon_jifen = 2130903179;
    public static final int user_home_icon_lipei = 2130903180;
    public static final int user_home_icon_mima = 2130903181;
    public static final int user_home_icon_yinhangka = 2130903182;
    public static final int user_home_qiandao_back = 2130903183;
    public static final int user_jiaoyi = 2130903184;
    public static final int user_juxing_icon = 2130903185;
    public static final int user_message = 2130903186;
    public static final int user_message_tip = 2130903187;
    public static final int user_msg_icon = 2130903188;
    public static final int user_setting = 2130903189;
    public static final int user_setting_icon = 2130903190;
    public static final int user_yuejian = 2130903191;
    /**
     * user_zichan holds the highest value in the class, 2130903192, which is 152 above
     * about_official.
     */
    public static final int user_zichan = 2130903192;
}
