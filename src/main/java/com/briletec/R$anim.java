package com.briletec;

/**
 * Animation IDs use package byte 0x7f, type byte 0x04 and a 16-bit entry index, so zoom_out
 * 0x7f04000d is entry 13 of 14.
 */
public final class R$anim {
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
}
