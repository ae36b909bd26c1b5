/*
 * Holds a set of composable lambdas, each stored once as a property of a singleton object, so
 * every read returns the same function instance. Most are private and follow one pattern: an inner
 * lambda renders one user-detail component with hard-coded data and empty callbacks, and an outer
 * lambda wraps that inner one in a material3 Surface so it gets a Material background and content
 * color. The public members are small icon or progress slots. Several of them have a ColumnScope
 * receiver, so they can only be called from a Column's content. Outside the list state remembered
 * by the category lambda, none keeps state of its own.
 */
package com.elrilin.lips.presentation.user.detail.compose

import android.graphics.Color
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.MasteredCategory
import com.elrilin.lips.presentation.user.detail.ProfileFolder
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.domain.model.user.DiagnosisResult
import com.elrilin.lips.domain.model.user.DiagnosisResults
import com.elrilin.lips.presentation.user.detail.ProfileClipFoldersUiState
import com.elrilin.lips.resource.R

// Shared composable lambdas and preview content for the user detail screens.
object ComposableSingletons {

    /**
     * Renders a single menu entry as a non-bottom, non-logout row with a fixed label, so neither
     * special variant is shown here.
     */
    private val userDotsRowLambda: @Composable () -> Unit = {
        UserDotsMenuEntry(
            isBottomItem = false,
            isLogout = false,
            text = "ユーザ名",
            onUserMenuItemClick = { },
        )
    }

    /**
     * Calls the row lambda from inside a Surface; the property is read when this lambda runs, not
     * when it is created.
     */
    private val userDotsSurfaceLambda: @Composable () -> Unit = {
        Surface {
            userDotsRowLambda()
        }
    }

    /**
     * The button receives an empty click handler, so tapping it changes nothing.
     */
    private val userDotsHeaderLambda: @Composable () -> Unit = {
        UserDotsButton {
            // no-op
        }
    }

    private val userDotsHeaderSurfaceLambda: @Composable () -> Unit = {
        Surface {
            userDotsHeaderLambda()
        }
    }

    /**
     * Public icon slot drawn with the theme's main object color. The null contentDescription
     * leaves it without a spoken label for accessibility services.
     */
    val userDotsIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_user_dots),
            contentDescription = null,
            tint = LipsTheme.colors.objectColors.main,
        )
    }

    /**
     * Shows the blocked-user component with no arguments.
     */
    private val userBlockedContentLambda: @Composable () -> Unit = {
        UserBlocked()
    }

    private val userBlockedSurfaceLambda: @Composable () -> Unit = {
        Surface {
            userBlockedContentLambda()
        }
    }

    /**
     * Refers to userHeaderActionLambda, which is declared below. This still works because the
     * property is read when the lambda is invoked, and by then the object's initializer has set
     * every property.
     */
    private val userHeaderSurfaceLambda: @Composable () -> Unit = {
        Surface {
            userHeaderActionLambda()
        }
    }

    /**
     * Passes fixed numeric values for the creation timestamp and user id, with a handler that
     * ignores the action.
     */
    private val userHeaderActionLambda: @Composable () -> Unit = {
        UserHeaderAction(
            topUserAnalysisKeysLastCreatedAtUnix = 100,
            userId = 1123985,
            onUserHeaderAction = {
                // no-op
            },
        )
    }

    /**
     * The same forward-reference rule applies: the layout lambda below is looked up only when this
     * one runs.
     */
    private val userToolsButtonPreviewLambda: @Composable () -> Unit = {
        Surface {
            userToolsButtonSurfaceLambda()
        }
    }

    /**
     * The header area size is passed as the percentage string "70%" rather than as a number. The
     * ad banner gets 16dp of horizontal padding, and both tool clicks are ignored.
     */
    private val userToolsButtonSurfaceLambda: @Composable () -> Unit = {
        userToolsButtonLayout(
            headerAreaSize = "70%",
            adBannerModifier = Modifier
                .padding(horizontal = 16.dp),
            onUserToolsFirstClicked = {
                // no-op
            },
            onUserToolsSecondClicked = {
                // no-op
            },
        )
    }

    /**
     * The two categories use counts of 123 and 99999, a short and a long number. Passing null as
     * the selected id means neither category is passed as selected.
     */
    private val categoryListPreviewLambda: @Composable () -> Unit = {
        val categories = listOf(
            MasteredCategory(
                id = 1L,
                name = "スキンケア",
                iconImageUrl = "https://cdn.media.example/mastered_category/skincare.png",
                count = 123L,
            ),
            MasteredCategory(
                id = 2L,
                name = "リップ",
                iconImageUrl = "https://cdn.media.example/mastered_category/lip.png",
                count = 99999L,
            ),
        )

        val lazyListState = rememberLazyListState()

         MasterCategoryListView(
             categories = categories,
             selectedMasteredCategoryId = null,
             lazyListState = lazyListState,
             onCategoryClick = {
                 // no-op
             },
             onRetryClick = {
                 // no-op
             }
         )
    }

    /**
     * Wraps the category list in a Surface. rememberLazyListState inside the inner lambda keeps
     * the scroll position across recompositions of this composition.
     */
    private val categorySurfacePreviewLambda: @Composable () -> Unit = {
        Surface {
            categoryListPreviewLambda()
        }
    }

    /**
     * Uses six folders: two BestCosme and four General. Their ids run from 1 to 6, item counts
     * from 0 to 5, and the image URL lists hold from zero to three entries. The first folder pairs
     * an empty list with an item count of 0. isFolderButtonShowAsCommonColumn is true, and the
     * folder, create and sort callbacks are all empty.
     */
    private val clipFoldersLambda: @Composable () -> Unit = {
        ClipFolders(
            contentPadding = PaddingValues(top = 16.dp, bottom = 8.dp),
            uiState = ProfileClipFoldersUiState(
                folders = listOf(
                    ProfileFolder.BestCosme(
                        id = 1L,
                        name = "ベストコスメ",
                        areItemsLatestAdditions = true,
                        itemImageUrls = emptyList(),
                        itemCount = 0L,
                    ),
                    ProfileFolder.BestCosme(
                        id = 2L,
                        name = "ベストコスメ",
                        areItemsLatestAdditions = false,
                        itemImageUrls = listOf("", "", ""),
                        itemCount = 1L,
                    ),
                    ProfileFolder.General(
                        id = 3L,
                        name = "◯◯まとめ♡",
                        areItemsLatestAdditions = true,
                        itemImageUrls = listOf(""),
                        itemCount = 2L,
                    ),
                    ProfileFolder.General(
                        id = 4L,
                        name = "フォルダ名が長い場合は",
                        areItemsLatestAdditions = false,
                        itemImageUrls = listOf("", ""),
                        itemCount = 3L,
                    ),
                    ProfileFolder.General(
                        id = 5L,
                        name = "フォルダ名が長い場合は",
                        areItemsLatestAdditions = false,
                        itemImageUrls = listOf("", "", ""),
                        itemCount = 4L,
                    ),
                    ProfileFolder.General(
                        id = 6L,
                        name = "空のフォルダ",
                        areItemsLatestAdditions = false,
                        itemImageUrls = listOf("", "", ""),
                        itemCount = 5L,
                    ),
                ),
                isFolderButtonShowAsCommonColumn = true,
            ),
            onFolderClick = {
                // no-op
            },
            onCreateFolderClick = {
                // no-op
            },
            onSortFoldersClick = {
                // no-op
            },
        )
    }

    /**
     * Surface wrapper for the row of three BestCosme folders.
     */
    private val folderSurfaceRowPreviewLambda: @Composable () -> Unit = {
        Surface {
            folderRowPreviewLambda()
        }
    }

    /**
     * Surface wrapper for the BestCosme folder that has no image list.
     */
    private val folderRowSurfacePreviewLambda: @Composable () -> Unit = {
        Surface {
            folderNamePreviewLambda()
        }
    }

    /**
     * Surface wrapper for the empty General folder.
     */
    private val folderSurfaceEmptyPreviewLambda: @Composable () -> Unit = {
        Surface {
            emptyFolderPreviewLambda()
        }
    }

    /**
     * Surface wrapper for the create-folder control.
     */
    private val folderButtonPreviewLambda: @Composable () -> Unit = {
        Surface {
            folderButtonClickPreviewLambda()
        }
    }

    /**
     * Surface wrapper for the sort-folders control.
     */
    private val folderSurfacePreviewLambda: @Composable () -> Unit = {
        Surface {
            folderCountPreviewLambda()
        }
    }

    /**
     * Public ColumnScope slot that draws the create-folder icon in the gray-background style.
     */
    val folderHeaderIconLambda: @Composable ColumnScope.() -> Unit = {
        grayBackIcon(
            resId = R.drawable.ic_clip_folder_create,
        )
    }

    /**
     * Lays the folders out across the full width with 16dp side padding and 16dp gaps, centered
     * vertically.
     */
    private val folderRowPreviewLambda: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = 16.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Arguments are positional: modifier, name, a boolean, then the image URL list. Only
            // the first call passes true.
            bestCosmeFolder(Modifier, "ベストコスメ", true, listOf(""))
            // The image list grows from one to two entries.
            bestCosmeFolder(Modifier, "ベストコスメ", false, listOf("", ""))
            // Three entries, the largest list in this row.
            bestCosmeFolder(Modifier, "ベストコスメ", false, listOf("", "", ""))
        }
    }

    /**
     * The empty variant takes only a modifier, a name and a boolean, with no image list.
     */
    private val folderNamePreviewLambda: @Composable () -> Unit = {
        bestCosmeFolderEmpty(Modifier, "ベストコスメ", true)
    }

    /**
     * Uses the same Row layout as the BestCosme row, but fills it with General folders.
     */
    private val folderPlaceholderPreviewLambda: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = 16.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The only General folder in this row that passes true.
            generalFolder(Modifier, "◯◯まとめ♡", true, listOf(""))
            // Reuses the long folder name with two image entries.
            generalFolder(Modifier, "フォルダ名が長い場合は", false, listOf("", ""))
            // Same long name again, now with three entries.
            generalFolder(Modifier, "フォルダ名が長い場合は", false, listOf("", "", ""))
        }
    }

    /**
     * Surface wrapper for the row of General folders.
     */
    private val folderRowBoxPreviewLambda: @Composable () -> Unit = {
        Surface {
            folderPlaceholderPreviewLambda()
        }
    }

    /**
     * Empty General folder, passed false.
     */
    private val emptyFolderPreviewLambda: @Composable () -> Unit = {
        generalFolderEmpty(Modifier, "空のフォルダ", false)
    }

    /**
     * The click handler is empty, so pressing the create control does nothing.
     */
    private val folderButtonClickPreviewLambda: @Composable () -> Unit = {
        createFolder(
            {
                // NOP
            }
        )
    }

    /**
     * Same pattern for the sort control: its handler is an empty lambda.
     */
    private val folderCountPreviewLambda: @Composable () -> Unit = {
        sortFolders(
            {
                // NOP
            }
        )
    }

    /**
     * Public ColumnScope slot that draws the create-folder icon in the dashed-border style.
     */
    val folderIconLargeLambda: @Composable ColumnScope.() -> Unit = {
        dashedBorderIcon(
            resId = R.drawable.ic_clip_folder_create,
        )
    }

    /**
     * Uses the sort icon in the gray-background style.
     */
    val folderIconPreviewLambda: @Composable ColumnScope.() -> Unit = {
        grayBackIcon(
            resId = R.drawable.ic_clip_folder_sort,
        )
    }

    /**
     * Uses the outlined sort icon in the dashed-border style.
     */
    val folderIconSmallLambda: @Composable ColumnScope.() -> Unit = {
        dashedBorderIcon(
            resId = R.drawable.ic_clip_folder_sort_outline,
        )
    }

    /**
     * Surface wrapper for the settings items declared below. It resolves them at call time, just
     * like the header wrapper above.
     */
    private val pageSettingsHeaderLambda: @Composable () -> Unit = {
        Surface {
            // Runs the settings lambda inside the Surface.
            pageSettingItemsLambda()
        }
    }

    /**
     * isLoading is true, and the visibility threshold is 0.5f. Each DiagnosisResult mixes named
     * arguments with two trailing positional ones, false and null. Kotlin accepts this only
     * because every named argument sits in its own parameter position, so reordering those names
     * breaks compilation. Color.parseColor turns each hex string into an ARGB int and throws
     * IllegalArgumentException on a malformed string. The clip folder state has one BestCosme
     * folder and one General folder, both empty. All six click callbacks ignore their input.
     */
    private val pageSettingItemsLambda: @Composable () -> Unit = {
        UserPageSettingItemsDirect(
            isLoading = true,
            modifier = Modifier,
            contentVisibleObserverThreshold = 0.5f,
            freshnessCheckResults = DiagnosisResults(
                listOf(
                    DiagnosisResult(
                        diagnosisCode = "face_analysis",
                        imageUri = Uri.parse("https://cdn.media.example/analysis_images/face_style.png"),
                        analysisText = "新登場",
                        buttonBackgroundColor = Color.parseColor("#f8436a"),
                        buttonText = "顔スタイル診断",
                        destinationUri = LipsWebUri(Uri.parse("https://preview.service.example/webview/skin_analysis")),
                        false,
                        null,
                    ),
                    DiagnosisResult(
                        diagnosisCode = "personal_color",
                        imageUri = Uri.parse("https://cdn.media.example/analysis_images/personal_color.png"),
                        analysisText = "正確性アップデート!",
                        buttonBackgroundColor = Color.parseColor("#f8436a"),
                        buttonText = "パーソナルカラー診断",
                        destinationUri = LipsWebUri(Uri.parse("https://preview.service.example/webview/personal_color")),
                        false,
                        null,
                    ),
                    DiagnosisResult(
                        diagnosisCode = "skin_analysis",
                        imageUri = Uri.parse("https://cdn.media.example/analysis_images/skin_type.png"),
                        analysisText = "診断する",
                        buttonBackgroundColor = Color.parseColor("#f8436a"),
                        buttonText = "肌診断",
                        destinationUri = LipsWebUri(Uri.parse("https://preview.service.example/webview/skin_analysis")),
                        false,
                        null,
                    ),
                )
            ),
            clipFoldersUiState = ProfileClipFoldersUiState(
                folders = listOf(
                    ProfileFolder.BestCosme(
                        id = 0L,
                        name = "ベストコスメ",
                        areItemsLatestAdditions = true ,
                        itemImageUrls = emptyList(),
                        itemCount = 0L,
                    ),
                    ProfileFolder.General(
                        id = 1L,
                        name = "最高のコスメ",
                        areItemsLatestAdditions = false,
                        itemImageUrls = emptyList(),
                        itemCount = 0L,
                    )
                ),
                isFolderButtonShowAsCommonColumn = true,
            ),
            onFaceAnalysisClick = {
                // no-op
            },
            onPersonalColorClick = {
                // no-op
            },
            onSkinTypeAnalysisClick = {
                // no-op
            },
            onSkinAnalysisClick = {
                // no-op
            },
            onMyFashionClick = {
                // no-op
            },
            onBestCosmeClick = {
                // no-op
            },
        )
    }

    /**
     * Shows only the LipsProgress indicator.
     */
    val userPostListPreviewLambda: @Composable () -> Unit = {
        LipsProgress()
    }

    /**
     * Same body as the lambda above, a bare LipsProgress, so both render identically.
     */
    val userPostListLambda: @Composable () -> Unit = {
        LipsProgress()
    }
}
