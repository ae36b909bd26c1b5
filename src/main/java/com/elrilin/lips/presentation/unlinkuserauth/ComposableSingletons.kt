package com.elrilin.lips.presentation.unlinkuserauth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.LoginType
import com.elrilin.lips.resource.R

/**
 * UnlinkUserAuthScreenに関連するComposableラムダのシングルトンオブジェクト。
 */
object ComposableSingletons {
    /**
     * UnlinkUserAuthScreenKtに関連するComposableラムダを保持するオブジェクト。
     */
    object UnlinkUserAuthScreenKt {
        /**
         * タイトルの Text
         */
        val titleText: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.unlink_user_auth_title),
                modifier = Modifier.fillMaxWidth(),
                color = LipsTheme.colors.objectColors.main,
                textAlign = TextAlign.Center,
                style = LipsTheme.typography.headline5,
            )
        }

        /**
         * 本文のテキストを表示するComposableラムダ
         */
        val bodyText: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.unlink_user_auth_description),
                modifier = Modifier.fillMaxWidth(),
                color = LipsTheme.colors.objectColors.main,
                textAlign = TextAlign.Center,
                style = LipsTheme.typography.body5,
            )
        }

        /**
         * Email 認証済みユーザーの画面の Composable ラムダ
         */
        private val emailUserContent: @Composable () -> Unit = {
            UnlinkUserAuthScreen(
                userInfo = UnlinkUserAuthViewModel.UserInfo(
                    userId = 12345L,
                    nickname = "テストユーザー",
                    loginType = LoginType.EMAIL,
                ),
                isChecked = false,
                isProcessing = false,
                onCheckedChange = {},
                onConfirm = {},
                onBackClick = {},
            )
        }

        /**
         * Email 認証済みユーザーの画面を Surface で包んだ Composable ラムダ
         */
        private val emailSurfaceContent: @Composable () -> Unit = {
            Surface(content = emailUserContent)
        }

        /**
         * Twitter 認証済みユーザーの画面の Composable ラムダ
         */
        private val twitterUserContent: @Composable () -> Unit = {
            UnlinkUserAuthScreen(
                userInfo = UnlinkUserAuthViewModel.UserInfo(
                    userId = 12345L,
                    nickname = "テストユーザー",
                    loginType = LoginType.TWITTER,
                ),
                isChecked = true,
                isProcessing = false,
                onCheckedChange = {},
                onConfirm = {},
                onBackClick = {},
            )
        }

        /**
         * Twitter 認証済みユーザーの画面を Surface で包んだ Composable ラムダ
         */
        private val twitterSurfaceContent: @Composable () -> Unit = {
            Surface(content = twitterUserContent)
        }

        /**
         * Apple 認証済みユーザーの画面の Composable ラムダ
         */
        private val appleUserContent: @Composable () -> Unit = {
            UnlinkUserAuthScreen(
                userInfo = UnlinkUserAuthViewModel.UserInfo(
                    userId = 12345L,
                    nickname = "テストユーザー",
                    loginType = LoginType.APPLE,
                ),
                isChecked = false,
                isProcessing = false,
                onCheckedChange = {},
                onConfirm = {},
                onBackClick = {},
            )
        }

        /**
         * Apple 認証済みユーザーの画面を Surface で包んだ Composable ラムダ
         */
        private val appleSurfaceContent: @Composable () -> Unit = {
            Surface(content = appleUserContent)
        }
    }
}
