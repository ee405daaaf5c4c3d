package com.app.user;

/**
 * Layout resource IDs, passed to inflate. The field names match the layout file names as they
 * stand, spelling included.
 */
public final class R$layout {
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

    private R$layout() {
    }
}
