package com.app.user;

/**
 * String resource IDs, resolved through getString or setText. They are not final, so no switch
 * labels.
 */
public final class R$string {
    public static int agree_terms = 2131755036;
    public static int auto_registration_tips = 2131755047;
    public static int auto_registration_tips_desc = 2131755048;
    /**
     * camera and gallery share names with fields in R$id, but they are separate string IDs. Using
     * the R$id value here resolves a different resource.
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

    private R$string() {
    }
}
