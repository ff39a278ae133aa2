/*
 * Names the two screens a support request can start from; getValue yields the lowercased constant
 * name, such as "history".
 */
package com.rennevio.driver.zoho;

public enum AppComponentFlavor {
    LEFT_DRAWER("LEFT_DRAWER"),
    HISTORY("HISTORY");

    public final String _componentFlavor;

    AppComponentFlavor(String appComponentFlavor) {
        this._componentFlavor = appComponentFlavor;
    }

    public String getValue() {
        return this.name().toLowerCase();
    }
}
