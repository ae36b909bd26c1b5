/*
 * Screen for composing or editing a post, driven by PostCreateViewModel and its
 * ObservablePostSeed. The layout uses view binding: a text field, one horizontal list with media
 * followed by products, a hashtag list, and a Compose area for the comment, share and schedule
 * switches. When the ViewModel reports Ready, bindSeed connects these views to the seed's live
 * data. User actions go back as ViewModel calls, and one-off results arrive as events. Media
 * picking, photo editing and product rating run in other activities, whose results return through
 * launchers or onActivityResult.
 */
package com.elrilin.lips.presentation.post.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrilin.lips.core.navigation.app.IntentFactory
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.data.model.PostTemplate
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.databinding.ActivityPostCreateBinding
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.domain.enums.PostCreateSourceType
import com.elrilin.lips.domain.enums.PostTemplateSourceType
import com.elrilin.lips.domain.enums.RegistrationSourceType
import com.elrilin.lips.domain.model.post.MediaItem
import com.elrilin.lips.domain.model.post.schedule.SchedulePostDateTime
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.presentation.common.singin.TwitterLoginUiUseCase
import com.elrilin.lips.presentation.common.singin.TwitterLoginUiUseCase.TwitterLoginUiState
import com.elrilin.lips.presentation.di.ImageAndMovie
import com.elrilin.lips.presentation.instagram.media.InstagramMediaActivity
import com.elrilin.lips.presentation.media.picker.MediaPickerActivity
import com.elrilin.lips.presentation.post.create.rate.compose.ProductRateActivity
import com.elrilin.lips.presentation.post.create.rate.select.SelectProductActivity
import com.elrilin.lips.presentation.post.create.scedule.PostCreateSwitchRow
import com.elrilin.lips.presentation.post.create.scedule.SchedulePostSwitch
import com.elrilin.lips.presentation.post.create.scedule.SelectScheduleBottomSheetFragment
import com.elrilin.lips.presentation.post.create.scedule.showPublishDialog
import com.elrilin.lips.presentation.view.activity.RegistrationActivity
import com.elrilin.lips.presentation.view.dialog.PostCreateCompleteRegistrationDialogFragment
import com.elrilin.lips.presentation.view.dialog.PostCreateIntroDialogFragment
import com.elrilin.lips.presentation.view.fragment.SelectPostTemplateDialogFragment
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.ViewUtils
import com.elrilin.lips.util.extention.applyInsetsPadding
import com.elrilin.lips.util.openPhotoEditor
import com.elrilin.lips.util.permission.FullScreenMediaPermissionObserver
import com.elrilin.lips.util.permission.NormalMediaPermissionObserver
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import ly.img.android.pesdk.backend.model.EditorSDKResult

/**
 * Writes a post or a review, or edits one: its text, photos and videos, the products it rates,
 * hashtags, templates, and whether it takes comments, is shared to X or is published later.
 */
@AndroidEntryPoint
class PostCreateActivity :
    Hilt_PostCreateActivity(),
    ItemAddMediaFeatureMediaItem.Listener,
    ItemAddMediaFeatureProduct.Listener,
    SelectPostTemplateDialogFragment.Listener,
    SelectScheduleBottomSheetFragment.Listener,
    PostCreateCompleteRegistrationDialogFragment.Listener {

    @Inject
    lateinit var intentFactory: IntentFactory

    @Inject
    lateinit var fullScreenMediaPermissionObserver: FullScreenMediaPermissionObserver

    /**
     * The ImageAndMovie qualifier selects which NormalMediaPermissionObserver binding is injected.
     */
    @Inject
    @field:ImageAndMovie
    lateinit var normalMediaPermissionObserver: NormalMediaPermissionObserver

    /**
     * Links an X account when sharing is switched on; its uiState decides whether sharing stays
     * on.
     */
    @Inject
    lateinit var twitterLoginUiUseCase: TwitterLoginUiUseCase

    private val viewModel: PostCreateViewModel by viewModels()

    private lateinit var binding: ActivityPostCreateBinding

    /**
     * The two sections are added in this order, so media always comes before products in the one
     * list.
     */
    private val mediaSection = Section()
    private val productSection = Section()
    private val adapter = GroupAdapter<GroupieViewHolder>().apply {
        add(mediaSection)
        add(productSection)
    }
    private val tagAdapter = GroupAdapter<GroupieViewHolder>()

    /** The image open in the photo editor, replaced by what the editor hands back. */
    private var editingMediaItem: MediaItem? = null

    /**
     * Both product launchers share onProductResult, which tells a picked product from a finished
     * rating by the extras.
     */
    private val productLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onProductResult)
    private val rateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onProductResult)
    /**
     * Anything other than RESULT_OK with selected media is ignored.
     */
    private val instagramLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            InstagramMediaActivity.getSelectedMedia(result.data)?.let(viewModel::importInstagramMedia)
        }

    /**
     * Always enabled, so back always goes through onCloseRequested and its draft or discard check.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onCloseRequested()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityPostCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        lifecycle.addObserver(fullScreenMediaPermissionObserver)
        lifecycle.addObserver(normalMediaPermissionObserver)

        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        binding.toolbar.setTitle(R.string.post_create)
        binding.toolbar.setNavigationOnClickListener { onCloseRequested() }
        binding.editTextContent.setHint(R.string.post_create_text_hint)
        binding.editTextContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                // The seed publishes text it is given back, so an unchanged text is not set again.
                if (viewModel.seed?.getText() != text) viewModel.setText(text)
            }
        })

        // Horizontal, so media and products scroll sideways in a single row.
        binding.recyclerViewProducts.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewProducts.adapter = adapter
        binding.recyclerViewTag.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewTag.adapter = tagAdapter
        // A tapped hashtag is written after the text.
        tagAdapter.setOnItemClickListener { item, _ ->
            if (item is ItemTagFeatureGroupTag) appendText(item.tag.hashTag())
        }

        // The bar over the keyboard: add photos and videos, add a product.
        binding.viewAccessory.addView(accessoryButton(R.string.post_create_add_media) { requestMedia() })
        binding.viewAccessory.addView(accessoryButton(R.string.post_create_add_product) { openProductSelection() })

        // The source type tells the template dialog whether this is an edit or a new post.
        binding.containerPostTemplateConductorButton.setOnClickListener {
            SelectPostTemplateDialogFragment.newInstance(
                if (viewModel.isEdit) PostTemplateSourceType.POST_EDIT else PostTemplateSourceType.POST_CREATE
            ).show(supportFragmentManager, TAG_TEMPLATE)
        }
        binding.containerPostHintButton.setOnClickListener {
            PostCreateIntroDialogFragment().show(supportFragmentManager, TAG_INTRO)
        }
        // Bringing in a post from X or Instagram is offered for a new post only.
        binding.importFromXViewGroup.isVisible = !viewModel.isEdit
        binding.importFromX.setOnClickListener { showImportFromXDialog() }
        binding.importFromXArrow.setOnClickListener { showImportFromXDialog() }
        binding.useInstagramPost.isVisible = !viewModel.isEdit
        binding.useInstagramPost.setOnClickListener {
            instagramLauncher.launch(InstagramMediaActivity.createIntent(this))
        }
        binding.postCreateButton.setOnClickListener { onPostClick() }
    }

    /**
     * 12 dp is converted to pixels once and used on all four sides.
     */
    private fun accessoryButton(textRes: Int, onClick: () -> Unit): TextView =
        TextView(this).apply {
            setText(textRes)
            val padding = ViewUtils.dpToPx(context, 12)
            setPadding(padding, padding, padding, padding)
            setOnClickListener { onClick() }
        }

    private fun observeViewModel() {
        viewModel.uiState.observe(this) { state ->
            binding.viewLoading.root.isVisible = state is PostCreateViewModel.UiState.Loading
            // Error shows a toast and closes the screen.
            when (state) {
                PostCreateViewModel.UiState.Loading -> Unit
                PostCreateViewModel.UiState.Error -> {
                    ToastUtils.showToastResource(R.string.post_create_load_failed)
                    finish()
                }
                is PostCreateViewModel.UiState.Ready -> bindSeed(state.seed)
            }
        }
        viewModel.isBusy.observe(this) { busy ->
            binding.viewLoading.root.isVisible = busy
            // The post button needs both no running work and seed.canPost. The canPost observer in
            // bindSeed checks the same pair, so whichever changes last decides.
            binding.postCreateButton.isEnabled = !busy && viewModel.seed?.canPost?.value == true
        }
        viewModel.tagFeatureGroups.observe(this) { groups ->
            tagAdapter.update(groups.map { ItemTagFeatureGroupParent(it) })
        }
        viewModel.event.observe(this, ::onEvent)

        // A login started from the share switch ends here. Success registers the share; failure
        // shows the message and turns sharing back off.
        twitterLoginUiUseCase.uiState.observe(this) { state ->
            when (state) {
                is TwitterLoginUiState.Success -> viewModel.registerForShare(state.result)
                is TwitterLoginUiState.Failure -> {
                    ToastUtils.showToastResource(state.messageResId)
                    viewModel.setShareToTwitter(false)
                }
                TwitterLoginUiState.Initial, TwitterLoginUiState.Loading -> Unit
            }
        }

        // Both permission observers report through one collector, and the storage event opens the
        // media picker.
        merge(fullScreenMediaPermissionObserver.sharedEventFlow, normalMediaPermissionObserver.sharedEventFlow)
            .flowWithLifecycle(lifecycle)
            .onEach { event ->
                when (event) {
                    NormalMediaPermissionObserver.Event.TakeMediaFileFromStorage -> openMediaPicker()
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Runs on every Ready state. Each run replaces the Compose content and adds new observers to
     * the given seed.
     */
    private fun bindSeed(seed: ObservablePostSeed) {
        binding.schedulePostComposeView.setContent {
            LipsTheme {
                // A null value means publish now. It turns the switch off and is passed to the
                // time sheet as its starting choice.
                val scheduled by seed.getScheduledPostLive().observeAsState()
                // Comments start allowed and sharing starts off until the ViewModel delivers
                // values.
                val commentAllowed by viewModel.commentAllowed.observeAsState(true)
                val shareToTwitter by viewModel.shareToTwitter.observeAsState(false)
                Column {
                    PostCreateSwitchRow(
                        checked = commentAllowed,
                        labelRes = R.string.post_create_allow_comment,
                        onCheckedChange = viewModel::setCommentAllowed,
                    )
                    // The X account is linked the first time sharing is turned on.
                    if (!viewModel.isEdit) {
                        // Switching on does not enable sharing directly; it waits for the login
                        // result handled in observeViewModel.
                        PostCreateSwitchRow(
                            checked = shareToTwitter,
                            labelRes = R.string.post_create_share_to_x,
                            onCheckedChange = { share ->
                                if (share) twitterLoginUiUseCase.login(this@PostCreateActivity) else viewModel.setShareToTwitter(false)
                            },
                        )
                    }
                    // Tapping the row opens the time sheet; switching it off clears the schedule.
                    SchedulePostSwitch(
                        isChecked = scheduled != null,
                        time = scheduled?.value,
                        onClick = { openSchedule(scheduled) },
                        onSwitchClickIsChecked = {
                            // An edited post that was scheduled is published now once confirmed.
                            if (viewModel.isEdit) showPublishDialog { viewModel.setScheduledPost(null) } else viewModel.setScheduledPost(null)
                        },
                    )
                }
            }
        }
        // Compared first, because setText would reset the cursor and fire the watcher even for
        // identical text.
        if (binding.editTextContent.text.toString() != seed.getText()) {
            binding.editTextContent.setText(seed.getText())
        }
        // Text set by the ViewModel reaches the field here. The equality check stops the watcher
        // from sending the same text back in a loop.
        seed.getTextLive().observe(this) { text ->
            if (binding.editTextContent.text.toString() != text) binding.editTextContent.setText(text)
        }
        // hasChanges follows the seed only while observed; onCloseRequested reads its value.
        seed.hasChanges.observe(this) { }
        // A running task keeps the button off even when the content can be posted.
        seed.canPost.observe(this) { canPost ->
            binding.postCreateButton.isEnabled = canPost && viewModel.isBusy.value != true
        }
        // This activity is passed as each item's Listener, so taps come back to
        // onMediaItemClicked.
        seed.getMediaItemsLive().observe(this) { items ->
            mediaSection.update(items.map { ItemAddMediaFeatureMediaItem(this, it, this) })
        }
        // The rating-pattern flag is read each time the list is rebuilt; it is not observed.
        seed.getProductRatingsLive().observe(this) { items ->
            productSection.update(
                items.map { ItemAddMediaFeatureProduct(this, it, this, viewModel.isRatingProductPatternEnabled) }
            )
        }
    }

    private fun onEvent(event: PostCreateViewModel.Event) {
        when (event) {
            is PostCreateViewModel.Event.Posted -> {
                // RESULT_OK is set for both new and edited posts; only a new post also opens home
                // before finishing.
                setResult(Activity.RESULT_OK)
                // A new post is seen in the home feed.
                if (event.isNew) intentFactory.openHome(this)
                finish()
            }
            PostCreateViewModel.Event.PostFailed -> ToastUtils.showToastResource(R.string.post_create_failed)
            // A saved draft closes the screen; a failed draft keeps it open and shows a toast.
            PostCreateViewModel.Event.DraftSaved -> finish()
            PostCreateViewModel.Event.DraftFailed -> ToastUtils.showToastResource(R.string.error_generic)
            is PostCreateViewModel.Event.RateProduct -> openRating(event.item)
            PostCreateViewModel.Event.ImportFailed -> ToastUtils.showToastResource(R.string.post_create_import_failed)
        }
    }

    /**
     * Joins the texts with one space unless the field is blank. "nice" plus "#lips" gives "nice
     * #lips"; a blank field gives "#lips". The cursor then moves to the end, and the watcher
     * passes the new text to the ViewModel.
     */
    private fun appendText(text: String) {
        val current = binding.editTextContent.text.toString()
        binding.editTextContent.setText(if (current.isBlank()) text else "$current $text")
        binding.editTextContent.setSelection(binding.editTextContent.text.length)
    }

    // region media

    /**
     * A post without media takes photos or a video; once it has media, more photos.
     */
    private fun requestMedia() {
        // A missing seed counts as empty, so the full-screen request is used before the post is
        // loaded.
        if (viewModel.seed?.getMediaItems().isNullOrEmpty()) {
            fullScreenMediaPermissionObserver.requestPermission(this)
        } else {
            normalMediaPermissionObserver.requestPermission(this)
        }
    }

    private fun openMediaPicker() {
        val mediaItems = viewModel.seed?.getMediaItems().orEmpty()
        // With 7 of the 10 allowed items, remaining is 3 and the picker accepts three more; at 10,
        // nothing opens.
        val remaining = MAX_MEDIA_COUNT - mediaItems.size
        if (remaining <= 0) return
        // With no media yet, any type may be picked; after the first item only images are offered.
        MediaPickerActivity.startForResult(
            activity = this,
            requestCode = REQUEST_MEDIA,
            mediaType = if (mediaItems.isEmpty()) null else MediaType.IMAGE,
            canMultiChoice = true,
            selectableMediaItemCount = remaining,
        )
    }

    override fun onMediaItemClicked(view: View, mediaItem: MediaItem) {
        PopupMenu(this, view).apply {
            // Only a photo from the device can be edited.
            if (mediaItem.mediaType == MediaType.IMAGE && mediaItem.uri != null) {
                menu.add(0, MENU_EDIT, 0, R.string.post_create_media_edit)
            }
            menu.add(0, MENU_TO_FRONT, 1, R.string.post_create_media_to_front)
            menu.add(0, MENU_DELETE, 2, R.string.post_create_media_delete)
            // Returning true marks every menu click as handled, including ids the when does not
            // match.
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    MENU_EDIT -> openEditor(mediaItem)
                    MENU_TO_FRONT -> viewModel.moveMediaToFront(mediaItem)
                    MENU_DELETE -> viewModel.removeMedia(mediaItem)
                }
                true
            }
        }.show()
    }

    /**
     * Opens the photo editor on a picked image; the edited image takes its place.
     */
    private fun openEditor(mediaItem: MediaItem) {
        // Remembered because the editor's result carries only the new image, not the item it
        // replaces.
        editingMediaItem = mediaItem
        openPhotoEditor(this, mediaItem.uri, emptyList(), false, REQUEST_PHOTO_EDITOR)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are dropped for both request codes.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_MEDIA -> {
                val uris = data.getStringArrayExtra(MediaPickerActivity.KEY_SELECTED_URIS).orEmpty()
                // The picker returns its choices as URI strings; a missing extra gives an empty
                // list.
                viewModel.addMedia(uris.map(android.net.Uri::parse))
            }
            REQUEST_PHOTO_EDITOR -> {
                val item = editingMediaItem ?: return
                // Cleared before use, so a second editor result for the same item is ignored.
                editingMediaItem = null
                // When the editor returns no image, the original item stays.
                EditorSDKResult(data).resultUri?.let { viewModel.replaceMedia(item, it) }
            }
        }
    }

    // endregion

    // region products

    private fun openProductSelection() {
        productLauncher.launch(SelectProductActivity.createIntent(this))
    }

    private fun openRating(item: ProductRatingItem) {
        rateLauncher.launch(
            ProductRateActivity.createRatingIntent(
                context = this,
                productId = item.product.id,
                selectedPatterns = item.selectedPatterns,
                ratingItem = item,
            )
        )
    }

    /**
     * A rated product is read from the rate store; a product just registered, handed back as its
     * JSON, is rated first.
     */
    private fun onProductResult(result: ActivityResult) {
        // Data is checked before the result code, so a result without data is ignored whatever its
        // code.
        val data = result.data ?: return
        if (result.resultCode != Activity.RESULT_OK) return
        // The flag decides how EXTRA_PRODUCT_ID is read. When set, it is read as the long id of a
        // finished rating. Otherwise it is read as a JSON string that Gson turns into a Product,
        // which is then opened for rating.
        if (data.getBooleanExtra(ProductRateActivity.EXTRA_HAS_PRODUCT_RATING_ITEM, false)) {
            // 0 is passed when the id extra is missing.
            viewModel.onProductRated(data.getLongExtra(ProductRateActivity.EXTRA_PRODUCT_ID, 0L))
        } else {
            data.getStringExtra(ProductRateActivity.EXTRA_PRODUCT_ID)?.let { json ->
                val product = GsonFactory.createGsonBuilder().create().fromJson(json, Product::class.java)
                openRating(ProductRatingItem(product = product))
            }
        }
    }

    /**
     * Tapping a product row opens its rating again with the item's current patterns.
     */
    override fun onProductSelected(product: ProductRatingItem) {
        openRating(product)
    }

    override fun onProductDeleted(product: ProductRatingItem) {
        viewModel.removeProduct(product)
    }

    // endregion

    override fun onPostTemplateSelected(postTemplate: PostTemplate) {
        viewModel.addPostTemplate(postTemplate)
    }

    private fun openSchedule(scheduled: SchedulePostDateTime?) {
        SelectScheduleBottomSheetFragment.newInstance(scheduled)
            .show(supportFragmentManager, SelectScheduleBottomSheetFragment.TAG)
    }

    override fun onScheduleSelected(scheduledDateTime: SchedulePostDateTime) {
        // Only the date-time value is passed on; the switch passes null to clear it.
        viewModel.setScheduledPost(scheduledDateTime.value)
    }

    private fun showImportFromXDialog() {
        // Blank input or cancel imports nothing; any other text is passed as typed.
        val input = EditText(this).apply { setHint(R.string.post_create_import_from_x_hint) }
        AlertDialog.Builder(this)
            .setView(input)
            .setPositiveButton(R.string.ok) { _, _ ->
                input.text.toString().takeIf { it.isNotBlank() }?.let(viewModel::importFromX)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * An anonymous user is asked to finish registering before posting.
     */
    private fun onPostClick() {
        // Checked on each tap, so a user who has since completed registration posts directly.
        if (!MeStore.instance.isLoggedIn) {
            PostCreateCompleteRegistrationDialogFragment().apply { setListener(this@PostCreateActivity) }
                .show(supportFragmentManager, TAG_COMPLETE_REGISTRATION)
            return
        }
        viewModel.post()
    }

    override fun onConfirmed() {
        RegistrationActivity.start(this, RegistrationSourceType.PostCreateComplete)
    }

    /**
     * Cancelling leaves the screen as it was.
     */
    override fun onCancelled() = Unit

    /**
     * Unsaved changes to a new post can be kept as a draft; changes to an edit are confirmed
     * before they are dropped.
     */
    private fun onCloseRequested() {
        val seed = viewModel.seed
        // A missing seed or no changes closes the screen at once. hasChanges only has a value
        // because bindSeed observes it.
        if (seed == null || seed.hasChanges.value != true) {
            finish()
            return
        }
        if (viewModel.isEdit) {
            AlertDialog.Builder(this)
                .setMessage(R.string.post_create_discard_message)
                .setPositiveButton(R.string.ok) { _, _ -> finish() }
                .setNegativeButton(R.string.cancel, null)
                .show()
        } else {
            // A new post offers three choices: save a draft, which closes the screen on
            // DraftSaved; discard and close; or cancel and stay.
            AlertDialog.Builder(this)
                .setMessage(R.string.post_create_draft_message)
                .setPositiveButton(R.string.post_create_draft_positive) { _, _ -> viewModel.saveDraft() }
                .setNegativeButton(R.string.post_create_draft_negative) { _, _ -> finish() }
                .setNeutralButton(R.string.cancel, null)
                .show()
        }
    }

    companion object {
        /**
         * Caps the number of media items per post; openMediaPicker enforces it.
         */
        private const val MAX_MEDIA_COUNT = 10
        /**
         * Distinct request codes, matched in onActivityResult.
         */
        private const val REQUEST_MEDIA = 120
        private const val REQUEST_PHOTO_EDITOR = 121
        /**
         * Menu item ids matched in onMediaItemClicked.
         */
        private const val MENU_EDIT = 1
        private const val MENU_TO_FRONT = 2
        private const val MENU_DELETE = 3
        private const val TAG_TEMPLATE = "select_post_template"
        private const val TAG_INTRO = "post_create_intro"
        private const val TAG_COMPLETE_REGISTRATION = "post_create_complete_registration"

        fun start(activity: Activity, sourceType: PostCreateSourceType) {
            activity.startActivity(createIntent(activity, sourceType))
        }

        /**
         * Edits a post; targetPostId is the post it refers to, if any.
         */
        fun start(activity: Activity, postId: Long, targetPostId: Long?, sourceType: PostCreateSourceType) {
            // A null target is sent as 0L, so the extra is always a long.
            activity.startActivity(
                createIntent(activity, sourceType)
                    .putExtra(PostCreateViewModel.KEY_POST_ID, postId)
                    .putExtra(PostCreateViewModel.KEY_TARGET_POST_ID, targetPostId ?: 0L)
            )
        }

        fun startWithText(activity: Activity, text: String, sourceType: PostCreateSourceType) {
            activity.startActivity(createIntent(activity, sourceType).putExtra(PostCreateViewModel.KEY_TEXT, text))
        }

        /**
         * Starts a review of a product with a text; the product is rated first.
         */
        fun startWithProduct(activity: Activity, text: String, product: Product, sourceType: PostCreateSourceType) {
            // The intent carries only the text and the product's id, not the product itself.
            activity.startActivity(
                createIntent(activity, sourceType)
                    .putExtra(PostCreateViewModel.KEY_TEXT, text)
                    .putExtra(PostCreateViewModel.KEY_PRODUCT_ID, product.id)
            )
        }

        /**
         * Every start goes through here, so each intent carries the source type.
         */
        private fun createIntent(activity: Activity, sourceType: PostCreateSourceType): Intent =
            Intent(activity, PostCreateActivity::class.java)
                .putExtra(PostCreateViewModel.KEY_SOURCE_TYPE, sourceType)
    }
}
