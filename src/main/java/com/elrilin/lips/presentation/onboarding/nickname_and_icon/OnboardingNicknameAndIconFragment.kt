/*
 * Builds an onboarding page where the user picks a profile picture and enters a nickname, shown by
 * a fragment that renders Compose content. The fragment reads its page from a JSON string in its
 * arguments, which newInstance writes with the same Gson setup. It shares OnboardingViewModel with
 * its activity. Tapping the avatar or its badge asks the injected permission observer for media
 * access, and when the observer emits TakeMediaFileFromStorage the fragment opens the system image
 * picker and passes any chosen Uri to the view model. The view model's profile LiveData feeds the
 * screen, and each nickname edit goes back through onNicknameChanged.
 */
package com.elrilin.lips.presentation.onboarding.nickname_and_icon

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.MyProfile
import com.elrilin.lips.data.model.OnboardingPage
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.presentation.di.ImageOnly
import com.elrilin.lips.presentation.onboarding.OnboardingViewModel
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.permission.NormalMediaPermissionObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach


/**
 * The nickname and icon page. Both answers go to the onboarding's view model, which sends them at
 * the end; the icon is picked from the device's images once reading them is allowed.
 */
@AndroidEntryPoint
class OnboardingNicknameAndIconFragment : Hilt_OnboardingNicknameAndIconFragment() {

	/**
	 * onCreate adds this observer to the fragment lifecycle before its event flow is collected.
	 * The screen's tap handler calls requestPermission on it, and its flow answers with the event
	 * that opens the picker.
	 */
	@Inject
	@field:ImageOnly
	lateinit var normalMediaPermissionObserver: NormalMediaPermissionObserver

	/**
	 * Scoped to the hosting activity, so other fragments of that activity that use
	 * activityViewModels read and write the same profile and nickname state.
	 */
	private val onboardingViewModel: OnboardingViewModel by activityViewModels()

	/**
	 * Parsed on first access, which happens during composition, after newInstance has set the
	 * arguments.
	 */
	private val page: OnboardingPage by lazy {
		GsonFactory.createGsonBuilder().create().fromJson(arguments?.getString("onboarding_page"), OnboardingPage::class.java)
	}

	/**
	 * Registered as a field initializer so it exists before the fragment is created, as the
	 * Activity Result API requires. A cancelled picker delivers null, which is ignored.
	 */
	private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
		uri?.let(onboardingViewModel::onIconSelected)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		lifecycle.addObserver(normalMediaPermissionObserver)
		// flowWithLifecycle collects only while the lifecycle is at least STARTED, so no picker
		// launch fires while the fragment is in the background. launchIn on lifecycleScope ends
		// collection when the fragment is destroyed.
		normalMediaPermissionObserver.sharedEventFlow
			.flowWithLifecycle(lifecycle)
			.onEach { event ->
				when (event) {
					NormalMediaPermissionObserver.Event.TakeMediaFileFromStorage -> pickImage.launch("image/*")
				}
			}
			.launchIn(lifecycleScope)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		ComposeView(requireContext()).apply {
			// Disposes the composition when the view's lifecycle owner is destroyed, so it follows
			// the fragment's view rather than the fragment, which can outlive its view on the back
			// stack.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent {
				LipsTheme {
					Surface {
						// observeAsState yields null until the LiveData holds a value, which is
						// why the screen accepts a nullable profile.
						val profile = onboardingViewModel.profile.observeAsState()
						val nicknameInput = onboardingViewModel.nicknameInput.observeAsState()
						OnboardingNicknameAndIconScreen(
							page = page,
							profile = profile.value,
							nicknameInput = nicknameInput.value,
							onClick = { normalMediaPermissionObserver.requestPermission(viewLifecycleOwner) },
							onNicknameChange = onboardingViewModel::onNicknameChanged,
						)
					}
				}
			}
		}

	companion object {
		/**
		 * Writes the page with the same Gson builder that the page property uses to read it, so
		 * both sides share one configuration.
		 */
		fun newInstance(page: OnboardingPage) = OnboardingNicknameAndIconFragment().apply {
			arguments = bundleOf("onboarding_page" to GsonFactory.createGsonBuilder().create().toJson(page))
		}
	}
}

@Composable
private fun OnboardingNicknameAndIconScreen(
	modifier: Modifier = Modifier,
	page: OnboardingPage,
	profile: MyProfile?,
	nicknameInput: String?,
	onClick: () -> Unit,
	onNicknameChange: (String) -> Unit,
) {
	val scrollRequester = remember { BringIntoViewRequester() }
	Column(
		modifier = modifier
			.background(LipsTheme.colors.background.primary)
			.fillMaxSize()
			.padding(top = 64.dp),
		verticalArrangement = Arrangement.spacedBy(8.dp),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		val title = page.title
		val subTitle = page.subTitle
		// Adds one 16 dp spacer when either the title or the subtitle has text, and none when both
		// are null or blank. For example, a blank title with subtitle text still gets the spacer.
		if (title.isNullOrBlank()) {
			if (subTitle.isNullOrBlank().not()) {
				Spacer(modifier = Modifier.height(16.dp))
			}
		} else {
			Spacer(modifier = Modifier.height(16.dp))
		}
		// A false isNullOrBlank implies a non-null title, which the !! below relies on. The same
		// holds for subTitle.
		if (title.isNullOrBlank().not()) {
			Text(
				modifier = Modifier.padding(horizontal = 20.dp),
				text = title!!,
				style = LipsTheme.typography.headline5,
				textAlign = TextAlign.Center,
			)
		}
		if (subTitle.isNullOrBlank().not()) {
			Text(
				modifier = Modifier.padding(horizontal = 20.dp),
				text = subTitle!!,
				style = LipsTheme.typography.headline6,
				textAlign = TextAlign.Center,
			)
		}
		// A null profile or a null image URL makes the avatar show the bundled drawable.
		OnboardingAvatarImage(
			modifier = Modifier.padding(
				top = 40.dp,
				bottom = 16.dp
			),
			imageUrl = profile?.profileImgUrl,
			onClick = onClick,
		)
		// initialText keys the field's remembered text, so a newly loaded profile nickname
		// replaces what the field shows.
		OnboardingNicknameTextField(
			modifier = Modifier
				.bringIntoViewRequester(scrollRequester)
				.fillMaxWidth()
				.padding(all = 16.dp),
			// Prefill with the profile nickname
			initialText = profile?.nickname,
			onNicknameChange = onNicknameChange
		)
	}
}

@Composable
private fun OnboardingAvatarImage(
	modifier: Modifier = Modifier,
	imageUrl: String?,
	onClick: () -> Unit,
) {
	Box(
		modifier = modifier,
	) {
		// Shared by both image branches, so the default image and the loaded image get the same
		// circular 88 dp tap target.
		val avatarModifier = Modifier
			.clip(CircleShape)
			.size(88.dp)
			.clickable(onClick = onClick)

		// Only a null URL uses the local drawable. Any other value goes to Coil's AsyncImage to
		// load.
		if (imageUrl == null) {
			Image(
				modifier = avatarModifier,
				painter = painterResource(id = R.drawable.D0),
				contentDescription = null,
				contentScale = ContentScale.Crop,
			)
		} else {
			AsyncImage(
				model = imageUrl,
				contentDescription = null,
				modifier = avatarModifier,
				contentScale = ContentScale.Crop,
			)
		}
		// Offset does not change layout size, so the Box stays 88 dp wide. The 40 dp badge starts
		// 64 dp in, overlaps the avatar by 24 dp and draws 16 dp past its right edge. It triggers
		// the same onClick as the avatar.
		Box(
			modifier = Modifier
				.align(alignment = Alignment.BottomStart)
				.offset(x = 64.dp)
				.size(40.dp)
				.clip(CircleShape)
				.background(LipsTheme.colors.background.attention)
				.clickable(onClick = onClick),
		) {
			// A 24 dp icon centred in the 40 dp badge leaves an 8 dp margin on each side.
			Icon(
				modifier = Modifier
					.size(24.dp)
					.align(Alignment.Center),
				painter = painterResource(id = R.drawable.A),
				contentDescription = null,
				tint = LipsTheme.colors.expressive.pink,
			)
		}
	}
}

@Composable
private fun OnboardingNicknameTextField(
	modifier: Modifier = Modifier,
	initialText: String?,
	onNicknameChange: (String) -> Unit,
) {
	val focusRequester = remember { FocusRequester() }
	// Re-created whenever initialText changes, with null becoming an empty string. For example, if
	// the profile arrives with a nickname after the first composition, the field resets to that
	// nickname and local edits are dropped.
	var text: String by remember(key1 = initialText) { mutableStateOf(initialText ?: "") }
	// Tracks focus so the placeholder can hide while the field is focused.
	var isFocused: Boolean by remember { mutableStateOf(false) }
	// The field keeps the capped but untrimmed text, while the view model gets the trimmed copy.
	// Typing "  Ann " leaves "  Ann " in the field and sends "Ann", and a 35-character paste keeps
	// only its first 30 characters.
	OutlinedTextField(
		modifier = modifier
			.focusRequester(focusRequester)
			.onFocusChanged { focusState -> isFocused = focusState.isFocused }
			.fillMaxWidth(),
		value = text,
		onValueChange = {
			// Nicknames are trimmed and limited to 30 characters
			text = it.take(30)
			onNicknameChange(text.trim())
		},
		textStyle = LipsTheme.typography.body5.copy(textAlign = TextAlign.Center),
		placeholder = {
			if (!isFocused) {
				// Shown only while the field is unfocused, so the hint disappears as soon as the
				// field is tapped, even if it is empty. It stays on one line and is ellipsized.
				Text(
					modifier = Modifier.fillMaxWidth(),
					text = stringResource(R.string.d8),
					color = LipsTheme.colors.objectColors.tertiary,
					style = LipsTheme.typography.body5,
					textAlign = TextAlign.Center,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1,
				)
			}
		},
		singleLine = true,
		shape = RoundedCornerShape(4.dp),
		colors = OutlinedTextFieldDefaults.colors(
			focusedContainerColor = LipsTheme.colors.background.surface,
			unfocusedContainerColor = LipsTheme.colors.background.surface,
			focusedBorderColor = LipsTheme.colors.border.separation,
			unfocusedBorderColor = LipsTheme.colors.border.separation,
		)
	)
}
