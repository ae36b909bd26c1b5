/*
 * Application entry point that, once Hilt has injected its fields, sets up analytics, messaging,
 * ads, storage, feature-flag workers and an RxJava error handler, and times these stages with
 * FirebasePerformanceTracer. It also receives every activity's lifecycle events. Creation and
 * start go to ScreenTransitionService, resume goes to the injected view model, and start/stop
 * counters detect when the app moves to the background. WorkManager gets a Hilt worker factory,
 * and CameraX gets a back-camera-only configuration.
 */
package com.elrilin.lips

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraXConfig
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkManager
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.jakewharton.threetenabp.AndroidThreeTen
import com.elrilin.lips.core.data.di.getClient
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.database.LipsDatabase
import com.elrilin.lips.data.gateway.log.LIPSLogGatewayImpl
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.usecase.DeviceTokenRegistrationUseCaseData
import com.elrilin.lips.domain.usecase.DeviceTokenRegistrationUseCaseWrapper
import com.elrilin.lips.old.service.BrazeService
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.old.service.OnboardingService
import com.elrilin.lips.old.service.RemoteConfigService
import com.elrilin.lips.old.service.ScreenTransitionService
import com.elrilin.lips.presentation.initial.InitialActivity
import com.elrilin.lips.presentation.onboarding.OnboardingActivity
import com.elrilin.lips.presentation.view.activity.SplashActivity
import com.elrilin.lips.presentation.view.core.viewableImpression.ImpressionMeasureStore
import com.elrilin.lips.presentation.view.deeplink.DeepLinkingActivity
import com.elrilin.lips.util.FirebasePerformanceTracer
import com.elrilin.lips.util.ImageUtils
import com.elrilin.lips.util.PrefUtils
import com.elrilin.lips.util.ReportTree
import com.elrilin.lips.util.featureflag.removal.worker.FeatureFlagCacheRemovalManager
import com.elrilin.lips.util.featureflag.removal.worker.FeatureFlagCacheUpdateManager
import com.elrilin.lips.util.featureflag.store.FeatureFlagPreferences
import com.elrilin.lips.util.log.ActivityLifecycleEventNotifier
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltAndroidApp
open class LipsApp : Hilt_LipsApp(), Application.ActivityLifecycleCallbacks,
                       Configuration.Provider, CameraXConfig.Provider {
	
	/**
	 * The counters are shared by all activities and are never reset, so only the gap between them
	 * matters.
	 */
	companion object {
		private var appContext: Context? = null
		private var startedCount = 0
		private var stoppedCount = 0
	}
	
	private val lifecycleEventNotifier = ActivityLifecycleEventNotifier()
	
	@Inject
	lateinit var viewModel: LipsAppViewModel
	
	@Inject
	lateinit var workerFactory: HiltWorkerFactory
	
	@Inject
	lateinit var gson: Gson
	
	@Inject
	lateinit var brazeService: BrazeService
	
	@Inject
	lateinit var remoteConfigService: RemoteConfigService
	
	/**
	 * WorkManager reads this getter, so the injected HiltWorkerFactory creates its workers;
	 * reading it before injection would throw on the lateinit field.
	 */
	override val workManagerConfiguration: Configuration
		get() = Configuration.Builder()
			.setWorkerFactory(this.workerFactory)
			.build()
	
	/**
	 * Limits CameraX to the default back camera and hides its logs below ERROR.
	 */
	override fun getCameraXConfig(): CameraXConfig =
		CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig()).setMinimumLoggingLevel(Log.ERROR)
			.setAvailableCamerasLimiter(CameraSelector.DEFAULT_BACK_CAMERA).build()
	
	/**
	 * 모든 액티비티가 실행되는 시점에서 생애주기 이벤트를 받음.
	 */
	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
		ImpressionMeasureStore.newSession()
		ScreenTransitionService.onActivityCreated(activity)
	}
	
	override fun onActivityStarted(activity: Activity) {
		++startedCount
		ScreenTransitionService.onActivityStarted(activity)
	}
	
	override fun onActivityResumed(activity: Activity) {
		viewModel.onActivated(activity)
	}
	
	override fun onActivityPaused(activity: Activity) {
		lifecycleEventNotifier.onPaused(activity)
	}
	
	override fun onActivityStopped(activity: Activity) {
		++stoppedCount
		// The app is in the background when every started activity has stopped. For example, A
		// starts (1) and A stops (1): 1<=1, so the branch runs. On return, A starts (2), B starts
		// (3) and A stops (2): 3<=2, so it does not run.
		if (startedCount <= stoppedCount) {
			LIPSAnalyticsService.logEvent(LogEventType.APP_EVENT_BACKGROUND)
			LIPSAnalyticsService.flush()
			
			FirebasePerformanceTracer.onBackground()
			lifecycleEventNotifier.onBackground(activity)
		}
	}
	
	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
	
	override fun onActivityDestroyed(activity: Activity) {}
	
	override fun onCreate() {
		// These traces start before super.onCreate, so the timing includes Hilt injection;
		// ApplicationStart stops near the end of this method, while Launch is not stopped here.
		FirebasePerformanceTracer.start(FirebasePerformanceTracer.TraceKey.Launch)
		FirebasePerformanceTracer.start(FirebasePerformanceTracer.TraceKey.ApplicationStart)
		super.onCreate()
		// Injected fields such as remoteConfigService, brazeService and gson can only be used from
		// here on, because the Hilt base class injects them in super.onCreate.
		appContext = applicationContext
		
		AppContextHolder.setContext(applicationContext)
		
		//앱 시작 시점에 RemoteConfig 확인
		remoteConfigService.fetch()
		
		brazeService.start(this)
		
		// Ads initialization is launched on the IO dispatcher, off the main thread, and its
		// callback goes to onMobileAdsInitialized.
		CoroutineScope(Dispatchers.IO).launch {
			MobileAds.initialize(this@LipsApp) { status ->
				onMobileAdsInitialized(status)
			}
		}
		val context = this
		viewModel.observerDeepLink()
		FirebasePerformanceTracer.start(FirebasePerformanceTracer.TraceKey.AndroidLibs)
		AndroidThreeTen.init(this)
		PrefUtils.initialize(this)
		Client.initialize(getClient(), gson)
		OnboardingService.initOnboardingTime()
		ToastUtils.setContextProvider { context }
		ImageUtils.initialize(this)
		
		// Analytics is set up before the activity callbacks are registered below, so the
		// background logging in onActivityStopped finds it ready.
		LIPSAnalyticsService.initialize(this, LIPSLogGatewayImpl(), brazeService = brazeService)
		// Every Timber call, including those from handleRxError, reaches this tree.
		Timber.plant(ReportTree())
		LipsDatabase.initialize(this)
		
		
		this.registerActivityLifecycleCallbacks(this)
		FirebasePerformanceTracer.stop(FirebasePerformanceTracer.TraceKey.AndroidLibs)
		val finalContext = this
		FirebasePerformanceTracer.start(
			// 메세징 서비스
			FirebasePerformanceTracer.TraceKey.FirebaseInstanceToken
		)
		// The token arrives asynchronously; handleFirebaseToken runs when the task completes,
		// whether it succeeded or not.
		FirebaseMessaging.getInstance()
			.token
			.addOnCompleteListener { task: Task<String?> ->
				this.handleFirebaseToken(
					finalContext,
					task
				)
			}
		FirebasePerformanceTracer.stop(FirebasePerformanceTracer.TraceKey.FirebaseInstanceToken)
		FirebasePerformanceTracer.start(FirebasePerformanceTracer.TraceKey.FeatureFlag)
		FeatureFlagPreferences.initialize(this)
		FirebasePerformanceTracer.stop(FirebasePerformanceTracer.TraceKey.FeatureFlag)
		FirebasePerformanceTracer.start(FirebasePerformanceTracer.TraceKey.AndroidLibs2)
		// The removal request is chained as a dependent, so it runs only after the cache update
		// request succeeds.
		WorkManager.getInstance(this).beginWith(FeatureFlagCacheUpdateManager.createWorkRequest())
			.then(FeatureFlagCacheRemovalManager.createWorkRequest()).enqueue()
		// Without this handler, RxJava passes errors it cannot deliver to the thread's uncaught
		// exception handler, which ends the process; here they are only logged.
		RxJavaPlugins.setErrorHandler { throwable -> handleRxError(throwable) }
		FirebasePerformanceTracer.stop(FirebasePerformanceTracer.TraceKey.AndroidLibs2)
		FirebasePerformanceTracer.stop(FirebasePerformanceTracer.TraceKey.ApplicationStart)
		
		
		// These activity classes are handed to Braze's lifecycle listener, which is registered
		// after this class's own callbacks.
		val set = HashSet<Class<*>>()
		set.add(SplashActivity::class.java)
		set.add(DeepLinkingActivity::class.java)
		set.add(AdActivity::class.java)
		set.add(InitialActivity::class.java)
		set.add(OnboardingActivity::class.java)
		registerActivityLifecycleCallbacks(
			BrazeActivityLifecycleCallbackListener(
				set
			)
		)
	}
	
	private fun handleFirebaseToken(context: LipsApp, task: Task<String?>) {
		// A failed token request returns here, so neither the use case nor Braze is called.
		if (!task.isSuccessful()) {
			return
		}
		// If a successful task yields null, the !! below throws NullPointerException.
		val registrationToken = task.getResult()
		val deviceTokenRegistrationUseCase =
			DeviceTokenRegistrationUseCaseWrapper
		deviceTokenRegistrationUseCase.execute(
			DeviceTokenRegistrationUseCaseData(
				registrationToken!!,
				context
			)
		)
		Braze.getInstance(context.getApplicationContext())
			.registeredPushToken = registrationToken
	}
	
	private fun onMobileAdsInitialized(status: InitializationStatus) {
	}
	
	private fun handleRxError(throwable: Throwable) {
		// An undeliverable error is logged as a new Exception that keeps only its message, so the
		// recorded stack trace points here rather than to the first error; other throwables are
		// logged unchanged.
		if (throwable is UndeliverableException) {
			Timber.e(Exception("RxJava UndeliverableException: " + throwable.message))
		} else {
			Timber.e(throwable)
		}
	}
}
