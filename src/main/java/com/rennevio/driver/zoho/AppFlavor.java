/*
 * Two app roles, each holding a stored label; getValue ignores that label and lowercases the
 * constant name, so DRIVER gives "driver".
 */
package com.rennevio.driver.zoho;

public enum AppFlavor {
    DRIVER("provider"),
    USER("user");

    public final String _appFlavor;

    AppFlavor(String appFlavor) {
        this._appFlavor = appFlavor;
    }

    public String getValue() {
        return this.name().toLowerCase();
    }
}
