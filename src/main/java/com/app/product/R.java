package com.app.product;

public final class R {
  /**
   * Drawable IDs. The fields are non-final, so other classes read them at runtime.
   */
  public static final class drawable {
    public static int svg_ali_pay = 2131165436;

    public static int svg_wx_pay = 2131165483;

    private drawable() {
    }
  }

  /**
   * View IDs that the bind methods in the databinding package use to find children. The fields are
   * static but not final, so they are not compile-time constants. Other classes read the current
   * value instead of copying the number in. Reassigning a field changes which view a binding looks
   * up.
   */
  public static final class id {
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

    private id() {
    }
  }

  /**
   * Layout IDs that each matching binding class passes to LayoutInflater.inflate.
   */
  public static final class layout {
    public static int dialog_subscribe_price = 2131427392;

    public static int fragment_subscribe = 2131427410;

    public static int fragment_subscribe_detail = 2131427411;

    public static int fragment_subscribe_pay = 2131427412;

    public static int item_subscribe = 2131427420;

    public static int item_subscribe_detail = 2131427421;

    public static int item_subscribe_price = 2131427422;

    private layout() {
    }
  }

  /**
   * String resource IDs. Like the other R classes, the fields are non-final statics, so callers read
   * the field rather than a copied constant.
   */
  public static final class string {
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

    private string() {
    }
  }
}
