package com.app.global;

/**
 * Drawable IDs as plain public ints, so any code in the process can reassign them.
 */
public final class R$drawable {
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
  private R$drawable() {}
}
