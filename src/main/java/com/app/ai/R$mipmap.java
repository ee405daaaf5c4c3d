package com.app.ai;

/**
 * Mipmap IDs, type 0x0e; entries skip numbers such as 0x0005 and 0x0007.
 */
public final class R$mipmap {
  public static int ic_gift = 0x7f0e0002;

  public static int ic_help = 0x7f0e0003;

  public static int ic_launcher = 0x7f0e0004;

  public static int ic_logout = 0x7f0e0006;

  public static int ic_no_history_35 = 0x7f0e0008;

  public static int ic_no_history_35b = 0x7f0e0009;

  public static int ic_no_history_40 = 0x7f0e000a;

  /**
   * ic_pause_1 to ic_pause_4 (0x0b to 0x0e) and ic_playing_1 to ic_playing_4 (0x11 to 0x14) are
   * consecutive here, but each should still be referenced by name.
   */
  public static int ic_pause_1 = 0x7f0e000b;

  public static int ic_pause_2 = 0x7f0e000c;

  public static int ic_pause_3 = 0x7f0e000d;

  public static int ic_pause_4 = 0x7f0e000e;

  public static int ic_play = 0x7f0e000f;

  public static int ic_play_bg = 0x7f0e0010;

  public static int ic_playing_1 = 0x7f0e0011;

  public static int ic_playing_2 = 0x7f0e0012;

  public static int ic_playing_3 = 0x7f0e0013;

  public static int ic_playing_4 = 0x7f0e0014;

  public static int ic_server = 0x7f0e0015;

  public static int ic_speech_cancel_normal = 0x7f0e0016;

  public static int ic_speech_cancel_selected = 0x7f0e0017;

  public static int ic_stop_tts = 0x7f0e0018;

  public static int ic_subscribe = 0x7f0e0019;

  public static int ic_voice_anim_tip = 0x7f0e001a;

  private R$mipmap() {}
}
