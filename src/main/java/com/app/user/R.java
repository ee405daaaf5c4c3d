package com.app.user;

public final class R {
    /**
     * Drawable resource IDs for this module. The fields are not final, so callers read them at run
     * time and cannot use them as switch case labels.
     */
    public static final class drawable {
        public static int bg_check_normal = 2131165314;
        public static int bg_check_selected = 2131165315;
        public static int ic_check_normal = 2131165341;
        public static int ic_check_selected = 2131165342;
        public static int svg_clear = 2131165443;
        public static int svg_customer = 2131165448;
        public static int svg_err = 2131165454;
        public static int svg_logoff = 2131165465;
        public static int svg_report = 2131165467;
        public static int svg_waring = 2131165482;

        private drawable() {
        }
    }

    /**
     * View ID fields, passed to view lookups by ID. They are not final, so they cannot serve as switch
     * case labels.
     */
    public static final class id {
        public static int agreement_item = 2131230795;
        public static int back = 2131230825;
        /**
         * camera and gallery also exist in R.string with other values. Passing one where the other is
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
        private id() {
        }
    }

    /**
     * Layout resource IDs, passed to inflate. The field names match the layout file names as they
     * stand, spelling included.
     */
    public static final class layout {
        public static int dialog_customer = 2131427379;
        public static int dialog_err = 2131427380;
        public static int dialog_expiration_tips = 2131427381;
        public static int dialog_invite_code = 2131427383;
        public static int dialog_logoff_tips = 2131427385;
        public static int dialog_logout_tips = 2131427386;
        public static int dialog_permission_picture = 2131427388;
        public static int dialog_register_tips = 2131427389;
        public static int dialog_report_tips = 2131427390;
        public static int dialog_selecte_picture = 2131427391;
        public static int fragment_crop_photo = 2131427402;
        public static int fragment_face_camera = 2131427403;
        public static int fragment_incode = 2131427404;
        public static int fragment_login = 2131427405;
        public static int fragment_report = 2131427407;
        public static int fragment_server = 2131427408;
        public static int fragment_user = 2131427413;

        private layout() {
        }
    }

    /**
     * Mipmap resource IDs. Read at run time because they are not final.
     */
    public static final class mipmap {
        public static int ic_camera = 2131623936;
        public static int ic_code_err = 2131623937;
        public static int ic_login = 2131623941;

        private mipmap() {
        }
    }

    /**
     * String resource IDs, resolved through getString or setText. They are not final, so no switch
     * labels.
     */
    public static final class string {
        public static int agree_terms = 2131755036;
        public static int auto_registration_tips = 2131755047;
        public static int auto_registration_tips_desc = 2131755048;
        /**
         * camera and gallery share names with fields in R.id, but they are separate string IDs. Using
         * the R.id value here resolves a different resource.
         */
        public static int camera = 2131755062;
        public static int code_login_or_registration = 2131755070;
        public static int communication_tips = 2131755074;
        public static int communication_tips_desc = 2131755075;
        public static int complaints_report = 2131755076;
        public static int customer_service = 2131755088;
        public static int customer_service_desc = 2131755089;
        public static int edit_avatar = 2131755096;
        public static int enter_invitation_code = 2131755099;
        public static int enter_invitation_code_desc = 2131755100;
        public static int enter_phone_number = 2131755101;
        public static int enter_verification_code = 2131755102;
        public static int expiration_content = 2131755105;
        public static int filled_in = 2131755110;
        public static int gallery = 2131755111;
        public static int get_verification_code = 2131755112;
        public static int human_services = 2131755122;
        public static int incorrect_phone_format = 2131755125;
        public static int insufficient_tariff = 2131755127;
        public static int invitation_code = 2131755128;
        public static int invitation_code_desc = 2131755129;
        public static int invitation_code_err = 2131755130;
        public static int later = 2131755136;
        public static int login_now = 2131755140;
        public static int login_or_registration = 2131755141;
        public static int logoff_now = 2131755142;
        public static int logoff_tips = 2131755143;
        public static int logoff_tips_desc = 2131755144;
        public static int logout = 2131755145;
        public static int logout_tips = 2131755146;
        public static int logout_tips_desc = 2131755147;
        public static int official_account = 2131755264;
        public static int official_account_desc = 2131755265;
        public static int official_number = 2131755266;
        public static int official_number_desc = 2131755267;
        /**
         * Error texts for phone code, phone number and invitation code are separate entries. Each
         * message must use its own ID.
         */
        public static int phone_code_err = 2131755288;
        public static int phone_number_err = 2131755289;
        public static int please_read = 2131755292;
        public static int registration_invitation_code = 2131755305;
        public static int skip = 2131755324;
        public static int subscribe_now = 2131755334;
        public static int user_center_title = 2131755348;
        public static int using_services_title = 2131755349;

        private string() {
        }
    }
}
