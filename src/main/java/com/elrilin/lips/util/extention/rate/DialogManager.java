/*
 * Builds the rate dialog from DialogOptions. Each button writes the user's choice to
 * PreferenceHelper and then notifies the optional listener.
 */
package com.elrilin.lips.util.extention.rate;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

final class DialogManager {

    static Dialog buildDialog(final FragmentActivity activity, final DialogOptions options) {
        AlertDialog.Builder builder = Utils.createAlertBuilder(activity);

        builder.setMessage(options.getMessage(activity));

        if (options.isShowTitle()) {
            builder.setTitle(options.getTitle(activity));
        }

        builder.setCancelable(options.isCancelable());

        final View customView = options.getCustomView();
        if (customView != null) {
            builder.setView(customView);
        }

        // Read once here; if the reference is later cleared, the buttons still use the listener
        // captured now, or null.
        final OnClickButtonListener clickListener = options.getListener();

        builder.setPositiveButton(options.getRateText(activity), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final Intent intent;
                // AMAZON is the only other value, so any non-GOOGLEPLAY type opens the Amazon
                // store intent.
                if (options.getStoreType() == StoreType.GOOGLEPLAY) {
                    intent = IntentHelper.createIntentForGooglePlay(activity);
                } else {
                    intent = IntentHelper.createIntentForAmazonAppstore(activity);
                }

                // Comes before the preference write; if startActivity throws, the agree flag stays
                // set and the listener is not called.
                activity.startActivity(intent);

                // Clearing this flag makes AppRate.shouldShow return false from then on.
                PreferenceHelper.setAgreeShowDialog(activity, false);
                if (clickListener != null) {
                    clickListener.onClick(which);
                }
            }
        });

        if (options.isShowNeverButton()) {
            builder.setNegativeButton(options.getNeverText(activity), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    PreferenceHelper.setAgreeShowDialog(activity, false);
                    if (clickListener != null) {
                        clickListener.onClick(which);
                    }
                }
            });
        }

        if (options.isShowLaterButton()) {
            builder.setNeutralButton(options.getLaterText(activity), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Stores a new reminder time, so isRemindPeriodPassed restarts its remindDays
                    // count from now.
                    PreferenceHelper.setRemindInterval(activity);
                    if (clickListener != null) {
                        clickListener.onClick(which);
                    }
                }
            });
        }

        return builder.create();
    }
}
