package com.app.product;

/**
 * String resource IDs. Like the other R classes, the fields are non-final statics, so callers read
 * the field rather than a copied constant.
 */
public final class R$string {
  public static int ali_pay = 2131755038;

  public static int effective = 2131755097;

  public static int expiration_time = 2131755106;

  public static int monthly_membership = 2131755193;

  public static int order_details = 2131755269;

  public static int order_number = 2131755270;

  public static int payment_amount = 2131755276;

  public static int payment_channels = 2131755277;

  public static int programme = 2131755301;

  public static int renew = 2131755307;

  public static int subscribe_history = 2131755333;

  public static int subscribe_pay_title = 2131755335;

  public static int subscribe_title = 2131755336;

  public static int time = 2131755340;

  public static int wechat_pay = 2131755350;

  private R$string() {
  }
}
