/*
 * Lets the user pick one media bucket and returns it to the calling activity as a result.
 * createIntent stores the requested media type, which the Hilt-provided MediaBucketsViewModel
 * reads through its SavedStateHandle to load buckets. onCreate wires a RecyclerView with an album
 * section above a media section and observes the loaded list. Each load splits buckets between the
 * two sections, and tapping a row finishes the activity with RESULT_OK and the chosen bucket.
 */
package com.elrilin.lips.presentation.media.bucket

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.data.model.MediaBucket
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.legacy.databinding.ActivityMediaFilterBinding
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.applyInsetsPadding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MediaBucketsActivity : Hilt_MediaBucketsActivity(), ItemMediaBucket.Listener {

    companion object {
        fun createIntent(
            activity: Activity,
            type: MediaType?,
        ): Intent {
            val intent = Intent(activity, MediaBucketsActivity::class.java)
            // This key must match the one MediaBucketsViewModel reads from SavedStateHandle; a
            // null type reaches the use case parameter as null.
            intent.putExtra("key_media_type", type)
            return intent
        }
    }

    private val viewModel by viewModels<MediaBucketsViewModel>()

    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val albumSection = Section()
    /**
     * Only the media section gets a header, so album rows sit at the top of the list with no
     * title.
     */
    private val mediaSection = Section().apply {
        setHeader(ItemMediaBucketHeader(R.string.media_bucket_media_header))
    }

    private lateinit var binding: ActivityMediaFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityMediaFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.root.applyInsetsPadding()

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Sections are added in this order, so albums always come before media; later loads only
        // change the sections' contents.
        adapter.add(albumSection)
        adapter.add(mediaSection)

        binding.toolbar.setNavigationOnClickListener(::onBackClick)
        viewModel.buckets.observe(this, ::onBucketsLoaded)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Runs on each new value of buckets. A bucket whose type is neither Album nor Media appears in
     * neither section. Section.update diffs against the current rows using
     * ItemMediaBucket.isSameAs.
     */
    private fun onBucketsLoaded(buckets: List<MediaBucket>) {
        albumSection.update(
            buckets
                .filter { it.type is MediaBucket.Type.Album }
                .map { ItemMediaBucket(this, it, this) },
        )
        mediaSection.update(
            buckets
                .filter { it.type is MediaBucket.Type.Media }
                .map { ItemMediaBucket(this, it, this) },
        )
    }

    override fun onMediaBucketSelected(mediaBucket: MediaBucket) {
        val intent = Intent()
        // The extra holds the whole MediaBucket, not just its ID, despite the key name.
        intent.putExtra("key_bucket_id", mediaBucket)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
