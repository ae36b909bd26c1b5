/*
 * Shows a post's comments in a bottom sheet whose content is drawn with Compose. newInstance
 * stores the post ID and keyboard flag in the arguments and sets the sheet style. onCreateDialog
 * stretches the sheet when it appears, and onCreateView hosts CommentsBottomSheetRoute with the
 * injected ViewModel. Comment count changes go back to the caller as fragment results.
 */
package com.elrilin.lips.presentation.view.dialog

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.presentation.viewmodel.CommentsViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 * 댓글 목록 및 입력 필드를 표시하는 하단 시트 다이얼로그.
 */
@AndroidEntryPoint
class CommentsBottomSheetFragment : Hilt_CommentsBottomSheetFragment() {
    /**
     * ViewModel - Hilt를 통해 주입됩니다.
     */
    private val viewModel: CommentsViewModel by viewModels()

    /**
     * Dialog 생성 시 설정을 완료합니다.
     * 시트가 표시되면 peek 높이를 화면 높이로 맞춥니다.
     *
     * @param savedInstanceState Fragment 상태 복원 정보
     * @return 설정된 BottomSheetDialog
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The sheet view can only be found once the dialog is shown. If the dialog is not a
            // BottomSheetDialog, or the view is missing, the safe calls skip the resize without
            // error.
            setOnShowListener { dialog ->
                (dialog as? BottomSheetDialog)
                    ?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    ?.let {
                        // The peek height is set to the full display height from system resources.
                        // On a 2400 px tall screen, for example, the peek becomes 2400, so the
                        // sheet opens at full height instead of partly collapsed.
                        BottomSheetBehavior.from(it).peekHeight =
                            Resources.getSystem().displayMetrics.heightPixels
                    }
            }
        }

    /**
     * 댓글 시트 UI를 생성하고 테마를 적용합니다.
     *
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     * @return 설정된 ComposeView
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed together with the fragment's view, so a recreated view
        // builds a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ThemedContent()
        }
    }

    @Composable
    private fun ThemedContent() {
        LipsTheme {
            CommentsContent()
        }
    }

    @Composable
    private fun CommentsContent() {
        // Each count change replaces the result under RESULT_COMMENT_UPDATE. A listener on that
        // key reads the Int from RESULT_COMMENT_COUNT.
        CommentsBottomSheetRoute(
            viewModel = viewModel,
            showKeyboard = showKeyboard,
            onCommentCountChanged = { count ->
                setFragmentResult(
                    requestKey = RESULT_COMMENT_UPDATE,
                    result =
                        bundleOf(
                            RESULT_COMMENT_COUNT to count,
                        ),
                )
            },
        )
    }

    /**
     * Read once on first use. If the arguments or the key are missing, the value is false.
     */
    private val showKeyboard: Boolean by lazy {
        arguments?.getBoolean(ARG_SHOW_KEYBOARD) ?: false
    }

    companion object {
        val tag: String = CommentsBottomSheetFragment::class.java.simpleName
        private const val ARG_SHOW_KEYBOARD = "show_keyboard"
        const val RESULT_COMMENT_UPDATE = "comment_update"
        const val RESULT_COMMENT_COUNT = "comment_count"

        /**
         * CommentsBottomSheetFragment를 생성하고 초기화합니다.
         *
         * @param postId 댓글을 조회할 포스팅의 ID
         * @param showKeyboard 시트 오픈 시 키보드 표시 여부
         * @return CommentsBottomSheetFragment 인스턴스
         */
        fun newInstance(
            postId: Long,
            showKeyboard: Boolean = false,
        ): CommentsBottomSheetFragment =
            CommentsBottomSheetFragment().apply {
                // This class never reads "postId" itself. Only the keyboard flag is read here.
                arguments =
                    bundleOf(
                        "postId" to postId,
                        ARG_SHOW_KEYBOARD to showKeyboard,
                    )
                // The style must be set before the dialog is created, because super.onCreateDialog
                // applies it.
                setStyle(DialogFragment.STYLE_NORMAL, com.elrilin.lips.resource.R.style.b)
            }
    }
}
