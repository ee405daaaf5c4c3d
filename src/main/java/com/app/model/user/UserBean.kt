/*
 * Carries a user's profile fields as one data class value; every field is nullable, so any may be
 * absent and callers must handle null for each.
 */
package com.app.model.user

/**
 * Only wxAvatar and srcInviteCode are var and can be reassigned in place; because they are part of
 * equals and hashCode, changing them changes those results.
 */
data class UserBean(
    val bladeUserId: String?,
    val buyFlag: Boolean?,
    val chatCode: String?,
    val expireTime: String?,
    val exprotMinDate: String?,
    val id: String?,
    val inviteCode: String?,
    val isAgent: String?,
    val lastChatTime: String?,
    val leveTitler: String?,
    val memberFlag: Boolean?,
    val messageCou: Int?,
    val openId: String?,
    val phone: String?,
    val posterUrl: String?,
    val posterWxUrl: String?,
    val questionCou: Int?,
    val questionCouStr: String?,
    val shiniuPayOpen: String?,
    val stopSendTime: String?,
    val userCode: String?,
    val viewModel: String?,
    val viewRewardAdvertCou: Int?,
    var wxAvatar: String?,
    val wxName: String?,
    val wxName_Dim: String?,
    val wxShareUrl: String?,
    var srcInviteCode:String?
)
