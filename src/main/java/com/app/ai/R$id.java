package com.app.ai;

/**
 * View IDs, type 0x08. The fields are static but not final, so they are not compile-time
 * constants: javac does not inline them, and they cannot be case labels in a switch statement.
 */
public final class R$id {
  /**
   * Values rise with the alphabetical order of the field names, and entries skip numbers (0x4a,
   * then 0x4c), so never compute an ID by adding an offset to another.
   */
  public static int add_refer = 0x7f08004a;

  public static int ai_avatar = 0x7f08004c;

  public static int ai_group = 0x7f08004d;

  public static int answer = 0x7f080058;

  public static int answer_fail_group = 0x7f080059;

  public static int answer_group = 0x7f08005a;

  public static int answer_start = 0x7f08005b;

  public static int answer_state = 0x7f08005c;

  public static int answer_title = 0x7f08005d;

  public static int assistant_menu = 0x7f080060;

  public static int assistant_page = 0x7f080061;

  public static int assistant_text = 0x7f080062;

  public static int back = 0x7f080069;

  public static int bottom_chat_history = 0x7f080070;

  public static int bottom_reset_session = 0x7f080071;

  /**
   * cancel_btn and cancel_button are distinct IDs with different values; one cannot stand in for
   * the other. The same holds for send_btn and send_button.
   */
  public static int cancel_btn = 0x7f080079;

  public static int cancel_button = 0x7f08007a;

  public static int card = 0x7f08007b;

  public static int chat_list = 0x7f080085;

  public static int chat_title = 0x7f080086;

  public static int close_btn = 0x7f080096;

  public static int content_group = 0x7f0800a4;

  public static int content_group2 = 0x7f0800a5;

  public static int create = 0x7f0800ad;

  public static int date = 0x7f0800ba;

  public static int delete_question = 0x7f0800c1;

  /**
   * delete_refer_1 to delete_refer_3 happen to be consecutive (0xc2 to 0xc4), as are refer_1 to
   * refer_3 and refer_to_1 to refer_to_3; reference each by name rather than by index arithmetic.
   */
  public static int delete_refer_1 = 0x7f0800c2;

  public static int delete_refer_2 = 0x7f0800c3;

  public static int delete_refer_3 = 0x7f0800c4;

  public static int desc = 0x7f0800c6;

  /**
   * R$string also has a do_use field, with value 0x7f100056; the holder class, not the name, picks
   * the resource. history, mic_title, storage_title, gift_reminder_desc, assistant_page and
   * preset_page repeat across the two classes the same way.
   */
  public static int do_use = 0x7f0800d4;

  public static int done_time = 0x7f0800d5;

  public static int dot_1 = 0x7f0800d6;

  public static int dot_2 = 0x7f0800d7;

  public static int drawer_layout = 0x7f0800e0;

  public static int edit_bar_group = 0x7f0800e6;

  public static int edit_code = 0x7f0800e7;

  public static int edit_content = 0x7f0800e8;

  public static int edit_group = 0x7f0800e9;

  public static int edit_history = 0x7f0800ea;

  public static int edit_question = 0x7f0800ec;

  public static int empty_group = 0x7f0800f1;

  public static int empty_img = 0x7f0800f2;

  public static int exit_btn = 0x7f0800fa;

  public static int gift_reminder_desc = 0x7f080113;

  public static int header_group = 0x7f08011a;

  public static int history = 0x7f08011e;

  public static int history_list = 0x7f08011f;

  public static int ic_ai = 0x7f080123;

  public static int ic_complete = 0x7f080124;

  public static int ic_delete = 0x7f080125;

  public static int ic_edit = 0x7f080126;

  public static int ic_reset = 0x7f080128;

  public static int ic_use = 0x7f080129;

  public static int identity = 0x7f08012f;

  public static int input_edit = 0x7f080136;

  public static int input_group = 0x7f080137;

  public static int input_method = 0x7f080138;

  public static int input_speech = 0x7f080139;

  public static int iv_animation = 0x7f080142;

  public static int iv_delete = 0x7f080143;

  public static int jump = 0x7f080144;

  public static int logout_item = 0x7f080158;

  public static int lottie_feedback = 0x7f080159;

  public static int lottie_think = 0x7f08015b;

  public static int me_avatar = 0x7f080175;

  public static int me_name = 0x7f080176;

  public static int menu = 0x7f080178;

  public static int menu_list = 0x7f080179;

  public static int mic_title = 0x7f08017c;

  public static int more = 0x7f080185;

  public static int navigation_view = 0x7f0801a7;

  public static int nick_name = 0x7f0801ab;

  public static int phone_number = 0x7f0801ce;

  public static int play = 0x7f0801d0;

  public static int play_btn = 0x7f0801d1;

  public static int play_group = 0x7f0801d2;

  public static int playing = 0x7f0801d3;

  public static int preset_page = 0x7f0801da;

  public static int preset_text = 0x7f0801db;

  public static int question = 0x7f0801e6;

  public static int question_dot = 0x7f0801e7;

  public static int question_group = 0x7f0801e8;

  public static int reason_net = 0x7f0801eb;

  public static int reason_user = 0x7f0801ec;

  public static int refer_1 = 0x7f0801f0;

  public static int refer_2 = 0x7f0801f1;

  public static int refer_3 = 0x7f0801f2;

  public static int refer_dot = 0x7f0801f3;

  public static int refer_to_1 = 0x7f0801f4;

  public static int refer_to_2 = 0x7f0801f5;

  public static int refer_to_3 = 0x7f0801f6;

  public static int right_group = 0x7f0801ff;

  public static int root_group = 0x7f080204;

  public static int scroll = 0x7f08020e;

  public static int send_btn = 0x7f08022e;

  public static int send_button = 0x7f08022f;

  public static int send_group = 0x7f080230;

  public static int server_item = 0x7f080231;

  public static int speech_content = 0x7f080240;

  public static int speech_group = 0x7f080241;

  public static int start_time = 0x7f080250;

  public static int state_icon = 0x7f080251;

  public static int stop = 0x7f080255;

  public static int stop_btn = 0x7f080256;

  public static int storage_title = 0x7f080257;

  public static int storage_title_desc = 0x7f080258;

  public static int submit_btn = 0x7f08025e;

  public static int subscribe_item = 0x7f080260;

  public static int switch_btn = 0x7f080261;

  public static int tips_btn = 0x7f080282;

  public static int title = 0x7f080283;

  public static int to_mic_allow = 0x7f080288;

  public static int to_mic_setting = 0x7f080289;

  public static int to_setting = 0x7f08028a;

  public static int to_storage_allow = 0x7f08028b;

  public static int to_storage_setting = 0x7f08028c;

  public static int tool_bar = 0x7f08028f;

  public static int touch_group = 0x7f080292;

  public static int tv_edit = 0x7f08029c;

  public static int tv_touch_debug = 0x7f08029e;

  public static int tv_touch_tip = 0x7f08029f;

  public static int use_text = 0x7f0802a6;

  public static int user_account = 0x7f0802a7;

  public static int voice_recorder = 0x7f0802b4;

  /**
   * Private so the holder is never instantiated.
   */
  private R$id() {}
}
