package com.briletec;

/**
 * Dimension IDs, type byte 0x07; dialog_padding holds entry 0.
 */
public final class R$dimen {
    public static final int alert_width = 0x7f070001;
    public static final int common_circle_width = 0x7f070002;
    public static final int dialog_padding = 0x7f070000;
    public static final int progress_circle_radius = 0x7f070003;
}
