package com.elrilin.lips.presentation.user.detail

/**
 * A page of the user profile pager that follows the profile's user: the pager calls this with the
 * new user's id, and whether that user is the signed-in one, when the profile shows another user.
 */
interface UserPagerEventListener {
    fun onFolderSelected(folderId: Long, selected: Boolean)
}
