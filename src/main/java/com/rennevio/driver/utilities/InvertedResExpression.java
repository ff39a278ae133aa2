/*
 * Validator expression that inverts a flag captured at construction, so a true flag makes the
 * check fail.
 */
package com.rennevio.driver.utilities;

public final class InvertedResExpression implements Validator.Expression {
    private final boolean value;
    
    @Override
    public final boolean callback() {
        return !value;
    }

    public InvertedResExpression(boolean value) {
        this.value = value;
    }
}
