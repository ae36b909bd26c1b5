/*
 * Shows a bottom-sheet dialog that hosts a small navigation graph for entering user features, and
 * reports back whether the profile was updated. Build it through newInstance, so that the category
 * id argument and the bottom-sheet style are set before it is shown. When the graph signals
 * completion, the result is published under a request key that ends with that category id, and
 * then the sheet closes. A listener must therefore register with the same suffixed key.
 */
package com.elrilin.lips.presentation.ranking2024.filter.registerprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.compose.content

import com.elrilin.lips.core.ui.common.bottomsheet.BaseBottomSheet
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

import dagger.hilt.android.AndroidEntryPoint

/**
 * 사용자 특징 정보 입력을 받는 BottomSheet Fragment
 */
@AndroidEntryPoint
class RegisterUserFeatureFragment : Hilt_RegisterUserFeatureFragment() {

    // 프로필 업데이트 완료 시 결과를 전달하고 BottomSheet 를 닫는다.
    private fun onCompleteUpdateProfile(updateProfile: Boolean) {
        // The key is the constant prefix followed by the category id. For example, id 12 gives
        // "request_key_update_profile12". With no arguments bundle the suffix becomes "null", and
        // with a bundle lacking the id it becomes "0".
        setFragmentResult(
            requestKey = "${REQUEST_KEY_UPDATE_PROFILE_CALLBACK}${arguments?.getLong(KEY_CATEGORY_ID)}",
            result = bundleOf(
                RESULT_KEY_UPDATE_PROFILE to updateProfile
            )
        )

        // The result is set before dismissing, so the listener receives it even though the sheet
        // closes right after.
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = content {
        // Theme
        LipsTheme {

            // BottomSheet 내부에 NavHost 를 두어, BottomSheet 안에서 화면 이동이 동작한다.
            BaseBottomSheet(
                title = stringResource(R.string.register_user_feature_title),
                modifier = Modifier.requiredHeight(480.dp)
            ) {
                // The completion handler is handed into the graph, so a screen inside the sheet
                // can end the whole flow.
                RegisterUserFeatureNavHost(::onCompleteUpdateProfile)
            }
        }
    }

    companion object {
        private const val KEY_CATEGORY_ID = "key_category_id"
        const val REQUEST_KEY_UPDATE_PROFILE_CALLBACK = "request_key_update_profile"
        const val RESULT_KEY_UPDATE_PROFILE = "result_key_update_profile"

        fun newInstance(categoryId: Long): RegisterUserFeatureFragment =
            RegisterUserFeatureFragment().apply {
                arguments = bundleOf(KEY_CATEGORY_ID to categoryId)
                
                // The style is applied at creation time, because setStyle only takes effect if it
                // runs before the dialog is created.
                setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogStyle)
            }

        val tag: String = RegisterUserFeatureFragment::class.java.simpleName

    }
}
