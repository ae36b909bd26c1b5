/*
 * Creates the alert builder that the rate dialog uses, themed with R.style.d.
 */
package com.elrilin.lips.util.extention.rate;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.elrilin.lips.resource.R;

final class Utils {

    static AlertDialog.Builder createAlertBuilder(Activity activity) {
        return new AlertDialog.Builder(activity, R.style.d);
    }
}
