/*
 * Supplies ArticleRepository objects for injection. One shared factory creates a new repository on
 * each get call.
 */
package com.cyronex.data;

import javax.inject.Provider;

public final class ArticleRepository_Factory implements Provider {

  public static ArticleRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleRepository newInstance() {
    return new ArticleRepository();
  }

  @Override
  public ArticleRepository get() {
    return newInstance();
  }

  /**
   * The JVM creates INSTANCE when this holder class is first used, so the factory is built once,
   * on the first create call.
   */
  public static final class InstanceHolder {
    private static final ArticleRepository_Factory INSTANCE = new ArticleRepository_Factory();

    private InstanceHolder() {}
  }
}
