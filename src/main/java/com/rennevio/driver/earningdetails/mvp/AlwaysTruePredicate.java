/*
 * Shared stateless predicate whose test returns true for every input, null included, so a filter
 * using it passes all values.
 */
package com.rennevio.driver.earningdetails.mvp;

public final class AlwaysTruePredicate implements io.reactivex.functions.Predicate<Boolean> {
    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();
 
    private AlwaysTruePredicate() {

    }

	@Override
	public final boolean test(Boolean t) {
		
		return true;
	}
}
