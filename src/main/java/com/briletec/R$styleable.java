package com.briletec;

/**
 * Each int[] lists attribute IDs in ascending numeric order. Each Name_attr constant is an offset
 * into that array for reading the TypedArray, not a resource ID, and offset 0 is a real slot.
 */
public final class R$styleable {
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
