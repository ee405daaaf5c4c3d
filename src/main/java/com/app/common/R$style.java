package com.app.common;

/**
 * Style ID holder; the private constructor blocks instances.
 */
public final class R$style {
  public static int TransparentDialog = 2131821280;

  private R$style() {
  }
}
