/*
 * Holds a driver's license details as read from JSON by Gson: each annotated field is filled from
 * the key named in its @SerializedName, and the getters and setters only read or replace fields,
 * with no checks. The nested LicenseCatagoryList type describes one id and name pair, and a list
 * of them travels in licenseCatagoryList next to the chosen licenseCategory. Implementing
 * Serializable lets the object go through Java serialization.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DriverInfoModel implements Serializable {

    @SerializedName("driving_license")
    private String drivingLicense;

    @SerializedName("expiry_date")
    private String expiryDate;

    @SerializedName("status")
    private String status;

    @SerializedName("driving_license_front")
    private ImageModel drivingLicenseFront;

    @SerializedName("driving_license_back")
    private ImageModel drivingLicenseBack;

    /**
     * Boxed Integer fields like this one stay null when the key is missing from the JSON, so
     * callers must check for null before unboxing.
     */
    @SerializedName("service_type_id")
    private Integer serviceTypeId;

    /**
     * The Java field name is spelled differently from its JSON key, so renaming the field is
     * harmless, but the key text must match the payload exactly.
     */
    @SerializedName("license_catagory")
    private Integer licenseCategory;

    /**
     * Starts as an empty list, so when Gson builds the object through the no-argument constructor
     * and the key is absent, callers get an empty list rather than null.
     */
    @SerializedName("license_catagory_list")
    private ArrayList<LicenseCatagoryList> licenseCatagoryList = new ArrayList<>();

    @SerializedName("is_elligible")
    private Integer isElligible;

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public ImageModel getDrivingLicenseBack() {
        return drivingLicenseBack;
    }

    public ImageModel getDrivingLicenseFront() {
        return drivingLicenseFront;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public Integer getIsElligible() {
        return isElligible;
    }

    public ArrayList<LicenseCatagoryList> getLicenseCatagoryList() {
        return licenseCatagoryList;
    }

    public Integer getLicenseCategory() {
        return licenseCategory;
    }

    public Integer getServiceTypeId() {
        return serviceTypeId;
    }

    public String getStatus() {
        return status;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setDrivingLicenseBack(ImageModel drivingLicenseBack) {
        this.drivingLicenseBack = drivingLicenseBack;
    }

    public void setDrivingLicenseFront(ImageModel drivingLicenseFront) {
        this.drivingLicenseFront = drivingLicenseFront;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setIsElligible(Integer isElligible) {
        this.isElligible = isElligible;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through this
     * object.
     */
    public void setLicenseCatagoryList(ArrayList<LicenseCatagoryList> licenseCatagoryList) {
        this.licenseCatagoryList = licenseCatagoryList;
    }

    public void setLicenseCategory(Integer licenseCategory) {
        this.licenseCategory = licenseCategory;
    }

    public void setServiceTypeId(Integer serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class LicenseCatagoryList {
        /**
         * A primitive int, so a missing "id" key reads as 0 rather than null.
         */
        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
