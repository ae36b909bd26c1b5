/*
 * Shows a post summary row. Its layout is inflated once, then filled from a Post each time the
 * post property is set, covering the rounded thumbnail, abstract, like, clip and comment counts
 * and a formatted timestamp.
 */
package com.elrilin.lips.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.legacy.R
import com.elrilin.lips.presentation.common.formatTimestamp
import com.elrilin.lips.util.ImageUtils
import com.elrilin.lips.util.ViewUtils

class PostLeadView
constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
	var post: Post? = null
		set(value) {
			field = value
			// Binding runs on every assignment, even of the same post; assigning null stores it
			// but leaves the old text and image on screen.
			bindPost(value)
		}

	init {
		val inflater = LayoutInflater.from(context)
		inflater.inflate(R.layout.C3, this, true)
	}

	/**
	 * 데이터를 연결하는 작업을 진행한다.
	 */
	private fun bindPost(post: Post?) {
		if (post == null) return;
		val thumbnailView = findViewById<ImageView>(R.id.R4)
		val thumbnailURL = post.thumbnailUrl

		ImageUtils.loadCenterCropRounded(
			thumbnailView,
			thumbnailURL,
			ViewUtils.dpToPx(context, 12)
		)

		findViewById<TextView>(R.id.ta)!!.text = post.abstract
		findViewById<TextView>(R.id.Ma)!!.text = post.likeCount.toString()
		findViewById<TextView>(R.id.pa)!!.text = post.clipCount.toString()
		findViewById<TextView>(R.id.Ub)!!.text = post.formatTimestamp()

		if (post.isCommentAllowed) {
			findViewById<AppCompatImageView>(R.id.v4)!!.setImageResource(com.elrilin.lips.resource.R.drawable.E0)
			findViewById<TextView>(R.id.ra)!!.text = post.commentCount.toString()
		} else {
			findViewById<AppCompatImageView>(R.id.v4)!!.setImageResource(com.elrilin.lips.resource.R.drawable.G0)
			// Both branches set the icon and the count, so rebinding from a post that allows
			// comments to one that does not leaves no old number behind.
			findViewById<TextView>(R.id.ra)!!.text = "-"
		}
	}
}
