package com.app.mvvm.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Type arguments of the nearest generic superclass, e.g. [VM, VB] of AbsVmVbFragment<VM, VB>.
 */
private fun Any.typeArguments(): Array<Type> {
    var clazz: Class<*> = javaClass
    while (clazz.genericSuperclass !is ParameterizedType) clazz = clazz.superclass
    return (clazz.genericSuperclass as ParameterizedType).actualTypeArguments
}

@Suppress("UNCHECKED_CAST")
fun <T> Any.getTClazz(index: Int): Class<T> = typeArguments()[index] as Class<T>

/**
 * Inflates the ViewBinding named among the type arguments through its static inflate(inflater, parent, attach).
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.inflateBindingWithGeneric(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): VB {
    val clazz = typeArguments().first { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) } as Class<*>
    val inflate = clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    return inflate.invoke(null, inflater, parent, attach) as VB
}
