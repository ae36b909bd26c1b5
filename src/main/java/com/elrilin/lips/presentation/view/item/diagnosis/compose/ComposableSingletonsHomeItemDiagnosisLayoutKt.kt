/*
 * Supplies a composable that renders HomeItemDiagnosisLayout with three fixed diagnosis entries
 * and click handlers that do nothing. The entries are built inside the lambda on each run, wrapped
 * in DiagnosisResults and passed straight to the layout, so no data is shared with other code.
 */
package com.elrilin.lips.presentation.view.item.diagnosis.compose

import android.graphics.Color
import android.net.Uri
import androidx.compose.runtime.Composable
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.domain.model.user.DiagnosisResult
import com.elrilin.lips.domain.model.user.DiagnosisResults

internal object ComposableSingletonsHomeItemDiagnosisLayoutKt {
    /**
     * DiagnosisResult is called with positional arguments, so each group must keep the order key,
     * image URI, additional info text, its color, title, deeplink, isToday, as the named call in
     * DiagnosisResultProvider shows; swapping two strings would still compile. Color.parseColor
     * turns the hex text into an ARGB int and throws IllegalArgumentException on a malformed
     * string.
     */
    var lambda: @Composable () -> Unit = {
        val results = DiagnosisResults(
            listOf(
                DiagnosisResult(
                    "face_analysis",
                    Uri.parse("https://cdn.beauty-app.example/analysis_images/face_style.png"),
                    "新登場",
                    Color.parseColor("#f8436a"),
                    "顔スタイル診断",
                    LipsWebUri(Uri.parse("https://staging.beauty-app.example/webview/skin_analysis")),
                    false
                ),
                DiagnosisResult(
                    "personal_color",
                    Uri.parse("https://cdn.beauty-app.example/analysis_images/personal_color.png"),
                    "正確性アップデート!",
                    Color.parseColor("#f8436a"),
                    "パーソナルカラー診断",
                    LipsWebUri(Uri.parse("https://staging.beauty-app.example/webview/personal_color")),
                    false
                ),
                DiagnosisResult(
                    "skin_analysis",
                    Uri.parse("https://cdn.beauty-app.example/analysis_images/skin_type.png"),
                    "診断する",
                    Color.parseColor("#f8436a"),
                    "肌診断",
                    LipsWebUri(Uri.parse("https://staging.beauty-app.example/webview/skin_analysis")),
                    false
                )
            )
        )
        HomeItemDiagnosisLayout(
            diagnosisResults = results,
            onClick = {},
            onClickMore = {}
        )
    }
}
