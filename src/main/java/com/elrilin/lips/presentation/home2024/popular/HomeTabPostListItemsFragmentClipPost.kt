package com.elrilin.lips.presentation.home2024.popular

import com.elrilin.lips.data.model.Post
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectMode
import com.elrilin.lips.presentation.view.interfaces.ShowClipFolderSelectDialogListener
import kotlin.jvm.internal.Lambda

internal class HomeTabPostListItemsFragmentClipPost(
    private val fragment: HomeTabPostListItemsFragment
)  : Lambda<Unit>(1), Function1<Post, Unit> {

    fun clipPost(
        post: Post
    ) {
        val activity = this.fragment.activity
        // Nothing happens when the activity is null or does not implement the listener.
        if (activity is ShowClipFolderSelectDialogListener) {
            val clipFolderSelectMode: ClipFolderSelectMode =
                ClipFolderSelectMode.POST(post.id)

            // A clipped post opens the folder dialog. An unclipped post goes to the default folder
            // before the snack bar that offers the folder picker shows.
            if (post.isClipped()) {
                activity.onShowDialog(clipFolderSelectMode)
            } else {
                post.clipToDefaultClipFolder()
                activity.onShowSnackBar(clipFolderSelectMode)
            }
        }
    }

    override fun invoke(
        p1: Post
    ) {
        return clipPost(
            post = p1
        )
    }

}
