package com.app.common;

/**
 * These fields are not final, so callers read the IDs at runtime.
 */
public final class R$id {
  public static int back = 2131230825;

  public static int loading_progressbar = 2131231059;

  public static int progress_bar = 2131231203;

  public static int root_web = 2131231237;

  public static int title = 2131231363;

  public static int toolBar = 2131231374;

  public static int web_view = 2131231413;

  private R$id() {
  }
}
