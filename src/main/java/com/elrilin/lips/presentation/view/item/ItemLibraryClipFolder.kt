/*
 * Renders one clip folder as a Groupie row, with its name, privacy state, description and a
 * horizontal strip of four thumbnails. bind fills the views, then wires the row, thumbnail,
 * settings and like controls to the ClickListener. A tap on the row or on any thumbnail signals
 * the impression view, logs a tap event and then calls onFolderClick. The settings popup sends
 * delete and edit to the listener. isEditable, derived from sourceType, decides which control
 * shows: the settings menu for editable folders that are neither default nor product-only, and the
 * Compose like button only for folders that are not editable.
 */
package com.elrilin.lips.presentation.view.item

import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.PopupMenu
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.clipfolder.ClipFolder
import com.elrilin.lips.data.model.clipfolder.ClipFolderThumbnail
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSourceType
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderStatusType
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ItemClipFolderBinding
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.clipfolder.detail.ClipFolderThumbnailAdapter
import com.elrilin.lips.util.extention.applyGradient
import com.elrilin.lips.util.extention.clearGradient
import com.elrilin.lips.util.extention.setVisible
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class ItemLibraryClipFolder(
    private val clipFolder: ClipFolder,
    private val sourceType: ClipFolderSourceType,
    private val clickListener: ClickListener
) : BindableItem<ItemClipFolderBinding>() {

    interface ClickListener {
        fun onFolderClick(clipFolder: ClipFolder)
        fun onEditClicked(clipFolder: ClipFolder)
        fun onLikeClicked(clipFolder: ClipFolder)
        fun onDeleteClicked(clipFolder: ClipFolder)
    }

    override fun bind(binding: ItemClipFolderBinding, position: Int) {
        // A thumbnail tap takes the same path as a row tap. The strip later gets exactly four
        // entries: two URLs gain two empty slots, and six URLs give an empty padding range and are
        // then cut to the first four by the slice.
        val thumbnailAdapter = ClipFolderThumbnailAdapter { onFolderTapped(binding, this) }

        binding.itemList.run {
            // The layout manager and adapter are set again on every bind, so a recycled view never
            // keeps the previous folder's adapter.
            layoutManager = LinearLayoutManager(binding.root.context).apply { this.orientation = LinearLayoutManager.HORIZONTAL }
            setHasFixedSize(true)
            adapter = thumbnailAdapter
        }

        binding.textName.text = clipFolder.name
        with(binding.textName) {
            // Both branches set the text styling because rows are recycled: without clearGradient
            // and the reset colour, a normal folder could inherit the best-cosme gradient from an
            // earlier row.
            if (this@ItemLibraryClipFolder.clipFolder.folderType.isBestCosme()) {
                applyGradient(
                    ContextCompat.getColor(binding.root.context, com.elrilin.lips.resource.R.color.best_cosme_gradient_start),
                    ContextCompat.getColor(binding.root.context, com.elrilin.lips.resource.R.color.best_cosme_gradient_end))
            } else {
                clearGradient()
                setTextColor(ContextCompat.getColor(binding.root.context, com.elrilin.lips.resource.R.color.text_primary))
            }
        }
        // dateText holds the like count, but that count is visible only for public folders because
        // likeCountContainer is hidden otherwise.
        binding.dateText.text = clipFolder.likeCount.toString()

        // The private label and the like count are exclusive: exactly one of the two is shown.
        val isPublic = clipFolder.status == BookmarkFolderStatusType.PUBLIC
        binding.textPrivateLabel.setVisible(!isPublic)
        binding.likeCountContainer.setVisible(isPublic)
        // A description that is empty or whitespace only hides the view entirely.
        binding.textDescription.setVisible(!clipFolder.description.isBlank())
        binding.textDescription.text = clipFolder.description

        // Always show exactly four thumbnail slots, padding with empty ones
        thumbnailAdapter.submitList(clipFolder.thumbnailUrls.map { ClipFolderThumbnail(it) }.toMutableList()
            .apply {
                (0 until (4 - size)).forEach { _ -> add(ClipFolderThumbnail()) }
            }.slice(0..3))

        binding.root.setOnClickListener { onRootClicked(binding, this, it) }

        bindLikeLayout(binding)
        bindSettingButton(binding.buttonSetting)

        // The impression is logged on every bind, so rebinding a recycled row logs it again.
        binding.impressionView.bindImpression(clipFolder, sourceType.logName)
        LIPSAnalyticsService.instance
            .logEvent(LogEventType.CLIP_FOLDER_LIST_IMPRESSION, clipFolder.id, sourceType.logName)
    }

    /**
     * The steps run in a fixed order: signal the impression relay, log the tap, then hand the
     * folder to the listener.
     */
    private fun onFolderTapped(binding: ItemClipFolderBinding, folder: ItemLibraryClipFolder) {
        binding.impressionView.tapped.accept(Unit)
        LIPSAnalyticsService.instance
            .logEvent(LogEventType.CLIP_FOLDER_LIST_TAPPED, folder.clipFolder.id, folder.sourceType.logName)
        folder.clickListener.onFolderClick(folder.clipFolder)
    }

    /**
     * Runs the same sequence as onFolderTapped, so the row and the thumbnails report taps
     * identically.
     */
    private fun onRootClicked(binding: ItemClipFolderBinding, folder: ItemLibraryClipFolder, view: View) {
        binding.impressionView.tapped.accept(Unit)
        LIPSAnalyticsService.instance
            .logEvent(LogEventType.CLIP_FOLDER_LIST_TAPPED, folder.clipFolder.id, folder.sourceType.logName)
        folder.clickListener.onFolderClick(folder.clipFolder)
    }

    private fun bindSettingButton(button: ImageButton) {
        // The click listener is cleared when the button is hidden, so a recycled button cannot
        // keep opening the menu for the folder it showed before.
        if (clipFolder.folderType.isDefault() || clipFolder.folderType.isProductOnly() || !isEditable()) {
            button.visibility = View.GONE
            button.setOnClickListener(null)
        } else {
            button.visibility = View.VISIBLE
            button.setOnClickListener { view -> showPopupMenu(button, this, view) }
        }
    }

    /**
     * The popup is anchored to the clicked view, and its items go to onMenuItemClicked.
     */
    private fun showPopupMenu(button: ImageButton, folder: ItemLibraryClipFolder, view: View) {
        val popup = PopupMenu(button.context, view).apply {
            setOnMenuItemClickListener { onMenuItemClicked(folder, it) }
            menuInflater.inflate(R.menu.menu_clip_folder_setting, menu)
        }
        popup.show()
    }

    private fun onMenuItemClicked(folder: ItemLibraryClipFolder, item: MenuItem): Boolean {
        return when (item.itemId) {
            // The run { true } turns the Unit result of the listener into true, which marks the
            // item as handled. Unknown ids return false.
            R.id.menu_delete -> folder.clickListener.onDeleteClicked(folder.clipFolder).run { true }
            R.id.menu_edit -> folder.clickListener.onEditClicked(folder.clipFolder).run { true }
            else -> false
        }
    }

    private fun bindLikeLayout(binding: ItemClipFolderBinding) {
        binding.composeView.apply {
            // The Compose content is replaced on each bind, so the like button always reflects
            // this folder.
            setContent { renderLikeLayout(this@ItemLibraryClipFolder) }
        }
    }

    @Composable
    private fun renderLikeLayout(folder: ItemLibraryClipFolder) {
        LipsTheme {
            renderLikeButton(folder)
        }
    }

    @Composable
    private fun renderLikeButton(folder: ItemLibraryClipFolder) {
        // This is the inverse of the settings rule: an editable folder emits no like button, only
        // another user's folder does.
        if (!folder.isEditable())
            LikeButton(
            liked = folder.clipFolder.isLiked,
            onClick = { onLikeButtonClicked(folder) }
        )
    }

    private fun onLikeButtonClicked(folder: ItemLibraryClipFolder) {
        folder.clickListener.onLikeClicked(folder.clipFolder)
    }

    // Only another user's folders are read-only; every other source shows the current user's own folders
    private fun isEditable(): Boolean {
        // The when has no else branch, so a new source type will not compile until it is
        // classified here.
        return when (sourceType) {
            is ClipFolderSourceType.ByUser -> sourceType.isMe()
            ClipFolderSourceType.BottomBar,
            ClipFolderSourceType.ClipFolderCreate,
            ClipFolderSourceType.ClipFolderDetail,
            ClipFolderSourceType.HomeHeader,
            ClipFolderSourceType.HomeTab,
            ClipFolderSourceType.MyMenu,
            ClipFolderSourceType.SmallBanner,
            ClipFolderSourceType.None -> true
        }
    }

    override fun initializeViewBinding(view: View) = ItemClipFolderBinding.bind(view)

    override fun getLayout() = R.layout.item_clip_folder

    /**
     * This matches only when the whole ClipFolder is equal by == and the source type matches. A
     * non-ItemLibraryClipFolder gives false.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return (other as? ItemLibraryClipFolder)?.let {
            it.clipFolder == this.clipFolder
                    && it.sourceType == this.sourceType
        } ?: false
    }

    /**
     * This compares only the folder id and the source type, so changes in other fields still count
     * as the same content.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other as? ItemLibraryClipFolder)?.let {
            it.clipFolder.id == this.clipFolder.id
                    && it.sourceType == this.sourceType
        } ?: false
    }
}
