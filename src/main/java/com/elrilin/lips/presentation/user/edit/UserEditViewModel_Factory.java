/*
 * Builds UserEditViewModel instances from thirteen providers: the SavedStateHandle plus twelve use
 * cases. Construction only stores the providers. get resolves each one and passes the results in a
 * fixed order to newInstance, which runs the UserEditViewModel constructor. newInstance can also
 * be called directly with concrete objects, which bypasses the providers.
 */
package com.elrilin.lips.presentation.user.edit;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.CreateBase64StringUseCase;
import com.elrilin.lips.domain.usecase.favorite_cartegory.CreateFavoriteCategoryUseCase;
import com.elrilin.lips.domain.usecase.favorite_cartegory.DeleteFavoriteCategoryUseCase;
import com.elrilin.lips.domain.usecase.favorite_cartegory.GetFavoriteCategoriesUseCase;
import com.elrilin.lips.domain.usecase.me.GetMeUseCase;
import com.elrilin.lips.domain.usecase.user.AddUserExternalLinkUseCase;
import com.elrilin.lips.domain.usecase.user.CreateFavoriteBrandUseCase;
import com.elrilin.lips.domain.usecase.user.DeleteFavoriteBrandUseCase;
import com.elrilin.lips.domain.usecase.user.DeleteUserExternalLinkUseCase;
import com.elrilin.lips.domain.usecase.user.GetHasDisplayedOccupationNewFeatureUseCase;
import com.elrilin.lips.domain.usecase.user.SetHasDisplayedOccupationNewFeatureUseCase;
import com.elrilin.lips.domain.usecase.user.UpdateProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserEditViewModel_Factory implements Factory<UserEditViewModel> {
  /**
   * Supplies the SavedStateHandle, which is always the first constructor argument; every other
   * field feeds exactly one later parameter of matching type.
   */
  private Provider<SavedStateHandle> handleProvider;

  private Provider<GetFavoriteCategoriesUseCase> getFavoriteCategoriesUseCaseProvider;

  private Provider<CreateFavoriteBrandUseCase> createFavoriteBrandUseCaseProvider;

  private Provider<DeleteFavoriteBrandUseCase> deleteFavoriteBrandUseCaseProvider;

  private Provider<CreateFavoriteCategoryUseCase> createFavoriteCategoryUseCaseProvider;

  private Provider<DeleteFavoriteCategoryUseCase> deleteFavoriteCategoryUseCaseProvider;

  private Provider<AddUserExternalLinkUseCase> addUserExternalLinkUseCaseProvider;

  private Provider<DeleteUserExternalLinkUseCase> deleteUserExternalLinkUseCaseProvider;

  private Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  private Provider<CreateBase64StringUseCase> createBase64StringUseCaseProvider;

  private Provider<GetMeUseCase> getMeUseCaseProvider;

  private Provider<GetHasDisplayedOccupationNewFeatureUseCase> getHasDisplayedOccupationNewFeatureUseCaseProvider;

  private Provider<SetHasDisplayedOccupationNewFeatureUseCase> setHasDisplayedOccupationNewFeatureUseCaseProvider;

  /**
   * Keeps the providers uncalled, so nothing is resolved here; a null provider only fails later,
   * when get dereferences it.
   */
  public UserEditViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetFavoriteCategoriesUseCase> getFavoriteCategoriesUseCaseProvider,
      Provider<CreateFavoriteBrandUseCase> createFavoriteBrandUseCaseProvider,
      Provider<DeleteFavoriteBrandUseCase> deleteFavoriteBrandUseCaseProvider,
      Provider<CreateFavoriteCategoryUseCase> createFavoriteCategoryUseCaseProvider,
      Provider<DeleteFavoriteCategoryUseCase> deleteFavoriteCategoryUseCaseProvider,
      Provider<AddUserExternalLinkUseCase> addUserExternalLinkUseCaseProvider,
      Provider<DeleteUserExternalLinkUseCase> deleteUserExternalLinkUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<CreateBase64StringUseCase> createBase64StringUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<GetHasDisplayedOccupationNewFeatureUseCase> getHasDisplayedOccupationNewFeatureUseCaseProvider,
      Provider<SetHasDisplayedOccupationNewFeatureUseCase> setHasDisplayedOccupationNewFeatureUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.getFavoriteCategoriesUseCaseProvider = getFavoriteCategoriesUseCaseProvider;
    this.createFavoriteBrandUseCaseProvider = createFavoriteBrandUseCaseProvider;
    this.deleteFavoriteBrandUseCaseProvider = deleteFavoriteBrandUseCaseProvider;
    this.createFavoriteCategoryUseCaseProvider = createFavoriteCategoryUseCaseProvider;
    this.deleteFavoriteCategoryUseCaseProvider = deleteFavoriteCategoryUseCaseProvider;
    this.addUserExternalLinkUseCaseProvider = addUserExternalLinkUseCaseProvider;
    this.deleteUserExternalLinkUseCaseProvider = deleteUserExternalLinkUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.createBase64StringUseCaseProvider = createBase64StringUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.getHasDisplayedOccupationNewFeatureUseCaseProvider = getHasDisplayedOccupationNewFeatureUseCaseProvider;
    this.setHasDisplayedOccupationNewFeatureUseCaseProvider = setHasDisplayedOccupationNewFeatureUseCaseProvider;
  }

  /**
   * Static counterpart of the constructor, with the identical parameter order and no extra logic.
   */
  public static UserEditViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetFavoriteCategoriesUseCase> getFavoriteCategoriesUseCaseProvider,
      Provider<CreateFavoriteBrandUseCase> createFavoriteBrandUseCaseProvider,
      Provider<DeleteFavoriteBrandUseCase> deleteFavoriteBrandUseCaseProvider,
      Provider<CreateFavoriteCategoryUseCase> createFavoriteCategoryUseCaseProvider,
      Provider<DeleteFavoriteCategoryUseCase> deleteFavoriteCategoryUseCaseProvider,
      Provider<AddUserExternalLinkUseCase> addUserExternalLinkUseCaseProvider,
      Provider<DeleteUserExternalLinkUseCase> deleteUserExternalLinkUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<CreateBase64StringUseCase> createBase64StringUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<GetHasDisplayedOccupationNewFeatureUseCase> getHasDisplayedOccupationNewFeatureUseCaseProvider,
      Provider<SetHasDisplayedOccupationNewFeatureUseCase> setHasDisplayedOccupationNewFeatureUseCaseProvider) {
    return new UserEditViewModel_Factory(handleProvider, getFavoriteCategoriesUseCaseProvider,
        createFavoriteBrandUseCaseProvider, deleteFavoriteBrandUseCaseProvider,
        createFavoriteCategoryUseCaseProvider, deleteFavoriteCategoryUseCaseProvider,
        addUserExternalLinkUseCaseProvider, deleteUserExternalLinkUseCaseProvider,
        updateProfileUseCaseProvider, createBase64StringUseCaseProvider, getMeUseCaseProvider,
        getHasDisplayedOccupationNewFeatureUseCaseProvider,
        setHasDisplayedOccupationNewFeatureUseCaseProvider);
  }

  /**
   * Calls every provider once per invocation, left to right in field order. An exception from any
   * provider stops the sequence before the constructor runs, and a completed call gives the view
   * model whatever each provider returned at that moment.
   */
  @Override
  public UserEditViewModel get() {
    return newInstance(handleProvider.get(), getFavoriteCategoriesUseCaseProvider.get(), createFavoriteBrandUseCaseProvider.get(), deleteFavoriteBrandUseCaseProvider.get(), createFavoriteCategoryUseCaseProvider.get(), deleteFavoriteCategoryUseCaseProvider.get(), addUserExternalLinkUseCaseProvider.get(), deleteUserExternalLinkUseCaseProvider.get(), updateProfileUseCaseProvider.get(), createBase64StringUseCaseProvider.get(), getMeUseCaseProvider.get(), getHasDisplayedOccupationNewFeatureUseCaseProvider.get(), setHasDisplayedOccupationNewFeatureUseCaseProvider.get());
  }

  /**
   * The parameter order mirrors UserEditViewModel's constructor. Because the thirteen types are
   * all different, a mismatch after a constructor change fails to compile instead of silently
   * passing the wrong use case.
   */
  public static UserEditViewModel newInstance(SavedStateHandle handle,
      GetFavoriteCategoriesUseCase getFavoriteCategoriesUseCase,
      CreateFavoriteBrandUseCase createFavoriteBrandUseCase,
      DeleteFavoriteBrandUseCase deleteFavoriteBrandUseCase,
      CreateFavoriteCategoryUseCase createFavoriteCategoryUseCase,
      DeleteFavoriteCategoryUseCase deleteFavoriteCategoryUseCase,
      AddUserExternalLinkUseCase addUserExternalLinkUseCase,
      DeleteUserExternalLinkUseCase deleteUserExternalLinkUseCase,
      UpdateProfileUseCase updateProfileUseCase, CreateBase64StringUseCase createBase64StringUseCase,
      GetMeUseCase getMeUseCase,
      GetHasDisplayedOccupationNewFeatureUseCase getHasDisplayedOccupationNewFeatureUseCase,
      SetHasDisplayedOccupationNewFeatureUseCase setHasDisplayedOccupationNewFeatureUseCase) {
    // Arguments are forwarded as received, with no null checks and no copying of their own.
    return new UserEditViewModel(handle, getFavoriteCategoriesUseCase, createFavoriteBrandUseCase, deleteFavoriteBrandUseCase, createFavoriteCategoryUseCase, deleteFavoriteCategoryUseCase, addUserExternalLinkUseCase, deleteUserExternalLinkUseCase, updateProfileUseCase, createBase64StringUseCase, getMeUseCase, getHasDisplayedOccupationNewFeatureUseCase, setHasDisplayedOccupationNewFeatureUseCase);
  }
}
