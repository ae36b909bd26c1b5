/*
 * Turns system volume-change broadcasts into VolumeChangedEventEntity values and publishes them to
 * the shared CoroutineEventStore instance on a background dispatcher.
 */
package com.elrilin.lips.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.elrilin.lips.data.model.VolumeChangedEventEntity
import com.elrilin.lips.data.store.CoroutineEventStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class VolumeChangedActionReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        // String?.equals returns false for a null action, so a null intent or any other action is
        // ignored.
        if (action.equals("android.media.VOLUME_CHANGED_ACTION")) {
            // Missing extras read as 0, so an intent without a previous-volume extra gives
            // oldVolume 0.
            val volume = intent?.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", 0) ?: 0
            val oldVolume = intent?.getIntExtra("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE", 0) ?: 0
            val streamType = intent?.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", 0) ?: 0
            // Publishing runs in a new scope on Dispatchers.Default, so onReceive returns without
            // waiting for the store.
            CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
                CoroutineEventStore.instance.publish(
                    VolumeChangedEventEntity(volume, oldVolume, streamType)
                )
            }
        }
    }
}
