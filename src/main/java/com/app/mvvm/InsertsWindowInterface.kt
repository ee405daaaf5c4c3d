/*
 * Declares a mutable, nullable Insets property for implementers that keep window insets.
 */
package com.app.mvvm

import androidx.core.graphics.Insets

interface InsertsWindowInterface {
    var insets: Insets?
}
