package com.app.ai;

/**
 * Layout IDs, type 0x0b. Like every holder here the ints are not final, so any code can reassign
 * them; callers should only read them.
 */
public final class R$layout {
  public static int dialog_assistant_word_tips = 0x7f0b002f;

  public static int dialog_assistent_from = 0x7f0b0030;

  public static int dialog_chat_history = 0x7f0b0031;

  public static int dialog_copy = 0x7f0b0032;

  public static int dialog_gift_tips = 0x7f0b0036;

  public static int dialog_invite_code = 0x7f0b0037;

  public static int dialog_permission_mic = 0x7f0b003b;

  public static int fragment_ai = 0x7f0b0043;

  public static int fragment_assistant = 0x7f0b0044;

  public static int fragment_assistant_answer = 0x7f0b0045;

  public static int fragment_assistant_answer_history = 0x7f0b0046;

  public static int fragment_assistant_edit = 0x7f0b0047;

  public static int fragment_assistant_preset = 0x7f0b0048;

  public static int fragment_assistant_setting = 0x7f0b0049;

  public static int item_chat = 0x7f0b0058;

  public static int item_history_date = 0x7f0b0059;

  public static int item_history_title = 0x7f0b005a;

  public static int item_history_title_sample = 0x7f0b005b;

  public static int nav_header = 0x7f0b0092;

  public static int view_specch = 0x7f0b00a9;

  /**
   * Private so the holder is never instantiated.
   */
  private R$layout() {}
}
