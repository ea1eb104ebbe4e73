package com.briletec;

/**
 * Style IDs, type byte 0x09. dialog (0x02), MGDialog (0x03) and alert_dialog (0x08) are three
 * separate styles.
 */
public final class R$style {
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
}
