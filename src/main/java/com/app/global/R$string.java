package com.app.global;

/**
 * Each entry is only an int ID; it must be resolved through a Context or Resources to get text.
 */
public final class R$string {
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
  private R$string() {}
}
