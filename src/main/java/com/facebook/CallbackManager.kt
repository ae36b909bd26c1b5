package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

/** Manages callbacks from future activity results. */
interface CallbackManager {
  /**
   * Handles an incoming activity result.
   *
   * @param requestCode The request code
   * @param resultCode The result code
   * @param data The result data
   */
  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

  /** Factory class used to create CallbackManager instances. */
  object Factory {
    @JvmStatic
    fun create(): CallbackManager {
      // Each call builds a new CallbackManagerImpl, so callers that need to share callbacks must
      // keep one instance.
      return CallbackManagerImpl()
    }
  }

  data class ActivityResultParameters(
      private val requestCode: Int,
      private val resultCode: Int,
      private val data: Intent?,
  )
}
