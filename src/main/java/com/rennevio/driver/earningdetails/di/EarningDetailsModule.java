/*
 * Carries the fragment that the controller, presenter and repository factories read through the
 * package-visible fragment field.
 */
package com.rennevio.driver.earningdetails.di;

import com.rennevio.driver.earningdetails.ui.EarningDetailsFragment;

public class EarningDetailsModule {


    EarningDetailsFragment fragment;

    public EarningDetailsModule(EarningDetailsFragment fragment) {
        this.fragment = fragment;
    }

}
