package com.elrilin.lips.presentation.view.activity

import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.elrilin.lips.data.receiver.VolumeChangedActionReceiver

/**
 * Base of the screens that play full-screen movies. While the screen is started it listens for
 * changes of the media volume, which the movie players read to unmute themselves.
 */
abstract class AbstractMovieHostingActivity : AppCompatActivity() {

    private val volumeChangedActionReceiver = VolumeChangedActionReceiver()

    override fun onStart() {
        super.onStart()
        ContextCompat.registerReceiver(
            this,
            volumeChangedActionReceiver,
            IntentFilter(VOLUME_CHANGED_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    override fun onStop() {
        unregisterReceiver(volumeChangedActionReceiver)
        super.onStop()
    }

    private companion object {
        const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"
    }
}
