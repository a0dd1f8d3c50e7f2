/*
 * Walks up the superclass chain to the first parameterized supertype and returns that supertype's
 * first type argument as a Class.
 */
package com.taldaza.hshn.common_sdk.base

import java.lang.reflect.ParameterizedType

/**
 * 子类声明的第一个泛型参数（ViewModel 的类）
 */
@Suppress("UNCHECKED_CAST")
fun <VM> Any.vmClass(): Class<VM> {
    var type = javaClass.genericSuperclass
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    return type.actualTypeArguments[0] as Class<VM>
}
