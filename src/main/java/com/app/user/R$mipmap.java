package com.app.user;

/**
 * Mipmap resource IDs. Read at run time because they are not final.
 */
public final class R$mipmap {
    public static int ic_camera = 2131623936;
    public static int ic_code_err = 2131623937;
    public static int ic_login = 2131623941;

    private R$mipmap() {
    }
}
