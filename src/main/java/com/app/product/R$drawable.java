package com.app.product;

/**
 * Drawable IDs. The fields are non-final, so other classes read them at runtime.
 */
public final class R$drawable {
  public static int svg_ali_pay = 2131165436;

  public static int svg_wx_pay = 2131165483;

  private R$drawable() {
  }
}
