/*
 * Shows the device's media from the album the view model has selected in a four-column grid,
 * loading more as the list reaches its end. The chosen uris come back as a string array under
 * KEY_SELECTED_URIS. Taps go from ItemMediaPicker through Listener to the view model. Its LiveData
 * then drive the grid, the toolbar title, the done item, an upload progress dialog and the final
 * Complete or Error state. Album changes go out to MediaBucketsActivity and come back through
 * bucketLauncher into selectBucket. Permissions are requested on create when none is granted, and
 * each grant event refreshes the banner and restarts loading.
 */
package com.elrilin.lips.presentation.media.picker

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.data.model.MediaBucket
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.legacy.databinding.ActivityMediaFilterBinding
import com.elrilin.lips.presentation.media.bucket.MediaBucketsActivity
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.ViewUtils
import com.elrilin.lips.util.extention.applyInsetsPadding
import com.elrilin.lips.util.permission.NormalMediaPermissionObserver
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Picks images or videos from the device, from one album at a time, and hands back their uris in
 * the order they were picked. A picked video is uploaded first and handed back by its movie url.
 */
@AndroidEntryPoint
class MediaPickerActivity : Hilt_MediaPickerActivity(), ItemMediaPicker.Listener {

    /**
     * Added as a lifecycle observer in onCreate; its event flow restarts loading, and the banner
     * uses it to ask again.
     */
    @Inject
    @field:com.elrilin.lips.presentation.di.ImageAndMovie
    lateinit var mediaPermissionObserver: NormalMediaPermissionObserver

    @Inject
    @field:com.elrilin.lips.presentation.di.ImageAndMovie
    lateinit var normalMediaPermissionObserver: NormalMediaPermissionObserver

    private val viewModel: MediaPickerViewModel by viewModels()

    private lateinit var binding: ActivityMediaFilterBinding
    /**
     * Created in onCreate before the first updateBanner call, which reads it.
     */
    private lateinit var banner: ComposeView
    /**
     * Held only between StartUpload and CompleteUpload, null otherwise; onDestroy dismisses it so
     * no dialog outlives the window.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Non-null only when the caller asked for multi-choice.
     */
    private var completeMenuItem: MenuItem? = null

    /**
     * Must match the grid's column count so the adapter's spanSizeLookup agrees with the layout.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>().apply { spanCount = SPAN_COUNT }

    /**
     * Registered as a property initializer because a result launcher must be registered before the
     * activity is started.
     */
    private val bucketLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onBucketResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityMediaFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        // Added before requestPermission is first called at the end of onCreate.
        lifecycle.addObserver(mediaPermissionObserver)

        // The banner shows while only some media may be read, and lets the user pick more.
        banner = ComposeView(this).apply {
            setContent {
                LipsTheme {
                    // A null mediaType falls back to UNKNOWN for the banner's wording.
                    UserArrowedMediaSelectBanner(
                        mediaType = viewModel.mediaType ?: MediaType.UNKNOWN,
                        onClickSelect = { mediaPermissionObserver.requestPermission(this@MediaPickerActivity) },
                    )
                }
            }
        }
        // The banner needs an id so the grid can be constrained below it.
        banner.id = View.generateViewId()
        // With the banner between toolbar and grid, a hidden banner is GONE and ConstraintLayout
        // collapses it, so the grid then sits right under the toolbar.
        binding.root.addView(
            banner,
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                .apply { topToBottom = binding.toolbar.id },
        )
        (binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams).topToBottom = banner.id
        binding.recyclerView.layoutManager = GridLayoutManager(this, SPAN_COUNT).apply {
            spanSizeLookup = adapter.spanSizeLookup
        }
        binding.recyclerView.adapter = adapter
        // onScrolled also runs after a layout with dx and dy of 0, so a first page too short to
        // scroll triggers reloadMedia at once.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is loaded once the last rows come into view.
                if (!recyclerView.canScrollVertically(1)) viewModel.reloadMedia()
            }
        })

        binding.toolbar.setNavigationOnClickListener { finish() }
        // The title names the album; tapping it opens the album list.
        binding.toolbar.setOnClickListener {
            // The current mediaType is passed so the album list offers the same kind of media.
            bucketLauncher.launch(MediaBucketsActivity.createIntent(this, viewModel.mediaType))
        }
        // Without this extra no done item exists and completeMenuItem stays null.
        if (intent.getBooleanExtra(KEY_CAN_MULTI_CHOICE, false)) {
            completeMenuItem = binding.toolbar.menu.add(R.string.done).apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                // Stays disabled until mediaList reports true.
                isEnabled = false
                setOnMenuItemClickListener {
                    viewModel.completeSelection()
                    true
                }
            }
        }

        // flowWithLifecycle collects only while the activity is at least started and cancels the
        // collection below that.
        mediaPermissionObserver.sharedEventFlow
            .flowWithLifecycle(lifecycle)
            .onEach {
                when (it) {
                    NormalMediaPermissionObserver.Event.TakeMediaFileFromStorage -> {
                        updateBanner()
                        // After a grant the banner is rechecked first, then loading starts over
                        // with the newly readable media.
                        viewModel.initLoading()
                    }
                }
            }
            .launchIn(lifecycleScope)

        // A null bucket clears the title.
        viewModel.selectedBucket.observe(this) { bucket ->
            binding.toolbar.title = bucket?.bucketName
        }
        viewModel.selectedItems.observe(this) { items ->
            adapter.update(items.map { ItemMediaPicker(it, this) })
        }
        viewModel.mediaList.observe(this) { hasAnySelected ->
            completeMenuItem?.isEnabled = hasAnySelected
        }
        viewModel.uploadState.observe(this, ::onUploadStateChanged)
        viewModel.state.observe(this, ::onStateChanged)

        // The banner is set for the current grant before any request. For example, on Android 14
        // with only READ_MEDIA_VISUAL_USER_SELECTED granted, the check below is true, so no prompt
        // appears, and the banner shows.
        updateBanner()
        if (!hasAnyMediaPermission()) {
            mediaPermissionObserver.requestPermission(this)
        }
    }

    override fun onItemSelected(item: MultiMediaPickerItem) {
        viewModel.onSelectMediaClicked(item)
    }

    private fun onBucketResult(result: ActivityResult) {
        // A cancelled pick, or a result without a MediaBucket under KEY_BUCKET, keeps the current
        // album.
        if (result.resultCode != Activity.RESULT_OK) return
        val bucket = result.data?.let {
            IntentCompat.getParcelableExtra(it, KEY_BUCKET, MediaBucket::class.java)
        } ?: return
        viewModel.selectBucket(bucket)
    }

    private fun onUploadStateChanged(state: MediaPickerViewModel.MovieUploadState) {
        when (state) {
            MediaPickerViewModel.MovieUploadState.StartUpload -> {
                progressDialog = ViewUtils.createHorizontalProgressDialog(this).also { it.show() }
            }
            is MediaPickerViewModel.MovieUploadState.Uploading -> {
                // An Uploading state arriving while no dialog is shown is dropped by the ?. call.
                progressDialog?.progress = state.percent
            }
            MediaPickerViewModel.MovieUploadState.CompleteUpload -> {
                progressDialog?.dismiss()
                progressDialog = null
            }
        }
    }

    private fun onStateChanged(state: MediaPickerState) {
        when (state) {
            is MediaPickerState.Complete -> {
                // Uris are turned into strings in orderedMediaUris order, the order the caller
                // reads them back in.
                val uris = state.orderedMediaUris.map { it.toString() }.toTypedArray()
                setResult(Activity.RESULT_OK, Intent().putExtra(KEY_SELECTED_URIS, uris))
                finish()
            }
            is MediaPickerState.Error -> ToastUtils.showShortToast(state.message)
        }
    }

    private fun updateBanner() {
        banner.isVisible = isPartialAccess()
    }

    /**
     * True if any one permission for this OS version is granted, so a partial grant counts.
     */
    private fun hasAnyMediaPermission(): Boolean = mediaPermissions().any(::isGranted)

    /**
     * Android 14 lets the user allow only some photos and videos.
     */
    private fun isPartialAccess(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
            isGranted(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) &&
            !isGranted(Manifest.permission.READ_MEDIA_IMAGES)

    /**
     * On API 34 and up three permissions, on API 33 two, and below that only
     * READ_EXTERNAL_STORAGE.
     */
    private fun mediaPermissions(): List<String> = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> listOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
        )
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> listOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
        )
        else -> listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window is removed while the activity's
        // window still exists.
        progressDialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        private const val SPAN_COUNT = 4
        private const val KEY_MEDIA_TYPE = "key_media_type"
        private const val KEY_CAN_MULTI_CHOICE = "key_can_multi_chioce"
        private const val KEY_SELECTABLE_MEDIA_ITEM_COUNT = "key_selectable_media_item_count"
        /**
         * onBucketResult reads the returned MediaBucket under this key.
         */
        private const val KEY_BUCKET = "key_bucket_id"

        /** The picked uris, as strings, in the order they were picked. */
        const val KEY_SELECTED_URIS = "key_selected_uris"

        /**
         * Opens the picker; the result comes back to onActivityResult under requestCode. A null
         * mediaType offers images and videos.
         */
        fun startForResult(
            activity: Activity,
            requestCode: Int,
            mediaType: MediaType?,
            canMultiChoice: Boolean = false,
            selectableMediaItemCount: Int = 1,
        ) {
            // Builds the same intent as createIntent and starts it for a result under requestCode.
            activity.startActivityForResult(
                createIntent(activity, mediaType, canMultiChoice, selectableMediaItemCount),
                requestCode,
            )
        }

        /**
         * Defaults give single choice with one selectable item.
         */
        fun createIntent(
            activity: Activity,
            mediaType: MediaType?,
            canMultiChoice: Boolean = false,
            selectableMediaItemCount: Int = 1,
        ): Intent = Intent(activity, MediaPickerActivity::class.java)
            .putExtra(KEY_MEDIA_TYPE, mediaType)
            .putExtra(KEY_CAN_MULTI_CHOICE, canMultiChoice)
            .putExtra(KEY_SELECTABLE_MEDIA_ITEM_COUNT, selectableMediaItemCount)
    }
}
