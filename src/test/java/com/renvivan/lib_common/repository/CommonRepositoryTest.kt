package com.renvivan.lib_common.repository

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import backend.Backend
import com.renvivan.framework.domian.request.EventLiveData
import com.renvivan.lib_common.repository.model.*
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class CommonRepositoryTest {
    private fun <T> call(data: MutableLiveData<T> = MutableLiveData(), block: suspend (MutableLiveData<T>) -> Unit): T? {
        runBlocking { block(data) }
        shadowOf(Looper.getMainLooper()).idle()
        return data.value
    }

    private fun <T> refused(block: suspend (MutableLiveData<T>) -> Unit) {
        val data = MutableLiveData<T>()
        assertThrows(IllegalStateException::class.java) { call(data, block) }
        assertNull(data.value)
    }

    @Before
    fun login() {
        Backend.start()
        UserHolder.setUser(Backend.addUser(Backend.User("138", "Li Lei", "110101", "12.50", 1)))
    }

    @After
    fun logout() = UserHolder.setUser(null)

    @Test
    fun sendVerifiedCodeKeepsCodeAndRefusesEmptyPhone() {
        assertEquals(true, call<Boolean> { CommonRepository.sendVerifiedCode("138", "login", it) })
        assertEquals(6, Backend.codes.getValue("138").length)
        refused<Boolean> { CommonRepository.sendVerifiedCode("", "login", it) }
    }

    @Test
    fun userCallsAnswerTheUsersRecords() {
        assertEquals(RealNameModel("Li Lei", "110101"), call<RealNameModel> { CommonRepository.getRealNameInfo(it) })
        assertEquals("12.50", call<String> { CommonRepository.getBlance(it) })
        assertEquals(listOf(2, 3), call<LevelUpRoleResult> { CommonRepository.getVipList(it) }!!.levels!!.map { it.level })
        assertEquals(listOf("Silver", "Gold", "Diamond"), call<ArrayList<VipInfoModel>> { CommonRepository.getVipType(it) }!!.map { it.name })
    }

    @Test
    fun uploadHeadReachesOnlyPresentObservers() {
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val image = byteArrayOf(1, 2, 3)
        val seen = ArrayList<String>()
        val event = EventLiveData<String>()
        event.observe(owner) { seen += it }
        call(event) { CommonRepository.uploadHead(Base64.getEncoder().encodeToString(image), event) }
        assertArrayEquals(image, Backend.files.getValue("/" + seen.single().removePrefix(Backend.start())))
        event.observe(owner) { seen += it }
        assertEquals(1, seen.size)
    }

    @Test
    fun trunUrlGivesCommandOnlyForLink() {
        val command = call<TrunUrlModel> { CommonRepository.trunUrl("see https://shop.test/item/7 now", it) }!!.share_command
        assertEquals("https://shop.test/item/7", Backend.commands[command])
        assertNull(call<TrunUrlModel> { CommonRepository.trunUrl("no link here", it) })
    }

    @Test
    fun getInfoWithUserEmptyListAndWithoutUser() {
        val about = InfoModel("about", "About us")
        assertEquals(about, call<InfoModel> { CommonRepository.getInfo("about", it) })
        assertEquals(about, call(MutableLiveData(about)) { CommonRepository.getInfo("nothing", it) })
        UserHolder.setUser(null)
        assertEquals(InfoModel("help", "Help"), call<InfoModel> { CommonRepository.getInfo("help", it) })
    }

    @Test
    fun deletedAccountsTokenIsRefused() {
        call<Any> { CommonRepository.deleteAccount() }
        refused<String> { CommonRepository.getBlance(it) }
    }
}
