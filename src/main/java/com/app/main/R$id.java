package com.app.main;

/**
 * Each ID here is looked up by one of the binding bind methods.
 */
public final class R$id {
  public static int btn_cancel = 0x7f080073;
  public static int btn_confirm = 0x7f080074;
  public static int downtime = 0x7f0800d8;
  public static int downtime_img = 0x7f0800d9;
  public static int jump_group = 0x7f080147;
  public static int privacy_content = 0x7f0801e0;
  public static int tv_tg = 0x7f08029d;
  private R$id() {}
}
