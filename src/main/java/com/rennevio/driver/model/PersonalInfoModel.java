/*
 * Carries the personal section: text fields and two ImageModel records for the NID pictures,
 * decoded by Gson and read-only through getters.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Personal information of the driver. The keys are the ones post-profile-info takes.
 * Serializable, so ImageModel must be too.
 */
public class PersonalInfoModel implements Serializable {

    /**
     * This status belongs to the section, apart from the status inside each ImageModel.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("father_name")
    private String fatherName;

    @SerializedName("present_address")
    private String presentAddress;

    @SerializedName("nid")
    private String nid;

    /**
     * Null when no front picture is recorded; check it before reading its id or url.
     */
    @SerializedName("nid_front")
    private ImageModel nidFront;

    @SerializedName("nid_back")
    private ImageModel nidBack;

    public String getFatherName() {
        return fatherName;
    }

    public String getNid() {
        return nid;
    }

    public ImageModel getNidBack() {
        return nidBack;
    }

    public ImageModel getNidFront() {
        return nidFront;
    }

    public String getPresentAddress() {
        return presentAddress;
    }

    public String getStatus() {
        return status;
    }
}
