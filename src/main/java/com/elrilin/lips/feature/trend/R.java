package com.elrilin.lips.feature.trend;

public final class R {
}
