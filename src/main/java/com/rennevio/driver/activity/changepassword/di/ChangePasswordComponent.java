/*
 * Declares no methods; callers cast the built component to reach its injectors.
 */
package com.rennevio.driver.activity.changepassword.di;

public interface ChangePasswordComponent {
}
