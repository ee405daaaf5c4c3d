package com.app.ai;

public final class R {
  /**
   * Drawable resource IDs. Each value packs package, type and entry: 0x7f07007b is package 0x7f,
   * type 0x07, entry 0x007b (123). Every field here shares type 0x07, and entries skip numbers, so
   * one ID cannot be derived from another.
   */
  public static final class drawable {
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
    private drawable() {}
  }

  /**
   * View IDs, type 0x08. The fields are static but not final, so they are not compile-time
   * constants: javac does not inline them, and they cannot be case labels in a switch statement.
   */
  public static final class id {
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
     * R.string also has a do_use field, with value 0x7f100056; the holder class, not the name, picks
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
    private id() {}
  }

  /**
   * Layout IDs, type 0x0b. Like every holder here the ints are not final, so any code can reassign
   * them; callers should only read them.
   */
  public static final class layout {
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
    private layout() {}
  }

  public static final class menu {
    /**
     * Type 0x0d; the only menu entry, at index 0x0001.
     */
    public static int drawer_menu = 0x7f0d0001;

    private menu() {}
  }

  /**
   * Mipmap IDs, type 0x0e; entries skip numbers such as 0x0005 and 0x0007.
   */
  public static final class mipmap {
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

    private mipmap() {}
  }

  /**
   * String resource IDs, type 0x10. 0x7f10001d splits into package 0x7f, type 0x10 and entry 0x001d
   * (29).
   */
  public static final class string {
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
     * Same name as R.id.do_use (0x7f0800d4) but a different type and value; the two are not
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
    private string() {}
  }
}
