package com.elrilin.lips.feature.barcode;

public final class BuildConfig {
  public BuildConfig() {}
}
