package com.app.ai;

/**
 * Drawable resource IDs. Each value packs package, type and entry: 0x7f07007b is package 0x7f,
 * type 0x07, entry 0x007b (123). Every field here shares type 0x07, and entries skip numbers, so
 * one ID cannot be derived from another.
 */
public final class R$drawable {
  public static int anim_speech = 0x7f07007b;

  public static int svg_3 = 0x7f0700f8;

  public static int svg_3_f5 = 0x7f0700f9;

  public static int svg_add = 0x7f0700fa;

  public static int svg_ai = 0x7f0700fb;

  public static int svg_assistant = 0x7f0700fe;

  public static int svg_assistant_menu = 0x7f0700ff;

  public static int svg_boot = 0x7f070102;

  public static int svg_complete = 0x7f070105;

  public static int svg_copy = 0x7f070106;

  public static int svg_create = 0x7f070107;

  public static int svg_delete = 0x7f070109;

  public static int svg_drawer = 0x7f07010b;

  public static int svg_edit = 0x7f07010c;

  public static int svg_edit_preset = 0x7f07010d;

  public static int svg_fail = 0x7f07010f;

  public static int svg_gpt35 = 0x7f070110;

  public static int svg_history = 0x7f070111;

  public static int svg_history_2 = 0x7f070112;

  public static int svg_history_3 = 0x7f070113;

  public static int svg_history_4 = 0x7f070114;

  public static int svg_history_5 = 0x7f070115;

  public static int svg_jump = 0x7f070116;

  public static int svg_jump_preset = 0x7f070117;

  public static int svg_keyboard = 0x7f070118;

  public static int svg_more = 0x7f07011a;

  public static int svg_reset = 0x7f07011c;

  public static int svg_reset_session = 0x7f07011d;

  public static int svg_send = 0x7f070122;

  public static int svg_setting = 0x7f070123;

  public static int svg_speech = 0x7f070124;

  public static int svg_speech_bg = 0x7f070125;

  public static int svg_speech_icon = 0x7f070126;

  public static int svg_success = 0x7f070127;

  public static int svg_upload = 0x7f070128;

  public static int svg_upload_disable = 0x7f070129;

  public static int y_img1 = 0x7f070130;

  public static int y_img2 = 0x7f070131;

  public static int y_img3 = 0x7f070132;

  public static int y_img4 = 0x7f070133;

  public static int y_img5 = 0x7f070134;

  /**
   * Private so this holder is never instantiated; only its static fields are read.
   */
  private R$drawable() {}
}
