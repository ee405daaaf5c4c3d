/*
 * Holds one Retrofit instance whose OkHttp client adds a Blade-Auth bearer header once a token is
 * set; initBaseUrl must run before createService.
 */
package com.app.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiNetwork {

    @Volatile
    private var token: String = ""

    private lateinit var retrofit: Retrofit

    /** flag is accepted as the caller passes it; nothing reads it. */
    fun initBaseUrl(baseUrl: String, flag: Boolean) {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // Read once per request, so a concurrent updateToken cannot change the token between
            // the check and the header.
            val t = token
            chain.proceed(if (t.isEmpty()) request else request.newBuilder().header("Blade-Auth", "bearer $t").build())
        }.build()
        retrofit = Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    fun updateToken(token: String) {
        this.token = token
    }

    fun <T> createService(clazz: Class<T>): T = retrofit.create(clazz)
}
