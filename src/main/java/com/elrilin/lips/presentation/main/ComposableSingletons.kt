/*
 * Holds composable lambdas that draw the post-create button and the side drawer with fixed sample
 * inputs. Each lambda is stored once as a private property of a nested object. The drawer has two
 * variants: a filled one built from a sample user, preview banners and two diagnosis entries, and
 * an empty one that passes null properties. Each variant is also wrapped in a Material Surface, so
 * it draws on the theme's surface background and content color. Every click handler is a no-op, so
 * running these lambdas changes no state.
 */
package com.elrilin.lips.presentation.main

import android.graphics.Color
import android.net.Uri
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.elrilin.lips.domain.enums.AccountType
import com.elrilin.lips.domain.model.home2024.HomeSection
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.domain.model.user.DiagnosisResult
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.model.user.WorkingSalon
import com.elrilin.lips.presentation.viewmodel.MainViewModel
import kotlinx.collections.immutable.persistentListOf

object ComposableSingletons {
    object PostCreateFloatingActionButtonKt {
        /**
         * isVisible is fixed to true, so AnimatedVisibility shows the image from the first frame.
         */
        private val fabPreviewLambda: @Composable () -> Unit = {
            PostCreateFloatingActionButton(isVisible = true, onClick = { })
        }
    }
    object MainMyMenuDrawerKt {
        /**
         * The User and DiagnosisResult arguments are positional and must follow their
         * constructors' parameter order. The two diagnosis entries differ in label, color, title
         * and final flag, so both values of that flag appear in one drawer.
         */
        private val filledDrawerLambda: @Composable () -> Unit = {
            MainMyMenuDrawer(
                drawerProperties = MainViewModel.DrawerProperties(
                    User(
                        1L,
                        "sample_user",
                        "サンプルユーザー",
                        "",
                        persistentListOf(),
                        AccountType.DEFAULT,
                        persistentListOf(),
                        true,
                        WorkingSalon(),
                        "",
                        0,
                        0,
                        0,
                        0
                    ),
                    HomeSection.SmallBanners.bannersV2ForPreview,
                    listOf(
                        DiagnosisResult(
                            "face_analysis",
                            Uri.EMPTY,
                            "再診断する",
                            Color.parseColor("#41BFF2"),
                            "パーソナルカラー診断",
                            LipsWebUri.Companion.createFaqPath(),
                            true
                        ),
                        DiagnosisResult(
                            "face_analysis",
                            Uri.EMPTY,
                            "未診断",
                            Color.parseColor("#F8346A"),
                            "顔スタイル診断",
                            LipsWebUri.Companion.createFaqPath(),
                            false
                        )
                    ),
                    true
                ),
                onClickItem = { }
            )
        }

        /**
         * filledDrawerLambda is read only when this lambda runs, so the two properties can be
         * declared in either order.
         */
        private val surfaceFilledDrawerLambda: @Composable () -> Unit = {
            Surface(content = filledDrawerLambda)
        }

        /**
         * drawerProperties is null here, which draws the drawer with no user, banner or diagnosis
         * data.
         */
        private val emptyDrawerLambda: @Composable () -> Unit = {
            MainMyMenuDrawer(drawerProperties = null, onClickItem = { })
        }

        private val surfaceEmptyDrawerLambda: @Composable () -> Unit = {
            Surface(content = emptyDrawerLambda)
        }
    }
}
