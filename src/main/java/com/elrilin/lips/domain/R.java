package com.elrilin.lips.domain;

public final class R {
}
