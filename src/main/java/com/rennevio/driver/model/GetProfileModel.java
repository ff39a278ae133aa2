/*
 * Holds the driver profile that Gson builds from a JSON response. Gson maps each snake_case or
 * camelCase JSON key named in a @SerializedName annotation onto the matching private field. It
 * writes those fields directly, so no getter or setter runs during parsing. The nested Service,
 * CityData (with Cities and Areas) and VehicleRegistrationNumbers classes hold the JSON
 * sub-objects and are filled the same way. Keys missing from the JSON leave primitives at 0 or 0.0
 * and references at null, so callers must expect those defaults. The toString methods build a
 * readable dump for logging.
 */
package com.rennevio.driver.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root profile object. Its fields come from Gson reflection on the implicit no-arg constructor, so
 * no field initializers or validation run. For example, the JSON {"first_name":"A"} yields
 * firstName "A", id 0, latitude 0.0, and null for service, cityData and every list.
 */
public class GetProfileModel {
    /**
     * Primitive int fields such as this one cannot be null. An absent key therefore leaves 0,
     * which a caller cannot tell apart from a real 0 sent by the server.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("gender")
    private String gender;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("bkash_mobile")
    private String bkashMobile;
    /**
     * Declared as Object, so Gson's generic adapter picks the runtime type from the JSON. A string
     * becomes String, a number becomes Double, an object becomes a map, an array becomes a list,
     * and JSON null stays null. Callers must check the type with instanceof before casting.
     */
    @SerializedName("branch_name")
    private Object branchName;
    @SerializedName("account_name")
    private String accountName;
    @SerializedName("account_no")
    private String accountNo;
    /**
     * Also typed Object. A numeric JSON value such as 12345 arrives as the Double 12345.0, and
     * toString then prints "12345.0", not "12345".
     */
    @SerializedName("routing_no")
    private Object routingNo;
    @SerializedName("avatar")
    private String avatar;
    /**
     * Rating is kept as the raw JSON string. Any arithmetic or comparison needs an explicit parse,
     * which throws NumberFormatException on non-numeric or empty text.
     */
    @SerializedName("rating")
    private String rating;
    @SerializedName("status")
    private String status;
    @SerializedName("rennevio_status")
    private int rennevioStatus;
    @SerializedName("contacted")
    private int contacted;
    @SerializedName("flag_count")
    private int flagCount;
    /**
     * Typed Object like the other loosely typed keys, so its runtime class depends entirely on the
     * JSON shape received.
     */
    @SerializedName("fleet")
    private Object fleet;
    /**
     * Latitude and longitude default to 0.0 when the keys are absent. That value is a valid
     * coordinate, so a missing location cannot be detected from these fields alone.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    /**
     * Stored as int. A JSON value with a fractional part or one outside int range fails to parse
     * as an int, which aborts deserialization of the whole profile.
     */
    @SerializedName("otp")
    private int otp;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("login_by")
    private String loginBy;
    @SerializedName("created_by")
    private Object createdBy;
    @SerializedName("approved_by")
    private Object approvedBy;
    @SerializedName("approved_at")
    private Object approvedAt;
    @SerializedName("social_unique_id")
    private Object socialUniqueId;
    @SerializedName("online_status")
    private int onlineStatus;
    @SerializedName("access_token")
    private String accessToken;
    /**
     * Due amount is a string rather than a number, so callers must parse it before doing any
     * calculation with it.
     */
    @SerializedName("due_amount")
    private String dueAmount;
    @SerializedName("bearing")
    private String bearing;
    @SerializedName("driving_license")
    private String drivingLicense;
    @SerializedName("driving_license_expire_date")
    private String drivingLicenseExpireDate;
    @SerializedName("driving_license_issue_date")
    private String drivingLicenseIssueDate;
    @SerializedName("driving_learner_id")
    private String drivingLearnerId;
    @SerializedName("nid")
    private String nid;
    @SerializedName("city_id")
    private int cityId;
    @SerializedName("area_id")
    private int areaId;
    @SerializedName("is_updated")
    private int isUpdated;
    @SerializedName("referrer_code")
    private Object referrerCode;
    @SerializedName("referral_code")
    private String referralCode;
    /**
     * Nested object parsed with the Service type below. It stays null when the "service" key is
     * missing or null, so callers must null-check before reading vehicle details.
     */
    @SerializedName("service")
    private Service service;
    @SerializedName("currency")
    private String currency;
    @SerializedName("owner_mobile")
    private String ownerMobile;
    @SerializedName("owner_name")
    private String ownerName;
    @SerializedName("owner_nid")
    private String ownerNid;
    @SerializedName("owner_tin")
    private String ownerTin;
    @SerializedName("sos")
    private String sos;
    /**
     * Plain string field with no decoding here. Any conversion of its content is left to the code
     * that reads it.
     */
    @SerializedName("base64")
    private String base64;
    @SerializedName("address")
    private String address;
    @SerializedName("avatarUri")
    private String avatarUri;
    /**
     * Parsed into CityData, whose two lists may each be null independently when their keys are
     * absent.
     */
    @SerializedName("cityData")
    private CityData cityData;
    @SerializedName("vehicleRegistrationNumbers")
    private VehicleRegistrationNumbers vehicleRegistrationNumbers;
    /**
     * Gson fills this List<String> with whatever list implementation it chooses. It is null when
     * the key is absent, so iterate only after a null check.
     */
    @SerializedName("vehicleModels")
    private List<String> vehicleModels;

    /**
     * Getters return the stored reference or value as-is. List and nested-object getters hand out
     * the same instance the model holds, so changes made through them are visible in this model.
     */
    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBkashMobile() {
        return bkashMobile;
    }

    /**
     * Returns the raw Object chosen by Gson, possibly null, a String, a Double or a map, depending
     * on the JSON received.
     */
    public Object getBranchName() {
        return branchName;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public Object getRoutingNo() {
        return routingNo;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRating() {
        return rating;
    }

    public String getStatus() {
        return status;
    }

    public int getRennevioStatus() {
        return rennevioStatus;
    }

    public int getContacted() {
        return contacted;
    }

    public int getFlagCount() {
        return flagCount;
    }

    public Object getFleet() {
        return fleet;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getOtp() {
        return otp;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getLoginBy() {
        return loginBy;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public Object getApprovedBy() {
        return approvedBy;
    }

    public Object getApprovedAt() {
        return approvedAt;
    }

    public Object getSocialUniqueId() {
        return socialUniqueId;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getDueAmount() {
        return dueAmount;
    }

    public String getBearing() {
        return bearing;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public String getDrivingLicenseExpireDate() {
        return drivingLicenseExpireDate;
    }

    public String getDrivingLicenseIssueDate() {
        return drivingLicenseIssueDate;
    }

    public String getDrivingLearnerId() {
        return drivingLearnerId;
    }

    public String getNid() {
        return nid;
    }

    public int getCityId() {
        return cityId;
    }

    public int getAreaId() {
        return areaId;
    }

    public int getIsUpdated() {
        return isUpdated;
    }

    public Object getReferrerCode() {
        return referrerCode;
    }

    public String getReferralCode() {
        return referralCode;
    }

    /**
     * May return null. Code that reads something like getService().getNumberPlate() must guard
     * against the missing sub-object.
     */
    public Service getService() {
        return service;
    }

    public String getCurrency() {
        return currency;
    }

    public String getOwnerMobile() {
        return ownerMobile;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerNid() {
        return ownerNid;
    }

    public String getOwnerTin() {
        return ownerTin;
    }

    public String getSos() {
        return sos;
    }

    public String getBase64() {
        return base64;
    }

    public String getAddress() {
        return address;
    }

    public String getAvatarUri() {
        return avatarUri;
    }

    public CityData getCityData() {
        return cityData;
    }

    public VehicleRegistrationNumbers getVehicleRegistrationNumbers() {
        return vehicleRegistrationNumbers;
    }

    /**
     * Returns null, not an empty list, when the JSON omitted "vehicleModels".
     */
    public List<String> getVehicleModels() {
        return vehicleModels;
    }

    /**
     * Holds the "service" sub-object. It defines no toString, so the root toString prints it in
     * Object's default class-name@hash form rather than listing its fields.
     */
    public static class Service {
        @SerializedName("id")
        private int id;
        @SerializedName("provider_id")
        private int providerId;
        @SerializedName("service_number")
        private String serviceNumber;
        @SerializedName("service_model")
        private String serviceModel;
        @SerializedName("service_registration_date")
        private String serviceRegistrationDate;
        @SerializedName("status")
        private String status;
        @SerializedName("service_type_id")
        private int serviceTypeId;
        @SerializedName("region")
        private String region;
        @SerializedName("number_plate")
        private String numberPlate;
        @SerializedName("identifier")
        private String identifier;
        /**
         * Typed Object, so its runtime class again depends on the JSON value, as with the root's
         * loosely typed fields.
         */
        @SerializedName("service_cc")
        private Object serviceCc;
        /**
         * The Java field name keeps the JSON's snake_case spelling, and its accessors below follow
         * that spelling.
         */
        @SerializedName("service_type_name")
        private String service_type_name;

        public int getId() {
            return id;
        }

        public int getProviderId() {
            return providerId;
        }

        public String getServiceNumber() {
            return serviceNumber;
        }

        public String getServiceModel() {
            return serviceModel;
        }

        public String getServiceRegistrationDate() {
            return serviceRegistrationDate;
        }

        public String getStatus() {
            return status;
        }

        public int getServiceTypeId() {
            return serviceTypeId;
        }

        public String getRegion() {
            return region;
        }

        public String getNumberPlate() {
            return numberPlate;
        }

        public String getIdentifier() {
            return identifier;
        }

        public Object getServiceCc() {
            return serviceCc;
        }

        public String getService_type_name() {
            return service_type_name;
        }

        /**
         * Setters assign without validation. They let code build or adjust a Service locally, and
         * Gson does not call them while parsing.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setProviderId(int providerId) {
            this.providerId = providerId;
        }

        public void setServiceNumber(String serviceNumber) {
            this.serviceNumber = serviceNumber;
        }

        public void setServiceModel(String serviceModel) {
            this.serviceModel = serviceModel;
        }

        public void setServiceRegistrationDate(String serviceRegistrationDate) {
            this.serviceRegistrationDate = serviceRegistrationDate;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setServiceTypeId(int serviceTypeId) {
            this.serviceTypeId = serviceTypeId;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setNumberPlate(String numberPlate) {
            this.numberPlate = numberPlate;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public void setServiceCc(Object serviceCc) {
            this.serviceCc = serviceCc;
        }

        public void setService_type_name(String service_type_name) {
            this.service_type_name = service_type_name;
        }
    }

    /**
     * Holds two parallel lookup lists from the "cityData" key. Nothing here links an area to a
     * city beyond the ids the JSON supplies.
     */
    public static class CityData {
        @SerializedName("cities")
        private List<Cities> cities;
        @SerializedName("areas")
        private List<Areas> areas;

        /**
         * Returns the parsed list directly, or null when "cities" was absent.
         */
        public List<Cities> getCities() {
            return cities;
        }

        public List<Areas> getAreas() {
            return areas;
        }

        public void setCities(List<Cities> cities) {
            this.cities = cities;
        }

        public void setAreas(List<Areas> areas) {
            this.areas = areas;
        }

        /**
         * One city entry mapped from a JSON object with "id" and "name". A missing id leaves 0.
         */
        public static class Cities {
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

            /**
             * Never returns null, because string concatenation always produces a string; a null
             * name prints as 'null'. An entry with id 3 and name X prints Cities{id=3, name='X'}.
             */
            @NonNull
            @Override
            public String toString() {
                return "Cities{" +
                        "id=" + id +
                        ", name='" + name + '\'' +
                        '}';
            }
        }

        /**
         * One area entry. The JSON key for its label is "area", not "name" as in Cities. It has no
         * toString, so its entries print in Object's default identity form inside CityData's
         * output.
         */
        public static class Areas {
            @SerializedName("id")
            private int id;
            @SerializedName("area")
            private String area;

            public int getId() {
                return id;
            }

            public String getArea() {
                return area;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setArea(String area) {
                this.area = area;
            }
        }

        /**
         * Relies on List.toString, which calls each element's toString. Cities entries appear with
         * their fields and Areas entries as class-name@hash, and a null list prints as "null".
         */
        @NonNull
        @Override
        public String toString() {
            return "CityData{" +
                    "cities=" + cities +
                    ", areas=" + areas +
                    '}';
        }
    }

    /**
     * Holds two string lists taken from the "vehicleRegistrationNumbers" key. The two lists are
     * stored separately, and nothing here pairs regions with identifiers.
     */
    public static class VehicleRegistrationNumbers {
        @SerializedName("regions")
        private List<String> regions;
        @SerializedName("identifiers")
        private List<String> identifiers;

        public List<String> getRegions() {
            return regions;
        }

        public List<String> getIdentifiers() {
            return identifiers;
        }

        public void setRegions(List<String> regions) {
            this.regions = regions;
        }

        public void setIdentifiers(List<String> identifiers) {
            this.identifiers = identifiers;
        }

        /**
         * Prints both lists through List.toString. For example, regions ["R1"] and no identifiers
         * key gives VehicleRegistrationNumbers{regions=[R1], identifiers=null}.
         */
        @NonNull
        @Override
        public String toString() {
            return "VehicleRegistrationNumbers{" +
                    "regions=" + regions +
                    ", identifiers=" + identifiers +
                    '}';
        }
    }

    /**
     * Root setters only assign fields. They support building or editing a profile in code and have
     * no effect on Gson parsing, which writes fields directly.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setBkashMobile(String bkashMobile) {
        this.bkashMobile = bkashMobile;
    }

    /**
     * Accepts any Object, so a caller can store a value whose type differs from what Gson would
     * produce for the same key.
     */
    public void setBranchName(Object branchName) {
        this.branchName = branchName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setRoutingNo(Object routingNo) {
        this.routingNo = routingNo;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRennevioStatus(int rennevioStatus) {
        this.rennevioStatus = rennevioStatus;
    }

    public void setContacted(int contacted) {
        this.contacted = contacted;
    }

    public void setFlagCount(int flagCount) {
        this.flagCount = flagCount;
    }

    public void setFleet(Object fleet) {
        this.fleet = fleet;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOtp(int otp) {
        this.otp = otp;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setLoginBy(String loginBy) {
        this.loginBy = loginBy;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public void setApprovedBy(Object approvedBy) {
        this.approvedBy = approvedBy;
    }

    public void setApprovedAt(Object approvedAt) {
        this.approvedAt = approvedAt;
    }

    public void setSocialUniqueId(Object socialUniqueId) {
        this.socialUniqueId = socialUniqueId;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setDueAmount(String dueAmount) {
        this.dueAmount = dueAmount;
    }

    public void setBearing(String bearing) {
        this.bearing = bearing;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setDrivingLicenseExpireDate(String drivingLicenseExpireDate) {
        this.drivingLicenseExpireDate = drivingLicenseExpireDate;
    }

    public void setDrivingLicenseIssueDate(String drivingLicenseIssueDate) {
        this.drivingLicenseIssueDate = drivingLicenseIssueDate;
    }

    public void setDrivingLearnerId(String drivingLearnerId) {
        this.drivingLearnerId = drivingLearnerId;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setIsUpdated(int isUpdated) {
        this.isUpdated = isUpdated;
    }

    public void setReferrerCode(Object referrerCode) {
        this.referrerCode = referrerCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    /**
     * Replaces the nested Service reference wholesale. The previous instance is not modified.
     */
    public void setService(Service service) {
        this.service = service;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setOwnerMobile(String ownerMobile) {
        this.ownerMobile = ownerMobile;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerNid(String ownerNid) {
        this.ownerNid = ownerNid;
    }

    public void setOwnerTin(String ownerTin) {
        this.ownerTin = ownerTin;
    }

    public void setSos(String sos) {
        this.sos = sos;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }

    public void setCityData(CityData cityData) {
        this.cityData = cityData;
    }

    public void setVehicleRegistrationNumbers(VehicleRegistrationNumbers vehicleRegistrationNumbers) {
        this.vehicleRegistrationNumbers = vehicleRegistrationNumbers;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getVehicleModels.
     */
    public void setVehicleModels(List<String> vehicleModels) {
        this.vehicleModels = vehicleModels;
    }

    /**
     * Builds a one-line dump that is never null. Nested values are rendered by their own toString
     * methods, and the service entry uses Object's default form.
     */
    @NonNull
    @Override
    public String toString() {
        // Includes only the fields named in this chain, so the license dates, owner details and
        // address do not appear in the output. Values quoted with ' show null as 'null'.
        return "GetProfileModel{" +
                "id=" + id +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", gender='" + gender + '\'' +
                ", mobile='" + mobile + '\'' +
                ", bkashMobile='" + bkashMobile + '\'' +
                ", branchName=" + branchName +
                ", accountName=" + accountName +
                ", accountNo=" + accountNo +
                ", routingNo=" + routingNo +
                ", avatar='" + avatar + '\'' +
                ", rating='" + rating + '\'' +
                ", status='" + status + '\'' +
                ", rennevioStatus=" + rennevioStatus +
                ", contacted=" + contacted +
                ", flagCount=" + flagCount +
                ", fleet=" + fleet +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", otp=" + otp +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", loginBy='" + loginBy + '\'' +
                ", createdBy=" + createdBy +
                ", approvedBy=" + approvedBy +
                ", approvedAt=" + approvedAt +
                ", socialUniqueId=" + socialUniqueId +
                ", onlineStatus=" + onlineStatus +
                ", accessToken='" + accessToken + '\'' +
                ", dueAmount='" + dueAmount + '\'' +
                ", bearing='" + bearing + '\'' +
                ", drivingLicense='" + drivingLicense + '\'' +
                ", drivingLearnerId=" + drivingLearnerId +
                ", nid='" + nid + '\'' +
                ", cityId=" + cityId +
                ", areaId=" + areaId +
                ", isUpdated=" + isUpdated +
                ", referrerCode=" + referrerCode +
                ", referralCode='" + referralCode + '\'' +
                ", service=" + service +
                ", currency='" + currency + '\'' +
                ", sos='" + sos + '\'' +
                ", base64='" + base64 + '\'' +
                ", avatarUri='" + avatarUri + '\'' +
                ", cityData=" + cityData +
                ", vehicleRegistrationNumbers=" + vehicleRegistrationNumbers +
                ", vehicleModels=" + vehicleModels +
                '}';
    }
}
