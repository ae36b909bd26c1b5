package com.elrilin.lips.legacy;

public final class BuildConfig {
    public static final Long CACHE_DURATION_SECONDS = 43200L;
}
