/*
 * Android window helpers that set system bar icon appearance and bar colour, turn on edge-to-edge
 * drawing, read night mode from the configuration and measure the window. applySystemBarStyle and
 * applyEdgeToEdge both use isDarkMode so bar icons stay readable in night mode.
 */
package com.elrilin.lips.core.ui.util

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.WindowInsets
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import com.elrilin.lips.resource.R

fun ComponentActivity.applySystemBarStyle(isHideItem: Boolean) {
    // 다크모드 체크 및 적용
    val isLight = isHideItem && isDarkMode().not()
    // Bars get light appearance (dark icons) only when isHideItem is true and night mode is off;
    // for example, isHideItem true in night mode gives false, so the icons are light.
    WindowInsetsControllerCompat(window, window.decorView).apply {
        isAppearanceLightStatusBars = isLight
        isAppearanceLightNavigationBars = isLight
    }
    window.isNavigationBarContrastEnforced = false
    val barColor = ContextCompat.getColor(
        this,
        if (isHideItem) R.color.system_bar_background else R.color.system_bar_background_dark,
    )
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        // Bar colors are not applied here, so paint the decor view behind the system bars instead
        window.decorView.setOnApplyWindowInsetsListener { view, insets ->
            val systemBars = insets.getInsets(WindowInsets.Type.systemBars())
            // Painting the decor view and padding it by the system bar insets leaves the bar areas
            // showing barColor around the content; returning insets unconsumed lets child views
            // still receive them.
            view.setBackgroundColor(barColor)
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    } else {
        @Suppress("DEPRECATION")
        window.navigationBarColor = barColor
        @Suppress("DEPRECATION")
        window.statusBarColor = barColor
    }
}

fun ComponentActivity.applyEdgeToEdge(requireAppearanceLight: Boolean = true) {
    // enableEdgeToEdge sets bar appearance itself, so the overrides below must come after it to
    // take effect.
    enableEdgeToEdge()
    WindowInsetsControllerCompat(window, window.decorView).apply {
        isAppearanceLightStatusBars = requireAppearanceLight && isDarkMode().not()
        isAppearanceLightNavigationBars = requireAppearanceLight && isDarkMode().not()
    }
}

/**
 * Masks uiMode down to its night bits, so only an explicit night setting counts; an undefined mode
 * is treated as light.
 */
fun Context.isDarkMode(): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/**
 * On API 30 and above this returns the current window's bounds; older versions use the display's
 * real size, including system decoration areas, placed at origin 0,0.
 */
fun FragmentActivity.getWindowBounds(): Rect = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
  windowManager.currentWindowMetrics.bounds
} else {
  Point().apply {
    @Suppress("DEPRECATION")
    windowManager.defaultDisplay.getRealSize(this)
  }.let { size ->
    Rect(0, 0, size.x, size.y)
  }
}
