/*
 * Wraps one value of type T, set at construction and read through getValue.
 */
package com.rennevio.driver.alerts;

public class ValueHolder<T> {

    T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

}
