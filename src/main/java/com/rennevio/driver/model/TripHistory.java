/*
 * Decodes one page of trips together with the paging numbers around it. Each trip is a TripDetail
 * with addresses, status, amounts and its receipt lines as ReceiptData. Nothing here fetches a
 * page; the paging fields are only reported as decoded.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the trip history (a paginator): the trips under "data" and the paging values.
 * next_page_url is null on the last page.
 */
public class TripHistory {

    /**
     * Declared as ArrayList, so Gson builds one; it is null when "data" is missing and empty when
     * the array is empty.
     */
    @SerializedName("data")
    private ArrayList<TripDetail> tripDetailArrayList;

    @SerializedName("total")
    private int total;

    @SerializedName("per_page")
    private int perPage;

    @SerializedName("current_page")
    private int currentPage;

    @SerializedName("next_page_url")
    private String nextPageUrl;

    @SerializedName("prev_page_url")
    private String prevPageUrl;

    /**
     * A JSON null here leaves the int at 0, because Gson skips null for primitive fields.
     */
    @SerializedName("from")
    private int from;

    @SerializedName("to")
    private int to;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getFrom() {
        return from;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public int getPerPage() {
        return perPage;
    }

    public String getPrevPageUrl() {
        return prevPageUrl;
    }

    public int getTo() {
        return to;
    }

    public int getTotal() {
        return total;
    }

    public ArrayList<TripDetail> getTripDetailArrayList() {
        return tripDetailArrayList;
    }

    /**
     * One past trip. The list row writes it back to JSON with Gson for the details screen, which
     * also reads the receipt lines from that JSON under "receipt_data".
     */
    public static class TripDetail {

        @SerializedName("booking_id")
        private String bookingId;

        @SerializedName("s_address")
        private String sAddress;

        @SerializedName("d_address")
        private String dAddress;

        /**
         * "COMPLETED", "CANCELLED", ...
         */
        @SerializedName("status")
        private String status;

        /**
         * "1" when the driver cancelled the trip.
         */
        @SerializedName("cancelled_by_provider")
        private String cancelledByProvider;

        /**
         * Whole numbers: a fractional total, boost or surge makes Gson's int decoding fail, and a
         * missing value reads as 0.
         */
        @SerializedName("total")
        private int total;

        /**
         * "yyyy-MM-dd HH:mm:ss".
         */
        @SerializedName("assigned_at")
        private String assignedAt;

        @SerializedName("boost_amount")
        private int boostAmount;

        @SerializedName("surge_price")
        private int surgePrice;

        /**
         * There is no getter, so the receipt lines are reached only through the JSON that Gson
         * writes from this object; the key must stay as it is for that.
         */
        @SerializedName("receipt_data")
        private List<ReceiptData> receiptData;

        /**
         * Returned as raw text; parse it with the pattern above before doing any date arithmetic.
         */
        public String getAssignedAt() {
            return assignedAt;
        }

        public String getBookingId() {
            return bookingId;
        }

        public int getBoostAmount() {
            return boostAmount;
        }

        public String getCancelledByProvider() {
            return cancelledByProvider;
        }

        public String getDAddress() {
            return dAddress;
        }

        public String getSAddress() {
            return sAddress;
        }

        public String getStatus() {
            return status;
        }

        public int getSurgePrice() {
            return surgePrice;
        }

        public int getTotal() {
            return total;
        }
    }
}
