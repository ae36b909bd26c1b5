package com.elrilin.lips.domain.enums.redirect

/**
 * Reads the segment that follows a fixed prefix in a URI path, e.g. IdPathResolver("posts")
 * gives "12" for "/posts/12". With a suffix the path must also end with it, e.g.
 * IdPathResolver("products", "review") gives "12" for "/products/12/review".
 */
class IdPathResolver(
    prefix: String,
    private val suffix: String? = null,
) {
    private val prefixSegments = prefix.trim('/').split('/')

    /**
     * The numeric id after the prefix, or null when the path does not have this shape.
     */
    fun resolveId(path: String): String? = resolvePath(path)?.takeIf { id -> id.all { it.isDigit() } }

    /**
     * The segment after the prefix, whatever its characters, or null when the path does not have
     * this shape.
     */
    fun resolvePath(path: String): String? {
        val segments = path.trim('/').split('/').filter { it.isNotEmpty() }
        val expectedSize = prefixSegments.size + 1 + if (suffix == null) 0 else 1
        if (segments.size != expectedSize) return null
        if (segments.subList(0, prefixSegments.size) != prefixSegments) return null
        if (suffix != null && segments.last() != suffix) return null
        return segments[prefixSegments.size]
    }
}
