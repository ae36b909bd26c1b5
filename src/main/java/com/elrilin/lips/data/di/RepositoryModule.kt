/*
 * Maps every domain repository interface to the data-layer class that implements it, so code that
 * asks Hilt for an interface gets the implementation without naming it. Hilt builds each
 * implementation itself, so each must be injectable, for instance through an @Inject constructor.
 * Bindings marked @Singleton hand out one shared instance for the app's whole life. Unmarked ones
 * produce a new object on every injection unless the implementation class declares its own scope.
 * UserRepositoryImpl serves two interfaces here.
 */
package com.elrilin.lips.data.di

import com.elrilin.lips.data.ad.CategoryJackAdRepositoryImpl
import com.elrilin.lips.data.ad.InterstitialAdRepositoryImpl
import com.elrilin.lips.data.repository.AffinityCategoryRepositoryImpl
import com.elrilin.lips.data.repository.AnnouncementRepositoryImpl
import com.elrilin.lips.data.repository.ArticleRepositoryImpl
import com.elrilin.lips.data.repository.BannerRepositoryImpl
import com.elrilin.lips.data.repository.BrandRepositoryImpl
import com.elrilin.lips.data.repository.CategoryRepositoryImpl
import com.elrilin.lips.data.repository.ClipFolderRepositoryImpl
import com.elrilin.lips.data.repository.CommerceProductSelectionRepositoryImpl
import com.elrilin.lips.data.repository.CommerceRepositoryImpl
import com.elrilin.lips.data.repository.DeactivationRepositoryImpl
import com.elrilin.lips.data.repository.DeepLinkRepositoryImpl
import com.elrilin.lips.data.repository.EventRepositoryImpl
import com.elrilin.lips.data.repository.FoundationAnalysisRepositoryImpl
import com.elrilin.lips.data.repository.HomeRepositoryImpl
import com.elrilin.lips.data.repository.LocalStorageRepositoryImpl
import com.elrilin.lips.data.repository.LoginRepositoryImpl
import com.elrilin.lips.data.repository.MeRepositoryImpl
import com.elrilin.lips.data.repository.MuteUserRepositoryImpl
import com.elrilin.lips.data.repository.OnboardingRepositoryImpl
import com.elrilin.lips.data.repository.PostCreateRepositoryImpl
import com.elrilin.lips.data.repository.PostListItemRepositoryImpl
import com.elrilin.lips.data.repository.PostRepositoryImpl
import com.elrilin.lips.data.repository.PostTemplateRepositoryImpl
import com.elrilin.lips.data.repository.ProductPostRepositoryImpl
import com.elrilin.lips.data.repository.ProductRankingRepositoryImpl
import com.elrilin.lips.data.repository.ProductRateRepositoryImpl
import com.elrilin.lips.data.repository.ProductRepositoryImpl
import com.elrilin.lips.data.repository.SearchRepositoryImpl
import com.elrilin.lips.data.repository.SuggestedUserRepositoryImpl
import com.elrilin.lips.data.repository.TagRepositoryImpl
import com.elrilin.lips.data.repository.UserAdFrequencyRepositoryImpl
import com.elrilin.lips.data.repository.UserPostMediaRepositoryImpl
import com.elrilin.lips.data.repository.UserRepositoryImpl
import com.elrilin.lips.domain.repository.AffinityCategoryRepository
import com.elrilin.lips.domain.repository.AnnouncementRepository
import com.elrilin.lips.domain.repository.ArticleRepository
import com.elrilin.lips.domain.repository.BannerRepository
import com.elrilin.lips.domain.repository.BrandRepository
import com.elrilin.lips.domain.repository.CategoryJackAdRepository
import com.elrilin.lips.domain.repository.CategoryRepository
import com.elrilin.lips.domain.repository.ClipFolderRepository
import com.elrilin.lips.domain.repository.CommerceProductSelectionRepository
import com.elrilin.lips.domain.repository.CommerceRepository
import com.elrilin.lips.domain.repository.DeactivationRepository
import com.elrilin.lips.domain.repository.DeepLinkRepository
import com.elrilin.lips.domain.repository.EventRepository
import com.elrilin.lips.domain.repository.FoundationAnalysisRepository
import com.elrilin.lips.domain.repository.HomeRepository
import com.elrilin.lips.domain.repository.InterstitialAdRepository
import com.elrilin.lips.domain.repository.LocalStorageRepository
import com.elrilin.lips.domain.repository.LoginRepository
import com.elrilin.lips.domain.repository.MeRepository
import com.elrilin.lips.domain.repository.MuteUserRepository
import com.elrilin.lips.domain.repository.OnboardingRepository
import com.elrilin.lips.domain.repository.PostCreateRepository
import com.elrilin.lips.domain.repository.PostListItemRepository
import com.elrilin.lips.domain.repository.PostRepository
import com.elrilin.lips.domain.repository.PostTemplateRepository
import com.elrilin.lips.domain.repository.ProductPostRepository
import com.elrilin.lips.domain.repository.ProductRankingRepository
import com.elrilin.lips.domain.repository.ProductRateRepository
import com.elrilin.lips.domain.repository.ProductRepository
import com.elrilin.lips.domain.repository.SearchRepository
import com.elrilin.lips.domain.repository.SuggestedUserRepository
import com.elrilin.lips.domain.repository.TagRepository
import com.elrilin.lips.domain.repository.UserAdFrequencyRepository
import com.elrilin.lips.domain.repository.UserPostMediaRepository
import com.elrilin.lips.domain.repository.UserPostRepository
import com.elrilin.lips.domain.repository.UserRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Binds each domain repository interface to its implementation. The repositories that keep state
 * their callers share (clip selections, the saved referral id, post updates, the category list)
 * are singletons.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    @Binds
    abstract fun bindAffinityCategoryRepository(affinityCategoryRepositoryImpl: AffinityCategoryRepositoryImpl): AffinityCategoryRepository

    /**
     * Unscoped like most bindings here, so two screens that inject AnnouncementRepository each
     * receive their own implementation object.
     */
    @Binds
    abstract fun bindAnnouncementRepository(announcementRepositoryImpl: AnnouncementRepositoryImpl): AnnouncementRepository

    /**
     * The order of bindings has no effect, because Hilt resolves each interface by its type; a new
     * repository can be added anywhere in this class.
     */
    @Binds
    abstract fun bindArticleRepository(articleRepositoryImpl: ArticleRepositoryImpl): ArticleRepository

    @Binds
    abstract fun bindBannerRepository(bannerRepositoryImpl: BannerRepositoryImpl): BannerRepository

    @Binds
    abstract fun bindBrandRepository(brandRepositoryImpl: BrandRepositoryImpl): BrandRepository

    /**
     * This implementation comes from the ad package rather than the repository package, but it
     * binds into the same SingletonComponent as the rest.
     */
    @Binds
    abstract fun bindCategoryJackAdRepository(categoryJackAdRepositoryImpl: CategoryJackAdRepositoryImpl): CategoryJackAdRepository

    @Binds
    @Singleton
    abstract fun bindCategoryRepository(categoryRepositoryImpl: CategoryRepositoryImpl): CategoryRepository

    @Binds
    @Singleton
    abstract fun bindClipFolderRepository(clipFolderRepositoryImpl: ClipFolderRepositoryImpl): ClipFolderRepository

    @Binds
    abstract fun bindCommerceProductSelectionRepository(commerceProductSelectionRepositoryImpl: CommerceProductSelectionRepositoryImpl): CommerceProductSelectionRepository

    @Binds
    abstract fun bindCommerceRepository(commerceRepositoryImpl: CommerceRepositoryImpl): CommerceRepository

    @Binds
    abstract fun bindDeactivationRepository(deactivationRepositoryImpl: DeactivationRepositoryImpl): DeactivationRepository

    /**
     * Scoped, so a value written through one consumer can be read back by any other consumer
     * through the same instance for the app's lifetime.
     */
    @Binds
    @Singleton
    abstract fun bindDeepLinkRepository(deepLinkRepositoryImpl: DeepLinkRepositoryImpl): DeepLinkRepository

    @Binds
    abstract fun bindEventRepository(eventRepositoryImpl: EventRepositoryImpl): EventRepository

    @Binds
    abstract fun bindFoundationAnalysisRepository(foundationAnalysisRepositoryImpl: FoundationAnalysisRepositoryImpl): FoundationAnalysisRepository

    @Binds
    abstract fun bindHomeRepository(homeRepositoryImpl: HomeRepositoryImpl): HomeRepository

    /**
     * Like the category-ad binding, this implementation comes from the ad package.
     */
    @Binds
    abstract fun bindInterstitialAdRepository(interstitialAdRepositoryImpl: InterstitialAdRepositoryImpl): InterstitialAdRepository

    /**
     * Unscoped, so each injection gets its own LocalStorageRepositoryImpl object.
     */
    @Binds
    abstract fun bindLocalStorageRepository(localStorageRepositoryImpl: LocalStorageRepositoryImpl): LocalStorageRepository

    @Binds
    abstract fun bindLoginRepository(loginRepositoryImpl: LoginRepositoryImpl): LoginRepository

    @Binds
    abstract fun bindMeRepository(meRepositoryImpl: MeRepositoryImpl): MeRepository

    @Binds
    abstract fun bindMuteUserRepository(muteUserRepositoryImpl: MuteUserRepositoryImpl): MuteUserRepository

    @Binds
    abstract fun bindOnboardingRepository(onboardingRepositoryImpl: OnboardingRepositoryImpl): OnboardingRepository

    @Binds
    abstract fun bindPostCreateRepository(postCreateRepositoryImpl: PostCreateRepositoryImpl): PostCreateRepository

    @Binds
    abstract fun bindPostListItemRepository(postListItemRepositoryImpl: PostListItemRepositoryImpl): PostListItemRepository

    /**
     * Scoped, so every consumer of PostRepository shares one PostRepositoryImpl. Any change made
     * through it is visible app-wide, and dropping the scope would split that shared instance.
     */
    @Binds
    @Singleton
    abstract fun bindPostRepository(postRepositoryImpl: PostRepositoryImpl): PostRepository

    @Binds
    abstract fun bindPostTemplateRepository(postTemplateRepositoryImpl: PostTemplateRepositoryImpl): PostTemplateRepository

    @Binds
    abstract fun bindProductPostRepository(productPostRepositoryImpl: ProductPostRepositoryImpl): ProductPostRepository

    @Binds
    abstract fun bindProductRankingRepository(productRankingRepositoryImpl: ProductRankingRepositoryImpl): ProductRankingRepository

    @Binds
    abstract fun bindProductRateRepository(productRateRepositoryImpl: ProductRateRepositoryImpl): ProductRateRepository

    @Binds
    abstract fun bindProductRepository(productRepositoryImpl: ProductRepositoryImpl): ProductRepository

    @Binds
    abstract fun bindSearchRepository(searchRepositoryImpl: SearchRepositoryImpl): SearchRepository

    @Binds
    abstract fun bindSuggestedUserRepository(suggestedUserRepositoryImpl: SuggestedUserRepositoryImpl): SuggestedUserRepository

    @Binds
    abstract fun bindTagRepository(tagRepositoryImpl: TagRepositoryImpl): TagRepository

    @Binds
    abstract fun bindUserAdFrequencyRepository(userAdFrequencyRepositoryImpl: UserAdFrequencyRepositoryImpl): UserAdFrequencyRepository

    @Binds
    abstract fun bindUserPostMediaRepository(userPostMediaRepositoryImpl: UserPostMediaRepositoryImpl): UserPostMediaRepository

    /**
     * UserPostRepository is fulfilled by UserRepositoryImpl, the same class as in the binding
     * below. Both bindings are unscoped, so a consumer of UserPostRepository and a consumer of
     * UserRepository get two different instances, not one object seen through two interfaces.
     */
    @Binds
    abstract fun bindUserPostRepository(userRepositoryImpl: UserRepositoryImpl): UserPostRepository

    /**
     * For UserRepositoryImpl to share state across its two interfaces, both bindings (or the class
     * itself) must carry the same scope. Scoping only one binding still leaves the other creating
     * new instances.
     */
    @Binds
    abstract fun bindUserRepository(userRepositoryImpl: UserRepositoryImpl): UserRepository
}
