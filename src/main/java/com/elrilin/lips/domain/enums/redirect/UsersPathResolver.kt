package com.elrilin.lips.domain.enums.redirect

/**
 * Reads user paths: "/users/12" (an id), "/users/12/edit", "/users/sign_up" and "/users/<name>".
 */
class UsersPathResolver {
    private val userResolver = IdPathResolver(USERS)

    /**
     * The numeric user id of "/users/<id>", or null.
     */
    fun resolveId(path: String): String? = userResolver.resolveId(path)

    /**
     * The user name of "/users/<name>" when it is not an id and not sign_up, or null.
     */
    fun resolveByName(path: String): String? = userResolver.resolvePath(path)
        ?.takeIf { name -> name != SIGN_UP && !name.all { it.isDigit() } }

    /**
     * The web-view action of a user path, or null when the path is not one.
     */
    fun resolve(path: String): WebViewRedirectActionType? {
        if (PathResolver("/$USERS/$SIGN_UP").resolve(path)) return WebViewRedirectActionType.SignUp
        IdPathResolver(USERS, EDIT).resolveId(path)?.let {
            return WebViewRedirectActionType.UserEdit(it.toLong())
        }
        resolveId(path)?.let { return WebViewRedirectActionType.UserShow(it.toLong()) }
        resolveByName(path)?.let { return WebViewRedirectActionType.UserShowByName(it) }
        return null
    }

    private companion object {
        const val USERS = "users"
        const val SIGN_UP = "sign_up"
        const val EDIT = "edit"
    }
}
