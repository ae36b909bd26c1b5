package com.elrilin.lips.util

import androidx.core.content.pm.PackageInfoCompat
import com.elrilin.lips.AppContextHolder

/**
 * 앱 패키지 정보. Read from the package manager on first use, so AppContextHolder must be set
 * before then.
 */
object AppInfoProvider {
    private val packageInfo by lazy {
        val context = AppContextHolder.getContext()
        context.packageManager.getPackageInfo(context.packageName, 0)
    }

    val appPackageName: String
        get() = AppContextHolder.getContext().packageName

    val versionName: String
        get() = packageInfo.versionName.orEmpty()

    val versionCode: Int
        get() = PackageInfoCompat.getLongVersionCode(packageInfo).toInt()
}
