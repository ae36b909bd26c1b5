package com.elrilin.lips.navigation

import com.elrilin.lips.core.navigation.legacy.IntentFactory
import javax.inject.Inject
import com.elrilin.lips.core.navigation.app.IntentFactory as AppIntentFactory

/**
 * Legacy [IntentFactory] のAppImpl。
 *
 * @param appIntentFactory 新規アーキテクチャの [AppIntentFactory]
 */
class IntentFactoryImpl @Inject constructor(
    private val appIntentFactory: AppIntentFactory,
) : IntentFactory {
}
