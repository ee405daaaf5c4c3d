/*
 * Passes a caught throwable to the shared onIntercept extension.
 */
package com.app.product.ui

import com.app.api.onIntercept

internal class OderWxCatch{
    suspend operator fun invoke(throwable:Throwable){
        throwable.onIntercept()
    }
}
