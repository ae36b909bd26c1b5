package com.elrilin.lips.legacy;

public final class BuildConfig {
    public static final Long CACHE_DURATION_SECONDS = 43200L;
    // Minimum seconds between Remote Config fetches.
    public static final Long REMOTE_CONFIG_FETCH_INTERVAL = 3600L;
}
