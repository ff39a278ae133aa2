/*
 * Carries the fragment that the view, repository and presenter factories pass into every object
 * they build.
 */
package com.rennevio.driver.earningdetails.di2;

import com.rennevio.driver.earningdetails.EarningDetailsFragment;

public class EarningDetailsModule {
      EarningDetailsFragment fragment;

    public EarningDetailsModule(EarningDetailsFragment fragment) {
        this.fragment = fragment;
    }


}
