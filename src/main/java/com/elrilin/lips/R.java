package com.elrilin.lips;

public final class R {
  public static final class layout {
    public static int a = 2131558445;

    public static int b = 2131558467;
  }

  public static final class id {
    public static int a = 2131361899;

    public static int b = 2131362319;

    public static int c = 2131362340;

    public static int d = 2131362341;

    public static int e = 2131362342;

    public static int f = 2131362343;

    public static int g = 2131362344;

    public static int h = 2131362450;

    public static int i = 2131362451;

    public static int j = 2131362807;

    public static int k = 2131362967;

    public static int l = 2131363005;

    public static int m = 2131363210;

    public static int n = 2131363226;

    public static int o = 2131363515;

    public static int p = 2131363519;
  }

  public static final class string {
  }

  public static final class style {
  }

  public static final class mipmap {
  }

  public static final class raw {
  }

  public static final class xml {
  }
}
