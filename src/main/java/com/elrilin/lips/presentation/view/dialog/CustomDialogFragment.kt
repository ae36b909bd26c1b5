package com.elrilin.lips.presentation.view.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.elrilin.lips.util.extention.showDialogFragmentSafe

/**
 * 커스터마이즈된 AlertDialog를 표시하는 DialogFragment.
 *
 * @see Dialog
 */
class CustomDialogFragment : DialogFragment() {
    /**
     * 사용자 동작(Positive/Negative 클릭)에 대한 콜백.
     */
    interface Listener {
        /**
         * Positive 버튼 클릭 시 호출됩니다.
         */
        fun onPositiveClick()

        /**
         * Negative 버튼 클릭 시 호출됩니다.
         */
        fun onNegativeClick()
    }

    /**
     * Held only in memory. Arguments carry the texts but not the listener, so after recreation the
     * dialog shows the same texts while its buttons call nothing until setListener is called
     * again.
     */
    private var listener: Listener? = null

    /**
     * 리스너 설정.
     *
     * @param listener Listener 구현
     */
    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * AlertDialog를 생성합니다.
     *
     * @param savedInstanceState Bundle
     * @return AlertDialog
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = arguments?.getString(titleKey)
        val message = arguments?.getString(messageKey)
        val positiveButtonTitle = arguments?.getString(positiveButtonKey)
        val negativeButtonTitle = arguments?.getString(negativeButtonKey)

        return AlertDialogWrapper
            .createBuilder(requireActivity())
            .apply {
                // Each part is added only when its text is non-null. With neither button title
                // set, no button is shown.
                title?.let(::setTitle)
                message?.let(::setMessage)
                // The inner title is the button text, shadowing the dialog title above.
                positiveButtonTitle?.let { title ->
                    setPositiveButton(title) { _, _ ->
                        listener?.onPositiveClick()
                    }
                }
                negativeButtonTitle?.let { title ->
                    setNegativeButton(title) { _, _ ->
                        listener?.onNegativeClick()
                    }
                }
            }.create()
    }

    /**
     * Builder 패턴으로 CustomDialogFragment를 구성합니다.
     */
    class Builder(
        private val activity: FragmentActivity,
    ) {
        private var listener: Listener? = null
        private var title: String? = null
        private var message: String? = null
        private var positiveButtonTitle: String? = null
        private var negativeButtonTitle: String? = null

        /**
         * 다이얼로그 리스너 설정.
         *
         * @param listener Listener 구현
         * @return Builder 자신
         */
        fun setListener(listener: Listener): Builder {
            this.listener = listener
            return this
        }

        /**
         * 다이얼로그 제목 설정.
         *
         * @param title 제목 텍스트
         * @return Builder 자신
         */
        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * 다이얼로그 메시지 설정.
         *
         * @param message 메시지 텍스트
         * @return Builder 자신
         */
        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        /**
         * Positive 버튼 텍스트 설정 (예: "확인", "삭제").
         *
         * @param title 버튼 텍스트
         * @return Builder 자신
         */
        fun setPositiveButtonTitle(title: String): Builder {
            this.positiveButtonTitle = title
            return this
        }

        /**
         * Negative 버튼 텍스트 설정 (예: "취소", "아니오").
         *
         * @param title 버튼 텍스트
         * @return Builder 자신
         */
        fun setNegativeButtonTitle(title: String): Builder {
            this.negativeButtonTitle = title
            return this
        }

        /**
         * 다이얼로그를 화면에 표시합니다.
         *
         * @param tag 다이얼로그 태그 (선택사항, 없으면 기본 태그 사용)
         */
        fun show(tag: String? = null) {
            // Without a tag, the fragment is shown under the class's full name.
            activity.showDialogFragmentSafe(build(), tag ?: CustomDialogFragment.tag)
        }

        /**
         * Every call builds a new fragment. Unset fields are stored as null and read back as null,
         * so those parts are left out of the dialog.
         */
        private fun build(): CustomDialogFragment {
            val bundle =
                Bundle().apply {
                    putString(titleKey, title)
                    putString(messageKey, message)
                    putString(positiveButtonKey, positiveButtonTitle)
                    putString(negativeButtonKey, negativeButtonTitle)
                }

            return newFragment(bundle).apply {
                // The listener is passed directly rather than through the bundle, so it is not
                // restored along with the arguments.
                setListener(this@Builder.listener)
            }
        }
    }

    companion object {
        private val tag: String = CustomDialogFragment::class.java.name
        private val titleKey = "title"
        private val messageKey = "message"
        private val positiveButtonKey = "positiveButtonTitle"
        private val negativeButtonKey = "negativeButtonTitle"

        private fun newFragment(bundle: Bundle): CustomDialogFragment =
            CustomDialogFragment().apply {
                // The arguments bundle is saved with the fragment, which is why the texts survive
                // recreation.
                arguments = bundle
            }
    }
}
