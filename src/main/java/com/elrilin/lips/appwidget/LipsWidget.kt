/*
 * Defines the app widget: every placement renders widget() with state from
 * LipsWidgetStateDefinition, composed for four responsive sizes. The companion adds two helpers:
 * clearAll resets each placed widget's state, deletes the state files, re-renders, blanks the
 * host's views and options, and empties Coil's caches; sendUpdate broadcasts a standard update for
 * all placed ids to LipsWidgetReceiver.
 */
package com.elrilin.lips.appwidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.datastore.dataStoreFile
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import coil.imageLoader
import com.elrilin.lips.appwidget.data.LipsWidgetState
import com.elrilin.lips.appwidget.data.LipsWidgetStateDefinition

class LipsWidget : GlanceAppWidget() {

    companion object {
        val smallSize = DpSize(120.dp, 120.dp)

        val mediumSize = DpSize(184.dp, 184.dp)

        val wideSize = DpSize(
            width = 330.dp,
            height = 200.dp,
        )
        val tallSize = DpSize(
            width = 260.dp,
            height = 280.dp,
        )

        /**
         * Limpa a captura do widget (estado, imagens, sizeMode), força atualização,
         * e limpa caches do Coil. Seguro de chamar múltiplas vezes.
         */
        suspend fun clearAll(context: Context) {
            // The outer catch swallows failures from unguarded steps, such as the state update or
            // the datastore file deletion, and silently skips every step after them.
            try {
                val manager = GlanceAppWidgetManager(context)
                val ids = manager.getGlanceIds(LipsWidget::class.java)

                ids.forEach { glanceId ->
                    // 0) Resetar estado do Glance para valores padrão
                    updateAppWidgetState(
                        context = context,
                        definition = LipsWidgetStateDefinition,
                        glanceId = glanceId
                    ) {
                        // Builds a fresh state with isLoading false instead of copying the old
                        // one.
                        LipsWidgetState(isLoading = false)
                    }

                    // 1) Limpar arquivo de estado
                    try {
                        // Errors here are ignored per id, so the loop still reaches every widget.
                        LipsWidgetStateDefinition.getLocation(context, glanceId.toString()).delete()
                    } catch (_: Exception) {
                        // Ignore
                    }
                }

                // 2) Invalidar sessão e reprovisionar conteúdo
                try {
                    // updateAll finds placed widgets by class, so a new instance works; its errors
                    // don't stop the host and cache cleanup below.
                    LipsWidget().updateAll(context)
                } catch (_: Exception) {
                    // Ignore
                }

                // 3) Limpar conteúdo no AppWidgetManager
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val receiverComponent = ComponentName(context, LipsWidgetReceiver::class.java)
                val appWidgetIds = appWidgetManager.getAppWidgetIds(receiverComponent)
                appWidgetIds.forEach { id ->
                    try {
                        // Null views and null options clear the host's copy for this id; each id
                        // is guarded on its own.
                        appWidgetManager.updateAppWidget(id, null)
                        appWidgetManager.updateAppWidgetOptions(id, null)
                    } catch (_: Exception) {
                        // Ignore
                    }
                }

                // 4) Limpar datastores do widget (definição/estado herdado)
                // DataStore principal do widget
                context.dataStoreFile("lipsWidgetState").delete()

                // Defensivo: quaisquer arquivos remanescentes em filesDir/datastore relacionados ao widget
                val base = context.filesDir.resolve("datastore")
                // dataStoreFile above already points into this folder; this pass also deletes any
                // file whose name merely contains lipsWidgetState, and the safe call covers
                // listFiles returning null.
                if (base.exists() && base.isDirectory) {
                    base.listFiles()?.forEach { file ->
                        if (file.name.contains("lipsWidgetState")) {
                            file.delete()
                        }
                    }
                }

                // 5) Limpar caches do Coil (memory e disk) para remover bitmaps antigos
                try {
                    // Both caches may be null; clearing them makes widget images load again rather
                    // than reuse old bitmaps.
                    val loader = context.imageLoader
                    loader.memoryCache?.clear()
                    loader.diskCache?.clear()
                } catch (_: Exception) {
                    // Ignore
                }
            } catch (_: Exception) {
                // Ignore
            }
        }

        /**
         * Dispatch de APPWIDGET_UPDATE com extras explícitos para o receiver concreto.
         */
        fun sendUpdate(context: Context) {
            val manager = AppWidgetManager.getInstance(context)
            val component = ComponentName(context, LipsWidgetReceiver::class.java)
            val ids = manager.getAppWidgetIds(component)
            // With no placed widgets nothing is sent.
            if (ids.isNotEmpty()) {
                // Explicit intent to the receiver class, carrying every placed id.
                val intent = Intent(context, LipsWidgetReceiver::class.java).apply {
                    action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                }
                context.sendBroadcast(intent)
            }
        }
    }

    /**
     * State reads and writes use the same definition that clearAll resets.
     */
    override val stateDefinition = LipsWidgetStateDefinition

    /**
     * Content is composed for each listed size, and the host picks among them by the widget's
     * current bounds.
     */
    override val sizeMode: SizeMode =
        SizeMode.Responsive(
            setOf(
                smallSize,
                mediumSize,
                wideSize,
                tallSize,
            )
        )

    /**
     * Every size renders the same widget() composable, so any per-size layout is decided inside
     * it.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            widget()
        }
    }
}
