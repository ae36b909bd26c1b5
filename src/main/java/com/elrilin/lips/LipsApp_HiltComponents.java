/*
 * Declares the Dagger component tree that supplies every injected object in the app. A singleton
 * root has two children: a service component and an activity-retained component. The
 * activity-retained component parents the activity and view-model components, and the activity
 * component parents the fragment and view components, with a view-with-fragment component under
 * each fragment. Each small builder module links a child to its parent by naming it as a
 * subcomponent and binding its Builder to the interface type the runtime managers ask for.
 * Bindings flow downward only: a component sees everything its ancestors provide, never what its
 * children or siblings provide. The scope annotation on each component sets how long that
 * component's scoped instances live.
 */
package com.elrilin.lips;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.elrilin.lips.core.data.di.ClientEntryPoint;
import com.elrilin.lips.feature.barcode.presentation.BarcodeScannerActivity_GeneratedInjector;
import com.elrilin.lips.presentation.analysis.AnalysisListBottomSheetFragment_GeneratedInjector;
import com.elrilin.lips.presentation.announcement.AnnouncementActivity_GeneratedInjector;
import com.elrilin.lips.presentation.article.ArticleActivity_GeneratedInjector;
import com.elrilin.lips.presentation.article.ArticleFragment_GeneratedInjector;
import com.elrilin.lips.presentation.article.ArticlesActivity_GeneratedInjector;
import com.elrilin.lips.presentation.bookmarkfolder.create.FolderCreateActivity_GeneratedInjector;
import com.elrilin.lips.presentation.bookmarkfolder.detail.BookmarkFolderDetailActivity_GeneratedInjector;
import com.elrilin.lips.presentation.bookmarkfolder.list.FolderListFragment_GeneratedInjector;
import com.elrilin.lips.presentation.bookmarkfolder.registeritem.RegisterItemToFolderActivity_GeneratedInjector;
import com.elrilin.lips.presentation.bookmarkfolder.registerpost.RegisterPostToFolderActivity_GeneratedInjector;
import com.elrilin.lips.presentation.bookmarkfolder.registerproduct.RegisterProductToFolderActivity_GeneratedInjector;
import com.elrilin.lips.presentation.bookmarkfolder.selectproduct.SimpleSelectProductPatternActivity_GeneratedInjector;
import com.elrilin.lips.presentation.brand.BrandSelectActivity_GeneratedInjector;
import com.elrilin.lips.presentation.brand.BrandsFragment_GeneratedInjector;
import com.elrilin.lips.presentation.brand.register.BrandRegisterActivity_GeneratedInjector;
import com.elrilin.lips.presentation.category.CategorySelectActivity_GeneratedInjector;
import com.elrilin.lips.presentation.clipfolder.LibraryActivity_GeneratedInjector;
import com.elrilin.lips.presentation.clipfolder.LibraryFragment_GeneratedInjector;
import com.elrilin.lips.presentation.clipfolder.select.product.SelectProductClipFolderBottomSheetFragment_GeneratedInjector;
import com.elrilin.lips.presentation.clipfolder.select.productpattern.SelectProductPatternActivity_GeneratedInjector;
import com.elrilin.lips.presentation.comparefoundation.CompareFoundationActivity_GeneratedInjector;
import com.elrilin.lips.presentation.deactivation.DeactivationActivity_GeneratedInjector;
import com.elrilin.lips.presentation.discovery.DiscoveryFragment_GeneratedInjector;
import com.elrilin.lips.presentation.favorite_category.FavoriteCategoryFragment_GeneratedInjector;
import com.elrilin.lips.presentation.fullscreenmovie.MovieAndUserPagerFragment_GeneratedInjector;
import com.elrilin.lips.presentation.hashtagcampaign.PostEventActivity_GeneratedInjector;
import com.elrilin.lips.presentation.home2024.HomePagerFragment_GeneratedInjector;
import com.elrilin.lips.presentation.home2024.popular.FollowingHomeTabPostsFragment_GeneratedInjector;
import com.elrilin.lips.presentation.home2024.popular.HomeTabPostListItemsFragment_GeneratedInjector;
import com.elrilin.lips.presentation.home2024.popular.HomeTabPostsFragment_GeneratedInjector;
import com.elrilin.lips.presentation.home2024.popular.PopularFragment_GeneratedInjector;
import com.elrilin.lips.presentation.home2024.trend.TrendFragment_GeneratedInjector;
import com.elrilin.lips.presentation.initial.InitialActivity_GeneratedInjector;
import com.elrilin.lips.presentation.instagram.media.InstagramMediaActivity_GeneratedInjector;
import com.elrilin.lips.presentation.media.bucket.MediaBucketsActivity_GeneratedInjector;
import com.elrilin.lips.presentation.media.picker.MediaPickerActivity_GeneratedInjector;
import com.elrilin.lips.presentation.onboarding.OnboardingActivity_GeneratedInjector;
import com.elrilin.lips.presentation.onboarding.affinity_category.OnboardingAffinityCategoryFragment_GeneratedInjector;
import com.elrilin.lips.presentation.onboarding.age_type.OnboardingAgeTypeFragment_GeneratedInjector;
import com.elrilin.lips.presentation.onboarding.brands.OnboardingBrandsFragment_GeneratedInjector;
import com.elrilin.lips.presentation.onboarding.brands.OnboardingRedesignBrandsFragment_GeneratedInjector;
import com.elrilin.lips.presentation.onboarding.gender.OnboardingGenderFragment_GeneratedInjector;
import com.elrilin.lips.presentation.onboarding.interest.OnboardingInterestFragment_GeneratedInjector;
import com.elrilin.lips.presentation.onboarding.nickname_and_icon.OnboardingNicknameAndIconFragment_GeneratedInjector;
import com.elrilin.lips.presentation.onboarding.user.OnboardingSuggestUsersFragment_GeneratedInjector;
import com.elrilin.lips.presentation.post.create.PostCreateActivity_GeneratedInjector;
import com.elrilin.lips.presentation.post.create.rate.compose.ProductRateActivity_GeneratedInjector;
import com.elrilin.lips.presentation.post.create.rate.compose.SelectProductChannelBottomSheetFragment_GeneratedInjector;
import com.elrilin.lips.presentation.post.create.rate.select.SelectProductActivity_GeneratedInjector;
import com.elrilin.lips.presentation.post.create.rate.select.SelectProductDialogFragment_GeneratedInjector;
import com.elrilin.lips.presentation.post.create.rate.select.productpattern.SelectProductPatternForPostCreateActivity_GeneratedInjector;
import com.elrilin.lips.presentation.post.create.scedule.SelectScheduleBottomSheetFragment_GeneratedInjector;
import com.elrilin.lips.presentation.post.show.PostActivity_GeneratedInjector;
import com.elrilin.lips.presentation.product.ProductActivity_GeneratedInjector;
import com.elrilin.lips.presentation.product.element.ProductElementDetailBottomSheetFragment_GeneratedInjector;
import com.elrilin.lips.presentation.product.element.ProductElementSummaryActivity_GeneratedInjector;
import com.elrilin.lips.presentation.ranking2024.ProductRankingFragment_GeneratedInjector;
import com.elrilin.lips.presentation.ranking2024.filter.AllFilterFragment_GeneratedInjector;
import com.elrilin.lips.presentation.ranking2024.filter.SelectFilterFragment_GeneratedInjector;
import com.elrilin.lips.presentation.ranking2024.filter.registerprofile.RegisterUserFeatureFragment_GeneratedInjector;
import com.elrilin.lips.presentation.search.filter.AgeTypesSelectActivity_GeneratedInjector;
import com.elrilin.lips.presentation.search.filter.HairTypesSelectActivity_GeneratedInjector;
import com.elrilin.lips.presentation.search.filter.PersonalColorSelectActivity_GeneratedInjector;
import com.elrilin.lips.presentation.search.filter.PriceRangeSelectActivity_GeneratedInjector;
import com.elrilin.lips.presentation.search.filter.ProductRateSelectActivity_GeneratedInjector;
import com.elrilin.lips.presentation.search.filter.SearchFilterBottomSheetFragment_GeneratedInjector;
import com.elrilin.lips.presentation.search.filter.SkinTypesSelectActivity_GeneratedInjector;
import com.elrilin.lips.presentation.search.filter.gender.GenderSelectActivity_GeneratedInjector;
import com.elrilin.lips.presentation.search.post.SearchPostFragment_GeneratedInjector;
import com.elrilin.lips.presentation.search.recommend.SearchRecommendActivity_GeneratedInjector;
import com.elrilin.lips.presentation.search.saved.SavedSearchActivity_GeneratedInjector;
import com.elrilin.lips.presentation.search.setting.sort.SelectSortConditionBottomSheetFragment_GeneratedInjector;
import com.elrilin.lips.presentation.search.suggestion.SearchSuggestionActivity_GeneratedInjector;
import com.elrilin.lips.presentation.setting.EmailChangeActivity_GeneratedInjector;
import com.elrilin.lips.presentation.setting.SettingActivity_GeneratedInjector;
import com.elrilin.lips.presentation.unlinkuserauth.UnlinkUserAuthActivity_GeneratedInjector;
import com.elrilin.lips.presentation.user.detail.SortClipFoldersBottomSheetDialogFragment_GeneratedInjector;
import com.elrilin.lips.presentation.user.detail.UserActivity_GeneratedInjector;
import com.elrilin.lips.presentation.user.detail.UserFragment_GeneratedInjector;
import com.elrilin.lips.presentation.user.edit.UserEditActivity_GeneratedInjector;
import com.elrilin.lips.presentation.user.edit.UserEditFragment_GeneratedInjector;
import com.elrilin.lips.presentation.user.edit.occupation.registration.OccupationRegistrationFragment_GeneratedInjector;
import com.elrilin.lips.presentation.user.movie.UserGridMovieFragment_GeneratedInjector;
import com.elrilin.lips.presentation.user.postlist.UserGridPostFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.activity.AnnouncementsActivity_GeneratedInjector;
import com.elrilin.lips.presentation.view.activity.BrandActivity_GeneratedInjector;
import com.elrilin.lips.presentation.view.activity.BrandSearchActivity_GeneratedInjector;
import com.elrilin.lips.presentation.view.activity.BundledPurchaseListActivity_GeneratedInjector;
import com.elrilin.lips.presentation.view.activity.CommerceSelectionActivity_GeneratedInjector;
import com.elrilin.lips.presentation.view.activity.LoginActivity_GeneratedInjector;
import com.elrilin.lips.presentation.view.activity.MainActivity_GeneratedInjector;
import com.elrilin.lips.presentation.view.activity.MoviePostActivity_GeneratedInjector;
import com.elrilin.lips.presentation.view.activity.NotificationActivity_GeneratedInjector;
import com.elrilin.lips.presentation.view.activity.NotificationReceiveActivity_GeneratedInjector;
import com.elrilin.lips.presentation.view.activity.NotificationSettingActivity_GeneratedInjector;
import com.elrilin.lips.presentation.view.activity.PersonalizedPostsActivity_GeneratedInjector;
import com.elrilin.lips.presentation.view.activity.PostsActivity_GeneratedInjector;
import com.elrilin.lips.presentation.view.activity.ProductRankingActivity_GeneratedInjector;
import com.elrilin.lips.presentation.view.activity.RegistrationActivity_GeneratedInjector;
import com.elrilin.lips.presentation.view.activity.ReviewGroupActivity_GeneratedInjector;
import com.elrilin.lips.presentation.view.activity.SearchActivity_GeneratedInjector;
import com.elrilin.lips.presentation.view.activity.SplashActivity_GeneratedInjector;
import com.elrilin.lips.presentation.view.activity.UserCreateActivity_GeneratedInjector;
import com.elrilin.lips.presentation.view.activity.UserRankingActivity_GeneratedInjector;
import com.elrilin.lips.presentation.view.activity.UsersActivity_GeneratedInjector;
import com.elrilin.lips.presentation.view.activity.WebViewActivity_GeneratedInjector;
import com.elrilin.lips.presentation.view.deeplink.DeepLinkingActivity_GeneratedInjector;
import com.elrilin.lips.presentation.view.dialog.CommentsBottomSheetFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.dialog.ProductCreateDialogFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.dialog.SelectBrandDialogFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.dialog.SelectClipFolderBottomSheetFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.dialog.messagedialog.MessageDialogFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.fragment.AnnouncementsFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.fragment.ArticlesFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.fragment.CommerceSelectionFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.fragment.HashtagCampaignListFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.fragment.MoviePostFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.fragment.MoviePostHostFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.fragment.NotificationListFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.fragment.NotificationsPagerFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.fragment.PersonalizedPostsFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.fragment.PostsBaseFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.fragment.PostsFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.fragment.ProductDetailFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.fragment.ProductsFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.fragment.RelatedProductsFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.fragment.SearchResults01ContainerFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.fragment.SearchResults23ContainerFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.fragment.SelectPostTemplateDialogFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.fragment.UserRankingsFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.fragment.UsersFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.fragment.onboarding.OnboardingAgeFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.fragment.onboarding.OnboardingButtonsFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.fragment.onboarding.OnboardingSkinColorFragment_GeneratedInjector;
import com.elrilin.lips.presentation.view.item.post.RatingItemListBottomSheetFragment_GeneratedInjector;
import com.elrilin.lips.presentation.webview.LipsWebViewFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Declares no fields or methods of its own; it only groups the nested modules and components, so
 * all wiring lives in those nested types. The textual order of nesting here decides nothing. Which
 * component is parent of which comes solely from which component lists which builder module in its
 * modules array. Moving a builder module to another component's list therefore re-parents that
 * child and changes which bindings it can see.
 */
public final class LipsApp_HiltComponents {

  /**
   * A component that installs this module gains ServiceC as its child. SingletonC is the one that
   * lists it, so each service gets a component whose parent is the application graph.
   * DisableInstallInCheck exempts the module from Hilt's rule that every module carry an InstallIn
   * annotation, because this module is attached by being named explicitly in a modules array
   * instead.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    /**
     * Makes ServiceC.Builder available under the ServiceComponentBuilder type, which is the type
     * the service component manager requests through the ServiceComponentBuilderEntryPoint that
     * SingletonC implements. A Binds method has no body; Dagger substitutes the argument type
     * wherever the return type is asked for. Without this binding, that request would be reported
     * as a missing binding when the graph is checked at build time.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed only by SingletonC, which makes ActivityRetainedC a direct child of the root.
   * ActivityRetainedC in turn parents both ActivityC and ViewModelC. As a result, singleton
   * bindings are reachable from every activity, fragment, view and view model in the app, while
   * anything installed in ActivityRetainedC stays invisible to services.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds ActivityRetainedC.Builder to ActivityRetainedComponentBuilder. SingletonC exposes this
     * binding through the ActivityRetainedComponentBuilderEntryPoint it implements. The
     * retained-component manager uses it to build one retained component per activity, and that
     * component outlives configuration changes, unlike the ActivityC beneath it.
     * ActivityRetainedScoped bindings are therefore kept across a rotation while activity-scoped
     * ones are rebuilt.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, so every ActivityC sits under a retained component. An ActivityC
   * can therefore inject the retained component's bindings, such as the SavedStateHandle and
   * lifecycle support modules listed there, as well as everything from SingletonC.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    /**
     * Binds ActivityC.Builder to ActivityComponentBuilder. ActivityRetainedC implements
     * ActivityComponentBuilderEntryPoint, which is how the activity component manager reaches this
     * builder, seeds it with the activity and builds a fresh ActivityC for each activity instance.
     * A recreated activity gets a new ActivityC under the same retained parent.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also listed by ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child. A view model can therefore inject only what ActivityRetainedC and SingletonC
   * provide. No Activity, Fragment or View binding is reachable from it, so a view model cannot
   * receive an object tied to an activity instance that may be destroyed while the view model
   * lives on.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelC.Builder to ViewModelComponentBuilder. Because ActivityC and FragmentC are
     * descendants of ActivityRetainedC, both can hand this builder to the Hilt view-model factory
     * through their entry points. The factory then builds one ViewModelC for each view model it
     * creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed by ActivityC, so ViewC serves views whose context is the activity itself. Views built
   * with a fragment's context use ViewWithFragmentC instead, which sits one level deeper and can
   * also see fragment bindings.
   */
  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    /**
     * Binds ViewC.Builder to ViewComponentBuilder. That type is what ViewComponentManager obtains
     * through the ViewComponentBuilderEntryPoint that ActivityC implements, so a view component
     * can only be made once its activity's component exists.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed by ActivityC, so each FragmentC is nested in the component of its host activity. A
   * fragment can therefore inject activity-scoped bindings, including anything ActivityModule or
   * PermissionObserverModule contribute. It shares those instances with its host activity and with
   * the other fragments of that activity.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    /**
     * Binds FragmentC.Builder to FragmentComponentBuilder. The fragment component manager finds
     * this builder through the FragmentComponentBuilderEntryPoint on ActivityC, so a fragment's
     * component can only be built after its activity's component has been created.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed only by FragmentC, which places ViewWithFragmentC under a fragment. Views made with the
   * fragment's context can then inject fragment-scoped and activity-scoped bindings as well as
   * everything above them.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentC.Builder to ViewWithFragmentComponentBuilder. FragmentC exposes this
     * type through the ViewWithFragmentComponentBuilderEntryPoint it implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * The root graph, held once for the application under the Singleton scope; every binding from
   * these modules is visible to all descendants. Two modules named ClientModule and two named
   * RepositoryModule come from different packages and are both installed, so a type bound by both
   * is reported as a duplicate binding at build time. ApplicationContextModule supplies the
   * Application and its context. HiltWrapper_WorkerFactoryModule builds the worker factory from
   * entries such as GetMeWorker_HiltModule. LipsApp_GeneratedInjector lets this graph inject the
   * application, and the entry-point interfaces let unmanaged code and the component managers read
   * bindings from it.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          com.elrilin.lips.core.data.di.ClientModule.class,
          com.elrilin.lips.core.data.di.NetworkModule.class,
          com.elrilin.lips.core.data.di.RepositoryModule.class,
          com.elrilin.lips.core.data.di.UserRelationRepositoryModule.class,
          com.elrilin.lips.core.domain.di.HiltWrapper_DomainModule.class,
          com.elrilin.lips.data.analytics.AnalyticsModule.class,
          com.elrilin.lips.data.di.ApiModule.class,
          com.elrilin.lips.data.di.ClientModule.class,
          com.elrilin.lips.data.di.CoroutineDispatchersModule.class,
          com.elrilin.lips.data.di.LibraryModule.class,
          com.elrilin.lips.data.di.LocalStorageModule.class,
          com.elrilin.lips.data.di.RepositoryModule.class,
          com.elrilin.lips.data.di.ServiceModule.class,
          com.elrilin.lips.data.store.StoreModule.class,
          com.elrilin.lips.data.worker.GetMeWorker_HiltModule.class,
          com.elrilin.lips.di.AppBindingModule.class,
          com.elrilin.lips.domain.di.AdUseCaseModule.class,
          com.elrilin.lips.domain.di.DomainModule.class,
          com.elrilin.lips.domain.di.EventPublisherModule.class,
          com.elrilin.lips.domain.di.ScenarioModule.class,
          com.elrilin.lips.domain.di.UseCaseObjectModule.class,
          com.elrilin.lips.feature.barcode.di.BarcodeBindingModule.class,
          com.elrilin.lips.feature.barcode.di.BarcodeModule.class,
          com.elrilin.lips.feature.trend.di.HiltWrapper_TrendBindingModule.class,
          com.elrilin.lips.navigation.di.NavigationBindingModule.class,
          com.elrilin.lips.presentation.di.FeatureFlagModule.class,
          com.elrilin.lips.presentation.di.FirebaseModule.class,
          com.elrilin.lips.presentation.di.FragmentModule.class,
          com.elrilin.lips.presentation.di.PresentationModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements LipsApp_GeneratedInjector,
      ClientEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of SingletonC and parent of nothing, with no modules of its own. Everything a service
   * injects therefore comes from the singleton graph, plus whatever is marked ServiceScoped, which
   * gets one instance per ServiceC. Nothing installed in the activity-retained branch is visible
   * here.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Dagger implements this builder from the methods ServiceComponentBuilder declares, which take
     * the service instance before build. That makes the Service itself injectable inside the
     * component. ServiceCBuilderModule binds this builder so the service manager can request it by
     * its interface type.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Each KeyModule adds one view-model class to the key set that the Hilt view-model factory
   * checks before building a view model. The matching BindsModule entries sit in ViewModelC, and
   * the two lists name the same view models in the same order. Adding or removing an entry in one
   * list without its partner leaves the factory unable to create that view model.
   * home.HomePagerViewModel and home2024.HomePagerViewModel share a simple name but live in
   * different packages, so each has its own key. The lifecycle and SavedStateHandle modules are
   * installed here so that bindings survive activity recreation.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          com.elrilin.lips.feature.barcode.presentation.BarcodeScannerViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.analysis.AnalysisListBottomSheetViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.announcement.AnnouncementViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.article.ArticleViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.bookmarkfolder.detail.BookmarkFolderDetailViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.bookmarkfolder.list.FolderListViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.bookmarkfolder.registeritem.RegisterItemToFolderViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.bookmarkfolder.registerpost.RegisterPostToFolderViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.bookmarkfolder.registerproduct.RegisterProductToFolderViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.bookmarkfolder.selectproduct.SimpleSelectProductPatternViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.brand.BrandsViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.brand.register.BrandRegisterViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.clipfolder.create.ClipFolderCreateViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.clipfolder.detail.ClipFolderSelectViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.clipfolder.select.product.SelectProductClipFolderViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.clipfolder.select.productpattern.SelectProductPatternViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.comparefoundation.CompareFoundationViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.deactivation.DeactivationViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.discovery.DiscoveryViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.favorite_category.FavoriteCategoryViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.home.HomePagerViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.home2024.HomePagerViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.home2024.popular.PopularViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.home2024.trend.TrendViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.initial.InitialViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.instagram.media.InstagramMediaViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.media.bucket.MediaBucketsViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.media.picker.MediaPickerViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.onboarding.OnboardingViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.onboarding.affinity_category.OnboardingAffinityCategoryViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.onboarding.brands.OnboardingBrandsViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.onboarding.interest.OnboardingInterestViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.onboarding.user.OnboardingSuggestUsersViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.post.create.PostCreateViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.post.create.rate.compose.ProductRateComposeViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.post.create.rate.compose.ProductRatePatternsViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.post.create.rate.compose.SelectProductChannelBottomSheetViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.post.create.rate.select.SelectProductViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.post.create.rate.select.productpattern.SelectProductPatternForPostCreateViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.post.create.scedule.SelectScheduleViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.post.show.PostViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.posts.PostsViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.product.ProductViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.product.element.ProductElementDetailBottomSheetViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.product.element.ProductElementSummaryViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.ranking2024.ProductRankingFragmentViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.ranking2024.categoryranking.CategoryRankingViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.ranking2024.filter.AllFilterViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.ranking2024.filter.SelectFilterViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.ranking2024.filter.registerprofile.RegisterUserFeatureViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.ranking2024.selectcategory.SelectCategoryViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.ranking2024.tabtop.ProductRankingTabTopViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.search.filter.SearchFilterBottomSheetViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.search.filter.gender.GenderSelectViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.search.post.SearchPostViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.search.recommend.SearchRecommendViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.search.saved.SavedSearchViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.search.setting.sort.SelectSortConditionBottomSheetViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.search.suggestion.SearchSuggestionViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.setting.EmailChangeViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.setting.SettingViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.unlinkuserauth.UnlinkUserAuthViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.user.detail.SortClipFoldersViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.user.detail.UserViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.user.edit.UserEditViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.user.edit.occupation.registration.OccupationRegistrationViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.user.edit.occupation.selection.OccupationSelectionViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.user.edit.occupation.selectyear.SelectYearsOfExperienceViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.user.movie.UserGridMovieViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.user.postlist.UserGridPostViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.view.deeplink.DeepLinkingViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.view.dialog.ProductCreateViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.viewmodel.AnnouncementsViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.viewmodel.BannersAndPostsViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.viewmodel.BrandViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.viewmodel.CommentsViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.viewmodel.CommerceSelectionViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.viewmodel.LoginViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.viewmodel.MainViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.viewmodel.NotificationSettingViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.viewmodel.PostListItemsViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.viewmodel.PostsBaseViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.viewmodel.RegistrationViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.viewmodel.SearchViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.viewmodel.SelectPostTemplateViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.viewmodel.SplashViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.viewmodel.TabsViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.viewmodel.UserRelationViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.viewmodel.UsersUseCaseViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.viewmodel.WebViewActivityViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.viewmodel.WebViewViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.viewmodel.banner.BannersUseCaseViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.viewmodel.commerce.BundledPurchaseListViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.viewmodel.moviepost.MoviePostFragmentViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.viewmodel.moviepost.MoviePostViewModel_HiltModules.KeyModule.class,
          com.elrilin.lips.presentation.viewmodel.product.ReviewGroupDetailViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder from the methods ActivityRetainedComponentBuilder declares.
    // ActivityRetainedCBuilderModule binds it, and SingletonC exposes it through an entry point.
    // ActivityRetainedC implements ActivityRetainedLifecycleEntryPoint so the manager can reach
    // the retained lifecycle and signal when the retained component is cleared.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One ActivityC per activity instance. ActivityScoped bindings are shared by that activity, its
   * fragments and its views, and are rebuilt when the activity is recreated. Each injector
   * interface adds a members-injection method for one activity class, so an activity whose
   * interface is absent here cannot be field-injected from this graph. The
   * DefaultViewModelFactories and HiltViewModelFactory entry points let the activity's default
   * view-model factory reach the key set and the ViewModelC builder held in ActivityRetainedC. The
   * Fragment and View builder entry points let the managers create the components beneath it.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          com.elrilin.lips.presentation.di.ActivityModule.class,
          com.elrilin.lips.presentation.di.PermissionObserverModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements BarcodeScannerActivity_GeneratedInjector,
      AnnouncementActivity_GeneratedInjector,
      ArticleActivity_GeneratedInjector,
      ArticlesActivity_GeneratedInjector,
      FolderCreateActivity_GeneratedInjector,
      BookmarkFolderDetailActivity_GeneratedInjector,
      RegisterItemToFolderActivity_GeneratedInjector,
      RegisterPostToFolderActivity_GeneratedInjector,
      RegisterProductToFolderActivity_GeneratedInjector,
      SimpleSelectProductPatternActivity_GeneratedInjector,
      BrandSelectActivity_GeneratedInjector,
      BrandRegisterActivity_GeneratedInjector,
      CategorySelectActivity_GeneratedInjector,
      LibraryActivity_GeneratedInjector,
      SelectProductPatternActivity_GeneratedInjector,
      CompareFoundationActivity_GeneratedInjector,
      DeactivationActivity_GeneratedInjector,
      PostEventActivity_GeneratedInjector,
      InitialActivity_GeneratedInjector,
      InstagramMediaActivity_GeneratedInjector,
      MediaBucketsActivity_GeneratedInjector,
      MediaPickerActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      PostCreateActivity_GeneratedInjector,
      ProductRateActivity_GeneratedInjector,
      SelectProductActivity_GeneratedInjector,
      SelectProductPatternForPostCreateActivity_GeneratedInjector,
      PostActivity_GeneratedInjector,
      ProductActivity_GeneratedInjector,
      AgeTypesSelectActivity_GeneratedInjector,
      HairTypesSelectActivity_GeneratedInjector,
      PersonalColorSelectActivity_GeneratedInjector,
      PriceRangeSelectActivity_GeneratedInjector,
      ProductRateSelectActivity_GeneratedInjector,
      SkinTypesSelectActivity_GeneratedInjector,
      GenderSelectActivity_GeneratedInjector,
      SearchRecommendActivity_GeneratedInjector,
      SavedSearchActivity_GeneratedInjector,
      SearchSuggestionActivity_GeneratedInjector,
      EmailChangeActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      UnlinkUserAuthActivity_GeneratedInjector,
      UserActivity_GeneratedInjector,
      UserEditActivity_GeneratedInjector,
      AnnouncementsActivity_GeneratedInjector,
      BrandActivity_GeneratedInjector,
      BrandSearchActivity_GeneratedInjector,
      BundledPurchaseListActivity_GeneratedInjector,
      CommerceSelectionActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MoviePostActivity_GeneratedInjector,
      NotificationActivity_GeneratedInjector,
      NotificationReceiveActivity_GeneratedInjector,
      NotificationSettingActivity_GeneratedInjector,
      PersonalizedPostsActivity_GeneratedInjector,
      PostsActivity_GeneratedInjector,
      ProductRankingActivity_GeneratedInjector,
      RegistrationActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      UserCreateActivity_GeneratedInjector,
      UserRankingActivity_GeneratedInjector,
      UsersActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      DeepLinkingActivity_GeneratedInjector,
      ReviewGroupActivity_GeneratedInjector,
      ProductElementSummaryActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentBuilder takes the activity instance before build. Every binding inside this
    // component that needs the current Activity, such as those from HiltWrapper_ActivityModule,
    // therefore resolves to the activity this component was made for, not to some other instance.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Each BindsModule puts one view model's provider into a map keyed by its class.
   * HiltViewModelFactory looks up the requested class in this map, after consulting the key set
   * from ActivityRetainedC to decide whether the request is for a Hilt view model at all. Since
   * this component is rebuilt for each view model, a provider here always runs against the
   * SavedStateHandle of the view model being created. ViewModelScoped bindings are shared only
   * among that one view model's dependencies.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          com.elrilin.lips.feature.barcode.presentation.BarcodeScannerViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.analysis.AnalysisListBottomSheetViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.announcement.AnnouncementViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.article.ArticleViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.bookmarkfolder.detail.BookmarkFolderDetailViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.bookmarkfolder.list.FolderListViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.bookmarkfolder.registeritem.RegisterItemToFolderViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.bookmarkfolder.registerpost.RegisterPostToFolderViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.bookmarkfolder.registerproduct.RegisterProductToFolderViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.bookmarkfolder.selectproduct.SimpleSelectProductPatternViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.brand.BrandsViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.brand.register.BrandRegisterViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.clipfolder.create.ClipFolderCreateViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.clipfolder.detail.ClipFolderSelectViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.clipfolder.select.product.SelectProductClipFolderViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.clipfolder.select.productpattern.SelectProductPatternViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.comparefoundation.CompareFoundationViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.deactivation.DeactivationViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.discovery.DiscoveryViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.favorite_category.FavoriteCategoryViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.home.HomePagerViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.home2024.HomePagerViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.home2024.popular.PopularViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.home2024.trend.TrendViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.initial.InitialViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.instagram.media.InstagramMediaViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.media.bucket.MediaBucketsViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.media.picker.MediaPickerViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.onboarding.OnboardingViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.onboarding.affinity_category.OnboardingAffinityCategoryViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.onboarding.brands.OnboardingBrandsViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.onboarding.interest.OnboardingInterestViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.onboarding.user.OnboardingSuggestUsersViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.post.create.PostCreateViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.post.create.rate.compose.ProductRateComposeViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.post.create.rate.compose.ProductRatePatternsViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.post.create.rate.compose.SelectProductChannelBottomSheetViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.post.create.rate.select.SelectProductViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.post.create.rate.select.productpattern.SelectProductPatternForPostCreateViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.post.create.scedule.SelectScheduleViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.post.show.PostViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.posts.PostsViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.product.ProductViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.product.element.ProductElementDetailBottomSheetViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.product.element.ProductElementSummaryViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.ranking2024.ProductRankingFragmentViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.ranking2024.categoryranking.CategoryRankingViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.ranking2024.filter.AllFilterViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.ranking2024.filter.SelectFilterViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.ranking2024.filter.registerprofile.RegisterUserFeatureViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.ranking2024.selectcategory.SelectCategoryViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.ranking2024.tabtop.ProductRankingTabTopViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.search.filter.SearchFilterBottomSheetViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.search.filter.gender.GenderSelectViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.search.post.SearchPostViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.search.recommend.SearchRecommendViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.search.saved.SavedSearchViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.search.setting.sort.SelectSortConditionBottomSheetViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.search.suggestion.SearchSuggestionViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.setting.EmailChangeViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.setting.SettingViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.unlinkuserauth.UnlinkUserAuthViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.user.detail.SortClipFoldersViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.user.detail.UserViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.user.edit.UserEditViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.user.edit.occupation.registration.OccupationRegistrationViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.user.edit.occupation.selection.OccupationSelectionViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.user.edit.occupation.selectyear.SelectYearsOfExperienceViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.user.movie.UserGridMovieViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.user.postlist.UserGridPostViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.view.deeplink.DeepLinkingViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.view.dialog.ProductCreateViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.viewmodel.AnnouncementsViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.viewmodel.BannersAndPostsViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.viewmodel.BrandViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.viewmodel.CommentsViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.viewmodel.CommerceSelectionViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.viewmodel.LoginViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.viewmodel.MainViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.viewmodel.NotificationSettingViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.viewmodel.PostListItemsViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.viewmodel.PostsBaseViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.viewmodel.RegistrationViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.viewmodel.SearchViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.viewmodel.SelectPostTemplateViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.viewmodel.SplashViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.viewmodel.TabsViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.viewmodel.UserRelationViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.viewmodel.UsersUseCaseViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.viewmodel.WebViewActivityViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.viewmodel.WebViewViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.viewmodel.banner.BannersUseCaseViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.viewmodel.commerce.BundledPurchaseListViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.viewmodel.moviepost.MoviePostFragmentViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.viewmodel.moviepost.MoviePostViewModel_HiltModules.BindsModule.class,
          com.elrilin.lips.presentation.viewmodel.product.ReviewGroupDetailViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The Hilt view-model factory seeds this builder with the SavedStateHandle and the lifecycle
    // of the single view model being created, then builds it. Because a new ViewModelC is made for
    // each view model, two view models never share a ViewModelScoped instance, even when they
    // belong to the same activity.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Built for a view whose context is the activity, and ViewScoped instances last for that one
   * view. It adds no modules, so everything it injects comes from ActivityC, ActivityRetainedC or
   * SingletonC. Fragment-scoped bindings are out of reach here, because FragmentC is a sibling of
   * this component, not an ancestor.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * ViewComponentBuilder takes the view instance before build, which makes the View itself
     * available for injection inside this component. ViewCBuilderModule binds the builder under
     * that interface type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One FragmentC per fragment instance, nested in its activity's ActivityC, so fragment code can
   * inject fragment-, activity-, retained- and singleton-level bindings. Each injector interface,
   * including those for bottom sheets and dialog fragments, adds members-injection for one
   * fragment class. FragmentEntryPoint supplies the fragment's default view-model factory. Because
   * ViewModelC's builder is bound in ActivityRetainedC, fragments reach the same view-model keys
   * and builder as their host activity.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements AnalysisListBottomSheetFragment_GeneratedInjector,
      ArticleFragment_GeneratedInjector,
      FolderListFragment_GeneratedInjector,
      BrandsFragment_GeneratedInjector,
      LibraryFragment_GeneratedInjector,
      SelectProductClipFolderBottomSheetFragment_GeneratedInjector,
      DiscoveryFragment_GeneratedInjector,
      FavoriteCategoryFragment_GeneratedInjector,
      MovieAndUserPagerFragment_GeneratedInjector,
      HomePagerFragment_GeneratedInjector,
      FollowingHomeTabPostsFragment_GeneratedInjector,
      HomeTabPostListItemsFragment_GeneratedInjector,
      HomeTabPostsFragment_GeneratedInjector,
      PopularFragment_GeneratedInjector,
      TrendFragment_GeneratedInjector,
      OnboardingAffinityCategoryFragment_GeneratedInjector,
      OnboardingAgeTypeFragment_GeneratedInjector,
      OnboardingBrandsFragment_GeneratedInjector,
      OnboardingRedesignBrandsFragment_GeneratedInjector,
      OnboardingGenderFragment_GeneratedInjector,
      OnboardingInterestFragment_GeneratedInjector,
      OnboardingNicknameAndIconFragment_GeneratedInjector,
      OnboardingSuggestUsersFragment_GeneratedInjector,
      SelectProductChannelBottomSheetFragment_GeneratedInjector,
      SelectProductDialogFragment_GeneratedInjector,
      SelectScheduleBottomSheetFragment_GeneratedInjector,
      ProductElementDetailBottomSheetFragment_GeneratedInjector,
      ProductRankingFragment_GeneratedInjector,
      AllFilterFragment_GeneratedInjector,
      SelectFilterFragment_GeneratedInjector,
      RegisterUserFeatureFragment_GeneratedInjector,
      SearchFilterBottomSheetFragment_GeneratedInjector,
      SearchPostFragment_GeneratedInjector,
      SelectSortConditionBottomSheetFragment_GeneratedInjector,
      SortClipFoldersBottomSheetDialogFragment_GeneratedInjector,
      UserFragment_GeneratedInjector,
      UserEditFragment_GeneratedInjector,
      OccupationRegistrationFragment_GeneratedInjector,
      UserGridMovieFragment_GeneratedInjector,
      UserGridPostFragment_GeneratedInjector,
      CommentsBottomSheetFragment_GeneratedInjector,
      ProductCreateDialogFragment_GeneratedInjector,
      SelectBrandDialogFragment_GeneratedInjector,
      SelectClipFolderBottomSheetFragment_GeneratedInjector,
      MessageDialogFragment_GeneratedInjector,
      AnnouncementsFragment_GeneratedInjector,
      ArticlesFragment_GeneratedInjector,
      CommerceSelectionFragment_GeneratedInjector,
      HashtagCampaignListFragment_GeneratedInjector,
      MoviePostFragment_GeneratedInjector,
      MoviePostHostFragment_GeneratedInjector,
      NotificationListFragment_GeneratedInjector,
      NotificationsPagerFragment_GeneratedInjector,
      PersonalizedPostsFragment_GeneratedInjector,
      PostsBaseFragment_GeneratedInjector,
      PostsFragment_GeneratedInjector,
      ProductDetailFragment_GeneratedInjector,
      ProductsFragment_GeneratedInjector,
      RelatedProductsFragment_GeneratedInjector,
      SearchResults01ContainerFragment_GeneratedInjector,
      SearchResults23ContainerFragment_GeneratedInjector,
      SelectPostTemplateDialogFragment_GeneratedInjector,
      UserRankingsFragment_GeneratedInjector,
      UsersFragment_GeneratedInjector,
      OnboardingAgeFragment_GeneratedInjector,
      OnboardingButtonsFragment_GeneratedInjector,
      OnboardingSkinColorFragment_GeneratedInjector,
      RatingItemListBottomSheetFragment_GeneratedInjector,
      LipsWebViewFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentBuilder takes the fragment before build. That Fragment is then bound for
    // everything created inside this component, and this FragmentC becomes the parent for its
    // ViewWithFragmentC children.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has the same ViewScoped lifetime as ViewC but is parented by FragmentC instead of ActivityC. A
   * view built here can inject fragment-scoped bindings, which a view in ViewC cannot. It lists no
   * modules of its own.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentComponentBuilder takes the view before build. FragmentC exposes this builder
     * through ViewWithFragmentComponentBuilderEntryPoint, so it can only be reached once the
     * owning fragment's component exists.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
