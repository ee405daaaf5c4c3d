package com.app.user;

/**
 * View ID fields, passed to view lookups by ID. They are not final, so they cannot serve as switch
 * case labels.
 */
public final class R$id {
    public static int agreement_item = 2131230795;
    public static int back = 2131230825;
    /**
     * camera and gallery also exist in R$string with other values. Passing one where the other is
     * expected finds the wrong resource or none.
     */
    public static int camera = 2131230838;
    public static int camera_title = 2131230839;
    /**
     * cancel_btn and cancel_button are distinct IDs, and so are checkbox and checkBox1 to
     * checkBox6. Each matches only views declared with that exact name.
     */
    public static int cancel_btn = 2131230841;
    public static int cancel_button = 2131230842;
    public static int card = 2131230843;
    public static int checkBox1 = 2131230855;
    public static int checkBox2 = 2131230856;
    public static int checkBox3 = 2131230857;
    public static int checkBox4 = 2131230858;
    public static int checkBox5 = 2131230859;
    public static int checkBox6 = 2131230860;
    public static int check_img = 2131230861;
    public static int checkbox = 2131230862;
    public static int close_btn = 2131230870;
    public static int code = 2131230871;
    public static int code_btn = 2131230872;
    public static int code_group = 2131230873;
    public static int code_item = 2131230874;
    public static int code_more = 2131230875;
    public static int content = 2131230882;
    public static int cropImageView = 2131230894;
    public static int customer = 2131230904;
    public static int delete = 2131230912;
    public static int edit_code = 2131230951;
    public static int err_group = 2131230968;
    public static int exit_btn = 2131230970;
    public static int gallery = 2131230992;
    public static int header_group = 2131231002;
    public static int ic_err = 2131231015;
    public static int icon_customer = 2131231019;
    public static int icon_logoff = 2131231021;
    public static int icon_report = 2131231022;
    public static int item_header = 2131231038;
    public static int item_more = 2131231039;
    public static int item_title = 2131231040;
    public static int login_btn = 2131231060;
    public static int login_title = 2131231061;
    public static int logo = 2131231062;
    public static int logoff = 2131231063;
    public static int phone = 2131231180;
    public static int phone_group = 2131231181;
    public static int policy_item = 2131231188;
    public static int previewView = 2131231197;
    public static int privacy_policy = 2131231201;
    public static int red_tips = 2131231215;
    public static int report = 2131231223;
    public static int report_description = 2131231224;
    public static int rl_top = 2131231235;
    public static int root_group = 2131231236;
    public static int rv_sub = 2131231240;
    public static int split = 2131231299;
    public static int storage_title = 2131231319;
    public static int storage_title_desc = 2131231320;
    public static int submit_btn = 2131231326;
    public static int take_photo = 2131231344;
    public static int tips_btn = 2131231362;
    public static int title = 2131231363;
    public static int to_camera_allow = 2131231366;
    public static int to_camera_setting = 2131231367;
    public static int to_setting = 2131231370;
    public static int to_storage_allow = 2131231371;
    public static int to_storage_setting = 2131231372;
    public static int tool_bar = 2131231375;
    public static int user_agreement = 2131231400;

    /**
     * Private so the class is used only as a holder of static fields.
     */
    private R$id() {
    }
}
