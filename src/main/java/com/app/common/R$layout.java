package com.app.common;

/**
 * Layout IDs only; the private constructor blocks instantiation.
 */
public final class R$layout {
  public static int dialog_loading = 2131427384;

  public static int fragemtn_webview = 2131427393;

  private R$layout() {
  }
}
