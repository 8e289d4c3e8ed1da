package com.renvivan.module_home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.renvivan.lib_common.page.CommonViewModel
import com.renvivan.module_home.dialog.updata.UpdateDialog

class HomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val commonVM = ViewModelProvider(this)[CommonViewModel::class.java]
        val dialog by lazy { UpdateDialog(this, commonVM) }
        commonVM.versionUpdateModel.observe(this) { if (!dialog.isShowing) dialog.show() }
        commonVM.getVersionUpdate()
    }
}
