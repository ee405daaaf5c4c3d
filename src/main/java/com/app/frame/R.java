package com.app.frame;

public final class R {
  /**
   * Non-final IDs, so each value is read from this class at runtime.
   */
  public static final class anim {
    public static int anim_lide_in_right = 2130837516;

    public static int anim_slide_in_bottom = 2130837517;

    public static int anim_slide_in_left = 2130837518;

    public static int anim_slide_out_bottom = 2130837519;

    public static int anim_slide_out_left = 2130837520;

    public static int anim_slide_out_right = 2130837521;

    private anim() {
    }
  }

  /**
   * Each attribute ID here also appears in an array in R.styleable; changing one must keep both in
   * step.
   */
  public static final class attr {
    public static int borderRadius = 2130772074;

    public static int borderWidth = 2130772075;

    public static int codeMargin = 2130772171;

    public static int cursorColor = 2130772322;

    public static int cursorDuration = 2130772323;

    public static int cursorWidth = 2130772324;

    public static int figures = 2130772442;

    public static int normalBorderColor = 2130772812;

    /**
     * roundCorner, roundCoverColor and roundPadding are consecutive, matching RoundRectCoverView's
     * array order.
     */
    public static int roundCorner = 2130772880;

    public static int roundCoverColor = 2130772881;

    public static int roundPadding = 2130772882;

    public static int selectBorderColor = 2130772894;

    /**
     * The ten shapeCl IDs run 2130772909 to 2130772918 and fill ShapeConstraintLayout in this order.
     */
    public static int shapeClBackgroundColor = 2130772909;

    public static int shapeClBottomLeftRadius = 2130772910;

    public static int shapeClBottomRightRadius = 2130772911;

    public static int shapeClEndColor = 2130772912;

    public static int shapeClRadius = 2130772913;

    public static int shapeClStartColor = 2130772914;

    public static int shapeClStrokeColor = 2130772915;

    public static int shapeClStrokeWidth = 2130772916;

    public static int shapeClTopLeftRadius = 2130772917;

    public static int shapeClTopRightRadius = 2130772918;

    public static int shapeLlBackgroundColor = 2130772920;

    public static int shapeLlBottomLeftRadius = 2130772921;

    public static int shapeLlBottomRightRadius = 2130772922;

    public static int shapeLlEndColor = 2130772923;

    public static int shapeLlRadius = 2130772924;

    public static int shapeLlStartColor = 2130772925;

    public static int shapeLlStrokeColor = 2130772926;

    public static int shapeLlStrokeWidth = 2130772927;

    public static int shapeLlTopLeftRadius = 2130772928;

    public static int shapeLlTopRightRadius = 2130772929;

    /**
     * The fourteen shapeTv IDs run 2130772930 to 2130772943, in ShapeTextView's array order.
     */
    public static int shapeTvActiveMotion = 2130772930;

    public static int shapeTvBackgroundColor = 2130772931;

    public static int shapeTvBottomLeftRadius = 2130772932;

    public static int shapeTvBottomRightRadius = 2130772933;

    public static int shapeTvEndColor = 2130772934;

    public static int shapeTvOrientation = 2130772935;

    public static int shapeTvPressedColor = 2130772936;

    public static int shapeTvRadius = 2130772937;

    public static int shapeTvShape = 2130772938;

    public static int shapeTvStartColor = 2130772939;

    public static int shapeTvStrokeColor = 2130772940;

    public static int shapeTvStrokeWidth = 2130772941;

    public static int shapeTvTopLeftRadius = 2130772942;

    public static int shapeTvTopRightRadius = 2130772943;

    private attr() {
    }
  }

  public static final class id {
    /**
     * LEFT_RIGHT and TOP_BOTTOM keep upper-case names; lookups must match that case exactly.
     */
    public static int LEFT_RIGHT = 2131230728;

    public static int TOP_BOTTOM = 2131230736;

    public static int line = 2131231053;

    public static int oval = 2131231161;

    public static int rectangle = 2131231213;

    public static int ring = 2131231234;

    private id() {
    }
  }

  public static final class style {
    /**
     * Single style ID; the private constructor below keeps the class uninstantiable.
     */
    public static int DialogFragment = 2131820829;

    private style() {
    }
  }

  /**
   * Each index constant is its attribute's position in the matching array below;
   * obtainStyledAttributes returns values in that order.
   */
  public static final class styleable {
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
     * Example: VerifyCodeEditText_figures is 6, and VerifyCodeEditText[6] is 2130772442, the figures
     * ID in R.attr.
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
    public static int[] RoundRectCoverView = new int[] { 2130772880, 2130772881, 2130772882 };

    public static int[] ShapeConstraintLayout = new int[] { 2130772909, 2130772910, 2130772911, 2130772912, 2130772913, 2130772914, 2130772915, 2130772916, 2130772917, 2130772918 };

    public static int[] ShapeLinearLayout = new int[] { 2130772920, 2130772921, 2130772922, 2130772923, 2130772924, 2130772925, 2130772926, 2130772927, 2130772928, 2130772929 };

    /**
     * Fourteen entries, so valid ShapeTextView indices are 0 to 13; anything larger is out of range.
     */
    public static int[] ShapeTextView = new int[] { 2130772930, 2130772931, 2130772932, 2130772933, 2130772934, 2130772935, 2130772936, 2130772937, 2130772938, 2130772939, 2130772940, 2130772941, 2130772942, 2130772943 };

    public static int[] VerifyCodeEditText = new int[] { 2130772074, 2130772075, 2130772171, 2130772322, 2130772323, 2130772324, 2130772442, 2130772812, 2130772894 };

    private styleable() {
    }
  }
}
