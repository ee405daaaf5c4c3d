/*
 * Holds a snapshot of screen density values and the screen size in dp, and can be sent through a
 * Parcel. writeToParcel and CREATOR share one fixed layout: float, int, float, float, int, int for
 * density, densityDpi, scaledDensity, xdpi, screenWidthDp and screenHeightDp. Both sides must
 * change together.
 */
package com.app.size;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 属性
 */
public class DisplayMetricsInfo implements Parcelable {
    /**
     * 密度(dp)
     */
    public float density;
    /**
     * 密度(dpi)
     */
    public int densityDpi;
    /**
     * 密度(sp)
     */
    public float scaledDensity;
    /**
     * 屏幕1英寸宽度包含的像素数量
     */
    public float xdpi;
    /**
     * 屏幕宽度(dp)
     */
    public int screenWidthDp;
    /**
     * 屏幕高度(dp)
     */
    public int screenHeightDp;

    @Override
    public final int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public final String toString() {
        return "DisplayMetricsInfo{" +
                "density=" + density +
                ", densityDpi=" + densityDpi +
                ", scaledDensity=" + scaledDensity +
                ", xdpi=" + xdpi +
                ", screenWidthDp=" + screenWidthDp +
                ", screenHeightDp=" + screenHeightDp +
                '}';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. Writing or reading in another order or type would shift
        // every later value.
        dest.writeFloat(density);
        dest.writeInt(densityDpi);
        dest.writeFloat(scaledDensity);
        dest.writeFloat(xdpi);
        dest.writeInt(screenWidthDp);
        dest.writeInt(screenHeightDp);
    }

    public static final Creator<DisplayMetricsInfo> CREATOR = new Creator<DisplayMetricsInfo>() {
        @Override
        public DisplayMetricsInfo createFromParcel(Parcel source) {
            // Fields are read back in exactly the order writeToParcel wrote them. A new field has
            // to be appended at the same position in both methods.
            DisplayMetricsInfo displayMetricsInfo = new DisplayMetricsInfo();
            displayMetricsInfo.density = source.readFloat();
            displayMetricsInfo.densityDpi = source.readInt();
            displayMetricsInfo.scaledDensity = source.readFloat();
            displayMetricsInfo.xdpi = source.readFloat();
            displayMetricsInfo.screenWidthDp = source.readInt();
            displayMetricsInfo.screenHeightDp = source.readInt();
            return displayMetricsInfo;
        }

        @Override
        public DisplayMetricsInfo[] newArray(int size) {
            return new DisplayMetricsInfo[size];
        }
    };
}
