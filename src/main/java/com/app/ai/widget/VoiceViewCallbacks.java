/*
 * Adapts several library callback interfaces onto static methods. The int callback goes to
 * VoiceView.onEmptyAction, the corner-size operator goes to MaskableFrameLayout.b, and the length
 * counter goes to TextInputLayout.a. The class keeps no fields, so any instance behaves the same
 * as another.
 */
package com.app.ai.widget;

import android.text.Editable;

import com.blankj.utilcode.util.d_2;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;

import okhttp3.t_2;

// 将各库回调接口委托给对应的静态方法。
public final class VoiceViewCallbacks implements d_2, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, okhttp3.b_2, t_2 {
    public VoiceViewCallbacks() { }

    @Override
    public void a(int state) {
        VoiceView.onEmptyAction(state);
    }

    @Override
    public CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.b(cornerSize);
    }

    @Override
    public int countLength(Editable editable) {
        return TextInputLayout.a(editable);
    }
}
