package com.app.ai;

/**
 * String resource IDs, type 0x10. 0x7f10001d splits into package 0x7f, type 0x10 and entry 0x001d
 * (29).
 */
public final class R$string {
  /**
   * Fields are not final, so they are read at runtime rather than inlined into callers at compile
   * time.
   */
  public static int ai_work = 0x7f10001d;

  public static int ask_gpt35 = 0x7f100024;

  public static int assistant_page = 0x7f100025;

  public static int assistant_title = 0x7f100026;

  public static int cancel = 0x7f100037;

  public static int clean_up = 0x7f10003b;

  public static int complete = 0x7f100045;

  public static int create_assistant = 0x7f100047;

  public static int deft_page_desc = 0x7f100052;

  public static int delete = 0x7f100053;

  public static int demand = 0x7f100054;

  public static int demand_hilt = 0x7f100055;

  /**
   * Same name as R$id.do_use (0x7f0800d4) but a different type and value; the two are not
   * interchangeable, and the same applies to history, mic_title, storage_title,
   * gift_reminder_desc, assistant_page and preset_page.
   */
  public static int do_use = 0x7f100056;

  public static int edit = 0x7f100057;

  public static int empty = 0x7f10005a;

  public static int gift_reminder = 0x7f100069;

  public static int gift_reminder_desc = 0x7f10006a;

  public static int gpt35_reply_tip = 0x7f10006c;

  public static int gpt35_reply_title = 0x7f10006d;

  public static int gpt40_history = 0x7f10006e;

  public static int hello_ai = 0x7f10006f;

  public static int history = 0x7f100071;

  public static int i_boot = 0x7f100073;

  public static int input_text = 0x7f100076;

  public static int invitation_enter_invitation_code = 0x7f10007b;

  public static int invitation_enter_invitation_code_desc = 0x7f10007c;

  public static int invitation_skip = 0x7f10007d;

  public static int jump_edit = 0x7f10007f;

  public static int later_use = 0x7f100081;

  public static int logout_title = 0x7f10008c;

  public static int max_3 = 0x7f1000b2;

  public static int menu_create_session = 0x7f1000b3;

  public static int menu_gpt35_history = 0x7f1000b4;

  public static int menu_gpt35b_history = 0x7f1000b5;

  public static int menu_gpt40_history = 0x7f1000b6;

  public static int mic_title = 0x7f1000b7;

  public static int mic_use_instructions = 0x7f1000b8;

  /**
   * Entry index jumps from 0x00b8 to 0x00f8 here, so the IDs in this class do not form a dense
   * range; don't loop over them by incrementing.
   */
  public static int navigation_drawer_close = 0x7f1000f8;

  public static int navigation_drawer_open = 0x7f1000f9;

  public static int network_fail = 0x7f1000fa;

  public static int new_create = 0x7f1000fb;

  public static int new_session = 0x7f1000fc;

  public static int next_no_remind = 0x7f1000fd;

  public static int no_content = 0x7f1000fe;

  public static int no_use = 0x7f1000ff;

  public static int permission_desc = 0x7f10010e;

  public static int permission_mic_title = 0x7f10010f;

  public static int present_your_needs = 0x7f10011d;

  public static int preset_page = 0x7f10011e;

  public static int preset_tips = 0x7f10011f;

  public static int preset_title = 0x7f100120;

  public static int press_speech = 0x7f100121;

  public static int question_edit_title = 0x7f100126;

  public static int reference_elements = 0x7f100127;

  public static int reference_elements_hilt = 0x7f100128;

  public static int release_and_send = 0x7f10012a;

  public static int reply_content = 0x7f10012c;

  public static int send = 0x7f100132;

  public static int sent_to_boot = 0x7f100133;

  public static int server_title = 0x7f100134;

  public static int session_gpt35b_title = 0x7f100135;

  public static int set_your_identity = 0x7f100136;

  public static int settings = 0x7f100137;

  public static int shop_reply = 0x7f100139;

  public static int start = 0x7f10013d;

  public static int stop_user = 0x7f10013f;

  public static int storage_title = 0x7f100140;

  public static int storage_use_instructions = 0x7f100141;

  public static int subscription_title = 0x7f100149;

  public static int sure = 0x7f10014a;

  public static int think = 0x7f10014b;

  public static int today = 0x7f10014d;

  public static int use_now = 0x7f10014e;

  public static int use_tips = 0x7f10014f;

  public static int use_tips_content = 0x7f100150;

  public static int user_center = 0x7f100153;

  public static int welcome = 0x7f100157;

  public static int where_from = 0x7f100158;

  /**
   * Private so the holder is never instantiated.
   */
  private R$string() {}
}
