/*
 * Builds one brand's page from BrandViewModel, which reads the brand id itself. onCreate inflates
 * the page and its header, wires the lists and buttons, and subscribes to the view model. It adds
 * RelatedProductsFragment for the brand's products on a fresh start, then calls
 * viewModel.onCreate. uiState switches the animator between loading, page and error, and rebinds
 * the header on each Success. Separate streams fill the horizontal products list, the staggered
 * posts grid and the campaign list, and each section is hidden when its list is empty. Taps on
 * likes and clips go back to the view model. The screen log is sent once, and that fact is kept in
 * the saved state.
 */
package com.elrilin.lips.presentation.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.data.model.SampleCampaign
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.ProductsType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectMode
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.UserAccount
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.legacy.databinding.ActivityBrandBinding
import com.elrilin.lips.legacy.databinding.ViewBrandTopBinding
import com.elrilin.lips.presentation.clipfolder.select.showClipFolderSelectDialog
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.user.detail.UserActivity
import com.elrilin.lips.presentation.view.adapter.SampleCampaignAdapter
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.decoration.StaggeredGridItemDecoration
import com.elrilin.lips.presentation.view.fragment.RelatedProductsFragment
import com.elrilin.lips.presentation.view.interfaces.ShowClipFolderSelectDialogListener
import com.elrilin.lips.presentation.view.item.ItemPost
import com.elrilin.lips.presentation.view.item.ItemProduct
import com.elrilin.lips.presentation.viewmodel.BrandViewModel
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.ImageUtils
import com.elrilin.lips.util.extention.applyInsetsPadding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * The brand page: the brand's cover, logo, description and favourite button, its official
 * account, the products it recommends, the posts recommended for it, its sample campaigns and all
 * of its products. A bottom button finds a shop when the brand has one.
 */
@AndroidEntryPoint
class BrandActivity : Hilt_BrandActivity(), ShowClipFolderSelectDialogListener, ItemPost.EventListener {

    private lateinit var binding: ActivityBrandBinding
    /**
     * The header is inflated into binding.topView in onCreate and rebound by showBrand on every
     * Success.
     */
    private lateinit var topBinding: ViewBrandTopBinding
    private val viewModel: BrandViewModel by viewModels()

    private val productsAdapter = GroupAdapter<GroupieViewHolder>()
    private val postsAdapter = GroupAdapter<GroupieViewHolder>()
    private val campaignAdapter = SampleCampaignAdapter()
    /**
     * Holds the post update subscription until onDestroy clears it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Guards the screen log. It is restored from the saved state, so a recreated activity does not
     * log again.
     */
    private var screenLogged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // A missing bundle or key leaves the flag false, so the first Success logs.
        screenLogged = savedInstanceState?.getBoolean(KEY_SCREEN_LOGGED) ?: false
        binding = ActivityBrandBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        // Passing true attaches the header straight into topView.
        topBinding = ViewBrandTopBinding.inflate(layoutInflater, binding.topView, true)
        setupViews()
        observeViewModel()
        if (savedInstanceState == null) {
            // Added only on a fresh start, because the fragment manager restores it on recreation.
            // The brand id is passed as a string in the query map under "brand_id".
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.contentFrame.id,
                    RelatedProductsFragment.createInstance(
                        ProductsType.Brand,
                        hashMapOf(QUERY_BRAND_ID to viewModel.brandId.toString()),
                    ),
                )
                .commit()
        }
        // This runs after the observers are attached, on fresh starts and on recreation alike.
        viewModel.onCreate()
    }

    private fun setupViews() = with(binding) {
        toolbar.setNavigationOnClickListener { finish() }
        // The button's text and selected state are set from brand.isFavorite in showBrand, so the
        // display follows the next Success, not the tap.
        topBinding.button.setOnClickListener { viewModel.toggleFavorite() }
        // Hidden until the load ends; the retry button sits in the error child.
        button.setOnClickListener { viewModel.load() }

        firstRecyclerView.layoutManager = LinearLayoutManager(this@BrandActivity, LinearLayoutManager.HORIZONTAL, false)
        firstRecyclerView.adapter = productsAdapter

        // Nested scrolling is off, so the two-span grid moves with the page instead of scrolling
        // on its own.
        secondRecyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        secondRecyclerView.addItemDecoration(StaggeredGridItemDecoration())
        secondRecyclerView.isNestedScrollingEnabled = false
        secondRecyclerView.adapter = postsAdapter
        // Only ItemPost clicks open a post. Any other item is ignored.
        postsAdapter.setOnItemClickListener { item, _ ->
            if (item is ItemPost) PostActivity.start(this@BrandActivity, item.post, PostsType.RecommendedByBrand(viewModel.brandId))
        }

        thirdRecyclerView.layoutManager = LinearLayoutManager(this@BrandActivity, LinearLayoutManager.HORIZONTAL, false)
        thirdRecyclerView.adapter = campaignAdapter
        campaignAdapter.listener = object : SampleCampaignAdapter.Listener {
            override fun onCampaignClick(campaign: SampleCampaign) {
                // Each campaign opens the web view at its own sample campaign page.
                WebViewActivity.start(this@BrandActivity, LipsWebUri.createSampleCampaign(campaign.id))
            }
        }

        // The page has no fourth list and no compose section.
        fourthRecyclerView.visibility = View.GONE
        composeView.visibility = View.GONE
    }

    private fun observeViewModel() {
        viewModel.uiState.observe(this) { state ->
            // Children of the animator: 0 loading, 1 the page, 2 the error.
            when (state) {
                // Loading and Error only switch the animator child. The page views keep whatever
                // was bound before.
                BrandViewModel.UiState.Loading -> binding.animator.displayedChild = 0
                is BrandViewModel.UiState.Success -> showBrand(state.brand, state.userAccount)
                BrandViewModel.UiState.Error -> binding.animator.displayedChild = 2
            }
        }
        viewModel.products.observe(this) { products ->
            binding.firstSectionLayout.visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
            productsAdapter.update(products.map { it.toItem() })
        }
        // Posts arrive as a change signal, not as data. updatePosts rereads the full list from
        // postsViewModel.
        viewModel.postsViewModel.postsChanged.observe(this) { updatePosts() }
        // A liked or unliked post comes back updated, so its cell shows the new state.
        viewModel.postsViewModel.postUpdateStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updatePosts() }
            .addTo(disposables)
        // The heading and the list share one visibility, so an empty campaign list hides both.
        viewModel.sampleCampaigns.observe(this) { campaigns ->
            val visibility = if (campaigns.isEmpty()) View.GONE else View.VISIBLE
            binding.thirdText.visibility = visibility
            binding.thirdRecyclerView.visibility = visibility
            campaignAdapter.updateItems(false, campaigns)
        }
    }

    private fun updatePosts() {
        // The whole post list is rebuilt on each signal.
        val posts = viewModel.postsViewModel.posts
        binding.secondSectionLayout.visibility = if (posts.isEmpty()) View.GONE else View.VISIBLE
        // Each item gets this activity as its event listener, so like taps reach
        // onPostLikeClicked.
        postsAdapter.update(posts.map { ItemPost(it, PostsType.RecommendedByBrand(viewModel.brandId), eventListener = this) })
    }

    private fun showBrand(brand: Brand, account: UserAccount?) = with(binding) {
        // Every Success rebinds the whole page, including the click listeners, from the brand and
        // account it carries.
        animator.displayedChild = 1
        toolbar.title = brand.name
        // The cover loads only when a URL is present. The next line hides the view when the URL is
        // null or blank.
        brand.coverImageUrl?.let { ImageUtils.loadWithPlaceholder(bannerImage, it) }
        bannerImage.visibility = if (brand.coverImageUrl.isNullOrBlank()) View.GONE else View.VISIBLE
        with(topBinding) {
            brand.imageUrl?.let { ImageUtils.loadWithPlaceholder(firstIcon, it) }
            titleText.text = brand.name
            subtitleText.text = brand.description
            subtitleText.visibility = if (brand.description.isNullOrBlank()) View.GONE else View.VISIBLE
            button.setText(if (brand.isFavorite) R.string.brand_favorited else R.string.brand_favorite)
            // The text and the selected state both follow isFavorite, so a toggle shows up only
            // when a new Success arrives.
            button.isSelected = brand.isFavorite
            // The official site opens in the web view.
            thirdIcon.visibility = if (brand.officialUrl.isNullOrBlank()) View.GONE else View.VISIBLE
            // The listener is set even when the icon is hidden. The URL is handed to an
            // ACTION_VIEW intent.
            thirdIcon.setOnClickListener {
                brand.officialUrl?.let { startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(it))) }
            }
            // The brand's official account, when it has one.
            containerLayout.visibility = if (account == null) View.GONE else View.VISIBLE
            // These two header views are always hidden on this page.
            firstFavoriteBrand.visibility = View.GONE
            secondFavoriteBrand.visibility = View.GONE
            // The name, image and tap target are set only when an account exists. Without one, the
            // container stays hidden and keeps any listener set earlier.
            account?.let {
                firstText.text = it.user.nickname
                ImageUtils.loadWithPlaceholder(secondIcon, it.user.profileImgUrl)
                containerLayout.setOnClickListener { _ -> UserActivity.startWithUserId(this@BrandActivity, it.user.id) }
            }
        }
        // The shop button shows only when the brand has a shop, and it opens the shop search for
        // this brand id.
        bottomLayout.visibility = if (brand.shopExists) View.VISIBLE else View.GONE
        bottomLayout.setOnClickListener {
            WebViewActivity.start(this@BrandActivity, LipsWebUri.createSearchShopPath(brand.id))
        }
        // The log is sent on the first Success only. Later Success states, and recreations
        // restored through the saved flag, skip it.
        if (!screenLogged) {
            screenLogged = true
            sendScreenLog(brand.id)
        }
    }

    /**
     * A product already clipped opens the folder dialog. Otherwise it is clipped first, and a
     * snackbar then offers to pick a folder.
     */
    private fun Product.toItem() = ItemProduct(
        product = this,
        isClipCreationProduct = false,
        onClick = { ProductActivity.start(this@BrandActivity, it.id) },
        onClipClick = {
            val mode = ClipFolderSelectMode.PRODUCT(it.id, it.hasPattern)
            if (it.isClipped) {
                onShowDialog(mode)
            } else {
                viewModel.clipProduct(it)
                onShowSnackBar(mode)
            }
        },
    )

    override fun onPostLikeClicked(post: Post) {
        // Likes go to the view model. The updated post comes back through postUpdateStream, which
        // refreshes the grid.
        viewModel.onLikeTapped(post)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The flag is saved so the restored activity does not send the screen log twice.
        outState.putBoolean(KEY_SCREEN_LOGGED, screenLogged)
    }

    override fun onDestroy() {
        // Clears the post update subscription, so updates stop reaching this destroyed activity.
        disposables.clear()
        super.onDestroy()
    }

    override fun onShowDialog(mode: ClipFolderSelectMode) {
        mode.showClipFolderSelectDialog(supportFragmentManager, this)
    }

    override fun onShowSnackBar(mode: ClipFolderSelectMode) {
        // The snackbar's action opens the same folder dialog as a tap on an already clipped
        // product.
        binding.snackBarView.show(getString(R.string.product_clipped), getString(R.string.product_clip_folder_select)) {
            onShowDialog(mode)
        }
    }

    /**
     * The companion provides the log name used for this screen's log.
     */
    companion object : ScreenTrackableView {
        /**
         * The query key under which RelatedProductsFragment gets the brand id.
         */
        private const val QUERY_BRAND_ID = "brand_id"
        private const val KEY_SCREEN_LOGGED = "screen_logged"

        override fun getLogName(): String = BrandActivity::class.java.simpleName

        /**
         * The id is read by [BrandViewModel] from its saved state.
         */
        fun createIntent(context: Context, brandId: Long): Intent =
            Intent(context, BrandActivity::class.java)
                .putExtra(BrandViewModel.KEY_BRAND_ID, brandId)

        fun start(activity: Activity, brandId: Long) {
            // Starts the brand page with the intent built by createIntent.
            activity.startActivity(createIntent(activity, brandId))
        }
    }
}
