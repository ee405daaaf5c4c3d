/*
 * Wraps the subscribe-list request for one user in a cold flow, so the API call runs only when
 * collected, once per collection.
 */
package com.app.product.ui

import com.app.api.ApiResponse
import com.app.api.getApi
import com.app.model.product.SubscribeBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SubscriberListRequestBody(private val userId: String) {

    fun flow(): Flow<ApiResponse<List<SubscribeBean>>> {
        return flow {
            emit(getApi().getSubscribeList(userId))
        }
    }
}
