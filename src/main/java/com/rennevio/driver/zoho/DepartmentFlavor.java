/*
 * Support departments that select ticket field lists; ZohoSupportManager.initDeskPortal treats
 * ordinal 0 as RIDE_DRIVER, so that constant must stay first.
 */
package com.rennevio.driver.zoho;

public enum DepartmentFlavor {
    RIDE_DRIVER("RIDE_DRIVER"),
    RIDE_USER("RIDE_USER"),
    FOOD_USER("FOOD_USER");

    public final String _rennevioCustomerFlavor;

    DepartmentFlavor(String rennevioCustomerFlavor) {
        this._rennevioCustomerFlavor = rennevioCustomerFlavor;
    }
}
