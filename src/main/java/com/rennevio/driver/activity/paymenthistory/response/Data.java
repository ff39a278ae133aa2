/*
 * Gson model for one payment history entry. Serialized names map the JSON keys to fields. The
 * nested Summary holds a color, title and value for each line of the entry's summary list.
 * Adjusted amount is read as an int, while the other amounts and the payment date are kept as
 * strings. Getters and setters expose each field one to one, and the adapter receives lists of
 * these entries.
 */
package com.rennevio.driver.activity.paymenthistory.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

  /**
   * A missing key leaves this at 0.
   */
  @SerializedName("adjusted_amount")
  private int adjustedAmount;
  @SerializedName("discount_amount")
  private String discountAmount;
  @SerializedName("payment_date")
  private String paymentDate;
  @SerializedName("quest_amount")
  private String questAmount;
  /**
   * Read from the summary key; a missing key leaves the list null.
   */
  @SerializedName("summary")
  private List<Data.Summary> summaryList;

  public int getAdjustedAmount() {
    return adjustedAmount;
  }

  public void setAdjustedAmount(int adjustedAmount) {
    this.adjustedAmount = adjustedAmount;
  }

  public String getDiscountAmount() {
    return discountAmount;
  }

  public void setDiscountAmount(String discountAmount) {
    this.discountAmount = discountAmount;
  }

  public String getPaymentDate() {
    return paymentDate;
  }

  public void setPaymentDate(String payment_date) {
    this.paymentDate = payment_date;
  }

  public String getQuestAmount() {
    return questAmount;
  }

  public void setQuestAmount(String questAmount) {
    this.questAmount = questAmount;
  }

  public List<Data.Summary> getSummaryList() {
    return summaryList;
  }

  public void setSummaryList(List<Data.Summary> summaryList) {
    this.summaryList = summaryList;
  }

  /**
   * Non-static inner class, so each instance is tied to an enclosing Data instance.
   */
  public class Summary {

    @SerializedName("color")
    private String color;
    @SerializedName("title")
    private String title;
    @SerializedName("value")
    private String value;

    public String getColor() {
      return color;
    }

    public void setColor(String color) {
      this.color = color;
    }

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public String getValue() {
      return value;
    }

    public void setValue(String value) {
      this.value = value;
    }
  }
}
