package com.rennevio.driver.dailyearnings.mvp;

import io.reactivex.functions.Predicate;

/** Always true predicate. */
public final class AlwaysTruePredicate implements Predicate<Object> {

  public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

  /**
   * INSTANCE is the only object. test ignores its argument, null included.
   */
  private AlwaysTruePredicate() {
    // No instances
  }

  /**
   * Always true predicate.
   *
   * @return true
   */
  @Override
  public final boolean test(Object object) {
    return true;
  }
}
