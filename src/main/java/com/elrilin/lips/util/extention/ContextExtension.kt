package com.elrilin.lips.util.extention

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.elrilin.lips.core.ui.util.applyEdgeToEdge

/**
 * The FragmentActivity this context belongs to, unwrapping ContextWrappers (Compose's
 * LocalContext, themed contexts); null for an application or service context.
 */
tailrec fun Context.findFragmentActivity(): FragmentActivity? = when (this) {
    is FragmentActivity -> this
    is ContextWrapper -> baseContext.findFragmentActivity()
    else -> null
}

fun Context.findActivity(): FragmentActivity? = findFragmentActivity()

fun Context.getActivityFromContext(): FragmentActivity? = findFragmentActivity()

fun Context.getFragmentActivity(): FragmentActivity? = findFragmentActivity()

fun Context.toFragmentActivity(): FragmentActivity? = findFragmentActivity()

fun Context.asFragmentActivity(): FragmentActivity? = findFragmentActivity()

/** Edge-to-edge window setup; call before super.onCreate. */
fun ComponentActivity.setUpBeforeCreate() = applyEdgeToEdge()
