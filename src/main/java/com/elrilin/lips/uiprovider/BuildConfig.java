package com.elrilin.lips.uiprovider;

public final class BuildConfig {
}
