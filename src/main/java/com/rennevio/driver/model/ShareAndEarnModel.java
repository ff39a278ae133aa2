/*
 * Decodes a referral summary from JSON into a banner image value plus a list of ShareAndEarn
 * entries, one per referral record, each filled by Gson through its @SerializedName keys. The
 * outer toString prints the list through each entry's own toString, so one call renders the whole
 * response. No method here changes or checks values, and an absent list key leaves the list null
 * rather than empty.
 */
package com.rennevio.driver.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareAndEarnModel {

    @SerializedName("bannerImage")
    private String bannerImage;

    /**
     * The field shares its name with the nested class, and the type here refers to
     * ShareAndEarnModel.ShareAndEarn. Gson matches the capitalised JSON key exactly.
     */
    @SerializedName("ShareAndEarn")
    private List<ShareAndEarn> ShareAndEarn;

    public String getBannerImage() {
        return bannerImage;
    }

    public List<ShareAndEarn> getShareAndEarn() {
        return ShareAndEarn;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setShareAndEarn(List<ShareAndEarn> ShareAndEarn) {
        this.ShareAndEarn = ShareAndEarn;
    }

    @NonNull
    @Override
    public String toString() {
        return "ShareAndEarnModel{" +
                "ShareAndEarn=" + ShareAndEarn +
                ", bannerImage='" + bannerImage + '\'' +
                '}';
    }

    /**
     * One referral record. The int fields take JSON integers, and a fractional value such as 12.5
     * makes Gson fail the whole parse rather than round it.
     */
    public static class ShareAndEarn {

        @SerializedName("referral_id")
        private int referralId;

        /**
         * The keys FullName and TotalRides are capitalised in the JSON, unlike the snake_case keys
         * around them.
         */
        @SerializedName("FullName")
        private String FullName;

        @SerializedName("TotalRides")
        private int TotalRides;

        @SerializedName("mobile")
        private String mobile;

        @SerializedName("campaign_name")
        private String campaignName;
        @SerializedName("completed_rides")
        private int completedRides;

        @SerializedName("referrer_amount")
        private int referrerAmount;

        public String getCampaignName() {
            return campaignName;
        }

        public int getCompletedRides() {
            return completedRides;
        }

        public String getFullName() {
            return FullName;
        }

        public int getGotAmount() {
            return gotAmount;
        }

        public String getMobile() {
            return mobile;
        }

        public int getReferralId() {
            return referralId;
        }

        public int getReferrerAmount() {
            return referrerAmount;
        }

        public int getTotalRides() {
            return TotalRides;
        }

        public void setCampaignName(String campaignName) {
            this.campaignName = campaignName;
        }

        public void setCompletedRides(int completedRides) {
            this.completedRides = completedRides;
        }

        public void setFullName(String fullName) {
            FullName = fullName;
        }

        public void setGotAmount(int gotAmount) {
            this.gotAmount = gotAmount;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setReferralId(int referralId) {
            this.referralId = referralId;
        }

        public void setReferrerAmount(int referrerAmount) {
            this.referrerAmount = referrerAmount;
        }

        public void setTotalRides(int totalRides) {
            TotalRides = totalRides;
        }

        /**
         * It is declared after the accessors that use it. Field order has no effect on Gson's key
         * mapping or on Java access, so it maps to got_amount like the other fields.
         */
        @SerializedName("got_amount")
        private int gotAmount;

        /**
         * The order in this string does not follow the declarations: referrerAmount comes before
         * completedRides, and gotAmount comes last.
         */
        @NonNull
        @Override
        public String toString() {
            return "ShareAndEarn{" +
                    "referralId=" + referralId +
                    ", FullName='" + FullName + '\'' +
                    ", TotalRides=" + TotalRides +
                    ", mobile='" + mobile + '\'' +
                    ", campaignName='" + campaignName + '\'' +
                    ", referrerAmount=" + referrerAmount +
                    ", completedRides=" + completedRides +
                    ", gotAmount=" + gotAmount +
                    '}';
        }
    }
}
