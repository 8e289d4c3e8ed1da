/*
 * Wraps the remote API for shared features. Each suspend method calls one ApiService endpoint,
 * unwraps the reply with apiData(), and usually writes the result into a LiveData the caller
 * supplies. Writes through MutableLiveData.value must run on the main thread.
 */
package com.renvivan.lib_common.repository

import androidx.lifecycle.MutableLiveData
import com.renvivan.framework.domian.request.EventLiveData
import com.renvivan.framework.utils.VersionUtils
import com.renvivan.lib_common.repository.api.ApiService
import com.renvivan.lib_common.repository.model.InfoModel
import com.renvivan.lib_common.repository.model.LevelUpRoleResult
import com.renvivan.lib_common.repository.model.RealNameModel
import com.renvivan.lib_common.repository.model.TrunUrlModel
import com.renvivan.lib_common.repository.model.UserHolder
import com.renvivan.lib_common.repository.model.VersionUpdateModel
import com.renvivan.lib_common.repository.model.VipInfoModel
import java.util.ArrayList

object CommonRepository {

    /**
     * Built by RetrofitFactory on first access and then reused by every method here; Kotlin's
     * default lazy initialisation is synchronized.
     */
    val instance: ApiService by lazy {
        RetrofitFactory.instance.create(ApiService::class.java)
    }

    suspend fun sendVerifiedCode(phone: String, type: String, data: MutableLiveData<Boolean>) {
        instance.sendVerifiedCode(UserHolder.agentId, phone, type).apiData()
        // Set only after apiData() returns, so observers learn the code was sent; nothing here
        // ever posts false.
        data.value = true
    }

    suspend fun getRealNameInfo(model: MutableLiveData<RealNameModel>) {
        this.instance.getRealNameInfo().apiData().let {
            model.value = it
        }
    }

    suspend fun getBlance(model: MutableLiveData<String>) {
        this.instance.getBlance().apiData().let {
            model.value = it
        }
    }

    suspend fun getVipList(model: MutableLiveData<LevelUpRoleResult>) {
        this.instance.getVipList().apiData().let {
            model.value = it
        }
    }

    suspend fun getVersionUpdate(agentId: String, updateType: MutableLiveData<Boolean>, model: MutableLiveData<VersionUpdateModel>) {
        this.instance.getVersionUpdate(agentId).apiData().let {
            // A null or empty androidVersion yields false without calling
            // VersionUtils.forceUpdate; otherwise forceUpdate's answer is used.
            val needUpdate = !it.androidVersion.isNullOrEmpty() && VersionUtils.forceUpdate(it.androidVersion)
            // Set before model, so observers of updateType are dispatched first.
            updateType.value = needUpdate
            model.value = it
        }
    }

    suspend fun uploadHead(base64: String, data: EventLiveData<String>) {
        this.instance.uploadHead(base64).apiData().let { data.value = it }
    }

    suspend fun getVipType(model: MutableLiveData<ArrayList<VipInfoModel>>) {
        this.instance.getVipType().apiData().let {
            model.value = it
        }
    }

    suspend fun trunUrl(content: String, model: MutableLiveData<TrunUrlModel>) {
        this.instance.trunUrl(content).apiData().let {
            // Replies without share_command leave model untouched; postValue allows calling off
            // the main thread.
            if (it.share_command != null) {
                model.postValue(it)
            }
        }
    }

    suspend fun getInfo(name: String, model: MutableLiveData<InfoModel>) {
        // With no logged-in user, the no-token endpoint returns a single InfoModel; otherwise only
        // the first element of the returned list is published.
        if (UserHolder.getUser() == null) {
            this.instance.getNoTokenInfo(name).apiData().let {
                model.value = it
            }
        } else {
            this.instance.getInfo(name).apiData().let {
                if (it.isNotEmpty()) {
                    model.value = it[0]
                }
            }
        }
    }

    suspend fun deleteAccount() {
        // The unwrapped result is discarded; callers rely only on the call completing.
        instance.deleteAccount().apiData()
    }
}
