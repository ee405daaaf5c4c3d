package com.app.main;

public final class R$drawable {
  public static int bg_splash = 0x7f070084;
  public static int gradient_background = 0x7f070095;
  public static int svg_s1 = 0x7f07011e;
  public static int svg_s2 = 0x7f07011f;
  public static int svg_s3 = 0x7f070120;
  public static int svg_s4 = 0x7f070121;
  /**
   * The private constructor keeps other classes from creating instances.
   */
  private R$drawable() {}
}
