/*
 * Static helper that PhoneComponentImpl calls to set a view model's package-private presenter
 * field.
 */
package com.rennevio.driver.activity.phone.viewmodel;

public final class PhoneViewModelInjector implements i.a<PhoneViewModel> {
    public static void injectPresenter(PhoneViewModel instance, PhonePresenter presenter) {
        instance.presenter = presenter;
    }
}
