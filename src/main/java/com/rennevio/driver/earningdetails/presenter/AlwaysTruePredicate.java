/*
 * Predicate that passes every value. Its single INSTANCE lets the presenter's filter forward a
 * false network check to flatMap as well.
 */
package com.rennevio.driver.earningdetails.presenter;

import io.reactivex.functions.Predicate;

public final class AlwaysTruePredicate implements Predicate<Object> {
   public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

   private AlwaysTruePredicate() {
   }

   @Override
   public final boolean test(Object it) {
        return true;
   }
}
