/*
 * Declares the chat backend's Retrofit endpoints as suspend functions, so every call must run
 * inside a coroutine. Instances come from ApiNetwork.createService through the lazy Api property.
 * Nearly every reply is wrapped in ApiResponse. Login alone returns a bare LoginResponse, whose
 * success is judged by its token field. Chat, title, payment and subscription requests are sent
 * either as caller-built beans in the body or as simple ids in the query.
 */
package com.app.api

import com.app.model.Empty
import com.app.model.history.AlterTitle
import com.app.model.history.HistoryBeanItem
import com.app.model.history.HistoryReq
import com.app.model.history.HistoryResBean
import com.app.model.history.LastTitles
import com.app.model.history.RecordBean
import com.app.model.message.Question
import com.app.model.message.SendMessageBean
import com.app.model.pay.WxOrderBean
import com.app.model.product.SubscribeBean
import com.app.model.product.SubscribeDetailBean
import com.app.model.product.SubscribePre
import com.app.model.user.InviteCodeBean
import com.app.model.user.UserBean

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

 interface ApiService {
    @POST("mjkj-chat/chat/ai/updSrcInviteCode")
    suspend fun updateInviteCode(@Body code:InviteCodeBean):ApiResponse<String>

    /**
     * All login fields travel as query parameters even though this is a POST. loginType and
     * login_type are separate keys, and the second one carries deviceType.
     */
    @POST("blade-auth/oauth/token")
    suspend fun login(
        @Query("loginType") loginType: String,
        @Query("grant_type") grantType: String,
        @Query("invite_code") inviteCode: String,
        @Query("phone") phone: String,
        @Query("phoneCode") phoneCode: String,
        @Query("login_type") deviceType: String
    ):LoginResponse
    // 退出登录
    @GET("blade-auth/oauth/logout")
    suspend fun logout(): ApiResponse<String>


    //获取用户信息
    @GET("mjkj-chat/chat/ai/getWxUserInfo")
    suspend fun getUserInfo(): ApiResponse<UserBean>
    /**
     * 获取腾讯 key
     */
    @GET("mjkj-chat/chat/ai/getTenKey")
    suspend fun getTencentKey(): ApiResponse<String>

    /**
     * Takes the same LastTitles body as lastTitles below, but decodes a list of RecordBean instead
     * of title items.
     */
    @POST("mjkj-chat/chat/ai/message/last")
    suspend fun last(@Body json: LastTitles): ApiResponse<List<RecordBean>>
    @POST("mjkj-chat/chat/ai/message/lastTitles")
    suspend fun lastTitles(@Body json: LastTitles): ApiResponse<List<HistoryBeanItem>>
    /**
     * 问句
     */
    @POST("mjkj-chat/chat/ai/send/questionV2")
    suspend fun sendMessage(@Body json: Question): ApiResponse<List<SendMessageBean>>
    /**
     * The phone number goes in the query string, not in the body.
     */
    @POST("mjkj-chat/chat/open/send/smsV2")
    suspend fun sendSms(@Query("phone") phone: String): ApiResponse<String>

    @POST("mjkj-chat/chat/ai/message/historyv2")
    suspend fun getHistory(@Body json: HistoryReq): ApiResponse<HistoryResBean>

    @Multipart
    @POST("mjkj-chat/chat/ai/uploadAvatar")
    suspend fun uploadAvatar(@Part file: MultipartBody.Part): ApiResponse<String>

    /**
     * Returns ApiResponse<Empty>, so only the wrapper's status shows whether the call succeeded.
     */
    @POST("mjkj-chat//chat/ai/message/alterTitle")
    suspend fun editTitle(@Body json: AlterTitle): ApiResponse<Empty>
    @GET("mjkj-chat/chat/ai/message/delTitle")
    suspend fun deleteTitle(@Query("id") id: String): ApiResponse<String>
    @GET("mjkj-chat/chat/ai/del/wxuser")
    suspend fun logoff():ApiResponse<String>
    /**
     * The data type is Empty, so the outcome is read from the ApiResponse status alone.
     */
    @POST("mjkj-chat/chat/open/checkHadRegister")
    suspend fun checkRegister(@Query("phone") phone: String): ApiResponse<Empty>
    /**
     * 停止回答
     */
    @GET("mjkj-chat/chat/ai/message/stop")
    suspend fun stopReply(@Query("id") id: String): ApiResponse<String>
    /**
     * wechat pays orders
     */
    @GET("mjkj-chat/chat/ai/buy/new/order")
    suspend fun oderWX(@Query("goodsId") goodsId: String,
                       @Query("type") type: String
    ):ApiResponse<WxOrderBean>
    /**
     * Shares its path and query keys with oderWX. Only the decoded type differs, String here
     * versus WxOrderBean there, so the type value passed should produce a reply of the matching
     * shape.
     */
    @GET("mjkj-chat/chat/ai/buy/new/order")
    suspend fun oderAli(@Query("goodsId") goodsId: String,
                        @Query("type") type: String
    ):ApiResponse<String>
    // 产品订阅
    @GET("mjkj-chat/order/subs/card")
    suspend fun getSubscribeList(@Query("userId") userId: String): ApiResponse<List<SubscribeBean>>

    @GET("mjkj-chat/order/subs/detail")
    suspend fun getSubscribeDetail(@Query("cardId") cardId: String): ApiResponse<List<SubscribeDetailBean>>

    /**
     * The query key here is goodId, unlike goodsId in the order endpoints.
     */
    @GET("mjkj-chat/order/subs/preOrder")
    suspend fun getSubscribeOrder(@Query("goodId") goodId: String): ApiResponse<SubscribePre>

    @GET("mjkj-chat/chat/ai/getInviteCode")
    suspend fun getInviteCode(): ApiResponse<String>
}
