/*
 * Builds one ApiService instance lazily on first access, and exposes that same instance to Java
 * through a property getter and a function.
 */
package com.app.api

import com.app.network.ApiNetwork

/**
 * 方便使用的全局 ApiService 实例，首次访问时创建
 */
val Api: ApiService by lazy { ApiNetwork.createService(ApiService::class.java) }

@get:JvmName("getApiService")
val api: ApiService get() = Api

@JvmName("apiService")
fun getApi(): ApiService = Api
