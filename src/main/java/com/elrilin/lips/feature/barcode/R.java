package com.elrilin.lips.feature.barcode;

public final class R {
  public static final class drawable {
    public static int firstDrawableId = 2131230851;
    public static int secondDrawableId = 2131230852;
  }

  public static final class string {
    public static int firstStringId = 2131951682;
    public static int secondStringId = 2131951684;
    public static int thirdStringId = 2131951685;
    public static int fourthStringId = 2131951686;
    public static int fifthStringId = 2131951688;
  }
}
