// Stand-in for the in-app purchase SDK's backend (client.boonbon.boonbonsdk, Retrofit app.network.api.CustomerApi,
// base URL ConfigInAppLabSDK.BASE_URL): a local HTTP server on 127.0.0.1. Register issues a JWT-shaped token signed
// by this server; the other calls check it (the user's current token, or the first "base" token) and keep what they
// are sent. Nobody is paid unless a test grants an entitlement. Paywall, ad config and products come from
// stubs/server/data/backend/*.json.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class BackendServer : StubHttpServer() {

    class Customer(val id: String, val appId: String) {
        /** The first token issued to this customer: the SDK's "base" token. */
        @Volatile var baseToken: String = ""
        /** The newest token issued (register, restore): the SDK's auth token. */
        @Volatile var token: String = ""
        /** Empty = not paid. Only [grantEntitlement] adds to it. */
        val entitlements: MutableList<String> = CopyOnWriteArrayList()
        /** The last body of each call that sets something: register, fcm, idfa, deeplink, firebase. */
        val updates: MutableMap<String, JsonObject> = ConcurrentHashMap()
        /** The bodies of customer/restore and customer/product (purchase records), in order. */
        val purchases: MutableList<JsonObject> = CopyOnWriteArrayList()
        val visits = AtomicInteger()
    }

    data class Feedback(val customerId: String, val email: String, val message: String)
    data class Referrer(val customerId: String, val referrerUrl: String)

    /** admob/config's monetization ("SUBSCRIPTION", "NONE", "REWARDED"); null = the data file's value. */
    @Volatile var monetization: String? = setting("backend.monetization", "").ifBlank { null }

    /** Lifetime of the tokens issued from now on; an expired one is refused with "The token has expired.". */
    @Volatile var tokenTtlSeconds: Long = setting("backend.tokenTtlSeconds", "2592000").toLong()

    /** The app id put in the token when the register request has no appId. */
    private val defaultAppId = setting("backend.appId", "1")

    private val secret = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val customerMap = ConcurrentHashMap<String, Customer>()
    private val feedbackList = CopyOnWriteArrayList<Feedback>()
    private val referrerList = CopyOnWriteArrayList<Referrer>()
    private val adStatMap = ConcurrentHashMap<String, AtomicInteger>()

    val customers: Map<String, Customer> get() = customerMap.toMap()
    val feedback: List<Feedback> get() = feedbackList.toList()
    val referrers: List<Referrer> get() = referrerList.toList()

    /** admob/stat counts, keyed "<id>/view" and "<id>/click". */
    val adStats: Map<String, Int> get() = adStatMap.mapValues { it.value.get() }

    /** Makes [customerId] paid for [entitlement] (a test's own call; nothing else grants one). */
    fun grantEntitlement(customerId: String, entitlement: String = "premium") {
        val customer = customerMap[customerId] ?: throw IllegalArgumentException("unknown customer $customerId")
        if (entitlement !in customer.entitlements) customer.entitlements += entitlement
    }

    private enum class Token { NONE, AUTH, BASE }

    private class Call(val body: JsonObject, val customer: Customer?, val groups: List<String>) {
        val c: Customer get() = customer!!
    }

    private class Route(val method: String, path: String, val token: Token, val answer: (Call) -> Any) {
        /** Any base path may precede the endpoint path (the SDK's base URL may carry one). */
        val regex = Regex("(?:/.*)?/$path")
    }

    private val empty = emptyMap<String, Any>()

    private val routes = listOf(
        Route("POST", "customer/register", Token.NONE) { register(it.body) },
        Route("POST", "customer/firebase", Token.AUTH) { it.c.updates["firebase"] = it.body; empty },
        Route("PUT", "customer/update/fcm", Token.BASE) {
            required(it.body, "token")
            it.c.updates["fcm"] = it.body; empty
        },
        Route("PUT", "customer/update/idfa", Token.BASE) { it.c.updates["idfa"] = it.body; empty },
        Route("PUT", "customer/update/deeplink", Token.BASE) { it.c.updates["deeplink"] = it.body; empty },
        Route("POST", "customer/restore", Token.AUTH) {
            it.c.purchases += it.body
            mapOf("auth_token" to issueToken(it.c), "entitlements" to it.c.entitlements)
        },
        Route("POST", "customer/product", Token.AUTH) {
            it.c.purchases += it.body
            mapOf("entitlements" to it.c.entitlements)
        },
        Route("POST", "customer/entitlements", Token.AUTH) { mapOf("entitlements" to it.c.entitlements) },
        Route("POST", "customer/feedback", Token.AUTH) { feedback(it.c, it.body) },
        Route("POST", "customer/visit", Token.BASE) { it.c.visits.incrementAndGet(); empty },
        Route("POST", "customer/referrer", Token.BASE) {
            referrerList += Referrer(it.c.id, required(it.body, "referrerUrl")); empty
        },
        Route("POST", "paywall", Token.BASE) { paywall() },
        Route("POST", "admob/config", Token.BASE) { adConfig() },
        Route("POST", "admob/stat/(\\d+)/(view|click)", Token.BASE) {
            adStatMap.computeIfAbsent("${it.groups[1]}/${it.groups[2]}") { AtomicInteger() }.incrementAndGet(); empty
        },
    )

    override fun handle(request: RecordedRequest): Answer {
        if (request.method == "GET" && request.path.contains("/images/")) return image(request.path)
        val (route, match) = routes.firstNotNullOfOrNull { r -> r.regex.matchEntire(request.path)?.let { r to it } }
            ?: throw HttpError(404, "Not found.")
        if (request.method != route.method) throw HttpError(405, "Method not allowed.")
        val body = if (request.body.isBlank()) JsonObject() else
            parseObject(request.body) ?: throw HttpError(400, "The body is not a JSON object.")
        val customer = if (route.token == Token.NONE) null else customerOf(request.authorization, route.token)
        val answer = route.answer(Call(body, customer, match.groupValues))
        return answer as? Answer ?: Answer(200, answer)
    }

    private fun required(body: JsonObject, name: String): String =
        body.text(name) ?: throw HttpError(400, "$name is required.")

    private fun register(body: JsonObject): Any {
        // authToken is the app's SDK key (ConfigInAppLabSDK.api_token)
        body.text("authToken") ?: throw HttpError(401, "The api token is missing.")
        val appId = body.text("appId") ?: defaultAppId
        val id = body.text("customerId") ?: UUID.randomUUID().toString()
        val customer = customerMap.computeIfAbsent(id) { Customer(id, appId) }
        customer.updates["register"] = body
        return mapOf("auth_token" to issueToken(customer), "products" to dataJson("backend/products.json").asJsonObject["products"])
    }

    private val email = Regex("[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

    private fun feedback(customer: Customer, body: JsonObject): Any {
        val address = body.text("email")
        val message = body.text("message")
        val problem = when {
            address == null || !email.matches(address.trim()) -> "The email is invalid."
            message == null -> "The message is empty."
            else -> null
        }
        // A refused form: the SDK reads "error" from an HTTP error, FeedbackRes reads fail/errors.
        if (problem != null) return Answer(422, mapOf("error" to problem, "fail" to true, "errors" to problem))
        feedbackList += Feedback(customer.id, address!!.trim(), message!!)
        return mapOf("fail" to false, "errors" to null)
    }

    private fun paywall(): JsonElement {
        val paywall = dataJson("backend/paywall.json").asJsonObject
        val sorted = paywall.getAsJsonArray("elements").sortedBy { it.asJsonObject["position"].asInt }
        paywall.add("elements", JsonArray().apply { sorted.forEach(::add) })
        return paywall
    }

    private fun adConfig(): JsonElement {
        val answer = dataJson("backend/admob_config.json").asJsonObject
        monetization?.let { answer.getAsJsonObject("config").addProperty("monetization", it) }
        return answer
    }

    // --- tokens: header.payload.signature, base64url without padding, HMAC-SHA256 with this server's secret ---

    private val base64Url = Base64.getUrlEncoder().withoutPadding()

    private fun issueToken(customer: Customer): String {
        val exp = System.currentTimeMillis() / 1000 + tokenTtlSeconds
        val head = part(gson.toJson(mapOf("alg" to "HS256", "typ" to "JWT")))
        val payload = part(gson.toJson(linkedMapOf("aid" to customer.appId, "cid" to customer.id, "exp" to exp)))
        val token = "$head.$payload.${sign("$head.$payload")}"
        synchronized(customer) {
            customer.token = token
            if (customer.baseToken.isEmpty()) customer.baseToken = token
        }
        return token
    }

    private fun part(json: String): String = base64Url.encodeToString(json.toByteArray(Charsets.UTF_8))

    private fun sign(data: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }
        return base64Url.encodeToString(mac.doFinal(data.toByteArray(Charsets.US_ASCII)))
    }

    /** The customer of a valid `Bearer <token>`: AUTH wants the customer's newest token, BASE its first one. */
    private fun customerOf(authorization: String?, kind: Token): Customer {
        val token = authorization?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()
        if (token.isNullOrEmpty()) throw HttpError(401, "Authorization required.")
        val parts = token.split(".")
        if (parts.size != 3 || !MessageDigest.isEqual(sign("${parts[0]}.${parts[1]}").toByteArray(), parts[2].toByteArray())) {
            throw HttpError(401, "Invalid token.")
        }
        val payload = parseObject(Base64.getUrlDecoder().decode(parts[1]).toString(Charsets.UTF_8))
            ?: throw HttpError(401, "Invalid token.")
        val exp = payload["exp"]?.takeIf { it.isJsonPrimitive }?.asLong ?: 0
        if (exp < System.currentTimeMillis() / 1000) throw HttpError(401, "The token has expired.")
        val customer = payload.text("cid")?.let { customerMap[it] } ?: throw HttpError(401, "Unknown customer.")
        val expected = if (kind == Token.BASE) customer.baseToken else customer.token
        if (token != expected) throw HttpError(401, if (kind == Token.BASE) "Not the base token." else "Not the current token.")
        return customer
    }
}
