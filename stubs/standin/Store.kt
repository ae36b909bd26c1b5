/*
 * Stand-in for the app's backend, which can't be had here: the in-memory state of the stand-in
 * server (records by kind, seeded from seed.json, and the relations between users and records),
 * and how each kind of record reads to a given user. Keys starting with "_" are kept private; a
 * key "$posts": [ids] (or "$post": id, "$users", ...) in a stored record reads as the rendered
 * records of that kind.
 */
package standin

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlin.math.roundToInt

/** A relation: user [from] has [kind] (follow, like, clip, block, ...) towards [to]. */
data class Rel(val kind: String, val from: Long, val to: String)

fun JsonObject.long(key: String): Long = get(key)?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L

fun JsonObject.str(key: String): String = get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""

fun JsonObject.list(key: String): List<JsonElement> = get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty()

fun JsonObject.objects(key: String): List<JsonObject> = list(key).filter { it.isJsonObject }.map { it.asJsonObject }

/** The object under [key], or null when there is none (or JSON null). */
fun JsonObject.child(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject

fun JsonObject.set(key: String, value: Any?): JsonObject = apply { add(key, toJson(value)) }

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = toJson(mapOf(*pairs)).asJsonObject

/** The current time as the app reads dates, e.g. 2024-04-01T10:00:00+09:00. */
fun now(): String = OffsetDateTime.now(ZoneOffset.ofHours(9)).truncatedTo(ChronoUnit.SECONDS)
    .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

/** The items of 1-based page [page], [per] to a page. */
fun <T> page(items: List<T>, page: Int, per: Int): List<T> = items.drop((maxOf(page, 1) - 1) * per).take(per)

class Store(seed: JsonObject) {
    private val tables = HashMap<String, MutableList<JsonObject>>()
    private val relations = LinkedHashSet<Rel>()
    private val lastIds = HashMap<String, Long>()

    /** Bytes put to presigned URLs, by path under /uploads/. */
    val uploads = HashMap<String, ByteArray>()

    /** Everything the log endpoints received, oldest first. */
    val events = mutableListOf<JsonObject>()

    init {
        for ((kind, value) in seed.entrySet()) {
            if (kind == "relations") {
                value.asJsonArray.forEach { val r = it.asJsonArray; relations += Rel(r[0].asString, r[1].asLong, r[2].asString) }
            } else {
                tables[kind] = value.asJsonArray.map { it.asJsonObject }.toMutableList()
            }
        }
    }

    // region records

    fun all(kind: String): MutableList<JsonObject> = tables.getOrPut(kind) { mutableListOf() }

    fun find(kind: String, id: Long): JsonObject? = all(kind).firstOrNull { it.long("id") == id }

    fun get(kind: String, id: Long): JsonObject = find(kind, id) ?: throw ApiError(404, "Not Found")

    /** Adds [record] under the next id of its kind; ids of deleted records are not given again. */
    fun insert(kind: String, record: JsonObject): JsonObject {
        val id = maxOf(lastIds[kind] ?: 0L, all(kind).maxOfOrNull { it.long("id") } ?: 0L) + 1
        lastIds[kind] = id
        record.addProperty("id", id)
        all(kind).add(record)
        return record
    }

    fun delete(kind: String, id: Long) = all(kind).removeIf { it.long("id") == id }

    fun userByToken(token: String?): JsonObject? =
        token?.takeIf { it.isNotEmpty() }?.let { t -> all("users").firstOrNull { it.str("_token") == t } }

    /** Gives [user] a fresh token, which later calls carry as their bearer token. */
    fun issueToken(user: JsonObject): String = UUID.randomUUID().toString().also { user.addProperty("_token", it) }

    // endregion

    // region relations

    fun has(kind: String, from: Long, to: Any) = Rel(kind, from, to.toString()) in relations

    fun relate(kind: String, from: Long, to: Any, on: Boolean = true) {
        val rel = Rel(kind, from, to.toString())
        relations -= rel
        if (on) relations += rel
    }

    /** What [from] has [kind] towards, newest first. */
    fun targets(kind: String, from: Long): List<String> =
        relations.filter { it.kind == kind && it.from == from }.map { it.to }.reversed()

    /** Who has [kind] towards [to], newest first. */
    fun sources(kind: String, to: Any): List<Long> =
        relations.filter { it.kind == kind && it.to == to.toString() }.map { it.from }.reversed()

    fun count(kind: String, to: Any) = relations.count { it.kind == kind && it.to == to.toString() }

    /** Drops a user's relations both ways, as when the account is deleted. */
    fun forget(userId: Long) {
        relations.removeIf { it.from == userId || (it.kind in setOf("follow", "watch", "block", "mute") && it.to == "$userId") }
    }

    /** Drops every relation to a deleted post. */
    fun forgetPost(postId: Long) {
        relations.removeIf { it.to == "post:$postId" || (it.kind in setOf("view", "pin", "dislike") && it.to == "$postId") }
    }

    // endregion

    // region reading

    fun isPosted(post: JsonObject) = post.str("status").ifEmpty { "posted" } == "posted"

    /** Posts [me] may see, newest first: posted and due, not from users blocked or muted either way, not disliked or muted. */
    fun visiblePosts(me: Long): List<JsonObject> {
        val hidden = targets("block", me) + targets("mute", me) + sources("block", me).map { it.toString() }
        val disliked = targets("dislike", me)
        val keywords = find("users", me)?.list("_muted_keywords")?.map { it.asString }.orEmpty()
        val ages = find("users", me)?.list("_muted_age_types")?.map { it.asInt }.orEmpty()
        return all("posts").filter { post ->
            val author = find("users", post.long("user_id"))
            isPosted(post) && author != null && post.long("user_id").toString() !in hidden &&
                post.str("scheduled_at").let { it.isEmpty() || OffsetDateTime.parse(it) <= OffsetDateTime.now() } &&
                post.long("id").toString() !in disliked && keywords.none { post.str("text").contains(it) } &&
                (post.long("user_id") == me || author.long("age_type").toInt() !in ages)
        }.sortedByDescending { it.long("id") }
    }

    /** The product tags of posted posts that name [productId]. */
    fun tagsOf(productId: Long): List<JsonObject> = all("posts").filter(::isPosted)
        .flatMap { it.objects("product_tags") }.filter { it.long("product_id") == productId }

    fun folderItems(folder: JsonObject): List<JsonObject> = folder.objects("items")

    /** [me]'s folders that hold the item. */
    fun foldersWith(me: Long, type: String, id: Long): List<JsonObject> = all("clip_folders")
        .filter { f -> f.long("user_id") == me && folderItems(f).any { it.str("type") == type && it.long("id") == id } }

    /** [me]'s default folder, where a clip goes. */
    fun defaultFolder(me: Long): JsonObject? = all("clip_folders").firstOrNull { it.long("user_id") == me && it.str("code") == "default" }

    fun render(kind: String, record: JsonObject, me: Long): JsonObject = when (kind) {
        "users" -> user(record, me)
        "posts" -> post(record, me)
        "products" -> product(record, me)
        "brands" -> brand(record, me)
        "categories" -> category(record)
        "comments" -> comment(record, me)
        "clip_folders" -> folder(record, me)
        "notification_threads" -> thread(record, me)
        else -> bare(record, me)
    }

    /** A copy without private keys, with "$kind" references read as rendered records. */
    fun bare(record: JsonObject, me: Long): JsonObject {
        val copy = JsonObject()
        for ((key, value) in record.entrySet()) {
            when {
                key.startsWith("_") -> Unit
                key.startsWith("$") -> {
                    val name = key.drop(1)
                    val kind = if (name.endsWith("s")) name else name + "s"
                    val rows = (if (value.isJsonArray) value.asJsonArray.toList() else listOf(value))
                        .filter { !it.isJsonNull }.mapNotNull { find(kind, it.asLong) }.map { render(kind, it, me) }
                    copy.add(name, if (name.endsWith("s")) toJson(rows) else toJson(rows.firstOrNull()))
                }
                value.isJsonObject -> copy.add(key, bare(value.asJsonObject, me))
                value.isJsonArray -> copy.add(key, toJson(value.asJsonArray.map { if (it.isJsonObject) bare(it.asJsonObject, me) else it }))
                else -> copy.add(key, value)
            }
        }
        return copy
    }

    /** A user as [me] sees them: counts and relations computed; email and login type only for oneself. */
    fun user(user: JsonObject, me: Long, full: Boolean = true): JsonObject {
        val id = user.long("id")
        val posts = all("posts").filter { it.long("user_id") == id && isPosted(it) }
        val keys = posts.map { "post:${it.long("id")}" }
        return bare(user, me).apply {
            set("followings_count", targets("follow", id).size)
            set("followers_count", count("follow", id))
            set("post_count", posts.size)
            set("product_count", posts.flatMap { p -> p.objects("product_tags").map { it.long("product_id") } }.distinct().size)
            set("liked_count", keys.sumOf { count("like", it) })
            set("like_count", keys.sumOf { count("like", it) })
            set("clipped_count", keys.sumOf { count("clip", it) })
            set("clip_folder_count", all("clip_folders").count { it.long("user_id") == id && (id == me || it.str("status") == "public") })
            set("is_in_my_following", has("follow", me, id))
            set("is_in_my_follower", has("follow", id, me))
            set("is_in_blocking", has("block", me, id))
            set("is_in_my_watching", has("watch", me, id))
            set("is_in_muting", has("mute", me, id))
            set("is_in_muted", has("mute", id, me))
            if (id == me) {
                set("is_me", true)
                set("email", user.str("_email").ifEmpty { null })
                set("login_type", user.str("_login_type"))
                set("unread_notification_count", unreadCount(me))
                if (full) set("favorite_brands", targets("favorite_brand", me).mapNotNull { find("brands", it.toLong()) }.map { brand(it, me) })
            }
        }
    }

    fun unreadCount(me: Long): Int = all("notification_threads").count { it.long("user_id") == me && !it.get("was_opened").asBoolean } +
        unreadAnnounceCount(me)

    /** The announcements [me] has not read. */
    fun unreadAnnounceCount(me: Long): Int = all("announcements").count { !has("read_announcement", me, it.long("id")) }

    /** A post as [me] sees it: author, counts, whether [me] liked it, and its tagged products. */
    fun post(post: JsonObject, me: Long): JsonObject {
        val id = post.long("id")
        val key = "post:$id"
        return bare(post, me).apply {
            find("users", post.long("user_id"))?.let { set("user", user(it, me, full = false)) }
            set("like_count", count("like", key))
            set("is_liked", has("like", me, key))
            set("clip_count", count("clip", key))
            set("folder_count", foldersWith(me, "post", id).size)
            set("comment_count", all("comments").count { it.long("post_id") == id })
            set("is_pinned", has("pin", post.long("user_id"), id))
            // Only a post the seed marks as sample-boosted (an ad) carries the PR label.
            set("is_sample_boosting", post.get("is_sample_boosting")?.asBoolean ?: false)
            val comments = all("comments").filter { it.long("post_id") == id && it.long("parent_id") == 0L }
            set("comments", comments.takeLast(2).map { comment(it, me) })
            set("product_tags", post.objects("product_tags").mapNotNull { tag ->
                val product = find("products", tag.long("product_id")) ?: return@mapNotNull null
                val ids = tag.list("pattern_ids").map { it.asLong }
                bare(tag, me).set("product", product(product, me)).set("product_patterns",
                    product.objects("patterns").filter { it.long("id") in ids }.map { pattern(it, product, tag) })
            })
            set("products", post.objects("product_tags").mapNotNull { find("products", it.long("product_id")) }.map { product(it, me) })
        }
    }

    private fun pattern(pattern: JsonObject, product: JsonObject, tag: JsonObject?) = pattern.deepCopy().apply {
        set("post_count", tagsOf(product.long("id")).count { t -> t.list("pattern_ids").any { it.asLong == pattern.long("id") } })
        set("thumbnail_url", pattern.str("image_url"))
        set("brand_name", find("brands", product.long("brand_id"))?.str("name"))
        tag?.let { set("rate", it.long("rate")).set("channel", it.get("channel")).set("provider", it.get("provider")) }
    }

    /** A product with its brand, category and patterns, and counts and rating from the posts that tag it. */
    fun product(product: JsonObject, me: Long): JsonObject {
        val id = product.long("id")
        val tags = tagsOf(id)
        return bare(product, me).apply {
            find("brands", product.long("brand_id"))?.let { set("brand", brand(it, me)).set("brand_name", it.str("name")) }
            find("categories", product.long("category_id"))?.let { set("category", category(it)) }
            set("post_count", tags.size)
            if (tags.isNotEmpty()) set("rate", (tags.map { it.long("rate") }.average() * 10).roundToInt() / 10.0)
            set("clip_count", count("clip", "product:$id"))
            set("like_count", count("clip", "product:$id"))
            set("folder_count", foldersWith(me, "product", id).size)
            set("patterns", product.objects("patterns").map { pattern(it, product, null) })
            set("product_pattern_count", product.objects("patterns").size)
            set("rate_distribution", (1..7).map { r -> obj("rate" to r, "count" to tags.count { it.long("rate") == r.toLong() }) })
            set("has_requested", has("in_stock_request", me, id))
        }
    }

    fun brand(brand: JsonObject, me: Long): JsonObject = bare(brand, me).apply {
        set("is_in_favorite", has("favorite_brand", me, brand.long("id")))
        all("users").firstOrNull { it.long("brand_id") == brand.long("id") }?.let { set("brand_user", user(it, me, full = false)) }
    }

    fun ancestors(category: JsonObject): List<JsonObject> =
        generateSequence(find("categories", category.long("parent_id"))) { find("categories", it.long("parent_id")) }.toList().reversed()

    /** [categoryId] and every category under it. */
    fun categoryTree(categoryId: Long): Set<Long> =
        setOf(categoryId) + all("categories").filter { it.long("parent_id") == categoryId && it.long("id") != categoryId }
            .flatMap { categoryTree(it.long("id")) }

    fun category(category: JsonObject): JsonObject = category.deepCopy().apply {
        set("categories", all("categories").filter { it.long("parent_id") == category.long("id") }.map { category(it) })
        set("ancestors", ancestors(category).map { it.deepCopy() })
        set("root_category_id", (ancestors(category).firstOrNull() ?: category).long("id"))
        if (str("display_name").isEmpty()) set("display_name", category.str("name"))
    }

    /** A comment with its author, likes and replies. */
    fun comment(comment: JsonObject, me: Long): JsonObject = bare(comment, me).apply {
        val id = comment.long("id")
        find("users", comment.long("user_id"))?.let { set("user", user(it, me, full = false)) }
        set("is_liked", has("like", me, "comment:$id"))
        set("like_count", count("like", "comment:$id"))
        set("children_comments", all("comments").filter { it.long("parent_id") == id }.map { comment(it, me) })
    }

    /** The image that stands for a folder item: a post's first medium, a product's or pattern's image. */
    fun itemImage(item: JsonObject): String? = when (item.str("type")) {
        "post" -> find("posts", item.long("id"))?.objects("media")?.firstOrNull()?.str("thumb_url")
        "product" -> find("products", item.long("id"))?.str("image_url")
        else -> all("products").flatMap { it.objects("patterns") }.firstOrNull { it.long("id") == item.long("id") }?.str("image_url")
    }

    /** A clip folder with counts and thumbnails read from its items. */
    fun folder(folder: JsonObject, me: Long): JsonObject {
        val items = folderItems(folder)
        val owner = find("users", folder.long("user_id"))
        return bare(folder, me).apply {
            remove("items")
            set("post_count", items.count { it.str("type") == "post" })
            set("product_count", items.count { it.str("type") == "product" })
            set("product_pattern_count", items.count { it.str("type") == "product_pattern" })
            set("image_urls", items.mapNotNull { itemImage(it) }.take(4))
            set("user_name", owner?.str("name"))
            set("user_img_url", owner?.child("profile_image")?.str("thumb_url"))
            set("like_count", count("like", "clip_folder:${folder.long("id")}"))
            set("is_liked", has("like", me, "clip_folder:${folder.long("id")}"))
            set("view_count", count("view_folder", folder.long("id")))
        }
    }

    /** A notification thread with the users who acted and the post it is about. */
    fun thread(thread: JsonObject, me: Long): JsonObject = bare(thread, me).apply {
        find("posts", thread.long("post_id"))?.let { set("post", post(it, me)) }
        set("notifications", thread.objects("notifications").map { n ->
            bare(n, me).apply { find("users", n.long("user_id"))?.let { set("user", user(it, me, full = false)) } }
        })
    }

    /** Tells [ownerId] that [actorId] acted on their post (or on them, for a follow). */
    fun notify(ownerId: Long, actorId: Long, type: String, postId: Long?, content: String) {
        if (ownerId == actorId || find("users", ownerId) == null) return
        val actor = find("users", actorId)?.str("nickname").orEmpty()
        val thread = insert("notification_threads", obj(
            "user_id" to ownerId, "notification_thread_type" to type, "post_id" to postId, "was_opened" to false,
            "timestamp" to now(),
        ))
        thread.set("notifications", listOf(obj(
            "id" to thread.long("id"), "content" to "$actor$content", "user_id" to actorId,
            "noticeable_id" to (postId ?: actorId), "post_id" to postId,
            "action_type" to if (postId != null) "post_show" else "user_show", "action_id" to (postId ?: actorId),
        )))
    }

    // endregion
}
