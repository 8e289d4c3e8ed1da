// Stand-in for the app's backend server, which can't be had here: a small HTTP server on this machine,
// started in-process, that keeps its state in memory and computes each answer from it and the request.
package backend

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import kotlin.random.Random

object Backend {
    class User(val phone: String, val realName: String, val idCard: String, val balance: String, val level: Int)
    class Vip(val level: Int, val name: String)
    private class Refused(val code: Int, message: String) : Exception(message)

    val users = HashMap<String, User>()
    val codes = HashMap<String, String>()
    val vipTypes = listOf(Vip(1, "Silver"), Vip(2, "Gold"), Vip(3, "Diamond"))
    val releases = HashMap<String, Pair<String, String>>()
    val infos = listOf(mapOf("name" to "about", "content" to "About us"), mapOf("name" to "help", "content" to "Help"))
    val files = HashMap<String, ByteArray>()
    val commands = HashMap<String, String>()
    private lateinit var base: String

    @Synchronized
    fun start(): String {
        if (!::base.isInitialized) {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/", ::handle)
            server.start()
            base = "http://127.0.0.1:${server.address.port}/"
            System.setProperty("api.base", base)
        }
        return base
    }

    fun release(agentId: String, version: String, info: String, apk: ByteArray) {
        releases[agentId] = version to info
        files["/files/$agentId.apk"] = apk
    }

    fun addUser(user: User) = UUID.randomUUID().toString().also { users[it] = user }

    private fun handle(exchange: HttpExchange) = exchange.use {
        val path = it.requestURI.path
        val body = files[path] ?: Gson().toJson(try {
            val params = ((it.requestURI.rawQuery ?: "") + "&" + it.requestBody.readBytes().decodeToString()).split('&')
                .filter { p -> '=' in p }.associate { p -> p.split('=').map { s -> URLDecoder.decode(s, "UTF-8") }.let { (k, v) -> k to v } }
            mapOf("code" to 200, "data" to answer(path, params, it.requestHeaders.getFirst("token")))
        } catch (e: Refused) {
            mapOf("code" to e.code, "msg" to e.message)
        }).toByteArray()
        it.sendResponseHeaders(200, body.size.toLong())
        it.responseBody.write(body)
    }

    private fun answer(path: String, params: Map<String, String>, token: String?): Any? {
        val user by lazy { users[token] ?: throw Refused(401, "not logged in") }
        val name = params["name"]
        return when (path) {
            "/sms/send" -> {
                val phone = params["phone"].orEmpty().ifEmpty { throw Refused(400, "phone is required") }
                codes[phone] = "%06d".format(Random.nextInt(1_000_000))
                null
            }
            "/user/realName" -> mapOf("realName" to user.realName, "idCard" to user.idCard)
            "/user/balance" -> user.balance
            "/vip/list" -> mapOf("level" to user.level, "levels" to vipTypes.filter { it.level > user.level })
            "/vip/types" -> vipTypes
            "/version" -> params["agentId"].let { agent ->
                val (version, info) = releases[agent] ?: throw Refused(404, "no release")
                mapOf("androidVersion" to version, "info" to info, "downloadUrl" to "${base}files/$agent.apk")
            }
            "/user/head" -> {
                val image = runCatching { Base64.getDecoder().decode(params["base64"]) }.getOrNull()
                if (image == null || image.isEmpty()) throw Refused(400, "no image")
                "files/head-${user.phone}-${files.size}.png".also { files["/$it"] = image }.let { base + it }
            }
            "/share/trunUrl" -> mapOf("share_command" to Regex("https?://\\S+").find(params["content"].orEmpty())?.value?.let {
                "¥${Integer.toString(it.hashCode() and 0x7fffffff, 36)}¥".also { command -> commands[command] = it }
            })
            "/info/noToken" -> infos.firstOrNull { it["name"] == name } ?: throw Refused(404, "no info")
            "/info" -> user.run { infos.filter { it["name"] == name } }
            "/user/delete" -> user.run { users.remove(token); null }
            else -> throw Refused(404, "no such call")
        }
    }
}
