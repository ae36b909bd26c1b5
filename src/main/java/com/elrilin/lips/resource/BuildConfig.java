package com.elrilin.lips.resource;

public final class BuildConfig {
}
