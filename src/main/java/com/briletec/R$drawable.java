package com.briletec;

/**
 * Drawable IDs, type byte 0x02, 162 entries from 0x00 to 0xa1 in name order. All R fields are
 * compile-time constants, so Java copies them into every class that uses them, and a changed value
 * reaches only classes compiled against it.
 */
public final class R$drawable {
    /**
     * Every ID here carries 0x7f in the top byte, so none equals 0, the value Android uses for "no
     * resource"; a field holding 0 can therefore mark an unset image.
     */
    public static final int addr_icon = 0x7f020000;
    public static final int addr_marker = 0x7f020001;
    public static final int alarm_bg = 0x7f020002;
    public static final int alarm_icon = 0x7f020003;
    public static final int alipay_icon = 0x7f020004;
    public static final int alipay_icon2 = 0x7f020005;
    public static final int back = 0x7f020006;
    public static final int bell_icon = 0x7f020007;
    public static final int bill_bg = 0x7f020008;
    public static final int bill_head = 0x7f020009;
    public static final int blue_button_background = 0x7f02000a;
    public static final int btn_common_style = 0x7f02000b;
    public static final int btn_frame_style = 0x7f02000c;
    public static final int btn_orange_style = 0x7f02000d;
    public static final int btn_orange_style2 = 0x7f02000e;
    public static final int btn_red = 0x7f02000f;
    public static final int btn_red_style = 0x7f020010;
    public static final int btn_toggle_style = 0x7f020011;
    public static final int btn_toolbar_style = 0x7f020012;
    public static final int button_orange = 0x7f020013;
    public static final int button_orange_light = 0x7f020014;
    public static final int button_orange_light_normal = 0x7f020015;
    public static final int button_orange_light_pressed = 0x7f020016;
    public static final int button_orange_normal = 0x7f020017;
    public static final int button_orange_pressed = 0x7f020018;
    public static final int calendar_icon = 0x7f020019;
    public static final int calendar_icon2 = 0x7f02001a;
    public static final int card_icon = 0x7f02001b;
    public static final int checkbox_icon = 0x7f02001c;
    public static final int checkbox_no = 0x7f02001d;
    public static final int checkbox_yes = 0x7f02001e;
    public static final int chinacache_logo = 0x7f02001f;
    public static final int circle_dark_orange_bg = 0x7f020020;
    public static final int circle_orange_bg = 0x7f020021;
    /**
     * R$drawable.close (0x7f020022) and R$id.close (0x7f05008c) share a name but differ in type
     * byte. Both are plain int, so passing one where the other is expected compiles and fails only
     * at run time.
     */
    public static final int close = 0x7f020022;
    public static final int commend_normal = 0x7f020023;
    public static final int commend_pressed = 0x7f020024;
    public static final int comment_edit = 0x7f020025;
    public static final int comment_icon = 0x7f020026;
    public static final int corners_bg = 0x7f020027;
    public static final int cross = 0x7f020028;
    public static final int dark_semi_circle_left = 0x7f020029;
    public static final int dark_semi_circle_right = 0x7f02002a;
    public static final int data = 0x7f02002b;
    public static final int date_left = 0x7f02002c;
    public static final int date_right = 0x7f02002d;
    public static final int default_image = 0x7f02002e;
    public static final int del_icon_normal = 0x7f02002f;
    public static final int delete_selector = 0x7f020030;
    public static final int dialog_background = 0x7f020031;
    public static final int dottedline_rect = 0x7f020032;
    public static final int drag_arrow = 0x7f020033;
    public static final int edit_icon = 0x7f020034;
    public static final int error_center_x = 0x7f020035;
    public static final int error_circle = 0x7f020036;
    public static final int exchange_def = 0x7f020037;
    public static final int exchange_touch = 0x7f020038;
    public static final int expand = 0x7f020039;
    public static final int files_icon = 0x7f02003a;
    public static final int forbid_icon = 0x7f02003b;
    public static final int frame_bg = 0x7f02003c;
    public static final int frame_btn = 0x7f02003d;
    public static final int frame_btn_pressed = 0x7f02003e;
    public static final int gift_banner = 0x7f02003f;
    public static final int gift_icon = 0x7f020040;
    public static final int gray_button_background = 0x7f020041;
    public static final int green_checked = 0x7f020042;
    /**
     * guide_1 to guide_3 are consecutive (0x43, 0x44, 0x45), but the run holds only while no
     * drawable name sorts between them. Reference each field rather than adding an index to
     * guide_1.
     */
    public static final int guide_1 = 0x7f020043;
    public static final int guide_2 = 0x7f020044;
    public static final int guide_3 = 0x7f020045;
    public static final int guide_indicator = 0x7f020046;
    public static final int guide_indicator_bg = 0x7f020047;
    public static final int head_default = 0x7f020048;
    public static final int head_default1 = 0x7f020049;
    public static final int home_icon = 0x7f02004a;
    public static final int horn_icon = 0x7f02004b;
    public static final int hot = 0x7f02004c;
    public static final int indicator_focused = 0x7f02004d;
    public static final int indicator_unfocused = 0x7f02004e;
    public static final int info_icon = 0x7f02004f;
    public static final int input_bg = 0x7f020050;
    public static final int introduction_icon = 0x7f020051;
    public static final int ipaynow = 0x7f020052;
    public static final int like = 0x7f020053;
    public static final int list_bg = 0x7f020054;
    public static final int list_bg_border = 0x7f020055;
    public static final int list_divider_margin = 0x7f020056;
    public static final int list_icon = 0x7f020057;
    public static final int list_line = 0x7f020058;
    public static final int loading = 0x7f020059;
    public static final int lock_icon = 0x7f02005a;
    public static final int lock_icon2 = 0x7f02005b;
    public static final int login_bg = 0x7f02005c;
    public static final int logo = 0x7f02005d;
    public static final int meal_list_bg = 0x7f02005e;
    public static final int meal_list_first_bg = 0x7f02005f;
    public static final int meal_list_footer = 0x7f020060;
    public static final int meal_list_header = 0x7f020061;
    public static final int meals_bg = 0x7f020062;
    public static final int menu_bg = 0x7f020063;
    public static final int menu_btn = 0x7f020064;
    public static final int message_icon = 0x7f020065;
    public static final int next = 0x7f020066;
    public static final int note_bg = 0x7f020067;
    public static final int notify_icon = 0x7f020068;
    public static final int notify_statusbar_icon = 0x7f020069;
    public static final int num_bg = 0x7f02006a;
    public static final int ok_icon = 0x7f02006b;
    public static final int orange_ok = 0x7f02006c;
    public static final int orange_ring = 0x7f02006d;
    public static final int order_bg_left = 0x7f02006e;
    public static final int order_bg_right = 0x7f02006f;
    public static final int page_icon = 0x7f020070;
    public static final int pay_def = 0x7f020071;
    public static final int pay_disabled = 0x7f020072;
    public static final int pay_touch = 0x7f020073;
    public static final int people_icon = 0x7f020074;
    public static final int phone_icon = 0x7f020075;
    public static final int picture_icon = 0x7f020076;
    public static final int plus_icon = 0x7f020077;
    public static final int plus_minus_bg = 0x7f020078;
    public static final int plus_orange_icon = 0x7f020079;
    public static final int portrait_selected = 0x7f02007a;
    public static final int product = 0x7f02007b;
    public static final int profile_bg = 0x7f02007c;
    public static final int progress = 0x7f02007d;
    public static final int progressbg = 0x7f02007e;
    public static final int push = 0x7f02007f;
    public static final int red_button_background = 0x7f020080;
    public static final int red_def = 0x7f020081;
    public static final int red_disabled = 0x7f020082;
    public static final int red_touch = 0x7f020083;
    public static final int select_area_left = 0x7f020084;
    public static final int select_area_middle = 0x7f020085;
    public static final int select_area_right = 0x7f020086;
    public static final int selected_icon = 0x7f020087;
    public static final int semi_circle_left = 0x7f020088;
    public static final int semi_circle_right = 0x7f020089;
    /**
     * setting here is 0x7f02008a, and R$layout.setting is 0x7f030034; at run time only the type
     * byte, 0x02 against 0x03, tells the two ints apart.
     */
    public static final int setting = 0x7f02008a;
    public static final int shield_icon = 0x7f02008b;
    public static final int shrink = 0x7f02008c;
    public static final int sound_icon = 0x7f02008d;
    /**
     * splash 0x7f02008e is a drawable; R$layout.splash 0x7f030036 is a different resource with the
     * same name.
     */
    public static final int splash = 0x7f02008e;
    public static final int star_icon = 0x7f02008f;
    public static final int success_bow = 0x7f020090;
    public static final int success_circle = 0x7f020091;
    public static final int summary_bg = 0x7f020092;
    public static final int summary_bg2 = 0x7f020093;
    public static final int text_orange_style = 0x7f020094;
    public static final int time_icon = 0x7f020095;
    /**
     * toggle_off (0x96) and toggle_on (0x97) are adjacent only because of name order, so a state
     * flag should choose between the two fields rather than add 1.
     */
    public static final int toggle_off = 0x7f020096;
    public static final int toggle_on = 0x7f020097;
    public static final int top = 0x7f020098;
    public static final int update_icon = 0x7f020099;
    public static final int warn_icon = 0x7f02009a;
    public static final int warning_circle = 0x7f02009b;
    public static final int warning_sigh = 0x7f02009c;
    public static final int wheel_bg = 0x7f02009d;
    public static final int wheel_val = 0x7f02009e;
    public static final int wxpay = 0x7f02009f;
    public static final int xlistview_arrow = 0x7f0200a0;
    /**
     * yellow_badge is the last entry, 0xa1 = 161, which together with entry 0 gives the 162-entry
     * count.
     */
    public static final int yellow_badge = 0x7f0200a1;
}
