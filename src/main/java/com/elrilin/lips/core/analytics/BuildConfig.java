package com.elrilin.lips.core.analytics;

public final class BuildConfig {
}
