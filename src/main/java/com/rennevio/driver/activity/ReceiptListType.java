/*
 * Gson type token for List<ReceiptData>, used to deserialize a JSON array of receipts.
 */
package com.rennevio.driver.activity;

import com.google.gson.reflect.TypeToken;
import com.rennevio.driver.model.ReceiptData;

import java.util.List;

class ReceiptListType extends TypeToken<List<ReceiptData>> {
    ReceiptListType(HistoryDetailsActivity activity) { }
}
