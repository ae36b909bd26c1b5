package com.elrilin.lips;

public final class BuildConfig {
}
