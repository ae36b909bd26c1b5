/*
 * Shows a list of messages in a dialog that the user cannot cancel, with one image page per
 * message in a ViewPager and one button row that is rebound to whichever message is on screen. The
 * list travels as a Gson JSON string in the fragment arguments: newInstance writes it and
 * onCreateView reads it back. Page listener callbacks go through onPageChanged, which records the
 * position, saves the message id, rebinds the buttons and logs an impression. Either button logs
 * its own event and then moves to the next page, or dismisses after the last one; on dismiss the
 * host activity is told if it implements OnDismissListener.
 */
package com.elrilin.lips.presentation.view.dialog.messagedialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.gson.reflect.TypeToken
import com.elrilin.lips.core.navigation.app.IntentFactory
import com.elrilin.lips.data.model.toDto
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.MessageType
import com.elrilin.lips.domain.enums.PostCreateSourceType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.RedirectActionSourceType
import com.elrilin.lips.domain.enums.RedirectActionType
import com.elrilin.lips.domain.enums.ResourceType
import com.elrilin.lips.domain.enums.ScreenLogSourceType
import com.elrilin.lips.domain.model.Message
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.legacy.databinding.DialogWithImagesBinding
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.article.ArticleActivity
import com.elrilin.lips.presentation.post.create.PostCreateActivity
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.user.detail.UserActivity
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.presentation.view.core.RedirectableView
import com.elrilin.lips.presentation.view.custom.MainBottomNavigationView
import com.elrilin.lips.presentation.view.fragment.ImageFragment
import com.elrilin.lips.util.PrefUtils

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

@AndroidEntryPoint
class MessageDialogFragment : Hilt_MessageDialogFragment(), RedirectableView {

    /**
     * Set in onCreateView before the adapter, the listener or any button can read it; reading it
     * earlier throws because it is lateinit.
     */
    private lateinit var messages: List<Message>

    /**
     * -1 means no page shown yet, so the first report of page 0 is not skipped as a repeat.
     */
    private var shownPosition = -1

    private var _binding: DialogWithImagesBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override val disposables: CompositeDisposable = CompositeDisposable()

    @Inject
    lateinit var appIntentFactory: IntentFactory
    /**
     * Exposes the Hilt-injected factory to RedirectableView; Hilt fills it during attach, before
     * any view or click uses it.
     */
    override val intentFactory: IntentFactory get() = appIntentFactory

    /**
     * onPageScrolled at rest, onPageSelected and showNextOrDismiss can all report the same page;
     * this guard lets only the first report save, rebind and log it.
     */
    private fun onPageChanged(position: Int) {
        if (position == shownPosition) return
        shownPosition = position
        showMessage(position)
    }

    private fun showMessage(position: Int) {
        val message = messages[position]
        // The id is saved as soon as the page is shown, whether or not the user taps a button.
        PrefUtils.saveShownMessageId(message.id)
        bindMessage(message, position)
        LIPSAnalyticsService
            .logEvent(LogEventType.MESSAGE_BANNER_IMP, message.id, code = message.code.toDto().value)
    }

    /**
     * With 3 messages, positions 0 and 1 move to pages 1 and 2, while position 2, or a negative
     * position, dismisses.
     */
    private fun showNextOrDismiss(position: Int) {
        if (position >= 0 && position < messages.size - 1) {
            binding.ViewPager.setCurrentItem(position + 1, true)
            // Called directly so the next message is bound at once; when the pager's listener
            // later reports the same page, the guard in onPageChanged ignores it.
            onPageChanged(position + 1)
        } else {
            dismiss()
        }
    }

    /**
     * The lambdas capture this message and position, so a tap acts on the message that was bound
     * here and not on whatever page the pager reports later.
     */
    private fun bindMessage(message: Message, position: Int) {

        binding.LayoutButtons.message = message

        binding.LayoutButtons.onActionClick = {
            handleActionClick(message, position)
        }

        binding.LayoutButtons.onCancelClick = {
            handleCancelClick(message, position)
        }
    }

    private fun handleActionClick(
        message: Message,
        position: Int
    ) {
        LIPSAnalyticsService.logEvent(
            LogEventType.MESSAGE_BANNER_YES,
            message.id,
            code = message.code.toDto().value
        )

        // Every branch falls through to showNextOrDismiss below, so codes with no action here
        // still advance the dialog.
        when (message.code) {
            MessageType.CAMPAINGN -> {
                PostCreateActivity.start(requireActivity(), PostCreateSourceType.MESSAGE)
            }

            MessageType.COMMERCE_PICKUP -> {
                appIntentFactory.openDeepLink(requireContext(), MainBottomNavigationView.ItemType.COMMERCE.code)
            }

            MessageType.LIPS_CONTENT -> {
                // Any resource type not listed here opens nothing.
                when(message.resourceType){
                    ResourceType.ARTICLE -> ArticleActivity.start(
                        requireActivity(),
                        message.resourceId,
                        ScreenLogSourceType.Message
                    )
                    ResourceType.POST -> PostActivity.start(requireActivity(), message.resourceId, PostsType.None)
                    ResourceType.USER -> UserActivity.startWithUserId(requireActivity(), message.resourceId)
                    ResourceType.PRODUCT -> ProductActivity.start(requireActivity(), message.resourceId)
                    ResourceType.WEBVIEW_URL -> {
                        val webviewUrlsPath = LipsWebUri.Path.WebviewUrlsPath(message.resourceId)
                        WebViewActivity.start(requireActivity(), LipsWebUri(webviewUrlsPath))
                    }
                    ResourceType.SAMPLE_CAMPAIGN -> WebViewActivity.start(requireActivity(), LipsWebUri.createSampleCampaign(message.resourceId))
                    else -> {}
                }
            }

            MessageType.OPEN_EXTERNAL -> {
                val url = message.url
                // A message without a url opens nothing, but the dialog still advances.
                if(url != null) {
                    handleRedirectAction(
                        RedirectActionType.OpenExternal(Uri.parse(url)),
                        RedirectActionSourceType.Message(message.id)
                    )
                }
            }

            // These codes take no action when tapped.
            MessageType.WALK_THROUGH,
            MessageType.PERMISSION,
            MessageType.PROFILE_EDIT,
            MessageType.POLICY_UPDATE,
            MessageType.NONE -> {
            }
        }
        showNextOrDismiss(position)
    }

    private fun handleCancelClick(
        message: Message,
        position: Int
    ) {

        LIPSAnalyticsService.logEvent(
            LogEventType.MESSAGE_BANNER_NO,
            message.id,
            code = message.code.toDto().value
        )
        showNextOrDismiss(position)
    }

    /**
     * The back key and touches outside do not close the dialog, so only the buttons in the button
     * row move past a message.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override val hostActivity: Activity
        get() = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = DialogWithImagesBinding.inflate(inflater, container, false)

        // The key must match the one newInstance writes; the same Gson setup is used on both sides
        // so the Message fields round-trip.
        val json = requireArguments().getString("messages")
        val type = object : TypeToken<List<Message>>() {}.type
        messages = GsonFactory.createGsonBuilder().create()
            .fromJson(json, type)

        val pagerAdapter: FragmentStatePagerAdapter = object :
            FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            override fun getCount(): Int = messages.size

            override fun getItem(position: Int): Fragment {
                // Each page shows only the image of its message; the text and buttons live outside
                // the pager and are rebound on each page change.
                val imageData = messages[position].image
                return ImageFragment.newInstance(imageData)
            }
        }

        // Only the first message's image sets the pager height, or 0f if it has none; first()
        // throws NoSuchElementException on an empty list.
        binding.ViewPager.setHeightRatio(messages.first().image?.heightRatio ?: 0f)
        binding.ViewPager.adapter = pagerAdapter

        // A single message gets no tab indicator, since there is nothing to page to.
        if (messages.size == 1) {
            binding.TabLayout.visibility = View.GONE
        } else {
            binding.TabLayout.visibility = View.VISIBLE
            binding.TabLayout.setupWithViewPager(binding.ViewPager)
        }

        // onPageScrolled reports the left page of a drag on every frame, so only a page at rest
        // is passed on, and onPageChanged skips a page that is already shown.
        binding.ViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (positionOffset == 0f) {
                    onPageChanged(position)
                }
            }

            override fun onPageSelected(position: Int) {
                onPageChanged(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        return binding.root
    }

    override fun onDestroyView() {
        // Resetting shownPosition lets a recreated view show, save and log its current page again
        // instead of treating it as a repeat.
        _binding = null
        shownPosition = -1
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Activities that do not implement the interface are not notified.
        if (requireActivity() is OnDismissListener) {
            (requireActivity() as OnDismissListener).onDismissed()
        }
    }

    interface OnDismissListener {
        fun onDismissed()
    }

    companion object {
        fun newInstance(messages: List<Message>): DialogFragment {
            val fragment = MessageDialogFragment()
            val bundle = Bundle()
            // The whole list is stored as one JSON string under "messages", the key that
            // onCreateView reads.
            bundle.putString("messages", GsonFactory.createGsonBuilder().create().toJson(messages))
            fragment.arguments = bundle
            return fragment
        }
    }
}
