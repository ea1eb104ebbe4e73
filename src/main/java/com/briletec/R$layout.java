package com.briletec;

/**
 * Layout IDs, type byte 0x03, 57 entries from 0x00 to 0x38 in name order. setContentView or an
 * inflater takes these, never an R$id value, although both are int.
 */
public final class R$layout {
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
}
