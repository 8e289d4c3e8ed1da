package com.renvivan.lib_common.repository.api

import com.renvivan.lib_common.repository.model.InfoModel
import com.renvivan.lib_common.repository.model.LevelUpRoleResult
import com.renvivan.lib_common.repository.model.RealNameModel
import com.renvivan.lib_common.repository.model.TrunUrlModel
import com.renvivan.lib_common.repository.model.VersionUpdateModel
import com.renvivan.lib_common.repository.model.VipInfoModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class BaseResponse<T>(val code: Int, val msg: String?, val data: T?) {
    @Suppress("UNCHECKED_CAST")
    fun apiData(): T = if (code == 200) data as T else throw IllegalStateException(msg)
}

interface ApiService {
    @FormUrlEncoded @POST("sms/send") suspend fun sendVerifiedCode(@Field("agentId") agentId: String, @Field("phone") phone: String, @Field("type") type: String): BaseResponse<Any?>
    @GET("user/realName") suspend fun getRealNameInfo(): BaseResponse<RealNameModel>
    @GET("user/balance") suspend fun getBlance(): BaseResponse<String>
    @GET("vip/list") suspend fun getVipList(): BaseResponse<LevelUpRoleResult>
    @GET("version") suspend fun getVersionUpdate(@Query("agentId") agentId: String): BaseResponse<VersionUpdateModel>
    @FormUrlEncoded @POST("user/head") suspend fun uploadHead(@Field("base64") base64: String): BaseResponse<String>
    @GET("vip/types") suspend fun getVipType(): BaseResponse<ArrayList<VipInfoModel>>
    @FormUrlEncoded @POST("share/trunUrl") suspend fun trunUrl(@Field("content") content: String): BaseResponse<TrunUrlModel>
    @GET("info/noToken") suspend fun getNoTokenInfo(@Query("name") name: String): BaseResponse<InfoModel>
    @GET("info") suspend fun getInfo(@Query("name") name: String): BaseResponse<List<InfoModel>>
    @POST("user/delete") suspend fun deleteAccount(): BaseResponse<Any?>
}
