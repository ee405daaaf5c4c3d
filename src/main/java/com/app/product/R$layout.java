package com.app.product;

/**
 * Layout IDs that each matching binding class passes to LayoutInflater.inflate.
 */
public final class R$layout {
  public static int dialog_subscribe_price = 2131427392;

  public static int fragment_subscribe = 2131427410;

  public static int fragment_subscribe_detail = 2131427411;

  public static int fragment_subscribe_pay = 2131427412;

  public static int item_subscribe = 2131427420;

  public static int item_subscribe_detail = 2131427421;

  public static int item_subscribe_price = 2131427422;

  private R$layout() {
  }
}
