package com.renvivan.module_home

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import backend.Backend
import com.renvivan.framework.utils.VersionUtils
import com.renvivan.lib_common.page.CommonViewModel
import com.renvivan.lib_common.repository.model.UserHolder
import com.renvivan.module_home.databinding.DialogUpdateBinding
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

fun waitFor(done: () -> Boolean) {
    repeat(100) {
        if (done()) return
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
    fail("timed out")
}

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val apk = ByteArray(50_000) { (it * 7).toByte() }
    private lateinit var activity: HomeActivity
    private lateinit var binding: DialogUpdateBinding

    private fun start(version: String): ViewGroup {
        Backend.start()
        Backend.release(UserHolder.agentId, version, "Update to $version", apk)
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        binding = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).tag as DialogUpdateBinding
        return binding.root as ViewGroup
    }

    @Test
    fun startShowsForcedUpdateAndFollowsChanges() {
        val root = start("1.0.2")
        val (close, text) = root.getChildAt(0) to root.getChildAt(1) as TextView
        assertEquals("Update to 1.0.2", text.text.toString())
        assertFalse(close.isShown)
        val commonVM = ViewModelProvider(activity)[CommonViewModel::class.java]
        commonVM.forceUpdateApp.value = false
        commonVM.versionUpdateModel.value = commonVM.versionUpdateModel.value!!.copy(info = "Later")
        waitFor { close.isShown && text.text.toString() == "Later" }
    }

    @Test
    fun closeDismissesUpdateThatIsNotForced() {
        val close = start("1.0.1").getChildAt(0)
        assertTrue(close.isShown)
        close.performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun updateDownloadsPackageAndStartsInstaller() {
        start("2.0")
        binding.btnUpdate.performClick()
        var intent: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
        assertEquals("application/vnd.android.package-archive", intent!!.type)
        assertEquals("content", intent.data!!.scheme)
        assertArrayEquals(apk, File(activity.filesDir, "update.apk").readBytes())
        assertEquals(100, binding.progressBar.progress)
    }

    @Test
    fun forceUpdateComparesPartsAsNumbers() {
        assertTrue(VersionUtils.forceUpdate("1.0.10"))
        assertTrue(VersionUtils.forceUpdate("1.0.1.1"))
        assertFalse(VersionUtils.forceUpdate("1.0.1"))
        assertFalse(VersionUtils.forceUpdate("1.0.1.0"))
        assertFalse(VersionUtils.forceUpdate("0.9.9"))
    }
}
