package com.app.ext

import com.app.app.AppHelper

/**
 * <ul>
 * <li>DP单位：dip（device independent pixels),(与设备无关的像素)。</li>
 * <li>SP单位：scale independent pixels(缩放比例无关的像素)。</li>
 * <li>px单位：pixels(像素)。不同设备显示效果相同，一般我们HVGA代表320x480像素，这个用的比较多。</li>
 * <li>pt单位：point，是一个标准的长度单位，1pt＝1/72英寸，用于印刷业，非常简单易用。</li>
 * </ul>
 */
val density: Float by lazy {
    // Read once on first use and never refreshed after that.
    AppHelper.app.resources.displayMetrics.density
}

/**
 * density屏幕像素密度比（0.75/1/1.5/2/3）
 * 公式： px = dp * (dpi / 160)
 * @return dp值
 */
val Float.dp: Int
    /**
     * Adds 0.5 and truncates, e.g. 3f at density 2.75 gives 8.25 + 0.5 = 8.75, so 8. A negative
     * value such as -3f gives -7.
     */
    inline get() = if (this == 0f) 0 else (this * density + 0.5f).toInt()
/**
 * 转为dpf
 */
val Float.dpf: Float
    inline get() = this * density

/**
 * density屏幕像素密度比（0.75/1/1.5/2/3）
 * @return px值
 */
val Int.px: Int
    /**
     * Divides by density, e.g. 9 at density 2.75 gives 3.27 + 0.5, so 3.
     */
    inline get() = (this / density + 0.5f).toInt()

/**
 * density屏幕像素密度比（0.75/1/1.5/2/3）
 * @return px值
 */
val Float.px: Int
    inline get() = (this / density + 0.5f).toInt()

/**
 *  pxf
 */
val Float.pxf: Float
    inline get() = this / density

/**
 * density屏幕像素密度比（0.75/1/1.5/2/3）
 * 公式： px = dp * (dpi / 160)
 * @return dp值
 */
val Int.dp: Int
    get() = (this.toFloat().dp)
/**
 * 转为dpf
 */
val Int.dpf: Float
    inline get() = this.toFloat().dpf
