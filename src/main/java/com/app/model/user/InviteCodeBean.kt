/*
 * Holds one non-null invite code string as an immutable data class value.
 */
package com.app.model.user

data class InviteCodeBean(
    val code: String
)
