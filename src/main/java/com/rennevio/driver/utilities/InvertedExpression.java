/*
 * Validator expression that passes only when the flag it was built with is false; the flag is
 * fixed at construction.
 */
package com.rennevio.driver.utilities;

public final class InvertedExpression implements Validator.Expression {
    private final boolean value;
    
    @Override
    public final boolean callback() {
        return !value;
    }
    
    public InvertedExpression(boolean value) {
        this.value = value;
    }
}
