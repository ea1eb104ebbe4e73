package com.briletec;

/**
 * String IDs, type byte 0x08, 44 entries from 0x00 to 0x2b, not in name order: app_name is entry 0
 * and LOADING is the last.
 */
public final class R$string {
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
}
