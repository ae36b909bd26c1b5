/*
 * Gets Client from the application's Hilt entry point, so it works from any Context through its
 * applicationContext.
 */
package com.elrilin.lips.core.data.di

import android.content.Context

import com.elrilin.lips.core.data.api.Client

import dagger.hilt.android.EntryPointAccessors

fun Context.getClient(): Client = EntryPointAccessors
    .fromApplication(applicationContext, ClientEntryPoint::class.java)
    .getClient()
