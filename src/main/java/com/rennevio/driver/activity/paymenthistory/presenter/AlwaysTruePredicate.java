/*
 * Stateless Boolean predicate that accepts every value, shared through one instance so a filter
 * using it passes each emission through unchanged.
 */
package com.rennevio.driver.activity.paymenthistory.presenter;

import io.reactivex.functions.Predicate;

public final class AlwaysTruePredicate implements Predicate<Boolean> {
  
  public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();
  
  private AlwaysTruePredicate() {
  }
  
  @Override
  public boolean test(@SuppressWarnings("unused") Boolean o) {
    return true;
  }
}
