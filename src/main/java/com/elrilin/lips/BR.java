package com.elrilin.lips;

/**
 * Ids of the data-binding variables, as the binding classes pass them to setVariable and
 * notifyPropertyChanged.
 */
public class BR {
  public static final int _all = 0;

  public static final int selectedState = 3;

  public static final int viewModel = 7;
}
