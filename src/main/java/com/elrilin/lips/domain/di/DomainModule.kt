/*
 * Wires the domain use case interfaces, each to one concrete class, so that Hilt can inject the
 * interface anywhere under the singleton component, including the activity and view model
 * components below it. Each @Binds method is only a declaration. Dagger reads its parameter and
 * return types at compile time and generates the delegation, so no body ever runs. A missing
 * binding, or two bindings for the same interface anywhere in this component, stops the build.
 * Some methods are internal; that narrows who can call them from Kotlin but does not hide the
 * binding from Dagger.
 */
package com.elrilin.lips.domain.di

import com.elrilin.lips.domain.usecase.CloseColorDiagnosisButtonUseCase
import com.elrilin.lips.domain.usecase.CloseColorDiagnosisButtonUseCaseImpl
import com.elrilin.lips.domain.usecase.CloseSkinDiagnosisButtonUseCase
import com.elrilin.lips.domain.usecase.CloseSkinDiagnosisButtonUseCaseImpl
import com.elrilin.lips.domain.usecase.CreateBase64StringUseCase
import com.elrilin.lips.domain.usecase.CreateBase64StringUseCaseImpl
import com.elrilin.lips.domain.usecase.DislikePostUseCase
import com.elrilin.lips.domain.usecase.DislikePostUseCaseImpl
import com.elrilin.lips.domain.usecase.DynamicLinksUseCase
import com.elrilin.lips.domain.usecase.DynamicLinksUseCaseImpl
import com.elrilin.lips.domain.usecase.GetHomeCarouselItemsUseCase
import com.elrilin.lips.domain.usecase.GetHomeCarouselItemsUseCaseImpl
import com.elrilin.lips.domain.usecase.GetMasteredCategoryList
import com.elrilin.lips.domain.usecase.GetMasteredCategoryListImpl
import com.elrilin.lips.domain.usecase.GetMessagesToDisplayUseCase
import com.elrilin.lips.domain.usecase.GetMessagesToDisplayUseCaseImpl
import com.elrilin.lips.domain.usecase.GetPostListItemUseCase
import com.elrilin.lips.domain.usecase.GetPostListItemUseCaseImpl
import com.elrilin.lips.domain.usecase.GetPostRankingPrizesUseCase
import com.elrilin.lips.domain.usecase.GetPostRankingPrizesUseCaseImpl
import com.elrilin.lips.domain.usecase.GetPostTemplatesUseCase
import com.elrilin.lips.domain.usecase.GetPostTemplatesUseCaseImpl
import com.elrilin.lips.domain.usecase.GetRecommendedMoviePostListUseCase
import com.elrilin.lips.domain.usecase.GetRecommendedMoviePostListUseCaseImpl
import com.elrilin.lips.domain.usecase.GetUserPostListUseCase
import com.elrilin.lips.domain.usecase.GetUserPostListUseCaseImpl
import com.elrilin.lips.domain.usecase.GetUsersUseCase
import com.elrilin.lips.domain.usecase.GetUsersUseCaseImpl
import com.elrilin.lips.domain.usecase.LoginUseCase
import com.elrilin.lips.domain.usecase.LoginUseCaseImpl
import com.elrilin.lips.domain.usecase.ProductsUseCase
import com.elrilin.lips.domain.usecase.ProductsUseCaseImpl
import com.elrilin.lips.domain.usecase.RegisterProductUseCase
import com.elrilin.lips.domain.usecase.RegisterProductUseCaseImpl
import com.elrilin.lips.domain.usecase.RegisterUseCase
import com.elrilin.lips.domain.usecase.RegisterUseCaseImpl
import com.elrilin.lips.domain.usecase.affinity_category.AddAffinityCategoriesUseCase
import com.elrilin.lips.domain.usecase.affinity_category.AddAffinityCategoriesUseCaseImpl
import com.elrilin.lips.domain.usecase.affinity_category.GetAffinityCategoriesUseCase
import com.elrilin.lips.domain.usecase.affinity_category.GetAffinityCategoriesUseCaseImpl
import com.elrilin.lips.domain.usecase.announcement.GetAnnouncementUseCase
import com.elrilin.lips.domain.usecase.announcement.GetAnnouncementUseCaseImpl
import com.elrilin.lips.domain.usecase.announcement.GetAnnouncementsUseCase
import com.elrilin.lips.domain.usecase.announcement.GetAnnouncementsUseCaseImpl
import com.elrilin.lips.domain.usecase.announcement.ReadAnnouncementUseCase
import com.elrilin.lips.domain.usecase.announcement.ReadAnnouncementUseCaseImpl
import com.elrilin.lips.domain.usecase.article.GetArticleUseCase
import com.elrilin.lips.domain.usecase.article.GetArticleUseCaseImpl
import com.elrilin.lips.domain.usecase.barcode.GetBarcodeSearchResultUseCase
import com.elrilin.lips.domain.usecase.barcode.GetBarcodeSearchResultUseCaseImpl
import com.elrilin.lips.domain.usecase.bookmarkfolder.DeleteBookmarkFolderUseCase
import com.elrilin.lips.domain.usecase.bookmarkfolder.DeleteBookmarkFolderUseCaseImpl
import com.elrilin.lips.domain.usecase.bookmarkfolder.GetBrowsedPostsHistoryWithoutFolderUseCase
import com.elrilin.lips.domain.usecase.bookmarkfolder.GetBrowsedPostsHistoryWithoutFolderUseCaseImpl
import com.elrilin.lips.domain.usecase.bookmarkfolder.GetLikedPostsWithoutFolderUseCase
import com.elrilin.lips.domain.usecase.bookmarkfolder.GetLikedPostsWithoutFolderUseCaseImpl
import com.elrilin.lips.domain.usecase.bookmarkfolder.GetMyPostsWithoutFolderUseCase
import com.elrilin.lips.domain.usecase.bookmarkfolder.GetMyPostsWithoutFolderUseCaseImpl
import com.elrilin.lips.domain.usecase.bookmarkfolder.GetMyTotalBookmarkCountUseCase
import com.elrilin.lips.domain.usecase.bookmarkfolder.GetMyTotalBookmarkCountUseCaseImpl
import com.elrilin.lips.domain.usecase.bookmarkfolder.UpdateFolderLikeUseCase
import com.elrilin.lips.domain.usecase.bookmarkfolder.UpdateFolderLikeUseCaseImpl
import com.elrilin.lips.domain.usecase.brand.GetBrandUserAccountUseCase
import com.elrilin.lips.domain.usecase.brand.GetBrandUserAccountUseCaseImpl
import com.elrilin.lips.domain.usecase.brand.GetBrandUsersUseCase
import com.elrilin.lips.domain.usecase.brand.GetBrandUsersUseCaseImpl
import com.elrilin.lips.domain.usecase.brand.GetBrandsUseCase
import com.elrilin.lips.domain.usecase.brand.GetBrandsUseCaseImpl
import com.elrilin.lips.domain.usecase.brand.GetSuggestedBrandsUseCase
import com.elrilin.lips.domain.usecase.brand.GetSuggestedBrandsUseCaseImpl
import com.elrilin.lips.domain.usecase.brand.PostNewBrandUseCase
import com.elrilin.lips.domain.usecase.brand.PostNewBrandUseCaseImpl
import com.elrilin.lips.domain.usecase.brand.ToggleBrandFavoriteUseCase
import com.elrilin.lips.domain.usecase.brand.ToggleBrandFavoriteUseCaseImpl
import com.elrilin.lips.domain.usecase.category.GetCategoryUseCase
import com.elrilin.lips.domain.usecase.category.GetCategoryUseCaseImpl
import com.elrilin.lips.domain.usecase.category.GetSelectCategoryUseCase
import com.elrilin.lips.domain.usecase.category.GetSelectCategoryUseCaseImpl
import com.elrilin.lips.domain.usecase.clipfolder.FetchAllClippedProductsUseCase
import com.elrilin.lips.domain.usecase.clipfolder.FetchAllClippedProductsUseCaseImpl
import com.elrilin.lips.domain.usecase.clipfolder.FetchClipFoldersByUserUseCase
import com.elrilin.lips.domain.usecase.clipfolder.FetchClipFoldersByUserUseCaseImpl
import com.elrilin.lips.domain.usecase.clipfolder.FetchClippedProductsAndPatternsUseCase
import com.elrilin.lips.domain.usecase.clipfolder.FetchClippedProductsAndPatternsUseCaseImpl
import com.elrilin.lips.domain.usecase.clipfolder.GetClipFolderWithClipStatusUseCase
import com.elrilin.lips.domain.usecase.clipfolder.GetClipFolderWithClipStatusUseCaseImpl
import com.elrilin.lips.domain.usecase.clipfolder.UpdateFoldersUseCase
import com.elrilin.lips.domain.usecase.clipfolder.UpdateFoldersUseCaseImpl
import com.elrilin.lips.domain.usecase.clipfolder.UpdateProductAndPatternIdsUseCase
import com.elrilin.lips.domain.usecase.clipfolder.UpdateProductAndPatternIdsUseCaseImpl
import com.elrilin.lips.domain.usecase.deeplink.SaveReferralIdUseCaseImpl
import com.elrilin.lips.domain.usecase.deeplink.SendOrSaveReferralIdUseCase
import com.elrilin.lips.domain.usecase.favorite_cartegory.CreateFavoriteCategoryUseCase
import com.elrilin.lips.domain.usecase.favorite_cartegory.CreateFavoriteCategoryUseCaseImpl
import com.elrilin.lips.domain.usecase.favorite_cartegory.DeleteFavoriteCategoryUseCase
import com.elrilin.lips.domain.usecase.favorite_cartegory.DeleteFavoriteCategoryUseCaseImpl
import com.elrilin.lips.domain.usecase.favorite_cartegory.GetFavoriteCategoriesUseCase
import com.elrilin.lips.domain.usecase.favorite_cartegory.GetFavoriteCategoriesUseCaseImpl
import com.elrilin.lips.domain.usecase.home.GetDiagnosisResultUseCase
import com.elrilin.lips.domain.usecase.home.GetDiagnosisResultUseCaseImpl
import com.elrilin.lips.domain.usecase.home.GetPointMissionsUseCase
import com.elrilin.lips.domain.usecase.home.GetPointMissionsUseCaseImpl
import com.elrilin.lips.domain.usecase.home.GetTabsUseCase
import com.elrilin.lips.domain.usecase.home.GetTabsUseCaseImpl
import com.elrilin.lips.domain.usecase.home.HideHomeDiagnosisLayoutUseCase
import com.elrilin.lips.domain.usecase.home.HideHomeDiagnosisLayoutUseCaseImpl
import com.elrilin.lips.domain.usecase.home.IsHomeDiagnosisLayoutHiddenUseCase
import com.elrilin.lips.domain.usecase.home.IsHomeDiagnosisLayoutHiddenUseCaseImpl
import com.elrilin.lips.domain.usecase.home.MarkTabAsReadUseCase
import com.elrilin.lips.domain.usecase.home.MarkTabAsReadUseCaseImpl
import com.elrilin.lips.domain.usecase.home2024.GetHomeSectionsUseCase
import com.elrilin.lips.domain.usecase.home2024.GetHomeSectionsUseCaseImpl
import com.elrilin.lips.domain.usecase.home2024.GetPopularPostListUseCase
import com.elrilin.lips.domain.usecase.home2024.GetPopularPostListUseCaseImpl
import com.elrilin.lips.domain.usecase.home2024.GetTabBannerUseCase
import com.elrilin.lips.domain.usecase.home2024.GetTabBannerUseCaseImpl
import com.elrilin.lips.domain.usecase.home2024.trend.GetTrendBannersUseCase
import com.elrilin.lips.domain.usecase.home2024.trend.GetTrendBannersUseCaseImpl
import com.elrilin.lips.domain.usecase.me.GetMeUseCase
import com.elrilin.lips.domain.usecase.me.GetMeUseCaseImpl
import com.elrilin.lips.domain.usecase.me.GetMyIdUseCase
import com.elrilin.lips.domain.usecase.me.GetMyIdUseCaseImpl
import com.elrilin.lips.domain.usecase.me.ObserveMeEventUseCase
import com.elrilin.lips.domain.usecase.me.ObserveMeEventUseCaseImpl
import com.elrilin.lips.domain.usecase.me.UpdateEmailUseCase
import com.elrilin.lips.domain.usecase.me.UpdateEmailUseCaseImpl
import com.elrilin.lips.domain.usecase.movie.GetMovieTabFirstPostUseCase
import com.elrilin.lips.domain.usecase.movie.GetMovieTabFirstPostUseCaseImpl
import com.elrilin.lips.domain.usecase.movie.UploadMovieUseCase
import com.elrilin.lips.domain.usecase.movie.UploadMovieUseCaseImpl
import com.elrilin.lips.domain.usecase.mute.AddMuteUserUseCase
import com.elrilin.lips.domain.usecase.mute.AddMuteUserUseCaseImpl
import com.elrilin.lips.domain.usecase.mute.DeleteMuteUserUseCase
import com.elrilin.lips.domain.usecase.mute.DeleteMuteUserUseCaseImpl
import com.elrilin.lips.domain.usecase.mute.GetMuteUserEventUseCase
import com.elrilin.lips.domain.usecase.mute.GetMuteUserEventUseCaseImpl
import com.elrilin.lips.domain.usecase.notification.GetUnreadAnnounceCountUseCase
import com.elrilin.lips.domain.usecase.notification.GetUnreadAnnounceCountUseCaseImpl
import com.elrilin.lips.domain.usecase.onboarding.GetOnboardingPagesUseCase
import com.elrilin.lips.domain.usecase.onboarding.GetOnboardingPagesUseCaseImpl
import com.elrilin.lips.domain.usecase.post.BookmarkPostUseCase
import com.elrilin.lips.domain.usecase.post.BookmarkPostUseCaseImpl
import com.elrilin.lips.domain.usecase.post.ClipPostUseCase
import com.elrilin.lips.domain.usecase.post.ClipPostUseCaseImpl
import com.elrilin.lips.domain.usecase.post.GetHasDisplayedFullScreenSoundDialogUseCase
import com.elrilin.lips.domain.usecase.post.GetHasDisplayedFullScreenSoundDialogUseCaseImpl
import com.elrilin.lips.domain.usecase.post.DismissFullScreenSoundDialogUseCase
import com.elrilin.lips.domain.usecase.post.DismissFullScreenSoundDialogUseCaseImpl
import com.elrilin.lips.domain.usecase.post.GetHasSeenMovieTutorialUseCase
import com.elrilin.lips.domain.usecase.post.GetHasSeenMovieTutorialUseCaseImpl
import com.elrilin.lips.domain.usecase.post.DismissHasSeenMovieTutorialUseCase
import com.elrilin.lips.domain.usecase.post.DismissHasSeenMovieTutorialUseCaseImpl
import com.elrilin.lips.domain.usecase.post.GetFullScreenVolumeUseCase
import com.elrilin.lips.domain.usecase.post.GetFullScreenVolumeUseCaseImpl
import com.elrilin.lips.domain.usecase.post.GetPostInsightButtonDataUseCase
import com.elrilin.lips.domain.usecase.post.GetPostInsightButtonDataUseCaseImpl
import com.elrilin.lips.domain.usecase.post.GetPostShareUrlUseCase
import com.elrilin.lips.domain.usecase.post.GetPostShareUrlUseCaseImpl
import com.elrilin.lips.domain.usecase.post.ToggleLikePostUseCase
import com.elrilin.lips.domain.usecase.post.ToggleLikePostUseCaseImpl
import com.elrilin.lips.domain.usecase.post.UpdateFullScreenVolumeUseCase
import com.elrilin.lips.domain.usecase.post.UpdateFullScreenVolumeUseCaseImpl
import com.elrilin.lips.domain.usecase.post.UpdatePostScheduleUseCase
import com.elrilin.lips.domain.usecase.post.UpdatePostScheduleUseCaseImpl
import com.elrilin.lips.domain.usecase.post.comment.DeletePostCommentUseCase
import com.elrilin.lips.domain.usecase.post.comment.DeletePostCommentUseCaseImpl
import com.elrilin.lips.domain.usecase.post.comment.GetPostCommentUseCase
import com.elrilin.lips.domain.usecase.post.comment.GetPostCommentUseCaseImpl
import com.elrilin.lips.domain.usecase.post.comment.GetPostCommentsUseCase
import com.elrilin.lips.domain.usecase.post.comment.GetPostCommentsUseCaseImpl
import com.elrilin.lips.domain.usecase.post.comment.GetPostUseCase
import com.elrilin.lips.domain.usecase.post.comment.GetPostUseCaseImpl
import com.elrilin.lips.domain.usecase.post.comment.GetPostWithCacheUseCase
import com.elrilin.lips.domain.usecase.post.comment.GetPostWithCacheUseCaseImpl
import com.elrilin.lips.domain.usecase.post.comment.ObservePostUseCase
import com.elrilin.lips.domain.usecase.post.comment.ObservePostUseCaseImpl
import com.elrilin.lips.domain.usecase.post.comment.PostMakeCommentUseCase
import com.elrilin.lips.domain.usecase.post.comment.PostMakeCommentUseCaseImpl
import com.elrilin.lips.domain.usecase.post.comment.PostReplyCommentUseCase
import com.elrilin.lips.domain.usecase.post.comment.PostReplyCommentUseCaseImpl
import com.elrilin.lips.domain.usecase.post.comment.ToggleLikeCommentUseCase
import com.elrilin.lips.domain.usecase.post.comment.ToggleLikeCommentUseCaseImpl
import com.elrilin.lips.domain.usecase.postcreate.CreatePostUseCase
import com.elrilin.lips.domain.usecase.postcreate.CreatePostUseCaseImpl
import com.elrilin.lips.domain.usecase.postcreate.GetContentFromXUseCase
import com.elrilin.lips.domain.usecase.postcreate.GetContentFromXUseCaseImpl
import com.elrilin.lips.domain.usecase.posts.ClearPostsCacheUseCase
import com.elrilin.lips.domain.usecase.posts.ClearPostsCacheUseCaseImpl
import com.elrilin.lips.domain.usecase.posts.GetDiscoveryPostListUseCase
import com.elrilin.lips.domain.usecase.posts.GetDiscoveryPostListUseCaseImpl
import com.elrilin.lips.domain.usecase.posts.GetPostsUseCase
import com.elrilin.lips.domain.usecase.posts.GetPostsUseCaseImpl
import com.elrilin.lips.domain.usecase.posts.GetPostsWithTypeUseCase
import com.elrilin.lips.domain.usecase.posts.GetPostsWithTypeUseCaseImpl
import com.elrilin.lips.domain.usecase.posts.GetRecommendedPostsByBrandUseCase
import com.elrilin.lips.domain.usecase.posts.GetRecommendedPostsByBrandUseCaseImpl
import com.elrilin.lips.domain.usecase.posts.GetRelatedPostBySourceUseCase
import com.elrilin.lips.domain.usecase.posts.GetRelatedPostBySourceUseCaseImpl
import com.elrilin.lips.domain.usecase.posts.GetRelatedPostsUseCase
import com.elrilin.lips.domain.usecase.posts.GetRelatedPostsUseCaseImpl
import com.elrilin.lips.domain.usecase.posts.GetTagPostsUseCase
import com.elrilin.lips.domain.usecase.posts.GetTagPostsUseCaseImpl
import com.elrilin.lips.domain.usecase.posts.GetUserBrowsingHistoryUseCase
import com.elrilin.lips.domain.usecase.posts.GetUserBrowsingHistoryUseCaseImpl
import com.elrilin.lips.domain.usecase.product.BookmarkProductUseCase
import com.elrilin.lips.domain.usecase.product.BookmarkProductUseCaseImpl
import com.elrilin.lips.domain.usecase.product.GetClippedStatusUseCase
import com.elrilin.lips.domain.usecase.product.GetClippedStatusUseCaseImpl
import com.elrilin.lips.domain.usecase.product.GetColorComparisonCounterpartUseCase
import com.elrilin.lips.domain.usecase.product.GetColorComparisonCounterpartUseCaseImpl
import com.elrilin.lips.domain.usecase.product.GetFoundationAnalysisUseCase
import com.elrilin.lips.domain.usecase.product.GetFoundationAnalysisUseCaseImpl
import com.elrilin.lips.domain.usecase.product.GetFoundationAnalysisViewVisibilityUseCase
import com.elrilin.lips.domain.usecase.product.GetFoundationAnalysisViewVisibilityUseCaseImpl
import com.elrilin.lips.domain.usecase.product.GetProductByProductPatternUseCase
import com.elrilin.lips.domain.usecase.product.GetProductByProductPatternUseCaseImpl
import com.elrilin.lips.domain.usecase.product.GetProductElementListUseCase
import com.elrilin.lips.domain.usecase.product.GetProductElementListUseCaseImpl
import com.elrilin.lips.domain.usecase.product.GetProductReviewGroupDetailUseCase
import com.elrilin.lips.domain.usecase.product.GetProductReviewGroupDetailUseCaseImpl
import com.elrilin.lips.domain.usecase.product.GetProductUseCase
import com.elrilin.lips.domain.usecase.product.GetProductUseCaseImpl
import com.elrilin.lips.domain.usecase.product.GetSearchSuggestionsForBestCosmeRegistrationUseCase
import com.elrilin.lips.domain.usecase.product.GetSearchSuggestionsForBestCosmeRegistrationUseCaseImpl
import com.elrilin.lips.domain.usecase.product.GetTieUpByProductIdUseCase
import com.elrilin.lips.domain.usecase.product.GetTieUpByProductIdUseCaseImpl
import com.elrilin.lips.domain.usecase.product.SaveColorComparisonCounterpartUseCase
import com.elrilin.lips.domain.usecase.product.SaveColorComparisonCounterpartUseCaseImpl
import com.elrilin.lips.domain.usecase.product.SearchProductsForFolderRegistrationUseCase
import com.elrilin.lips.domain.usecase.product.SearchProductsForFolderRegistrationUseCaseImpl
import com.elrilin.lips.domain.usecase.product.SetFoundationAnalysisViewVisibilityUseCase
import com.elrilin.lips.domain.usecase.product.SetFoundationAnalysisViewVisibilityUseCaseImpl
import com.elrilin.lips.domain.usecase.product.patternclip.selection.AppendProductClipSelectionItemUseCase
import com.elrilin.lips.domain.usecase.product.patternclip.selection.AppendProductClipSelectionItemUseCaseImpl
import com.elrilin.lips.domain.usecase.product.patternclip.selection.ClearSelectedFolderUseCase
import com.elrilin.lips.domain.usecase.product.patternclip.selection.ClearSelectedFolderUseCaseImpl
import com.elrilin.lips.domain.usecase.product.patternclip.selection.GetIsSelectedFolderUseCase
import com.elrilin.lips.domain.usecase.product.patternclip.selection.GetIsSelectedFolderUseCaseImpl
import com.elrilin.lips.domain.usecase.product.patternclip.selection.GetProductPatternListInClipFolderUseCase
import com.elrilin.lips.domain.usecase.product.patternclip.selection.GetProductPatternListInClipFolderUseCaseImpl
import com.elrilin.lips.domain.usecase.product.patternclip.selection.GetProductPatternListUseCase
import com.elrilin.lips.domain.usecase.product.patternclip.selection.GetProductPatternListUseCaseImpl
import com.elrilin.lips.domain.usecase.product.patternclip.selection.GetSelectedProductPatternIdsUseCase
import com.elrilin.lips.domain.usecase.product.patternclip.selection.GetSelectedProductPatternIdsUseCaseImpl
import com.elrilin.lips.domain.usecase.product.patternclip.selection.RemoveProductClipSelectionItemUseCase
import com.elrilin.lips.domain.usecase.product.patternclip.selection.RemoveProductClipSelectionItemUseCaseImpl
import com.elrilin.lips.domain.usecase.product.patternclip.selection.UpdateProductClipSelectionItemUseCase
import com.elrilin.lips.domain.usecase.product.patternclip.selection.UpdateProductClipSelectionItemUseCaseImpl
import com.elrilin.lips.domain.usecase.product.rate.ClearProductRateItemsStoreUseCase
import com.elrilin.lips.domain.usecase.product.rate.ClearProductRateItemsStoreUseCaseImpl
import com.elrilin.lips.domain.usecase.product.rate.GetAndClearProductRateItemUseCase
import com.elrilin.lips.domain.usecase.product.rate.GetAndClearProductRateItemUseCaseImpl
import com.elrilin.lips.domain.usecase.product.rate.GetProductRateItemsUseCase
import com.elrilin.lips.domain.usecase.product.rate.GetProductRateItemsUseCaseImpl
import com.elrilin.lips.domain.usecase.product.rate.StoreProductRateItemUseCase
import com.elrilin.lips.domain.usecase.product.rate.StoreProductRateItemUseCaseImpl
import com.elrilin.lips.domain.usecase.product.rate.StoreProductRateItemsUseCase
import com.elrilin.lips.domain.usecase.product.rate.StoreProductRateItemsUseCaseImpl
import com.elrilin.lips.domain.usecase.ranking.GetAllCategoryProductUseCase
import com.elrilin.lips.domain.usecase.ranking.GetAllCategoryProductUseCaseImpl
import com.elrilin.lips.domain.usecase.ranking.GetProductTrendingRankingUseCase
import com.elrilin.lips.domain.usecase.ranking.GetProductTrendingRankingUseCaseImpl
import com.elrilin.lips.domain.usecase.ranking.GetRankingFiltersUseCase
import com.elrilin.lips.domain.usecase.ranking.GetRankingFiltersUseCaseImpl
import com.elrilin.lips.domain.usecase.search.AddSearchHistoryUseCase
import com.elrilin.lips.domain.usecase.search.AddSearchHistoryUseCaseImpl
import com.elrilin.lips.domain.usecase.search.CanSaveSearchConditionsUseCase
import com.elrilin.lips.domain.usecase.search.CanSaveSearchConditionsUseCaseImpl
import com.elrilin.lips.domain.usecase.search.CreateSavedSearchUseCase
import com.elrilin.lips.domain.usecase.search.CreateSavedSearchUseCaseImpl
import com.elrilin.lips.domain.usecase.search.DeleteSavedSearchUseCase
import com.elrilin.lips.domain.usecase.search.DeleteSavedSearchUseCaseImpl
import com.elrilin.lips.domain.usecase.search.DeleteSearchHistoryUseCase
import com.elrilin.lips.domain.usecase.search.DeleteSearchHistoryUseCaseImpl
import com.elrilin.lips.domain.usecase.search.GetSavedSearchesUseCase
import com.elrilin.lips.domain.usecase.search.GetSavedSearchesUseCaseImpl
import com.elrilin.lips.domain.usecase.search.GetSearchHistoryUseCase
import com.elrilin.lips.domain.usecase.search.GetSearchHistoryUseCaseImpl
import com.elrilin.lips.domain.usecase.search.GetSearchPostUseCase
import com.elrilin.lips.domain.usecase.search.GetSearchPostUseCaseImpl
import com.elrilin.lips.domain.usecase.search.GetSearchSuggestionsUseCase
import com.elrilin.lips.domain.usecase.search.GetSearchSuggestionsUseCaseImpl
import com.elrilin.lips.domain.usecase.smallbanner.GetSmallBannersV3UseCase
import com.elrilin.lips.domain.usecase.smallbanner.GetSmallBannersV3UseCaseImpl
import com.elrilin.lips.domain.usecase.tag.GetTagUseCase
import com.elrilin.lips.domain.usecase.tag.GetTagUseCaseImpl
import com.elrilin.lips.domain.usecase.tag.GetTrendTagsUseCase
import com.elrilin.lips.domain.usecase.tag.GetTrendTagsUseCaseImpl
import com.elrilin.lips.domain.usecase.user.AddUserExternalLinkUseCase
import com.elrilin.lips.domain.usecase.user.AddUserExternalLinkUseCaseImpl
import com.elrilin.lips.domain.usecase.user.CreateFavoriteBrandUseCase
import com.elrilin.lips.domain.usecase.user.CreateFavoriteBrandUseCaseImpl
import com.elrilin.lips.domain.usecase.user.CreateUserUseCase
import com.elrilin.lips.domain.usecase.user.CreateUserUseCaseImpl
import com.elrilin.lips.domain.usecase.user.DeactivateUserUseCase
import com.elrilin.lips.domain.usecase.user.DeactivateUserUseCaseImpl
import com.elrilin.lips.domain.usecase.user.DeleteFavoriteBrandUseCase
import com.elrilin.lips.domain.usecase.user.DeleteFavoriteBrandUseCaseImpl
import com.elrilin.lips.domain.usecase.user.DeletePostUseCase
import com.elrilin.lips.domain.usecase.user.DeletePostUseCaseImpl
import com.elrilin.lips.domain.usecase.user.DeleteUserExternalLinkUseCase
import com.elrilin.lips.domain.usecase.user.DeleteUserExternalLinkUseCaseImpl
import com.elrilin.lips.domain.usecase.user.GetDeactivationReasonListUseCase
import com.elrilin.lips.domain.usecase.user.GetDeactivationReasonListUseCaseImpl
import com.elrilin.lips.domain.usecase.user.GetHasDisplayedOccupationNewFeatureUseCase
import com.elrilin.lips.domain.usecase.user.GetHasDisplayedOccupationNewFeatureUseCaseImpl
import com.elrilin.lips.domain.usecase.user.GetOccupationsUseCase
import com.elrilin.lips.domain.usecase.user.GetOccupationsUseCaseImpl
import com.elrilin.lips.domain.usecase.user.GetRankingsUserPrizesUseCase
import com.elrilin.lips.domain.usecase.user.GetRankingsUserPrizesUseCaseImpl
import com.elrilin.lips.domain.usecase.user.GetSuggestedUserUseCase
import com.elrilin.lips.domain.usecase.user.GetSuggestedUserUseCaseImpl
import com.elrilin.lips.domain.usecase.user.GetUserByNameUseCase
import com.elrilin.lips.domain.usecase.user.GetUserByNameUseCaseImpl
import com.elrilin.lips.domain.usecase.user.GetUserInterestsUseCase
import com.elrilin.lips.domain.usecase.user.GetUserInterestsUseCaseImpl
import com.elrilin.lips.domain.usecase.user.GetUserMoviePostListUseCase
import com.elrilin.lips.domain.usecase.user.GetUserMoviePostListUseCaseImpl
import com.elrilin.lips.domain.usecase.user.GetUserPinnedPostsUseCase
import com.elrilin.lips.domain.usecase.user.GetUserPinnedPostsUseCaseImpl
import com.elrilin.lips.domain.usecase.user.GetUserPostsMediaUseCase
import com.elrilin.lips.domain.usecase.user.GetUserPostsMediaUseCaseImpl
import com.elrilin.lips.domain.usecase.user.GetUserShareUrlUseCase
import com.elrilin.lips.domain.usecase.user.GetUserShareUrlUseCaseImpl
import com.elrilin.lips.domain.usecase.user.ObserveProfileFolderEventUseCase
import com.elrilin.lips.domain.usecase.user.ObserveProfileFolderEventUseCaseImpl
import com.elrilin.lips.domain.usecase.user.PinUserPostUseCase
import com.elrilin.lips.domain.usecase.user.PinUserPostUseCaseImpl
import com.elrilin.lips.domain.usecase.user.PostFolderTabEventUseCase
import com.elrilin.lips.domain.usecase.user.PostFolderTabEventUseCaseImpl
import com.elrilin.lips.domain.usecase.user.RegisterForShareUseCase
import com.elrilin.lips.domain.usecase.user.RegisterForShareUseCaseImpl
import com.elrilin.lips.domain.usecase.user.SetHasDisplayedOccupationNewFeatureUseCase
import com.elrilin.lips.domain.usecase.user.SetHasDisplayedOccupationNewFeatureUseCaseImpl
import com.elrilin.lips.domain.usecase.user.ToggleBlockUserUseCase
import com.elrilin.lips.domain.usecase.user.ToggleBlockUserUseCaseImpl
import com.elrilin.lips.domain.usecase.user.ToggleFollowUserUseCase
import com.elrilin.lips.domain.usecase.user.ToggleFollowUserUseCaseImpl
import com.elrilin.lips.domain.usecase.user.ToggleWatchUserUseCase
import com.elrilin.lips.domain.usecase.user.ToggleWatchUserUseCaseImpl
import com.elrilin.lips.domain.usecase.user.UnlinkUserAuthUseCase
import com.elrilin.lips.domain.usecase.user.UnlinkUserAuthUseCaseImpl
import com.elrilin.lips.domain.usecase.user.UnpinUserPostUseCase
import com.elrilin.lips.domain.usecase.user.UnpinUserPostUseCaseImpl
import com.elrilin.lips.domain.usecase.user.UpdateProfileUseCase
import com.elrilin.lips.domain.usecase.user.UpdateProfileUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the domain use cases to their implementations. Installed in SingletonComponent; each
 * binding is unscoped, so every injection gets a new use case.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DomainModule {
    /**
     * Comes from the affinity_category package. Its read side, GetAffinityCategoriesUseCase, is a
     * different interface and is bound separately further down.
     */
    @Binds
    abstract fun bindAddAffinityCategoriesUseCase(impl: AddAffinityCategoriesUseCaseImpl): AddAffinityCategoriesUseCase

    /**
     * First of the three mute package bindings. DeleteMuteUserUseCase and GetMuteUserEventUseCase
     * each need their own binding below.
     */
    @Binds
    abstract fun bindAddMuteUserUseCase(impl: AddMuteUserUseCaseImpl): AddMuteUserUseCase

    /**
     * Search history add, get and delete are three interfaces, so each needs its own line here.
     * Injecting one never supplies another.
     */
    @Binds
    abstract fun bindAddSearchHistoryUseCase(impl: AddSearchHistoryUseCaseImpl): AddSearchHistoryUseCase

    @Binds
    abstract fun bindAddUserExternalLinkUseCase(impl: AddUserExternalLinkUseCaseImpl): AddUserExternalLinkUseCase

    /**
     * A public binding from product.patternclip.selection. Several siblings from that package,
     * such as Remove and Update, are declared internal below.
     */
    @Binds
    abstract fun bindAppendProductClipSelectionItemUseCase(impl: AppendProductClipSelectionItemUseCaseImpl): AppendProductClipSelectionItemUseCase

    /**
     * internal only narrows who may call this method from Kotlin. Dagger still registers the
     * binding when it processes the module, so BookmarkPostUseCase stays injectable.
     */
    @Binds
    internal abstract fun bindBookmarkPostUseCase(impl: BookmarkPostUseCaseImpl): BookmarkPostUseCase

    /**
     * Product bookmarking has its own interface from the product package, separate from
     * BookmarkPostUseCase above, and each is resolved independently.
     */
    @Binds
    abstract fun bindBookmarkProductUseCase(impl: BookmarkProductUseCaseImpl): BookmarkProductUseCase

    /**
     * Injection sites ask for CanSaveSearchConditionsUseCase and receive the Impl. Because they
     * never name the Impl, swapping it takes only this one line.
     */
    @Binds
    abstract fun bindCanSaveSearchConditionsUseCase(impl: CanSaveSearchConditionsUseCaseImpl): CanSaveSearchConditionsUseCase

    /**
     * Comes from the posts package, not the post package. Both packages are imported here, so
     * check which one a class lives in before moving it.
     */
    @Binds
    abstract fun bindClearPostsCacheUseCase(impl: ClearPostsCacheUseCaseImpl): ClearPostsCacheUseCase

    /**
     * One of the five product.rate bindings, all of which are declared internal in this module.
     */
    @Binds
    internal abstract fun bindClearProductRateItemsStoreUseCase(impl: ClearProductRateItemsStoreUseCaseImpl): ClearProductRateItemsStoreUseCase

    /**
     * Public, unlike most of its product.patternclip.selection siblings. Visibility has no effect
     * on what Dagger injects.
     */
    @Binds
    abstract fun bindClearSelectedFolderUseCase(impl: ClearSelectedFolderUseCaseImpl): ClearSelectedFolderUseCase

    /**
     * Clipping posts has its own interface, taken from the post package and kept internal. Product
     * clipping is handled by the clipfolder bindings instead.
     */
    @Binds
    internal abstract fun bindClipPostUseCase(impl: ClipPostUseCaseImpl): ClipPostUseCase

    /**
     * Imported from the root usecase package, as is the skin diagnosis counterpart bound next.
     */
    @Binds
    abstract fun bindCloseColorDiagnosisButtonUseCase(impl: CloseColorDiagnosisButtonUseCaseImpl): CloseColorDiagnosisButtonUseCase

    /**
     * A separate interface from the color diagnosis button, so the two can be injected and
     * replaced independently.
     */
    @Binds
    abstract fun bindCloseSkinDiagnosisButtonUseCase(impl: CloseSkinDiagnosisButtonUseCaseImpl): CloseSkinDiagnosisButtonUseCase

    /**
     * Root usecase package. The Impl's own constructor dependencies must also resolve in this
     * component, or the graph fails to build.
     */
    @Binds
    abstract fun bindCreateBase64StringUseCase(impl: CreateBase64StringUseCaseImpl): CreateBase64StringUseCase

    /**
     * Favorite brand create and delete come from the user package. ToggleBrandFavoriteUseCase, by
     * contrast, comes from the brand package.
     */
    @Binds
    abstract fun bindCreateFavoriteBrandUseCase(impl: CreateFavoriteBrandUseCaseImpl): CreateFavoriteBrandUseCase

    /**
     * From the favorite_cartegory package, spelled as in the imports. Renaming that package means
     * updating all three of its imports together.
     */
    @Binds
    abstract fun bindCreateFavoriteCategoryUseCase(impl: CreateFavoriteCategoryUseCaseImpl): CreateFavoriteCategoryUseCase

    /**
     * One of the two postcreate package bindings; GetContentFromXUseCase is the other.
     */
    @Binds
    abstract fun bindCreatePostUseCase(impl: CreatePostUseCaseImpl): CreatePostUseCase

    /**
     * Saved searches have create, get and delete bindings, each resolved on its own interface.
     */
    @Binds
    abstract fun bindCreateSavedSearchUseCase(impl: CreateSavedSearchUseCaseImpl): CreateSavedSearchUseCase

    /**
     * From the user package. It is distinct from RegisterUseCase and LoginUseCase, which come from
     * the root package and are bound further down.
     */
    @Binds
    abstract fun bindCreateUserUseCase(impl: CreateUserUseCaseImpl): CreateUserUseCase

    /**
     * GetDeactivationReasonListUseCase is a separate binding, so injecting this one does not
     * provide the reason list.
     */
    @Binds
    abstract fun bindDeactivateUserUseCase(impl: DeactivateUserUseCaseImpl): DeactivateUserUseCase

    /**
     * First of the six bookmarkfolder bindings, which are spread through the class in alphabetical
     * order.
     */
    @Binds
    abstract fun bindDeleteBookmarkFolderUseCase(impl: DeleteBookmarkFolderUseCaseImpl): DeleteBookmarkFolderUseCase

    /**
     * Counterpart to CreateFavoriteBrandUseCase; both come from the user package.
     */
    @Binds
    abstract fun bindDeleteFavoriteBrandUseCase(impl: DeleteFavoriteBrandUseCaseImpl): DeleteFavoriteBrandUseCase

    /**
     * Second of the three favorite_cartegory bindings. Its create and get siblings are bound
     * separately.
     */
    @Binds
    abstract fun bindDeleteFavoriteCategoryUseCase(impl: DeleteFavoriteCategoryUseCaseImpl): DeleteFavoriteCategoryUseCase

    /**
     * Mute package binding. Resolving it also pulls in whatever DeleteMuteUserUseCaseImpl's
     * constructor requires.
     */
    @Binds
    abstract fun bindDeleteMuteUserUseCase(impl: DeleteMuteUserUseCaseImpl): DeleteMuteUserUseCase

    /**
     * First of the nine post.comment bindings, all of which are internal in this module.
     */
    @Binds
    internal abstract fun bindDeletePostCommentUseCase(impl: DeletePostCommentUseCaseImpl): DeletePostCommentUseCase

    /**
     * Deleting a post is bound from the user package, not from post or post.comment, where comment
     * deletion lives.
     */
    @Binds
    abstract fun bindDeletePostUseCase(impl: DeletePostUseCaseImpl): DeletePostUseCase

    /**
     * Search package. This is a different interface from DeleteSearchHistoryUseCase, bound next,
     * and injecting one does not satisfy the other.
     */
    @Binds
    abstract fun bindDeleteSavedSearchUseCase(impl: DeleteSavedSearchUseCaseImpl): DeleteSavedSearchUseCase

    /**
     * Search history delete. AddSearchHistoryUseCase and GetSearchHistoryUseCase are bound apart.
     */
    @Binds
    abstract fun bindDeleteSearchHistoryUseCase(impl: DeleteSearchHistoryUseCaseImpl): DeleteSearchHistoryUseCase

    /**
     * Mirror of the add binding for user external links, also from the user package.
     */
    @Binds
    abstract fun bindDeleteUserExternalLinkUseCase(impl: DeleteUserExternalLinkUseCaseImpl): DeleteUserExternalLinkUseCase

    /**
     * Root usecase package, unlike ToggleLikePostUseCase, which comes from the post package and is
     * internal.
     */
    @Binds
    abstract fun bindDislikePostUseCase(impl: DislikePostUseCaseImpl): DislikePostUseCase

    /**
     * Root package binding. Within this component, the Impl is the only class Dagger will hand out
     * for DynamicLinksUseCase.
     */
    @Binds
    abstract fun bindDynamicLinksUseCase(impl: DynamicLinksUseCaseImpl): DynamicLinksUseCase

    /**
     * First of the six clipfolder bindings. The others follow alphabetically, ending with
     * UpdateFoldersUseCase and UpdateProductAndPatternIdsUseCase.
     */
    @Binds
    abstract fun bindFetchAllClippedProductsUseCase(impl: FetchAllClippedProductsUseCaseImpl): FetchAllClippedProductsUseCase

    /**
     * clipfolder binding. At compile time Dagger checks that FetchClipFoldersByUserUseCaseImpl
     * implements the returned interface.
     */
    @Binds
    abstract fun bindFetchClipFoldersByUserUseCase(impl: FetchClipFoldersByUserUseCaseImpl): FetchClipFoldersByUserUseCase

    /**
     * Separate from FetchAllClippedProductsUseCase, so either can be injected without the other.
     */
    @Binds
    abstract fun bindFetchClippedProductsAndPatternsUseCase(impl: FetchClippedProductsAndPatternsUseCaseImpl): FetchClippedProductsAndPatternsUseCase

    /**
     * Read side of the affinity_category pair that starts with AddAffinityCategoriesUseCase.
     */
    @Binds
    abstract fun bindGetAffinityCategoriesUseCase(impl: GetAffinityCategoriesUseCaseImpl): GetAffinityCategoriesUseCase

    /**
     * First of the three ranking package bindings, alongside GetProductTrendingRankingUseCase and
     * GetRankingFiltersUseCase.
     */
    @Binds
    abstract fun bindGetAllCategoryProductUseCase(impl: GetAllCategoryProductUseCaseImpl): GetAllCategoryProductUseCase

    /**
     * product.rate binding, internal like the other four from that package.
     */
    @Binds
    internal abstract fun bindGetAndClearProductRateItemUseCase(impl: GetAndClearProductRateItemUseCaseImpl): GetAndClearProductRateItemUseCase

    /**
     * Single-announcement getter. The plural GetAnnouncementsUseCase is a distinct interface,
     * bound next.
     */
    @Binds
    abstract fun bindGetAnnouncementUseCase(impl: GetAnnouncementUseCaseImpl): GetAnnouncementUseCase

    /**
     * Announcement list binding. ReadAnnouncementUseCase, the third announcement package binding,
     * is further down.
     */
    @Binds
    abstract fun bindGetAnnouncementsUseCase(impl: GetAnnouncementsUseCaseImpl): GetAnnouncementsUseCase

    /**
     * The only binding from the article package.
     */
    @Binds
    abstract fun bindGetArticleUseCase(impl: GetArticleUseCaseImpl): GetArticleUseCase

    /**
     * The only binding from the barcode package.
     */
    @Binds
    abstract fun bindGetBarcodeSearchResultUseCase(impl: GetBarcodeSearchResultUseCaseImpl): GetBarcodeSearchResultUseCase

    /**
     * First of the six brand package bindings. The last two are PostNewBrandUseCase and
     * ToggleBrandFavoriteUseCase.
     */
    @Binds
    abstract fun bindGetBrandUserAccountUseCase(impl: GetBrandUserAccountUseCaseImpl): GetBrandUserAccountUseCase

    /**
     * brand package. Resolving it builds GetBrandUsersUseCaseImpl together with its constructor
     * dependencies.
     */
    @Binds
    abstract fun bindGetBrandUsersUseCase(impl: GetBrandUsersUseCaseImpl): GetBrandUsersUseCase

    /**
     * brand package. GetSuggestedBrandsUseCase is a different interface and needs its own binding
     * below.
     */
    @Binds
    abstract fun bindGetBrandsUseCase(impl: GetBrandsUseCaseImpl): GetBrandsUseCase

    /**
     * bookmarkfolder binding, one of three WithoutFolder variants alongside the liked-posts and
     * my-posts ones.
     */
    @Binds
    abstract fun bindGetBrowsedPostsHistoryWithoutFolderUseCase(impl: GetBrowsedPostsHistoryWithoutFolderUseCaseImpl): GetBrowsedPostsHistoryWithoutFolderUseCase

    /**
     * From the category package, next to GetSelectCategoryUseCase. GetMasteredCategoryList comes
     * from the root package instead.
     */
    @Binds
    abstract fun bindGetCategoryUseCase(impl: GetCategoryUseCaseImpl): GetCategoryUseCase

    /**
     * clipfolder binding. GetClippedStatusUseCase, bound next, comes from the product package and
     * is a different interface.
     */
    @Binds
    abstract fun bindGetClipFolderWithClipStatusUseCase(impl: GetClipFolderWithClipStatusUseCaseImpl): GetClipFolderWithClipStatusUseCase

    /**
     * Comes from the product package, not clipfolder, even though it sits among the clip bindings
     * alphabetically.
     */
    @Binds
    abstract fun bindGetClippedStatusUseCase(impl: GetClippedStatusUseCaseImpl): GetClippedStatusUseCase

    /**
     * Read side of the color comparison counterpart. SaveColorComparisonCounterpartUseCase is
     * bound separately from the same product package.
     */
    @Binds
    abstract fun bindGetColorComparisonCounterpartUseCase(impl: GetColorComparisonCounterpartUseCaseImpl): GetColorComparisonCounterpartUseCase

    /**
     * The second postcreate binding, alongside CreatePostUseCase.
     */
    @Binds
    abstract fun bindGetContentFromXUseCase(impl: GetContentFromXUseCaseImpl): GetContentFromXUseCase

    /**
     * user package. It is injected independently of DeactivateUserUseCase.
     */
    @Binds
    abstract fun bindGetDeactivationReasonListUseCase(impl: GetDeactivationReasonListUseCaseImpl): GetDeactivationReasonListUseCase

    /**
     * From the home package, not home2024. Both packages supply bindings here, so match the import
     * when editing.
     */
    @Binds
    abstract fun bindGetDiagnosisResultUseCase(impl: GetDiagnosisResultUseCaseImpl): GetDiagnosisResultUseCase

    /**
     * posts package binding, one of nine from that package.
     */
    @Binds
    abstract fun bindGetDiscoveryPostListUseCase(impl: GetDiscoveryPostListUseCaseImpl): GetDiscoveryPostListUseCase

    /**
     * Third and last favorite_cartegory binding.
     */
    @Binds
    abstract fun bindGetFavoriteCategoriesUseCase(impl: GetFavoriteCategoriesUseCaseImpl): GetFavoriteCategoriesUseCase

    /**
     * product package. The view-visibility get and set pair is bound separately.
     */
    @Binds
    abstract fun bindGetFoundationAnalysisUseCase(impl: GetFoundationAnalysisUseCaseImpl): GetFoundationAnalysisUseCase

    /**
     * Getter half of the visibility pair. Its setter, SetFoundationAnalysisViewVisibilityUseCase,
     * is bound further down.
     */
    @Binds
    abstract fun bindGetFoundationAnalysisViewVisibilityUseCase(impl: GetFoundationAnalysisViewVisibilityUseCaseImpl): GetFoundationAnalysisViewVisibilityUseCase

    /**
     * post package and internal, like its partner UpdateFullScreenVolumeUseCase.
     */
    @Binds
    internal abstract fun bindGetFullScreenVolumeUseCase(impl: GetFullScreenVolumeUseCaseImpl): GetFullScreenVolumeUseCase

    /**
     * user package getter. Its setter, SetHasDisplayedOccupationNewFeatureUseCase, is bound
     * further down.
     */
    @Binds
    abstract fun bindGetHasDisplayedOccupationNewFeatureUseCase(impl: GetHasDisplayedOccupationNewFeatureUseCaseImpl): GetHasDisplayedOccupationNewFeatureUseCase

    /**
     * Root usecase package binding.
     */
    @Binds
    abstract fun bindGetHomeCarouselItemsUseCase(impl: GetHomeCarouselItemsUseCaseImpl): GetHomeCarouselItemsUseCase

    /**
     * The imported GetHomeSectionsUseCase here is the home2024 one. The home package has a type
     * with the same simple name, bound next.
     */
    @Binds
    abstract fun bindGetHomeSectionsUseCase(impl: GetHomeSectionsUseCaseImpl): GetHomeSectionsUseCase

    /**
     * Fully qualified names are needed because GetHomeSectionsUseCase is already imported from
     * home2024. Dagger keys on the return type, not the method name, so this binds the home
     * package interface. It does not clash with the home2024 binding above, because the two are
     * different types.
     */
    @Binds
    abstract fun bindGetHomeTrendingSectionsUseCase(
        impl: com.elrilin.lips.domain.usecase.home.GetHomeSectionsUseCaseImpl,
    ): com.elrilin.lips.domain.usecase.home.GetHomeSectionsUseCase

    /**
     * product.patternclip.selection binding, public in this module.
     */
    @Binds
    abstract fun bindGetIsSelectedFolderUseCase(impl: GetIsSelectedFolderUseCaseImpl): GetIsSelectedFolderUseCase

    /**
     * bookmarkfolder binding for the liked-posts WithoutFolder variant.
     */
    @Binds
    abstract fun bindGetLikedPostsWithoutFolderUseCase(impl: GetLikedPostsWithoutFolderUseCaseImpl): GetLikedPostsWithoutFolderUseCase

    /**
     * The interface and Impl lack the UseCase suffix but bind exactly the same way. Dagger
     * attaches no meaning to names.
     */
    @Binds
    abstract fun bindGetMasteredCategoryList(impl: GetMasteredCategoryListImpl): GetMasteredCategoryList

    /**
     * First of the four me package bindings, with GetMyIdUseCase, ObserveMeEventUseCase and
     * UpdateEmailUseCase.
     */
    @Binds
    abstract fun bindGetMeUseCase(impl: GetMeUseCaseImpl): GetMeUseCase

    /**
     * Root package binding.
     */
    @Binds
    abstract fun bindGetMessagesToDisplayUseCase(impl: GetMessagesToDisplayUseCaseImpl): GetMessagesToDisplayUseCase

    /**
     * From the movie package, with UploadMovieUseCase. GetRecommendedMoviePostListUseCase comes
     * from the root package, and GetUserMoviePostListUseCase from user.
     */
    @Binds
    abstract fun bindGetMovieTabFirstPostUseCase(impl: GetMovieTabFirstPostUseCaseImpl): GetMovieTabFirstPostUseCase

    /**
     * Third and last mute package binding.
     */
    @Binds
    abstract fun bindGetMuteUserEventUseCase(impl: GetMuteUserEventUseCaseImpl): GetMuteUserEventUseCase

    /**
     * me package. It is separate from GetMeUseCase, so either can be injected without the other.
     */
    @Binds
    abstract fun bindGetMyIdUseCase(impl: GetMyIdUseCaseImpl): GetMyIdUseCase

    /**
     * bookmarkfolder binding. It is distinct from GetUserPostListUseCase in the root package.
     */
    @Binds
    abstract fun bindGetMyPostsWithoutFolderUseCase(impl: GetMyPostsWithoutFolderUseCaseImpl): GetMyPostsWithoutFolderUseCase

    /**
     * bookmarkfolder binding.
     */
    @Binds
    abstract fun bindGetMyTotalBookmarkCountUseCase(impl: GetMyTotalBookmarkCountUseCaseImpl): GetMyTotalBookmarkCountUseCase

    /**
     * user package binding.
     */
    @Binds
    abstract fun bindGetOccupationsUseCase(impl: GetOccupationsUseCaseImpl): GetOccupationsUseCase

    /**
     * The only binding from the onboarding package.
     */
    @Binds
    abstract fun bindGetOnboardingPagesUseCase(impl: GetOnboardingPagesUseCaseImpl): GetOnboardingPagesUseCase

    /**
     * From the home package, alongside GetTabsUseCase and MarkTabAsReadUseCase.
     */
    @Binds
    abstract fun bindGetPointMissionsUseCase(impl: GetPointMissionsUseCaseImpl): GetPointMissionsUseCase

    /**
     * home2024 package binding.
     */
    @Binds
    abstract fun bindGetPopularPostListUseCase(impl: GetPopularPostListUseCaseImpl): GetPopularPostListUseCase

    /**
     * post.comment and internal. The singular and plural comment getters are separate interfaces.
     */
    @Binds
    internal abstract fun bindGetPostCommentUseCase(impl: GetPostCommentUseCaseImpl): GetPostCommentUseCase

    /**
     * Plural comment getter, also internal.
     */
    @Binds
    internal abstract fun bindGetPostCommentsUseCase(impl: GetPostCommentsUseCaseImpl): GetPostCommentsUseCase

    /**
     * post package and internal.
     */
    @Binds
    internal abstract fun bindGetPostInsightButtonDataUseCase(impl: GetPostInsightButtonDataUseCaseImpl): GetPostInsightButtonDataUseCase

    /**
     * Root package binding.
     */
    @Binds
    abstract fun bindGetPostListItemUseCase(impl: GetPostListItemUseCaseImpl): GetPostListItemUseCase

    /**
     * Root package. GetRankingsUserPrizesUseCase is a different interface from the user package.
     */
    @Binds
    abstract fun bindGetPostRankingPrizesUseCase(impl: GetPostRankingPrizesUseCaseImpl): GetPostRankingPrizesUseCase

    /**
     * post package and internal. The user share URL binding is a separate, public one.
     */
    @Binds
    internal abstract fun bindGetPostShareUrlUseCase(impl: GetPostShareUrlUseCaseImpl): GetPostShareUrlUseCase

    /**
     * Root package binding.
     */
    @Binds
    abstract fun bindGetPostTemplatesUseCase(impl: GetPostTemplatesUseCaseImpl): GetPostTemplatesUseCase

    /**
     * Imported from post.comment, as are GetPostWithCacheUseCase and ObservePostUseCase. Each is
     * its own interface.
     */
    @Binds
    internal abstract fun bindGetPostUseCase(impl: GetPostUseCaseImpl): GetPostUseCase

    /**
     * Injecting GetPostUseCase does not yield this one. Callers must ask for
     * GetPostWithCacheUseCase by type.
     */
    @Binds
    internal abstract fun bindGetPostWithCacheUseCase(impl: GetPostWithCacheUseCaseImpl): GetPostWithCacheUseCase

    /**
     * posts package, one of nine bindings from that package.
     */
    @Binds
    abstract fun bindGetPostsUseCase(impl: GetPostsUseCaseImpl): GetPostsUseCase

    /**
     * posts package. This is a separate interface from GetPostsUseCase.
     */
    @Binds
    abstract fun bindGetPostsWithTypeUseCase(impl: GetPostsWithTypeUseCaseImpl): GetPostsWithTypeUseCase

    /**
     * product package binding.
     */
    @Binds
    abstract fun bindGetProductByProductPatternUseCase(impl: GetProductByProductPatternUseCaseImpl): GetProductByProductPatternUseCase

    /**
     * product package binding.
     */
    @Binds
    abstract fun bindGetProductElementListUseCase(impl: GetProductElementListUseCaseImpl): GetProductElementListUseCase

    /**
     * A public product.patternclip.selection binding, whereas GetProductPatternListUseCase, bound
     * next, is internal.
     */
    @Binds
    abstract fun bindGetProductPatternListInClipFolderUseCase(impl: GetProductPatternListInClipFolderUseCaseImpl): GetProductPatternListInClipFolderUseCase

    /**
     * internal product.patternclip.selection binding.
     */
    @Binds
    internal abstract fun bindGetProductPatternListUseCase(impl: GetProductPatternListUseCaseImpl): GetProductPatternListUseCase

    /**
     * product.rate and internal.
     */
    @Binds
    internal abstract fun bindGetProductRateItemsUseCase(impl: GetProductRateItemsUseCaseImpl): GetProductRateItemsUseCase

    /**
     * product package binding.
     */
    @Binds
    abstract fun bindGetProductReviewGroupDetailUseCase(impl: GetProductReviewGroupDetailUseCaseImpl): GetProductReviewGroupDetailUseCase

    /**
     * Second of the three ranking package bindings.
     */
    @Binds
    abstract fun bindGetProductTrendingRankingUseCase(impl: GetProductTrendingRankingUseCaseImpl): GetProductTrendingRankingUseCase

    /**
     * product package. The root-level ProductsUseCase is a different interface.
     */
    @Binds
    abstract fun bindGetProductUseCase(impl: GetProductUseCaseImpl): GetProductUseCase

    /**
     * Third and last ranking package binding.
     */
    @Binds
    abstract fun bindGetRankingFiltersUseCase(impl: GetRankingFiltersUseCaseImpl): GetRankingFiltersUseCase

    /**
     * user package binding.
     */
    @Binds
    abstract fun bindGetRankingsUserPrizesUseCase(impl: GetRankingsUserPrizesUseCaseImpl): GetRankingsUserPrizesUseCase

    /**
     * Root package binding.
     */
    @Binds
    abstract fun bindGetRecommendedMoviePostListUseCase(impl: GetRecommendedMoviePostListUseCaseImpl): GetRecommendedMoviePostListUseCase

    /**
     * posts package binding.
     */
    @Binds
    abstract fun bindGetRecommendedPostsByBrandUseCase(impl: GetRecommendedPostsByBrandUseCaseImpl): GetRecommendedPostsByBrandUseCase

    /**
     * posts package. This singular by-source variant is a separate interface from
     * GetRelatedPostsUseCase.
     */
    @Binds
    abstract fun bindGetRelatedPostBySourceUseCase(impl: GetRelatedPostBySourceUseCaseImpl): GetRelatedPostBySourceUseCase

    /**
     * posts package binding.
     */
    @Binds
    abstract fun bindGetRelatedPostsUseCase(impl: GetRelatedPostsUseCaseImpl): GetRelatedPostsUseCase

    /**
     * Read side of the saved search bindings from the search package.
     */
    @Binds
    abstract fun bindGetSavedSearchesUseCase(impl: GetSavedSearchesUseCaseImpl): GetSavedSearchesUseCase

    /**
     * Read side of the search history bindings.
     */
    @Binds
    abstract fun bindGetSearchHistoryUseCase(impl: GetSearchHistoryUseCaseImpl): GetSearchHistoryUseCase

    /**
     * search package binding.
     */
    @Binds
    abstract fun bindGetSearchPostUseCase(impl: GetSearchPostUseCaseImpl): GetSearchPostUseCase

    /**
     * Comes from the product package, not search, unlike GetSearchSuggestionsUseCase below.
     */
    @Binds
    abstract fun bindGetSearchSuggestionsForBestCosmeRegistrationUseCase(impl: GetSearchSuggestionsForBestCosmeRegistrationUseCaseImpl): GetSearchSuggestionsForBestCosmeRegistrationUseCase

    /**
     * search package binding.
     */
    @Binds
    abstract fun bindGetSearchSuggestionsUseCase(impl: GetSearchSuggestionsUseCaseImpl): GetSearchSuggestionsUseCase

    /**
     * Second of the two category package bindings.
     */
    @Binds
    abstract fun bindGetSelectCategoryUseCase(impl: GetSelectCategoryUseCaseImpl): GetSelectCategoryUseCase

    /**
     * internal product.patternclip.selection binding.
     */
    @Binds
    internal abstract fun bindGetSelectedProductPatternIdsUseCase(impl: GetSelectedProductPatternIdsUseCaseImpl): GetSelectedProductPatternIdsUseCase

    /**
     * The only binding from the smallbanner package.
     */
    @Binds
    abstract fun bindGetSmallBannersV3UseCase(impl: GetSmallBannersV3UseCaseImpl): GetSmallBannersV3UseCase

    /**
     * brand package binding.
     */
    @Binds
    abstract fun bindGetSuggestedBrandsUseCase(impl: GetSuggestedBrandsUseCaseImpl): GetSuggestedBrandsUseCase

    /**
     * user package binding.
     */
    @Binds
    abstract fun bindGetSuggestedUserUseCase(impl: GetSuggestedUserUseCaseImpl): GetSuggestedUserUseCase

    /**
     * home2024 package binding.
     */
    @Binds
    abstract fun bindGetTabBannerUseCase(impl: GetTabBannerUseCaseImpl): GetTabBannerUseCase

    /**
     * home package binding.
     */
    @Binds
    abstract fun bindGetTabsUseCase(impl: GetTabsUseCaseImpl): GetTabsUseCase

    /**
     * posts package. GetTagUseCase and GetTrendTagsUseCase come from the tag package instead.
     */
    @Binds
    abstract fun bindGetTagPostsUseCase(impl: GetTagPostsUseCaseImpl): GetTagPostsUseCase

    /**
     * tag package binding.
     */
    @Binds
    abstract fun bindGetTagUseCase(impl: GetTagUseCaseImpl): GetTagUseCase

    /**
     * product package binding.
     */
    @Binds
    abstract fun bindGetTieUpByProductIdUseCase(impl: GetTieUpByProductIdUseCaseImpl): GetTieUpByProductIdUseCase

    /**
     * The only binding from the home2024.trend package.
     */
    @Binds
    abstract fun bindGetTrendBannersUseCase(impl: GetTrendBannersUseCaseImpl): GetTrendBannersUseCase

    /**
     * Second of the two tag package bindings.
     */
    @Binds
    abstract fun bindGetTrendTagsUseCase(impl: GetTrendTagsUseCaseImpl): GetTrendTagsUseCase

    /**
     * The only binding from the notification package. The announcement package's bindings are
     * separate.
     */
    @Binds
    abstract fun bindGetUnreadAnnounceCountUseCase(impl: GetUnreadAnnounceCountUseCaseImpl): GetUnreadAnnounceCountUseCase

    /**
     * Comes from the posts package, not user.
     */
    @Binds
    abstract fun bindGetUserBrowsingHistoryUseCase(impl: GetUserBrowsingHistoryUseCaseImpl): GetUserBrowsingHistoryUseCase

    /**
     * user package binding.
     */
    @Binds
    abstract fun bindGetUserByNameUseCase(impl: GetUserByNameUseCaseImpl): GetUserByNameUseCase

    /**
     * user package binding.
     */
    @Binds
    abstract fun bindGetUserInterestsUseCase(impl: GetUserInterestsUseCaseImpl): GetUserInterestsUseCase

    /**
     * user package binding.
     */
    @Binds
    abstract fun bindGetUserMoviePostListUseCase(impl: GetUserMoviePostListUseCaseImpl): GetUserMoviePostListUseCase

    /**
     * user package. Pinning and unpinning are bound separately below.
     */
    @Binds
    abstract fun bindGetUserPinnedPostsUseCase(impl: GetUserPinnedPostsUseCaseImpl): GetUserPinnedPostsUseCase

    /**
     * Comes from the root package, not user, unlike most of the user post getters.
     */
    @Binds
    abstract fun bindGetUserPostListUseCase(impl: GetUserPostListUseCaseImpl): GetUserPostListUseCase

    /**
     * user package binding.
     */
    @Binds
    abstract fun bindGetUserPostsMediaUseCase(impl: GetUserPostsMediaUseCaseImpl): GetUserPostsMediaUseCase

    /**
     * user package and public, unlike the internal GetPostShareUrlUseCase.
     */
    @Binds
    abstract fun bindGetUserShareUrlUseCase(impl: GetUserShareUrlUseCaseImpl): GetUserShareUrlUseCase

    /**
     * Root package binding.
     */
    @Binds
    abstract fun bindGetUsersUseCase(impl: GetUsersUseCaseImpl): GetUsersUseCase

    /**
     * home package. Paired with IsHomeDiagnosisLayoutHiddenUseCase, which is bound next.
     */
    @Binds
    abstract fun bindHideHomeDiagnosisLayoutUseCase(impl: HideHomeDiagnosisLayoutUseCaseImpl): HideHomeDiagnosisLayoutUseCase

    /**
     * Query half of the home diagnosis layout pair.
     */
    @Binds
    abstract fun bindIsHomeDiagnosisLayoutHiddenUseCase(impl: IsHomeDiagnosisLayoutHiddenUseCaseImpl): IsHomeDiagnosisLayoutHiddenUseCase

    /**
     * Root package binding.
     */
    @Binds
    abstract fun bindLoginUseCase(impl: LoginUseCaseImpl): LoginUseCase

    /**
     * home package binding.
     */
    @Binds
    abstract fun bindMarkTabAsReadUseCase(impl: MarkTabAsReadUseCaseImpl): MarkTabAsReadUseCase

    /**
     * me package binding.
     */
    @Binds
    abstract fun bindObserveMeEventUseCase(impl: ObserveMeEventUseCaseImpl): ObserveMeEventUseCase

    /**
     * post.comment and internal.
     */
    @Binds
    internal abstract fun bindObservePostUseCase(impl: ObservePostUseCaseImpl): ObservePostUseCase

    /**
     * user package. PostFolderTabEventUseCase also comes from user.
     */
    @Binds
    abstract fun bindObserveProfileFolderEventUseCase(impl: ObserveProfileFolderEventUseCaseImpl): ObserveProfileFolderEventUseCase

    /**
     * user package binding.
     */
    @Binds
    abstract fun bindPinUserPostUseCase(impl: PinUserPostUseCaseImpl): PinUserPostUseCase

    /**
     * user package binding.
     */
    @Binds
    abstract fun bindPostFolderTabEventUseCase(impl: PostFolderTabEventUseCaseImpl): PostFolderTabEventUseCase

    /**
     * post.comment and internal.
     */
    @Binds
    internal abstract fun bindPostMakeCommentUseCase(impl: PostMakeCommentUseCaseImpl): PostMakeCommentUseCase

    /**
     * Sixth brand package binding.
     */
    @Binds
    abstract fun bindPostNewBrandUseCase(impl: PostNewBrandUseCaseImpl): PostNewBrandUseCase

    /**
     * post.comment and internal.
     */
    @Binds
    internal abstract fun bindPostReplyCommentUseCase(impl: PostReplyCommentUseCaseImpl): PostReplyCommentUseCase

    /**
     * Root package binding.
     */
    @Binds
    abstract fun bindProductsUseCase(impl: ProductsUseCaseImpl): ProductsUseCase

    /**
     * Third announcement package binding.
     */
    @Binds
    abstract fun bindReadAnnouncementUseCase(impl: ReadAnnouncementUseCaseImpl): ReadAnnouncementUseCase

    /**
     * user package binding.
     */
    @Binds
    abstract fun bindRegisterForShareUseCase(impl: RegisterForShareUseCaseImpl): RegisterForShareUseCase

    /**
     * Root package binding.
     */
    @Binds
    abstract fun bindRegisterProductUseCase(impl: RegisterProductUseCaseImpl): RegisterProductUseCase

    /**
     * Root package binding.
     */
    @Binds
    abstract fun bindRegisterUseCase(impl: RegisterUseCaseImpl): RegisterUseCase

    /**
     * internal product.patternclip.selection binding.
     */
    @Binds
    internal abstract fun bindRemoveProductClipSelectionItemUseCase(impl: RemoveProductClipSelectionItemUseCaseImpl): RemoveProductClipSelectionItemUseCase

    /**
     * Write side of the color comparison counterpart, from the product package.
     */
    @Binds
    abstract fun bindSaveColorComparisonCounterpartUseCase(impl: SaveColorComparisonCounterpartUseCaseImpl): SaveColorComparisonCounterpartUseCase

    /**
     * product package binding.
     */
    @Binds
    abstract fun bindSearchProductsForFolderRegistrationUseCase(impl: SearchProductsForFolderRegistrationUseCaseImpl): SearchProductsForFolderRegistrationUseCase

    /**
     * The Impl name differs from the interface name here. Requests for SendOrSaveReferralIdUseCase
     * get SaveReferralIdUseCaseImpl from the deeplink package, because Dagger only checks that the
     * types are assignable.
     */
    @Binds
    abstract fun bindSendOrSaveReferralIdUseCase(impl: SaveReferralIdUseCaseImpl): SendOrSaveReferralIdUseCase

    /**
     * Setter half of the foundation analysis visibility pair.
     */
    @Binds
    abstract fun bindSetFoundationAnalysisViewVisibilityUseCase(impl: SetFoundationAnalysisViewVisibilityUseCaseImpl): SetFoundationAnalysisViewVisibilityUseCase

    /**
     * Setter half of the occupation new-feature flag pair.
     */
    @Binds
    abstract fun bindSetHasDisplayedOccupationNewFeatureUseCase(impl: SetHasDisplayedOccupationNewFeatureUseCaseImpl): SetHasDisplayedOccupationNewFeatureUseCase

    /**
     * product.rate and internal. The singular and plural store interfaces are bound separately.
     */
    @Binds
    internal abstract fun bindStoreProductRateItemUseCase(impl: StoreProductRateItemUseCaseImpl): StoreProductRateItemUseCase

    /**
     * Plural store binding, also internal.
     */
    @Binds
    internal abstract fun bindStoreProductRateItemsUseCase(impl: StoreProductRateItemsUseCaseImpl): StoreProductRateItemsUseCase

    /**
     * user package and internal. The follow and watch toggles are internal too, while the other
     * user bindings are public.
     */
    @Binds
    internal abstract fun bindToggleBlockUserUseCase(impl: ToggleBlockUserUseCaseImpl): ToggleBlockUserUseCase

    /**
     * brand package, and public.
     */
    @Binds
    abstract fun bindToggleBrandFavoriteUseCase(impl: ToggleBrandFavoriteUseCaseImpl): ToggleBrandFavoriteUseCase

    /**
     * user package and internal.
     */
    @Binds
    internal abstract fun bindToggleFollowUserUseCase(impl: ToggleFollowUserUseCaseImpl): ToggleFollowUserUseCase

    /**
     * post.comment and internal.
     */
    @Binds
    internal abstract fun bindToggleLikeCommentUseCase(impl: ToggleLikeCommentUseCaseImpl): ToggleLikeCommentUseCase

    /**
     * post package and internal.
     */
    @Binds
    internal abstract fun bindToggleLikePostUseCase(impl: ToggleLikePostUseCaseImpl): ToggleLikePostUseCase

    /**
     * user package and internal.
     */
    @Binds
    internal abstract fun bindToggleWatchUserUseCase(impl: ToggleWatchUserUseCaseImpl): ToggleWatchUserUseCase

    /**
     * user package binding.
     */
    @Binds
    abstract fun bindUnlinkUserAuthUseCase(impl: UnlinkUserAuthUseCaseImpl): UnlinkUserAuthUseCase

    /**
     * user package binding.
     */
    @Binds
    abstract fun bindUnpinUserPostUseCase(impl: UnpinUserPostUseCaseImpl): UnpinUserPostUseCase

    /**
     * Fourth and last me package binding.
     */
    @Binds
    abstract fun bindUpdateEmailUseCase(impl: UpdateEmailUseCaseImpl): UpdateEmailUseCase

    /**
     * Sixth and last bookmarkfolder binding.
     */
    @Binds
    abstract fun bindUpdateFolderLikeUseCase(impl: UpdateFolderLikeUseCaseImpl): UpdateFolderLikeUseCase

    /**
     * clipfolder binding.
     */
    @Binds
    abstract fun bindUpdateFoldersUseCase(impl: UpdateFoldersUseCaseImpl): UpdateFoldersUseCase

    /**
     * post package and internal.
     */
    @Binds
    internal abstract fun bindUpdateFullScreenVolumeUseCase(impl: UpdateFullScreenVolumeUseCaseImpl): UpdateFullScreenVolumeUseCase

    /**
     * post package and internal.
     */
    @Binds
    internal abstract fun bindUpdatePostScheduleUseCase(impl: UpdatePostScheduleUseCaseImpl): UpdatePostScheduleUseCase

    /**
     * Sixth and last clipfolder binding.
     */
    @Binds
    abstract fun bindUpdateProductAndPatternIdsUseCase(impl: UpdateProductAndPatternIdsUseCaseImpl): UpdateProductAndPatternIdsUseCase

    /**
     * internal product.patternclip.selection binding.
     */
    @Binds
    internal abstract fun bindUpdateProductClipSelectionItemUseCase(impl: UpdateProductClipSelectionItemUseCaseImpl): UpdateProductClipSelectionItemUseCase

    /**
     * user package binding.
     */
    @Binds
    abstract fun bindUpdateProfileUseCase(impl: UpdateProfileUseCaseImpl): UpdateProfileUseCase

    /**
     * Second of the two movie package bindings.
     */
    @Binds
    abstract fun bindUploadMovieUseCase(impl: UploadMovieUseCaseImpl): UploadMovieUseCase

    /**
     * From here on, the bindings fall outside the alphabetical order above; position has no effect
     * on Dagger. These last four come from the post package yet are public, unlike most post
     * bindings.
     */
    @Binds
    abstract fun bindGetHasDisplayedFullScreenSoundDialogUseCase(impl: GetHasDisplayedFullScreenSoundDialogUseCaseImpl): GetHasDisplayedFullScreenSoundDialogUseCase

    /**
     * post package, and public.
     */
    @Binds
    abstract fun bindDismissFullScreenSoundDialogUseCase(impl: DismissFullScreenSoundDialogUseCaseImpl): DismissFullScreenSoundDialogUseCase

    /**
     * post package, and public.
     */
    @Binds
    abstract fun bindGetHasSeenMovieTutorialUseCase(impl: GetHasSeenMovieTutorialUseCaseImpl): GetHasSeenMovieTutorialUseCase

    /**
     * post package, and public. This is the last binding in the module.
     */
    @Binds
    abstract fun bindDismissHasSeenMovieTutorialUseCase(impl: DismissHasSeenMovieTutorialUseCaseImpl): DismissHasSeenMovieTutorialUseCase
}
