/*
 * Builds UserViewModel instances for the Dagger graph from sixteen providers: one for the
 * SavedStateHandle and one for each use case. The constructor or the static create only stores the
 * providers, and nothing is resolved until get is called. Each get call asks every provider for a
 * value in field order, then passes the results by position to newInstance, which runs the
 * UserViewModel constructor. newInstance can also be called on its own with ready objects, which
 * skips the providers entirely.
 */
package com.elrilin.lips.presentation.user.detail;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.brand.GetBrandUseCase;
import com.elrilin.lips.domain.usecase.clipfolder.FetchClipFoldersByUserUseCase;
import com.elrilin.lips.domain.usecase.favorite_cartegory.GetFavoriteCategoriesUseCase;
import com.elrilin.lips.domain.usecase.home.GetDiagnosisResultUseCase;
import com.elrilin.lips.domain.usecase.me.GetMeUseCase;
import com.elrilin.lips.domain.usecase.me.GetMyIdUseCase;
import com.elrilin.lips.domain.usecase.mute.AddMuteUserUseCase;
import com.elrilin.lips.domain.usecase.mute.DeleteMuteUserUseCase;
import com.elrilin.lips.domain.usecase.mute.GetMuteUserEventUseCase;
import com.elrilin.lips.domain.usecase.user.GetRankingsUserPrizesUseCase;
import com.elrilin.lips.domain.usecase.user.GetUserByNameUseCase;
import com.elrilin.lips.domain.usecase.user.GetUserShareUrlUseCase;
import com.elrilin.lips.domain.usecase.user.GetUserUseCase;
import com.elrilin.lips.domain.usecase.user.ObserveProfileFolderEventUseCase;
import com.elrilin.lips.domain.usecase.user.PostFolderTabEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserViewModel_Factory implements Factory<UserViewModel> {
  /**
   * Supplies the SavedStateHandle, which is always the first constructor argument; each of the
   * other provider fields feeds exactly one later parameter of the same type.
   */
  private Provider<SavedStateHandle> handleProvider;

  private Provider<GetMeUseCase> getMeUseCaseProvider;

  private Provider<GetMyIdUseCase> getMyIdUseCaseProvider;

  private Provider<GetRankingsUserPrizesUseCase> getRankingsUserPrizesUseCaseProvider;

  private Provider<GetUserUseCase> getUserUseCaseProvider;

  private Provider<GetUserByNameUseCase> getUserByNameUseCaseProvider;

  private Provider<GetBrandUseCase> getBrandUseCaseProvider;

  private Provider<GetDiagnosisResultUseCase> getDiagnosisResultUseCaseProvider;

  private Provider<GetFavoriteCategoriesUseCase> getFavoriteCategoriesUseCaseProvider;

  private Provider<GetUserShareUrlUseCase> getUserShareUrlUseCaseProvider;

  private Provider<ObserveProfileFolderEventUseCase> observeProfileFolderEventUseCaseProvider;

  private Provider<PostFolderTabEventUseCase> postFolderTabEventUseCaseProvider;

  private Provider<FetchClipFoldersByUserUseCase> fetchClipFoldersByUserUseCaseProvider;

  private Provider<GetMuteUserEventUseCase> getMuteUserEventUseCaseProvider;

  private Provider<AddMuteUserUseCase> addMuteUserUseCaseProvider;

  private Provider<DeleteMuteUserUseCase> deleteMuteUserUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory touches no dependency; a
   * null provider is only noticed when get dereferences it and throws a NullPointerException.
   */
  public UserViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider, Provider<GetMyIdUseCase> getMyIdUseCaseProvider,
      Provider<GetRankingsUserPrizesUseCase> getRankingsUserPrizesUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetUserByNameUseCase> getUserByNameUseCaseProvider,
      Provider<GetBrandUseCase> getBrandUseCaseProvider,
      Provider<GetDiagnosisResultUseCase> getDiagnosisResultUseCaseProvider,
      Provider<GetFavoriteCategoriesUseCase> getFavoriteCategoriesUseCaseProvider,
      Provider<GetUserShareUrlUseCase> getUserShareUrlUseCaseProvider,
      Provider<ObserveProfileFolderEventUseCase> observeProfileFolderEventUseCaseProvider,
      Provider<PostFolderTabEventUseCase> postFolderTabEventUseCaseProvider,
      Provider<FetchClipFoldersByUserUseCase> fetchClipFoldersByUserUseCaseProvider,
      Provider<GetMuteUserEventUseCase> getMuteUserEventUseCaseProvider,
      Provider<AddMuteUserUseCase> addMuteUserUseCaseProvider,
      Provider<DeleteMuteUserUseCase> deleteMuteUserUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.getMyIdUseCaseProvider = getMyIdUseCaseProvider;
    this.getRankingsUserPrizesUseCaseProvider = getRankingsUserPrizesUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getUserByNameUseCaseProvider = getUserByNameUseCaseProvider;
    this.getBrandUseCaseProvider = getBrandUseCaseProvider;
    this.getDiagnosisResultUseCaseProvider = getDiagnosisResultUseCaseProvider;
    this.getFavoriteCategoriesUseCaseProvider = getFavoriteCategoriesUseCaseProvider;
    this.getUserShareUrlUseCaseProvider = getUserShareUrlUseCaseProvider;
    this.observeProfileFolderEventUseCaseProvider = observeProfileFolderEventUseCaseProvider;
    this.postFolderTabEventUseCaseProvider = postFolderTabEventUseCaseProvider;
    this.fetchClipFoldersByUserUseCaseProvider = fetchClipFoldersByUserUseCaseProvider;
    this.getMuteUserEventUseCaseProvider = getMuteUserEventUseCaseProvider;
    this.addMuteUserUseCaseProvider = addMuteUserUseCaseProvider;
    this.deleteMuteUserUseCaseProvider = deleteMuteUserUseCaseProvider;
  }

  /**
   * Static counterpart of the constructor that takes the same sixteen providers in the same order
   * and adds no checks or caching.
   */
  public static UserViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider, Provider<GetMyIdUseCase> getMyIdUseCaseProvider,
      Provider<GetRankingsUserPrizesUseCase> getRankingsUserPrizesUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetUserByNameUseCase> getUserByNameUseCaseProvider,
      Provider<GetBrandUseCase> getBrandUseCaseProvider,
      Provider<GetDiagnosisResultUseCase> getDiagnosisResultUseCaseProvider,
      Provider<GetFavoriteCategoriesUseCase> getFavoriteCategoriesUseCaseProvider,
      Provider<GetUserShareUrlUseCase> getUserShareUrlUseCaseProvider,
      Provider<ObserveProfileFolderEventUseCase> observeProfileFolderEventUseCaseProvider,
      Provider<PostFolderTabEventUseCase> postFolderTabEventUseCaseProvider,
      Provider<FetchClipFoldersByUserUseCase> fetchClipFoldersByUserUseCaseProvider,
      Provider<GetMuteUserEventUseCase> getMuteUserEventUseCaseProvider,
      Provider<AddMuteUserUseCase> addMuteUserUseCaseProvider,
      Provider<DeleteMuteUserUseCase> deleteMuteUserUseCaseProvider) {
    return new UserViewModel_Factory(handleProvider, getMeUseCaseProvider, getMyIdUseCaseProvider,
        getRankingsUserPrizesUseCaseProvider, getUserUseCaseProvider, getUserByNameUseCaseProvider,
        getBrandUseCaseProvider, getDiagnosisResultUseCaseProvider,
        getFavoriteCategoriesUseCaseProvider, getUserShareUrlUseCaseProvider,
        observeProfileFolderEventUseCaseProvider, postFolderTabEventUseCaseProvider,
        fetchClipFoldersByUserUseCaseProvider, getMuteUserEventUseCaseProvider,
        addMuteUserUseCaseProvider, deleteMuteUserUseCaseProvider);
  }

  /**
   * Calls each provider exactly once per invocation, left to right in field order, and the view
   * model receives whatever each one returns at that moment. If any provider throws, the calls
   * after it are skipped and no UserViewModel is created.
   */
  @Override
  public UserViewModel get() {
    return newInstance(handleProvider.get(), getMeUseCaseProvider.get(), getMyIdUseCaseProvider.get(), getRankingsUserPrizesUseCaseProvider.get(), getUserUseCaseProvider.get(), getUserByNameUseCaseProvider.get(), getBrandUseCaseProvider.get(), getDiagnosisResultUseCaseProvider.get(), getFavoriteCategoriesUseCaseProvider.get(), getUserShareUrlUseCaseProvider.get(), observeProfileFolderEventUseCaseProvider.get(), postFolderTabEventUseCaseProvider.get(), fetchClipFoldersByUserUseCaseProvider.get(), getMuteUserEventUseCaseProvider.get(), addMuteUserUseCaseProvider.get(), deleteMuteUserUseCaseProvider.get());
  }

  /**
   * The parameter order here is the contract with UserViewModel's constructor. Because the sixteen
   * parameter types are all different, a reordered or changed constructor shows up as a type error
   * at this call rather than as use cases passed into the wrong slots.
   */
  public static UserViewModel newInstance(SavedStateHandle handle, GetMeUseCase getMeUseCase,
      GetMyIdUseCase getMyIdUseCase, GetRankingsUserPrizesUseCase getRankingsUserPrizesUseCase,
      GetUserUseCase getUserUseCase, GetUserByNameUseCase getUserByNameUseCase,
      GetBrandUseCase getBrandUseCase, GetDiagnosisResultUseCase getDiagnosisResultUseCase,
      GetFavoriteCategoriesUseCase getFavoriteCategoriesUseCase,
      GetUserShareUrlUseCase getUserShareUrlUseCase,
      ObserveProfileFolderEventUseCase observeProfileFolderEventUseCase,
      PostFolderTabEventUseCase postFolderTabEventUseCase,
      FetchClipFoldersByUserUseCase fetchClipFoldersByUserUseCase,
      GetMuteUserEventUseCase getMuteUserEventUseCase, AddMuteUserUseCase addMuteUserUseCase,
      DeleteMuteUserUseCase deleteMuteUserUseCase) {
    // Arguments are forwarded exactly as received, with no null checks and no wrapping.
    return new UserViewModel(handle, getMeUseCase, getMyIdUseCase, getRankingsUserPrizesUseCase, getUserUseCase, getUserByNameUseCase, getBrandUseCase, getDiagnosisResultUseCase, getFavoriteCategoriesUseCase, getUserShareUrlUseCase, observeProfileFolderEventUseCase, postFolderTabEventUseCase, fetchClipFoldersByUserUseCase, getMuteUserEventUseCase, addMuteUserUseCase, deleteMuteUserUseCase);
  }
}
