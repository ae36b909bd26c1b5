/*
 * Static helpers for view code: a word pattern check, themed progress dialogs, dp-to-pixel
 * conversion and grouped number formatting.
 */
package com.elrilin.lips.util

import android.app.ProgressDialog
import android.content.Context
import android.view.ContextThemeWrapper
import androidx.annotation.StringRes
import com.elrilin.lips.resource.R
import java.util.regex.Pattern

object ViewUtils {
    @JvmStatic
    fun isAlphanumericWord(word: String?): Boolean {
        // The whole word must be ASCII letters, digits or underscores, at least one of them;
        // user_01 matches, user-01 does not.
        val isAlphanumeric = Pattern.compile("^[a-zA-Z0-9_]+$")
        val matcher = isAlphanumeric.matcher(word)
        return matcher.matches()
    }

    @JvmStatic
    fun createProgressDialog(context: Context): ProgressDialog {
        val contextThemeWrapper =
            ContextThemeWrapper(context, R.style.e)
        val pd = ProgressDialog(contextThemeWrapper)
        // The dialog is not cancelable, so a back press does not close it and the caller must
        // dismiss it.
        pd.setCancelable(false)
        pd.setMessage(context.getString(R.string.l5))
        return pd
    }

   fun createHorizontalProgressDialog(context: Context, @StringRes descriptionRes: Int = R.string.pe): ProgressDialog {
      val contextThemeWrapper = ContextThemeWrapper(context, R.style.e)
      return ProgressDialog(contextThemeWrapper).apply {
         setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
         setCancelable(false)
         setProgressNumberFormat("")
         setMessage(context.getString(descriptionRes))
      }
   }

    @JvmStatic
    fun dp(context: Context, dp: Int): Int = dpToPx(context, dp)

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (dp.toFloat() * density + 0.5f).toInt()
    }

    /**
     * 3자리마다 , 처리된 문자열을 리턴
     */
    fun formatThousands(count: Int): String {
        // Grouping follows the default locale; 1234567 becomes 1,234,567 where the separator is a
        // comma.
        return String.format("%,d", count)
    }
}
