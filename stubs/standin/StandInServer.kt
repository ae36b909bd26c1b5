/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on loopback that
 * answers the app's REST API (the routes of ElrilinService and LipsNetworkApi) from an in-memory
 * store seeded from seed.json beside this file, and serves its own placeholder image, the bytes
 * uploaded to it and a plain page for the shop's web pages. Start it with main() or
 * StandInServer().start(), then point the app at baseUrl through the system property lips.baseUrl.
 */
package standin

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** A failed call: answered with [status] and the error body {message, status, error}. */
class ApiError(val status: Int, message: String) : RuntimeException(message)

/** One request as the routes see it. [me] is the user whose bearer token came with it, if any. */
class Call(
    val method: String,
    private val params: Map<String, String>,
    private val query: Map<String, List<String>>,
    val headers: Headers,
    val bytes: ByteArray,
    val me: JsonObject?,
    val base: String,
) {
    /** The body as a JSON object; an empty body reads as {}. */
    val body: JsonObject by lazy {
        if (bytes.isEmpty()) JsonObject() else JsonParser.parseString(String(bytes, Charsets.UTF_8)).asJsonObject
    }

    /** The X-API-VERSION header, 1 when absent. */
    val version: Int get() = headers.getFirst("X-API-VERSION")?.toIntOrNull() ?: 1

    /** The path parameter named in the route, e.g. {post_id}. */
    fun path(name: String): String = params.getValue(name)

    fun pathId(name: String): Long = path(name).toLongOrNull() ?: throw ApiError(404, "Not Found")

    fun q(name: String): String? = query[name]?.firstOrNull()?.takeIf { it.isNotEmpty() }

    fun qLong(name: String): Long? = q(name)?.toLongOrNull()

    /** A list parameter, sent either as repeated name[] keys or as one comma-separated value. */
    fun qList(name: String): List<String> =
        (query["$name[]"].orEmpty() + query[name].orEmpty().flatMap { it.split(',') }).filter { it.isNotEmpty() }

    /** The current user's id, or a 401 when the request carries no known token. */
    fun myId(): Long = me?.get("id")?.asLong ?: throw ApiError(401, "Unauthorized")

    /** The current user's id, or 0 for a request without a known token. */
    val viewer: Long get() = me?.get("id")?.asLong ?: 0L
}

/** A route: an HTTP method and a path whose {name} segments are parameters. */
class Route(val method: String, path: String, val handler: (Call) -> Any?) {
    private val parts = path.split('/').filter { it.isNotEmpty() }

    /** Literal segments count first, so api/users/me wins over api/users/{user_id}. */
    val literals = parts.count { !it.startsWith("{") }

    fun match(method: String, segments: List<String>): Map<String, String>? {
        if (method != this.method || segments.size != parts.size) return null
        val params = HashMap<String, String>()
        for ((part, segment) in parts.zip(segments)) {
            if (part.startsWith("{")) params[part.trim('{', '}')] = segment
            else if (part != segment) return null
        }
        return params
    }
}

class StandInServer(private val dir: File = File(System.getProperty("lips.standin.dir") ?: "stubs/standin")) {
    val store = Store(JsonParser.parseString(File(dir, "seed.json").readText()).asJsonObject)
    private val placeholder = File(dir, "placeholder.png").readBytes()
    private val routes = routes(store).sortedByDescending { it.literals }
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val gson = Gson()

    /** Web pages the app opens on this host, served as plain pages: the shop tab's top, the cart, a payment's result. */
    private val pages = listOf("/webview/commerce/top", "/commerce/carts", "/sbpayment/")

    /** While true, every API call but the log calls answers 503, which the app shows as maintenance. */
    @Volatile
    var maintenance = false

    /** The root the app's base URL points at, e.g. http://127.0.0.1:40123/. */
    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"

    fun start(): StandInServer {
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        http.executor = Executors.newCachedThreadPool { Thread(it, "stand-in-server").apply { isDaemon = true } }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        val bytes = exchange.requestBody.readBytes()
        val segments = path.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
        when (segments.firstOrNull()) {
            "media" -> return send(exchange, 200, "image/png", placeholder)
            "uploads" -> return upload(exchange, segments.drop(1).joinToString("/"), bytes)
        }
        if (pages.any { path == it || (it.endsWith("/") && path.startsWith(it)) }) {
            return send(exchange, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><body><p>$path</p></body></html>".toByteArray())
        }
        val (status, answer) = try {
            if (maintenance && !path.contains("/logs/")) throw ApiError(503, "Service Unavailable")
            synchronized(store) { 200 to dispatch(exchange, segments, bytes) }
        } catch (e: Exception) {
            val error = e as? ApiError ?: ApiError(500, e.toString())
            error.status to mapOf("message" to error.message, "status" to error.status.toString(), "error" to error.message)
        }
        val json = absolute(toJson(answer).deepCopy())
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(json).toByteArray())
    }

    private fun dispatch(exchange: HttpExchange, segments: List<String>, bytes: ByteArray): Any? {
        val method = exchange.requestMethod
        for (route in routes) {
            val params = route.match(method, segments) ?: continue
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim()
            val call = Call(method, params, query(exchange.requestURI.rawQuery), exchange.requestHeaders, bytes,
                store.userByToken(token), baseUrl)
            val answer = route.handler(call)
            return if (answer == null || answer == Unit) mapOf("ok" to true) else answer
        }
        throw ApiError(404, "Not Found")
    }

    /** A presigned-URL upload: PUT keeps the bytes under the path, GET hands them back. */
    private fun upload(exchange: HttpExchange, key: String, bytes: ByteArray) {
        if (exchange.requestMethod == "PUT") {
            synchronized(store) { store.uploads[key] = bytes }
            return send(exchange, 200, "text/plain", ByteArray(0))
        }
        val stored = synchronized(store) { store.uploads[key] }
            ?: return send(exchange, 404, "text/plain", ByteArray(0))
        send(exchange, 200, if (key.endsWith(".mp4")) "video/mp4" else "image/png", stored)
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        if (exchange.requestMethod == "HEAD") {
            exchange.sendResponseHeaders(status, -1)
            return
        }
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** Paths the server serves itself (/media/..., /uploads/...) become absolute URLs. */
    private fun absolute(element: JsonElement): JsonElement = when {
        element.isJsonObject -> element.asJsonObject.apply { entrySet().forEach { it.setValue(absolute(it.value)) } }
        element.isJsonArray -> element.asJsonArray.apply { for (i in 0 until size()) set(i, absolute(get(i))) }
        element.isJsonPrimitive && element.asJsonPrimitive.isString &&
            (element.asString.startsWith("/media/") || element.asString.startsWith("/uploads/")) ->
            JsonPrimitive(baseUrl.dropLast(1) + element.asString)
        else -> element
    }

    private fun query(raw: String?): Map<String, List<String>> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.groupBy(
            { URLDecoder.decode(it.substringBefore('='), "UTF-8") },
            { URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") },
        )

    companion object {
        /** Starts the server on a free loopback port and prints its base URL; it runs until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer(File(args.firstOrNull() ?: System.getProperty("lips.standin.dir") ?: "stubs/standin")).start()
            println(server.baseUrl)
            Thread.currentThread().join()
        }
    }
}

/** Turns what a route returns (JSON, lists, maps, numbers, text) into JSON. */
fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is JsonElement -> value
    is Number -> JsonPrimitive(value)
    is String -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Map<*, *> -> JsonObject().apply { value.forEach { (k, v) -> add(k.toString(), toJson(v)) } }
    is Iterable<*> -> com.google.gson.JsonArray().apply { value.forEach { add(toJson(it)) } }
    else -> throw IllegalArgumentException("not JSON: $value")
}
