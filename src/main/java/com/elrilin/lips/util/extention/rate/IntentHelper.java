package com.elrilin.lips.util.extention.rate;

import android.content.Context;
import android.content.Intent;

/**
 * Intents that open this app's page in a store: the store app when it is installed, otherwise
 * the store's web page (Google Play only).
 */
final class IntentHelper {

    private static final String GOOGLE_PLAY_PACKAGE_NAME = "com.android.vending";

    private IntentHelper() {
    }

    static Intent createIntentForGooglePlay(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, UriHelper.playStoreUri(packageName));
        if (UriHelper.isAppInstalled(context, GOOGLE_PLAY_PACKAGE_NAME)) {
            intent.setPackage(GOOGLE_PLAY_PACKAGE_NAME);
        }
        return intent;
    }

    static Intent createIntentForAmazonAppstore(Context context) {
        return new Intent(Intent.ACTION_VIEW, UriHelper.amazonUri(context.getPackageName()));
    }
}
