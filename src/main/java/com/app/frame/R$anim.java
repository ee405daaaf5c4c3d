package com.app.frame;

/**
 * Non-final IDs, so each value is read from this class at runtime.
 */
public final class R$anim {
  public static int anim_lide_in_right = 2130771980;

  public static int anim_slide_in_bottom = 2130771981;

  public static int anim_slide_in_left = 2130771982;

  public static int anim_slide_out_bottom = 2130771983;

  public static int anim_slide_out_left = 2130771984;

  public static int anim_slide_out_right = 2130771985;

  private R$anim() {
  }
}
