package com.elrilin.lips.presentation.view.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.elrilin.lips.resource.R

/**
 * 사용자에게 차단(Block) 재확인을 요청하는 DialogFragment.
 *
 * @see Dialog
 */
@Deprecated("")
class BlockConfirmDialogFragment : DialogFragment() {

    /**
     * 사용자 동작(확인 클릭)에 대한 콜백.
     */
    interface Listener {
        /**
         * 차단 확인 시 호출됩니다.
         */
        fun onConfirm()
    }

    /**
     * Kept only in memory, not in arguments, so a fragment recreated by the system has no listener
     * until setListener is called again.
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
     * FragmentManager를 통해 dialog를 표시합니다.
     *
     * @param fragmentManager FragmentManager
     */
    fun showIn(fragmentManager: FragmentManager) {
        show(fragmentManager, Companion.tag)
    }

    /**
     * AlertDialog를 생성합니다.
     * 사용자가 유저 이름을 확인하고 차단을 확인합니다.
     *
     * @param savedInstanceState Bundle
     * @return AlertDialog
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        // A missing or null name becomes an empty string in both the title and the message.
        val userName = arguments?.getString(userNameKey).orEmpty()

        // With no listener set, the positive button only dismisses the dialog. The negative button
        // has no callback and always just dismisses.
        return AlertDialogWrapper
            .createBuilder(activity)
            .setTitle(activity.getString(R.string.E, userName))
            .setMessage(activity.getString(R.string.D, userName))
            .setPositiveButton(
                activity.getString(R.string.C)
            ) { _, _ -> listener?.onConfirm() }
            .setNegativeButton(activity.getString(R.string.v0), null)
            .create()
    }

    companion object {
        /**
         * Dialog 태그.
         */
        private val tag: String = BlockConfirmDialogFragment::class.java.name

        /**
         * 유저 이름 arguments 키.
         */
        private val userNameKey = "user_name"

        /**
         * BlockConfirmDialogFragment의 새 인스턴스를 생성합니다.
         *
         * @param userName 차단할 사용자의 이름
         * @return BlockConfirmDialogFragment
         */
        fun newInstance(userName: String?) = BlockConfirmDialogFragment()
            .apply {
                arguments = Bundle().apply {
                    putString(userNameKey, userName)
                }
            }
    }
}
