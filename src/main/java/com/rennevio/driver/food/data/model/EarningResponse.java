/*
 * Gson mapping of an earnings payload: a "due" amount plus three OrderDetail blocks under "today",
 * "this_week" and "this_month". Each OrderDetail holds order counts, a payable total and a
 * completion rate, all as strings, so any arithmetic or formatting is left to callers. A key
 * missing from the JSON leaves its field null, and callers need to check for that before
 * dereferencing a period block.
 */
package com.rennevio.driver.food.data.model;

import com.google.gson.annotations.SerializedName;

public class EarningResponse {

    /**
     * Kept as the raw string from the payload, not a number, so callers must parse it before doing
     * arithmetic.
     */
    @SerializedName("due")
    private String dueAmount;
    @SerializedName("today")
    private OrderDetail todaysOrderDetail;
    @SerializedName("this_week")
    private OrderDetail thisWeeksOrderDetail;
    @SerializedName("this_month")
    private OrderDetail thisMonthsOrderDetail;

    public String getDueAmount() {
        return dueAmount;
    }

    public OrderDetail getThisMonthsOrderDetail() {
        return thisMonthsOrderDetail;
    }

    public OrderDetail getThisWeeksOrderDetail() {
        return thisWeeksOrderDetail;
    }

    public OrderDetail getTodaysOrderDetail() {
        return todaysOrderDetail;
    }

    public void setDueAmount(String dueAmount) {
        this.dueAmount = dueAmount;
    }

    public void setThisMonthsOrderDetail(OrderDetail thisMonthsOrderDetail) {
        this.thisMonthsOrderDetail = thisMonthsOrderDetail;
    }

    public void setThisWeeksOrderDetail(OrderDetail thisWeeksOrderDetail) {
        this.thisWeeksOrderDetail = thisWeeksOrderDetail;
    }

    public void setTodaysOrderDetail(OrderDetail todaysOrderDetail) {
        this.todaysOrderDetail = todaysOrderDetail;
    }

    /**
     * Declared static so Gson can construct it without an enclosing EarningResponse instance.
     */
    public static class OrderDetail {
        @SerializedName("total_order")
        private String totalOrder;
        /**
         * Assigned and delivered counts arrive as strings, and no relation to total_order is
         * enforced here.
         */
        @SerializedName("order_assigned")
        private String orderAssigned;
        @SerializedName("order_delivered")
        private String orderDelivered;
        @SerializedName("total_payable")
        private String totalPayable;
        /**
         * Stored exactly as received. Its scale, whether percent or fraction, is not fixed by this
         * class.
         */
        @SerializedName("completion_rate")
        private String completionRate;

        public String getCompletionRate() {
            return completionRate;
        }

        public String getOrderAssigned() {
            return orderAssigned;
        }

        public String getOrderDelivered() {
            return orderDelivered;
        }

        public String getTotalOrder() {
            return totalOrder;
        }

        public String getTotalPayable() {
            return totalPayable;
        }

        public void setCompletionRate(String completionRate) {
            this.completionRate = completionRate;
        }

        public void setOrderAssigned(String orderAssigned) {
            this.orderAssigned = orderAssigned;
        }

        public void setOrderDelivered(String orderDelivered) {
            this.orderDelivered = orderDelivered;
        }

        public void setTotalOrder(String totalOrder) {
            this.totalOrder = totalOrder;
        }

        public void setTotalPayable(String totalPayable) {
            this.totalPayable = totalPayable;
        }
    }
}
