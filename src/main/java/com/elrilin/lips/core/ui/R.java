package com.elrilin.lips.core.ui;

public final class R {
}
