/*
 * Validator expression that passes only when its captured flag is false, giving the same answer on
 * every call to callback.
 */
package com.rennevio.driver.utilities;

public final class InvertedMessageExpression implements Validator.Expression {
    private final boolean value;

    @Override
    public final boolean callback() {
        return !value;
    }
    
    public InvertedMessageExpression(boolean value) {
        this.value = value;
    }
}
