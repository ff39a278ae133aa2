/*
 * Carries the owner section of the vehicle registration: text fields plus four nested ImageModel
 * records for the uploaded documents. Gson fills it and the getters only hand values out. There
 * are no setters, so every change comes from a new decode. Each ImageModel field is null when its
 * document key is missing or null, so callers must check it before reading an id or url.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Vehicle owner information. The keys are the ones post-owner-info takes. Serializable, so
 * ImageModel must be too.
 */
public class OwnerInfoModel implements Serializable {

    /**
     * This status belongs to the section and is separate from the status inside each ImageModel.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("owner_name")
    private String ownerName;

    @SerializedName("owner_nid_number")
    private String ownerNidNumber;

    /**
     * The front and the back of the NID are two separate records, each with its own id.
     */
    @SerializedName("owner_nid_front")
    private ImageModel ownerNidFront;

    @SerializedName("owner_nid_back")
    private ImageModel ownerNidBack;

    @SerializedName("owner_tin_number")
    private String ownerTinNumber;

    @SerializedName("owner_tin_certificate")
    private ImageModel ownerTinCertificate;

    @SerializedName("owner_signature")
    private ImageModel ownerSignature;

    @SerializedName("owner_email")
    private String ownerEmail;

    @SerializedName("owner_mobile_no")
    private String ownerMobileNo;

    @SerializedName("owner_present_address")
    private String ownerPresentAddress;

    @SerializedName("owner_registration_address")
    private String ownerRegistrationAddress;

    public String getOwnerEmail() {
        return ownerEmail;
    }

    public String getOwnerMobileNo() {
        return ownerMobileNo;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public ImageModel getOwnerNidBack() {
        return ownerNidBack;
    }

    public ImageModel getOwnerNidFront() {
        return ownerNidFront;
    }

    public String getOwnerNidNumber() {
        return ownerNidNumber;
    }

    public String getOwnerPresentAddress() {
        return ownerPresentAddress;
    }

    public String getOwnerRegistrationAddress() {
        return ownerRegistrationAddress;
    }

    public ImageModel getOwnerSignature() {
        return ownerSignature;
    }

    public ImageModel getOwnerTinCertificate() {
        return ownerTinCertificate;
    }

    public String getOwnerTinNumber() {
        return ownerTinNumber;
    }

    public String getStatus() {
        return status;
    }
}
