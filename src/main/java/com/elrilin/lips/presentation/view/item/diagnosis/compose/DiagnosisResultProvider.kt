/*
 * Provides sample diagnosis data for Compose previews: a fixed list of three DiagnosisResult
 * entries in the companion, and a PreviewParameterProvider that pairs that list with each value of
 * isMyPage. A preview that takes Param as a parameter is rendered once per element of values, here
 * twice.
 */
package com.elrilin.lips.presentation.view.item.diagnosis.compose

import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.domain.model.user.DiagnosisResult
import kotlin.sequences.Sequence

internal class DiagnosisResultProvider : PreviewParameterProvider<DiagnosisResultProvider.Param> {

    /**
     * Bundles the list with the flag so one provider can vary both, though only the flag changes
     * between elements.
     */
    data class Param(
        val diagnosisResults: List<DiagnosisResult>,
        val isMyPage: Boolean
    )

   /**
    * The getter builds a new two-element sequence on every read, ordered isMyPage true then false,
    * but both Params point at the single companion list.
    */
   override val values: Sequence<Param>
       get() {
           return sequenceOf(
               Param(
                   diagnosisResults = diagnosisResults,
                   isMyPage = true
               ),
               Param(
                   diagnosisResults = diagnosisResults,
                   isMyPage = false
               )
           )
       }

    companion object {
        /**
         * Created once, when the companion is first used, and also read directly by
         * ComposableSingletonsItemDiagnosisLayoutKt; named arguments keep each value on its
         * parameter even if DiagnosisResult's parameter order changes.
         */
        val diagnosisResults = listOf(
            DiagnosisResult(
                key = "face_analysis",
                imageUrl = Uri.parse("https://cdn.beauty-app.example/analysis_images/face_style.png"),
                additionalInfo = "新登場",
                additionalInfoColor = Color.parseColor("#f8436a"),
                title = "顔スタイル診断",
                deeplink = LipsWebUri(Uri.parse("https://staging.beauty-app.example/webview/skin_analysis")),
                isToday = false
            ),
            DiagnosisResult(
                key = "personal_color",
                imageUrl = Uri.parse("https://cdn.beauty-app.example/analysis_images/personal_color.png"),
                additionalInfo = "正確性アップデート!",
                additionalInfoColor = Color.parseColor("#f8436a"),
                title = "パーソナルカラー診断",
                deeplink = LipsWebUri(Uri.parse("https://staging.beauty-app.example/webview/personal_color")),
                isToday = false
            ),
            DiagnosisResult(
                key = "skin_analysis",
                imageUrl = Uri.parse("https://cdn.beauty-app.example/analysis_images/skin_type.png"),
                additionalInfo = "診断する",
                additionalInfoColor = Color.parseColor("#f8436a"),
                title = "肌診断",
                deeplink = LipsWebUri(Uri.parse("https://staging.beauty-app.example/webview/skin_analysis")),
                isToday = false
            )
        )
    }
}
