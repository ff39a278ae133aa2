/*
 * Gson fills data with one page's Data rows and nextPageUrl with the link to the following page;
 * there is nothing more to load once that link is null.
 */
package com.rennevio.driver.activity.paymenthistory.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of payments (a paginator). next_page_url is null on the last page.
 */
public class PaymentHistory {

  /**
   * This is null when the key is missing from the JSON, so read it with a null check.
   */
  @SerializedName("data")
  private ArrayList<Data> data;
  @SerializedName("next_page_url")
  private String nextPageUrl;

  public ArrayList<Data> getData() {
    return data;
  }

  public String getNextPageUrl() {
    return nextPageUrl;
  }

}
