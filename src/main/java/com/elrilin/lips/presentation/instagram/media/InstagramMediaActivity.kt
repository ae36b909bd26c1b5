/*
 * Shows the linked Instagram account's media in a three-column grid and asks the view model for
 * more whenever the list sits at its bottom. Scroll position and the view model's mediaList drive
 * the grid, and its one-off events end the screen. A tapped media comes back as a JSON string in
 * the result intent. getSelectedMedia decodes that string on the caller's side with the same
 * GsonFactory setup, so both ends must keep encoding and decoding alike.
 */
package com.elrilin.lips.presentation.instagram.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.data.model.instagram.InstagramMediaData
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.legacy.databinding.ActivityMediaFilterBinding
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.applyInsetsPadding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the media of the user's linked Instagram account, a page at a time, and hands the picked
 * one back to the post being written.
 */
@AndroidEntryPoint
class InstagramMediaActivity : Hilt_InstagramMediaActivity() {

    /**
     * Scoped to this activity by viewModels(), so the loaded list survives a configuration change.
     */
    private val viewModel: InstagramMediaViewModel by viewModels()

    private lateinit var binding: ActivityMediaFilterBinding

    /**
     * spanCount must equal the grid's column count so the adapter's spanSizeLookup divides rows
     * the same way.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>().apply { spanCount = SPAN_COUNT }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityMediaFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        binding.toolbar.setTitle(R.string.instagram_media_title)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Each item's width in columns comes from the adapter's spanSizeLookup.
        binding.recyclerView.layoutManager = GridLayoutManager(this, SPAN_COUNT).apply {
            spanSizeLookup = adapter.spanSizeLookup
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom, and onScrolled also runs after a
                // layout with dx and dy of 0, so a first page too short to scroll calls loadMore
                // at once; it may be called many times while the bottom stays in view.
                if (!recyclerView.canScrollVertically(1)) viewModel.loadMore()
            }
        })

        viewModel.mediaList.observe(this) { list ->
            adapter.update(list.map { ItemInstagramMedia(it, viewModel) })
        }
        viewModel.getEvents().observe(this, ::onEvent)
    }

    override fun onStart() {
        super.onStart()
        // The first page is read again each time the screen comes back, as after linking the
        // account.
        viewModel.onStart()
    }

    private fun onEvent(event: InstagramMediaEvent) {
        when (event) {
            is InstagramMediaEvent.MediaSelected -> {
                // A fresh Gson from GsonFactory writes the data; getSelectedMedia reads it back
                // with the same builder.
                val json = GsonFactory.createGsonBuilder().create().toJson(event.data)
                setResult(Activity.RESULT_OK, Intent().putExtra(KEY_MEDIA, json))
                finish()
            }
            InstagramMediaEvent.AuthenticationFailed -> {
                // The account link has expired: the user links it again before coming back.
                ToastUtils.showToastResource(R.string.instagram_media_authentication_failed)
                finish()
            }
            InstagramMediaEvent.Finish -> finish()
        }
    }

    companion object {
        private const val SPAN_COUNT = 3
        private const val KEY_MEDIA = "key_instagram_media"

        /**
         * Carries no extras; the screen needs no arguments.
         */
        fun createIntent(context: Context): Intent = Intent(context, InstagramMediaActivity::class.java)

        /**
         * The media picked on this screen, from its result intent.
         */
        fun getSelectedMedia(data: Intent?): InstagramMediaData? {
            // A cancelled result with null data, or one without the extra, gives null.
            val json = data?.getStringExtra(KEY_MEDIA) ?: return null
            return GsonFactory.createGsonBuilder().create().fromJson(json, InstagramMediaData::class.java)
        }
    }
}
