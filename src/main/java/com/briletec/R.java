package com.briletec;

public final class R {
/**
 * Animation IDs use package byte 0x7f, type byte 0x04 and a 16-bit entry index, so zoom_out
 * 0x7f04000d is entry 13 of 14.
 */
public static final class anim {
    public static final int error_frame_in = 0x7f040000;
    public static final int error_x_in = 0x7f040001;
    public static final int modal_in = 0x7f040002;
    public static final int modal_out = 0x7f040003;
    public static final int push_down_out = 0x7f040004;
    public static final int push_left_in = 0x7f040005;
    public static final int push_left_out = 0x7f040006;
    public static final int push_right_in = 0x7f040007;
    public static final int push_right_out = 0x7f040008;
    public static final int push_up_in = 0x7f040009;
    public static final int success_bow_roate = 0x7f04000a;
    public static final int success_mask_layout = 0x7f04000b;
    public static final int zoom_in = 0x7f04000c;
    public static final int zoom_out = 0x7f04000d;
    public static final int activity_none = 0x7f04000e;
    public static final int activity_silde_down = 0x7f04000f;
    public static final int fade_in = 0x7f040010;
    public static final int fade_out = 0x7f040011;
    public static final int in_from_left = 0x7f040012;
    public static final int in_from_right = 0x7f040013;
    public static final int out_to_left = 0x7f040014;
    public static final int out_to_right = 0x7f040015;
    public static final int push_in = 0x7f040016;
    public static final int slide_coming_in = 0x7f040017;
    public static final int slide_leaving_out = 0x7f040018;
    public static final int zoom_enter = 0x7f040019;
}
/**
 * Attribute IDs, type byte 0x01. The R$styleable arrays repeat these exact numbers, so each value
 * here must stay equal to its array entry for TypedArray offsets to read the right attribute.
 */
public static final class attr {
    public static final int background = 0x7f010014;
    public static final int barColor = 0x7f010006;
    public static final int barSpinCycleTime = 0x7f01000a;
    public static final int barWidth = 0x7f01000d;
    public static final int border_color = 0x7f010002;
    public static final int border_width = 0x7f010001;
    public static final int circleRadius = 0x7f01000b;
    /**
     * corner_radius is entry 0, the lowest app attribute ID, which is why it sits at offset 1 of
     * R$styleable.RoundedImageView, right after the framework attribute.
     */
    public static final int corner_radius = 0x7f010000;
    public static final int fillRadius = 0x7f01000c;
    public static final int fromDeg = 0x7f010010;
    public static final int ignoreLeft = 0x7f010015;
    public static final int ignoreRight = 0x7f01001c;
    public static final int leftImageSrc = 0x7f01001a;
    public static final int leftText = 0x7f010016;
    public static final int leftTextColor = 0x7f010017;
    public static final int leftTextSize = 0x7f010018;
    public static final int leftTextStyle = 0x7f010019;
    public static final int linearProgress = 0x7f01000e;
    public static final int mutate_background = 0x7f010003;
    public static final int oval = 0x7f010004;
    public static final int pivotX = 0x7f010012;
    public static final int pivotY = 0x7f010013;
    public static final int progressIndeterminate = 0x7f010005;
    public static final int rightImageSrc = 0x7f010021;
    public static final int rightText = 0x7f01001d;
    public static final int rightTextColor = 0x7f01001e;
    public static final int rightTextSize = 0x7f01001f;
    public static final int rightTextStyle = 0x7f010020;
    public static final int rimColor = 0x7f010007;
    public static final int rimWidth = 0x7f010008;
    public static final int rollType = 0x7f01000f;
    public static final int spinSpeed = 0x7f010009;
    public static final int title = 0x7f01001b;
    public static final int toDeg = 0x7f010011;
}
/**
 * Color IDs, type byte 0x06, 32 entries from 0x00 to 0x1f. Entry order here is not name order:
 * holo_blue_bright holds entry 0 and material_deep_teal_50 the last, 0x1f.
 */
public static final class color {
    public static final int blue_btn_bg_color = 0x7f060012;
    public static final int blue_btn_bg_pressed_color = 0x7f060013;
    public static final int btn_press_color = 0x7f06000b;
    public static final int btn_unpress_color = 0x7f06000c;
    public static final int button_text_color = 0x7f06000f;
    public static final int dark_orange = 0x7f060005;
    public static final int dialog_bg = 0x7f06000a;
    public static final int divider_color = 0x7f060008;
    public static final int error_stroke_color = 0x7f060016;
    public static final int float_transparent = 0x7f06000d;
    public static final int gray_btn_bg_color = 0x7f060010;
    public static final int gray_btn_bg_pressed_color = 0x7f060011;
    /**
     * green (0x06) and text_color (0x07) are adjacent IDs with unrelated names, so nothing may
     * assume neighbouring IDs share a purpose.
     */
    public static final int green = 0x7f060006;
    public static final int holo_blue_bright = 0x7f060000;
    public static final int holo_green_light = 0x7f060001;
    public static final int holo_orange_light = 0x7f060002;
    public static final int holo_red_light = 0x7f060003;
    public static final int material_blue_grey_80 = 0x7f06001b;
    public static final int material_blue_grey_90 = 0x7f06001c;
    public static final int material_blue_grey_95 = 0x7f06001d;
    public static final int material_deep_teal_20 = 0x7f06001e;
    public static final int material_deep_teal_50 = 0x7f06001f;
    public static final int msg_color = 0x7f060009;
    public static final int orange = 0x7f060004;
    public static final int red_btn_bg_color = 0x7f060014;
    public static final int red_btn_bg_pressed_color = 0x7f060015;
    public static final int success_stroke_color = 0x7f060017;
    public static final int sweet_dialog_bg_color = 0x7f06000e;
    public static final int text_color = 0x7f060007;
    public static final int text_color1 = 0x7f06001a;
    public static final int trans_success_stroke_color = 0x7f060018;
    public static final int warning_stroke_color = 0x7f060019;
    public static final int red_bg = 0x7f060020;
    public static final int refresh_1 = 0x7f060021;
    public static final int refresh_2 = 0x7f060022;
    public static final int refresh_3 = 0x7f060023;
    public static final int refresh_4 = 0x7f060024;
}
/**
 * Dimension IDs, type byte 0x07; dialog_padding holds entry 0.
 */
public static final class dimen {
    public static final int alert_width = 0x7f070001;
    public static final int common_circle_width = 0x7f070002;
    public static final int dialog_padding = 0x7f070000;
    public static final int progress_circle_radius = 0x7f070003;
}
/**
 * Drawable IDs, type byte 0x02, 162 entries from 0x00 to 0xa1 in name order. All R fields are
 * compile-time constants, so Java copies them into every class that uses them, and a changed value
 * reaches only classes compiled against it.
 */
public static final class drawable {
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
    public static final int avatar = 0x7f0200a2;
    public static final int grey_circle = 0x7f0200a3;
    public static final int guide1 = 0x7f0200a4;
    public static final int guide2 = 0x7f0200a5;
    public static final int guide3 = 0x7f0200a6;
    public static final int hl_both_date = 0x7f0200a7;
    public static final int hl_date = 0x7f0200a8;
    public static final int hl_left_date = 0x7f0200a9;
    public static final int hl_right_date = 0x7f0200aa;
    public static final int meals_first_item = 0x7f0200ab;
    public static final int meals_item = 0x7f0200ac;
    public static final int ok_64 = 0x7f0200ad;
    public static final int page_indicator_focused = 0x7f0200ae;
    public static final int page_indicator_unfocused = 0x7f0200af;
    public static final int select_date = 0x7f0200b0;
    public static final int selected_date = 0x7f0200b1;
    public static final int shape_bottom = 0x7f0200b2;
    public static final int shape_line = 0x7f0200b3;
    public static final int spliter = 0x7f0200b4;
    public static final int time_64 = 0x7f0200b5;
    public static final int unionpay_logo = 0x7f0200b6;
    public static final int warning_64 = 0x7f0200b7;
    public static final int wechat_logo = 0x7f0200b8;
    public static final int zfb_cli = 0x7f0200b9;
    public static final int zfb_web = 0x7f0200ba;
}
/**
 * View IDs, type byte 0x05, 328 entries from 0x000 to 0x147. Entry indices do not follow name
 * order here: normal, bold and italic hold entries 3 to 5, and the xlistview_* IDs take the top of
 * the range.
 */
public static final class id {
    /**
     * about_toolbar 0x06 comes before about_appname 0x07 even though it sorts later by name, so
     * listing order never implies ID order. The same ID may be reused in several layouts, because
     * findViewById searches only the view tree it is called on.
     */
    public static final int about_appname = 0x7f050007;
    public static final int about_copy_qq = 0x7f050009;
    public static final int about_copyright = 0x7f05000b;
    public static final int about_toolbar = 0x7f050006;
    public static final int about_url = 0x7f050008;
    public static final int about_version = 0x7f05000a;
    public static final int account_feedback = 0x7f050019;
    public static final int account_gifts = 0x7f050018;
    public static final int account_head_img = 0x7f05000d;
    /**
     * account_info is 0x135, while the other account_* IDs sit between 0x0d and 0x19. A shared
     * name prefix says nothing about where an ID lands.
     */
    public static final int account_info = 0x7f050135;
    public static final int account_login = 0x7f05000f;
    public static final int account_login_wrapper = 0x7f050010;
    public static final int account_logout_wrapper = 0x7f05000e;
    public static final int account_message = 0x7f050014;
    public static final int account_my_orders = 0x7f050015;
    public static final int account_name = 0x7f050011;
    public static final int account_quick_order = 0x7f050017;
    public static final int account_toolbar = 0x7f05000c;
    public static final int account_wealth = 0x7f050012;
    public static final int account_wrapper = 0x7f050013;
    public static final int address_item_addr = 0x7f050021;
    public static final int address_item_company = 0x7f05001d;
    public static final int address_item_district = 0x7f05001e;
    public static final int address_item_logo = 0x7f05001c;
    public static final int address_item_remark = 0x7f05001f;
    public static final int address_item_time = 0x7f050020;
    public static final int address_list = 0x7f05001b;
    public static final int address_toolbar = 0x7f05001a;
    public static final int amazing_list_view = 0x7f050123;
    public static final int app_logo = 0x7f05005f;
    public static final int app_logo_province = 0x7f050060;
    /**
     * app_name here (0x7f050061) names a view. The string of the same name is R$string.app_name,
     * 0x7f080000, entry 0 of a different type.
     */
    public static final int app_name = 0x7f050061;
    public static final int app_name_title = 0x7f05005e;
    public static final int app_need_size = 0x7f050064;
    public static final int app_progress = 0x7f050065;
    public static final int app_size = 0x7f050063;
    public static final int app_version = 0x7f050062;
    public static final int arrow = 0x7f0500c5;
    /**
     * normal (0x03), bold (0x04) and italic (0x05) are ordinary view IDs. They do not equal the
     * Typeface constants NORMAL 0, BOLD 1 and ITALIC 2, whatever the names suggest.
     */
    public static final int bold = 0x7f050004;
    public static final int calendar = 0x7f0500a2;
    public static final int cancel_button = 0x7f050030;
    public static final int cart_bill_amount = 0x7f05003f;
    public static final int cart_bill_head = 0x7f050039;
    public static final int cart_bill_item_name = 0x7f05003c;
    public static final int cart_bill_item_price_unit = 0x7f05003d;
    public static final int cart_bill_items = 0x7f05003a;
    public static final int cart_bill_list = 0x7f050035;
    public static final int cart_bill_minus = 0x7f05003e;
    public static final int cart_bill_more = 0x7f05003b;
    public static final int cart_bill_plus = 0x7f050040;
    public static final int cart_ok = 0x7f050037;
    public static final int cart_ok_wrapper = 0x7f050036;
    public static final int cart_toolbar = 0x7f050032;
    public static final int cart_total_days = 0x7f050033;
    public static final int cart_total_money = 0x7f050034;
    public static final int cart_total_money_anim = 0x7f050038;
    public static final int chose_address_wrapper = 0x7f050104;
    public static final int click_down = 0x7f050070;
    public static final int click_down_img = 0x7f050071;
    public static final int click_upload = 0x7f050066;
    public static final int close = 0x7f05008c;
    public static final int comment_btn = 0x7f05011e;
    public static final int comment_ceate_time = 0x7f050114;
    public static final int comment_content = 0x7f050113;
    public static final int comment_input = 0x7f050121;
    public static final int comment_layout = 0x7f050120;
    public static final int comment_submit = 0x7f050122;
    public static final int comment_user_head = 0x7f050111;
    public static final int comment_user_name = 0x7f050112;
    public static final int confirm_button = 0x7f050031;
    public static final int content_text = 0x7f05002e;
    public static final int custom_frame = 0x7f05002f;
    public static final int custom_image = 0x7f050023;
    public static final int delete = 0x7f05013d;
    public static final int description = 0x7f0500c7;
    public static final int down_click_linearLayout = 0x7f05006b;
    public static final int downlaod_progress_horizontal = 0x7f0500e5;
    public static final int download_app_name = 0x7f0500e3;
    public static final int download_app_version = 0x7f0500e4;
    public static final int download_layout = 0x7f0500df;
    public static final int error_frame = 0x7f050024;
    public static final int error_x = 0x7f050025;
    public static final int feature = 0x7f050044;
    public static final int feedback_content = 0x7f05004b;
    public static final int feedback_copy_qq = 0x7f05004c;
    public static final int feedback_layout = 0x7f050049;
    public static final int feedback_toolbar = 0x7f05004a;
    public static final int forget_account = 0x7f05004f;
    public static final int forget_captcha = 0x7f050050;
    public static final int forget_get_captcha = 0x7f050051;
    public static final int forget_layout = 0x7f05004d;
    public static final int forget_password = 0x7f050052;
    public static final int forget_toolbar = 0x7f05004e;
    public static final int gift_cost = 0x7f050056;
    public static final int gift_cover = 0x7f050054;
    public static final int gift_exchange = 0x7f050057;
    public static final int gift_name = 0x7f050055;
    public static final int gifts_list = 0x7f050059;
    public static final int gifts_toolbar = 0x7f050058;
    public static final int go_to_pay = 0x7f0500a7;
    public static final int guide_finish = 0x7f05005c;
    public static final int guide_indicator = 0x7f05005b;
    public static final int guide_pages = 0x7f05005a;
    public static final int header = 0x7f05009a;
    public static final int holder = 0x7f05013c;
    public static final int icon = 0x7f050041;
    /**
     * ignore 0x7f050046, update 0x7f050047 and updated_at 0x7f0500c8 are view IDs. R$string.ignore
     * (0x7f08000d), R$string.update (0x7f08000c) and R$string.updated_at (0x7f080019) are text
     * with the same names.
     */
    public static final int ignore = 0x7f050046;
    public static final int info_name = 0x7f050092;
    public static final int info_name_wrapper = 0x7f050091;
    public static final int info_portrait = 0x7f05008f;
    public static final int info_portrait_btn = 0x7f050090;
    public static final int info_portrait_wrapper = 0x7f05008e;
    public static final int info_toolbar = 0x7f05008d;
    public static final int italic = 0x7f050005;
    public static final int item_product_cover = 0x7f050099;
    public static final int item_product_info = 0x7f050093;
    public static final int item_product_like = 0x7f050098;
    public static final int item_product_name = 0x7f050095;
    public static final int item_product_price = 0x7f050096;
    public static final int item_product_selected = 0x7f050094;
    public static final int item_product_unit = 0x7f050097;
    /**
     * loading here is 0x7f050022, and R$drawable.loading is 0x7f020059; a view lookup needs this
     * one.
     */
    public static final int loading = 0x7f050022;
    public static final int login_account = 0x7f05009d;
    public static final int login_btn = 0x7f0500a0;
    public static final int login_forget_btn = 0x7f05009f;
    public static final int login_layout = 0x7f05009b;
    public static final int login_password = 0x7f05009e;
    public static final int login_toolbar = 0x7f05009c;
    public static final int m_background = 0x7f05005d;
    public static final int main_order_days = 0x7f0500a5;
    public static final int main_order_money = 0x7f0500a6;
    public static final int main_order_money_anim = 0x7f0500a8;
    public static final int main_toolbar = 0x7f0500a1;
    public static final int manage_app = 0x7f05006d;
    public static final int mask_left = 0x7f050028;
    public static final int mask_right = 0x7f050027;
    public static final int maybe = 0x7f050072;
    public static final int maybe_list = 0x7f050073;
    public static final int meal_btn = 0x7f0500b2;
    public static final int meal_item_amount = 0x7f0500aa;
    public static final int meal_item_name = 0x7f0500a9;
    /**
     * meal_num1 to meal_num4 happen to run 0xac to 0xaf. Build indexed access from an array of the
     * four fields rather than meal_num1 + i, since the run is only a product of this ordering.
     */
    public static final int meal_num1 = 0x7f0500ac;
    public static final int meal_num2 = 0x7f0500ad;
    public static final int meal_num3 = 0x7f0500ae;
    public static final int meal_num4 = 0x7f0500af;
    public static final int meals_date = 0x7f0500ab;
    public static final int meals_list = 0x7f0500b0;
    public static final int meals_tips = 0x7f0500b1;
    public static final int message_detail_toolbar = 0x7f0500b7;
    public static final int message_empty = 0x7f0500b5;
    public static final int message_html = 0x7f0500b8;
    public static final int message_item_badge = 0x7f0500bb;
    public static final int message_item_content = 0x7f0500bd;
    public static final int message_item_date = 0x7f0500be;
    public static final int message_item_icon = 0x7f0500b9;
    public static final int message_item_time = 0x7f0500ba;
    public static final int message_item_title = 0x7f0500bc;
    public static final int message_layout = 0x7f0500b3;
    public static final int message_list = 0x7f0500b6;
    public static final int message_toolbar = 0x7f0500b4;
    public static final int mg_calendar_date_image = 0x7f0500c1;
    public static final int mg_calendar_date_text = 0x7f0500c2;
    public static final int mg_calendar_layout = 0x7f0500bf;
    public static final int mg_calendar_line_layout = 0x7f0500c3;
    public static final int mg_toolbar_layout = 0x7f0500c9;
    public static final int mg_toolbar_left_btn = 0x7f0500ca;
    public static final int mg_toolbar_right_btn = 0x7f0500cc;
    public static final int mg_toolbar_title = 0x7f0500cb;
    public static final int mg_viewpager_week = 0x7f0500c0;
    public static final int next_time = 0x7f05006f;
    public static final int nick_name = 0x7f0500ce;
    public static final int nick_toolbar = 0x7f0500cd;
    public static final int normal = 0x7f050003;
    public static final int notification_background = 0x7f0500cf;
    public static final int notification_diffsize = 0x7f0500dc;
    public static final int notification_fullsize = 0x7f0500db;
    public static final int notification_icon = 0x7f0500d1;
    public static final int notification_layout = 0x7f0500d0;
    public static final int notification_name = 0x7f0500d3;
    public static final int notification_right = 0x7f0500d6;
    public static final int notification_right_left = 0x7f0500d7;
    public static final int notification_right_top_left = 0x7f0500d8;
    public static final int notification_right_under_left = 0x7f0500da;
    public static final int notification_title = 0x7f0500d2;
    public static final int notification_update_icon = 0x7f0500dd;
    public static final int notification_update_text = 0x7f0500de;
    public static final int notification_version = 0x7f0500d9;
    public static final int only_wifi = 0x7f050048;
    public static final int order_detail_bill_date = 0x7f0500ec;
    public static final int order_detail_bill_items = 0x7f0500ee;
    public static final int order_detail_bill_num = 0x7f0500ed;
    public static final int order_detail_bill_summary = 0x7f0500ef;
    public static final int order_detail_item_amount = 0x7f0500f2;
    public static final int order_detail_item_name = 0x7f0500f0;
    public static final int order_detail_item_price_unit = 0x7f0500f1;
    public static final int order_item_days = 0x7f0500f6;
    public static final int order_item_id = 0x7f0500f4;
    public static final int order_item_money = 0x7f0500f7;
    public static final int order_item_status = 0x7f0500f3;
    public static final int order_item_time = 0x7f0500f5;
    public static final int orders_list = 0x7f0500f9;
    public static final int orders_toolbar = 0x7f0500f8;
    public static final int other_operation = 0x7f05006c;
    public static final int paid_order_cost = 0x7f0500fe;
    public static final int paid_order_days = 0x7f0500fd;
    public static final int paid_order_detail = 0x7f050100;
    public static final int paid_order_id = 0x7f0500fb;
    public static final int paid_order_point = 0x7f0500ff;
    public static final int paid_order_time = 0x7f0500fc;
    public static final int paid_tips = 0x7f050101;
    public static final int paid_toolbar = 0x7f0500fa;
    public static final int payment_choose_address = 0x7f050103;
    public static final int payment_contact = 0x7f050105;
    public static final int payment_cost = 0x7f050106;
    public static final int payment_ok = 0x7f050108;
    public static final int payment_payway_wrapper = 0x7f050107;
    public static final int payment_toolbar = 0x7f050102;
    public static final int payway_item_check = 0x7f05010c;
    public static final int payway_item_desc = 0x7f05010b;
    public static final int payway_item_logo = 0x7f050109;
    public static final int payway_item_name = 0x7f05010a;
    public static final int popup_window_close = 0x7f05010e;
    public static final int popup_window_webview = 0x7f05010d;
    public static final int portrait_toolbar = 0x7f05010f;
    public static final int portraits_wrapper = 0x7f050110;
    public static final int product_detail_commend = 0x7f050118;
    public static final int product_detail_comment_list = 0x7f05011f;
    public static final int product_detail_instructions = 0x7f05011d;
    public static final int product_detail_name = 0x7f05011a;
    public static final int product_detail_price = 0x7f05011b;
    public static final int product_detail_toolbar = 0x7f050115;
    public static final int product_detail_unit = 0x7f05011c;
    public static final int product_detail_viewGroup = 0x7f050119;
    public static final int product_detail_viewPager = 0x7f050117;
    public static final int product_viewPager = 0x7f0500a3;
    public static final int progressWheel = 0x7f05002c;
    public static final int progress_bar = 0x7f0500c6;
    public static final int progress_dialog = 0x7f05002b;
    public static final int progress_dialog_text = 0x7f050124;
    public static final int pull_to_refresh_head = 0x7f0500c4;
    public static final int pwd_reset = 0x7f050136;
    /**
     * quick_5_days is 0x126, quick_10_days 0x127 and quick_15_days 0x128. ID order follows the day
     * count while these lines list by name, so 10 appears before 5.
     */
    public static final int quick_10_days = 0x7f050127;
    public static final int quick_15_days = 0x7f050128;
    public static final int quick_5_days = 0x7f050126;
    public static final int quick_toolbar = 0x7f050125;
    /**
     * rec_install1 to rec_install4 step by 6 (0x76, 0x7c, 0x82, 0x88). Each numbered group of
     * recommend_lin, recommend_logo, rec_install, recommend_pro, status and recommend takes six
     * consecutive IDs, starting with recommend_lin1 at 0x74 and recommend_lin2 at 0x7a.
     */
    public static final int rec_install1 = 0x7f050076;
    public static final int rec_install2 = 0x7f05007c;
    public static final int rec_install3 = 0x7f050082;
    public static final int rec_install4 = 0x7f050088;
    public static final int recommend1 = 0x7f050079;
    public static final int recommend2 = 0x7f05007f;
    public static final int recommend3 = 0x7f050085;
    public static final int recommend4 = 0x7f05008b;
    public static final int recommend_lin1 = 0x7f050074;
    public static final int recommend_lin2 = 0x7f05007a;
    public static final int recommend_lin3 = 0x7f050080;
    public static final int recommend_lin4 = 0x7f050086;
    public static final int recommend_logo1 = 0x7f050075;
    public static final int recommend_logo2 = 0x7f05007b;
    public static final int recommend_logo3 = 0x7f050081;
    public static final int recommend_logo4 = 0x7f050087;
    public static final int recommend_pro1 = 0x7f050077;
    public static final int recommend_pro2 = 0x7f05007d;
    public static final int recommend_pro3 = 0x7f050083;
    public static final int recommend_pro4 = 0x7f050089;
    public static final int reg_account = 0x7f05012b;
    public static final int reg_btn = 0x7f05012f;
    public static final int reg_captcha = 0x7f05012c;
    public static final int reg_get_captcha = 0x7f05012d;
    public static final int reg_layout = 0x7f050129;
    public static final int reg_password = 0x7f05012e;
    public static final int reg_toolbar = 0x7f05012a;
    public static final int reset_btn = 0x7f050053;
    public static final int reset_cpassword = 0x7f050133;
    public static final int reset_opassword = 0x7f050131;
    public static final int reset_password = 0x7f050132;
    public static final int resetpwd_toolbar = 0x7f050130;
    public static final int scroll_view = 0x7f050116;
    public static final int setting_aboutus = 0x7f050139;
    public static final int setting_feedback = 0x7f050138;
    public static final int setting_quit = 0x7f05013a;
    public static final int setting_toolbar = 0x7f050134;
    public static final int setting_update = 0x7f050137;
    public static final int setup_app_name = 0x7f0500e7;
    public static final int setup_app_version = 0x7f0500e8;
    public static final int setup_icon = 0x7f0500ea;
    public static final int setup_layout = 0x7f0500e6;
    public static final int setup_message = 0x7f0500e9;
    public static final int setup_text = 0x7f0500eb;
    public static final int splash_layout = 0x7f05013e;
    /**
     * status 0x0e0 stands apart from status1 (0x078) to status4 (0x08a) and is not the zeroth
     * member of that series.
     */
    public static final int status = 0x7f0500e0;
    public static final int status1 = 0x7f050078;
    public static final int status2 = 0x7f05007e;
    public static final int status3 = 0x7f050084;
    public static final int status4 = 0x7f05008a;
    public static final int status_img = 0x7f0500e1;
    public static final int status_txt = 0x7f0500e2;
    public static final int success_frame = 0x7f050026;
    public static final int success_tick = 0x7f050029;
    public static final int summary_bar = 0x7f0500a4;
    public static final int text = 0x7f050043;
    public static final int time = 0x7f050045;
    /**
     * title 0x7f050042 is a view ID. R$attr.title 0x7f01001b is an attribute read through offset
     * R$styleable.mg_title, a separate number again.
     */
    public static final int title = 0x7f050042;
    public static final int title_text = 0x7f05002d;
    public static final int today_meal = 0x7f050016;
    public static final int update = 0x7f050047;
    public static final int update_msg = 0x7f050068;
    public static final int update_msg1 = 0x7f050069;
    public static final int update_msg2 = 0x7f05006a;
    public static final int update_notification_progressbar = 0x7f0500d5;
    public static final int update_notification_progressblock = 0x7f0500d4;
    public static final int updated_at = 0x7f0500c8;
    public static final int upload_status = 0x7f050067;
    public static final int view_content = 0x7f05013b;
    public static final int warning_frame = 0x7f05002a;
    public static final int wifi_download = 0x7f05006e;
    public static final int x = 0x7f050000;
    public static final int y = 0x7f050001;
    public static final int z = 0x7f050002;
    /**
     * The xlistview_header_* IDs (0x142 to 0x147) are listed before the footer ones but are
     * higher. footer_content 0x13f, footer_progressbar 0x140 and footer_hint_textview 0x141 sit
     * just below the header block.
     */
    public static final int xlistview_header_content = 0x7f050142;
    public static final int xlistview_header_text = 0x7f050143;
    public static final int xlistview_header_hint_textview = 0x7f050144;
    public static final int xlistview_header_time = 0x7f050145;
    public static final int xlistview_header_arrow = 0x7f050146;
    /**
     * Highest view ID: entry 0x147 = 327, the last of 328.
     */
    public static final int xlistview_header_progressbar = 0x7f050147;
    public static final int xlistview_footer_content = 0x7f05013f;
    public static final int xlistview_footer_progressbar = 0x7f050140;
    public static final int xlistview_footer_hint_textview = 0x7f050141;
    public static final int about_btn = 0x7f050148;
    public static final int about_copyrightText = 0x7f050149;
    public static final int about_feedbackText = 0x7f05014a;
    public static final int about_nameText = 0x7f05014b;
    public static final int about_versionText = 0x7f05014c;
    public static final int about_websiteText = 0x7f05014d;
    public static final int account_actionButton = 0x7f05014e;
    public static final int account_addressText = 0x7f05014f;
    public static final int account_containerLayout = 0x7f050150;
    public static final int account_feedbackText = 0x7f050151;
    public static final int account_giftText = 0x7f050152;
    public static final int account_iconImageView = 0x7f050153;
    public static final int account_loggedInLayout = 0x7f050154;
    public static final int account_loggedOutLayout = 0x7f050155;
    public static final int account_nicknameText = 0x7f050156;
    public static final int account_pointsText = 0x7f050157;
    public static final int account_pointsText2 = 0x7f050158;
    public static final int account_profileText = 0x7f050159;
    public static final int account_walletText = 0x7f05015a;
    public static final int add_address_btn = 0x7f05015b;
    public static final int addr_district_name = 0x7f05015c;
    public static final int addr_eat_address_txt = 0x7f05015d;
    public static final int addr_eating_logo = 0x7f05015e;
    public static final int addr_eating_name_txt = 0x7f05015f;
    public static final int addr_factory_name = 0x7f050160;
    public static final int addr_factory_times = 0x7f050161;
    public static final int addressView = 0x7f050162;
    public static final int address_container = 0x7f050163;
    public static final int address_refreshGridView = 0x7f050164;
    public static final int bottomBar = 0x7f050165;
    public static final int btnLeft = 0x7f050166;
    public static final int btnRight = 0x7f050167;
    public static final int btn_close = 0x7f050168;
    public static final int btn_delete = 0x7f050169;
    public static final int cancel_update = 0x7f05016a;
    public static final int cart_amountButton = 0x7f05016b;
    public static final int cart_checkoutButton = 0x7f05016c;
    public static final int cart_containerLayout = 0x7f05016d;
    public static final int cart_dateLayout = 0x7f05016e;
    public static final int cart_dateList = 0x7f05016f;
    public static final int cart_dateText = 0x7f050170;
    public static final int cart_decreaseButton = 0x7f050171;
    public static final int cart_discountText = 0x7f050172;
    public static final int cart_increaseButton = 0x7f050173;
    public static final int cart_productName = 0x7f050174;
    public static final int cart_productPrice = 0x7f050175;
    public static final int cart_summaryText = 0x7f050176;
    public static final int cart_totalText = 0x7f050177;
    public static final int checkoutButton = 0x7f050178;
    public static final int companyView = 0x7f050179;
    public static final int confirm_update = 0x7f05017a;
    public static final int cost = 0x7f05017b;
    public static final int cost_txt = 0x7f05017c;
    public static final int create_time_txt = 0x7f05017d;
    public static final int dateView = 0x7f05017e;
    public static final int day_container_wrapper = 0x7f05017f;
    public static final int day_foods = 0x7f050180;
    public static final int day_sub_total_txt = 0x7f050181;
    public static final int days = 0x7f050182;
    public static final int detail_cart = 0x7f050183;
    public static final int detail_favorite = 0x7f050184;
    public static final int detail_instructions = 0x7f050185;
    public static final int detail_name = 0x7f050186;
    public static final int detail_page_dots = 0x7f050187;
    public static final int detail_pager = 0x7f050188;
    public static final int detail_price = 0x7f050189;
    public static final int detail_scrollview = 0x7f05018a;
    public static final int detail_toolbar = 0x7f05018b;
    public static final int detail_unit = 0x7f05018c;
    public static final int digitView0 = 0x7f05018d;
    public static final int digitView1 = 0x7f05018e;
    public static final int digitView2 = 0x7f05018f;
    public static final int digitView3 = 0x7f050190;
    public static final int discountView = 0x7f050191;
    public static final int districtView = 0x7f050192;
    public static final int emptyView = 0x7f050193;
    public static final int feedback_btn = 0x7f050194;
    public static final int feedback_contentInput = 0x7f050195;
    public static final int feedback_submitText = 0x7f050196;
    public static final int food_amount_txt = 0x7f050197;
    public static final int food_name_txt = 0x7f050198;
    public static final int food_price_txt = 0x7f050199;
    public static final int forget_codeInput = 0x7f05019a;
    public static final int forget_passwordInput = 0x7f05019b;
    public static final int forget_phoneInput = 0x7f05019c;
    public static final int forget_rootLayout = 0x7f05019d;
    public static final int forget_sendCodeButton = 0x7f05019e;
    public static final int forget_submitButton = 0x7f05019f;
    public static final int frame_layout = 0x7f0501a0;
    public static final int gift_giftList = 0x7f0501a1;
    public static final int gift_toolbar = 0x7f0501a2;
    public static final int guide_cursorImageView = 0x7f0501a3;
    public static final int guide_enterButton = 0x7f0501a4;
    public static final int guide_viewpager = 0x7f0501a5;
    public static final int info_avatarImageView = 0x7f0501a6;
    public static final int info_avatarLayout = 0x7f0501a7;
    public static final int info_nameLayout = 0x7f0501a8;
    public static final int info_nameText = 0x7f0501a9;
    public static final int info_saveButton = 0x7f0501aa;
    public static final int itemCountView = 0x7f0501ab;
    public static final int listView = 0x7f0501ac;
    public static final int ll_days = 0x7f0501ad;
    public static final int loginButton = 0x7f0501ae;
    public static final int logoView = 0x7f0501af;
    public static final int logout_btn = 0x7f0501b0;
    public static final int messageContent = 0x7f0501b1;
    public static final int messageDate = 0x7f0501b2;
    public static final int messageStatus = 0x7f0501b3;
    public static final int messageTime = 0x7f0501b4;
    public static final int messageTitle = 0x7f0501b5;
    public static final int mobile_inputs = 0x7f0501b6;
    public static final int nextButton = 0x7f0501b7;
    public static final int nickEdit = 0x7f0501b8;
    public static final int orderId = 0x7f0501b9;
    public static final int order_cost_txt = 0x7f0501ba;
    public static final int order_day_txt = 0x7f0501bb;
    public static final int order_days_txt = 0x7f0501bc;
    public static final int order_footer = 0x7f0501bd;
    public static final int order_id_txt = 0x7f0501be;
    public static final int order_point_txt = 0x7f0501bf;
    public static final int order_seq_txt = 0x7f0501c0;
    public static final int order_tips = 0x7f0501c1;
    public static final int orders_listed = 0x7f0501c2;
    public static final int paid_return = 0x7f0501c3;
    public static final int passwordEdit = 0x7f0501c4;
    public static final int pay_btn = 0x7f0501c5;
    public static final int payway_container = 0x7f0501c6;
    public static final int payway_desc_txt = 0x7f0501c7;
    public static final int payway_logo = 0x7f0501c8;
    public static final int payway_name_txt = 0x7f0501c9;
    public static final int portrait_gridview = 0x7f0501ca;
    public static final int product_cart_add = 0x7f0501cb;
    public static final int product_cart_bar = 0x7f0501cc;
    public static final int product_cart_bottom = 0x7f0501cd;
    public static final int product_cart_input = 0x7f0501ce;
    public static final int product_category = 0x7f0501cf;
    public static final int product_cover = 0x7f0501d0;
    public static final int product_name = 0x7f0501d1;
    public static final int product_num = 0x7f0501d2;
    public static final int product_price = 0x7f0501d3;
    public static final int product_sel = 0x7f0501d4;
    public static final int product_unit = 0x7f0501d5;
    public static final int recom_amount = 0x7f0501d6;
    public static final int registerButton = 0x7f0501d7;
    public static final int register_btn = 0x7f0501d8;
    public static final int register_code_edit = 0x7f0501d9;
    public static final int register_phone_edit = 0x7f0501da;
    public static final int register_pwd_edit = 0x7f0501db;
    public static final int register_root_view = 0x7f0501dc;
    public static final int register_send_code = 0x7f0501dd;
    public static final int register_toolbar = 0x7f0501de;
    public static final int remarkView = 0x7f0501df;
    public static final int remind_me_when_in_wifi = 0x7f0501e0;
    public static final int reset_code_edit = 0x7f0501e1;
    public static final int reset_phone_edit = 0x7f0501e2;
    public static final int reset_pwd_btn = 0x7f0501e3;
    public static final int reset_pwd_edit = 0x7f0501e4;
    public static final int reset_toolbar = 0x7f0501e5;
    public static final int rootView = 0x7f0501e6;
    public static final int splash_container = 0x7f0501e7;
    public static final int submitBtn = 0x7f0501e8;
    public static final int submit_btn = 0x7f0501e9;
    public static final int timesView = 0x7f0501ea;
    public static final int toolbar = 0x7f0501eb;
    public static final int totalView = 0x7f0501ec;
    public static final int total_days_txt = 0x7f0501ed;
    public static final int tvTitle = 0x7f0501ee;
    public static final int update_profile_btn = 0x7f0501ef;
    public static final int usernameEdit = 0x7f0501f0;
    public static final int version_features = 0x7f0501f1;
    public static final int version_number = 0x7f0501f2;
    public static final int version_released_time = 0x7f0501f3;
    public static final int viewPager = 0x7f0501f4;
    public static final int vp_week = 0x7f0501f5;
    public static final int web_content = 0x7f0501f6;
    public static final int web_toolbar = 0x7f0501f7;
    public static final int webview = 0x7f0501f8;
}
/**
 * Layout IDs, type byte 0x03, 57 entries from 0x00 to 0x38 in name order. setContentView or an
 * inflater takes these, never an R$id value, although both are int.
 */
public static final class layout {
    public static final int aboutus = 0x7f030000;
    public static final int account_center = 0x7f030001;
    public static final int address = 0x7f030002;
    public static final int address_item = 0x7f030003;
    /**
     * alert_dialog here is 0x7f030004; R$style.alert_dialog is 0x7f090008, a style with the same
     * name.
     */
    public static final int alert_dialog = 0x7f030004;
    public static final int cart = 0x7f030005;
    public static final int cart_bill = 0x7f030006;
    public static final int cart_bill_item = 0x7f030007;
    public static final int customer_notitfication_layout = 0x7f030008;
    public static final int dialog_found_version = 0x7f030009;
    public static final int feedback = 0x7f03000a;
    public static final int forget = 0x7f03000b;
    public static final int gift_item = 0x7f03000c;
    public static final int gifts = 0x7f03000d;
    public static final int guide = 0x7f03000e;
    public static final int increment_popup_dialog = 0x7f03000f;
    public static final int info = 0x7f030010;
    public static final int item_product = 0x7f030011;
    public static final int item_product_header = 0x7f030012;
    public static final int loading_footer = 0x7f030013;
    public static final int login = 0x7f030014;
    public static final int main = 0x7f030015;
    public static final int meal_item = 0x7f030016;
    public static final int meals = 0x7f030017;
    public static final int message = 0x7f030018;
    public static final int message_detail = 0x7f030019;
    public static final int message_list_item = 0x7f03001a;
    public static final int mg_calendar = 0x7f03001b;
    public static final int mg_calendar_date = 0x7f03001c;
    public static final int mg_calendar_line = 0x7f03001d;
    public static final int mg_pull_to_refresh = 0x7f03001e;
    public static final int mg_toolbar = 0x7f03001f;
    public static final int nick = 0x7f030020;
    public static final int notification = 0x7f030021;
    public static final int notification_inc = 0x7f030022;
    public static final int order_detail_bill = 0x7f030023;
    public static final int order_detail_bill_item = 0x7f030024;
    public static final int order_item = 0x7f030025;
    public static final int orders = 0x7f030026;
    public static final int paid = 0x7f030027;
    public static final int pay_result = 0x7f030028;
    public static final int payment = 0x7f030029;
    public static final int payway_item = 0x7f03002a;
    public static final int popup_window = 0x7f03002b;
    public static final int portraits = 0x7f03002c;
    public static final int product_comment_item = 0x7f03002d;
    public static final int product_detail = 0x7f03002e;
    public static final int product_list = 0x7f03002f;
    /**
     * progress_dialog is also an R$id (0x7f05002b), while the layout value is 0x7f030030.
     */
    public static final int progress_dialog = 0x7f030030;
    public static final int quick_order = 0x7f030031;
    public static final int register = 0x7f030032;
    public static final int reset_pwd = 0x7f030033;
    public static final int setting = 0x7f030034;
    public static final int slide_view_merge = 0x7f030035;
    /**
     * splash here is 0x7f030036; R$drawable.splash is 0x7f02008e and R$id.splash_layout is
     * 0x7f05013e.
     */
    public static final int splash = 0x7f030036;
    public static final int xlistview_footer = 0x7f030037;
    public static final int xlistview_header = 0x7f030038;
    public static final int activity_about = 0x7f030039;
    public static final int activity_account = 0x7f03003a;
    public static final int activity_address = 0x7f03003b;
    public static final int activity_cart = 0x7f03003c;
    public static final int activity_feedback = 0x7f03003d;
    public static final int activity_forget = 0x7f03003e;
    public static final int activity_gift = 0x7f03003f;
    public static final int activity_guide = 0x7f030040;
    public static final int activity_info = 0x7f030041;
    public static final int activity_login = 0x7f030042;
    public static final int activity_main = 0x7f030043;
    public static final int activity_meals = 0x7f030044;
    public static final int activity_message = 0x7f030045;
    public static final int activity_nick = 0x7f030046;
    public static final int activity_order_detail = 0x7f030047;
    public static final int activity_orders = 0x7f030048;
    public static final int activity_paid = 0x7f030049;
    public static final int activity_payment = 0x7f03004a;
    public static final int activity_portrait = 0x7f03004b;
    public static final int address_list_item = 0x7f03004c;
    public static final int auto_update_dialog = 0x7f03004d;
    public static final int cart_block_date = 0x7f03004e;
    public static final int cart_item_product = 0x7f03004f;
    public static final int day_item = 0x7f030050;
    public static final int food_item = 0x7f030051;
    public static final int meal_product_item = 0x7f030052;
    public static final int message_item = 0x7f030053;
    public static final int pager_item_product = 0x7f030054;
    public static final int pinned_header_product = 0x7f030055;
    public static final int product_item = 0x7f030056;
    public static final int reset_password = 0x7f030057;
    public static final int spacing_footer = 0x7f030058;
    public static final int toolbar = 0x7f030059;
    public static final int webview = 0x7f03005a;
    public static final int week_view = 0x7f03005b;
}
/**
 * String IDs, type byte 0x08, 44 entries from 0x00 to 0x2b, not in name order: app_name is entry 0
 * and LOADING is the last.
 */
public static final class string {
    /**
     * The day names run Sun 0x0e, Mon 0x0f, Tues 0x10, Wed 0x11, Thur 0x12, Fri 0x13 and Sat 0x14,
     * Sunday first. Map weekdays through the seven fields rather than offsetting from Sun, since
     * the run reflects only this ordering.
     */
    public static final int Fri = 0x7f080013;
    /**
     * LOADING (0x2b) and loading_data (0x1c) are separate strings despite their similar names.
     */
    public static final int LOADING = 0x7f08002b;
    public static final int Mon = 0x7f08000f;
    public static final int Sat = 0x7f080014;
    public static final int Sun = 0x7f08000e;
    public static final int Thur = 0x7f080012;
    public static final int Tues = 0x7f080010;
    public static final int Wed = 0x7f080011;
    public static final int apk_file_not_exists = 0x7f080005;
    public static final int app_name = 0x7f080000;
    public static final int copy_right = 0x7f080001;
    public static final int dialog_cancel = 0x7f08002a;
    public static final int dialog_default_title = 0x7f080028;
    public static final int dialog_ok = 0x7f080029;
    public static final int download_failure = 0x7f080003;
    public static final int ignore = 0x7f08000d;
    public static final int is_latest_version_label = 0x7f080004;
    public static final int item_product_like = 0x7f080023;
    public static final int item_product_price = 0x7f080024;
    public static final int item_product_unit = 0x7f080025;
    public static final int later_on_wifi = 0x7f08000a;
    public static final int later_update_tip = 0x7f08000b;
    public static final int latest_version_time = 0x7f080007;
    public static final int latest_version_title = 0x7f080006;
    public static final int loading_data = 0x7f08001c;
    public static final int network_not_activated = 0x7f080008;
    public static final int not_updated_yet = 0x7f080018;
    public static final int order_days = 0x7f080026;
    public static final int pull_to_refresh = 0x7f080015;
    public static final int qq_group = 0x7f080002;
    public static final int refreshing = 0x7f080017;
    public static final int release_to_refresh = 0x7f080016;
    public static final int time_error = 0x7f08001b;
    public static final int toast_login = 0x7f080027;
    public static final int update = 0x7f08000c;
    public static final int update_latest_version_title = 0x7f080009;
    public static final int updated_at = 0x7f080019;
    public static final int updated_just_now = 0x7f08001a;
    public static final int xlistview_footer_hint_normal = 0x7f080021;
    public static final int xlistview_footer_hint_ready = 0x7f080022;
    public static final int xlistview_header_hint_loading = 0x7f08001f;
    public static final int xlistview_header_hint_normal = 0x7f08001d;
    public static final int xlistview_header_hint_ready = 0x7f08001e;
    public static final int xlistview_header_last_time = 0x7f080020;
    public static final int about_copyrigth = 0x7f08002c;
    public static final int activity_message_invalid = 0x7f08002d;
    public static final int auto_update_hint = 0x7f08002e;
    public static final int download_error = 0x7f08002f;
    public static final int force_confirm_hint = 0x7f080030;
    public static final int install_error = 0x7f080031;
    public static final int last_update_time = 0x7f080032;
    public static final int loginHint = 0x7f080033;
    public static final int main_item_count = 0x7f080034;
    public static final int main_total = 0x7f080035;
    public static final int need_to_login = 0x7f080036;
    public static final int network_connection_error = 0x7f080037;
    public static final int no_update_hint = 0x7f080038;
    public static final int notlogin = 0x7f080039;
    public static final int pay_btn = 0x7f08003a;
    public static final int price_fmt = 0x7f08003b;
    public static final int recommand_fmt = 0x7f08003c;
    public static final int unit = 0x7f08003d;
    public static final int unit_fmt = 0x7f08003e;
    public static final int version_default = 0x7f08003f;
}
/**
 * Style IDs, type byte 0x09. dialog (0x02), MGDialog (0x03) and alert_dialog (0x08) are three
 * separate styles.
 */
public static final class style {
    public static final int AppBaseTheme = 0x7f090000;
    public static final int AppTheme = 0x7f090001;
    public static final int DialogWindowTitle = 0x7f090007;
    public static final int MGDialog = 0x7f090003;
    public static final int MGPopupWindow = 0x7f090004;
    public static final int alert_dialog = 0x7f090008;
    public static final int button = 0x7f090005;
    public static final int checkbox = 0x7f090006;
    public static final int dialog = 0x7f090002;
    public static final int dialog_blue_button = 0x7f090009;
    public static final int Dialog_No_Border = 0x7f09000a;
    public static final int Theme_dialog_popup = 0x7f09000b;
}
/**
 * Each int[] lists attribute IDs in ascending numeric order. Each Name_attr constant is an offset
 * into that array for reading the TypedArray, not a resource ID, and offset 0 is a real slot.
 */
public static final class styleable {
    /**
     * barColor is 1 because its ID 0x7f010006 sits at index 1; progressIndeterminate, 0x7f010005,
     * holds index 0.
     */
    public static final int ProgressWheel_barColor = 0x00000001;
    public static final int ProgressWheel_barSpinCycleTime = 0x00000005;
    public static final int ProgressWheel_barWidth = 0x00000008;
    public static final int ProgressWheel_circleRadius = 0x00000006;
    public static final int ProgressWheel_fillRadius = 0x00000007;
    public static final int ProgressWheel_linearProgress = 0x00000009;
    public static final int ProgressWheel_progressIndeterminate = 0x00000000;
    public static final int ProgressWheel_rimColor = 0x00000002;
    public static final int ProgressWheel_rimWidth = 0x00000003;
    public static final int ProgressWheel_spinSpeed = 0x00000004;
    /**
     * Ten IDs at offsets 0 to 9. Index 8 holds 0x7f01000d, which is R$attr.barWidth, matching
     * ProgressWheel_barWidth = 8.
     */
    public static final int[] ProgressWheel = {
        0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008,
        0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c,
        0x7f01000d, 0x7f01000e
    };
    /**
     * Offsets follow the Rotate3dAnimation array: rollType 0 is 0x7f01000f and toDeg 2 is
     * 0x7f010011.
     */
    public static final int Rotate3dAnimation_fromDeg = 1;
    public static final int Rotate3dAnimation_pivotX = 3;
    public static final int Rotate3dAnimation_pivotY = 4;
    public static final int Rotate3dAnimation_rollType = 0;
    public static final int Rotate3dAnimation_toDeg = 2;
    /**  Attributes that can be used with a Rotate3dAnimation.
        */
    public static final int[] Rotate3dAnimation = {
        0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012,
        0x7f010013
    };
    /**  Attributes that can be used with a RoundedImageView.
         @see #RoundedImageView_android_scaleType
         @see #RoundedImageView_border_color
         @see #RoundedImageView_border_width
         @see #RoundedImageView_corner_radius
         @see #RoundedImageView_mutate_background
         @see #RoundedImageView_oval
        */
    public static final int[] RoundedImageView = {
        0x0101011d, 0x7f010000, 0x7f010001, 0x7f010002,
        0x7f010003, 0x7f010004
    };
    /**  <p>This symbol is the offset where the {@link android.R.attr#scaleType}
         attribute's value can be found in the {@link #RoundedImageView} array.
         @attr android:scaleType
        */
    public static final int RoundedImageView_android_scaleType = 0;
    /**
     * Index 0 of RoundedImageView holds the framework attribute. Its 0x01 package byte sorts below
     * every 0x7f app attribute, so app offsets start at 1, where corner_radius is 0x7f010000.
     */
    public static final int RoundedImageView_border_color = 3;
    public static final int RoundedImageView_border_width = 2;
    public static final int RoundedImageView_corner_radius = 1;
    public static final int RoundedImageView_mutate_background = 4;
    public static final int RoundedImageView_oval = 5;
    /**  Attributes that can be used with the mg toolbar.
         @see #mg_background
         @see #mg_ignoreLeft
         @see #mg_ignoreRight
         @see #mg_leftImageSrc
         @see #mg_leftText
         @see #mg_leftTextColor
         @see #mg_leftTextSize
         @see #mg_leftTextStyle
         @see #mg_rightImageSrc
         @see #mg_rightText
         @see #mg_rightTextColor
         @see #mg_rightTextSize
         @see #mg_rightTextStyle
         @see #mg_title
        */
    public static final int[] mg = {
        0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017,
        0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b,
        0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f,
        0x7f010020, 0x7f010021
    };
    /**  <p>This symbol is the offset where the {@link com.briletec.R$attr#background}
         attribute's value can be found in the {@link #mg} array.
        */
    public static final int mg_background = 0;
    public static final int mg_ignoreLeft = 1;
    /**
     * ignoreRight is 8 because 0x7f01001c falls between title (0x7f01001b, offset 7) and rightText
     * (0x7f01001d, offset 9). Offsets follow ID order, not the left/right grouping of the names.
     */
    public static final int mg_ignoreRight = 8;
    public static final int mg_leftImageSrc = 6;
    public static final int mg_leftText = 2;
    public static final int mg_leftTextColor = 3;
    public static final int mg_leftTextSize = 4;
    public static final int mg_leftTextStyle = 5;
    public static final int mg_rightImageSrc = 13;
    public static final int mg_rightText = 9;
    public static final int mg_rightTextColor = 10;
    public static final int mg_rightTextSize = 11;
    public static final int mg_rightTextStyle = 12;
    public static final int mg_title = 7;
}
}
