package com.app.common;

public final class R {
  /**
   * These fields are not final, so callers read the IDs at runtime.
   */
  public static final class id {
    public static int back = 2131230825;

    public static int loading_progressbar = 2131231059;

    public static int progress_bar = 2131231203;

    public static int root_web = 2131231237;

    public static int title = 2131231363;

    public static int toolBar = 2131231374;

    public static int web_view = 2131231413;

    private id() {
    }
  }

  /**
   * Layout IDs only; the private constructor blocks instantiation.
   */
  public static final class layout {
    public static int dialog_loading = 2131427384;

    public static int fragemtn_webview = 2131427393;

    private layout() {
    }
  }

  /**
   * Style ID holder; the private constructor blocks instances.
   */
  public static final class style {
    public static int TransparentDialog = 2131821280;

    private style() {
    }
  }
}
