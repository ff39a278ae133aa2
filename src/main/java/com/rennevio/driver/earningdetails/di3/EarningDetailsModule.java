/*
 * Carries the fragment that the view, repository and presenter factories each read as
 * module.fragment.
 */
package com.rennevio.driver.earningdetails.di3;

import com.rennevio.driver.earningdetails2.EarningDetailsFragment;

public class EarningDetailsModule {

    EarningDetailsFragment fragment;

    public EarningDetailsModule(EarningDetailsFragment fragment) {
        this.fragment = fragment;
    }

}
