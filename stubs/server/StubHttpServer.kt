// Stand-in server base: the shared part of the two local HTTP stand-ins (BackendServer for the SDK backend,
// ContentServer for the content host). A JDK HttpServer bound to 127.0.0.1 that records every request,
// answers JSON through Gson and reads its data files from stubs/server/data.
package server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** One request as it reached a stand-in server. */
data class RecordedRequest(
    val method: String,
    val path: String,
    val query: String?,
    val authorization: String?,
    val body: String,
) {
    /** The body as a JSON object; an empty or non-object body gives an empty object. */
    fun json(): JsonObject = parseObject(body) ?: JsonObject()
}

/** A handled request's answer: status and body (JSON unless [contentType] says otherwise). */
class Answer(val status: Int, val body: ByteArray, val contentType: String = JSON_TYPE) {
    constructor(status: Int, json: Any) : this(status, gson.toJson(json).toByteArray(Charsets.UTF_8))
}

/** Answered as an error with {"error": message}. */
class HttpError(val status: Int, message: String) : Exception(message)

internal const val JSON_TYPE = "application/json; charset=UTF-8"

/** Nulls are written (`"errors":null`), HTML characters are not escaped. */
internal val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

internal fun parseObject(text: String): JsonObject? =
    runCatching { JsonParser.parseString(text) }.getOrNull()?.takeIf { it.isJsonObject }?.asJsonObject

/** A string member of [this], or null when it is absent, JSON null or blank. */
internal fun JsonObject.text(name: String): String? =
    get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
        ?.takeIf { it.isNotBlank() }

/** A setting: the system property [name], else the environment variable NAME_WITH_UNDERSCORES, else [default]. */
fun setting(name: String, default: String): String =
    System.getProperty(name) ?: System.getenv(name.uppercase().replace('.', '_')) ?: default

abstract class StubHttpServer {
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private val recorded = CopyOnWriteArrayList<RecordedRequest>()

    /** The bound port; 0 while stopped. */
    val port: Int get() = server?.address?.port ?: 0

    /** `http://127.0.0.1:<port>/` */
    val baseUrl: String get() = "http://$host/"

    /** `127.0.0.1:<port>`, what the data files' `{host}` stands for. */
    val host: String get() = "127.0.0.1:$port"

    /** Every request received since start (or [clearRequests]), in order. */
    val requests: List<RecordedRequest> get() = recorded.toList()

    /** The requests whose path ends with [path], e.g. `customer/register`. */
    fun requests(path: String): List<RecordedRequest> = recorded.filter { it.path.endsWith("/" + path.trimStart('/')) }

    fun clearRequests() = recorded.clear()

    /** Binds 127.0.0.1:[port] (0 = any free port) and returns [baseUrl]. */
    @Synchronized
    fun start(port: Int = 0): String {
        check(server == null) { "already started on $baseUrl" }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val pool = Executors.newCachedThreadPool { r -> Thread(r, javaClass.simpleName).apply { isDaemon = true } }
        http.executor = pool
        http.createContext("/") { exchange -> try { serve(exchange) } finally { exchange.close() } }
        http.start()
        server = http
        executor = pool
        return baseUrl
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    /** Answers one request; throw [HttpError] for an error answer. */
    protected abstract fun handle(request: RecordedRequest): Answer

    private fun serve(exchange: HttpExchange) {
        val request = RecordedRequest(
            method = exchange.requestMethod,
            path = exchange.requestURI.path,
            query = exchange.requestURI.query,
            authorization = exchange.requestHeaders.getFirst("Authorization"),
            body = exchange.requestBody.readBytes().toString(Charsets.UTF_8),
        )
        recorded += request
        val answer = try {
            handle(request)
        } catch (e: HttpError) {
            Answer(e.status, mapOf("error" to e.message))
        } catch (e: Exception) {
            Answer(500, mapOf("error" to (e.message ?: e.javaClass.name)))
        }
        exchange.responseHeaders.set("Content-Type", answer.contentType)
        exchange.sendResponseHeaders(answer.status, answer.body.size.toLong())
        exchange.responseBody.write(answer.body)
    }

    /**
     * A data file of stubs/server/data: from the directory of the setting `server.data.dir` if set, else from the
     * class path (`server/data/`, put there by the pom), else from `stubs/server/data` under the working directory.
     */
    protected fun dataBytes(name: String): ByteArray? {
        System.getProperty("server.data.dir")?.let { dir -> return File(dir, name).takeIf { it.isFile }?.readBytes() }
        StubHttpServer::class.java.getResourceAsStream("/server/data/$name")?.use { return it.readBytes() }
        return File("stubs/server/data", name).takeIf { it.isFile }?.readBytes()
    }

    /** A JSON data file with `{host}` replaced by this server's [host]. */
    protected fun dataJson(name: String): JsonElement {
        val bytes = dataBytes(name) ?: throw HttpError(500, "Missing data file $name.")
        return JsonParser.parseString(bytes.toString(Charsets.UTF_8).replace("{host}", host))
    }

    /** Serves `images/<file>` from the data folder. */
    protected fun image(path: String): Answer {
        val name = path.substringAfterLast("/images/")
        if (name.isEmpty() || name.contains("..")) throw HttpError(404, "Not found.")
        val bytes = dataBytes("images/$name") ?: throw HttpError(404, "Not found.")
        val type = when (name.substringAfterLast('.').lowercase()) {
            "png" -> "image/png"
            "jpg", "jpeg" -> "image/jpeg"
            else -> "application/octet-stream"
        }
        return Answer(200, bytes, type)
    }
}
