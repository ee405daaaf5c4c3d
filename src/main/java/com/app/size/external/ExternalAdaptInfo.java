/*
 * Carries one adaptation setting, a flag choosing width or height as the base and a target size in
 * dp, and can be sent through a Parcel. Its write and read order is the byte flag first, then the
 * float.
 */
package com.app.size.external;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 外部第三方适配配置项
 */
public class ExternalAdaptInfo implements Parcelable {
    /**
     * 是否基于宽度适配
     */
    public boolean baseOnWidth;
    /**
     * 期望的在设备上显示的大小 单位为dp
     */
    public float sizeInDp;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ExternalAdaptInfo{" +
                "isBaseOnWidth=" + baseOnWidth +
                ", sizeInDp=" + sizeInDp +
                '}';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Stores the flag as a single byte, 1 or 0.
        dest.writeByte(baseOnWidth ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.sizeInDp);
    }

    public static final Creator<ExternalAdaptInfo> CREATOR = new Creator<ExternalAdaptInfo>() {
        @Override
        public ExternalAdaptInfo createFromParcel(Parcel source) {
            ExternalAdaptInfo externalAdaptInfo = new ExternalAdaptInfo();
            // Any non-zero byte reads as true, so only the 0 written for false restores false.
            externalAdaptInfo.baseOnWidth = source.readByte() != 0;
            externalAdaptInfo.sizeInDp = source.readFloat();
            return externalAdaptInfo;
        }

        @Override
        public ExternalAdaptInfo[] newArray(int size) {
            return new ExternalAdaptInfo[size];
        }
    };
}
