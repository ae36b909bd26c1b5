// Stand-in for the photo-editor SDK's base of tool panels.
package ly.img.android.pesdk.ui.panels

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.HistoryState
import ly.img.android.pesdk.backend.model.state.manager.Settings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.activity.ImgLyActivity

/**
 * A tool of the editor: it inflates its layout into the tool container when it is attached, and
 * saves the history of its settings when it is left.
 */
abstract class AbstractToolPanel(val stateHandler: StateHandler) {
    private var panelView: View? = null
    private var attached = false

    @JvmField
    protected var uiDensity: Float = stateHandler.context.resources.displayMetrics.density

    /** The layout of the panel's view; 0 for an empty view. */
    protected abstract fun getLayoutResource(): Int

    /** The history level of the panel's own undo and redo steps. */
    protected open val historyLevel: Int
        get() = 1

    /** The settings classes whose changes the panel adds to the history as one step. */
    protected open val historySettings: Array<Class<out Settings<*>>>
        get() = emptyArray()

    private val historyState: HistoryState
        get() = stateHandler.getOrCreateState(HistoryState::class.java)

    /** The editor's activity, when the state handler's context is one. */
    fun getActivity(): ImgLyActivity? = stateHandler.context as? ImgLyActivity

    /** The fragment manager of the editor's activity. */
    fun getSupportFragmentManager(): FragmentManager? = getActivity()?.supportFragmentManager

    /** Inflates the panel's view into parent and attaches the panel; it gets the editor's events until it is detached. */
    open fun attach(parent: ViewGroup): View {
        val context = parent.context
        val layout = getLayoutResource()
        val view = if (layout != 0) {
            ImgLyActivity.getInflaterFor(context).inflate(layout, parent, false)
        } else {
            FrameLayout(context)
        }
        preAttach(context, view)
        parent.addView(view)
        panelView = view
        attached = true
        // The editor's current history step keeps the panel's settings as they were when it was opened.
        historyState.addHistoryState(0, *historySettings)
        onAttached(context, view)
        stateHandler.addEventListener(this)
        createShowAnimator(view).start()
        return view
    }

    protected open fun preAttach(context: Context?, panelView: View) {
    }

    protected open fun onAttached(context: Context, panelView: View) {
    }

    /** Called before the view goes; returns the time in ms the exit animation needs. */
    protected open fun onBeforeDetach(panelView: View, revertChanges: Boolean): Int {
        val exit = createExitAnimator(panelView)
        exit.start()
        return exit.duration.toInt()
    }

    protected open fun onDetached() {
    }

    /** The panel stayed, because it refused to be left. */
    open fun onDetachPrevented(revertChanges: Boolean?) {
    }

    open fun canDetach(): Boolean = true

    /** Removes the panel's view; with revert, the panel's changes are undone first. */
    open fun detach(revert: Boolean) {
        if (!attached) {
            return
        }
        attached = false
        stateHandler.removeEventListener(this)
        val view = panelView
        val delay = if (view != null) onBeforeDetach(view, revert) else 0
        val parent = view?.parent
        if (parent is ViewGroup) {
            view.postDelayed({ parent.removeView(view) }, delay.toLong())
        }
        panelView = null
    }

    /** After the panel was left: saves its settings to the history. */
    open fun onDetach() {
        onDetached()
        val settings = historySettings
        if (settings.isNotEmpty()) {
            historyState.addHistoryEntry(0, *settings)
        }
    }

    /** Undoes the panel's changes since it was opened: the settings go back to the editor's current history step. */
    open fun revertChanges() {
        if (historySettings.isNotEmpty()) {
            historyState.rewind(historyLevel)
        }
    }

    open fun refresh() {
    }

    /** Adds the panel's settings as a step of the panel's own history, the one its undo and redo walk. */
    protected open fun saveLocalState() {
        historyState.addHistoryEntry(historyLevel, *historySettings)
    }

    protected open fun undoLocalState() {
        historyState.undo(historyLevel)
    }

    protected open fun redoLocalState() {
        historyState.redo(historyLevel)
    }

    /** Adds the panel's settings as a step of the editor's history. */
    protected open fun saveEndState() {
        historyState.addHistoryEntry(0, *historySettings)
    }

    /** The panel covers the stage from this screen y down; -1 when it covers nothing. */
    protected open fun updateStageOverlapping(screenY: Int) {
        stateHandler.getOrCreateState(EditorShowState::class.java).setStageBottomCut(screenY)
    }

    open fun isAttached(): Boolean = attached

    open fun isAcceptable(): Boolean = true

    open fun isCancelable(): Boolean = true

    protected open fun createShowAnimator(panelView: View): Animator {
        return AnimatorSet().apply {
            playTogether(ObjectAnimator.ofFloat(panelView, "alpha", 0f, 1f))
            duration = 200
        }
    }

    protected open fun createExitAnimator(panelView: View): Animator {
        return AnimatorSet().apply {
            playTogether(ObjectAnimator.ofFloat(panelView, "alpha", 1f, 0f))
            duration = 200
        }
    }
}
