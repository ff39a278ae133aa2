/*
 * Stateless Predicate shared through one instance; test ignores its argument, null included, and
 * always returns true.
 */
package com.rennevio.driver.earnings.presenter2;

import io.reactivex.functions.Predicate;

// Lets every network-state value through.
public final class AlwaysTruePredicate implements Predicate<Boolean> {
   public static final AlwaysTruePredicate instance = new AlwaysTruePredicate();

   private AlwaysTruePredicate() {}

   @Override
   public final boolean test(Boolean t) {
      return true;
   }
}
