/*
 * Hosts CommerceSelectionFragment and passes it a title, kind and resource id taken from the
 * launching intent. The companion's start and startBanner build that intent; startBanner sets kind
 * to "banner" and a resource id but no title. A missing string becomes empty and a missing id
 * becomes -1. Through ShowClipFolderSelectDialogListener the activity shows a snackbar for product
 * mode and opens the clip folder select dialog when asked.
 */
package com.elrilin.lips.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectMode
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ActivityCommerceSelectionBinding
import com.elrilin.lips.presentation.clipfolder.select.showClipFolderSelectDialog
import com.elrilin.lips.presentation.clipfolder.select.showClipFolderSnackBar
import com.elrilin.lips.presentation.view.fragment.CommerceSelectionFragment
import com.elrilin.lips.presentation.view.interfaces.ShowClipFolderSelectDialogListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommerceSelectionActivity : Hilt_CommerceSelectionActivity(), ShowClipFolderSelectDialogListener {

    private lateinit var binding: ActivityCommerceSelectionBinding

    /**
     * Each value is read from the intent once, on the first access through the get-prefixed
     * properties, and then cached.
     */
    private val screenTitle by lazy { readTitle() }
    private val kind by lazy { readKind() }
    private val resourceId by lazy { readResourceId() }

    private val getTitle: String get() = screenTitle
    private val getKind : String
        get() = kind

    private val getResourceId : Long
        get() = resourceId

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityCommerceSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment along with its arguments.
        if (savedInstanceState == null) {
            val fragment = CommerceSelectionFragment.newInstance(
                getTitle,
                getKind,
                getResourceId
            )
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.C3, fragment)
                .commit()
        }
    }

    private fun readTitle(): String {
        return intent.getStringExtra(ARGS_KEY_TITLE) ?: ""
    }

    private fun readKind(): String {
        return intent.getStringExtra(ARGS_KEY_KIND) ?: ""
    }

    /**
     * -1L marks an absent id. For example, an intent from start carries no resource id, so the
     * fragment receives -1.
     */
    private fun readResourceId(): Long {
        return intent.getLongExtra(ARGS_KEY_RESOURCE_ID, -1L)
    }

    companion object {
        private const val ARGS_KEY_TITLE = "title"
        private const val ARGS_KEY_KIND = "kind"
        private const val ARGS_KEY_RESOURCE_ID = "resource_id"
        /**
         * For example, start(activity, "Sale", "campaign") puts title "Sale" and kind "campaign";
         * the fragment then gets those two values and -1 as its id.
         */
        fun start(activity: Activity, title: String, kind: String) {
            val intent = Intent(activity, CommerceSelectionActivity::class.java).apply {
                putExtra(ARGS_KEY_TITLE, title)
                putExtra(ARGS_KEY_KIND, kind)
            }
            activity.startActivity(intent)
        }

        /**
         * No title is put, so readTitle returns "" for banner launches.
         */
        fun startBanner(activity: Activity, resourceId: Long) {
            val intent = Intent(activity, CommerceSelectionActivity::class.java).apply {
                putExtra(ARGS_KEY_KIND, "banner")
                putExtra(ARGS_KEY_RESOURCE_ID, resourceId)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Only PRODUCT mode shows a snackbar, and any other mode does nothing. The snackbar action
     * reopens the flow through onShowDialog with the mode it hands back.
     */
    override fun onShowSnackBar(mode: ClipFolderSelectMode) {
        when(mode) {
            is ClipFolderSelectMode.PRODUCT -> {
                mode.showClipFolderSnackBar(binding.snackBar) { onShowDialog(mode = it) }
            }
            else -> {

            }
        }
    }

    override fun onShowDialog(mode: ClipFolderSelectMode) {
        // The dialog is attached to this activity's fragment manager, with this activity passed as
        // its listener.
        mode.showClipFolderSelectDialog(supportFragmentManager, this)
    }
}
