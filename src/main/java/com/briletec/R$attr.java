package com.briletec;

/**
 * Attribute IDs, type byte 0x01. The R$styleable arrays repeat these exact numbers, so each value
 * here must stay equal to its array entry for TypedArray offsets to read the right attribute.
 */
public final class R$attr {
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
