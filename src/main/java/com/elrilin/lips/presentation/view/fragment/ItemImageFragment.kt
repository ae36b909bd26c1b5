/*
 * Shows one post image, plays an animation on double-tap and reports the tap to the hosting
 * activity, and supports pinch-to-zoom on a temporary copy. Touches on the image go to a gesture
 * detector, a scale detector and a small state machine. The state machine counts fingers: the
 * second finger snapshots the image into an ImageView, which is added to the window's decor view
 * above a fading overlay. Moving the fingers drags and scales that copy. Lifting any finger
 * animates it back to its start position, and cleanUp then removes it and restores the original.
 */
package com.elrilin.lips.presentation.view.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.elrilin.lips.domain.model.Image
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.FragmentItemImageBinding
import com.elrilin.lips.util.ImageUtils

@StabilityInferred(parameters = 0)
class ItemImageFragment : Fragment(R.layout.fragment_item_image) {

    interface ItemImageFragmentListener {
        fun onImageDoubleTapped(postId: Long)
    }

    /**
     * IDLE means no finger is down, POINTER_DOWN means one finger is down, and ZOOMING means two
     * fingers are down and the window copy exists.
     */
    private enum class ZoomState { IDLE, POINTER_DOWN, ZOOMING }

    private var _binding: FragmentItemImageBinding? = null
    /**
     * Throws if used before onViewCreated or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    private var overlayView: View? = null
    private var zoomedImageView: ImageView? = null
    private var isAnimatingOut = false
    private var state = ZoomState.IDLE
    /**
     * Pinch midpoint when zooming began, in the image view's local coordinates; ACTION_MOVE
     * subtracts it from the current midpoint to get the drag offset.
     */
    private var start = PointF()
    private var mid = PointF()
    /**
     * Window coordinates of the original image, used both to place the copy and as the target it
     * animates back to.
     */
    private var imageStart = Point()
    /**
     * Running zoom factor, kept between 1 and 5 by onScale.
     */
    private var scale = 1f

    /**
     * Falls back to 0 when the fragment has no arguments.
     */
    private val postId by lazy { arguments?.getLong(ARG_POST_ID) ?: 0L }

    private fun hideSystemUi() = setSystemUiVisible(false)
    private fun showSystemUi() = setSystemUiVisible(true)

    // Switches the status bar icons between light and dark appearance.
    @Suppress("DEPRECATION")
    private fun setSystemUiVisible(visible: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val flag = if (visible) 0 else WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            activity?.window?.decorView?.windowInsetsController
                ?.setSystemBarsAppearance(flag, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
        } else {
            activity?.window?.decorView?.let {
                it.systemUiVisibility = if (visible) {
                    it.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                } else {
                    it.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        }
    }

    /**
     * Leaves point unchanged unless exactly two pointers are down.
     */
    private fun computeMidpoint(point: PointF, event: MotionEvent) {
        if (event.pointerCount != 2) return
        point.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2)
    }

    /**
     * isAnimatingOut makes the touch listener swallow every event until cleanUp clears it. The
     * overlay fade and the copy's return run as two separate animations, each with its own end
     * action.
     */
    private fun animateDismiss() {
        isAnimatingOut = true
        overlayView?.animate()
            ?.alpha(0f)
            ?.setInterpolator(AccelerateDecelerateInterpolator())
            ?.withEndAction { removeOverlay() }
            ?.start()
        zoomedImageView?.animate()
            ?.x(imageStart.x.toFloat())
            ?.y(imageStart.y.toFloat())
            ?.scaleX(1f)
            ?.scaleY(1f)
            ?.setInterpolator(AccelerateDecelerateInterpolator())
            ?.withEndAction { cleanUp() }
            ?.start()
    }

    private fun removeOverlay() {
        (activity?.window?.decorView as? ViewGroup)?.removeView(overlayView)
        overlayView = null
    }

    /**
     * Runs when the copy's return animation ends. It puts the fragment back in IDLE with the
     * original image visible, so the next two-finger touch builds a new copy.
     */
    private fun cleanUp() {
        (activity?.window?.decorView as? ViewGroup)?.removeView(zoomedImageView)
        zoomedImageView = null
        start = PointF()
        mid = PointF()
        isAnimatingOut = false
        binding.image.visibility = View.VISIBLE
        // Sets the light status bar appearance again, undoing showSystemUi from the start of the
        // zoom.
        hideSystemUi()
        state = ZoomState.IDLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentItemImageBinding.bind(view)
        val bundle = requireArguments()
        val image = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(ARG_IMAGE) as? Image
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(ARG_IMAGE) as? Image
        }
        // If the argument is missing or is not an Image, nothing is loaded and the view keeps its
        // default content.
        if (image != null) {
            ImageUtils.loadWithDefault(binding.image, image.url)
        }

        // Only attached right before a double-tap animation plays, so the activity is notified
        // once per animation that finishes.
        val doubleTapAnimatorListener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                (activity as ItemImageFragmentListener).onImageDoubleTapped(postId)
                binding.animation.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }

        val gestureDetector = GestureDetector(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    if (activity is ItemImageFragmentListener) {
                        // Removing before adding keeps a single registration no matter how many
                        // double-taps occur.
                        binding.animation.removeAnimatorListener(doubleTapAnimatorListener)
                        binding.animation.addAnimatorListener(doubleTapAnimatorListener)
                        binding.animation.visibility = View.VISIBLE
                        binding.animation.playAnimation()
                    }
                    return false
                }
            }
        )

        val scaleGestureDetector = ScaleGestureDetector(
            requireContext(),
            object : ScaleGestureDetector.OnScaleGestureListener {
                override fun onScaleBegin(detector: ScaleGestureDetector): Boolean = zoomedImageView != null
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    zoomedImageView ?: return false
                    scale *= detector.scaleFactor
                    // Example: with scale 4 and a factor of 1.5 the product is 6, which is clamped
                    // to 5. Shrinking below 1 stops at 1.
                    scale = Math.max(1f, Math.min(scale, 5f))
                    zoomedImageView?.scaleX = scale
                    zoomedImageView?.scaleY = scale
                    return true
                }

                override fun onScaleEnd(detector: ScaleGestureDetector) {
                    // Only the counter is reset, not the copy's scale. The dismiss animation
                    // brings the view back to 1, and any later pinch multiplies from 1 again.
                    scale = 1f
                }
            }
        )

        binding.image.setOnTouchListener { _, event ->
            if (isAnimatingOut || event.pointerCount > 2) return@setOnTouchListener true
            gestureDetector.onTouchEvent(event)
            scaleGestureDetector.onTouchEvent(event)

            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_POINTER_UP -> {
                    when (state) {
                        ZoomState.IDLE -> return@setOnTouchListener true
                        ZoomState.POINTER_DOWN -> {
                            state = ZoomState.IDLE
                            return@setOnTouchListener true
                        }
                        ZoomState.ZOOMING -> {
                            // Any finger lifting ends the zoom. Touches stay blocked until cleanUp
                            // returns the state to IDLE.
                            animateDismiss()
                            return@setOnTouchListener true
                        }
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    if (state == ZoomState.ZOOMING) {
                        // Move the zoomed copy by the offset of the pinch midpoint from where it started
                        computeMidpoint(mid, event)
                        // Example: start (200,300), current midpoint (230,280) and imageStart
                        // (0,100) put the copy at (30,80).
                        mid.x -= start.x
                        mid.y -= start.y
                        mid.x += imageStart.x
                        mid.y += imageStart.y
                        zoomedImageView?.apply {
                            x = mid.x
                            y = mid.y
                        }
                    }
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_POINTER_DOWN,
                MotionEvent.ACTION_DOWN -> {
                    when (state) {
                        ZoomState.IDLE -> state = ZoomState.POINTER_DOWN
                        ZoomState.POINTER_DOWN -> {
                            state = ZoomState.ZOOMING
                            // Needs both pointers down, which ACTION_POINTER_DOWN guarantees here
                            // because the first finger already moved the state to POINTER_DOWN.
                            computeMidpoint(start, event)

                            // Place a snapshot of the image over the whole window so it can be zoomed freely
                            zoomedImageView = ImageView(context)
                            zoomedImageView?.layoutParams = ViewGroup.LayoutParams(
                                binding.image.width,
                                binding.image.height
                            )
                            // The image must be laid out with a nonzero size, because createBitmap
                            // rejects zero width or height.
                            val cloneBitmap = Bitmap.createBitmap(
                                binding.image.width,
                                binding.image.height,
                                Bitmap.Config.ARGB_8888
                            )
                            binding.image.draw(Canvas(cloneBitmap))
                            zoomedImageView?.setImageBitmap(cloneBitmap)

                            val location = IntArray(2)
                            binding.image.getLocationInWindow(location)
                            imageStart = Point(location[0], location[1])
                            zoomedImageView?.x = imageStart.x.toFloat()
                            zoomedImageView?.y = imageStart.y.toFloat()

                            val decorView = activity?.window?.decorView as? ViewGroup
                            overlayView = View(context).apply {
                                isClickable = true
                                isFocusable = true
                                setBackgroundResource(com.elrilin.lips.resource.R.color.overlay_background)
                                alpha = 0f
                            }
                            overlayView?.animate()?.alpha(1f)?.start()
                            // The overlay is added before the copy, so the copy is drawn on top of
                            // it. The clickable overlay takes any touches that land on it.
                            decorView?.addView(overlayView)
                            decorView?.addView(zoomedImageView)

                            // Stops ancestor views from intercepting the rest of this gesture, so
                            // the pinch keeps reaching this listener.
                            binding.image.parent.requestDisallowInterceptTouchEvent(true)
                            // Hiding the original leaves only the moving copy on screen.
                            binding.image.visibility = View.INVISIBLE
                            showSystemUi()
                        }
                        ZoomState.ZOOMING -> {}
                    }
                    return@setOnTouchListener true
                }
            }
            // Other actions are still consumed, so the image view never passes touches on.
            true
        }

        // A permanent listener that hides the animation after every run, separate from the
        // double-tap listener above.
        binding.animation.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.animation.visibility = View.INVISIBLE
            }
        })
    }

    override fun onDestroyView() {
        // Cancelling stops the end actions from running later, because cleanUp reads binding,
        // which is null after this method.
        overlayView?.animate()?.cancel()
        zoomedImageView?.animate()?.cancel()
        removeOverlay()
        (activity?.window?.decorView as? ViewGroup)?.removeView(zoomedImageView)
        isAnimatingOut = false
        state = ZoomState.IDLE
        overlayView = null
        zoomedImageView = null
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_IMAGE = "image"
        private const val ARG_POST_ID = "postId"

        /**
         * The Image is stored as a Parcelable under ARG_IMAGE and read back in onViewCreated, and
         * the post id is read lazily through postId.
         */
        fun newInstance(image: Image, postId: Long): Fragment = ItemImageFragment().apply {
            arguments = bundleOf(ARG_IMAGE to image, ARG_POST_ID to postId)
        }
    }
}
