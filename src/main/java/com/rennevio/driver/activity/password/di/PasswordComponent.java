/*
 * Empty type returned by the builder; callers cast it to DaggerPasswordComponent to reach the
 * inject methods.
 */
package com.rennevio.driver.activity.password.di;

public interface PasswordComponent {
}
