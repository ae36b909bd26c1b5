/*
 * Shows one looping movie on a pager page. The movie arrives as JSON in the fragment arguments and
 * is decoded in onViewCreated. It drives a VideoView, with a thumbnail image shown until the
 * player is prepared. The prepared MediaPlayer is kept in a field so the sound toggle can change
 * its volume later. Bus events, received between onStart and onStop, start playback only on the
 * page whose stored position matches and pause the others. A double tap plays a loading animation
 * whose end reports the post id to the hosting activity.
 */
package com.elrilin.lips.presentation.view.fragment

import android.animation.Animator
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.PagerPositionChangeEvent
import com.elrilin.lips.domain.model.post.Movie
import com.elrilin.lips.legacy.databinding.FragmentMovieBinding
import com.elrilin.lips.util.ImageUtils
import com.squareup.otto.Subscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class MovieFragment : Fragment() {
    companion object {
        /**
         * Serializes the movie with the same Gson builder that onViewCreated uses to read it back.
         * A null movie leaves the "movie" key out, so the page sets up no player at all.
         */
        fun newInstance(movie: Movie?, postId: Long, position: Int): Fragment {
            return MovieFragment().apply {
                arguments = Bundle().apply {
                    movie?.let {
                        putString(
                            "movie",
                            GsonFactory.createGsonBuilder().create().toJson(it)
                        )
                    }
                    putLong("postId", postId)
                    putInt("position", position)
                }
            }
        }
    }

    private var _binding: FragmentMovieBinding? = null
    private val binding get() = _binding!!
    /**
     * Lazy, so the arguments are read on first use; missing arguments give 0.
     */
    private val postId: Long by lazy { arguments?.getLong("postId") ?: 0L }
    /**
     * Set in onViewCreated and compared with each pager event to decide whether this page plays.
     */
    private var position = 0
    private var mediaPlayer: MediaPlayer? = null
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMovieBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Cleared here as well as in onDestroyView. clear, unlike dispose, leaves the container
        // usable for the subscription made when a new view is created.
        disposables.clear()
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        BusProvider.bus.register(this)
    }

    override fun onStop() {
        super.onStop()
        BusProvider.bus.unregister(this)
        // The binding is still set here because onStop runs before onDestroyView nulls it.
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }
        mediaPlayer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gson: Gson = GsonFactory.createGsonBuilder().create()
        val movie: Movie? = gson.fromJson(arguments?.getString("movie"), Movie::class.java)

        // Without a movie argument no listeners or URI are set, so the page stays inert.
        if (movie == null) {
            return
        } else {
            position = arguments?.getInt("position") ?: 0

            binding.videoView.setVideoURI(Uri.parse(movie.url))
            ImageUtils.loadCenterInside(binding.imageView, movie.thumbUrl)

            binding.videoView.setOnPreparedListener { mp ->
                mediaPlayer = mp

                mp?.run {
                    isLooping = true

                    // Reads the toggle's state at preparation time, so a toggle flipped before the
                    // player was ready still takes effect: 1f is full volume, 0f is mute.
                    val volumeLevel = if (binding.toggleButton.isChecked) 1f else 0f
                    setVolume(volumeLevel, volumeLevel)
                }

                binding.progressBar.visibility = View.INVISIBLE
                binding.imageView.visibility = View.GONE
                binding.videoView.start()
            }

            // Returning true marks the error as handled, so VideoView skips its own error dialog;
            // the codes are only turned into readable names for the log.
            binding.videoView.setOnErrorListener { mp, what, extra ->
                val whatStr = when (what) {
                    1 -> "MEDIA_ERROR_UNKNOWN"
                    100 -> "MEDIA_ERROR_SERVER_DIED"
                    else -> what.toString()
                }

                val extraStr = when (extra) {
                    -1004 -> "MEDIA_ERROR_IO"
                    -1007 -> "MEDIA_ERROR_MALFORMED"
                    -1010 -> "MEDIA_ERROR_UNSUPPORTED"
                    -110 -> "MEDIA_ERROR_TIMED_OUT"
                    else -> extra.toString()
                }

                Timber.e("what: $whatStr, extra: $extraStr, mp: $mp")
                true
            }

            if (movie.isSoundAllowed) {
                // 사운드 토글 버튼을 활성화.
                binding.toggleButton.setOnCheckedChangeListener { _, b ->
                    mediaPlayer?.setVolume(
                        if (b) 1f else 0f,
                        if (b) 1f else 0f
                    )
                }
            } else {
                // A disabled toggle keeps its initial checked state, which the prepared listener
                // then uses as the fixed volume.
                binding.toggleButton.isEnabled = false
                binding.toggleButton.isFocusable = false
            }

            binding.loadingAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    (activity as MovieFragmentListener).onMovieFinished(postId)
                    binding.loadingAnimation.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })

            // Held in disposables, which is cleared in onDestroyView and onDestroy.
            binding.gestureView.onDoubleTap
                .subscribeBy(onNext = {
                    if (activity is MovieFragmentListener) {
                        binding.loadingAnimation.visibility = View.VISIBLE
                        binding.loadingAnimation.playAnimation()
                    }
                })
                .addTo(disposables)
        }
    }

    @Subscribe
    @Suppress("unused")
    fun pagerPositionChangeEvent(event: PagerPositionChangeEvent) {
        // The matching page starts or resumes playback, and every other page pauses only if it is
        // currently playing.
        if (position == event.position) {
            binding.videoView.start()
        } else if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }
    }

    interface MovieFragmentListener {
        fun onMovieFinished(postId: Long)
    }
}
