package com.renvivan.lib_common.page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvivan.lib_common.repository.CommonRepository
import com.renvivan.lib_common.repository.model.UserHolder
import com.renvivan.lib_common.repository.model.VersionUpdateModel
import kotlinx.coroutines.launch

class CommonViewModel : ViewModel() {
    val forceUpdateApp = MutableLiveData<Boolean>()
    val versionUpdateModel = MutableLiveData<VersionUpdateModel>()

    fun getVersionUpdate() = viewModelScope.launch {
        runCatching { CommonRepository.getVersionUpdate(UserHolder.agentId, forceUpdateApp, versionUpdateModel) }
    }
}
