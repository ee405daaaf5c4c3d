package com.app.main;

public final class R {
  public static final class drawable {
    public static int bg_splash = 0x7f070084;
    public static int gradient_background = 0x7f070095;
    public static int svg_s1 = 0x7f07011e;
    public static int svg_s2 = 0x7f07011f;
    public static int svg_s3 = 0x7f070120;
    public static int svg_s4 = 0x7f070121;
    /**
     * The private constructor keeps other classes from creating instances.
     */
    private drawable() {}
  }

  /**
   * Each ID here is looked up by one of the binding bind methods.
   */
  public static final class id {
    public static int btn_cancel = 0x7f080073;
    public static int btn_confirm = 0x7f080074;
    public static int downtime = 0x7f0800d8;
    public static int downtime_img = 0x7f0800d9;
    public static int jump_group = 0x7f080147;
    public static int privacy_content = 0x7f0801e0;
    public static int tv_tg = 0x7f08029d;
    private id() {}
  }

  /**
   * Each layout here is inflated by its matching binding class.
   */
  public static final class layout {
    public static int activity_main = 0x7f0b001c;
    public static int fragment_affirm = 0x7f0b0042;
    public static int fragment_privacy = 0x7f0b004e;
    public static int fragment_splash = 0x7f0b0051;
    private layout() {}
  }

  /**
   * Mipmap IDs; a Context or Resources must resolve them to drawables.
   */
  public static final class mipmap {
    public static int ic_launcher = 0x7f0e0004;
    public static int ic_name = 0x7f0e0007;
    private mipmap() {}
  }

  /**
   * privacy_content here names a string and is separate from the view ID privacy_content in R.id.
   */
  public static final class string {
    public static int affirm_content = 0x7f10001b;
    public static int app_affirm_title = 0x7f100021;
    public static int app_name = 0x7f100022;
    public static int common_agree = 0x7f10003f;
    public static int common_disagree_exit = 0x7f100040;
    public static int common_sure = 0x7f100041;
    public static int personal_information_title = 0x7f100117;
    public static int privacy_content = 0x7f100122;
    private string() {}
  }

  public static final class style {
    /**
     * Style ID for the app theme, read at run time.
     */
    public static int Theme_App = 0x7f11020a;
    private style() {}
  }

  public static final class xml {
    /**
     * ID of an XML resource; the int alone does not load the file.
     */
    public static int network_security_config = 0x7f130000;
    private xml() {}
  }
}
