package com.app.user;

/**
 * Drawable resource IDs for this module. The fields are not final, so callers read them at run
 * time and cannot use them as switch case labels.
 */
public final class R$drawable {
    public static int bg_check_normal = 2131165314;
    public static int bg_check_selected = 2131165315;
    public static int ic_check_normal = 2131165341;
    public static int ic_check_selected = 2131165342;
    public static int svg_clear = 2131165443;
    public static int svg_customer = 2131165448;
    public static int svg_err = 2131165454;
    public static int svg_logoff = 2131165465;
    public static int svg_report = 2131165467;
    public static int svg_waring = 2131165482;

    private R$drawable() {
    }
}
