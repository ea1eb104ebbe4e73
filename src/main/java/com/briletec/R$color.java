package com.briletec;

/**
 * Color IDs, type byte 0x06, 32 entries from 0x00 to 0x1f. Entry order here is not name order:
 * holo_blue_bright holds entry 0 and material_deep_teal_50 the last, 0x1f.
 */
public final class R$color {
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
}
