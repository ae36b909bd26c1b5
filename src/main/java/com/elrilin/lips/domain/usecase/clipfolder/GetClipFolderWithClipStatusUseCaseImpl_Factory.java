/*
 * Assembles GetClipFolderWithClipStatusUseCaseImpl from three repositories (product, clip folder
 * and user) plus a Boolean feature flag. Each dependency arrives as its own Provider, which is
 * stored at construction and resolved only when get() runs, so building the factory touches none
 * of them. The flag's provider is the one bound under the RatingProductPatternEnabled qualifier
 * recorded in the metadata annotation, which sets it apart from any other Boolean binding. get()
 * and newInstance pass their arguments in one fixed order, and that order must track the use case
 * constructor.
 */
package com.elrilin.lips.domain.usecase.clipfolder;

import com.elrilin.lips.domain.repository.ClipFolderRepository;
import com.elrilin.lips.domain.repository.ProductRepository;
import com.elrilin.lips.domain.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.presentation.di.RatingProductPatternEnabled")
@DaggerGenerated
public final class GetClipFolderWithClipStatusUseCaseImpl_Factory implements Factory<GetClipFolderWithClipStatusUseCaseImpl> {
    private Provider<ProductRepository> productRepositoryProvider;

    private Provider<ClipFolderRepository> clipFolderRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Supplies the rating-pattern flag. It is read once per get(), so a new value from the
     * provider reaches only use cases built after the change.
     */
    private Provider<Boolean> isRatingProductPatternEnabledProvider;

    public GetClipFolderWithClipStatusUseCaseImpl_Factory(
            Provider<ProductRepository> productRepositoryProvider,
            Provider<ClipFolderRepository> clipFolderRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<Boolean> isRatingProductPatternEnabledProvider) {
        this.productRepositoryProvider = productRepositoryProvider;
        this.clipFolderRepositoryProvider = clipFolderRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.isRatingProductPatternEnabledProvider = isRatingProductPatternEnabledProvider;
    }

    public static GetClipFolderWithClipStatusUseCaseImpl_Factory create(
            Provider<ProductRepository> productRepositoryProvider,
            Provider<ClipFolderRepository> clipFolderRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<Boolean> isRatingProductPatternEnabledProvider) {
        return new GetClipFolderWithClipStatusUseCaseImpl_Factory(
                productRepositoryProvider, clipFolderRepositoryProvider, userRepositoryProvider,
                isRatingProductPatternEnabledProvider);
    }

    @Override
    public GetClipFolderWithClipStatusUseCaseImpl get() {
        // Java evaluates these arguments left to right, so the providers are resolved in
        // constructor order: product, clip folder, user, then the flag.
        return new GetClipFolderWithClipStatusUseCaseImpl(
                productRepositoryProvider.get(),
                clipFolderRepositoryProvider.get(),
                userRepositoryProvider.get(),
                isRatingProductPatternEnabledProvider.get());
    }

    public static GetClipFolderWithClipStatusUseCaseImpl newInstance(
            ProductRepository productRepository,
            ClipFolderRepository clipFolderRepository,
            UserRepository userRepository,
            boolean isRatingProductPatternEnabled) {
        return new GetClipFolderWithClipStatusUseCaseImpl(
                productRepository, clipFolderRepository, userRepository, isRatingProductPatternEnabled);
    }
}
