package com.briletec;

/**
 * View IDs, type byte 0x05, 328 entries from 0x000 to 0x147. Entry indices do not follow name
 * order here: normal, bold and italic hold entries 3 to 5, and the xlistview_* IDs take the top of
 * the range.
 */
public final class R$id {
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
}
