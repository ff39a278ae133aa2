/*
 * Declares no methods, so callers cast built instances to DaggerForgetPasswordComponent to inject.
 */
package com.rennevio.driver.activity.forgetPassword.di;

public interface ForgetPasswordComponent {
}
