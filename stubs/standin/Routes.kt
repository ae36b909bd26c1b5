/*
 * Stand-in for the app's backend, which can't be had here: the routes of the stand-in server,
 * one per path the app calls (ElrilinService and LipsNetworkApi), each answering from the store.
 * Lists filter, sort and page by the query the app sends; writes change what later reads return.
 */
package standin

import com.google.gson.JsonObject
import java.time.OffsetDateTime
import java.util.Base64
import java.util.UUID

/** Kinds of the store whose records are served as they are, by GET path and wrapping key. */
private val catalogue = listOf(
    Triple("api/users/deactivation_reason", "deactivation_reasons", "deactivation_reason"),
    Triple("api/onboarding_pages", "onboarding_pages", "onboardings"),
    Triple("api/interests", "interests", "interests"),
    Triple("api/post_templates", "post_templates", "post_templates"),
    Triple("api/movie_post_tracks", "movie_post_tracks", "tracks"),
    Triple("api/photo_editor/stickers", "sticker_sets", "sticker_sets"),
    Triple("api/pickups", "pickups", "pickups"),
    Triple("api/hashtag_campaigns", "hashtag_campaigns", "hashtag_campaigns"),
    Triple("api/event_carousel_items", "event_carousel_items", "event_carousel_items"),
    Triple("api/home_carousel_items", "home_carousel_items", "home_carousel_items"),
    Triple("api/bestcosme/categories", "bestcosme_categories", "bestcosme_categories"),
    Triple("api/products/search_condition_suggestions", "search_condition_suggestions", "conditions"),
    Triple("api/commerce/bulk_purchase_sales", "bundles", "bundles"),
    Triple("api/tag_feature_groups", "tag_feature_groups", null),
    Triple("api/users/analysis_results", "analysis_results", null),
)

/** The singular item kind a like, clip or folder path names: "posts", "Comment" and "post" all give "post". */
private fun kindOf(type: String) = type.lowercase().removeSuffix("s")

internal fun routes(s: Store): List<Route> {
    val routes = mutableListOf<Route>()
    fun get(path: String, handler: (Call) -> Any?) { routes += Route("GET", path, handler) }
    fun post(path: String, handler: (Call) -> Any?) { routes += Route("POST", path, handler) }
    fun put(path: String, handler: (Call) -> Any?) { routes += Route("PUT", path, handler) }
    fun delete(path: String, handler: (Call) -> Any?) { routes += Route("DELETE", path, handler) }

    // region helpers

    fun Call.per() = q("limit")?.toIntOrNull() ?: q("per")?.toIntOrNull() ?: 20
    fun <T> Call.paged(items: List<T>) = page(items, q("page")?.toIntOrNull() ?: 1, per())
    fun Call.posts(items: List<JsonObject>) = paged(items).map { s.post(it, viewer) }
    fun Call.products(items: List<JsonObject>) = paged(items).map { s.product(it, viewer) }
    fun Call.users(items: List<JsonObject>) = paged(items).map { s.user(it, viewer, full = false) }
    fun Call.me(): JsonObject = me ?: throw ApiError(401, "Unauthorized")
    fun Call.mine(kind: String, id: Long): JsonObject =
        s.get(kind, id).also { if (it.long("user_id") != myId()) throw ApiError(403, "Forbidden") }

    /**
     * A page of a chain: the items after the chain_token offset, and the token of the next page;
     * the token after the last page reads an empty page, where the app stops.
     */
    fun <T> Call.chained(items: List<T>, per: Int = 20): Pair<List<T>, String?> {
        val from = q("chain_token")?.toIntOrNull() ?: 0
        return items.drop(from).take(per) to (from + per).takeIf { from < items.size }?.toString()
    }

    /** A UserResponseBody: the user, and their token when they are the one asking. */
    fun userBody(viewer: Long, user: JsonObject) = obj(
        "user" to s.user(user, viewer),
        "auth_token" to if (user.long("id") == viewer) user.str("_token") else "",
    )

    fun ids(values: List<String>) = values.mapNotNull { it.toLongOrNull() }
    fun users(ids: List<Long>) = ids.mapNotNull { s.find("users", it) }
    fun postsOf(ids: List<Long>) = ids.mapNotNull { s.find("posts", it) }.filter(s::isPosted)
    fun refs(kind: String, targets: List<String>) = ids(targets.filter { it.startsWith("$kind:") }.map { it.substringAfter(':') })
    fun productOfPattern(patternId: Long) = s.all("products").firstOrNull { p -> p.objects("patterns").any { it.long("id") == patternId } }
    fun tagNames(post: JsonObject) = post.list("tag_ids").mapNotNull { s.find("tags", it.asLong)?.str("name") }
    fun score(post: JsonObject) = s.count("like", "post:${post.long("id")}") + 2 * s.count("clip", "post:${post.long("id")}")
    fun productScore(p: JsonObject) = s.tagsOf(p.long("id")).size * 10 + s.count("clip", "product:${p.long("id")}") * 5 +
        s.tagsOf(p.long("id")).sumOf { it.long("rate") }.toInt()

    /** Whether every word of [text] is in the post's text, title, hashtags or tagged products and brands. */
    fun postMatches(post: JsonObject, text: String): Boolean {
        val products = post.objects("product_tags").mapNotNull { s.find("products", it.long("product_id")) }
        val haystack = (listOf(post.str("text"), post.str("title")) + tagNames(post).map { "#$it" } +
            products.map { it.str("name") } + products.mapNotNull { s.find("brands", it.long("brand_id"))?.str("name") })
            .joinToString("\n").lowercase()
        return text.lowercase().split(' ', '\u3000').filter { it.isNotBlank() }.all { haystack.contains(it) }
    }

    fun productMatches(p: JsonObject, text: String): Boolean {
        val haystack = (p.str("name") + "\n" + s.find("brands", p.long("brand_id"))?.str("name")).lowercase()
        return text.lowercase().split(' ', '\u3000').filter { it.isNotBlank() }.all { haystack.contains(it) }
    }

    /** Filters posts by the search query the app sends, then sorts them by sort_type. */
    fun Call.filterPosts(items: List<JsonObject>, byUser: Boolean = true): List<JsonObject> {
        var out = items
        fun tagged(test: (JsonObject, JsonObject?) -> Boolean) {
            out = out.filter { post -> post.objects("product_tags").any { test(it, s.find("products", it.long("product_id"))) } }
        }
        if (byUser) qLong("user_id")?.let { id -> out = out.filter { it.long("user_id") == id } }
        val tag = q("tag_name")?.removePrefix("#") ?: qLong("pickup_id")?.let { s.find("pickups", it)?.str("hash_tag")?.removePrefix("#") }
        if (tag != null) out = out.filter { tag in tagNames(it) || it.str("text").contains("#$tag") }
        else q("text")?.let { text -> out = out.filter { postMatches(it, text) } }
        qLong("tag_id")?.let { id -> out = out.filter { p -> p.list("tag_ids").any { it.asLong == id } } }
        qLong("product_id")?.let { id -> tagged { t, _ -> t.long("product_id") == id } }
        qLong("product_pattern_id")?.let { id -> tagged { t, _ -> t.list("pattern_ids").any { it.asLong == id } } }
        qLong("brand_id")?.let { id -> tagged { _, p -> p?.long("brand_id") == id } }
        (qLong("category_id") ?: qLong("mastered_category_id"))?.let { id ->
            val tree = s.categoryTree(id)
            tagged { _, p -> p != null && p.long("category_id") in tree }
        }
        qList("rate").mapNotNull { it.toLongOrNull() }.takeIf { it.isNotEmpty() }?.let { rates -> tagged { t, _ -> t.long("rate") in rates } }
        for (feature in listOf("age_type", "skin_type", "hair_type", "personal_color", "gender")) {
            val wanted = qList(feature).mapNotNull { it.toLongOrNull() }
            if (wanted.isNotEmpty()) out = out.filter { s.find("users", it.long("user_id"))?.long(feature) in wanted }
        }
        // The app asks for a format by its number (PostFormatType's order): 0 normal posts, 1 movie posts.
        q("post_format")?.let { format -> out = out.filter { (if (it.str("post_format") == "movie_post") "1" else "0") == format } }
        return when (q("sort_type")) {
            "2" -> out.sortedBy { it.long("id") }
            "5" -> out.sortedByDescending { s.count("like", "post:${it.long("id")}") }
            "6" -> out.sortedByDescending { s.count("clip", "post:${it.long("id")}") }
            "0" -> out.sortedByDescending(::score)
            else -> out
        }
    }

    /** Filters products by the search query the app sends, then sorts them by sort_type. */
    fun Call.filterProducts(items: List<JsonObject>): List<JsonObject> {
        var out = items.filter { !it.get("is_reviewing").let { r -> r != null && r.asBoolean } || it.long("user_id") == viewer }
        q("text")?.let { text -> out = out.filter { productMatches(it, text) } }
        qLong("brand_id")?.let { id -> out = out.filter { it.long("brand_id") == id } }
        qLong("category_id")?.let { id -> val tree = s.categoryTree(id); out = out.filter { it.long("category_id") in tree } }
        qLong("min_price")?.let { min -> out = out.filter { (it.str("price").filter(Char::isDigit).toLongOrNull() ?: 0) >= min } }
        qLong("max_price")?.let { max -> out = out.filter { (it.str("price").filter(Char::isDigit).toLongOrNull() ?: 0) <= max } }
        (q("product_min_rate") ?: q("min_rate"))?.toDoubleOrNull()?.let { min ->
            out = out.filter { s.product(it, viewer).get("rate").asDouble >= min }
        }
        if (q("is_only_commerce") == "1") out = out.filter { it.has("commerce") }
        val price = { p: JsonObject -> p.str("price").filter(Char::isDigit).toLongOrNull() ?: 0 }
        return when (q("sort_type")) {
            "1", "9" -> out.sortedByDescending { it.str("release_date") }
            "2", "10" -> out.sortedBy { it.str("release_date") }
            "3" -> out.sortedByDescending { s.product(it, viewer).get("rate").asDouble }
            "4" -> out.sortedBy { s.product(it, viewer).get("rate").asDouble }
            "6" -> out.sortedByDescending { s.count("clip", "product:${it.long("id")}") }
            "7" -> out.sortedByDescending(price)
            "8" -> out.sortedBy(price)
            else -> out.sortedByDescending(::productScore)
        }
    }

    /** The posts behind a posts_type path segment (PostsType), for the current user. */
    fun Call.postsOfType(type: String): List<JsonObject> {
        val me = viewer
        val whose = qLong("user_id") ?: me
        val visible = s.visiblePosts(me)
        val out = when (type) {
            "popular", "trend_popular", "discovery", "personalized", "review_group" -> visible.sortedByDescending(::score)
            "following" -> visible.filter { s.has("follow", me, it.long("user_id")) || it.long("user_id") == me }
            "clipped" -> postsOf(refs("post", s.targets("clip", whose)))
            "liked" -> postsOf(refs("post", s.targets("like", whose)))
            "browsing_history" -> postsOf(ids(s.targets("view", whose)))
            "movie_tab", "by_user_movie_tab" -> visible.filter { it.str("post_format") == "movie_post" }
            "clip_folder" -> postsOf(s.get("clip_folders", qLong("clip_folder_id") ?: 0).objects("items")
                .filter { it.str("type") == "post" }.map { it.long("id") })
            "article_show" -> postsOf(s.get("articles", qLong("article_id") ?: 0).list("post_ids").map { it.asLong })
            "draft" -> s.all("posts").filter { it.long("user_id") == me && !s.isPosted(it) }
            else -> visible
        }
        return filterPosts(out, byUser = type !in setOf("clipped", "liked", "browsing_history"))
    }

    /**
     * Products in a ranking: those of the category (all when none), best score first. With user
     * features in the query (ranking_age_group, skin_type...), only products posted about by
     * such users.
     */
    fun Call.rankingItems(categoryId: Long?): List<JsonObject> {
        val tree = categoryId?.takeIf { it > 0 }?.let(s::categoryTree)
        val features = listOf("ranking_age_group", "skin_type", "hair_type", "personal_color", "gender")
            .associateWith { qList(it).mapNotNull(String::toLongOrNull) }.filterValues { it.isNotEmpty() }
        // The age filter (ranking_age_group) holds RankingAgeGroupType's ids, whose 20s (2) take
        // both halves of the users' age_type (2 and 3); the other features hold the users' values.
        val value = { user: JsonObject, key: String ->
            if (key == "ranking_age_group") user.long("age_type").let { if (it > 2) it - 1 else it } else user.long(key)
        }
        val chosen = { user: JsonObject? -> user != null && features.all { (key, values) -> value(user, key) in values } }
        val byUsers = { p: JsonObject ->
            features.isEmpty() || s.all("posts").filter(s::isPosted).any { post ->
                post.objects("product_tags").any { it.long("product_id") == p.long("id") } && chosen(s.find("users", post.long("user_id")))
            }
        }
        val products = s.all("products").filter { (tree == null || it.long("category_id") in tree) && byUsers(it) }.sortedByDescending(::productScore)
        return products.take(per()).mapIndexed { i, p ->
            obj("rank" to i + 1, "score" to productScore(p), "display_position" to i + 1, "product" to s.product(p, viewer))
        }
    }

    fun Call.categoryRanking(category: JsonObject?) = obj(
        "category" to category?.let(s::category),
        "link_categories" to s.all("categories").filter { category != null && it.long("parent_id") == category.long("id") }
            .map { obj("category" to s.category(it), "image_url" to it.str("image_url")) },
        "items" to rankingItems(category?.long("id")),
    )

    /** Sets a relation from the current user to the user_id in the query, and tells that user when they are followed. */
    fun relation(path: String, kind: String) {
        post(path) { c ->
            val other = s.get("users", c.qLong("user_id") ?: 0)
            s.relate(kind, c.myId(), other.long("id"))
            if (kind == "block") s.relate("follow", c.myId(), other.long("id"), false)
            if (kind == "follow") s.notify(other.long("id"), c.myId(), "followed", null, "さんがあなたをフォローしました")
            null
        }
        delete(path) { c -> s.relate(kind, c.myId(), c.qLong("user_id") ?: 0, false); null }
    }

    /**
     * Stores an image sent as Base64 under /uploads/ and gives its path; URLs and the server's own
     * paths are kept as they are (JPEG Base64 begins with "/9j/", so a leading "/" is no path).
     */
    fun image(data: String, base: String): String = when {
        data.startsWith(base) -> "/" + data.removePrefix(base)
        data.startsWith("http") || data.startsWith("/media/") || data.startsWith("/uploads/") -> data
        else -> "/uploads/images/${UUID.randomUUID()}.png".also {
            s.uploads[it.removePrefix("/uploads/")] = Base64.getMimeDecoder().decode(data.substringAfter("base64,"))
        }
    }

    /** Creates or changes the current user's post from a PostRequestBody. */
    fun Call.savePost(existing: JsonObject?): JsonObject {
        val body = body.child("post") ?: throw ApiError(422, "post is missing")
        val media = body.objects("images").map { i ->
            val url = image(i.str("image"), base)
            obj("url" to url, "small_url" to url, "thumb_url" to url, "thumb_movie_url" to "", "width" to 64, "height" to 64,
                "order" to i.long("order"), "is_image" to true)
        } + body.objects("movies").map { m ->
            val url = image(m.str("url"), base)
            obj("url" to url, "thumb_url" to image(m.str("thumb_url").ifEmpty { "/media/movie.png" }, base), "thumb_movie_url" to url,
                "width" to m.long("width"), "height" to m.long("height"), "order" to m.long("order"), "is_image" to false,
                "sound_status" to m.get("sound_status"))
        }
        val text = body.str("body")
        val names = (body.list("hash_tags").map { it.asString } + Regex("#(\\S+)").findAll(text).map { it.groupValues[1] })
            .map { it.removePrefix("#") }.distinct()
        val tagIds = names.map { name ->
            (s.all("tags").firstOrNull { it.str("name") == name } ?: s.insert("tags", obj("name" to name))).long("id")
        }
        val post = existing ?: JsonObject()
        post.set("user_id", myId()).set("text", text).set("status", body.str("status").ifEmpty { "posted" })
            .set("post_type", body.str("post_type")).set("post_format", body.str("post_format_type").ifEmpty { "normal_post" })
            .set("is_comment_allowed", body.get("enabled")?.asBoolean ?: true)
            .set("media", media.sortedBy { it.long("order") }.mapIndexed { i, m -> m.set("id", i + 1) })
            .set("images", media.filter { it.get("is_image").asBoolean }.map { it.deepCopy().apply { remove("is_image") } })
            .set("product_tags", body.objects("product_attributes").map { a ->
                obj("product_id" to a.long("product_id"), "rate" to a.long("rating"), "channel" to a.get("channel_type"),
                    "provider" to a.get("provider"), "provider_name" to a.get("provider_name"),
                    "pattern_ids" to (a.list("pattern_ids").map { it.asLong } + listOfNotNull(a.get("pattern_id")?.takeIf { it.isJsonPrimitive }?.asLong)))
            })
            .set("tag_ids", tagIds)
            .set("post_references", body.objects("reference").map { obj("target_post_id" to it.long("target_post_id")) })
        // A scheduled post is dated at its time, and stays unpublished until then.
        body.str("scheduled_at").takeIf { it.isNotEmpty() }?.let { post.set("scheduled_at", it).set("timestamp", it) }
        if (existing == null) {
            if (!post.has("timestamp")) post.set("timestamp", now())
            s.insert("posts", post)
        }
        return obj("post" to s.post(post, viewer))
    }

    /** Adds or removes items (posts_ids, product_ids, product_pattern_ids) of a folder, clipping what is added. */
    fun Call.folderItems(folder: JsonObject, add: Boolean) {
        val items = folder.objects("items").toMutableList()
        for ((key, type) in listOf("posts_ids" to "post", "product_ids" to "product", "product_pattern_ids" to "product_pattern")) {
            for (id in body.list(key).map { it.asLong }) {
                items.removeIf { it.str("type") == type && it.long("id") == id }
                if (add) {
                    items.add(0, obj("type" to type, "id" to id))
                    s.relate("clip", myId(), "$type:$id")
                }
            }
        }
        folder.set("items", items)
    }

    fun Call.clippedProducts(items: List<JsonObject>): JsonObject {
        val categories = qList("category_ids").mapNotNull { it.toLongOrNull() }.flatMap { s.categoryTree(it) }.toSet()
        // One row per clip: a product clipped whole with no pattern, a clipped pattern with its product.
        val clips = items.mapNotNull { item ->
            when (item.str("type")) {
                "product" -> s.find("products", item.long("id"))?.let { it to null }
                "product_pattern" -> productOfPattern(item.long("id"))?.let { it to item.long("id") }
                else -> null
            }
        }
        val products = clips.map { it.first }
        val shown = clips.filter { (p, _) -> categories.isEmpty() || p.long("category_id") in categories }
        return obj(
            "products" to paged(shown).map { (p, pattern) ->
                s.product(p, viewer).apply { set("patterns", getAsJsonArray("patterns").filter { it.asJsonObject.long("id") == pattern }) }
            },
            "categories" to products.mapNotNull { s.find("categories", it.long("category_id")) }.distinct().map { s.category(it) },
        )
    }

    fun Call.logEvent(name: String, params: Any?) {
        s.events += obj("name" to name, "params" to params, "user_id" to viewer, "at" to now())
    }

    // endregion

    for ((path, kind, key) in catalogue) {
        get(path) { c -> s.all(kind).map { s.bare(it, c.viewer) }.let { if (key == null) it else mapOf(key to it) } }
    }

    // region auth and account

    post("api/users") { c ->
        val user = s.insert("users", obj("name" to "", "nickname" to "ゲスト", "_login_type" to ""))
        user.set("name", "user${user.long("id")}")
        s.issueToken(user)
        userBody(user.long("id"), user)
    }
    get("api/users/me") { c -> userBody(c.viewer, c.me()) }
    get("api/users/me/nonce") { c -> obj("nonce" to UUID.randomUUID().toString().also { c.me().set("_nonce", it) }) }
    post("api/users/login") { c ->
        val (id, token, type) = listOf(c.body.str("id"), c.body.str("token"), c.body.str("type"))
        val user = s.all("users").firstOrNull { u ->
            u.objects("_auths").any { it.str("provider") == type && it.str("uid") == id && (type != "email" || it.str("token") == token) }
        } ?: return@post obj("message" to if (type == "email") "メールアドレスかパスワードが違います" else "アカウントが見つかりません")
        user.set("_login_type", type)
        if (user.str("_token").isEmpty()) s.issueToken(user)
        userBody(user.long("id"), user)
    }

    /** Registers the provider's credentials to the current user (a new one when there is none). */
    fun register(c: Call, provider: String, uid: String, token: String): JsonObject {
        val owner = s.all("users").firstOrNull { u -> u.objects("_auths").any { it.str("provider") == provider && it.str("uid") == uid } }
        if (owner != null && owner.long("id") != c.viewer) return obj("message" to "このアカウントはすでに登録されています")
        if (owner != null) return userBody(c.viewer, owner)
        val user = c.me ?: s.insert("users", obj("name" to "user${s.all("users").size + 1}"))
        user.set("_auths", user.list("_auths") + obj("provider" to provider, "uid" to uid, "token" to token))
            .set("_login_type", provider)
        if (provider == "email") user.set("_email", uid)
        for (key in listOf("name", "nickname", "bio")) c.body.str(key).takeIf { it.isNotEmpty() }?.let { user.set(key, it) }
        c.body.str("profile_img_url").takeIf { it.isNotEmpty() }?.let { url ->
            user.set("profile_image", obj("url" to url, "small_url" to url, "thumb_url" to url, "width" to 64, "height" to 64))
        }
        if (user.str("_token").isEmpty()) s.issueToken(user)
        return userBody(user.long("id"), user)
    }
    post("api/users/register") { c -> register(c, c.body.str("provider"), c.body.str("uid"), c.body.str("token")) }
    post("api/users/register_for_share") { c -> register(c, c.body.str("type"), c.body.str("id"), c.body.str("token")) }
    post("api/users/deactivate") { c ->
        val id = c.myId()
        c.logEvent("deactivate", c.body)
        s.delete("users", id)
        s.all("posts").filter { it.long("user_id") == id }.forEach { s.forgetPost(it.long("id")) }
        s.all("posts").removeIf { it.long("user_id") == id }
        s.all("comments").removeIf { it.long("user_id") == id }
        s.all("clip_folders").removeIf { it.long("user_id") == id }
        s.forget(id)
        null
    }
    delete("api/users/{user_id}/user_auth") { c ->
        c.me().set("_auths", c.me().objects("_auths").filter { it.str("provider") == "email" }).set("_login_type", "")
        null
    }
    put("api/users/{user_id}") { c ->
        val user = c.me()
        if (c.pathId("user_id") != user.long("id")) throw ApiError(403, "Forbidden")
        val changes = c.body.child("user") ?: JsonObject()
        for ((key, value) in changes.entrySet()) {
            when (key) {
                "email" -> {
                    user.set("_email", value.asString)
                    user.set("_auths", user.objects("_auths").map { if (it.str("provider") == "email") it.set("uid", value.asString) else it })
                }
                "profile_img_url" -> if (!value.isJsonNull) {
                    val url = image(value.asString, c.base)
                    user.set("profile_image", obj("url" to url, "small_url" to url, "thumb_url" to url, "width" to 64, "height" to 64))
                }
                // The profile's favourite brands, sent whole, replace the user's.
                "favorite_brands" -> {
                    s.targets("favorite_brand", user.long("id")).forEach { s.relate("favorite_brand", user.long("id"), it, false) }
                    value.asJsonArray.forEach { s.relate("favorite_brand", user.long("id"), s.get("brands", it.asJsonObject.long("id")).long("id")) }
                }
                else -> user.add(key, value)
            }
        }
        c.body.get("interest_ids")?.let { ids ->
            user.set("interests", ids.asJsonArray.mapNotNull { s.find("interests", it.asLong) })
        }
        userBody(c.viewer, user)
    }

    // endregion

    // region users and relations

    get("api/users") { c ->
        val text = c.q("text")
        mapOf("users" to c.users(s.all("users").filter {
            text == null || it.str("name").contains(text, true) || it.str("nickname").contains(text, true)
        }))
    }
    get("api/users/{user}") { c ->
        val key = c.path("user")
        val whose = c.qLong("user_id") ?: c.viewer
        val list = when (key) {
            "followings" -> users(ids(s.targets("follow", whose)))
            "followers" -> users(s.sources("follow", whose))
            "by_like" -> users(s.sources("like", "post:${c.qLong("post_id")}"))
            "blockings" -> users(ids(s.targets("block", c.myId())))
            "mutings" -> users(ids(s.targets("mute", c.myId())))
            "suggested", "ranking" -> s.all("users").filter { it.long("id") != c.viewer && !s.has("follow", c.viewer, it.long("id")) }
                .sortedByDescending { s.user(it, 0, full = false).get("liked_count").asInt }
            else -> return@get userBody(c.viewer, key.toLongOrNull()?.let { s.get("users", it) }
                ?: s.all("users").firstOrNull { it.str("name") == key } ?: throw ApiError(404, "Not Found"))
        }
        val text = c.q("text")
        val shown = c.users(list.filter { text == null || it.str("nickname").contains(text, true) || it.str("name").contains(text, true) })
        if (key == "suggested" && c.version >= 2) mapOf("users" to shown.map {
            obj("user" to it, "suggestion_reason" to obj("content" to "人気のユーザー", "highlighted_text" to ""))
        }) else mapOf("users" to shown)
    }
    get("api/users/mutings") { c -> mapOf("users" to users(ids(s.targets("mute", c.myId()))).map { s.user(it, c.viewer, false) }) }
    get("api/users/{user_id}/share_url") { c -> obj("share_url" to "${c.base}users/${c.pathId("user_id")}", "token" to null) }
    get("api/users/{user_id}/mastered_categories") { c ->
        val tags = s.all("posts").filter { it.long("user_id") == c.pathId("user_id") && s.isPosted(it) }.flatMap { it.objects("product_tags") }
        val categories = tags.mapNotNull { s.find("products", it.long("product_id")) }.groupingBy { it.long("category_id") }.eachCount()
        mapOf("mastered_categories" to categories.entries.sortedByDescending { it.value }.mapNotNull { (id, n) ->
            s.find("categories", id)?.let { obj("id" to id, "name" to it.str("name"), "icon_image_url" to it.str("image_url"), "count" to n) }
        })
    }
    relation("api/user_relations", "follow")
    relation("api/user_watch_relations", "watch")
    relation("api/block_relations", "block")
    relation("api/mute_relations", "mute")
    get("api/users/{user_id}/muted_keywords") { c ->
        mapOf("muted_keywords" to s.get("users", c.pathId("user_id")).list("_muted_keywords").map { obj("keyword" to it) })
    }
    post("api/users/{user_id}/muted_keywords") { c ->
        c.me().set("_muted_keywords", c.body.objects("muted_keywords").map { it.str("keyword") }); null
    }
    get("api/users/{user_id}/muted_age_types") { c ->
        val muted = s.get("users", c.pathId("user_id")).list("_muted_age_types").map { it.asInt }
        mapOf("muted_age_types" to s.all("age_types").map { s.bare(it, c.viewer).set("is_muted", it.long("age_type").toInt() in muted) })
    }
    post("api/users/{user_id}/muted_age_types") { c ->
        c.me().set("_muted_age_types", c.body.objects("muted_age_types").filter { it.get("is_muted")?.asBoolean == true }.map { it.long("age_type") })
        null
    }
    get("api/user_pinned_posts") { c ->
        obj("posts" to postsOf(ids(s.targets("pin", c.qLong("user_id") ?: c.viewer))).map { s.post(it, c.viewer) })
    }
    post("api/user_pinned_posts") { c ->
        val id = (c.body.child("post")?.long("post_id") ?: 0)
        c.mine("posts", id)
        s.relate("pin", c.myId(), id)
        obj("posts" to postsOf(ids(s.targets("pin", c.myId()))).map { s.post(it, c.viewer) })
    }
    delete("api/user_pinned_posts") { c ->
        s.relate("pin", c.myId(), (c.body.child("post")?.long("post_id") ?: 0), false)
        obj("posts" to postsOf(ids(s.targets("pin", c.myId()))).map { s.post(it, c.viewer) })
    }
    post("api/user_links") { c ->
        val links = c.me().child("external_links") ?: JsonObject()
        c.me().set("external_links", links.set(c.body.str("type").ifEmpty { "website" }, c.body.str("account_id")))
        null
    }
    delete("api/user_links") { c ->
        val links = c.me().child("external_links") ?: JsonObject()
        links.entrySet().filter { !it.value.isJsonNull && it.value.asString == c.body.str("account_id") }.forEach { links.remove(it.key) }
        c.me().set("external_links", links)
        null
    }
    get("api/brand_users") { c -> obj("users" to s.all("users").filter { it.str("account_type") == "brand" }.map { s.user(it, c.viewer, false) }) }
    get("api/occupations") { c ->
        val mine = c.me?.objects("occupations")?.map { it.long("id") }.orEmpty()
        obj("occupations" to s.all("occupations").map { s.bare(it, c.viewer).set("is_selected", it.long("id") in mine) })
    }
    post("api/users/{user_id}/affinity_categories") { c -> c.me().set("_affinity_category_ids", c.body.get("affinity_category_ids")); null }
    get("api/affinity_categories") { c ->
        obj("title" to "興味のあるカテゴリを選んでください", "lower_limit" to 1, "categories" to s.all("affinity_categories").map { s.bare(it, c.viewer) })
    }
    // The categories to choose from (the top ones), each marked whether it is one of the user's favourites.
    get("api/favorite_categories") { c ->
        obj("favorite_categories" to s.all("categories").filter { it.long("parent_id") == 0L }.map { cat ->
            obj("category" to s.category(cat), "sub_categories" to s.all("categories").filter { it.long("parent_id") == cat.long("id") }.map { s.category(it) },
                "image" to obj("url" to cat.str("image_url"), "small_url" to cat.str("image_url"), "thumb_url" to cat.str("image_url")),
                "favorited" to s.has("favorite_category", c.myId(), cat.long("id")))
        })
    }
    post("api/favorite_categories") { c -> s.relate("favorite_category", c.myId(), s.get("categories", c.body.long("category_id")).long("id")); null }
    delete("api/favorite_categories/{category_id}") { c -> s.relate("favorite_category", c.myId(), c.pathId("category_id"), false); null }
    post("api/favorite_brands") { c -> s.relate("favorite_brand", c.myId(), s.get("brands", c.body.long("brand_id")).long("id")); null }
    delete("api/favorite_brands/{brand_id}") { c -> s.relate("favorite_brand", c.myId(), c.pathId("brand_id"), false); null }
    post("api/brands/{brand_id}/favorite") { c -> s.relate("favorite_brand", c.myId(), s.get("brands", c.pathId("brand_id")).long("id")); null }
    delete("api/brands/{brand_id}/unfavorite") { c -> s.relate("favorite_brand", c.myId(), c.pathId("brand_id"), false); null }
    get("api/rankings/user_prizes") { c ->
        val id = c.qLong("user_id") ?: 0
        mapOf("user_ranking_prizes" to obj("user_id" to id,
            "prizes" to s.all("posts").filter { it.long("user_id") == id }.flatMap { it.list("ranking_prizes") }))
    }

    // endregion

    // region posts, likes, comments

    get("api/posts") { c -> mapOf("posts" to c.posts(c.filterPosts(s.visiblePosts(c.viewer)))) }
    get("api/posts/draft") { c ->
        mapOf("post" to s.all("posts").lastOrNull { it.long("user_id") == c.myId() && !s.isPosted(it) }?.let { s.post(it, c.viewer) })
    }
    get("api/posts/recommended_movie_posts") { c -> mapOf("posts" to c.posts(c.postsOfType("movie_tab").sortedByDescending(::score))) }
    get("api/movie_tab_post") { c -> obj("posts" to c.posts(c.postsOfType("movie_tab"))) }
    get("api/posts/{post}") { c ->
        val id = c.path("post").toLongOrNull() ?: return@get mapOf("posts" to c.posts(c.postsOfType(c.path("post"))))
        val post = s.get("posts", id)
        if (!s.isPosted(post) && post.long("user_id") != c.viewer) throw ApiError(404, "Not Found")
        if (c.viewer != 0L) s.relate("view", c.viewer, id)
        mapOf("post" to s.post(post, c.viewer))
    }
    post("api/posts") { c -> c.savePost(null) }
    put("api/posts/nil") { c ->
        c.savePost(c.body.child("post")?.long("id")?.takeIf { it > 0 }?.let { c.mine("posts", it) })
    }
    delete("api/posts/{post_id}") { c ->
        val id = c.mine("posts", c.pathId("post_id")).long("id")
        s.delete("posts", id)
        s.all("comments").removeIf { it.long("post_id") == id }
        s.all("clip_folders").forEach { f -> f.set("items", f.objects("items").filterNot { it.str("type") == "post" && it.long("id") == id }) }
        s.forgetPost(id)
        null
    }
    post("api/posts/{post_id}/dislike") { c -> s.relate("dislike", c.myId(), s.get("posts", c.pathId("post_id")).long("id")); null }
    get("api/post_insights/{post_id}") { c ->
        val key = "post:${c.pathId("post_id")}"
        obj("text" to "閲覧 ${s.sources("view", c.pathId("post_id")).size}・いいね ${s.count("like", key)}・クリップ ${s.count("clip", key)}",
            "positive_text" to if (s.count("like", key) > 0) "${s.count("like", key)}人がいいねしました" else "")
    }
    get("api/posts/{post_id}/ranking_prizes") { c -> mapOf("ranking_prizes" to s.get("posts", c.pathId("post_id")).list("ranking_prizes")) }
    get("api/posts/{post_id}/share_url") { c -> obj("share_url" to "${c.base}posts/${c.pathId("post_id")}", "token" to null) }
    get("api/posts/{post_id}/related_posts") { c ->
        val post = s.get("posts", c.pathId("post_id"))
        val products = post.objects("product_tags").map { it.long("product_id") }.toSet()
        val tags = post.list("tag_ids").map { it.asLong }.toSet()
        val related = s.visiblePosts(c.viewer).filter { p ->
            p.long("id") != post.long("id") && (p.objects("product_tags").any { it.long("product_id") in products } ||
                p.list("tag_ids").any { it.asLong in tags } || p.long("user_id") == post.long("user_id"))
        }
        mapOf("posts" to c.posts(related))
    }
    post("api/posts/imports/twitter") { obj("text" to "", "media_urls" to emptyList<String>()) }
    get("api/users/{user_id}/posts") { c ->
        val id = c.pathId("user_id")
        val own = if (id == c.viewer) s.all("posts").filter { it.long("user_id") == id && s.isPosted(it) }.sortedByDescending { it.long("id") }
        else s.visiblePosts(c.viewer).filter { it.long("user_id") == id }
        mapOf("posts" to c.posts(c.filterPosts(own, byUser = false)))
    }
    get("api/users/{user_id}/browsing_history") { c -> mapOf("posts" to c.posts(postsOf(ids(s.targets("view", c.pathId("user_id")))))) }
    get("api/users/{user_id}/post_images") { c ->
        s.all("posts").filter { it.long("user_id") == c.pathId("user_id") && s.isPosted(it) }.sortedByDescending { it.long("id") }
            .flatMap { it.objects("images") }
    }
    get("api/tags/{tag_id}/posts") { c ->
        val id = c.pathId("tag_id")
        mapOf("posts" to c.posts(c.filterPosts(s.visiblePosts(c.viewer).filter { p -> p.list("tag_ids").any { it.asLong == id } })))
    }
    get("api/tags/{tag_id}") { c -> obj("tag" to s.bare(s.get("tags", c.pathId("tag_id")), c.viewer)) }
    get("api/trend_tags") { c ->
        val posts = s.visiblePosts(c.viewer)
        obj("trend_tags" to s.all("tags").map { t -> t to posts.filter { p -> p.list("tag_ids").any { it.asLong == t.long("id") } } }
            .filter { it.second.isNotEmpty() }.sortedByDescending { it.second.size }.map { (t, tagged) ->
                obj("name" to t.str("name"), "supplement_text" to "${tagged.size}件の投稿",
                    "trend_posts" to tagged.take(3).map { obj("post_id" to it.long("id"), "thumb_url" to it.objects("media").firstOrNull()?.str("thumb_url")) })
            })
    }
    for (method in listOf("POST", "DELETE")) {
        routes += Route(method, "api/likes") { c ->
            val type = kindOf(c.q("likeable_type") ?: "")
            val id = c.qLong("likeable_id") ?: 0
            s.get(type + "s", id)
            s.relate("like", c.myId(), "$type:$id", method == "POST")
            if (method == "POST" && type == "post") s.notify(s.get("posts", id).long("user_id"), c.myId(), "like", id, "さんがあなたの投稿にいいねしました")
            if (method == "POST" && type == "comment") s.notify(s.get("comments", id).long("user_id"), c.myId(), "like_comment", s.get("comments", id).long("post_id"), "さんがあなたのコメントにいいねしました")
            null
        }
    }
    get("api/comments") { c ->
        val postId = c.qLong("post_id") ?: 0
        val older = c.q("older_than")
        val top = s.all("comments").filter { it.long("post_id") == postId && it.long("parent_id") == 0L }.sortedByDescending { it.long("id") }
            .filter { older == null || (older.toLongOrNull()?.let { o -> it.long("id") < o } ?: (it.str("timestamp") < older)) }
        mapOf("comments" to top.take(c.per()).map { s.comment(it, c.viewer) })
    }
    get("api/comments/{id}") { c -> mapOf("comment" to s.comment(s.get("comments", c.pathId("id")), c.viewer)) }
    post("api/comments") { c ->
        val post = s.get("posts", c.body.long("post_id"))
        if (post.get("is_comment_allowed")?.asBoolean == false) throw ApiError(403, "コメントは許可されていません")
        val parent = c.body.long("parent_comment_id").takeIf { it > 0 } ?: c.body.long("comment_id")
        val root = s.find("comments", parent)?.let { p -> if (p.long("parent_id") > 0) p.long("parent_id") else p.long("id") } ?: 0L
        val comment = s.insert("comments", obj("post_id" to post.long("id"), "user_id" to c.myId(), "content" to c.body.str("content"),
            "parent_id" to root, "reply_to_id" to parent, "timestamp" to now(), "created_at" to now(), "updated_at" to now()))
        s.notify(post.long("user_id"), c.myId(), "mypost_comment", post.long("id"), "さんがあなたの投稿にコメントしました")
        s.find("comments", parent)?.let { s.notify(it.long("user_id"), c.myId(), "reply_comment", post.long("id"), "さんがあなたのコメントに返信しました") }
        mapOf("comment" to s.comment(comment, c.viewer))
    }
    delete("api/comments/{comment_id}") { c ->
        val comment = s.get("comments", c.pathId("comment_id"))
        val postOwner = s.find("posts", comment.long("post_id"))?.long("user_id")
        if (comment.long("user_id") != c.myId() && postOwner != c.myId()) throw ApiError(403, "Forbidden")
        s.all("comments").removeIf { it.long("id") == comment.long("id") || it.long("parent_id") == comment.long("id") }
        null
    }

    // endregion

    // region post lists and home

    fun Call.postListItems(posts: List<JsonObject>): JsonObject {
        val (items, next) = chained(posts)
        return obj("post_list_items" to items.map { obj("type" to "post", "post" to s.post(it, viewer)) }, "chain_token" to next)
    }
    get("api/post_list_items") { c -> c.postListItems(c.postsOfType("search")) }
    get("api/post_list_items/by_topic") { c -> c.postListItems(s.visiblePosts(c.viewer).filter { postMatches(it, c.q("label").orEmpty()) }) }
    get("api/post_list_items/discovery") { c ->
        val (items, next) = c.chained(c.postsOfType("discovery"))
        obj("posts" to items.filter { it.str("post_format") != "movie_post" }.map { obj("item" to s.post(it, c.viewer)) },
            "movie_posts" to items.filter { it.str("post_format") == "movie_post" }.map { obj("item" to s.post(it, c.viewer)) },
            "chain_token" to next)
    }
    get("api/post_list_items/{posts_type}") { c -> c.postListItems(c.postsOfType(c.path("posts_type"))) }
    get("api/tabs") { c ->
        obj("tabs" to s.all("tabs").map { t -> s.bare(t, c.viewer).set("show_badge", t.get("show_badge")?.asBoolean == true && !s.has("read_tab", c.viewer, t.long("id"))) })
    }
    post("api/tabs/{tab_id}/read") { c -> s.relate("read_tab", c.myId(), c.pathId("tab_id")); null }
    // Version 4 reads the sections as stored; without the header the app reads the earlier form,
    // its trending posts section as kind and data.
    get("api/home_sections") { c ->
        val sections = s.all("home_sections").map { s.bare(it, c.viewer) }
        mapOf("home_sections" to if (c.version >= 4) sections else sections.filter { it.str("section_type") == "trending_posts" }
            .map { obj("kind" to "trending_posts", "data" to it.get("item")) })
    }
    get("api/small_banners") { c ->
        obj("banners" to s.all("small_banners").groupBy { it.long("group") }.values.map { group -> group.map { s.bare(it, c.viewer) } })
    }
    get("api/banners/in_session") { c ->
        val tab = c.qLong("tab_id")
        mapOf("banners" to s.all("banners").filter { tab == null || it.long("tab_id") == 0L || it.long("tab_id") == tab }.map { s.bare(it, c.viewer) })
    }
    get("api/messages") { c -> mapOf("messages" to s.all("messages").filter { !s.has("dismiss_message", c.viewer, it.long("id")) }.map { s.bare(it, c.viewer) }) }
    // The home's floating button: the first notification the user has not closed, or none.
    get("api/home_floating_button_notifications") { c ->
        obj("home_floating_button_notification" to s.all("home_floating_button_notifications")
            .firstOrNull { !s.has("close_home_floating_button", c.viewer, it.long("id")) }?.let { s.bare(it, c.viewer) })
    }
    post("api/home_floating_button_notifications/{id}/close") { c -> s.relate("close_home_floating_button", c.myId(), c.pathId("id")); null }
    get("api/point/referral/{hash_id}") { c -> obj("hash_id" to c.path("hash_id"), "user" to c.me?.let { s.user(it, c.viewer, false) }) }
    get("api/point_missions") { c ->
        val me = c.viewer
        val posted = s.all("posts").count { it.long("user_id") == me && s.isPosted(it) }
        val missions = s.all("point_missions").map { m ->
            val current = minOf(if (m.str("kind") == "post") posted else s.targets("like", me).size, m.long("total").toInt())
            s.bare(m, me).set("current", current)
        }
        obj("point_missions" to missions, "current_points" to missions.sumOf { it.long("current") * 10 })
    }
    get("api/hashtag_campaigns/{id}") { c -> mapOf("hashtag_campaign" to s.bare(s.get("hashtag_campaigns", c.pathId("id")), c.viewer)) }
    get("api/experiments") { c ->
        obj("experiments" to s.all("experiments").map { s.bare(it, c.viewer).set("uid", c.viewer.toString()) })
    }

    // endregion

    // region articles and notifications

    get("api/articles") { c -> mapOf("articles" to c.paged(s.all("articles").sortedByDescending { it.long("id") }).map { s.bare(it, c.viewer) }) }
    get("api/articles/{article_id}") { c ->
        val article = s.get("articles", c.pathId("article_id"))
        s.relate("view_article", c.viewer, article.long("id"))
        mapOf("article" to s.bare(article, c.viewer))
    }
    get("api/articles/{id}/next_articles") { c ->
        mapOf("articles" to s.all("articles").filter { it.long("id") < c.pathId("id") }.sortedByDescending { it.long("id") }.take(3).map { s.bare(it, c.viewer) })
    }
    put("api/articles/{article_id}") { c ->
        val article = s.get("articles", c.pathId("article_id"))
        article.set("view_count", ((article.str("view_count").toLongOrNull() ?: 0) + 1).toString())
        s.bare(article, c.viewer)
    }
    get("api/products/{product_id}/tieups") { c ->
        obj("articles" to s.all("articles").filter { a -> a.list("product_ids").any { it.asLong == c.pathId("product_id") } }.map { s.bare(it, c.viewer) })
    }
    get("api/announcements") { c ->
        mapOf("announcements" to c.paged(s.all("announcements").sortedByDescending { it.str("published_at") })
            .map { s.bare(it, c.viewer).set("is_read", s.has("read_announcement", c.viewer, it.long("id"))) })
    }
    get("api/announcements/{id}") { c ->
        val a = s.get("announcements", c.pathId("id"))
        mapOf("announcement" to s.bare(a, c.viewer).set("is_read", s.has("read_announcement", c.viewer, a.long("id"))))
    }
    post("api/announcements/{id}/read") { c -> s.relate("read_announcement", c.myId(), s.get("announcements", c.pathId("id")).long("id")); null }
    post("api/announcements/read_all") { c -> s.all("announcements").forEach { s.relate("read_announcement", c.myId(), it.long("id")) }; null }
    get("api/notifications/count") { c ->
        obj("total_unread_count" to s.unreadCount(c.myId()), "unread_announce_count" to s.unreadAnnounceCount(c.myId()))
    }
    put("api/notifications/read") { c -> s.all("notification_threads").filter { it.long("user_id") == c.myId() }.forEach { it.set("was_opened", true) }; null }
    put("api/notifications/open") { c ->
        s.all("notification_threads").filter { t -> t.long("user_id") == c.myId() && t.objects("notifications").any { it.long("id") == c.qLong("id") } }
            .forEach { it.set("was_opened", true) }
        null
    }
    get("api/notification_threads") { c ->
        val type = c.q("type")
        val threads = s.all("notification_threads").filter { it.long("user_id") == c.myId() }.sortedByDescending { it.long("id") }
            .filter { t ->
                when (type) {
                    null, "all" -> true
                    "like" -> t.str("notification_thread_type").startsWith("like")
                    "comment" -> t.str("notification_thread_type").contains("comment")
                    "follow" -> t.str("notification_thread_type") == "followed"
                    else -> t.str("notification_thread_type") == type
                }
            }
            .filter { c.q("filter_type")?.lowercase() != "unread" || !it.get("was_opened").asBoolean }
        mapOf("notification_threads" to c.paged(threads).map { s.thread(it, c.viewer) })
    }
    put("api/notification_threads/{id}/open") { c -> c.mine("notification_threads", c.pathId("id")).set("was_opened", true); null }
    get("api/notification_settings") { c ->
        val off = c.me?.list("_disabled_notifications")?.map { it.asString }.orEmpty()
        s.all("notification_settings").map { s.bare(it, c.viewer).set("is_enabled", it.str("content_type") !in off) }
    }
    put("api/notification_settings/0") { c ->
        val changes = c.body.objects("notification_settings").associate { it.str("content_type") to (it.get("is_enabled")?.asBoolean ?: true) }
        val off = c.me().list("_disabled_notifications").map { it.asString }.toMutableSet()
        changes.forEach { (type, on) -> if (on) off -= type else off += type }
        c.me().set("_disabled_notifications", off.toList())
        null
    }
    post("api/device_tokens") { c ->
        val token = c.body.child("device_token") ?: c.body
        s.all("device_tokens").removeIf { it.str("token") == token.str("token") }
        s.insert("device_tokens", token.deepCopy().set("user_id", c.viewer))
        null
    }
    post("api/inquiries") { c -> s.insert("inquiries", c.body.deepCopy().set("user_id", c.viewer).set("created_at", now())); null }

    // endregion

    // region logs, ads, uploads

    post("api/logs/event") { c -> c.logEvent(c.body.str("name"), c.body.get("params")); null }
    post("api/logs/bulk_event") { c -> c.body.objects("events").forEach { c.logEvent(it.str("name"), it.get("params")) }; null }
    post("api/products/color_analysis_close_logs") { c -> c.logEvent("color_analysis_close", null); null }
    post("api/products/skin_analysis_close_logs") { c -> c.logEvent("skin_analysis_close", null); null }
    post("api/referral_logs") { c -> c.logEvent("referral", mapOf("referral_link_id" to c.q("referral_link_id"))); null }
    post("api/debug/be_lpp") { c -> c.logEvent("debug_be_lpp", null); null }
    get("api/user_ad_frequencies/{ident}") { c ->
        val ad = s.all("ad_frequencies").firstOrNull { it.str("ident") == c.path("ident") }
        val shown = s.events.count { it.str("name") == "ad_shown:${c.path("ident")}" && it.long("user_id") == c.viewer }
        obj("can_show" to (ad != null && shown < ad.long("limit")), "unit_id" to ad?.str("unit_id").orEmpty())
    }
    put("api/user_ad_frequencies/{ident}") { c -> c.logEvent("ad_shown:${c.path("ident")}", null); null }
    post("api/presigned_urls") { c ->
        val count = c.q("count")?.toIntOrNull() ?: 1
        obj("urls" to (1..count).map {
            "${c.base}uploads/${c.q("type") ?: "file"}/${UUID.randomUUID()}.${c.q("extension") ?: "bin"}?signature=${UUID.randomUUID()}"
        })
    }
    get("api/users/{userId}/instagram/media") { c ->
        // The user's seeded media from the chain_token offset on; the cursor after the last page reads an empty page.
        val from = c.q("chain_token")?.toIntOrNull() ?: 0
        val media = s.all("instagram_media").filter { it.long("_user_id") == c.pathId("userId") }.drop(from).take(c.per())
        obj("data" to media.map { s.bare(it, c.viewer) }, "paging" to obj("cursors" to obj("after" to "${from + media.size}")))
    }
    get("api/users/{userId}/instagram/{mediaId}/media_children") { c ->
        // An album's images; a single image or video has none.
        val album = s.all("instagram_media").firstOrNull { it.str("id") == c.path("mediaId") }
        obj("data" to album?.objects("_children").orEmpty())
    }

    // endregion

    // region clips and folders

    for (method in listOf("POST", "DELETE")) {
        routes += Route(method, "api/clips") { c ->
            val type = kindOf(c.q("clippable_type") ?: "")
            val id = c.qLong("clippable_id") ?: 0
            s.relate("clip", c.myId(), "$type:$id", method == "POST")
            // A new clip goes into the user's default folder.
            if (method == "POST" && s.foldersWith(c.myId(), type, id).isEmpty()) s.defaultFolder(c.myId())?.let { f ->
                f.set("items", f.objects("items") + obj("type" to type, "id" to id))
            }
            if (method == "DELETE") s.foldersWith(c.myId(), type, id).forEach { f ->
                f.set("items", f.objects("items").filterNot { it.str("type") == type && it.long("id") == id })
            }
            if (method == "POST" && type == "post") s.find("posts", id)?.let { s.notify(it.long("user_id"), c.myId(), "like", id, "さんがあなたの投稿をクリップしました") }
            null
        }
    }
    get("api/clips/products_and_patterns") { c ->
        val targets = s.targets("clip", c.myId()).filter { !it.startsWith("post:") }
        c.clippedProducts(targets.map { obj("type" to it.substringBefore(':'), "id" to it.substringAfter(':').toLong()) })
    }
    get("api/clips/my_clip_counts") { c ->
        val targets = s.targets("clip", c.myId())
        obj("post_count" to targets.count { it.startsWith("post:") }, "product_and_pattern_count" to targets.count { !it.startsWith("post:") })
    }
    get("api/clips/{clippable_type}/{clip_id}/clip_folders") { c ->
        mapOf("folders" to c.paged(s.foldersWith(c.myId(), kindOf(c.path("clippable_type")), c.pathId("clip_id"))).map { s.folder(it, c.viewer) })
    }
    delete("api/clips/{clippable_type}/{clip_id}/clip_folder_clips") { c ->
        val type = kindOf(c.path("clippable_type"))
        for (id in c.body.list("folder_ids").map { it.asLong }) {
            val folder = c.mine("clip_folders", id)
            folder.set("items", folder.objects("items").filterNot { it.str("type") == type && it.long("id") == c.pathId("clip_id") })
        }
        null
    }
    get("api/users/{user_id}/clip_folders") { c ->
        val id = c.pathId("user_id")
        val status = c.q("status") ?: if (id == c.viewer) null else "public"
        mapOf("folders" to c.paged(s.all("clip_folders").filter { it.long("user_id") == id && (status == null || it.str("status") == status) }
            .sortedBy { it.long("display_order") }).map { s.folder(it, c.viewer) })
    }
    post("api/clip_folders") { c ->
        val body = c.body.child("clip_folder") ?: throw ApiError(422, "clip_folder is missing")
        // A folder the user makes has no code: only the default and best-cosme folders carry one.
        val folder = s.insert("clip_folders", obj("user_id" to c.myId(), "name" to body.str("name"), "description" to body.str("description"),
            "status" to body.str("status").ifEmpty { "private" }, "code" to "", "items" to emptyList<Any>(),
            "display_order" to s.all("clip_folders").count { it.long("user_id") == c.myId() }))
        mapOf("clip_folder" to s.folder(folder, c.viewer))
    }
    get("api/clip_folders/{id}") { c ->
        val folder = s.get("clip_folders", c.pathId("id"))
        if (folder.str("status") != "public" && folder.long("user_id") != c.viewer) throw ApiError(404, "Not Found")
        if (c.viewer != folder.long("user_id")) s.relate("view_folder", c.viewer, folder.long("id"))
        mapOf("clip_folder" to s.folder(folder, c.viewer))
    }
    put("api/clip_folders/{id}") { c ->
        val folder = c.mine("clip_folders", c.pathId("id"))
        val body = c.body.child("clip_folder") ?: JsonObject()
        for (key in listOf("name", "description", "status")) body.get(key)?.let { folder.add(key, it) }
        mapOf("clip_folder" to s.folder(folder, c.viewer))
    }
    delete("api/clip_folders/{id}") { c ->
        val folder = c.mine("clip_folders", c.pathId("id"))
        s.delete("clip_folders", folder.long("id"))
        mapOf("clips" to folder.objects("items").map { obj("clippable_type" to it.str("type"), "clippable_id" to it.long("id")) })
    }
    post("api/clip_folder/bulk_update") { c ->
        for (change in c.body.objects("clip_folders")) {
            val folder = c.mine("clip_folders", change.long("id"))
            folder.set("display_order", change.long("display_order"))
            change.str("status").takeIf { it.isNotEmpty() }?.let { folder.set("status", it) }
        }
        null
    }
    post("api/clip_folders/{id}/clip_folder_clips") { c -> c.folderItems(c.mine("clip_folders", c.pathId("id")), true); null }
    delete("api/clip_folders/{id}/clip_folder_clips") { c -> c.folderItems(c.mine("clip_folders", c.pathId("id")), false); null }
    get("api/clip_folders/{id}/posts") { c ->
        val folder = s.get("clip_folders", c.pathId("id"))
        mapOf("posts" to c.posts(postsOf(folder.objects("items").filter { it.str("type") == "post" }.map { it.long("id") })))
    }
    get("api/clip_folders/{id}/products_and_patterns") { c -> c.clippedProducts(s.get("clip_folders", c.pathId("id")).objects("items")) }
    fun clippable(path: String, source: (Call) -> List<JsonObject>) = get("api/clip_folders/{id}/$path") { c ->
        val inFolder = s.get("clip_folders", c.pathId("id")).objects("items").filter { it.str("type") == "post" }.map { it.long("id") }
        obj("posts" to c.posts(source(c).filter { it.long("id") !in inFolder }))
    }
    clippable("clippable_user_posts") { c -> s.all("posts").filter { it.long("user_id") == c.myId() && s.isPosted(it) }.sortedByDescending { it.long("id") } }
    clippable("clippable_viewed_posts") { c -> postsOf(ids(s.targets("view", c.myId()))) }
    clippable("clippable_liked_posts") { c -> postsOf(refs("post", s.targets("like", c.myId()))) }
    get("api/clip_folders/{id}/products/{product_id}/product_and_pattern_ids") { c ->
        // Id 0 is the user's default folder, where the pattern picker starts.
        val folder = if (c.pathId("id") == 0L) s.defaultFolder(c.myId())!!
            else s.get("clip_folders", c.pathId("id"))
        val product = s.get("products", c.pathId("product_id"))
        val patterns = product.objects("patterns").map { it.long("id") }
        val items = folder.objects("items")
        obj("clip_folder" to s.folder(folder, c.viewer),
            "products" to items.filter { it.str("type") == "product" && it.long("id") == product.long("id") }.map { it.long("id") },
            "product_patterns" to items.filter { it.str("type") == "product_pattern" && it.long("id") in patterns }.map { it.long("id") })
    }
    put("api/clip_folders/{id}/products/{product_id}/product_and_pattern_ids") { c ->
        val folder = c.mine("clip_folders", c.pathId("id"))
        val product = s.get("products", c.pathId("product_id"))
        val patterns = product.objects("patterns").map { it.long("id") }
        folder.set("items", folder.objects("items").filterNot {
            (it.str("type") == "product" && it.long("id") == product.long("id")) || (it.str("type") == "product_pattern" && it.long("id") in patterns)
        })
        c.folderItems(folder, true)
        null
    }

    // endregion

    // region brands, products, rankings, search

    get("api/brands") { c ->
        val text = c.q("text")
        mapOf("brands" to c.paged(s.all("brands").filter { text == null || it.str("name").contains(text, true) || it.str("name_kana").contains(text, true) }
            .filter { c.q("only_commerce_brand") != "true" || it.get("shop_exists")?.asBoolean == true })
            .map { s.brand(it, c.viewer) })
    }
    get("api/brands/{brand}") { c ->
        c.path("brand").toLongOrNull()?.let { return@get s.brand(s.get("brands", it), c.viewer) }
        val posts = { b: JsonObject -> s.all("products").filter { it.long("brand_id") == b.long("id") }.sumOf { s.tagsOf(it.long("id")).size } }
        mapOf("brands" to c.paged(s.all("brands").sortedByDescending(posts)).map { s.brand(it, c.viewer) })
    }
    get("api/brands/popular_by_age") { c ->
        val age = c.qLong("age_type")
        val count = { b: JsonObject ->
            s.all("posts").filter { p -> age == null || s.find("users", p.long("user_id"))?.long("age_type") == age }
                .count { p -> p.objects("product_tags").any { s.find("products", it.long("product_id"))?.long("brand_id") == b.long("id") } }
        }
        mapOf("brands" to c.paged(s.all("brands").sortedByDescending(count)).map { s.brand(it, c.viewer) })
    }
    get("api/brands_suggested") { c ->
        val categories = c.qList("affinity_category_ids").mapNotNull { it.toLongOrNull() }
            .flatMap { id -> s.find("affinity_categories", id)?.list("category_ids")?.map { it.asLong }.orEmpty() }.flatMap { s.categoryTree(it) }.toSet()
        val brands = s.all("brands").filter { b ->
            categories.isEmpty() || s.all("products").any { it.long("brand_id") == b.long("id") && it.long("category_id") in categories }
        }
        obj("brands" to c.paged(brands).map { s.brand(it, c.viewer) })
    }
    post("api/brands") { c ->
        val name = c.body.str("name").ifBlank { throw ApiError(422, "ブランド名を入力してください") }
        val brand = s.all("brands").firstOrNull { it.str("name") == name }
            ?: s.insert("brands", obj("name" to name, "image_url" to "/media/brand.png", "cover_image_url" to "/media/brand-cover.png",
                "description" to "", "official_url" to "", "is_reviewing" to true))
        obj("brand" to s.brand(brand, c.viewer))
    }
    get("api/brands/{brand_id}/recommended_posts") { c ->
        val id = c.pathId("brand_id")
        mapOf("posts" to c.posts(s.visiblePosts(c.viewer).filter { p ->
            p.objects("product_tags").any { s.find("products", it.long("product_id"))?.long("brand_id") == id }
        }.sortedByDescending(::score)))
    }
    get("api/brands/{brand_id}/recommended_products") { c ->
        mapOf("products" to c.products(s.all("products").filter { it.long("brand_id") == c.pathId("brand_id") }.sortedByDescending(::productScore)))
    }
    get("api/brands/{brand_id}/sample_campaigns") { c ->
        s.all("sample_campaigns").filter { it.long("brand_id") == c.pathId("brand_id") }.map { s.bare(it, c.viewer) }
    }
    get("api/products") { c -> mapOf("products" to c.products(c.filterProducts(s.all("products")))) }
    get("api/products/count") { c ->
        mapOf("search_counts" to obj("products" to c.filterProducts(s.all("products")).size,
            "posts" to c.filterPosts(s.visiblePosts(c.viewer)).size))
    }
    get("api/products/week_released") { c ->
        val from = c.q("date") ?: c.q("from")
        val products = s.all("products").filter { it.str("release_date").isNotEmpty() && (from == null || it.str("release_date") >= from) }
        mapOf("products" to c.filterProducts(products).sortedBy { it.str("release_date") }.map { s.product(it, c.viewer) })
    }
    get("api/products/recommended_in_search") { c ->
        mapOf("recommended_product_sections" to s.all("categories").filter { it.long("parent_id") == 0L }.mapNotNull { cat ->
            val tree = s.categoryTree(cat.long("id"))
            val products = s.all("products").filter { it.long("category_id") in tree }.sortedByDescending(::productScore)
            products.firstOrNull()?.let { top ->
                obj("related_product" to s.product(top, c.viewer), "recommended_products" to products.drop(1).map { s.product(it, c.viewer) },
                    "text" to "${cat.str("name")}の人気アイテム", "subtext" to "")
            }
        })
    }
    get("api/products/barcode_searches") { c ->
        val code = c.q("jan_code").orEmpty()
        val product = s.all("products").firstOrNull { p -> p.str("jan_code") == code || p.objects("patterns").any { it.str("jan_code") == code } }
        obj("text" to code, "product" to product?.let { obj("id" to it.long("id"), "patterns" to s.product(it, c.viewer).get("patterns")) },
            "product_pattern_id" to product?.objects("patterns")?.firstOrNull { it.str("jan_code") == code }?.long("id"))
    }
    get("api/products/{product}") { c ->
        val id = c.path("product").toLongOrNull()
        if (id == null) {
            val type = c.path("product")
            val products = when (type) {
                "clipped" -> refs("product", s.targets("clip", c.myId())).mapNotNull { s.find("products", it) }
                "brand", "recommended_by_brand" -> s.all("products").filter { it.long("brand_id") == c.qLong("brand_id") }
                else -> s.all("products")
            }
            return@get mapOf("products" to c.products(c.filterProducts(products)))
        }
        val product = s.get("products", id)
        if (c.viewer != 0L) s.relate("view_product", c.viewer, id)
        obj("product" to s.product(product, c.viewer), "show_color_diagnosis" to false, "show_skin_diagnosis" to false, "diagnosed_pattern_id" to null)
    }
    post("api/products") { c ->
        val body = c.body.child("product") ?: throw ApiError(422, "product is missing")
        val brand = s.get("brands", body.long("brand_id"))
        val product = s.insert("products", obj("name" to body.str("name"), "brand_id" to brand.long("id"), "category_id" to body.long("category_id"),
            "user_id" to c.myId(), "is_reviewing" to true, "image_url" to "/media/product.png", "thumbnail_url" to "/media/product.png",
            "small_image_url" to "/media/product.png", "description" to "", "patterns" to emptyList<Any>()))
        mapOf("product" to s.product(product, c.viewer))
    }
    get("api/users/{user_id}/products") { c ->
        val ids = s.all("posts").filter { it.long("user_id") == c.pathId("user_id") && s.isPosted(it) }.sortedByDescending { it.long("id") }
            .flatMap { p -> p.objects("product_tags").map { it.long("product_id") } }.distinct()
        mapOf("products" to c.products(c.filterProducts(ids.mapNotNull { s.find("products", it) }).let { f -> ids.mapNotNull { id -> f.firstOrNull { it.long("id") == id } } }))
    }
    get("api/products/{product_id}/clipped_status") { c -> obj("is_clipped" to s.has("clip", c.viewer, "product:${c.pathId("product_id")}")) }
    get("api/products/{product_id}/product_element_list") { c ->
        val product = s.get("products", c.pathId("product_id"))
        val elements = product.list("elements").map { it.asString }
        obj("all_element_list" to obj("element_list" to elements), "allergy_causing_element_list" to obj("element_list" to emptyList<String>()),
            "element_list_for_skin_type_list" to emptyList<Any>(), "category_element_list" to product.list("category_element_list"), "caution" to "")
    }
    get("api/products/{product_id}/foundation_analysis") { c ->
        val product = s.get("products", c.pathId("product_id"))
        obj("color_maps" to product.objects("patterns").mapIndexed { i, p ->
            obj("x" to i * 0.2, "y" to 0.5, "color" to p.long("color"), "product_pattern_name" to p.str("name"),
                "product_pattern_short_name" to p.str("name"), "product_pattern_id" to p.long("id"), "product_id" to product.long("id"))
        }, "product_features" to emptyList<Any>())
    }
    get("api/product_patterns/{id}/redirect_to_product") { c ->
        mapOf("product" to s.product(productOfPattern(c.pathId("id")) ?: throw ApiError(404, "Not Found"), c.viewer))
    }
    post("api/in_stock_request") { c -> s.relate("in_stock_request", c.myId(), s.get("products", c.qLong("product_id") ?: 0).long("id")); null }
    get("api/commerce/status") { c ->
        val me = c.me
        obj("should_notice" to false, "products_in_cart_count" to 0, "points" to (me?.long("_points") ?: 0), "commerce_coupons" to (me?.list("_coupons") ?: emptyList()))
    }
    get("api/commerce_products/{commerce_id}/product") { c ->
        val id = c.pathId("commerce_id")
        val product = s.all("products").firstOrNull { it.child("commerce")?.long("id") == id } ?: s.get("products", id)
        obj("product" to obj("product" to s.product(product, c.viewer), "show_color_diagnosis" to false, "show_skin_diagnosis" to false),
            "selected_pattern_id" to (product.objects("patterns").firstOrNull()?.long("id") ?: 0))
    }
    get("api/commerce/products") { c ->
        val (items, next) = c.chained(s.all("products").filter { it.has("commerce") })
        obj("products" to items.map { s.product(it, c.viewer) }, "chain_token" to next)
    }
    get("api/categories") { c -> mapOf("categories" to s.all("categories").filter { it.long("parent_id") == 0L }.map { s.category(it) }) }
    get("api/rankings/product") { c ->
        mapOf("ranking" to c.categoryRanking(c.qLong("category_id")?.let { s.find("categories", it) }))
    }
    get("api/rankings/product_daily") { c -> mapOf("ranking" to obj("items" to c.rankingItems(c.qLong("category_id")))) }
    get("api/rankings/all_category_product") { c ->
        obj("rankings" to s.all("categories").filter { it.long("parent_id") == 0L }.map { c.categoryRanking(it) })
    }
    get("api/rankings/{rankings_type}") { c ->
        // weekly and monthly rank users by the posts (and the likes and clips on them) of the last
        // 7 or 30 days up to the newest post.
        val days = mapOf("weekly" to 7L, "monthly" to 30L)[c.path("rankings_type")]
            ?: return@get mapOf("rankings" to s.all("categories").filter { it.long("parent_id") == 0L }.map { c.categoryRanking(it) })
        val posts = s.all("posts").filter(s::isPosted)
        val end = posts.maxOfOrNull { OffsetDateTime.parse(it.str("timestamp")) } ?: OffsetDateTime.now()
        val recent = posts.filter { OffsetDateTime.parse(it.str("timestamp")) > end.minusDays(days) }
        val users = recent.groupBy { it.long("user_id") }.mapValues { (_, mine) -> mine.sumOf { 1 + score(it) } }
            .entries.sortedByDescending { it.value }.mapNotNull { (id, _) -> s.find("users", id) }
        mapOf("rankings" to users.mapIndexed { i, u -> obj("rank" to i + 1, "user" to s.user(u, c.viewer)) })
    }
    get("api/rankings/{category_id}/filters") { c -> obj("filters" to s.all("ranking_filters").map { s.bare(it, c.viewer) }) }
    get("api/ranking_category_banner") { c ->
        val banner = s.all("ranking_category_banners").firstOrNull { it.long("category_id") == c.qLong("category_id") }
        mapOf("ranking_category_banner" to (banner?.let { s.bare(it, c.viewer) } ?: JsonObject()))
    }
    get("api/ranking_category_promotion") { c ->
        val tree = c.qLong("category_id")?.let(s::categoryTree)
        mapOf("product" to s.all("products").filter { tree == null || it.long("category_id") in tree }.maxByOrNull(::productScore)?.let { s.product(it, c.viewer) })
    }
    get("api/search_suggestions") { c ->
        val text = c.q("text").orEmpty()
        val words = (s.all("products").map { it.str("name") } + s.all("brands").map { it.str("name") } + s.all("tags").map { "#" + it.str("name") })
            .filter { it.contains(text, true) }.distinct()
        obj("keywords" to words.take(c.q("size")?.toIntOrNull() ?: 10).map { obj("keyword" to it) })
    }
    get("api/search_suggestions/for_bestcosme_registration") { c ->
        obj("search_suggestions" to s.all("products").sortedByDescending(::productScore).mapNotNull { s.find("categories", it.long("category_id")) }
            .distinct().take(5).map { obj("display_text" to it.str("name"), "category_id" to it.long("id")) })
    }
    fun savedSearches(c: Call) = obj("saved_searches" to s.all("saved_searches").filter { it.long("user_id") == c.myId() }
        .sortedByDescending { it.long("id") }.take(c.q("limit")?.toIntOrNull() ?: 100).map { saved ->
            val products = s.all("products").filter { p ->
                val cond = saved.child("sort_and_condition")?.child("conditions")
                cond == null || ((cond.child("brand")?.long("id") ?: p.long("brand_id")) == p.long("brand_id") &&
                    (cond.child("category")?.long("id")?.let { p.long("category_id") in s.categoryTree(it) } ?: true))
            }
            s.bare(saved, c.viewer).set("results", products.take(3).map { obj("id" to it.long("id"), "thumb_url" to it.str("image_url")) })
        })
    get("api/saved_searches") { c -> savedSearches(c) }
    post("api/saved_searches") { c ->
        s.insert("saved_searches", obj("user_id" to c.myId(), "name" to c.body.str("name"), "sort_and_condition" to c.body.get("sort_and_condition")))
        savedSearches(c)
    }
    delete("api/saved_searches/{id}") { c -> s.delete("saved_searches", c.mine("saved_searches", c.pathId("id")).long("id")); null }

    // endregion

    return routes
}
