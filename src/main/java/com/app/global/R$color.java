package com.app.global;

/**
 * Fields are static but not final, so they are not compile-time constants: callers read them at
 * run time and cannot use them as switch case labels.
 */
public final class R$color {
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
  private R$color() {}
}
