/*
 * Ticket field keys whose getValue and toString both return the lowercased constant name, such as
 * "subject"; getValue also writes that name to the error log on every call.
 */
package com.rennevio.driver.zoho;

import android.util.Log;

public enum FieldsName {
    SUBJECT("subject"),
    DESCRIPTION("description");

    public final String _fieldName;

    FieldsName(String fieldName) {
        this._fieldName = fieldName;
    }

    public String getValue() {
        Log.e("FieldName", this.name().toLowerCase());
        return this.name().toLowerCase();
    }

    @Override
    public String toString()
    {
        return  this.name().toLowerCase();
    }
}
