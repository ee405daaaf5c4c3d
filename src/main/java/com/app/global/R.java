package com.app.global;

public final class R {
  /**
   * Fields are static but not final, so they are not compile-time constants: callers read them at
   * run time and cannot use them as switch case labels.
   */
  public static final class color {
    public static int black = 0x7f050021;
    public static int color_0C8265 = 0x7f050030;
    public static int color_10A37F = 0x7f050031;
    public static int color_1A1A1A = 0x7f050032;
    public static int color_333333 = 0x7f050033;
    public static int color_666666 = 0x7f050034;
    public static int color_80333333 = 0x7f050035;
    public static int color_9958B6 = 0x7f050036;
    public static int color_999999 = 0x7f050037;
    public static int color_B91C1C = 0x7f050038;
    public static int color_EEEEEE = 0x7f050039;
    public static int color_F5F5F5 = 0x7f05003a;
    public static int color_FCFCFC = 0x7f05003b;
    public static int transparent = 0x7f0502f8;
    public static int white = 0x7f0502f9;
    public static int yellow = 0x7f0502fa;
    private color() {}
  }

  /**
   * Drawable IDs as plain public ints, so any code in the process can reassign them.
   */
  public static final class drawable {
    public static int bg_4_eee = 0x7f07007e;
    public static int bg_4_f8f8f8 = 0x7f07007f;
    public static int bg_4_f8f8f8_selected = 0x7f070080;
    public static int bg_4_fff = 0x7f070081;
    public static int ic_red_dot = 0x7f0700a9;
    public static int svg_arrow_right = 0x7f0700fd;
    public static int svg_back = 0x7f070100;
    public static int svg_back_white = 0x7f070101;
    public static int svg_close = 0x7f070104;
    public static int svg_dialog_title_bg = 0x7f07010a;
    private drawable() {}
  }

  /**
   * Each entry is only an int ID; it must be resolved through a Context or Resources to get text.
   */
  public static final class string {
    public static int allow = 0x7f10001f;
    public static int cancel = 0x7f100037;
    public static int copy = 0x7f100046;
    public static int got_it = 0x7f10006b;
    public static int ok = 0x7f100104;
    public static int privacy_policy = 0x7f100123;
    public static int privacy_policy_text = 0x7f100124;
    public static int save = 0x7f10012d;
    public static int submit_cancel = 0x7f100142;
    public static int submit_ok = 0x7f100143;
    public static int submit_text = 0x7f100144;
    public static int user_agreement = 0x7f100151;
    public static int user_agreement_text = 0x7f100152;
    private string() {}
  }
}
