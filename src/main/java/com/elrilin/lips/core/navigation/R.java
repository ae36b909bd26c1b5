package com.elrilin.lips.core.navigation;

public final class R {
}
