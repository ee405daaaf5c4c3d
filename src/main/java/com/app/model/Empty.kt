/*
 * Holds one Boolean flag, which is true when built without arguments.
 */
package com.app.model

data class Empty(
    val isEmpty: Boolean = true
)
