/*
 * Holds one chat message with its sender, times, avatars and speech playback progress; every field
 * has a default and is read-only.
 */
package com.app.model.message

data class MessageItem(
    val message: String? = null,
    val from: Int = 0,
    val id: String? = null,
    val messageTime: String? = null,
    val state: String? = "",
    val ext: String? = "",
    val isRefresh: Boolean = false,//是否刷新
    val useState: Int = 0,
    val aiAvatar: Int = 0,
    val userAvatar: String? = null,// 用户头像
    val updateTime: Long = 0L,
    val ttsProgress: Float = 0f,
    val ttsState: String = "stop",
)
