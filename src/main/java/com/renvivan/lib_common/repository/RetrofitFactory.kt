package com.renvivan.lib_common.repository

import com.renvivan.lib_common.repository.model.UserHolder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {
    val instance: Retrofit by lazy {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            UserHolder.getUser()?.let { request.header("token", it) }
            chain.proceed(request.build())
        }.build()
        Retrofit.Builder().baseUrl(System.getProperty("api.base", "http://127.0.0.1:8080/"))
            .client(client).addConverterFactory(GsonConverterFactory.create()).build()
    }
}
