/*
 * Gives fixed integer identifiers to named dimension resources. The class has no methods and no
 * instance state: every member is a public static final int set from a literal. Callers read a
 * field, such as Dimens.x1, and pass the integer to whatever resource lookup they use, so the
 * field is the only link between a name in source and its numeric key. Because each field is a
 * compile-time constant, javac copies its value into every class that uses it, and changing a
 * value here has no effect on callers until they are recompiled. The values run from 2131099648
 * (x1) to 2131101751 (view_text_size) and do not follow declaration order, so code should not
 * compute one field from another.
 */
package com.torrador;

/**
 * Dimension resource IDs.
 */
public final class Dimens {


    /**
     * The fields are declared alphabetically, but their IDs do not rise in that order. This field
     * is 2131101661, while the next one declared, abc_action_bar_default_height_material, is
     * 2131101649. Walking the fields in declaration order therefore does not visit the IDs in
     * sequence.
     */
    public final static int abc_action_bar_content_inset_material = 2131101661;


    /**
     * This ID, 2131101649, belongs to a low run from 2131101648 to 2131101660 that sits below the
     * rest of the abc block. The run is also filled by abc_alert_dialog_button_bar_height,
     * abc_action_bar_progress_bar_size, the two toolbar text sizes, abc_config_prefDialogWidth,
     * the dialog fixed and minimum sizes and abc_search_view_text_min_width.
     */
    public final static int abc_action_bar_default_height_material = 2131101649;


    /**
     * The end padding is 2131101662 and the start padding below it is 2131101663, so the end value
     * comes first even though start and end are usually thought of in the other order. Code that
     * needs both should name each field rather than add one to the other.
     */
    public final static int abc_action_bar_default_padding_end_material = 2131101662;


    public final static int abc_action_bar_default_padding_start_material = 2131101663;


    /**
     * From here the abc fields that are not in the low run rise by one per declaration: 2131101666
     * here, then 2131101667 and 2131101668 for the two overflow paddings, 2131101669 for
     * abc_action_bar_stacked_max_height, and so on.
     */
    public final static int abc_action_bar_icon_vertical_padding_material = 2131101666;


    public final static int abc_action_bar_overflow_padding_end_material = 2131101667;


    public final static int abc_action_bar_overflow_padding_start_material = 2131101668;


    /**
     * The value 2131101650 sits between the default height (2131101649) and the toolbar subtitle
     * text size (2131101651), far from its neighbours in the declaration list.
     */
    public final static int abc_action_bar_progress_bar_size = 2131101650;


    public final static int abc_action_bar_stacked_max_height = 2131101669;


    public final static int abc_action_bar_stacked_tab_max_width = 2131101670;


    public final static int abc_action_bar_subtitle_bottom_margin_material = 2131101671;


    public final static int abc_action_bar_subtitle_top_margin_material = 2131101672;


    public final static int abc_action_button_min_height_material = 2131101673;


    public final static int abc_action_button_min_width_material = 2131101674;


    public final static int abc_action_button_min_width_overflow_material = 2131101675;


    /**
     * The value 2131101648 is the smallest of all the named fields that are not in the x or y
     * groups, and it is exactly one more than y999 (2131101647). The named fields therefore begin
     * where the y run ends.
     */
    public final static int abc_alert_dialog_button_bar_height = 2131101648;


    public final static int abc_button_inset_horizontal_material = 2131101676;


    public final static int abc_button_inset_vertical_material = 2131101677;


    public final static int abc_button_padding_horizontal_material = 2131101678;


    public final static int abc_button_padding_vertical_material = 2131101679;


    /**
     * The mixed-case part of the name matters, because Java field names are case sensitive. A
     * reference spelled with the name in all lower case would not compile against this class.
     */
    public final static int abc_config_prefDialogWidth = 2131101653;


    public final static int abc_control_corner_material = 2131101680;


    public final static int abc_control_inset_material = 2131101681;


    public final static int abc_control_padding_material = 2131101682;


    /**
     * The four fixed-size dialog fields take 2131101654 to 2131101657, and the two minimum-width
     * fields further down continue with 2131101658 and 2131101659.
     * abc_dialog_list_padding_vertical_material is declared between them but holds 2131101683, so
     * it does not break their consecutive run.
     */
    public final static int abc_dialog_fixed_height_major = 2131101654;


    public final static int abc_dialog_fixed_height_minor = 2131101655;


    public final static int abc_dialog_fixed_width_major = 2131101656;


    public final static int abc_dialog_fixed_width_minor = 2131101657;


    /**
     * The value 2131101683 follows abc_control_padding_material (2131101682), not the dialog size
     * fields around it, because those fields belong to the low run.
     */
    public final static int abc_dialog_list_padding_vertical_material = 2131101683;


    public final static int abc_dialog_min_width_major = 2131101658;


    public final static int abc_dialog_min_width_minor = 2131101659;


    public final static int abc_dialog_padding_material = 2131101684;


    public final static int abc_dialog_padding_top_material = 2131101685;


    /**
     * This is a different field from disabled_alpha_material_dark further down: this one is
     * 2131101686 and that one is 2131101718. Swapping one name for the other changes which
     * resource is addressed, even though the names differ only by the prefix.
     */
    public final static int abc_disabled_alpha_material_dark = 2131101686;


    /**
     * This field is paired with the unprefixed disabled_alpha_material_light, whose value is
     * 2131101719. The two IDs differ by 32, so they are separate keys and not aliases.
     */
    public final static int abc_disabled_alpha_material_light = 2131101687;


    public final static int abc_dropdownitem_icon_width = 2131101688;


    public final static int abc_dropdownitem_text_padding_left = 2131101689;


    public final static int abc_dropdownitem_text_padding_right = 2131101690;


    public final static int abc_edit_text_inset_bottom_material = 2131101691;


    public final static int abc_edit_text_inset_horizontal_material = 2131101692;


    public final static int abc_edit_text_inset_top_material = 2131101693;


    public final static int abc_floating_window_z = 2131101694;


    public final static int abc_list_item_padding_horizontal_material = 2131101695;


    public final static int abc_panel_menu_list_width = 2131101696;


    /**
     * The preferred width (2131101697) and abc_search_view_text_min_width (2131101660) are not
     * neighbours. Only the min-width field belongs to the low run that starts at 2131101648.
     */
    public final static int abc_search_view_preferred_width = 2131101697;


    public final static int abc_search_view_text_min_width = 2131101660;


    public final static int abc_seekbar_track_background_height_material = 2131101698;


    public final static int abc_seekbar_track_progress_height_material = 2131101699;


    public final static int abc_select_dialog_padding_start_material = 2131101700;


    /**
     * The value 2131101664 places this field in the same stretch as the action-bar paddings, just
     * before activity_horizontal_margin (2131101665), even though it is declared far below them.
     */
    public final static int abc_switch_padding = 2131101664;


    /**
     * The text-size fields from here to abc_text_size_title_material take 2131101701 to 2131101715
     * in declaration order. The exceptions are the two toolbar variants, which hold 2131101651 and
     * 2131101652.
     */
    public final static int abc_text_size_body_1_material = 2131101701;


    public final static int abc_text_size_body_2_material = 2131101702;


    public final static int abc_text_size_button_material = 2131101703;


    public final static int abc_text_size_caption_material = 2131101704;


    public final static int abc_text_size_display_1_material = 2131101705;


    public final static int abc_text_size_display_2_material = 2131101706;


    public final static int abc_text_size_display_3_material = 2131101707;


    public final static int abc_text_size_display_4_material = 2131101708;


    public final static int abc_text_size_headline_material = 2131101709;


    public final static int abc_text_size_large_material = 2131101710;


    public final static int abc_text_size_medium_material = 2131101711;


    public final static int abc_text_size_menu_material = 2131101712;


    public final static int abc_text_size_small_material = 2131101713;


    public final static int abc_text_size_subhead_material = 2131101714;


    /**
     * The toolbar subtitle size is 2131101651, while the plain subtitle and title sizes around it
     * hold values above 2131101700. Code that groups text sizes must list the toolbar entries by
     * name.
     */
    public final static int abc_text_size_subtitle_material_toolbar = 2131101651;


    /**
     * The value 2131101715 is the highest in the abc block. Nothing declared after it in this
     * group goes above it, because the following toolbar title field is 2131101652.
     */
    public final static int abc_text_size_title_material = 2131101715;


    public final static int abc_text_size_title_material_toolbar = 2131101652;


    /**
     * The two activity margins are not adjacent IDs. This one is 2131101665, inside the abc block,
     * while activity_vertical_margin is 2131101716.
     */
    public final static int activity_horizontal_margin = 2131101665;


    /**
     * This value, 2131101716, is one above the abc block's top of 2131101715. From this field to
     * the end of the named fields the IDs rise by exactly one per declaration, ending at
     * view_text_size with 2131101751.
     */
    public final static int activity_vertical_margin = 2131101716;


    /**
     * Holds 2131101717, the next ID after activity_vertical_margin in the continuous run.
     */
    public final static int btn_text_size = 2131101717;


    /**
     * Holds 2131101718 and pairs with disabled_alpha_material_light at 2131101719. Both are
     * distinct from the abc_-prefixed fields of the same base name.
     */
    public final static int disabled_alpha_material_dark = 2131101718;


    public final static int disabled_alpha_material_light = 2131101719;


    /**
     * The ten font_size fields take 2131101720 to 2131101729 in declaration order, one step per
     * field.
     */
    public final static int font_size_12 = 2131101720;


    public final static int font_size_13 = 2131101721;


    public final static int font_size_14 = 2131101722;


    public final static int font_size_15 = 2131101723;


    public final static int font_size_16 = 2131101724;


    public final static int font_size_17 = 2131101725;


    public final static int font_size_18 = 2131101726;


    /**
     * The suffixes skip 19, 22 and 23, but the IDs do not: font_size_18 is 2131101726 and this
     * field is 2131101727. A missing suffix therefore has no field, and adding 2 to font_size_18
     * does not reach this one.
     */
    public final static int font_size_20 = 2131101727;


    public final static int font_size_21 = 2131101728;


    /**
     * The value 2131101729 is the last of the font_size run. It is reached by six steps from
     * font_size_12 even though the suffix rises by twelve.
     */
    public final static int font_size_24 = 2131101729;


    /**
     * The three highlight fields take 2131101730 to 2131101732 in name order: colored, dark,
     * light.
     */
    public final static int highlight_alpha_material_colored = 2131101730;


    public final static int highlight_alpha_material_dark = 2131101731;


    public final static int highlight_alpha_material_light = 2131101732;


    /**
     * The three item_touch_helper fields take 2131101733 to 2131101735 in string order of their
     * names. This is why swipe_escape_max_velocity (2131101734) comes before swipe_escape_velocity
     * (2131101735): "max" sorts before "velocity".
     */
    public final static int item_touch_helper_max_drag_scroll_per_frame = 2131101733;


    public final static int item_touch_helper_swipe_escape_max_velocity = 2131101734;


    public final static int item_touch_helper_swipe_escape_velocity = 2131101735;


    /**
     * The notification fields take 2131101736 to 2131101738. Height comes before width here
     * because the names are ordered alphabetically, not by any layout meaning.
     */
    public final static int notification_large_icon_height = 2131101736;


    public final static int notification_large_icon_width = 2131101737;


    public final static int notification_subtext_size = 2131101738;


    /**
     * The view_spot fields are ordered by name as strings, so this field (2131101739) is followed
     * by view_spot_100 (2131101740) and then view_spot_15 (2131101741). view_spot_5 appears near
     * the end at 2131101747. A loop over the suffixes 5, 10, 15 and so on has to pick each field
     * by name, not by adding to a base ID.
     */
    public final static int view_spot_10 = 2131101739;


    public final static int view_spot_100 = 2131101740;


    public final static int view_spot_15 = 2131101741;


    public final static int view_spot_18 = 2131101742;


    public final static int view_spot_20 = 2131101743;


    public final static int view_spot_25 = 2131101744;


    public final static int view_spot_30 = 2131101745;


    public final static int view_spot_40 = 2131101746;


    /**
     * The value 2131101747 is the ninth of the twelve view_spot IDs, although 5 is the smallest
     * suffix. The position comes from the character "5" sorting after "4" in view_spot_40.
     */
    public final static int view_spot_5 = 2131101747;


    public final static int view_spot_50 = 2131101748;


    public final static int view_spot_60 = 2131101749;


    public final static int view_spot_80 = 2131101750;


    /**
     * At 2131101751, this is the highest value in the class. It continues the one-step run that
     * began at activity_vertical_margin.
     */
    public final static int view_text_size = 2131101751;


    /**
     * At 2131099648, this is the lowest value in the class. The x fields follow the string order
     * of their names, so x10 (2131099649) and x100 (2131099650) come right after this field, and
     * x1 + 1 gives x10's ID, not x2's.
     */
    public final static int x1 = 2131099648;


    public final static int x10 = 2131099649;


    public final static int x100 = 2131099650;


    public final static int x101 = 2131099651;


    public final static int x102 = 2131099652;


    public final static int x103 = 2131099653;


    public final static int x104 = 2131099654;


    public final static int x105 = 2131099655;


    public final static int x106 = 2131099656;


    public final static int x107 = 2131099657;


    public final static int x108 = 2131099658;


    public final static int x109 = 2131099659;


    /**
     * The value 2131099660 follows x109 (2131099659), because comparing "x109" with "x11" is
     * decided at the third character, where "0" sorts before "1".
     */
    public final static int x11 = 2131099660;


    public final static int x110 = 2131099661;


    public final static int x111 = 2131099662;


    public final static int x112 = 2131099663;


    public final static int x113 = 2131099664;


    public final static int x114 = 2131099665;


    public final static int x115 = 2131099666;


    public final static int x116 = 2131099667;


    public final static int x117 = 2131099668;


    public final static int x118 = 2131099669;


    public final static int x119 = 2131099670;


    public final static int x12 = 2131099671;


    public final static int x120 = 2131099672;


    public final static int x121 = 2131099673;


    public final static int x122 = 2131099674;


    public final static int x123 = 2131099675;


    public final static int x124 = 2131099676;


    public final static int x125 = 2131099677;


    public final static int x126 = 2131099678;


    public final static int x127 = 2131099679;


    public final static int x128 = 2131099680;


    public final static int x129 = 2131099681;


    public final static int x13 = 2131099682;


    public final static int x130 = 2131099683;


    public final static int x131 = 2131099684;


    public final static int x132 = 2131099685;


    public final static int x133 = 2131099686;


    public final static int x134 = 2131099687;


    public final static int x135 = 2131099688;


    public final static int x136 = 2131099689;


    public final static int x137 = 2131099690;


    public final static int x138 = 2131099691;


    public final static int x139 = 2131099692;


    public final static int x14 = 2131099693;


    public final static int x140 = 2131099694;


    public final static int x141 = 2131099695;


    public final static int x142 = 2131099696;


    public final static int x143 = 2131099697;


    public final static int x144 = 2131099698;


    public final static int x145 = 2131099699;


    public final static int x146 = 2131099700;


    public final static int x147 = 2131099701;


    public final static int x148 = 2131099702;


    public final static int x149 = 2131099703;


    public final static int x15 = 2131099704;


    public final static int x150 = 2131099705;


    public final static int x151 = 2131099706;


    public final static int x152 = 2131099707;


    public final static int x153 = 2131099708;


    public final static int x154 = 2131099709;


    public final static int x155 = 2131099710;


    public final static int x156 = 2131099711;


    public final static int x157 = 2131099712;


    public final static int x158 = 2131099713;


    public final static int x159 = 2131099714;


    public final static int x16 = 2131099715;


    public final static int x160 = 2131099716;


    public final static int x161 = 2131099717;


    public final static int x162 = 2131099718;


    public final static int x163 = 2131099719;


    public final static int x164 = 2131099720;


    public final static int x165 = 2131099721;


    public final static int x166 = 2131099722;


    public final static int x167 = 2131099723;


    public final static int x168 = 2131099724;


    public final static int x169 = 2131099725;


    public final static int x17 = 2131099726;


    public final static int x170 = 2131099727;


    public final static int x171 = 2131099728;


    public final static int x172 = 2131099729;


    public final static int x173 = 2131099730;


    public final static int x174 = 2131099731;


    public final static int x175 = 2131099732;


    public final static int x176 = 2131099733;


    public final static int x177 = 2131099734;


    public final static int x178 = 2131099735;


    public final static int x179 = 2131099736;


    public final static int x18 = 2131099737;


    public final static int x180 = 2131099738;


    public final static int x181 = 2131099739;


    public final static int x182 = 2131099740;


    public final static int x183 = 2131099741;


    public final static int x184 = 2131099742;


    public final static int x185 = 2131099743;


    public final static int x186 = 2131099744;


    public final static int x187 = 2131099745;


    public final static int x188 = 2131099746;


    public final static int x189 = 2131099747;


    public final static int x19 = 2131099748;


    public final static int x190 = 2131099749;


    public final static int x191 = 2131099750;


    public final static int x192 = 2131099751;


    public final static int x193 = 2131099752;


    public final static int x194 = 2131099753;


    public final static int x195 = 2131099754;


    public final static int x196 = 2131099755;


    public final static int x197 = 2131099756;


    public final static int x198 = 2131099757;


    public final static int x199 = 2131099758;


    /**
     * The value 2131099759 is one past x199 (2131099758). Every x name that starts with 1 sorts
     * ahead of this one: x1, x10 to x19 and x100 to x199 make 111 fields. That is why the
     * second-smallest suffix lands 111 places after x1.
     */
    public final static int x2 = 2131099759;


    public final static int x20 = 2131099760;


    public final static int x200 = 2131099761;


    public final static int x201 = 2131099762;


    public final static int x202 = 2131099763;


    public final static int x203 = 2131099764;


    public final static int x204 = 2131099765;


    public final static int x205 = 2131099766;


    public final static int x206 = 2131099767;


    public final static int x207 = 2131099768;


    public final static int x208 = 2131099769;


    public final static int x209 = 2131099770;


    public final static int x21 = 2131099771;


    public final static int x210 = 2131099772;


    public final static int x211 = 2131099773;


    public final static int x212 = 2131099774;


    public final static int x213 = 2131099775;


    public final static int x214 = 2131099776;


    public final static int x215 = 2131099777;


    public final static int x216 = 2131099778;


    public final static int x217 = 2131099779;


    public final static int x218 = 2131099780;


    public final static int x219 = 2131099781;


    public final static int x22 = 2131099782;


    public final static int x220 = 2131099783;


    public final static int x221 = 2131099784;


    public final static int x222 = 2131099785;


    public final static int x223 = 2131099786;


    public final static int x224 = 2131099787;


    public final static int x225 = 2131099788;


    public final static int x226 = 2131099789;


    public final static int x227 = 2131099790;


    public final static int x228 = 2131099791;


    public final static int x229 = 2131099792;


    public final static int x23 = 2131099793;


    public final static int x230 = 2131099794;


    public final static int x231 = 2131099795;


    public final static int x232 = 2131099796;


    public final static int x233 = 2131099797;


    public final static int x234 = 2131099798;


    public final static int x235 = 2131099799;


    public final static int x236 = 2131099800;


    public final static int x237 = 2131099801;


    public final static int x238 = 2131099802;


    public final static int x239 = 2131099803;


    public final static int x24 = 2131099804;


    public final static int x240 = 2131099805;


    public final static int x241 = 2131099806;


    public final static int x242 = 2131099807;


    public final static int x243 = 2131099808;


    public final static int x244 = 2131099809;


    public final static int x245 = 2131099810;


    public final static int x246 = 2131099811;


    public final static int x247 = 2131099812;


    public final static int x248 = 2131099813;


    public final static int x249 = 2131099814;


    public final static int x25 = 2131099815;


    public final static int x250 = 2131099816;


    public final static int x251 = 2131099817;


    public final static int x252 = 2131099818;


    public final static int x253 = 2131099819;


    public final static int x254 = 2131099820;


    public final static int x255 = 2131099821;


    public final static int x256 = 2131099822;


    public final static int x257 = 2131099823;


    public final static int x258 = 2131099824;


    public final static int x259 = 2131099825;


    public final static int x26 = 2131099826;


    public final static int x260 = 2131099827;


    public final static int x261 = 2131099828;


    public final static int x262 = 2131099829;


    public final static int x263 = 2131099830;


    public final static int x264 = 2131099831;


    public final static int x265 = 2131099832;


    public final static int x266 = 2131099833;


    public final static int x267 = 2131099834;


    public final static int x268 = 2131099835;


    public final static int x269 = 2131099836;


    public final static int x27 = 2131099837;


    public final static int x270 = 2131099838;


    public final static int x271 = 2131099839;


    public final static int x272 = 2131099840;


    public final static int x273 = 2131099841;


    public final static int x274 = 2131099842;


    public final static int x275 = 2131099843;


    public final static int x276 = 2131099844;


    public final static int x277 = 2131099845;


    public final static int x278 = 2131099846;


    public final static int x279 = 2131099847;


    public final static int x28 = 2131099848;


    public final static int x280 = 2131099849;


    public final static int x281 = 2131099850;


    public final static int x282 = 2131099851;


    public final static int x283 = 2131099852;


    public final static int x284 = 2131099853;


    public final static int x285 = 2131099854;


    public final static int x286 = 2131099855;


    public final static int x287 = 2131099856;


    public final static int x288 = 2131099857;


    public final static int x289 = 2131099858;


    public final static int x29 = 2131099859;


    public final static int x290 = 2131099860;


    public final static int x291 = 2131099861;


    public final static int x292 = 2131099862;


    public final static int x293 = 2131099863;


    public final static int x294 = 2131099864;


    public final static int x295 = 2131099865;


    public final static int x296 = 2131099866;


    public final static int x297 = 2131099867;


    public final static int x298 = 2131099868;


    public final static int x299 = 2131099869;


    /**
     * The value 2131099870 is again 111 above x2. The names starting with 2 are x2, x20 to x29 and
     * x200 to x299, which also make 111.
     */
    public final static int x3 = 2131099870;


    public final static int x30 = 2131099871;


    public final static int x300 = 2131099872;


    public final static int x301 = 2131099873;


    public final static int x302 = 2131099874;


    public final static int x303 = 2131099875;


    public final static int x304 = 2131099876;


    public final static int x305 = 2131099877;


    public final static int x306 = 2131099878;


    public final static int x307 = 2131099879;


    public final static int x308 = 2131099880;


    public final static int x309 = 2131099881;


    public final static int x31 = 2131099882;


    public final static int x310 = 2131099883;


    public final static int x311 = 2131099884;


    public final static int x312 = 2131099885;


    public final static int x313 = 2131099886;


    public final static int x314 = 2131099887;


    public final static int x315 = 2131099888;


    public final static int x316 = 2131099889;


    public final static int x317 = 2131099890;


    public final static int x318 = 2131099891;


    public final static int x319 = 2131099892;


    public final static int x32 = 2131099893;


    public final static int x320 = 2131099894;


    public final static int x321 = 2131099895;


    public final static int x322 = 2131099896;


    public final static int x323 = 2131099897;


    public final static int x324 = 2131099898;


    public final static int x325 = 2131099899;


    public final static int x326 = 2131099900;


    public final static int x327 = 2131099901;


    public final static int x328 = 2131099902;


    public final static int x329 = 2131099903;


    public final static int x33 = 2131099904;


    public final static int x330 = 2131099905;


    public final static int x331 = 2131099906;


    public final static int x332 = 2131099907;


    public final static int x333 = 2131099908;


    public final static int x334 = 2131099909;


    public final static int x335 = 2131099910;


    public final static int x336 = 2131099911;


    public final static int x337 = 2131099912;


    public final static int x338 = 2131099913;


    public final static int x339 = 2131099914;


    public final static int x34 = 2131099915;


    public final static int x340 = 2131099916;


    public final static int x341 = 2131099917;


    public final static int x342 = 2131099918;


    public final static int x343 = 2131099919;


    public final static int x344 = 2131099920;


    public final static int x345 = 2131099921;


    public final static int x346 = 2131099922;


    public final static int x347 = 2131099923;


    public final static int x348 = 2131099924;


    public final static int x349 = 2131099925;


    public final static int x35 = 2131099926;


    public final static int x350 = 2131099927;


    public final static int x351 = 2131099928;


    public final static int x352 = 2131099929;


    public final static int x353 = 2131099930;


    public final static int x354 = 2131099931;


    public final static int x355 = 2131099932;


    public final static int x356 = 2131099933;


    public final static int x357 = 2131099934;


    public final static int x358 = 2131099935;


    public final static int x359 = 2131099936;


    public final static int x36 = 2131099937;


    public final static int x360 = 2131099938;


    public final static int x361 = 2131099939;


    public final static int x362 = 2131099940;


    public final static int x363 = 2131099941;


    public final static int x364 = 2131099942;


    public final static int x365 = 2131099943;


    public final static int x366 = 2131099944;


    public final static int x367 = 2131099945;


    public final static int x368 = 2131099946;


    public final static int x369 = 2131099947;


    public final static int x37 = 2131099948;


    public final static int x370 = 2131099949;


    public final static int x371 = 2131099950;


    public final static int x372 = 2131099951;


    public final static int x373 = 2131099952;


    public final static int x374 = 2131099953;


    public final static int x375 = 2131099954;


    public final static int x376 = 2131099955;


    public final static int x377 = 2131099956;


    public final static int x378 = 2131099957;


    public final static int x379 = 2131099958;


    public final static int x38 = 2131099959;


    public final static int x380 = 2131099960;


    public final static int x381 = 2131099961;


    public final static int x382 = 2131099962;


    public final static int x383 = 2131099963;


    public final static int x384 = 2131099964;


    public final static int x385 = 2131099965;


    public final static int x386 = 2131099966;


    public final static int x387 = 2131099967;


    public final static int x388 = 2131099968;


    public final static int x389 = 2131099969;


    public final static int x39 = 2131099970;


    public final static int x390 = 2131099971;


    public final static int x391 = 2131099972;


    public final static int x392 = 2131099973;


    public final static int x393 = 2131099974;


    public final static int x394 = 2131099975;


    public final static int x395 = 2131099976;


    public final static int x396 = 2131099977;


    public final static int x397 = 2131099978;


    public final static int x398 = 2131099979;


    public final static int x399 = 2131099980;


    public final static int x4 = 2131099981;


    public final static int x40 = 2131099982;


    public final static int x400 = 2131099983;


    public final static int x401 = 2131099984;


    public final static int x402 = 2131099985;


    public final static int x403 = 2131099986;


    public final static int x404 = 2131099987;


    public final static int x405 = 2131099988;


    public final static int x406 = 2131099989;


    public final static int x407 = 2131099990;


    public final static int x408 = 2131099991;


    public final static int x409 = 2131099992;


    public final static int x41 = 2131099993;


    public final static int x410 = 2131099994;


    public final static int x411 = 2131099995;


    public final static int x412 = 2131099996;


    public final static int x413 = 2131099997;


    public final static int x414 = 2131099998;


    public final static int x415 = 2131099999;


    /**
     * x416 holds 2131100000. The round figure comes only from the string-order count and says
     * nothing about the resource itself.
     */
    public final static int x416 = 2131100000;


    public final static int x417 = 2131100001;


    public final static int x418 = 2131100002;


    public final static int x419 = 2131100003;


    public final static int x42 = 2131100004;


    public final static int x420 = 2131100005;


    public final static int x421 = 2131100006;


    public final static int x422 = 2131100007;


    public final static int x423 = 2131100008;


    public final static int x424 = 2131100009;


    public final static int x425 = 2131100010;


    public final static int x426 = 2131100011;


    public final static int x427 = 2131100012;


    public final static int x428 = 2131100013;


    public final static int x429 = 2131100014;


    public final static int x43 = 2131100015;


    public final static int x430 = 2131100016;


    public final static int x431 = 2131100017;


    public final static int x432 = 2131100018;


    public final static int x433 = 2131100019;


    public final static int x434 = 2131100020;


    public final static int x435 = 2131100021;


    public final static int x436 = 2131100022;


    public final static int x437 = 2131100023;


    public final static int x438 = 2131100024;


    public final static int x439 = 2131100025;


    public final static int x44 = 2131100026;


    public final static int x440 = 2131100027;


    public final static int x441 = 2131100028;


    public final static int x442 = 2131100029;


    public final static int x443 = 2131100030;


    public final static int x444 = 2131100031;


    public final static int x445 = 2131100032;


    public final static int x446 = 2131100033;


    public final static int x447 = 2131100034;


    public final static int x448 = 2131100035;


    public final static int x449 = 2131100036;


    public final static int x45 = 2131100037;


    public final static int x450 = 2131100038;


    public final static int x451 = 2131100039;


    public final static int x452 = 2131100040;


    public final static int x453 = 2131100041;


    public final static int x454 = 2131100042;


    public final static int x455 = 2131100043;


    public final static int x456 = 2131100044;


    public final static int x457 = 2131100045;


    public final static int x458 = 2131100046;


    public final static int x459 = 2131100047;


    public final static int x46 = 2131100048;


    public final static int x460 = 2131100049;


    public final static int x461 = 2131100050;


    public final static int x462 = 2131100051;


    public final static int x463 = 2131100052;


    public final static int x464 = 2131100053;


    public final static int x465 = 2131100054;


    public final static int x466 = 2131100055;


    public final static int x467 = 2131100056;


    public final static int x468 = 2131100057;


    public final static int x469 = 2131100058;


    public final static int x47 = 2131100059;


    public final static int x470 = 2131100060;


    public final static int x471 = 2131100061;


    public final static int x472 = 2131100062;


    public final static int x473 = 2131100063;


    public final static int x474 = 2131100064;


    public final static int x475 = 2131100065;


    public final static int x476 = 2131100066;


    public final static int x477 = 2131100067;


    public final static int x478 = 2131100068;


    public final static int x479 = 2131100069;


    public final static int x48 = 2131100070;


    public final static int x480 = 2131100071;


    public final static int x481 = 2131100072;


    public final static int x482 = 2131100073;


    public final static int x483 = 2131100074;


    public final static int x484 = 2131100075;


    public final static int x485 = 2131100076;


    public final static int x486 = 2131100077;


    public final static int x487 = 2131100078;


    public final static int x488 = 2131100079;


    public final static int x489 = 2131100080;


    public final static int x49 = 2131100081;


    public final static int x490 = 2131100082;


    public final static int x491 = 2131100083;


    public final static int x492 = 2131100084;


    public final static int x493 = 2131100085;


    public final static int x494 = 2131100086;


    public final static int x495 = 2131100087;


    public final static int x496 = 2131100088;


    public final static int x497 = 2131100089;


    public final static int x498 = 2131100090;


    public final static int x499 = 2131100091;


    public final static int x5 = 2131100092;


    public final static int x50 = 2131100093;


    public final static int x500 = 2131100094;


    public final static int x501 = 2131100095;


    public final static int x502 = 2131100096;


    public final static int x503 = 2131100097;


    public final static int x504 = 2131100098;


    public final static int x505 = 2131100099;


    public final static int x506 = 2131100100;


    public final static int x507 = 2131100101;


    public final static int x508 = 2131100102;


    public final static int x509 = 2131100103;


    public final static int x51 = 2131100104;


    public final static int x510 = 2131100105;


    public final static int x511 = 2131100106;


    public final static int x512 = 2131100107;


    public final static int x513 = 2131100108;


    public final static int x514 = 2131100109;


    public final static int x515 = 2131100110;


    public final static int x516 = 2131100111;


    public final static int x517 = 2131100112;


    public final static int x518 = 2131100113;


    public final static int x519 = 2131100114;


    public final static int x52 = 2131100115;


    public final static int x520 = 2131100116;


    public final static int x521 = 2131100117;


    public final static int x522 = 2131100118;


    public final static int x523 = 2131100119;


    public final static int x524 = 2131100120;


    public final static int x525 = 2131100121;


    public final static int x526 = 2131100122;


    public final static int x527 = 2131100123;


    public final static int x528 = 2131100124;


    public final static int x529 = 2131100125;


    public final static int x53 = 2131100126;


    public final static int x530 = 2131100127;


    public final static int x531 = 2131100128;


    public final static int x532 = 2131100129;


    public final static int x533 = 2131100130;


    public final static int x534 = 2131100131;


    public final static int x535 = 2131100132;


    public final static int x536 = 2131100133;


    public final static int x537 = 2131100134;


    public final static int x538 = 2131100135;


    public final static int x539 = 2131100136;


    public final static int x54 = 2131100137;


    public final static int x540 = 2131100138;


    public final static int x541 = 2131100139;


    public final static int x542 = 2131100140;


    public final static int x543 = 2131100141;


    public final static int x544 = 2131100142;


    public final static int x545 = 2131100143;


    public final static int x546 = 2131100144;


    public final static int x547 = 2131100145;


    public final static int x548 = 2131100146;


    public final static int x549 = 2131100147;


    public final static int x55 = 2131100148;


    public final static int x550 = 2131100149;


    public final static int x551 = 2131100150;


    public final static int x552 = 2131100151;


    public final static int x553 = 2131100152;


    public final static int x554 = 2131100153;


    public final static int x555 = 2131100154;


    public final static int x556 = 2131100155;


    public final static int x557 = 2131100156;


    public final static int x558 = 2131100157;


    public final static int x559 = 2131100158;


    public final static int x56 = 2131100159;


    public final static int x560 = 2131100160;


    public final static int x561 = 2131100161;


    public final static int x562 = 2131100162;


    public final static int x563 = 2131100163;


    public final static int x564 = 2131100164;


    public final static int x565 = 2131100165;


    public final static int x566 = 2131100166;


    public final static int x567 = 2131100167;


    public final static int x568 = 2131100168;


    public final static int x569 = 2131100169;


    public final static int x57 = 2131100170;


    public final static int x570 = 2131100171;


    public final static int x571 = 2131100172;


    public final static int x572 = 2131100173;


    public final static int x573 = 2131100174;


    public final static int x574 = 2131100175;


    public final static int x575 = 2131100176;


    public final static int x576 = 2131100177;


    public final static int x577 = 2131100178;


    public final static int x578 = 2131100179;


    public final static int x579 = 2131100180;


    public final static int x58 = 2131100181;


    public final static int x580 = 2131100182;


    public final static int x581 = 2131100183;


    public final static int x582 = 2131100184;


    public final static int x583 = 2131100185;


    public final static int x584 = 2131100186;


    public final static int x585 = 2131100187;


    public final static int x586 = 2131100188;


    public final static int x587 = 2131100189;


    public final static int x588 = 2131100190;


    public final static int x589 = 2131100191;


    public final static int x59 = 2131100192;


    public final static int x590 = 2131100193;


    public final static int x591 = 2131100194;


    public final static int x592 = 2131100195;


    public final static int x593 = 2131100196;


    public final static int x594 = 2131100197;


    public final static int x595 = 2131100198;


    public final static int x596 = 2131100199;


    public final static int x597 = 2131100200;


    public final static int x598 = 2131100201;


    public final static int x599 = 2131100202;


    public final static int x6 = 2131100203;


    public final static int x60 = 2131100204;


    public final static int x600 = 2131100205;


    public final static int x601 = 2131100206;


    public final static int x602 = 2131100207;


    public final static int x603 = 2131100208;


    public final static int x604 = 2131100209;


    public final static int x605 = 2131100210;


    public final static int x606 = 2131100211;


    public final static int x607 = 2131100212;


    public final static int x608 = 2131100213;


    public final static int x609 = 2131100214;


    public final static int x61 = 2131100215;


    public final static int x610 = 2131100216;


    public final static int x611 = 2131100217;


    public final static int x612 = 2131100218;


    public final static int x613 = 2131100219;


    public final static int x614 = 2131100220;


    public final static int x615 = 2131100221;


    public final static int x616 = 2131100222;


    public final static int x617 = 2131100223;


    public final static int x618 = 2131100224;


    public final static int x619 = 2131100225;


    public final static int x62 = 2131100226;


    public final static int x620 = 2131100227;


    public final static int x621 = 2131100228;


    public final static int x622 = 2131100229;


    public final static int x623 = 2131100230;


    public final static int x624 = 2131100231;


    public final static int x625 = 2131100232;


    public final static int x626 = 2131100233;


    public final static int x627 = 2131100234;


    public final static int x628 = 2131100235;


    public final static int x629 = 2131100236;


    public final static int x63 = 2131100237;


    public final static int x630 = 2131100238;


    public final static int x631 = 2131100239;


    public final static int x632 = 2131100240;


    public final static int x633 = 2131100241;


    public final static int x634 = 2131100242;


    public final static int x635 = 2131100243;


    public final static int x636 = 2131100244;


    public final static int x637 = 2131100245;


    public final static int x638 = 2131100246;


    public final static int x639 = 2131100247;


    public final static int x64 = 2131100248;


    public final static int x640 = 2131100249;


    public final static int x641 = 2131100250;


    public final static int x642 = 2131100251;


    public final static int x643 = 2131100252;


    public final static int x644 = 2131100253;


    public final static int x645 = 2131100254;


    public final static int x646 = 2131100255;


    public final static int x647 = 2131100256;


    public final static int x648 = 2131100257;


    public final static int x649 = 2131100258;


    public final static int x65 = 2131100259;


    public final static int x650 = 2131100260;


    public final static int x651 = 2131100261;


    public final static int x652 = 2131100262;


    public final static int x653 = 2131100263;


    public final static int x654 = 2131100264;


    public final static int x655 = 2131100265;


    public final static int x656 = 2131100266;


    public final static int x657 = 2131100267;


    public final static int x658 = 2131100268;


    public final static int x659 = 2131100269;


    public final static int x66 = 2131100270;


    public final static int x660 = 2131100271;


    public final static int x661 = 2131100272;


    public final static int x662 = 2131100273;


    public final static int x663 = 2131100274;


    public final static int x664 = 2131100275;


    public final static int x665 = 2131100276;


    public final static int x666 = 2131100277;


    public final static int x667 = 2131100278;


    public final static int x668 = 2131100279;


    public final static int x669 = 2131100280;


    public final static int x67 = 2131100281;


    public final static int x670 = 2131100282;


    public final static int x671 = 2131100283;


    public final static int x672 = 2131100284;


    public final static int x673 = 2131100285;


    public final static int x674 = 2131100286;


    public final static int x675 = 2131100287;


    public final static int x676 = 2131100288;


    public final static int x677 = 2131100289;


    public final static int x678 = 2131100290;


    public final static int x679 = 2131100291;


    public final static int x68 = 2131100292;


    public final static int x680 = 2131100293;


    public final static int x681 = 2131100294;


    public final static int x682 = 2131100295;


    public final static int x683 = 2131100296;


    public final static int x684 = 2131100297;


    public final static int x685 = 2131100298;


    public final static int x686 = 2131100299;


    public final static int x687 = 2131100300;


    public final static int x688 = 2131100301;


    public final static int x689 = 2131100302;


    public final static int x69 = 2131100303;


    public final static int x690 = 2131100304;


    public final static int x691 = 2131100305;


    public final static int x692 = 2131100306;


    public final static int x693 = 2131100307;


    public final static int x694 = 2131100308;


    public final static int x695 = 2131100309;


    public final static int x696 = 2131100310;


    public final static int x697 = 2131100311;


    public final static int x698 = 2131100312;


    public final static int x699 = 2131100313;


    /**
     * x7 is 2131100314, another 111 above x6. After this point the steps shrink, because the
     * three-digit suffixes stop at 720.
     */
    public final static int x7 = 2131100314;


    public final static int x70 = 2131100315;


    public final static int x700 = 2131100316;


    public final static int x701 = 2131100317;


    public final static int x702 = 2131100318;


    public final static int x703 = 2131100319;


    public final static int x704 = 2131100320;


    public final static int x705 = 2131100321;


    public final static int x706 = 2131100322;


    public final static int x707 = 2131100323;


    public final static int x708 = 2131100324;


    public final static int x709 = 2131100325;


    public final static int x71 = 2131100326;


    public final static int x710 = 2131100327;


    public final static int x711 = 2131100328;


    public final static int x712 = 2131100329;


    public final static int x713 = 2131100330;


    public final static int x714 = 2131100331;


    public final static int x715 = 2131100332;


    public final static int x716 = 2131100333;


    public final static int x717 = 2131100334;


    public final static int x718 = 2131100335;


    public final static int x719 = 2131100336;


    public final static int x72 = 2131100337;


    /**
     * x720 has the largest suffix in the x group but not the highest ID. Its value, 2131100338, is
     * followed directly by x73 (2131100339).
     */
    public final static int x720 = 2131100338;


    public final static int x73 = 2131100339;


    public final static int x74 = 2131100340;


    public final static int x75 = 2131100341;


    public final static int x76 = 2131100342;


    public final static int x77 = 2131100343;


    public final static int x78 = 2131100344;


    public final static int x79 = 2131100345;


    /**
     * x8 is 2131100346, only 32 above x7. The names in between are x7, x70 to x79 and x700 to
     * x720, which make 1 + 10 + 21 = 32, because no x suffix goes past 720.
     */
    public final static int x8 = 2131100346;


    public final static int x80 = 2131100347;


    public final static int x81 = 2131100348;


    public final static int x82 = 2131100349;


    public final static int x83 = 2131100350;


    public final static int x84 = 2131100351;


    public final static int x85 = 2131100352;


    public final static int x86 = 2131100353;


    public final static int x87 = 2131100354;


    public final static int x88 = 2131100355;


    public final static int x89 = 2131100356;


    /**
     * x9 is 2131100357, 11 above x8. Only x8 and x80 to x89 sort between them, since there are no
     * three-digit x suffixes starting with 8.
     */
    public final static int x9 = 2131100357;


    public final static int x90 = 2131100358;


    public final static int x91 = 2131100359;


    public final static int x92 = 2131100360;


    public final static int x93 = 2131100361;


    public final static int x94 = 2131100362;


    public final static int x95 = 2131100363;


    public final static int x96 = 2131100364;


    public final static int x97 = 2131100365;


    public final static int x98 = 2131100366;


    /**
     * x99, at 2131100367, is the highest x value and the last x declaration. The next value,
     * 2131100368, is taken by y1, so the x and y groups meet with no gap.
     */
    public final static int x99 = 2131100367;


    /**
     * y1 is 2131100368. As with x, string order applies: y10 (2131100369), y100 (2131100370) and
     * y1000 (2131100371) follow before any other name.
     */
    public final static int y1 = 2131100368;


    public final static int y10 = 2131100369;


    public final static int y100 = 2131100370;


    /**
     * y1000, at 2131100371, is the fourth y field. The four-digit suffixes that start with 1
     * interleave with the three-digit ones, so y1009 (2131100380) is followed by y101
     * (2131100381).
     */
    public final static int y1000 = 2131100371;


    public final static int y1001 = 2131100372;


    public final static int y1002 = 2131100373;


    public final static int y1003 = 2131100374;


    public final static int y1004 = 2131100375;


    public final static int y1005 = 2131100376;


    public final static int y1006 = 2131100377;


    public final static int y1007 = 2131100378;


    public final static int y1008 = 2131100379;


    public final static int y1009 = 2131100380;


    /**
     * y101 takes 2131100381, right after y1009. "y1009" sorts before "y101" because "0" is less
     * than "1" at the fourth character.
     */
    public final static int y101 = 2131100381;


    public final static int y1010 = 2131100382;


    public final static int y1011 = 2131100383;


    public final static int y1012 = 2131100384;


    public final static int y1013 = 2131100385;


    public final static int y1014 = 2131100386;


    public final static int y1015 = 2131100387;


    public final static int y1016 = 2131100388;


    public final static int y1017 = 2131100389;


    public final static int y1018 = 2131100390;


    public final static int y1019 = 2131100391;


    public final static int y102 = 2131100392;


    public final static int y1020 = 2131100393;


    public final static int y1021 = 2131100394;


    public final static int y1022 = 2131100395;


    public final static int y1023 = 2131100396;


    public final static int y1024 = 2131100397;


    public final static int y1025 = 2131100398;


    public final static int y1026 = 2131100399;


    public final static int y1027 = 2131100400;


    public final static int y1028 = 2131100401;


    public final static int y1029 = 2131100402;


    public final static int y103 = 2131100403;


    public final static int y1030 = 2131100404;


    public final static int y1031 = 2131100405;


    public final static int y1032 = 2131100406;


    public final static int y1033 = 2131100407;


    public final static int y1034 = 2131100408;


    public final static int y1035 = 2131100409;


    public final static int y1036 = 2131100410;


    public final static int y1037 = 2131100411;


    public final static int y1038 = 2131100412;


    public final static int y1039 = 2131100413;


    public final static int y104 = 2131100414;


    public final static int y1040 = 2131100415;


    public final static int y1041 = 2131100416;


    public final static int y1042 = 2131100417;


    public final static int y1043 = 2131100418;


    public final static int y1044 = 2131100419;


    public final static int y1045 = 2131100420;


    public final static int y1046 = 2131100421;


    public final static int y1047 = 2131100422;


    public final static int y1048 = 2131100423;


    public final static int y1049 = 2131100424;


    public final static int y105 = 2131100425;


    public final static int y1050 = 2131100426;


    public final static int y1051 = 2131100427;


    public final static int y1052 = 2131100428;


    public final static int y1053 = 2131100429;


    public final static int y1054 = 2131100430;


    public final static int y1055 = 2131100431;


    public final static int y1056 = 2131100432;


    public final static int y1057 = 2131100433;


    public final static int y1058 = 2131100434;


    public final static int y1059 = 2131100435;


    public final static int y106 = 2131100436;


    public final static int y1060 = 2131100437;


    public final static int y1061 = 2131100438;


    public final static int y1062 = 2131100439;


    public final static int y1063 = 2131100440;


    public final static int y1064 = 2131100441;


    public final static int y1065 = 2131100442;


    public final static int y1066 = 2131100443;


    public final static int y1067 = 2131100444;


    public final static int y1068 = 2131100445;


    public final static int y1069 = 2131100446;


    public final static int y107 = 2131100447;


    public final static int y1070 = 2131100448;


    public final static int y1071 = 2131100449;


    public final static int y1072 = 2131100450;


    public final static int y1073 = 2131100451;


    public final static int y1074 = 2131100452;


    public final static int y1075 = 2131100453;


    public final static int y1076 = 2131100454;


    public final static int y1077 = 2131100455;


    public final static int y1078 = 2131100456;


    public final static int y1079 = 2131100457;


    public final static int y108 = 2131100458;


    public final static int y1080 = 2131100459;


    public final static int y1081 = 2131100460;


    public final static int y1082 = 2131100461;


    public final static int y1083 = 2131100462;


    public final static int y1084 = 2131100463;


    public final static int y1085 = 2131100464;


    public final static int y1086 = 2131100465;


    public final static int y1087 = 2131100466;


    public final static int y1088 = 2131100467;


    public final static int y1089 = 2131100468;


    public final static int y109 = 2131100469;


    public final static int y1090 = 2131100470;


    public final static int y1091 = 2131100471;


    public final static int y1092 = 2131100472;


    public final static int y1093 = 2131100473;


    public final static int y1094 = 2131100474;


    public final static int y1095 = 2131100475;


    public final static int y1096 = 2131100476;


    public final static int y1097 = 2131100477;


    public final static int y1098 = 2131100478;


    public final static int y1099 = 2131100479;


    /**
     * y11 is 2131100480, one past y1099 (2131100479). All of y1000 to y1099 sort ahead of it,
     * because the names match up to "y1" and the third character "0" sorts before "1".
     */
    public final static int y11 = 2131100480;


    public final static int y110 = 2131100481;


    public final static int y1100 = 2131100482;


    public final static int y1101 = 2131100483;


    public final static int y1102 = 2131100484;


    public final static int y1103 = 2131100485;


    public final static int y1104 = 2131100486;


    public final static int y1105 = 2131100487;


    public final static int y1106 = 2131100488;


    public final static int y1107 = 2131100489;


    public final static int y1108 = 2131100490;


    public final static int y1109 = 2131100491;


    public final static int y111 = 2131100492;


    public final static int y1110 = 2131100493;


    public final static int y1111 = 2131100494;


    public final static int y1112 = 2131100495;


    public final static int y1113 = 2131100496;


    public final static int y1114 = 2131100497;


    public final static int y1115 = 2131100498;


    public final static int y1116 = 2131100499;


    public final static int y1117 = 2131100500;


    public final static int y1118 = 2131100501;


    public final static int y1119 = 2131100502;


    public final static int y112 = 2131100503;


    public final static int y1120 = 2131100504;


    public final static int y1121 = 2131100505;


    public final static int y1122 = 2131100506;


    public final static int y1123 = 2131100507;


    public final static int y1124 = 2131100508;


    public final static int y1125 = 2131100509;


    public final static int y1126 = 2131100510;


    public final static int y1127 = 2131100511;


    public final static int y1128 = 2131100512;


    public final static int y1129 = 2131100513;


    public final static int y113 = 2131100514;


    public final static int y1130 = 2131100515;


    public final static int y1131 = 2131100516;


    public final static int y1132 = 2131100517;


    public final static int y1133 = 2131100518;


    public final static int y1134 = 2131100519;


    public final static int y1135 = 2131100520;


    public final static int y1136 = 2131100521;


    public final static int y1137 = 2131100522;


    public final static int y1138 = 2131100523;


    public final static int y1139 = 2131100524;


    public final static int y114 = 2131100525;


    public final static int y1140 = 2131100526;


    public final static int y1141 = 2131100527;


    public final static int y1142 = 2131100528;


    public final static int y1143 = 2131100529;


    public final static int y1144 = 2131100530;


    public final static int y1145 = 2131100531;


    public final static int y1146 = 2131100532;


    public final static int y1147 = 2131100533;


    public final static int y1148 = 2131100534;


    public final static int y1149 = 2131100535;


    public final static int y115 = 2131100536;


    public final static int y1150 = 2131100537;


    public final static int y1151 = 2131100538;


    public final static int y1152 = 2131100539;


    public final static int y1153 = 2131100540;


    public final static int y1154 = 2131100541;


    public final static int y1155 = 2131100542;


    public final static int y1156 = 2131100543;


    public final static int y1157 = 2131100544;


    public final static int y1158 = 2131100545;


    public final static int y1159 = 2131100546;


    public final static int y116 = 2131100547;


    public final static int y1160 = 2131100548;


    public final static int y1161 = 2131100549;


    public final static int y1162 = 2131100550;


    public final static int y1163 = 2131100551;


    public final static int y1164 = 2131100552;


    public final static int y1165 = 2131100553;


    public final static int y1166 = 2131100554;


    public final static int y1167 = 2131100555;


    public final static int y1168 = 2131100556;


    public final static int y1169 = 2131100557;


    public final static int y117 = 2131100558;


    public final static int y1170 = 2131100559;


    public final static int y1171 = 2131100560;


    public final static int y1172 = 2131100561;


    public final static int y1173 = 2131100562;


    public final static int y1174 = 2131100563;


    public final static int y1175 = 2131100564;


    public final static int y1176 = 2131100565;


    public final static int y1177 = 2131100566;


    public final static int y1178 = 2131100567;


    public final static int y1179 = 2131100568;


    public final static int y118 = 2131100569;


    public final static int y1180 = 2131100570;


    public final static int y1181 = 2131100571;


    public final static int y1182 = 2131100572;


    public final static int y1183 = 2131100573;


    public final static int y1184 = 2131100574;


    public final static int y1185 = 2131100575;


    public final static int y1186 = 2131100576;


    public final static int y1187 = 2131100577;


    public final static int y1188 = 2131100578;


    public final static int y1189 = 2131100579;


    public final static int y119 = 2131100580;


    public final static int y1190 = 2131100581;


    public final static int y1191 = 2131100582;


    public final static int y1192 = 2131100583;


    public final static int y1193 = 2131100584;


    public final static int y1194 = 2131100585;


    public final static int y1195 = 2131100586;


    public final static int y1196 = 2131100587;


    public final static int y1197 = 2131100588;


    public final static int y1198 = 2131100589;


    public final static int y1199 = 2131100590;


    public final static int y12 = 2131100591;


    public final static int y120 = 2131100592;


    public final static int y1200 = 2131100593;


    public final static int y1201 = 2131100594;


    public final static int y1202 = 2131100595;


    public final static int y1203 = 2131100596;


    public final static int y1204 = 2131100597;


    public final static int y1205 = 2131100598;


    public final static int y1206 = 2131100599;


    public final static int y1207 = 2131100600;


    public final static int y1208 = 2131100601;


    public final static int y1209 = 2131100602;


    public final static int y121 = 2131100603;


    public final static int y1210 = 2131100604;


    public final static int y1211 = 2131100605;


    public final static int y1212 = 2131100606;


    public final static int y1213 = 2131100607;


    public final static int y1214 = 2131100608;


    public final static int y1215 = 2131100609;


    public final static int y1216 = 2131100610;


    public final static int y1217 = 2131100611;


    public final static int y1218 = 2131100612;


    public final static int y1219 = 2131100613;


    public final static int y122 = 2131100614;


    public final static int y1220 = 2131100615;


    public final static int y1221 = 2131100616;


    public final static int y1222 = 2131100617;


    public final static int y1223 = 2131100618;


    public final static int y1224 = 2131100619;


    public final static int y1225 = 2131100620;


    public final static int y1226 = 2131100621;


    public final static int y1227 = 2131100622;


    public final static int y1228 = 2131100623;


    public final static int y1229 = 2131100624;


    public final static int y123 = 2131100625;


    public final static int y1230 = 2131100626;


    public final static int y1231 = 2131100627;


    public final static int y1232 = 2131100628;


    public final static int y1233 = 2131100629;


    public final static int y1234 = 2131100630;


    public final static int y1235 = 2131100631;


    public final static int y1236 = 2131100632;


    public final static int y1237 = 2131100633;


    public final static int y1238 = 2131100634;


    public final static int y1239 = 2131100635;


    public final static int y124 = 2131100636;


    public final static int y1240 = 2131100637;


    public final static int y1241 = 2131100638;


    public final static int y1242 = 2131100639;


    public final static int y1243 = 2131100640;


    public final static int y1244 = 2131100641;


    public final static int y1245 = 2131100642;


    public final static int y1246 = 2131100643;


    public final static int y1247 = 2131100644;


    public final static int y1248 = 2131100645;


    public final static int y1249 = 2131100646;


    public final static int y125 = 2131100647;


    public final static int y1250 = 2131100648;


    public final static int y1251 = 2131100649;


    public final static int y1252 = 2131100650;


    public final static int y1253 = 2131100651;


    public final static int y1254 = 2131100652;


    public final static int y1255 = 2131100653;


    public final static int y1256 = 2131100654;


    public final static int y1257 = 2131100655;


    public final static int y1258 = 2131100656;


    public final static int y1259 = 2131100657;


    public final static int y126 = 2131100658;


    public final static int y1260 = 2131100659;


    public final static int y1261 = 2131100660;


    public final static int y1262 = 2131100661;


    public final static int y1263 = 2131100662;


    public final static int y1264 = 2131100663;


    public final static int y1265 = 2131100664;


    public final static int y1266 = 2131100665;


    public final static int y1267 = 2131100666;


    public final static int y1268 = 2131100667;


    public final static int y1269 = 2131100668;


    public final static int y127 = 2131100669;


    public final static int y1270 = 2131100670;


    public final static int y1271 = 2131100671;


    public final static int y1272 = 2131100672;


    public final static int y1273 = 2131100673;


    public final static int y1274 = 2131100674;


    public final static int y1275 = 2131100675;


    public final static int y1276 = 2131100676;


    public final static int y1277 = 2131100677;


    public final static int y1278 = 2131100678;


    public final static int y1279 = 2131100679;


    public final static int y128 = 2131100680;


    /**
     * y1280 has the largest suffix in the class but holds 2131100681, not the highest ID. The next
     * field, y129, is 2131100682.
     */
    public final static int y1280 = 2131100681;


    public final static int y129 = 2131100682;


    public final static int y13 = 2131100683;


    public final static int y130 = 2131100684;


    public final static int y131 = 2131100685;


    public final static int y132 = 2131100686;


    public final static int y133 = 2131100687;


    public final static int y134 = 2131100688;


    public final static int y135 = 2131100689;


    public final static int y136 = 2131100690;


    public final static int y137 = 2131100691;


    public final static int y138 = 2131100692;


    public final static int y139 = 2131100693;


    public final static int y14 = 2131100694;


    public final static int y140 = 2131100695;


    public final static int y141 = 2131100696;


    public final static int y142 = 2131100697;


    public final static int y143 = 2131100698;


    public final static int y144 = 2131100699;


    public final static int y145 = 2131100700;


    public final static int y146 = 2131100701;


    public final static int y147 = 2131100702;


    public final static int y148 = 2131100703;


    public final static int y149 = 2131100704;


    public final static int y15 = 2131100705;


    public final static int y150 = 2131100706;


    public final static int y151 = 2131100707;


    public final static int y152 = 2131100708;


    public final static int y153 = 2131100709;


    public final static int y154 = 2131100710;


    public final static int y155 = 2131100711;


    public final static int y156 = 2131100712;


    public final static int y157 = 2131100713;


    public final static int y158 = 2131100714;


    public final static int y159 = 2131100715;


    public final static int y16 = 2131100716;


    public final static int y160 = 2131100717;


    public final static int y161 = 2131100718;


    public final static int y162 = 2131100719;


    public final static int y163 = 2131100720;


    public final static int y164 = 2131100721;


    public final static int y165 = 2131100722;


    public final static int y166 = 2131100723;


    public final static int y167 = 2131100724;


    public final static int y168 = 2131100725;


    public final static int y169 = 2131100726;


    public final static int y17 = 2131100727;


    public final static int y170 = 2131100728;


    public final static int y171 = 2131100729;


    public final static int y172 = 2131100730;


    public final static int y173 = 2131100731;


    public final static int y174 = 2131100732;


    public final static int y175 = 2131100733;


    public final static int y176 = 2131100734;


    public final static int y177 = 2131100735;


    public final static int y178 = 2131100736;


    public final static int y179 = 2131100737;


    public final static int y18 = 2131100738;


    public final static int y180 = 2131100739;


    public final static int y181 = 2131100740;


    public final static int y182 = 2131100741;


    public final static int y183 = 2131100742;


    public final static int y184 = 2131100743;


    public final static int y185 = 2131100744;


    public final static int y186 = 2131100745;


    public final static int y187 = 2131100746;


    public final static int y188 = 2131100747;


    public final static int y189 = 2131100748;


    public final static int y19 = 2131100749;


    public final static int y190 = 2131100750;


    public final static int y191 = 2131100751;


    public final static int y192 = 2131100752;


    public final static int y193 = 2131100753;


    public final static int y194 = 2131100754;


    public final static int y195 = 2131100755;


    public final static int y196 = 2131100756;


    public final static int y197 = 2131100757;


    public final static int y198 = 2131100758;


    public final static int y199 = 2131100759;


    /**
     * y2 is 2131100760, which is 392 above y1. The names starting with 1 are y1, y10 to y19, y100
     * to y199 and y1000 to y1280, which make 1 + 10 + 100 + 281 = 392.
     */
    public final static int y2 = 2131100760;


    public final static int y20 = 2131100761;


    public final static int y200 = 2131100762;


    public final static int y201 = 2131100763;


    public final static int y202 = 2131100764;


    public final static int y203 = 2131100765;


    public final static int y204 = 2131100766;


    public final static int y205 = 2131100767;


    public final static int y206 = 2131100768;


    public final static int y207 = 2131100769;


    public final static int y208 = 2131100770;


    public final static int y209 = 2131100771;


    public final static int y21 = 2131100772;


    public final static int y210 = 2131100773;


    public final static int y211 = 2131100774;


    public final static int y212 = 2131100775;


    public final static int y213 = 2131100776;


    public final static int y214 = 2131100777;


    public final static int y215 = 2131100778;


    public final static int y216 = 2131100779;


    public final static int y217 = 2131100780;


    public final static int y218 = 2131100781;


    public final static int y219 = 2131100782;


    public final static int y22 = 2131100783;


    public final static int y220 = 2131100784;


    public final static int y221 = 2131100785;


    public final static int y222 = 2131100786;


    public final static int y223 = 2131100787;


    public final static int y224 = 2131100788;


    public final static int y225 = 2131100789;


    public final static int y226 = 2131100790;


    public final static int y227 = 2131100791;


    public final static int y228 = 2131100792;


    public final static int y229 = 2131100793;


    public final static int y23 = 2131100794;


    public final static int y230 = 2131100795;


    public final static int y231 = 2131100796;


    public final static int y232 = 2131100797;


    public final static int y233 = 2131100798;


    public final static int y234 = 2131100799;


    public final static int y235 = 2131100800;


    public final static int y236 = 2131100801;


    public final static int y237 = 2131100802;


    public final static int y238 = 2131100803;


    public final static int y239 = 2131100804;


    public final static int y24 = 2131100805;


    public final static int y240 = 2131100806;


    public final static int y241 = 2131100807;


    public final static int y242 = 2131100808;


    public final static int y243 = 2131100809;


    public final static int y244 = 2131100810;


    public final static int y245 = 2131100811;


    public final static int y246 = 2131100812;


    public final static int y247 = 2131100813;


    public final static int y248 = 2131100814;


    public final static int y249 = 2131100815;


    public final static int y25 = 2131100816;


    public final static int y250 = 2131100817;


    public final static int y251 = 2131100818;


    public final static int y252 = 2131100819;


    public final static int y253 = 2131100820;


    public final static int y254 = 2131100821;


    public final static int y255 = 2131100822;


    public final static int y256 = 2131100823;


    public final static int y257 = 2131100824;


    public final static int y258 = 2131100825;


    public final static int y259 = 2131100826;


    public final static int y26 = 2131100827;


    public final static int y260 = 2131100828;


    public final static int y261 = 2131100829;


    public final static int y262 = 2131100830;


    public final static int y263 = 2131100831;


    public final static int y264 = 2131100832;


    public final static int y265 = 2131100833;


    public final static int y266 = 2131100834;


    public final static int y267 = 2131100835;


    public final static int y268 = 2131100836;


    public final static int y269 = 2131100837;


    public final static int y27 = 2131100838;


    public final static int y270 = 2131100839;


    public final static int y271 = 2131100840;


    public final static int y272 = 2131100841;


    public final static int y273 = 2131100842;


    public final static int y274 = 2131100843;


    public final static int y275 = 2131100844;


    public final static int y276 = 2131100845;


    public final static int y277 = 2131100846;


    public final static int y278 = 2131100847;


    public final static int y279 = 2131100848;


    public final static int y28 = 2131100849;


    public final static int y280 = 2131100850;


    public final static int y281 = 2131100851;


    public final static int y282 = 2131100852;


    public final static int y283 = 2131100853;


    public final static int y284 = 2131100854;


    public final static int y285 = 2131100855;


    public final static int y286 = 2131100856;


    public final static int y287 = 2131100857;


    public final static int y288 = 2131100858;


    public final static int y289 = 2131100859;


    public final static int y29 = 2131100860;


    public final static int y290 = 2131100861;


    public final static int y291 = 2131100862;


    public final static int y292 = 2131100863;


    public final static int y293 = 2131100864;


    public final static int y294 = 2131100865;


    public final static int y295 = 2131100866;


    public final static int y296 = 2131100867;


    public final static int y297 = 2131100868;


    public final static int y298 = 2131100869;


    public final static int y299 = 2131100870;


    /**
     * y3 is 2131100871, 111 above y2. The y suffixes have no four-digit names starting with 2, so
     * only y2, y20 to y29 and y200 to y299 lie between them.
     */
    public final static int y3 = 2131100871;


    public final static int y30 = 2131100872;


    public final static int y300 = 2131100873;


    public final static int y301 = 2131100874;


    public final static int y302 = 2131100875;


    public final static int y303 = 2131100876;


    public final static int y304 = 2131100877;


    public final static int y305 = 2131100878;


    public final static int y306 = 2131100879;


    public final static int y307 = 2131100880;


    public final static int y308 = 2131100881;


    public final static int y309 = 2131100882;


    public final static int y31 = 2131100883;


    public final static int y310 = 2131100884;


    public final static int y311 = 2131100885;


    public final static int y312 = 2131100886;


    public final static int y313 = 2131100887;


    public final static int y314 = 2131100888;


    public final static int y315 = 2131100889;


    public final static int y316 = 2131100890;


    public final static int y317 = 2131100891;


    public final static int y318 = 2131100892;


    public final static int y319 = 2131100893;


    public final static int y32 = 2131100894;


    public final static int y320 = 2131100895;


    public final static int y321 = 2131100896;


    public final static int y322 = 2131100897;


    public final static int y323 = 2131100898;


    public final static int y324 = 2131100899;


    public final static int y325 = 2131100900;


    public final static int y326 = 2131100901;


    public final static int y327 = 2131100902;


    public final static int y328 = 2131100903;


    public final static int y329 = 2131100904;


    public final static int y33 = 2131100905;


    public final static int y330 = 2131100906;


    public final static int y331 = 2131100907;


    public final static int y332 = 2131100908;


    public final static int y333 = 2131100909;


    public final static int y334 = 2131100910;


    public final static int y335 = 2131100911;


    public final static int y336 = 2131100912;


    public final static int y337 = 2131100913;


    public final static int y338 = 2131100914;


    public final static int y339 = 2131100915;


    public final static int y34 = 2131100916;


    public final static int y340 = 2131100917;


    public final static int y341 = 2131100918;


    public final static int y342 = 2131100919;


    public final static int y343 = 2131100920;


    public final static int y344 = 2131100921;


    public final static int y345 = 2131100922;


    public final static int y346 = 2131100923;


    public final static int y347 = 2131100924;


    public final static int y348 = 2131100925;


    public final static int y349 = 2131100926;


    public final static int y35 = 2131100927;


    public final static int y350 = 2131100928;


    public final static int y351 = 2131100929;


    public final static int y352 = 2131100930;


    public final static int y353 = 2131100931;


    public final static int y354 = 2131100932;


    public final static int y355 = 2131100933;


    public final static int y356 = 2131100934;


    public final static int y357 = 2131100935;


    public final static int y358 = 2131100936;


    public final static int y359 = 2131100937;


    public final static int y36 = 2131100938;


    public final static int y360 = 2131100939;


    public final static int y361 = 2131100940;


    public final static int y362 = 2131100941;


    public final static int y363 = 2131100942;


    public final static int y364 = 2131100943;


    public final static int y365 = 2131100944;


    public final static int y366 = 2131100945;


    public final static int y367 = 2131100946;


    public final static int y368 = 2131100947;


    public final static int y369 = 2131100948;


    public final static int y37 = 2131100949;


    public final static int y370 = 2131100950;


    public final static int y371 = 2131100951;


    public final static int y372 = 2131100952;


    public final static int y373 = 2131100953;


    public final static int y374 = 2131100954;


    public final static int y375 = 2131100955;


    public final static int y376 = 2131100956;


    public final static int y377 = 2131100957;


    public final static int y378 = 2131100958;


    public final static int y379 = 2131100959;


    public final static int y38 = 2131100960;


    public final static int y380 = 2131100961;


    public final static int y381 = 2131100962;


    public final static int y382 = 2131100963;


    public final static int y383 = 2131100964;


    public final static int y384 = 2131100965;


    public final static int y385 = 2131100966;


    public final static int y386 = 2131100967;


    public final static int y387 = 2131100968;


    public final static int y388 = 2131100969;


    public final static int y389 = 2131100970;


    public final static int y39 = 2131100971;


    public final static int y390 = 2131100972;


    public final static int y391 = 2131100973;


    public final static int y392 = 2131100974;


    public final static int y393 = 2131100975;


    public final static int y394 = 2131100976;


    public final static int y395 = 2131100977;


    public final static int y396 = 2131100978;


    public final static int y397 = 2131100979;


    public final static int y398 = 2131100980;


    public final static int y399 = 2131100981;


    public final static int y4 = 2131100982;


    public final static int y40 = 2131100983;


    public final static int y400 = 2131100984;


    public final static int y401 = 2131100985;


    public final static int y402 = 2131100986;


    public final static int y403 = 2131100987;


    public final static int y404 = 2131100988;


    public final static int y405 = 2131100989;


    public final static int y406 = 2131100990;


    public final static int y407 = 2131100991;


    public final static int y408 = 2131100992;


    public final static int y409 = 2131100993;


    public final static int y41 = 2131100994;


    public final static int y410 = 2131100995;


    public final static int y411 = 2131100996;


    public final static int y412 = 2131100997;


    public final static int y413 = 2131100998;


    public final static int y414 = 2131100999;


    public final static int y415 = 2131101000;


    public final static int y416 = 2131101001;


    public final static int y417 = 2131101002;


    public final static int y418 = 2131101003;


    public final static int y419 = 2131101004;


    public final static int y42 = 2131101005;


    public final static int y420 = 2131101006;


    public final static int y421 = 2131101007;


    public final static int y422 = 2131101008;


    public final static int y423 = 2131101009;


    public final static int y424 = 2131101010;


    public final static int y425 = 2131101011;


    public final static int y426 = 2131101012;


    public final static int y427 = 2131101013;


    public final static int y428 = 2131101014;


    public final static int y429 = 2131101015;


    public final static int y43 = 2131101016;


    public final static int y430 = 2131101017;


    public final static int y431 = 2131101018;


    public final static int y432 = 2131101019;


    public final static int y433 = 2131101020;


    public final static int y434 = 2131101021;


    public final static int y435 = 2131101022;


    public final static int y436 = 2131101023;


    public final static int y437 = 2131101024;


    public final static int y438 = 2131101025;


    public final static int y439 = 2131101026;


    public final static int y44 = 2131101027;


    public final static int y440 = 2131101028;


    public final static int y441 = 2131101029;


    public final static int y442 = 2131101030;


    public final static int y443 = 2131101031;


    public final static int y444 = 2131101032;


    public final static int y445 = 2131101033;


    public final static int y446 = 2131101034;


    public final static int y447 = 2131101035;


    public final static int y448 = 2131101036;


    public final static int y449 = 2131101037;


    public final static int y45 = 2131101038;


    public final static int y450 = 2131101039;


    public final static int y451 = 2131101040;


    public final static int y452 = 2131101041;


    public final static int y453 = 2131101042;


    public final static int y454 = 2131101043;


    public final static int y455 = 2131101044;


    public final static int y456 = 2131101045;


    public final static int y457 = 2131101046;


    public final static int y458 = 2131101047;


    public final static int y459 = 2131101048;


    public final static int y46 = 2131101049;


    public final static int y460 = 2131101050;


    public final static int y461 = 2131101051;


    public final static int y462 = 2131101052;


    public final static int y463 = 2131101053;


    public final static int y464 = 2131101054;


    public final static int y465 = 2131101055;


    public final static int y466 = 2131101056;


    public final static int y467 = 2131101057;


    public final static int y468 = 2131101058;


    public final static int y469 = 2131101059;


    public final static int y47 = 2131101060;


    public final static int y470 = 2131101061;


    public final static int y471 = 2131101062;


    public final static int y472 = 2131101063;


    public final static int y473 = 2131101064;


    public final static int y474 = 2131101065;


    public final static int y475 = 2131101066;


    public final static int y476 = 2131101067;


    public final static int y477 = 2131101068;


    public final static int y478 = 2131101069;


    public final static int y479 = 2131101070;


    public final static int y48 = 2131101071;


    public final static int y480 = 2131101072;


    public final static int y481 = 2131101073;


    public final static int y482 = 2131101074;


    public final static int y483 = 2131101075;


    public final static int y484 = 2131101076;


    public final static int y485 = 2131101077;


    public final static int y486 = 2131101078;


    public final static int y487 = 2131101079;


    public final static int y488 = 2131101080;


    public final static int y489 = 2131101081;


    public final static int y49 = 2131101082;


    public final static int y490 = 2131101083;


    public final static int y491 = 2131101084;


    public final static int y492 = 2131101085;


    public final static int y493 = 2131101086;


    public final static int y494 = 2131101087;


    public final static int y495 = 2131101088;


    public final static int y496 = 2131101089;


    public final static int y497 = 2131101090;


    public final static int y498 = 2131101091;


    public final static int y499 = 2131101092;


    public final static int y5 = 2131101093;


    public final static int y50 = 2131101094;


    public final static int y500 = 2131101095;


    public final static int y501 = 2131101096;


    public final static int y502 = 2131101097;


    public final static int y503 = 2131101098;


    public final static int y504 = 2131101099;


    public final static int y505 = 2131101100;


    public final static int y506 = 2131101101;


    public final static int y507 = 2131101102;


    public final static int y508 = 2131101103;


    public final static int y509 = 2131101104;


    public final static int y51 = 2131101105;


    public final static int y510 = 2131101106;


    public final static int y511 = 2131101107;


    public final static int y512 = 2131101108;


    public final static int y513 = 2131101109;


    public final static int y514 = 2131101110;


    public final static int y515 = 2131101111;


    public final static int y516 = 2131101112;


    public final static int y517 = 2131101113;


    public final static int y518 = 2131101114;


    public final static int y519 = 2131101115;


    public final static int y52 = 2131101116;


    public final static int y520 = 2131101117;


    public final static int y521 = 2131101118;


    public final static int y522 = 2131101119;


    public final static int y523 = 2131101120;


    public final static int y524 = 2131101121;


    public final static int y525 = 2131101122;


    public final static int y526 = 2131101123;


    public final static int y527 = 2131101124;


    public final static int y528 = 2131101125;


    public final static int y529 = 2131101126;


    public final static int y53 = 2131101127;


    public final static int y530 = 2131101128;


    public final static int y531 = 2131101129;


    public final static int y532 = 2131101130;


    public final static int y533 = 2131101131;


    public final static int y534 = 2131101132;


    public final static int y535 = 2131101133;


    public final static int y536 = 2131101134;


    public final static int y537 = 2131101135;


    public final static int y538 = 2131101136;


    public final static int y539 = 2131101137;


    public final static int y54 = 2131101138;


    public final static int y540 = 2131101139;


    public final static int y541 = 2131101140;


    public final static int y542 = 2131101141;


    public final static int y543 = 2131101142;


    public final static int y544 = 2131101143;


    public final static int y545 = 2131101144;


    public final static int y546 = 2131101145;


    public final static int y547 = 2131101146;


    public final static int y548 = 2131101147;


    public final static int y549 = 2131101148;


    public final static int y55 = 2131101149;


    public final static int y550 = 2131101150;


    public final static int y551 = 2131101151;


    public final static int y552 = 2131101152;


    public final static int y553 = 2131101153;


    public final static int y554 = 2131101154;


    public final static int y555 = 2131101155;


    public final static int y556 = 2131101156;


    public final static int y557 = 2131101157;


    public final static int y558 = 2131101158;


    public final static int y559 = 2131101159;


    public final static int y56 = 2131101160;


    public final static int y560 = 2131101161;


    public final static int y561 = 2131101162;


    public final static int y562 = 2131101163;


    public final static int y563 = 2131101164;


    public final static int y564 = 2131101165;


    public final static int y565 = 2131101166;


    public final static int y566 = 2131101167;


    public final static int y567 = 2131101168;


    public final static int y568 = 2131101169;


    public final static int y569 = 2131101170;


    public final static int y57 = 2131101171;


    public final static int y570 = 2131101172;


    public final static int y571 = 2131101173;


    public final static int y572 = 2131101174;


    public final static int y573 = 2131101175;


    public final static int y574 = 2131101176;


    public final static int y575 = 2131101177;


    public final static int y576 = 2131101178;


    public final static int y577 = 2131101179;


    public final static int y578 = 2131101180;


    public final static int y579 = 2131101181;


    public final static int y58 = 2131101182;


    public final static int y580 = 2131101183;


    public final static int y581 = 2131101184;


    public final static int y582 = 2131101185;


    public final static int y583 = 2131101186;


    public final static int y584 = 2131101187;


    public final static int y585 = 2131101188;


    public final static int y586 = 2131101189;


    public final static int y587 = 2131101190;


    public final static int y588 = 2131101191;


    public final static int y589 = 2131101192;


    public final static int y59 = 2131101193;


    public final static int y590 = 2131101194;


    public final static int y591 = 2131101195;


    public final static int y592 = 2131101196;


    public final static int y593 = 2131101197;


    public final static int y594 = 2131101198;


    public final static int y595 = 2131101199;


    public final static int y596 = 2131101200;


    public final static int y597 = 2131101201;


    public final static int y598 = 2131101202;


    public final static int y599 = 2131101203;


    public final static int y6 = 2131101204;


    public final static int y60 = 2131101205;


    public final static int y600 = 2131101206;


    public final static int y601 = 2131101207;


    public final static int y602 = 2131101208;


    public final static int y603 = 2131101209;


    public final static int y604 = 2131101210;


    public final static int y605 = 2131101211;


    public final static int y606 = 2131101212;


    public final static int y607 = 2131101213;


    public final static int y608 = 2131101214;


    public final static int y609 = 2131101215;


    public final static int y61 = 2131101216;


    public final static int y610 = 2131101217;


    public final static int y611 = 2131101218;


    public final static int y612 = 2131101219;


    public final static int y613 = 2131101220;


    public final static int y614 = 2131101221;


    public final static int y615 = 2131101222;


    public final static int y616 = 2131101223;


    public final static int y617 = 2131101224;


    public final static int y618 = 2131101225;


    public final static int y619 = 2131101226;


    public final static int y62 = 2131101227;


    public final static int y620 = 2131101228;


    public final static int y621 = 2131101229;


    public final static int y622 = 2131101230;


    public final static int y623 = 2131101231;


    public final static int y624 = 2131101232;


    public final static int y625 = 2131101233;


    public final static int y626 = 2131101234;


    public final static int y627 = 2131101235;


    public final static int y628 = 2131101236;


    public final static int y629 = 2131101237;


    public final static int y63 = 2131101238;


    public final static int y630 = 2131101239;


    public final static int y631 = 2131101240;


    public final static int y632 = 2131101241;


    public final static int y633 = 2131101242;


    public final static int y634 = 2131101243;


    public final static int y635 = 2131101244;


    public final static int y636 = 2131101245;


    public final static int y637 = 2131101246;


    public final static int y638 = 2131101247;


    public final static int y639 = 2131101248;


    public final static int y64 = 2131101249;


    public final static int y640 = 2131101250;


    public final static int y641 = 2131101251;


    public final static int y642 = 2131101252;


    public final static int y643 = 2131101253;


    public final static int y644 = 2131101254;


    public final static int y645 = 2131101255;


    public final static int y646 = 2131101256;


    public final static int y647 = 2131101257;


    public final static int y648 = 2131101258;


    public final static int y649 = 2131101259;


    public final static int y65 = 2131101260;


    public final static int y650 = 2131101261;


    public final static int y651 = 2131101262;


    public final static int y652 = 2131101263;


    public final static int y653 = 2131101264;


    public final static int y654 = 2131101265;


    public final static int y655 = 2131101266;


    public final static int y656 = 2131101267;


    public final static int y657 = 2131101268;


    public final static int y658 = 2131101269;


    public final static int y659 = 2131101270;


    public final static int y66 = 2131101271;


    public final static int y660 = 2131101272;


    public final static int y661 = 2131101273;


    public final static int y662 = 2131101274;


    public final static int y663 = 2131101275;


    public final static int y664 = 2131101276;


    public final static int y665 = 2131101277;


    public final static int y666 = 2131101278;


    public final static int y667 = 2131101279;


    public final static int y668 = 2131101280;


    public final static int y669 = 2131101281;


    public final static int y67 = 2131101282;


    public final static int y670 = 2131101283;


    public final static int y671 = 2131101284;


    public final static int y672 = 2131101285;


    public final static int y673 = 2131101286;


    public final static int y674 = 2131101287;


    public final static int y675 = 2131101288;


    public final static int y676 = 2131101289;


    public final static int y677 = 2131101290;


    public final static int y678 = 2131101291;


    public final static int y679 = 2131101292;


    public final static int y68 = 2131101293;


    public final static int y680 = 2131101294;


    public final static int y681 = 2131101295;


    public final static int y682 = 2131101296;


    public final static int y683 = 2131101297;


    public final static int y684 = 2131101298;


    public final static int y685 = 2131101299;


    public final static int y686 = 2131101300;


    public final static int y687 = 2131101301;


    public final static int y688 = 2131101302;


    public final static int y689 = 2131101303;


    public final static int y69 = 2131101304;


    public final static int y690 = 2131101305;


    public final static int y691 = 2131101306;


    public final static int y692 = 2131101307;


    public final static int y693 = 2131101308;


    public final static int y694 = 2131101309;


    public final static int y695 = 2131101310;


    public final static int y696 = 2131101311;


    public final static int y697 = 2131101312;


    public final static int y698 = 2131101313;


    public final static int y699 = 2131101314;


    public final static int y7 = 2131101315;


    public final static int y70 = 2131101316;


    public final static int y700 = 2131101317;


    public final static int y701 = 2131101318;


    public final static int y702 = 2131101319;


    public final static int y703 = 2131101320;


    public final static int y704 = 2131101321;


    public final static int y705 = 2131101322;


    public final static int y706 = 2131101323;


    public final static int y707 = 2131101324;


    public final static int y708 = 2131101325;


    public final static int y709 = 2131101326;


    public final static int y71 = 2131101327;


    public final static int y710 = 2131101328;


    public final static int y711 = 2131101329;


    public final static int y712 = 2131101330;


    public final static int y713 = 2131101331;


    public final static int y714 = 2131101332;


    public final static int y715 = 2131101333;


    public final static int y716 = 2131101334;


    public final static int y717 = 2131101335;


    public final static int y718 = 2131101336;


    public final static int y719 = 2131101337;


    public final static int y72 = 2131101338;


    public final static int y720 = 2131101339;


    public final static int y721 = 2131101340;


    public final static int y722 = 2131101341;


    public final static int y723 = 2131101342;


    public final static int y724 = 2131101343;


    public final static int y725 = 2131101344;


    public final static int y726 = 2131101345;


    public final static int y727 = 2131101346;


    public final static int y728 = 2131101347;


    public final static int y729 = 2131101348;


    public final static int y73 = 2131101349;


    public final static int y730 = 2131101350;


    public final static int y731 = 2131101351;


    public final static int y732 = 2131101352;


    public final static int y733 = 2131101353;


    public final static int y734 = 2131101354;


    public final static int y735 = 2131101355;


    public final static int y736 = 2131101356;


    public final static int y737 = 2131101357;


    public final static int y738 = 2131101358;


    public final static int y739 = 2131101359;


    public final static int y74 = 2131101360;


    public final static int y740 = 2131101361;


    public final static int y741 = 2131101362;


    public final static int y742 = 2131101363;


    public final static int y743 = 2131101364;


    public final static int y744 = 2131101365;


    public final static int y745 = 2131101366;


    public final static int y746 = 2131101367;


    public final static int y747 = 2131101368;


    public final static int y748 = 2131101369;


    public final static int y749 = 2131101370;


    public final static int y75 = 2131101371;


    public final static int y750 = 2131101372;


    public final static int y751 = 2131101373;


    public final static int y752 = 2131101374;


    public final static int y753 = 2131101375;


    public final static int y754 = 2131101376;


    public final static int y755 = 2131101377;


    public final static int y756 = 2131101378;


    public final static int y757 = 2131101379;


    public final static int y758 = 2131101380;


    public final static int y759 = 2131101381;


    public final static int y76 = 2131101382;


    public final static int y760 = 2131101383;


    public final static int y761 = 2131101384;


    public final static int y762 = 2131101385;


    public final static int y763 = 2131101386;


    public final static int y764 = 2131101387;


    public final static int y765 = 2131101388;


    public final static int y766 = 2131101389;


    public final static int y767 = 2131101390;


    public final static int y768 = 2131101391;


    public final static int y769 = 2131101392;


    public final static int y77 = 2131101393;


    public final static int y770 = 2131101394;


    public final static int y771 = 2131101395;


    public final static int y772 = 2131101396;


    public final static int y773 = 2131101397;


    public final static int y774 = 2131101398;


    public final static int y775 = 2131101399;


    public final static int y776 = 2131101400;


    public final static int y777 = 2131101401;


    public final static int y778 = 2131101402;


    public final static int y779 = 2131101403;


    public final static int y78 = 2131101404;


    public final static int y780 = 2131101405;


    public final static int y781 = 2131101406;


    public final static int y782 = 2131101407;


    public final static int y783 = 2131101408;


    public final static int y784 = 2131101409;


    public final static int y785 = 2131101410;


    public final static int y786 = 2131101411;


    public final static int y787 = 2131101412;


    public final static int y788 = 2131101413;


    public final static int y789 = 2131101414;


    public final static int y79 = 2131101415;


    public final static int y790 = 2131101416;


    public final static int y791 = 2131101417;


    public final static int y792 = 2131101418;


    public final static int y793 = 2131101419;


    public final static int y794 = 2131101420;


    public final static int y795 = 2131101421;


    public final static int y796 = 2131101422;


    public final static int y797 = 2131101423;


    public final static int y798 = 2131101424;


    public final static int y799 = 2131101425;


    /**
     * y8 is 2131101426, a full 111 above y7 (2131101315). This differs from the x group's 32-step
     * gap because the y suffixes cover all of 700 to 799.
     */
    public final static int y8 = 2131101426;


    public final static int y80 = 2131101427;


    public final static int y800 = 2131101428;


    public final static int y801 = 2131101429;


    public final static int y802 = 2131101430;


    public final static int y803 = 2131101431;


    public final static int y804 = 2131101432;


    public final static int y805 = 2131101433;


    public final static int y806 = 2131101434;


    public final static int y807 = 2131101435;


    public final static int y808 = 2131101436;


    public final static int y809 = 2131101437;


    public final static int y81 = 2131101438;


    public final static int y810 = 2131101439;


    public final static int y811 = 2131101440;


    public final static int y812 = 2131101441;


    public final static int y813 = 2131101442;


    public final static int y814 = 2131101443;


    public final static int y815 = 2131101444;


    public final static int y816 = 2131101445;


    public final static int y817 = 2131101446;


    public final static int y818 = 2131101447;


    public final static int y819 = 2131101448;


    public final static int y82 = 2131101449;


    public final static int y820 = 2131101450;


    public final static int y821 = 2131101451;


    public final static int y822 = 2131101452;


    public final static int y823 = 2131101453;


    public final static int y824 = 2131101454;


    public final static int y825 = 2131101455;


    public final static int y826 = 2131101456;


    public final static int y827 = 2131101457;


    public final static int y828 = 2131101458;


    public final static int y829 = 2131101459;


    public final static int y83 = 2131101460;


    public final static int y830 = 2131101461;


    public final static int y831 = 2131101462;


    public final static int y832 = 2131101463;


    public final static int y833 = 2131101464;


    public final static int y834 = 2131101465;


    public final static int y835 = 2131101466;


    public final static int y836 = 2131101467;


    public final static int y837 = 2131101468;


    public final static int y838 = 2131101469;


    public final static int y839 = 2131101470;


    public final static int y84 = 2131101471;


    public final static int y840 = 2131101472;


    public final static int y841 = 2131101473;


    public final static int y842 = 2131101474;


    public final static int y843 = 2131101475;


    public final static int y844 = 2131101476;


    public final static int y845 = 2131101477;


    public final static int y846 = 2131101478;


    public final static int y847 = 2131101479;


    public final static int y848 = 2131101480;


    public final static int y849 = 2131101481;


    public final static int y85 = 2131101482;


    public final static int y850 = 2131101483;


    public final static int y851 = 2131101484;


    public final static int y852 = 2131101485;


    public final static int y853 = 2131101486;


    public final static int y854 = 2131101487;


    public final static int y855 = 2131101488;


    public final static int y856 = 2131101489;


    public final static int y857 = 2131101490;


    public final static int y858 = 2131101491;


    public final static int y859 = 2131101492;


    public final static int y86 = 2131101493;


    public final static int y860 = 2131101494;


    public final static int y861 = 2131101495;


    public final static int y862 = 2131101496;


    public final static int y863 = 2131101497;


    public final static int y864 = 2131101498;


    public final static int y865 = 2131101499;


    public final static int y866 = 2131101500;


    public final static int y867 = 2131101501;


    public final static int y868 = 2131101502;


    public final static int y869 = 2131101503;


    public final static int y87 = 2131101504;


    public final static int y870 = 2131101505;


    public final static int y871 = 2131101506;


    public final static int y872 = 2131101507;


    public final static int y873 = 2131101508;


    public final static int y874 = 2131101509;


    public final static int y875 = 2131101510;


    public final static int y876 = 2131101511;


    public final static int y877 = 2131101512;


    public final static int y878 = 2131101513;


    public final static int y879 = 2131101514;


    public final static int y88 = 2131101515;


    public final static int y880 = 2131101516;


    public final static int y881 = 2131101517;


    public final static int y882 = 2131101518;


    public final static int y883 = 2131101519;


    public final static int y884 = 2131101520;


    public final static int y885 = 2131101521;


    public final static int y886 = 2131101522;


    public final static int y887 = 2131101523;


    public final static int y888 = 2131101524;


    public final static int y889 = 2131101525;


    public final static int y89 = 2131101526;


    public final static int y890 = 2131101527;


    public final static int y891 = 2131101528;


    public final static int y892 = 2131101529;


    public final static int y893 = 2131101530;


    public final static int y894 = 2131101531;


    public final static int y895 = 2131101532;


    public final static int y896 = 2131101533;


    public final static int y897 = 2131101534;


    public final static int y898 = 2131101535;


    public final static int y899 = 2131101536;


    /**
     * y9 is 2131101537. The y group ends 110 fields later at y999, since y9, y90 to y99 and y900
     * to y999 make 111 fields in all.
     */
    public final static int y9 = 2131101537;


    public final static int y90 = 2131101538;


    public final static int y900 = 2131101539;


    public final static int y901 = 2131101540;


    public final static int y902 = 2131101541;


    public final static int y903 = 2131101542;


    public final static int y904 = 2131101543;


    public final static int y905 = 2131101544;


    public final static int y906 = 2131101545;


    public final static int y907 = 2131101546;


    public final static int y908 = 2131101547;


    public final static int y909 = 2131101548;


    public final static int y91 = 2131101549;


    public final static int y910 = 2131101550;


    public final static int y911 = 2131101551;


    public final static int y912 = 2131101552;


    public final static int y913 = 2131101553;


    public final static int y914 = 2131101554;


    public final static int y915 = 2131101555;


    public final static int y916 = 2131101556;


    public final static int y917 = 2131101557;


    public final static int y918 = 2131101558;


    public final static int y919 = 2131101559;


    public final static int y92 = 2131101560;


    public final static int y920 = 2131101561;


    public final static int y921 = 2131101562;


    public final static int y922 = 2131101563;


    public final static int y923 = 2131101564;


    public final static int y924 = 2131101565;


    public final static int y925 = 2131101566;


    public final static int y926 = 2131101567;


    public final static int y927 = 2131101568;


    public final static int y928 = 2131101569;


    public final static int y929 = 2131101570;


    public final static int y93 = 2131101571;


    public final static int y930 = 2131101572;


    public final static int y931 = 2131101573;


    public final static int y932 = 2131101574;


    public final static int y933 = 2131101575;


    public final static int y934 = 2131101576;


    public final static int y935 = 2131101577;


    public final static int y936 = 2131101578;


    public final static int y937 = 2131101579;


    public final static int y938 = 2131101580;


    public final static int y939 = 2131101581;


    public final static int y94 = 2131101582;


    public final static int y940 = 2131101583;


    public final static int y941 = 2131101584;


    public final static int y942 = 2131101585;


    public final static int y943 = 2131101586;


    public final static int y944 = 2131101587;


    public final static int y945 = 2131101588;


    public final static int y946 = 2131101589;


    public final static int y947 = 2131101590;


    public final static int y948 = 2131101591;


    public final static int y949 = 2131101592;


    public final static int y95 = 2131101593;


    public final static int y950 = 2131101594;


    public final static int y951 = 2131101595;


    public final static int y952 = 2131101596;


    public final static int y953 = 2131101597;


    public final static int y954 = 2131101598;


    public final static int y955 = 2131101599;


    public final static int y956 = 2131101600;


    public final static int y957 = 2131101601;


    public final static int y958 = 2131101602;


    public final static int y959 = 2131101603;


    public final static int y96 = 2131101604;


    public final static int y960 = 2131101605;


    public final static int y961 = 2131101606;


    public final static int y962 = 2131101607;


    public final static int y963 = 2131101608;


    public final static int y964 = 2131101609;


    public final static int y965 = 2131101610;


    public final static int y966 = 2131101611;


    public final static int y967 = 2131101612;


    public final static int y968 = 2131101613;


    public final static int y969 = 2131101614;


    public final static int y97 = 2131101615;


    public final static int y970 = 2131101616;


    public final static int y971 = 2131101617;


    public final static int y972 = 2131101618;


    public final static int y973 = 2131101619;


    public final static int y974 = 2131101620;


    public final static int y975 = 2131101621;


    public final static int y976 = 2131101622;


    public final static int y977 = 2131101623;


    public final static int y978 = 2131101624;


    public final static int y979 = 2131101625;


    public final static int y98 = 2131101626;


    public final static int y980 = 2131101627;


    public final static int y981 = 2131101628;


    public final static int y982 = 2131101629;


    public final static int y983 = 2131101630;


    public final static int y984 = 2131101631;


    public final static int y985 = 2131101632;


    public final static int y986 = 2131101633;


    public final static int y987 = 2131101634;


    public final static int y988 = 2131101635;


    public final static int y989 = 2131101636;


    public final static int y99 = 2131101637;


    public final static int y990 = 2131101638;


    public final static int y991 = 2131101639;


    public final static int y992 = 2131101640;


    public final static int y993 = 2131101641;


    public final static int y994 = 2131101642;


    public final static int y995 = 2131101643;


    public final static int y996 = 2131101644;


    public final static int y997 = 2131101645;


    public final static int y998 = 2131101646;


    /**
     * y999, at 2131101647, is the highest y value and the last declaration. The named fields
     * continue at 2131101648 with abc_alert_dialog_button_bar_height, so together the x, y and
     * named fields cover one unbroken span from 2131099648 to 2131101751.
     */
    public final static int y999 = 2131101647;
}
