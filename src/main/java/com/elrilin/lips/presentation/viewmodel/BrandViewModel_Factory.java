/*
 * Supplies BrandViewModel objects to Dagger from fifteen providers: a SavedStateHandle, the
 * ElrilinService API, six post use cases, two product use cases, ProductsUseCase, three brand use
 * cases and a post-like toggle. The constructor and create() only store these providers. Each
 * get() calls every provider once, in field order, and passes the fifteen results to
 * newInstance(), which forwards them by position to the BrandViewModel constructor. Adding,
 * removing or reordering a dependency means changing the fields, the constructor, create(), get()
 * and newInstance() together, so all five keep the same order.
 */
package com.elrilin.lips.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.data.api.ElrilinService;
import com.elrilin.lips.domain.usecase.ProductsUseCase;
import com.elrilin.lips.domain.usecase.brand.GetBrandUseCase;
import com.elrilin.lips.domain.usecase.brand.GetBrandUserAccountUseCase;
import com.elrilin.lips.domain.usecase.brand.ToggleBrandFavoriteUseCase;
import com.elrilin.lips.domain.usecase.post.ToggleLikePostUseCase;
import com.elrilin.lips.domain.usecase.posts.GetPostsUseCase;
import com.elrilin.lips.domain.usecase.posts.GetPostsWithTypeUseCase;
import com.elrilin.lips.domain.usecase.posts.GetRecommendedPostsByBrandUseCase;
import com.elrilin.lips.domain.usecase.posts.GetRelatedPostsUseCase;
import com.elrilin.lips.domain.usecase.posts.GetTagPostsUseCase;
import com.elrilin.lips.domain.usecase.posts.GetUserBrowsingHistoryUseCase;
import com.elrilin.lips.domain.usecase.product.BookmarkProductUseCase;
import com.elrilin.lips.domain.usecase.product.GetProductUpdateEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrandViewModel_Factory implements Factory<BrandViewModel> {
  // Resolved on each get(), so every BrandViewModel receives the handle the provider returns at
  // build time, not one captured when the factory was made.
  private Provider<SavedStateHandle> savedStateHandleProvider;

  // This is the only dependency taken from the data api package rather than the use case packages.
  // It is passed to the view model as is, alongside the use cases.
  private Provider<ElrilinService> elrilinServiceProvider;

  // These six post providers appear in the same order as in BannersAndPostsViewModel_Factory.
  private Provider<GetPostsUseCase> getPostsUseCaseProvider;

  private Provider<GetPostsWithTypeUseCase> getPostsWithTypeUseCaseProvider;

  private Provider<GetRecommendedPostsByBrandUseCase> getRecommendedPostsByBrandUseCaseProvider;

  private Provider<GetRelatedPostsUseCase> getRelatedPostsUseCaseProvider;

  private Provider<GetTagPostsUseCase> getTagPostsUseCaseProvider;

  private Provider<GetUserBrowsingHistoryUseCase> getUserBrowsingHistoryUseCaseProvider;

  // The two product providers, for bookmarking and for update events, also sit side by side in
  // CommerceSelectionViewModel_Factory.
  private Provider<BookmarkProductUseCase> bookmarkProductUseCaseProvider;

  private Provider<GetProductUpdateEventUseCase> getProductUpdateEventUseCaseProvider;

  // ProductsUseCase comes from the usecase root package, unlike the product use cases just above.
  private Provider<ProductsUseCase> productsUseCaseProvider;

  // The three brand use cases are grouped after ProductsUseCase and before the post-like toggle.
  private Provider<GetBrandUseCase> getBrandUseCaseProvider;

  private Provider<GetBrandUserAccountUseCase> getBrandUserAccountUseCaseProvider;

  private Provider<ToggleBrandFavoriteUseCase> toggleBrandFavoriteUseCaseProvider;

  private Provider<ToggleLikePostUseCase> toggleLikePostUseCaseProvider;

  // Stores all fifteen providers without calling any of them, so making the factory creates no
  // service or use case. A null provider is accepted here and fails only once get() dereferences
  // it.
  public BrandViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ElrilinService> elrilinServiceProvider,
      Provider<GetPostsUseCase> getPostsUseCaseProvider,
      Provider<GetPostsWithTypeUseCase> getPostsWithTypeUseCaseProvider,
      Provider<GetRecommendedPostsByBrandUseCase> getRecommendedPostsByBrandUseCaseProvider,
      Provider<GetRelatedPostsUseCase> getRelatedPostsUseCaseProvider,
      Provider<GetTagPostsUseCase> getTagPostsUseCaseProvider,
      Provider<GetUserBrowsingHistoryUseCase> getUserBrowsingHistoryUseCaseProvider,
      Provider<BookmarkProductUseCase> bookmarkProductUseCaseProvider,
      Provider<GetProductUpdateEventUseCase> getProductUpdateEventUseCaseProvider,
      Provider<ProductsUseCase> productsUseCaseProvider,
      Provider<GetBrandUseCase> getBrandUseCaseProvider,
      Provider<GetBrandUserAccountUseCase> getBrandUserAccountUseCaseProvider,
      Provider<ToggleBrandFavoriteUseCase> toggleBrandFavoriteUseCaseProvider,
      Provider<ToggleLikePostUseCase> toggleLikePostUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.elrilinServiceProvider = elrilinServiceProvider;
    this.getPostsUseCaseProvider = getPostsUseCaseProvider;
    this.getPostsWithTypeUseCaseProvider = getPostsWithTypeUseCaseProvider;
    this.getRecommendedPostsByBrandUseCaseProvider = getRecommendedPostsByBrandUseCaseProvider;
    this.getRelatedPostsUseCaseProvider = getRelatedPostsUseCaseProvider;
    this.getTagPostsUseCaseProvider = getTagPostsUseCaseProvider;
    this.getUserBrowsingHistoryUseCaseProvider = getUserBrowsingHistoryUseCaseProvider;
    this.bookmarkProductUseCaseProvider = bookmarkProductUseCaseProvider;
    this.getProductUpdateEventUseCaseProvider = getProductUpdateEventUseCaseProvider;
    this.productsUseCaseProvider = productsUseCaseProvider;
    this.getBrandUseCaseProvider = getBrandUseCaseProvider;
    this.getBrandUserAccountUseCaseProvider = getBrandUserAccountUseCaseProvider;
    this.toggleBrandFavoriteUseCaseProvider = toggleBrandFavoriteUseCaseProvider;
    this.toggleLikePostUseCaseProvider = toggleLikePostUseCaseProvider;
  }

  // Equivalent to the constructor with no caching; each call returns a separate factory holding
  // the given providers.
  public static BrandViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ElrilinService> elrilinServiceProvider,
      Provider<GetPostsUseCase> getPostsUseCaseProvider,
      Provider<GetPostsWithTypeUseCase> getPostsWithTypeUseCaseProvider,
      Provider<GetRecommendedPostsByBrandUseCase> getRecommendedPostsByBrandUseCaseProvider,
      Provider<GetRelatedPostsUseCase> getRelatedPostsUseCaseProvider,
      Provider<GetTagPostsUseCase> getTagPostsUseCaseProvider,
      Provider<GetUserBrowsingHistoryUseCase> getUserBrowsingHistoryUseCaseProvider,
      Provider<BookmarkProductUseCase> bookmarkProductUseCaseProvider,
      Provider<GetProductUpdateEventUseCase> getProductUpdateEventUseCaseProvider,
      Provider<ProductsUseCase> productsUseCaseProvider,
      Provider<GetBrandUseCase> getBrandUseCaseProvider,
      Provider<GetBrandUserAccountUseCase> getBrandUserAccountUseCaseProvider,
      Provider<ToggleBrandFavoriteUseCase> toggleBrandFavoriteUseCaseProvider,
      Provider<ToggleLikePostUseCase> toggleLikePostUseCaseProvider) {
    return new BrandViewModel_Factory(savedStateHandleProvider, elrilinServiceProvider,
        getPostsUseCaseProvider, getPostsWithTypeUseCaseProvider,
        getRecommendedPostsByBrandUseCaseProvider, getRelatedPostsUseCaseProvider,
        getTagPostsUseCaseProvider, getUserBrowsingHistoryUseCaseProvider,
        bookmarkProductUseCaseProvider, getProductUpdateEventUseCaseProvider,
        productsUseCaseProvider, getBrandUseCaseProvider, getBrandUserAccountUseCaseProvider,
        toggleBrandFavoriteUseCaseProvider, toggleLikePostUseCaseProvider);
  }

  @Override
  public BrandViewModel get() {
    // Builds a new BrandViewModel per call. Providers are asked left to right, from
    // savedStateHandleProvider to toggleLikePostUseCaseProvider; if one throws, none after it run
    // and no view model is built. Whether the returned service and use cases are shared between
    // view models is decided by each provider's binding, not here.
    return newInstance(savedStateHandleProvider.get(), elrilinServiceProvider.get(), getPostsUseCaseProvider.get(), getPostsWithTypeUseCaseProvider.get(), getRecommendedPostsByBrandUseCaseProvider.get(), getRelatedPostsUseCaseProvider.get(), getTagPostsUseCaseProvider.get(), getUserBrowsingHistoryUseCaseProvider.get(), bookmarkProductUseCaseProvider.get(), getProductUpdateEventUseCaseProvider.get(), productsUseCaseProvider.get(), getBrandUseCaseProvider.get(), getBrandUserAccountUseCaseProvider.get(), toggleBrandFavoriteUseCaseProvider.get(), toggleLikePostUseCaseProvider.get());
  }

  // Builds a BrandViewModel from dependencies already in hand, bypassing the providers. get() also
  // ends here, so this is the only spot in the factory that calls the constructor.
  public static BrandViewModel newInstance(SavedStateHandle savedStateHandle,
      ElrilinService elrilinService, GetPostsUseCase getPostsUseCase,
      GetPostsWithTypeUseCase getPostsWithTypeUseCase,
      GetRecommendedPostsByBrandUseCase getRecommendedPostsByBrandUseCase,
      GetRelatedPostsUseCase getRelatedPostsUseCase, GetTagPostsUseCase getTagPostsUseCase,
      GetUserBrowsingHistoryUseCase getUserBrowsingHistoryUseCase,
      BookmarkProductUseCase bookmarkProductUseCase, GetProductUpdateEventUseCase getProductUpdateEventUseCase,
      ProductsUseCase productsUseCase, GetBrandUseCase getBrandUseCase,
      GetBrandUserAccountUseCase getBrandUserAccountUseCase,
      ToggleBrandFavoriteUseCase toggleBrandFavoriteUseCase,
      ToggleLikePostUseCase toggleLikePostUseCase) {
    // Argument order must match BrandViewModel's constructor exactly, with the service second and
    // the like toggle last.
    return new BrandViewModel(savedStateHandle, elrilinService, getPostsUseCase, getPostsWithTypeUseCase, getRecommendedPostsByBrandUseCase, getRelatedPostsUseCase, getTagPostsUseCase, getUserBrowsingHistoryUseCase, bookmarkProductUseCase, getProductUpdateEventUseCase, productsUseCase, getBrandUseCase, getBrandUserAccountUseCase, toggleBrandFavoriteUseCase, toggleLikePostUseCase);
  }
}
