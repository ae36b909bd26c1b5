/*
 * Gives Glance one DataStore per widget state file. getDataStore caches each store by file key in
 * stores and builds it with StateSerializer, over the file that getLocation names. The serializer
 * turns LipsWidgetState into Gson JSON and back.
 */
package com.elrilin.lips.appwidget.data

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import androidx.glance.state.GlanceStateDefinition
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps each widget's [LipsWidgetState] as JSON in its own DataStore file, named by the widget's
 * key. A missing or unreadable file gives the default (loading) state.
 */
object LipsWidgetStateDefinition : GlanceStateDefinition<LipsWidgetState> {
    private const val FILE_PREFIX = "lips_widget_state_"

    /**
     * DataStore allows only one active instance per file, so each key's store is created once and
     * reused on later calls.
     */
    private val stores = ConcurrentHashMap<String, DataStore<LipsWidgetState>>()

    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<LipsWidgetState> =
        stores.getOrPut(fileKey) {
            DataStoreFactory.create(serializer = StateSerializer, produceFile = { getLocation(context, fileKey) })
        }

    override fun getLocation(context: Context, fileKey: String): File =
        context.dataStoreFile(FILE_PREFIX + fileKey)

    private object StateSerializer : Serializer<LipsWidgetState> {
        private val gson = Gson()

        override val defaultValue: LipsWidgetState = LipsWidgetState()

        override suspend fun readFrom(input: InputStream): LipsWidgetState = try {
            // An empty file makes Gson return null, which falls back to defaultValue. Malformed
            // JSON is reported to DataStore as corruption.
            gson.fromJson(input.reader(), LipsWidgetState::class.java) ?: defaultValue
        } catch (e: JsonParseException) {
            throw CorruptionException("widget state is not readable", e)
        }

        override suspend fun writeTo(t: LipsWidgetState, output: OutputStream) {
            // Writes the whole state each time, as UTF-8 JSON, which input.reader() reads back
            // with the same charset.
            output.write(gson.toJson(t).toByteArray())
        }
    }
}
