package com.renvivan.lib_common.repository.model

import union.keystore.BuildConfig

data class InfoModel(val name: String?, val content: String?)

data class VipInfoModel(val level: Int, val name: String?)

data class LevelUpRoleResult(val level: Int, val levels: List<VipInfoModel>?)

data class RealNameModel(val realName: String?, val idCard: String?)

data class TrunUrlModel(val share_command: String?)

data class VersionUpdateModel(val androidVersion: String?, val info: String?, val downloadUrl: String?)

object UserHolder {
    val agentId: String = BuildConfig.AgentId
    private var user: String? = null

    fun getUser() = user

    fun setUser(token: String?) {
        user = token
    }
}
