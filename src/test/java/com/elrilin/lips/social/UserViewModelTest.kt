package com.elrilin.lips.social

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.elrilin.lips.data.repository.BrandRepositoryImpl
import com.elrilin.lips.data.repository.ClipFolderRepositoryImpl
import com.elrilin.lips.data.repository.MeRepositoryImpl
import com.elrilin.lips.data.repository.MuteUserRepositoryImpl
import com.elrilin.lips.data.repository.UserRepositoryImpl
import com.elrilin.lips.data.store.CoroutineEventStore
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.domain.usecase.brand.GetBrandUseCase
import com.elrilin.lips.domain.usecase.clipfolder.FetchClipFoldersByUserUseCaseImpl
import com.elrilin.lips.domain.usecase.favorite_cartegory.GetFavoriteCategoriesUseCaseImpl
import com.elrilin.lips.domain.usecase.home.GetDiagnosisResultUseCaseImpl
import com.elrilin.lips.domain.usecase.me.GetMeUseCaseImpl
import com.elrilin.lips.domain.usecase.me.GetMyIdUseCaseImpl
import com.elrilin.lips.domain.usecase.mute.AddMuteUserUseCaseImpl
import com.elrilin.lips.domain.usecase.mute.DeleteMuteUserUseCaseImpl
import com.elrilin.lips.domain.usecase.mute.GetMuteUserEventUseCaseImpl
import com.elrilin.lips.domain.usecase.user.GetRankingsUserPrizesUseCaseImpl
import com.elrilin.lips.domain.usecase.user.GetUserByNameUseCaseImpl
import com.elrilin.lips.domain.usecase.user.GetUserShareUrlUseCaseImpl
import com.elrilin.lips.domain.usecase.user.GetUserUseCase
import com.elrilin.lips.domain.usecase.user.ObserveProfileFolderEventUseCaseImpl
import com.elrilin.lips.domain.usecase.user.PostFolderTabEventUseCaseImpl
import com.elrilin.lips.presentation.user.detail.UserViewModel
import com.elrilin.lips.util.PrefUtils
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user profile: a profile opened by id, or by name from a mention, shows that user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserViewModelTest {
    /**
     * Its constructor clears the saved prefs and MeStore's user before signing in as user 1, so no
     * profile state carries over between tests.
     */
    private val session = StandInSession()

    @After
    fun tearDown() = session.stop()

    /**
     * Takes the handle's entries as pairs, so the caller chooses between user_id and user_name.
     * Any state other than Success at the end makes the cast below fail.
     */
    private fun open(vararg args: Pair<String, Any>): UserViewModel.State.Success {
        // One UserRepositoryImpl is shared by the several use cases that take it, and one
        // MuteUserRepositoryImpl serves the three mute use cases.
        val users = UserRepositoryImpl(session.service, PrefUtils, MeStore.instance)
        val events = CoroutineEventStore.instance
        val mutes = MuteUserRepositoryImpl(session.service, events)
        val model = UserViewModel(
            SavedStateHandle(mapOf(*args)),
            GetMeUseCaseImpl(MeRepositoryImpl(session.service, PrefUtils, events)),
            GetMyIdUseCaseImpl(users),
            GetRankingsUserPrizesUseCaseImpl(users),
            GetUserUseCase(session.service),
            GetUserByNameUseCaseImpl(users),
            GetBrandUseCase(BrandRepositoryImpl(session.service)),
            GetDiagnosisResultUseCaseImpl(users),
            GetFavoriteCategoriesUseCaseImpl(users),
            GetUserShareUrlUseCaseImpl(users),
            ObserveProfileFolderEventUseCaseImpl(events, Dispatchers.Default),
            PostFolderTabEventUseCaseImpl(events),
            FetchClipFoldersByUserUseCaseImpl(ClipFolderRepositoryImpl(session.service, Dispatchers.IO)),
            GetMuteUserEventUseCaseImpl(mutes),
            AddMuteUserUseCaseImpl(mutes),
            DeleteMuteUserUseCaseImpl(mutes),
        )
        // Loading must end from construction alone, within await's ten seconds, because nothing
        // calls refresh.
        session.await("the profile") { model.state.value !is UserViewModel.State.Loading }
        return model.state.value as UserViewModel.State.Success
    }

    @Test
    fun profileShowsTheUserItWasOpenedFor() {
        // Opened by id 2, the profile must show the seeded name for that user.
        assertEquals("yuki", open("user_id" to 2L).user.name)
        val byName = open("user_name" to "mio").user
        // Id and name are compared as one pair, so a mismatch reports both.
        assertEquals(3L to "mio", byName.id to byName.name)
    }
}
