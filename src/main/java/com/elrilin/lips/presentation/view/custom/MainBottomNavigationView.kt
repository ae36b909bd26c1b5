/*
 * Bottom tab bar with five buttons whose selection history is kept in a stack without duplicates,
 * so going back returns to earlier tabs. A tap or long press assigns currentItemType, which pushes
 * the tab, tells every registered OnClickListener, recolors the bar from the tab's ColorType and
 * checks only the matching button. popItemType walks back through the same history. ItemType is a
 * parcelable sealed set of tabs keyed by a string code, and ColorType picks light or dark color
 * resources from the tab and the system dark mode. Listeners only hear about selections made after
 * they are added.
 */
package com.elrilin.lips.presentation.view.custom

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.elrilin.lips.core.ui.util.isDarkMode
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.databinding.ViewNavigationBottomMainBinding
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.setOnSafeClickListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.parcelize.Parcelize

class MainBottomNavigationView(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Inflated and attached to this layout at construction, so the buttons used by buttonsByType
     * below already exist.
     */
    private val binding: ViewNavigationBottomMainBinding =
        ViewNavigationBottomMainBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The stored text is forwarded to the COMMERCE button on every assignment, null included.
     */
    var commerceBadge: String? = null
        set(value) {
           field = value
           buttonsByType[ItemType.COMMERCE]?.setBadge(value)
        }
    /**
     * Anonymous object holding the tab history as an immutable list whose last element is the
     * current tab; each change replaces the whole list.
     */
    private val itemTypeStack = object{
        private var stack = listOf<ItemType>()
        // An empty history reads as NONE, which is what popItemType checks for.
        fun top(): ItemType = stack.lastOrNull() ?: ItemType.NONE
        // Falls back to HOME when the only remaining item is not HOME
        fun pop(): ItemType? {
            // Returns the tab that was on top before popping, or null when the history was already
            // empty.
            val current = stack.lastOrNull()
            if (current != null && current != ItemType.HOME && stack.size == 1) {
                stack = listOf(ItemType.HOME)
            } else if (current != null) {
                stack = stack.dropLast(1)
            }
            // Only a non-empty history re-announces the revealed tab, which also recolors the bar
            // and moves the checked state.
            if (stack.lastOrNull() != null) {
               notifyItemChanged(stack.last())
            }
            return current
        }
        // Moves an existing entry to the top rather than adding a second one: pushing HOME onto
        // [HOME, MOVIE] gives [MOVIE, HOME].
        fun push(newItem: ItemType) {

            // Remove the current item type from the stack to not allow any duplicate
            stack = stack.filter { it != newItem } + newItem
        }
    }
    /**
     * Reading gives the top of the history; assigning is the path every tap and long press uses to
     * select a tab.
     */
    var currentItemType: ItemType
        get() {
            return itemTypeStack.top()
        }
        set(value) {
            // NONE is never pushed and is replaced by HOME, while the analytics event still
            // receives the value as assigned.
            val newItemType = if (value == ItemType.NONE) ItemType.HOME else value
            itemTypeStack.push(newItemType)
            notifyItemChanged(newItemType)
            logNavigationTap(value)
        }


    /**
     * Fixed tab-to-button mapping; mapOf keeps insertion order, so listeners get the keys as HOME,
     * DISCOVERY, MOVIE, RANKING, COMMERCE. NONE has no button.
     */
    private val buttonsByType: Map<ItemType, FooterRadioButton> = mapOf(
        ItemType.HOME to binding.footerButton0,
        ItemType.DISCOVERY to binding.footerButton1,
        ItemType.MOVIE to binding.footerButton2,
        ItemType.RANKING to binding.footerButton3,
        ItemType.COMMERCE to binding.footerButton4
    )

    interface OnClickListener {
        fun onItemSelected(items: List<ItemType>, item: ItemType)
        fun onItemLongClicked(item: ItemType)
    }

    /**
     * No replay buffer, so collectors only see emissions made while subscribed; outside code reads
     * it through the read-only onClickButtonCreatePost.
     */
    private val clickFlow = MutableSharedFlow<Unit>()
    val onClickButtonCreatePost: Flow<Unit> = clickFlow

    /**
     * Builds a 200 ms ARGB animator that repaints the view's background on each frame; the caller
     * starts it.
     */
    private fun createColorAnimator(start: Int, end: Int, view: View): ValueAnimator {
        return ValueAnimator.ofArgb(start, end).apply {
            duration = 200 // Animation duration in milliseconds
            addUpdateListener { animator ->
                view.setBackgroundColor(animator.animatedValue as Int)
            }
        }
    }

    /**
     * Only WHITE outside dark mode resolves to the light resources; BLACK, or any type in dark
     * mode, gets the dark ones. Example: MOVIE (BLACK) in light mode uses background_dark.
     */
    enum class ColorType(private val isLightBottomNavigation: Boolean) {
        WHITE(true),
        BLACK(false);

        fun getBackgroundColorRes(isDark: Boolean): Int =
            if (isLightBottomNavigation && !isDark) R.color.background_light else R.color.background_dark

        fun getBorderColorRes(isDark: Boolean): Int =
            if (isLightBottomNavigation && !isDark) R.color.border_light else R.color.border_dark

        fun getTintColorRes(isDark: Boolean): Int =
            if (isLightBottomNavigation && !isDark) R.color.tint_light else R.color.tint_dark
    }

    /**
     * The code string feeds the analytics keyword, fromCode and the match in updateCheckedStates;
     * NONE marks an empty selection and has no label or icon.
     */
    @Parcelize
    sealed class ItemType(
        val code: String,
        val label: Int,
        val icon: Int,
        val defaultColorType: ColorType = ColorType.WHITE
    ) : Parcelable {
        object NONE : ItemType("", 0, 0)

        object HOME : ItemType("home", R.string.tab_home, R.drawable.ic_tab_home)

        object DISCOVERY : ItemType("discovery", R.string.tab_discovery, R.drawable.ic_tab_discovery)

        object MOVIE : ItemType("movie", R.string.tab_movie, R.drawable.ic_tab_movie, ColorType.BLACK)

        object RANKING : ItemType("ranking", R.string.tab_ranking, R.drawable.ic_tab_ranking)

        object COMMERCE : ItemType("commerce", R.string.tab_commerce, R.drawable.ic_tab_commerce)

        companion object {
            /**
             * Codes that match no tab map to NONE instead of failing.
             */
            fun fromCode(code: String): ItemType {
                return when(code) {
                    HOME.code -> HOME
                    MOVIE.code -> MOVIE
                    RANKING.code -> RANKING
                    COMMERCE.code -> COMMERCE
                    DISCOVERY.code -> DISCOVERY
                    else -> NONE
                }

            }
        }

        /**
         * MOVIE is the only tab declared BLACK, so every other tab, NONE included, returns true.
         */
        fun isWhite(): Boolean {
            return defaultColorType == ColorType.WHITE
        }

        /** The tab's place in the bar, from 0; NONE has none (-1). */
        val index: Int
            get() = listOf(HOME, DISCOVERY, MOVIE, RANKING, COMMERCE).indexOf(this)
    }

    /**
     * Shows each mapped button with its tab's label and icon, then wires clicks; no tab is
     * selected here, so the history starts empty.
     */
    init {
        buttonsByType.forEach { (type, button) ->
            button.visibility = VISIBLE
            button.setLabelAndIcon(type.label, type.icon)

        }
        bindButtonClicks()
    }

    private fun logNavigationTap(type: ItemType) {
        LIPSAnalyticsService.logEvent(
            type = LogEventType.HOME_NAVIGATION_BUTTON_TAP,
            searchKeyword = type.code
        )
    }

    private fun bindButtonClicks() {
        buttonsByType.forEach { (type, radioButton) ->
            val button = radioButton.button
            // The click goes through the setter, so tapping the tab that is already current still
            // notifies listeners and logs again.
            button.setOnSafeClickListener {
                currentItemType = type
            }
            // Long-click listeners run before the tab is selected. Returning true consumes the
            // press, so no click follows on release.
            button.setOnLongClickListener {
                listeners.forEach { listener ->
                    listener.onItemLongClicked(type)
                }
                currentItemType = type
                true
            }
        }
    }


    /**
     * Replaced by a new list on each add rather than mutated; a listener added twice is called
     * twice.
     */
    private var listeners: List<OnClickListener> = emptyList()

    private fun updateCheckedStates(type: ItemType) {
        if (type == ItemType.NONE) {
            // When no items are selected, do nothing to maintain current UI state
            return
        }
        buttonsByType.forEach { (buttonType, button) ->
            button.setChecked(buttonType.code == type.code)
        }
    }
    /**
     * Listeners are called first, then the bar is recolored without tint animation and the checked
     * button updated.
     */
    private fun notifyItemChanged(type: ItemType) {
        listeners.forEach { listener ->
            listener.onItemSelected(buttonsByType.keys.toList(), type)
        }
        updateColors(type.defaultColorType, false)
        updateCheckedStates(type)
    }

    fun addOnClickListener(onClickListener: OnClickListener) {
        listeners = listeners + onClickListener
    }

    fun updateColors(newColorType: ColorType, animated: Boolean = true) {
        // Start colors come from the current ColorDrawable backgrounds; a view without a plain
        // color background starts at the target color, so its fade shows no change.
        val isDark = context.isDarkMode()
        val startBgColor =
            (binding.root.background as? ColorDrawable)?.color
                ?: ContextCompat.getColor(
                    rootView.context,
                    newColorType.getBackgroundColorRes(isDark)
                )

        val startBorderColor =
            (binding.topBorder.background as? ColorDrawable)?.color
                ?: ContextCompat.getColor(rootView.context, newColorType.getBorderColorRes(isDark))

        val backgroundColorAnimator = createColorAnimator(
            startBgColor,
            ContextCompat.getColor(rootView.context, newColorType.getBackgroundColorRes(isDark)),
            binding.root
        )
        val borderColorAnimator = createColorAnimator(
            startBorderColor,
            ContextCompat.getColor(rootView.context, newColorType.getBorderColorRes(isDark)),
            binding.topBorder
        )

        // Background and border fade together; the animated flag affects only the button tints,
        // not these two animators.
        AnimatorSet().apply {
            play(backgroundColorAnimator).with(borderColorAnimator)
            start()
        }

        binding.topBorder.setBackgroundColor(
            ContextCompat.getColor(rootView.context, newColorType.getBorderColorRes(isDark))
        )

        buttonsByType.forEach { (_, button) ->
            button.setTintColor(newColorType.getTintColorRes(isDark), animated)
        }
    }

    /**
     * Example: with only [HOME] left, pop empties the history and this returns false; with only
     * [MOVIE] it becomes [HOME] and returns true.
     */
    fun popItemType(): Boolean {
        // Returns false when no item type is left after popping
        itemTypeStack.pop()
        return currentItemType != ItemType.NONE
    }
}
