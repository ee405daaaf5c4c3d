/*
 * Each ViewModel gets viewData, built by reflection from its VD type argument.
 */
package com.app.mvvm.base

import androidx.lifecycle.ViewModel
import com.app.mvvm.ext.getTClazz

abstract class BaseViewModel<VD> : ViewModel() {
    // VD 取自泛型参数，需有无参构造
    val viewData: VD = getTClazz<VD>(0).getDeclaredConstructor().newInstance()
}
