/*
 * A ViewModel whose viewData is a plain Any, for screens without data.
 */
package com.app.mvvm.base

class EmptyViewModel : BaseViewModel<Any>()
