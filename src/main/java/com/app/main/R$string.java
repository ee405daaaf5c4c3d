package com.app.main;

/**
 * privacy_content here names a string and is separate from the view ID privacy_content in R$id.
 */
public final class R$string {
  public static int affirm_content = 0x7f10001b;
  public static int app_affirm_title = 0x7f100021;
  public static int app_name = 0x7f100022;
  public static int common_agree = 0x7f10003f;
  public static int common_disagree_exit = 0x7f100040;
  public static int common_sure = 0x7f100041;
  public static int personal_information_title = 0x7f100117;
  public static int privacy_content = 0x7f100122;
  private R$string() {}
}
