/*
 * Shows a dialog that pages through a list of messages, each drawn as an image page, with an
 * action button and an optional dismiss button under the pager. newInstance writes the messages as
 * JSON into the fragment arguments, and onCreateView parses them back and builds the pager from
 * them. Both the pager's page listeners and the button handlers go through showMessageAt, which
 * records the shown position and rebinds both buttons for that message. Either button logs an
 * event, may open a screen, and then moves to the next page or dismisses, which notifies the host
 * activity if it implements the listener.
 */
package com.elrilin.lips.presentation.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.reflect.TypeToken
import com.elrilin.lips.R
import com.elrilin.lips.data.model.toDto
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.databinding.DialogWithImagesBinding
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.MessageType
import com.elrilin.lips.domain.enums.PostCreateSourceType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.ResourceType
import com.elrilin.lips.domain.enums.ScreenLogSourceType
import com.elrilin.lips.domain.model.Message
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.article.ArticleActivity
import com.elrilin.lips.presentation.post.create.PostCreateActivity
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.user.detail.UserActivity
import com.elrilin.lips.presentation.view.activity.MainActivity
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.presentation.view.custom.MainBottomNavigationView
import com.elrilin.lips.presentation.view.fragment.ImageFragment
import com.elrilin.lips.util.PrefUtils

@StabilityInferred(parameters = 0)
class MessageDialogFragment : DialogFragment() {
    /**
     * The host activity implements this to learn when the dialog closes; onDismiss checks the
     * activity's type before calling it.
     */
    interface OnDismissListener {
        fun onDismissed()
    }

    /**
     * Assigned only in onCreateView, so reading it earlier throws because it is lateinit.
     */
    lateinit var binding: DialogWithImagesBinding
    /**
     * Parsed from the arguments in onCreateView; it must not be empty, because onCreateView calls
     * last() on it.
     */
    lateinit var messages: List<Message>

    /**
     * Starts at -1 so that the first call, for page 0, always passes the guard in showMessageAt.
     */
    private var shownPosition = -1

    /**
     * Saves the message id in preferences and logs an impression for it once per page change,
     * then rebinds both buttons to this message and position.
     */
    private fun showMessageAt(position: Int) {
        // The two page listeners can both report the same page, for example onPageSelected(1)
        // followed by onPageScrolled(1, 0f, 0) once the scroll settles; returning here keeps one
        // impression and one rebind per page.
        if (position == shownPosition) return
        shownPosition = position
        val message = messages[position]
        PrefUtils.instance.saveMessageId(message.id)
        updateButtonText(message)
        bindButtons(message, position)
        LIPSAnalyticsService.instance.logEvent(
            logEventType = LogEventType.MESSAGE_BANNER_IMP,
            resourceId = message.id,
            messageId = toDto(message.code).value,
        )
    }

    /**
     * The click lambdas capture this message and position, so they are replaced on every page
     * change instead of being set once.
     */
    private fun bindButtons(message: Message, position: Int) {
        binding.actionButton.setOnClickListener { onYesClicked(message, this, position, it) }
        binding.dismissButton.setOnClickListener { onNoClicked(message, this, position, it) }
    }

    /**
     * Three message types show both buttons. Every other type hides the dismiss button, whose text
     * is left as it was.
     */
    private fun updateButtonText(message: Message) {
        when (message.code) {
            MessageType.CAMPAINGN, MessageType.LIPS_CONTENT, MessageType.COMMERCE_PICKUP -> {
                binding.actionButton.text = message.actionText
                binding.dismissButton.text = message.dismissText
                binding.dismissButton.visibility = View.VISIBLE
            }
            else -> {
                binding.actionButton.text = message.actionText
                binding.dismissButton.visibility = View.GONE
            }
        }
    }

    /**
     * With 3 messages, positions 0 and 1 move to the next page, while position 2 (2 < 2 is false)
     * or any negative position dismisses.
     */
    private fun showNextOrDismiss(position: Int) {
        if (position >= 0 && position < messages.size - 1) {
            binding.viewPager.setCurrentItem(position + 1, true)
            // This binds the new page at once; when the pager's listener later reports the same
            // page, the guard in showMessageAt makes that call do nothing.
            showMessageAt(position + 1)
        } else {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Set on the Dialog itself, so the back key and outside touches are not meant to close
            // it; the buttons end it through showNextOrDismiss.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView: View = View.inflate(activity, R.layout.dialog_with_images, null)
        val binding = DialogWithImagesBinding.bind(rootView)
        if (binding != null) {
            this.binding = binding
            val messagesType = object : TypeToken<List<Message>>() {}
            // This reads the JSON that newInstance stored under the same key. The TypeToken keeps
            // the element type at runtime, so Gson builds Message objects rather than generic
            // maps.
            messages = GsonFactory.instance().gson().fromJson(requireArguments().getString("messages"), messagesType.type)
            // With this behavior, only the fragment of the current page is resumed, and the other
            // page fragments stay at a lower lifecycle state.
            val pagerAdapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    return ImageFragment.newInstance(messages[position].image)
                }

                override fun getCount(): Int {
                    return messages.size
                }
            }
            // One height ratio taken from the last message's image applies to every page, and it
            // falls back to 0f when that image is null.
            binding.viewPager.setHeightRatio(messages.last().image?.heightRatio ?: 0f)
            binding.viewPager.adapter = pagerAdapter
            // A single message has nothing to page through, so the indicator is hidden; otherwise
            // it is linked to the pager so it follows the current page.
            if (messages.size == 1) {
                binding.indicator.visibility = View.GONE
            } else {
                binding.indicator.visibility = View.VISIBLE
                binding.indicator.setupWithViewPager(binding.viewPager)
            }
            binding.viewPager.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener{
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        // Acts only when a page has settled, which also covers the first layout.
                        if (positionOffsetPixels == 0) showMessageAt(position)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    // This can fire before the scroll settles, so the settled onPageScrolled call
                    // for the same page can follow it; showMessageAt drops that repeat.
                    override fun onPageSelected(position: Int) {
                        showMessageAt(position)
                    }
                }
            )
        }
        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, including the one from showNextOrDismiss. requireActivity
        // throws if the fragment is no longer attached at that point.
        if (requireActivity() is OnDismissListener) {
            (requireActivity() as OnDismissListener).onDismissed()
        }
    }

    companion object {
        /**
         * The list travels as a JSON string in the arguments, under the key that onCreateView
         * reads, so it can be read back whenever the fragment's view is created.
         */
        fun newInstance(messages: List<Message>): DialogFragment {
            return MessageDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("messages", GsonFactory.instance().gson().toJson(messages))
                }
            }
        }

        /**
         * The YES event is logged first. CAMPAINGN opens post creation, LIPS_CONTENT picks a
         * screen by resourceType, and COMMERCE_PICKUP opens the main screen on the commerce route;
         * other types and unmatched resource types open nothing.
         */
        private fun onYesClicked(message: Message, messageDialogFragment: MessageDialogFragment, position: Int, view: View) {
            LIPSAnalyticsService.instance.logEvent(
                logEventType = LogEventType.MESSAGE_BANNER_YES,
                resourceId = message.id,
                messageId = toDto(message.code).value,
            )
            when (message.code) {
                MessageType.CAMPAINGN -> {
                    PostCreateActivity.start(messageDialogFragment.requireActivity(), PostCreateSourceType.MESSAGE)
                }

                MessageType.LIPS_CONTENT -> {
                    when (message.resourceType) {
                        ResourceType.PRODUCT -> ProductActivity.start(messageDialogFragment.requireActivity(), message.resourceId)
                        ResourceType.ARTICLE -> ArticleActivity.start(messageDialogFragment.requireActivity(), message.resourceId, ScreenLogSourceType.Message)
                        ResourceType.POST -> PostActivity.start(messageDialogFragment.requireActivity(), message.resourceId, PostsType.None)
                        ResourceType.USER -> UserActivity.startWithUserId(messageDialogFragment.requireActivity(), message.resourceId)
                        ResourceType.WEBVIEW_URL -> WebViewActivity.start(
                            messageDialogFragment.requireActivity(),
                            LipsWebUri(LipsWebUri.Path.WebviewUrlsPath(message.resourceId))
                        )
                        ResourceType.SAMPLE_CAMPAIGN -> WebViewActivity.start(
                            messageDialogFragment.requireActivity(),
                            LipsWebUri.createSampleCampaign(message.resourceId),
                            immersed = false,
                            skipSignin = false
                        )
                        else -> { }
                    }
                }

                MessageType.COMMERCE_PICKUP -> {
                    MainActivity.start(messageDialogFragment.requireContext(), MainBottomNavigationView.ItemType.COMMERCE.route)
                }

                else ->  {}
            }
            // The dialog advances even after starting another screen, so with several messages the
            // next page is waiting when the user comes back.
            messageDialogFragment.showNextOrDismiss(position)
        }

        /**
         * This logs NO and advances without opening anything. It is reachable only for the three
         * types whose dismiss button is visible.
         */
        private fun onNoClicked(message: Message, messageDialogFragment: MessageDialogFragment, position: Int, it: View) {
            LIPSAnalyticsService.instance.logEvent(
                logEventType = LogEventType.MESSAGE_BANNER_NO,
                resourceId = message.id,
                messageId = toDto(message.code).value,
            )
            messageDialogFragment.showNextOrDismiss(position)
        }
    }
}
