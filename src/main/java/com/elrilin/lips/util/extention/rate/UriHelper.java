/*
 * Builds store URIs for a package name and checks whether a package is installed.
 */
package com.elrilin.lips.util.extention.rate;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.List;

final class UriHelper {

    static Uri amazonUri(String packageName) {
        // A null package name gives a null Uri rather than a URI with a null id.
        return packageName == null ? null : Uri.parse(String.format("amzn://apps/android?p=%s", new Object[]{packageName}));
    }

    static Uri playStoreUri(String packageName) {
        return packageName == null ? null : Uri.parse(String.format("https://play.google.com/store/apps/details?id=%s", new Object[]{packageName}));
    }

    static boolean isAppInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        // Gets the whole installed list with flag 0 and scans it in order, stopping at the first
        // exact package name match.
        List<ApplicationInfo> applicationInfoList = packageManager.getInstalledApplications(0);
        for (ApplicationInfo loop : applicationInfoList) {
            // Called on each installed entry, so a null packageName argument never matches and the
            // method returns false.
            if (loop.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
