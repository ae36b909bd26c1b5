/*
 * Shows an onboarding step where the user picks a skin color from five round swatches and sets
 * whether that choice is public. The fragment reads a JSON-encoded page, the initial color and the
 * public flag from its arguments. It builds an immutable state from them and passes it into a
 * composable tree. Choices travel back only through callbacks to the hosting activity, and only if
 * that activity implements Listener. The screen itself keeps just the selected swatch in
 * remembered local state. newInstance writes the argument keys that onCreateView and loadPage read
 * back.
 */
package com.elrilin.lips.presentation.view.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.OnboardingPage
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.user_feature.SkinColor
import com.elrilin.lips.presentation.view.fragment.onboarding.common.PublicStateCheckBox
import com.elrilin.lips.resource.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingSkinColorFragment : Hilt_OnboardingSkinColorFragment() {
    /**
     * Callbacks the hosting activity implements to receive the picked color and the public flag;
     * the fragment stores neither value itself.
     */
    interface Listener {
        fun onSkinColorSelected(color: SkinColor?)
        fun onPublicChanged(isPublic: Boolean)
    }

    /**
     * Resolved on every access rather than cached, so it always reflects the current activity. It
     * is null when detached or when the activity does not implement Listener, and the safe calls
     * then drop the event.
     */
    private val listener: Listener?
        get() = activity as? Listener

    /**
     * Parsed once, on first access inside the composition, then reused across recompositions.
     */
    private val page: OnboardingPage by lazy { loadPage() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree lifecycle, so it is released when
            // the fragment's view is destroyed rather than whenever the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LipsTheme {
                    Surface {
                        // A missing value, or one that is not a SkinColor, yields null, so no
                        // swatch starts selected.
                        val selectedSkinColor = arguments?.getSerializable("skin_color") as? SkinColor
                        val state = OnboardingSkinColorState(
                            title = page.title,
                            subTitle = page.subTitle,
                            skinColor = selectedSkinColor,
                            isPublic = arguments?.getBoolean("is_public") ?: true
                        )
                        // Both lambdas forward straight to the listener without touching the
                        // fragment's arguments.
                        OnboardingSkinColorRoute(
                            state = state,
                            setSelectSkinColor = { selected -> listener?.onSkinColorSelected(selected) },
                            onControlFinishButton = { value -> listener?.onPublicChanged(value) }
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses the same Gson builder as newInstance, so this reads back exactly the fields that were
     * written there.
     */
    private fun loadPage(): OnboardingPage {
        val json = arguments?.getString("onboarding_page")
        return GsonFactory.createGsonBuilder()
            .create()
            .fromJson(json, OnboardingPage::class.java)
    }

    companion object {
        fun newInstance(
            page: OnboardingPage,
            selectedSkinColor: SkinColor?,
            isPublic: Boolean?
        ): OnboardingSkinColorFragment {
            return OnboardingSkinColorFragment().apply {
                // A null isPublic is stored as true, matching the default that onCreateView falls
                // back to.
                arguments = bundleOf(
                    "onboarding_page" to GsonFactory.createGsonBuilder()
                        .create()
                        .toJson(page),
                    "skin_color" to selectedSkinColor,
                    "is_public" to (isPublic ?: true)
                )
            }
        }
    }

    /**
     * Snapshot of the arguments handed to the composables; a null title or subTitle is drawn as
     * empty text.
     */
    data class OnboardingSkinColorState(
        val title: String?,
        val subTitle: String?,
        val skinColor: SkinColor?,
        val isPublic: Boolean
    )
}

/**
 * Thin pass-through that forwards every parameter unchanged to the screen composable.
 */
@Composable
private fun OnboardingSkinColorRoute(
    modifier: Modifier = Modifier,
    state: OnboardingSkinColorFragment.OnboardingSkinColorState,
    setSelectSkinColor: (SkinColor) -> Unit,
    onControlFinishButton: (Boolean) -> Unit,
) {
    OnboardingSkinColorScreen(
        modifier = modifier,
        state = state,
        setSelectSkinColor = setSelectSkinColor,
        onControlFinishButton = onControlFinishButton,
    )
}

@Composable
private fun OnboardingSkinColorScreen(
    modifier: Modifier = Modifier,
    state: OnboardingSkinColorFragment.OnboardingSkinColorState,
    setSelectSkinColor: (SkinColor) -> Unit,
    onControlFinishButton: (Boolean) -> Unit,
) {
    // Seeded once from state.skinColor and then changed only by clicks. A later state with a
    // different skinColor does not reset it while this composition lives.
    var selectedItem by remember { mutableStateOf(state.skinColor) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.size(48.dp))
        Text(
            text = state.title ?: "",
            fontSize = 15.sp,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 16.dp)
        )
        Spacer(modifier = Modifier.size(12.dp))
        Text(
            text = state.subTitle ?: "",
            fontSize = 14.sp,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 16.dp)
        )
        Spacer(modifier = Modifier.size(32.dp))
        // Lays out two centered rows, three pale swatches over two brown ones, with 22dp between
        // rows and 40dp between swatches. The index checks place spacers only between entries,
        // never before the first.
        listOf(
            listOf(SkinColor.PALE_1, SkinColor.PALE_2, SkinColor.PALE_3),
            listOf(SkinColor.BROWN_1, SkinColor.BROWN_2)
        ).forEachIndexed { index, list ->
            if (index > 0) Spacer(modifier = Modifier.size(22.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
                list.forEachIndexed { index, item ->
                    if (index > 0) Spacer(modifier = Modifier.size(40.dp))
                    SkinColorItem(
                        color = item,
                        selected = item == selectedItem,
                        onClick = {
                            setSelectSkinColor(item)
                            selectedItem = item
                        }
                    )
                }
            }
        }
        Spacer(modifier = Modifier.size(24.dp))
        // Checkbox changes go straight to the callback; only the initial value comes from
        // state.isPublic.
        PublicStateCheckBox(
            isPublic = state.isPublic,
            content = stringResource(id = R.string.onboarding_public_state),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(4.dp),
            onCheckedChange = onControlFinishButton,
        )
    }
}

/**
 * Draws three nested circles: a 66dp disc filled with the theme's main color only when selected, a
 * 60dp surface-colored disc that receives the click, and a 57dp disc in the skin color's resource.
 * The 6dp difference between the outer two leaves a 3dp selection ring on each side. Taps on that
 * ring fall outside the clickable disc.
 */
@Composable
private fun SkinColorItem(
    color: SkinColor,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .size(66.dp)
            .background(if (selected) LipsTheme.colors.objectColors.main else Color.Transparent)
    ) {
        // 배경색
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .clip(CircleShape)
                .size(60.dp)
                .background(LipsTheme.colors.background.surface)
                .clickable { onClick() }
        ) {
            // 피부색
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .clip(CircleShape)
                    .size(57.dp)
                    .background(colorResource(color.colorRes))
            )
        }
    }
}
