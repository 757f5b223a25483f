/*
 * Supplies CategoriesRepository objects for injection. A single shared factory builds a fresh
 * repository for every get call.
 */
package com.cyronex.data;

import javax.inject.Provider;

public final class CategoriesRepository_Factory implements Provider {

  public static CategoriesRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoriesRepository newInstance() {
    return new CategoriesRepository();
  }

  @Override
  public CategoriesRepository get() {
    return newInstance();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    private static final CategoriesRepository_Factory INSTANCE = new CategoriesRepository_Factory();

    private InstanceHolder() {}
  }
}
