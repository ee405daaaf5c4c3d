package com.app.product;

/**
 * View IDs that the bind methods in the databinding package use to find children. The fields are
 * static but not final, so they are not compile-time constants. Other classes read the current
 * value instead of copying the number in. Reassigning a field changes which view a binding looks
 * up.
 */
public final class R$id {
  public static int ali_pay = 2131230799;

  public static int ali_pay_icon = 2131230800;

  public static int ali_pay_title = 2131230801;

  public static int amount = 2131230805;

  public static int back = 2131230825;

  public static int cancel_btn = 2131230841;

  public static int card_name = 2131230844;

  public static int card_title = 2131230845;

  public static int content = 2131230882;

  public static int content_group = 2131230884;

  public static int continue_title = 2131230887;

  public static int continue_value = 2131230888;

  public static int currency = 2131230901;

  public static int desc = 2131230918;

  public static int details = 2131230924;

  public static int empty = 2131230960;

  public static int name = 2131231135;

  public static int order_no = 2131231157;

  public static int order_title = 2131231158;

  public static int pay_card = 2131231171;

  public static int payment_mode = 2131231172;

  public static int payment_mode_title = 2131231173;

  public static int price = 2131231198;

  public static int price_list = 2131231199;

  public static int programme = 2131231202;

  public static int sub_detail_list = 2131231322;

  public static int sub_list = 2131231323;

  public static int subscribe = 2131231327;

  public static int time = 2131231361;

  public static int title = 2131231363;

  public static int tool_bar = 2131231375;

  public static int type = 2131231392;

  public static int wx_pay = 2131231419;

  public static int wx_pay_icon = 2131231420;

  public static int wx_pay_title = 2131231421;

  private R$id() {
  }
}
