package com.cyronex;

/**
 * Binding variable ids of the app's layouts, as the data-binding compiler numbers them: 0 is every
 * property, then the variable names in alphabetical order. The names and numbers match
 * DataBinderMapperImpl.InnerBrLookup and the literal ids in the *BindingImpl classes.
 */
public class BR {
  public static final int _all = 0;

  public static final int title = 1;

  public static final int viewmodel = 2;
}
