package com.elrilin.lips.data;

public final class BuildConfig {
}
