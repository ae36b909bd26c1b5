/*
 * Opens a list of posts for a tag, a pickup or a hashtag campaign, and shows it in a
 * PostsFragment. Each companion entry point turns its source into a PostsType, a string query map
 * and a title. These go through launch or start into the intent extras "title", "type" and
 * "queries", and a screen log is sent with an id. onCreate reads the same keys back, takes the
 * toolbar title from the view model or the title extra, and raises the app bar when a tag-name
 * query is present. It adds the fragment only on first creation.
 */
package com.elrilin.lips.presentation.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.data.model.HashtagCampaign
import com.elrilin.lips.data.model.PickupTag
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.TagType
import com.elrilin.lips.domain.model.Tag
import com.elrilin.lips.domain.model.home2024.HomeSection
import com.elrilin.lips.legacy.R
import com.elrilin.lips.databinding.ActivityPostsBinding
import com.elrilin.lips.presentation.posts.PostsViewModel
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.core.viewableImpression.HasImpressionTargetActivity
import com.elrilin.lips.presentation.view.core.viewableImpression.OwnersViewableStateManager
import com.elrilin.lips.presentation.view.fragment.PostsFragment
import com.elrilin.lips.util.extention.applyInsetsPadding
import com.elrilin.lips.util.extention.setElevationAnimation
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint
class PostsActivity : Hilt_PostsActivity(), HasImpressionTargetActivity {

    private lateinit var binding: ActivityPostsBinding
    /**
     * Viewability manager owned by this activity; startImpressionTracking at the end of onCreate
     * relies on it.
     */
    override val viewableState = OwnersViewableStateManager(this)

    // The activity's own viewability factors, as the interface gives them
    override fun viewabilityFactors() = super.viewabilityFactors()
    /**
     * Rx subscriptions handed out through disposables(); cleared in onDestroy, so nothing added
     * here outlives the activity.
     */
    private val disposables = CompositeDisposable()

    override fun disposables(): CompositeDisposable = disposables
    private val viewModel: PostsViewModel by viewModels()

    /**
     * The companion itself is the ScreenTrackableView, giving the class's simple name as its log
     * name for the static entry points.
     */
    companion object : ScreenTrackableView {

        override fun getLogName(): String = PostsActivity::class.java.simpleName

        // Builds the intent without starting it, and puts no title in it. onCreate therefore takes
        // the ByTagId branch and asks the view model for the title. The queries map stays empty,
        // so the app bar is not elevated. The screen log is sent here with tagId, when the intent
        // is built.
        fun createIntent(activity: Activity, tagId: Long): Intent {
            return Intent(activity, PostsActivity::class.java).apply {
                val type = PostsType.ByTagId(tagId)
                putExtra("type", type)
                putExtra("queries", HashMap<String, String>(1))
                sendScreenLog(tagId, type.logName)
            }
        }

        // The raw tag string is the title and both query values, and start logs it with id 0.
        fun startFromTag(activity: Activity, tag: String) {
            start(
                activity = activity,
                title = tag,
                type = PostsType.ByTagName,
                queries = hashMapOf(
                    "text" to tag,
                    "tag_name" to tag
                )
            )
        }

        fun startFromHashtagCampaign(activity: Activity, hashtagCampaign: HashtagCampaign) {
            // Converts the campaign's tag to the domain Tag so both hashtag entry points can share
            // buildHashtagArgs.
            val tag = hashtagCampaign.tag.toModel()

            val (queries, type) = buildHashtagArgs(
                tag = tag,
                hashtagCampaignId = hashtagCampaign.id
            )

            val title = activity.getString(
                com.elrilin.lips.resource.R.string.hashtag_title,
                hashtagCampaign.tag.name
            )

            launch(
                context = activity,
                title = title,
                type = type,
                queries = queries,
                id = hashtagCampaign.id
            )
        }

        fun startFromFeaturedHashtag(
            context: Context,
            hashtagCampaign: HomeSection.PostList.FeaturedHashtag
        ) {
            val (queries, type) = buildHashtagArgs(
                tag = hashtagCampaign.tag,
                hashtagCampaignId = hashtagCampaign.hashtagCampaignId
            )

            val title = context.getString(
                com.elrilin.lips.resource.R.string.hashtag_title,
                hashtagCampaign.tag.name
            )

            launch(
                context = context,
                title = title,
                type = type,
                queries = queries,
                id = hashtagCampaign.hashtagCampaignId
            )
        }

        // TAG fills "text" and "tag_name"; PICKUP fills only "pickup_id", e.g. id 42 gives
        // {"pickup_id": "42"} with ByPickup. Any other type gives PostsType.None with an empty
        // map. The title is pickupTag.hashTag in every case.
        fun startFromPickupTag(activity: Activity, pickupTag: PickupTag) {
            val type = pickupTag.tagType
            val queries = HashMap<String, String>(2)
            val postsType = when (type) {
                TagType.TAG -> {
                    queries["text"] = pickupTag.hashTag
                    queries["tag_name"] = pickupTag.hashTag
                    PostsType.ByTagName
                }

                TagType.PICKUP -> {
                    queries["pickup_id"] = pickupTag.id.toString()
                    PostsType.ByPickup
                }

                else -> {
                    PostsType.None
                }
            }
            start(activity, pickupTag.hashTag, postsType, queries)
        }

        private fun buildHashtagArgs(
            tag: Tag,
            hashtagCampaignId: Long
        ): Pair<HashMap<String, String>, PostsType.ByHashtagCampaign> {
            // Both query values get a "#" prefix, e.g. tag "gloss" gives "#gloss". The returned
            // type carries the campaign id.
            return hashMapOf(
                "text" to "#${tag.name}",
                "tag_name" to "#${tag.name}"
            ) to PostsType.ByHashtagCampaign(hashtagCampaignId)
        }

        // The screen log id is fixed at 0 for every caller of start.
        fun start(
            activity: Activity,
            title: String,
            type: PostsType,
            queries: HashMap<String, String> = HashMap(1),
        ) {
            launch(
                context = activity,
                title = title,
                type = type,
                queries = queries,
                id = 0,
            )
        }

        fun launch(
            context: Context,
            title: String,
            type: PostsType,
            queries: HashMap<String, String>,
            id: Long,
        ) {
            // These extra keys must match the ones onCreate reads.
            Intent(context, PostsActivity::class.java).apply {
                putExtra("title", title)
                putExtra("type", type)
                putExtra("queries", queries)
                context.startActivity(this)
                // The log goes out right after startActivity is called on this intent.
                sendScreenLog(id, type.logName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is set up before super.onCreate, and the root gets inset padding below so
        // content clears the system bars.
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityPostsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        val sdkInt = Build.VERSION.SDK_INT
        // Both API levels read the extra the same way
        val type = if (sdkInt >= 33) {
            intent.getParcelableExtra<Parcelable>("type") as? PostsType
        } else {
            intent.getParcelableExtra<Parcelable>("type") as? PostsType
        }
        // Only ByTagId resolves its title through the view model. Every other type shows the
        // "title" extra, which is null if the extra is absent.
        when (type) {
            is PostsType.ByTagId -> viewModel.updateTitleById(type.tagId)
            else -> viewModel.setTitle(intent.getStringExtra("title"))
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        val queries = if (sdkInt >= 33) {
            intent.getSerializableExtra("queries") as? HashMap<String, String>
        } else {
            intent.getSerializableExtra("queries") as? HashMap<String, String>
        } ?: hashMapOf()
        // Elevated only when "tag_name" exists and is non-blank, so ByPickup and createIntent
        // screens stay flat.
        val isElevated =  queries["tag_name"]?.isNotBlank() == true
        binding.appbar.setElevationAnimation(isElevated)

        // On recreation the fragment manager restores the existing fragment, so adding here again
        // would stack a duplicate. With no readable type, no fragment is added.
        if (savedInstanceState == null && type != null) {
            val fragment = PostsFragment.newInstance(type, queries)
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
        }
        observeState()
        startImpressionTracking()
    }

    private fun observeState() {
        viewModel.uiStateLiveData.observe(this) { uiState ->
            renderState(uiState)
        }
    }

    /**
     * Only Success changes the toolbar title; Error and Loading leave the current one shown.
     */
    private fun renderState(uiState: PostsViewModel.PostsUiState) {
        when (uiState) {
            is PostsViewModel.PostsUiState.Success -> {
                binding.toolbar.title = uiState.title
            }

            PostsViewModel.PostsUiState.Error,
            PostsViewModel.PostsUiState.Loading -> Unit
        }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, so subscriptions stop while the activity is still
        // intact.
        disposables.clear()
        super.onDestroy()
    }
}
