package com.elrilin.lips.domain.enums.redirect

/**
 * Matches a URI path against a fixed path; a leading or trailing slash on either side is
 * ignored, so "/rankings" and "rankings/" match "rankings".
 */
class PathResolver(path: String) {
    private val path = path.trim('/')

    /**
     * True when the whole path is the fixed path.
     */
    fun resolve(path: String): Boolean = path.trim('/') == this.path

    /**
     * True when the path starts with the fixed path, e.g. "/commerce" matches "/commerce/items".
     */
    fun resolvePrefix(path: String): Boolean = path.trimStart('/').startsWith(this.path)
}
