/*
 * Carries a vehicle's details and its document images as a Gson-mapped bean, with each JSON key
 * bound to a private field behind a getter and setter. Only the brand list gets a value at
 * construction; every other field stays null until the JSON or a setter fills it. Implementing
 * Serializable lets an instance go through Java serialization, which succeeds only if the Bands
 * and ImageModel objects it references are serializable too.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VehicleInfoModel implements Serializable {
    @SerializedName("color")
    private String color;
    @SerializedName("chassis_number")
    private String chassisNumber;
    /**
     * brand is the one collection the constructor creates, so when the key is missing it is an
     * empty list, not null. It is declared as ArrayList, so setBrand accepts only that concrete
     * type.
     */
    @SerializedName("brand")
    private ArrayList<Bands> brand;
    @SerializedName("brand_name")
    private String brandName;
    @SerializedName("model_name")
    private String modelName;
    @SerializedName("registration_number")
    private String registrationNumber;
    @SerializedName("registration_city")
    private String registrationCity;
    @SerializedName("registration_serial")
    private String registrationSerial;
    /**
     * regions and serialNumberList have no default, so they are null when the key is absent. When
     * the key is present, Gson builds them as ArrayList, and an empty JSON array gives an empty
     * list.
     */
    @SerializedName("regions")
    private List<String> regions;
    /**
     * A boxed Integer, so a missing key leaves null rather than 0. Assigning it to an int, or
     * comparing it with an int literal, throws NullPointerException when it is null, and
     * serviceTypeId behaves the same way.
     */
    @SerializedName("is_elligible")
    private Integer isElligible;
    @SerializedName("engine_number")
    private String engineNumber;
    @SerializedName("service_type_id")
    private Integer serviceTypeId;
    @SerializedName("serial_number_list")
    private List<String> serialNumberList;
    @SerializedName("status")
    private String status;
    /**
     * Each of the six ImageModel fields stays null until the JSON supplies a matching object under
     * its key.
     */
    @SerializedName("vehicle_insurance")
    private ImageModel vehicleInsurance;
    @SerializedName("motor_vehicle_enlistment_certificate")
    private ImageModel motorVehicleEnlistmentCertificate;
    @SerializedName("vehicle_tax_token")
    private ImageModel vehicleTaxToken;
    @SerializedName("registration_certificate")
    private ImageModel registrationCertificate;
    @SerializedName("tripatraite_agreement")
    private ImageModel tripatraiteAgreement;
    @SerializedName("fitness_certificate")
    private ImageModel fitnessCertificate;

    /**
     * Gson calls this no-arg constructor when it builds an instance, so brand starts empty and is
     * replaced only if the JSON carries a brand value.
     */
    public VehicleInfoModel() {
        this.brand = new ArrayList<>();
    }

    /**
     * Returns the live list, not a copy: adding or removing items through it changes this model.
     * After setBrand(null), it returns null.
     */
    public ArrayList<Bands> getBrand() {
        return brand;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getChassisNumber() {
        return chassisNumber;
    }

    public String getColor() {
        return color;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public ImageModel getFitnessCertificate() {
        return fitnessCertificate;
    }

    public Integer getIsElligible() {
        return isElligible;
    }

    public String getModelName() {
        return modelName;
    }

    public ImageModel getMotorVehicleEnlistmentCertificate() {
        return motorVehicleEnlistmentCertificate;
    }

    public List<String> getRegions() {
        return regions;
    }

    public ImageModel getRegistrationCertificate() {
        return registrationCertificate;
    }

    public String getRegistrationCity() {
        return registrationCity;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getRegistrationSerial() {
        return registrationSerial;
    }
    public List<String> getSerialNumberList() {
        return serialNumberList;
    }

    public Integer getServiceTypeId() {
        return serviceTypeId;
    }

    public String getStatus() {
        return status;
    }

    public ImageModel getTripatraiteAgreement() {
        return tripatraiteAgreement;
    }
    
    public ImageModel getVehicleInsurance() {
        return vehicleInsurance;
    }

    public ImageModel getVehicleTaxToken() {
        return vehicleTaxToken;
    }

    public void setBrand(ArrayList<Bands> brand) {
        this.brand = brand;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setChassisNumber(String chassisNumber) {
        this.chassisNumber = chassisNumber;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public void setFitnessCertificate(ImageModel fitnessCertificate) {
        this.fitnessCertificate = fitnessCertificate;
    }

    public void setIsElligible(Integer isElligible) {
        this.isElligible = isElligible;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setMotorVehicleEnlistmentCertificate(ImageModel motorVehicleEnlistmentCertificate) {
        this.motorVehicleEnlistmentCertificate = motorVehicleEnlistmentCertificate;
    }

    public void setRegions(List<String> regions) {
        this.regions = regions;
    }

    public void setRegistrationCertificate(ImageModel registrationCertificate) {
        this.registrationCertificate = registrationCertificate;
    }

    public void setRegistrationCity(String registrationCity) {
        this.registrationCity = registrationCity;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public void setRegistrationSerial(String registrationSerial) {
        this.registrationSerial = registrationSerial;
    }

    public void setSerialNumberList(List<String> serialNumberList) {
        this.serialNumberList = serialNumberList;
    }

    public void setServiceTypeId(Integer serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTripatraiteAgreement(ImageModel tripatraiteAgreement) {
        this.tripatraiteAgreement = tripatraiteAgreement;
    }

    public void setVehicleInsurance(ImageModel vehicleInsurance) {
        this.vehicleInsurance = vehicleInsurance;
    }

    public void setVehicleTaxToken(ImageModel vehicleTaxToken) {
        this.vehicleTaxToken = vehicleTaxToken;
    }
}
