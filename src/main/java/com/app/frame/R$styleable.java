package com.app.frame;

/**
 * Each index constant is its attribute's position in the matching array below;
 * obtainStyledAttributes returns values in that order.
 */
public final class R$styleable {
  /**
   * Indices restart at 0 for every styleable, so an index is only valid with its own array.
   */
  public static int RoundRectCoverView_roundCorner = 0;

  public static int RoundRectCoverView_roundCoverColor = 1;

  public static int RoundRectCoverView_roundPadding = 2;

  public static int ShapeConstraintLayout_shapeClBackgroundColor = 0;

  public static int ShapeConstraintLayout_shapeClBottomLeftRadius = 1;

  public static int ShapeConstraintLayout_shapeClBottomRightRadius = 2;

  public static int ShapeConstraintLayout_shapeClEndColor = 3;

  public static int ShapeConstraintLayout_shapeClRadius = 4;

  public static int ShapeConstraintLayout_shapeClStartColor = 5;

  public static int ShapeConstraintLayout_shapeClStrokeColor = 6;

  public static int ShapeConstraintLayout_shapeClStrokeWidth = 7;

  public static int ShapeConstraintLayout_shapeClTopLeftRadius = 8;

  public static int ShapeConstraintLayout_shapeClTopRightRadius = 9;

  public static int ShapeLinearLayout_shapeLlBackgroundColor = 0;

  public static int ShapeLinearLayout_shapeLlBottomLeftRadius = 1;

  public static int ShapeLinearLayout_shapeLlBottomRightRadius = 2;

  public static int ShapeLinearLayout_shapeLlEndColor = 3;

  public static int ShapeLinearLayout_shapeLlRadius = 4;

  public static int ShapeLinearLayout_shapeLlStartColor = 5;

  public static int ShapeLinearLayout_shapeLlStrokeColor = 6;

  public static int ShapeLinearLayout_shapeLlStrokeWidth = 7;

  public static int ShapeLinearLayout_shapeLlTopLeftRadius = 8;

  public static int ShapeLinearLayout_shapeLlTopRightRadius = 9;

  public static int ShapeTextView_shapeTvActiveMotion = 0;

  public static int ShapeTextView_shapeTvBackgroundColor = 1;

  public static int ShapeTextView_shapeTvBottomLeftRadius = 2;

  public static int ShapeTextView_shapeTvBottomRightRadius = 3;

  public static int ShapeTextView_shapeTvEndColor = 4;

  public static int ShapeTextView_shapeTvOrientation = 5;

  public static int ShapeTextView_shapeTvPressedColor = 6;

  public static int ShapeTextView_shapeTvRadius = 7;

  public static int ShapeTextView_shapeTvShape = 8;

  public static int ShapeTextView_shapeTvStartColor = 9;

  public static int ShapeTextView_shapeTvStrokeColor = 10;

  public static int ShapeTextView_shapeTvStrokeWidth = 11;

  public static int ShapeTextView_shapeTvTopLeftRadius = 12;

  public static int ShapeTextView_shapeTvTopRightRadius = 13;

  /**
   * Example: VerifyCodeEditText_figures is 6, and VerifyCodeEditText[6] is 2130903514, the figures
   * ID in R$attr.
   */
  public static int VerifyCodeEditText_borderRadius = 0;

  public static int VerifyCodeEditText_borderWidth = 1;

  public static int VerifyCodeEditText_codeMargin = 2;

  public static int VerifyCodeEditText_cursorColor = 3;

  public static int VerifyCodeEditText_cursorDuration = 4;

  public static int VerifyCodeEditText_cursorWidth = 5;

  public static int VerifyCodeEditText_figures = 6;

  public static int VerifyCodeEditText_normalBorderColor = 7;

  public static int VerifyCodeEditText_selectBorderColor = 8;

  /**
   * Arrays list attribute IDs in ascending order; reordering an array without its index constants
   * reads the wrong attribute.
   */
  public static int[] RoundRectCoverView = new int[] { 2130903952, 2130903953, 2130903954 };

  public static int[] ShapeConstraintLayout = new int[] { 2130903981, 2130903982, 2130903983, 2130903984, 2130903985, 2130903986, 2130903987, 2130903988, 2130903989, 2130903990 };

  public static int[] ShapeLinearLayout = new int[] { 2130903992, 2130903993, 2130903994, 2130903995, 2130903996, 2130903997, 2130903998, 2130903999, 2130904000, 2130904001 };

  /**
   * Fourteen entries, so valid ShapeTextView indices are 0 to 13; anything larger is out of range.
   */
  public static int[] ShapeTextView = new int[] { 2130904002, 2130904003, 2130904004, 2130904005, 2130904006, 2130904007, 2130904008, 2130904009, 2130904010, 2130904011, 2130904012, 2130904013, 2130904014, 2130904015 };

  public static int[] VerifyCodeEditText = new int[] { 2130903146, 2130903147, 2130903243, 2130903394, 2130903395, 2130903396, 2130903514, 2130903884, 2130903966 };

  private R$styleable() {
  }
}
