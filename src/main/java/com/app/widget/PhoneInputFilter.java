/*
 * Passes every edit's arguments unchanged to PhoneEditText.filterInput, whose return value Android
 * uses as the replacement text, or null to accept.
 */
package com.app.widget;

import android.text.InputFilter;
import android.text.Spanned;

public final class PhoneInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return PhoneEditText.filterInput(source, start, end, dest, dstart, dend);
    }

}
