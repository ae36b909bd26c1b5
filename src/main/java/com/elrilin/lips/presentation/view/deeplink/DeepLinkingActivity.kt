package com.elrilin.lips.presentation.view.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.elrilin.lips.core.navigation.app.IntentFactory
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.deeplink.LinkType
import com.elrilin.lips.domain.model.deeplink.linkType
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.view.core.RedirectableView
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.util.FirebasePerformanceTracer
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class DeepLinkingActivity : Hilt_DeepLinkingActivity(), RedirectableView, ScreenTrackableView {

    private val logName = DeepLinkingActivity::class.java.simpleName
    override val disposables = CompositeDisposable()

    @Inject
    lateinit var appIntentFactory: IntentFactory

    private val viewModel: DeepLinkingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // intent.data may be null; Kotlin's toString on a null receiver then logs the text "null".
        sendScreenLog(text = intent.data.toString())

        // Every branch of handleIntent reports its result through nextPage, so navigation happens
        // here.
        viewModel.nextPage.observe(this) {
            handlePage(it)
        }
        handleIntent(intent)
    }

    private fun handlePage(linkViewModel: DeepLinkingViewModel.NextPage) { when (linkViewModel) {
        DeepLinkingViewModel.NextPage.UnKnown -> {
            handleUnknownRedirect()
        }
        is DeepLinkingViewModel.NextPage.ViaDeepLink -> {
            val uri = linkViewModel.nextUri
            // A null nextUri is neither tracked nor navigated.
            if (uri != null) {
                trackDeepLink(uri)
                handleDynamicLink(uri)
            }
        }
        is DeepLinkingViewModel.NextPage.ViaIntent -> {
            val uri = linkViewModel.nextUri
            if (uri != null) {
                trackDeepLink(uri)
                // This reads the activity's intent property, which onNewIntent does not replace.
                val oneLink = intent.getBooleanExtra("from_one_link", false)
                handleIntentUri(uri, oneLink)
            }
        }
    } }

    private fun trackDeepLink(uri: Uri) {
        LIPSAnalyticsService.logEvent(LogEventType.APPLICATION_USERACTIVITY, value = uri.toString())
    }

    override fun onDestroy() {
        // The launch trace ends when this activity is destroyed.
        FirebasePerformanceTracer.stopTrace(FirebasePerformanceTracer.TraceKey.Launch)
        super.onDestroy()
    }

    override fun getLogName(): String {
        return logName
    }

    override val hostActivity: Activity get() {
        return this
    }

    override val intentFactory: IntentFactory get() {
        return appIntentFactory
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onStop() {
        // Subscriptions are dropped on every stop, not only on destroy.
        clearDisposables()
        super.onStop()
    }

    private fun handleIntent(intent: Intent?) {
        // A null intent or an Unknown type posts nothing, so no page follows.
        when (val type = intent?.linkType()) {
            LinkType.DynamicLink -> {
                viewModel.resolveIntent(intent)
            }
            LinkType.OneLink -> {
                viewModel.observeDeepLinks()
            }
            is LinkType.Intent -> {
                viewModel.postIntentUri(type.uri)
            }
            LinkType.Unknown, null -> {
            }
        }
    }

    companion object {
        fun start(context: Context, uri: Uri, fromOneLink: Boolean = false) {
            val intent = Intent(context, DeepLinkingActivity::class.java)
                .putExtra("from_one_link", fromOneLink)
            intent.data = uri
            // NEW_TASK lets a non-Activity context, such as an application context, start this
            // activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }
}
