package com.app.frame;

/**
 * Each attribute ID here also appears in an array in R$styleable; changing one must keep both in
 * step.
 */
public final class R$attr {
  public static int borderRadius = 2130903146;

  public static int borderWidth = 2130903147;

  public static int codeMargin = 2130903243;

  public static int cursorColor = 2130903394;

  public static int cursorDuration = 2130903395;

  public static int cursorWidth = 2130903396;

  public static int figures = 2130903514;

  public static int normalBorderColor = 2130903884;

  /**
   * roundCorner, roundCoverColor and roundPadding are consecutive, matching RoundRectCoverView's
   * array order.
   */
  public static int roundCorner = 2130903952;

  public static int roundCoverColor = 2130903953;

  public static int roundPadding = 2130903954;

  public static int selectBorderColor = 2130903966;

  /**
   * The ten shapeCl IDs run 2130903981 to 2130903990 and fill ShapeConstraintLayout in this order.
   */
  public static int shapeClBackgroundColor = 2130903981;

  public static int shapeClBottomLeftRadius = 2130903982;

  public static int shapeClBottomRightRadius = 2130903983;

  public static int shapeClEndColor = 2130903984;

  public static int shapeClRadius = 2130903985;

  public static int shapeClStartColor = 2130903986;

  public static int shapeClStrokeColor = 2130903987;

  public static int shapeClStrokeWidth = 2130903988;

  public static int shapeClTopLeftRadius = 2130903989;

  public static int shapeClTopRightRadius = 2130903990;

  public static int shapeLlBackgroundColor = 2130903992;

  public static int shapeLlBottomLeftRadius = 2130903993;

  public static int shapeLlBottomRightRadius = 2130903994;

  public static int shapeLlEndColor = 2130903995;

  public static int shapeLlRadius = 2130903996;

  public static int shapeLlStartColor = 2130903997;

  public static int shapeLlStrokeColor = 2130903998;

  public static int shapeLlStrokeWidth = 2130903999;

  public static int shapeLlTopLeftRadius = 2130904000;

  public static int shapeLlTopRightRadius = 2130904001;

  /**
   * The fourteen shapeTv IDs run 2130904002 to 2130904015, in ShapeTextView's array order.
   */
  public static int shapeTvActiveMotion = 2130904002;

  public static int shapeTvBackgroundColor = 2130904003;

  public static int shapeTvBottomLeftRadius = 2130904004;

  public static int shapeTvBottomRightRadius = 2130904005;

  public static int shapeTvEndColor = 2130904006;

  public static int shapeTvOrientation = 2130904007;

  public static int shapeTvPressedColor = 2130904008;

  public static int shapeTvRadius = 2130904009;

  public static int shapeTvShape = 2130904010;

  public static int shapeTvStartColor = 2130904011;

  public static int shapeTvStrokeColor = 2130904012;

  public static int shapeTvStrokeWidth = 2130904013;

  public static int shapeTvTopLeftRadius = 2130904014;

  public static int shapeTvTopRightRadius = 2130904015;

  private R$attr() {
  }
}
