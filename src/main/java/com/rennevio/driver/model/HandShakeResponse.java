/*
 * Models a JSON response that Gson turns into objects: a wrapper whose single data field holds an
 * app-wide settings object. That settings object nests a list of cities with their services, a
 * badge record with a logo and messages, and several groups of short text strings. Each field is
 * bound to its JSON key by @SerializedName, so Java names may differ from wire names. A key
 * missing from the JSON leaves its field at the Java default: null for references, false for
 * booleans and zero for numbers. No method computes anything; accessors only read or replace
 * stored values, and only the two toString methods format output.
 */
package com.rennevio.driver.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rennevio.driver.model.zoho.ZohoField;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer wrapper. Its only mapped key is "data", so everything in the payload is reached through
 * one Data instance.
 */
public class HandShakeResponse {

    /**
     * The field is public and also has a getter and a setter, so direct access and the accessors
     * read and write the same storage.
     */
    @SerializedName("data")
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @NonNull
    @Override
    public String toString() {
        // String concatenation calls Data.toString on the nested object, and prints "data=null"
        // when the JSON had no data key.
        return "HandShakeResponse{" +
                "data=" + data +
                '}';
    }

    /**
     * Settings record filled field by field from JSON. Keys with a _bn suffix sit beside their
     * plain counterparts as separate fields of the same Java type, and a caller picks one of the
     * pair. Many fields are public and also have accessors, so both paths see the same value.
     */
    public static class Data {
        @SerializedName("currency")
        public String currency;
        @SerializedName("hash")
        public String hash;
        @SerializedName("sos")
        public String sos;
        /**
         * Private, unlike most neighbours, so it is reached only through getCities and setCities.
         */
        @SerializedName("cities")
        private List<Cities> cities;

        @SerializedName("biCycleServiceId")
        public String biCycleServiceId;

        /**
         * Primitive float, so an absent key reads as 0.0f, which callers cannot tell apart from an
         * explicit zero sent by the server.
         */
        @SerializedName("speedLimit")
        public float speedLimit;
        /**
         * Primitive boolean: an absent key and an explicit false both give false.
         */
        @SerializedName("enable_gps_faker")
        private boolean enableGpsFaker;

        /**
         * Absent key leaves 0 here, so a caller treating this as a day count gets zero days unless
         * it checks for that case.
         */
        @SerializedName("refresh_token_call_in_days")
        private int refreshTokenCallInDays;

        /**
         * The Java name is spelled emox while the key is EMQX_LISTENER_COUNT; only the annotation
         * string ties them, so the field can be renamed freely but the string cannot.
         */
        @SerializedName("EMQX_LISTENER_COUNT")
        private int emoxListenerCount;

        /**
         * The JSON key is isReferralEnabled while the field drops the prefix; the getter adds it
         * back as isReferralEnabled().
         */
        @SerializedName("isReferralEnabled")
        private boolean referralEnabled;

        /**
         * Kept as text rather than a number, so any parsing into a duration, and handling of a
         * malformed value, is left to callers.
         */
        @SerializedName("pollDuration")
        public String pollDuration;
        @SerializedName("useWebsocket")
        public boolean useWebsocket;
        @SerializedName("websocketSecured")
        public boolean websocketSecured;
        @SerializedName("isPaymentModeVisible")
        public boolean isPaymentModeVisible;
        /**
         * This list and the lists below stay null when their keys are absent; an empty JSON array
         * gives an empty list instead.
         */
        @SerializedName("reportTypes")
        public List<String> reportTypes;
        @SerializedName("reportTypes_bn")
        public List<String> reportTypesBn;
        @SerializedName("zendeskReportTypes")
        public List<String> zendeskReportTypes;
        @SerializedName("zendeskReportTypes_bn")
        public List<String> zendeskReportTypesBn;
        @SerializedName("imageQuality")
        public int imageQuality;
        @SerializedName("cancelReasonTypes")
        public List<String> cancelReasonTypes;
        @SerializedName("cancelReasonTypes_bn")
        public List<String> cancelReasonTypesBn;
        @SerializedName("inactive_account_message")
        public String inactiveAccountMessage;
        @SerializedName("inactive_account_message_bn")
        public String inactiveAccountMessageBn;
        @SerializedName("referralSmsText")
        public String referralSmsText;
        @SerializedName("referralTnc")
        public String referralTnc;
        @SerializedName("referralTnc_bn")
        public String referralTncBn;
        @SerializedName("preferredLocation")
        public boolean preferredLocation;
        @SerializedName("referralScreenText")
        public String referralScreenText;
        @SerializedName("referralScreenText_bn")
        public String referralScreenTextBn;
        @Expose
        @SerializedName("brta_verified")
        private BrtaVerified brtaVerified;
        /**
         * The Java name differs from the key: food_provider_cancel_reason_en maps here and the _bn
         * key maps to the next field.
         */
        @SerializedName("food_provider_cancel_reason_en")
        public List<String> foodOrderCancelReasons;
        @SerializedName("food_provider_cancel_reason_bn")
        public List<String> foodOrderCancelReasonsBn;
        /**
         * Public field whose name equals its getter's name, isFrozen(); the setter is setFrozen.
         */
        @SerializedName("isFrozen")
        public boolean isFrozen;
        @SerializedName("frozenText")
        public String frozenText;
        @SerializedName("frozenText_bn")
        public String frozenTextBn;
        /**
         * Float value; absent key gives 0.0f, the same as an explicit zero.
         */
        @SerializedName("distance_threshold")
        public float distanceThreshold;
        /**
         * Stored as a string, so any ordering or equality test between versions is up to the
         * caller.
         */
        @SerializedName("zoneVersion")
        public String zoneVersion;
        /**
         * Plain string keys welcome, welcome_drive, welcome_earn and welcome_new sit beside the
         * structured text objects below and are read independently of them.
         */
        @SerializedName("welcome")
        private String welcome;
        @SerializedName("welcome_drive")
        private String welcomeDrive;
        @SerializedName("welcome_earn")
        private String welcomeEarn;
        @SerializedName("welcome_new")
        private String welcomeNew;
        @SerializedName("monthly_earning")
        private boolean monthlyEarning;
        /**
         * One nested object, unlike the cancelReasonTypes lists of plain strings above.
         */
        @SerializedName("cancel_reason")
        private CancelReasons cancelReasons;
        /**
         * Field carries the is prefix while the JSON key app_clone_enable does not; the getter is
         * isAppCloneEnable().
         */
        @SerializedName("app_clone_enable")
        private boolean isAppCloneEnable;

        /**
         * The _en and _bn keys share the WelcomeTextEn type; the En in the type name does not
         * limit which language it holds, the JSON key decides.
         */
        @SerializedName("welcome_text_en")
        private WelcomeTextEn welcomeTextEn;

        @SerializedName("welcome_text_bn")
        private WelcomeTextEn welcomeTextBn;

        @SerializedName("welcome_drive_text_en")
        private WelcomeDriveTextEn welcomeDriveTextEn;

        /**
         * Same type as the _en field above, holding the values of the _bn key.
         */
        @SerializedName("welcome_drive_text_bn")
        private WelcomeDriveTextEn welcomeDriveTextBn;

        @SerializedName("welcome_earn_text_en")
        private WelcomeEarnTextEn welcomeEarnTextEn;

        /**
         * Reuses WelcomeEarnTextEn for the _bn variant, as the other paired text objects do.
         */
        @SerializedName("welcome_earn_text_bn")
        private WelcomeEarnTextEn welcomeEarnTextBn;

        @SerializedName("image_4")
        private String image4;

        @SerializedName("image_4_text_en")
        private Image4TextEn image4TextEn;

        /**
         * Reuses Image4TextEn for the _bn key.
         */
        @SerializedName("image_4_text_bn")
        private Image4TextEn image4TextBn;
        /**
         * Declared as ArrayList rather than List, so Gson creates ArrayList instances for these
         * four keys, and the getters and setters use the concrete type.
         */
        @SerializedName("zoho_rides_fields_editable_th")
        private ArrayList<ZohoField> zohoRidesFieldsEditableTh;
        @SerializedName("zoho_rides_fields_editable_left_drawer")
        private ArrayList<ZohoField> zohoRidesFieldsEditableLeftDrawer;
        @SerializedName("zoho_foods_fields_editable_oh")
        private ArrayList<ZohoField> zohoFoodsFieldsEditableOh;
        @SerializedName("zoho_foods_fields_editable_left_drawer")
        private ArrayList<ZohoField> zohoFoodsFieldsEditableLeftDrawer;

        /**
         * Primitive flags: an absent key reads as false for both this field and the next.
         */
        @SerializedName("enable_emulator")
        private boolean enableEmulator;

        @SerializedName("enable_proxy")
        private boolean enableProxy;

        public String getBiCycleServiceId() {
            return biCycleServiceId;
        }

        public void setBiCycleServiceId(String biCycleServiceId) {
            this.biCycleServiceId = biCycleServiceId;
        }

        public boolean isEnableEmulator() {
            return enableEmulator;
        }

        public void setEnableEmulator(boolean enableEmulator) {
            this.enableEmulator = enableEmulator;
        }

        public boolean isEnableProxy() {
            return enableProxy;
        }

        public void setEnableProxy(boolean enableProxy) {
            this.enableProxy = enableProxy;
        }

        public boolean isAppCloneEnable() {
            return isAppCloneEnable;
        }

        /**
         * The parameter name differs from the field, so the assignment needs no this qualifier.
         */
        public void setAppCloneEnable(boolean appCloneEnable) {
            isAppCloneEnable = appCloneEnable;
        }

        /**
         * Returns null when the brta_verified key was absent.
         */
        public BrtaVerified getBrtaVerified() {
            return brtaVerified;
        }

        public void setBrtaVerified(BrtaVerified brtaVerified) {
            this.brtaVerified = brtaVerified;
        }

        public boolean isReferralEnabled() {
            return referralEnabled;
        }

        public void setReferralEnabled(boolean referralEnabled) {
            this.referralEnabled = referralEnabled;
        }

        public boolean isPreferredLocation() {
            return preferredLocation;
        }

        public void setPreferredLocation(boolean preferredLocation) {
            this.preferredLocation = preferredLocation;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this object
         * and in every other holder of the same reference.
         */
        public ArrayList<ZohoField> getZohoFoodsFieldsEditableOh() {
            return zohoFoodsFieldsEditableOh;
        }

        public void setZohoFoodsFieldsEditableOh(ArrayList<ZohoField> zohoFoodsFieldsEditableOh) {
            this.zohoFoodsFieldsEditableOh = zohoFoodsFieldsEditableOh;
        }

        public ArrayList<ZohoField> getZohoFoodsFieldsEditableLeftDrawer() {
            return zohoFoodsFieldsEditableLeftDrawer;
        }

        public void setZohoFoodsFieldsEditableLeftDrawer(ArrayList<ZohoField> zohoFoodsFieldsEditableLeftDrawer) {
            this.zohoFoodsFieldsEditableLeftDrawer = zohoFoodsFieldsEditableLeftDrawer;
        }

        public ArrayList<ZohoField> getZohoRidesFieldsEditableTh() {
            return zohoRidesFieldsEditableTh;
        }

        public void setZohoRidesFieldsEditableTh(ArrayList<ZohoField> zohoRidesFieldsEditableTh) {
            this.zohoRidesFieldsEditableTh = zohoRidesFieldsEditableTh;
        }

        public ArrayList<ZohoField> getZohoRidesFieldsEditableLeftDrawer() {
            return zohoRidesFieldsEditableLeftDrawer;
        }

        public void setZohoRidesFieldsEditableLeftDrawer(ArrayList<ZohoField> zohoRidesFieldsEditableLeftDrawer) {
            this.zohoRidesFieldsEditableLeftDrawer = zohoRidesFieldsEditableLeftDrawer;
        }

        public String getImage4() {
            return image4;
        }

        public void setImage4(String image4) {
            this.image4 = image4;
        }

        public WelcomeDriveTextEn getWelcomeDriveTextEn() {
            return welcomeDriveTextEn;
        }

        public void setWelcomeDriveTextEn(WelcomeDriveTextEn welcomeDriveTextEn) {
            this.welcomeDriveTextEn = welcomeDriveTextEn;
        }

        /**
         * Returns the value read from welcome_drive_text_bn, typed as WelcomeDriveTextEn.
         */
        public WelcomeDriveTextEn getWelcomeDriveTextBn() {
            return welcomeDriveTextBn;
        }

        public void setWelcomeDriveTextBn(WelcomeDriveTextEn welcomeDriveTextBn) {
            this.welcomeDriveTextBn = welcomeDriveTextBn;
        }

        public WelcomeEarnTextEn getWelcomeEarnTextEn() {
            return welcomeEarnTextEn;
        }

        public void setWelcomeEarnTextEn(WelcomeEarnTextEn welcomeEarnTextEn) {
            this.welcomeEarnTextEn = welcomeEarnTextEn;
        }

        public WelcomeEarnTextEn getWelcomeEarnTextBn() {
            return welcomeEarnTextBn;
        }

        public void setWelcomeEarnTextBn(WelcomeEarnTextEn welcomeEarnTextBn) {
            this.welcomeEarnTextBn = welcomeEarnTextBn;
        }

        /**
         * Returns the value read from image_4_text_bn, even though its type name ends in En.
         */
        public Image4TextEn getImage4TextBn() {
            return image4TextBn;
        }

        public void setImage4TextBn(Image4TextEn image4TextBn) {
            this.image4TextBn = image4TextBn;
        }

        public WelcomeTextEn getWelcomeTextEn() {
            return welcomeTextEn;
        }

        public void setWelcomeTextEn(WelcomeTextEn welcomeTextEn) {
            this.welcomeTextEn = welcomeTextEn;
        }

        public WelcomeTextEn getWelcomeTextBn() {
            return welcomeTextBn;
        }

        public void setWelcomeTextBn(WelcomeTextEn welcomeTextBn) {
            this.welcomeTextBn = welcomeTextBn;
        }

        public Image4TextEn getImage4TextEn() {
            return image4TextEn;
        }

        public void setImage4TextEn(Image4TextEn image4TextEn) {
            this.image4TextEn = image4TextEn;
        }

        public CancelReasons getCancelReasons() {
            return cancelReasons;
        }

        public void setCancelReasons(CancelReasons cancelReasons) {
            this.cancelReasons = cancelReasons;
        }

        /**
         * Reads the public field of the same name; Java allows a method and a field to share a
         * name.
         */
        public boolean isFrozen() {
            return isFrozen;
        }

        /**
         * The parameter frozen does not shadow the field isFrozen, so this unqualified assignment
         * writes the field.
         */
        public void setFrozen(boolean frozen) {
            isFrozen = frozen;
        }

        public String getFrozenText() {
            return frozenText;
        }

        public void setFrozenText(String frozenText) {
            this.frozenText = frozenText;
        }

        public String getFrozenTextBn() {
            return frozenTextBn;
        }

        public void setFrozenTextBn(String frozenTextBn) {
            this.frozenTextBn = frozenTextBn;
        }

        public boolean isMonthlyEarning() {
            return monthlyEarning;
        }

        public void setMonthlyEarning(boolean monthlyEarning) {
            this.monthlyEarning = monthlyEarning;
        }

        public String getWelcome() {
            return welcome;
        }

        public void setWelcome(String welcome) {
            this.welcome = welcome;
        }

        public String getWelcomeDrive() {
            return welcomeDrive;
        }

        public void setWelcomeDrive(String welcomeDrive) {
            this.welcomeDrive = welcomeDrive;
        }

        public String getWelcomeEarn() {
            return welcomeEarn;
        }

        public void setWelcomeEarn(String welcomeEarn) {
            this.welcomeEarn = welcomeEarn;
        }

        public String getWelcomeNew() {
            return welcomeNew;
        }

        public void setWelcomeNew(String welcomeNew) {
            this.welcomeNew = welcomeNew;
        }

        /**
         * Returns 0.0f if the key was missing.
         */
        public float getDistanceThreshold() {
            return distanceThreshold;
        }

        public void setDistanceThreshold(float distanceThreshold) {
            this.distanceThreshold = distanceThreshold;
        }

        public String getZoneVersion() {
            return zoneVersion;
        }

        public void setZoneVersion(String zoneVersion) {
            this.zoneVersion = zoneVersion;
        }

        /**
         * Like the other list getters, hands out the stored reference rather than a copy.
         */
        public List<String> getReportTypes() {
            return reportTypes;
        }

        public void setReportTypes(List<String> reportTypes) {
            this.reportTypes = reportTypes;
        }

        public List<String> getReportTypesBn() {
            return reportTypesBn;
        }

        public void setReportTypesBn(List<String> reportTypesBn) {
            this.reportTypesBn = reportTypesBn;
        }

        public List<String> getZendeskReportTypes() {
            return zendeskReportTypes;
        }

        public void setZendeskReportTypes(List<String> zendeskReportTypes) {
            this.zendeskReportTypes = zendeskReportTypes;
        }

        public List<String> getZendeskReportTypesBn() {
            return zendeskReportTypesBn;
        }

        public void setZendeskReportTypesBn(List<String> zendeskReportTypesBn) {
            this.zendeskReportTypesBn = zendeskReportTypesBn;
        }

        /**
         * An int; absent key gives 0, so a caller using this as a quality setting should decide
         * what zero means.
         */
        public int getImageQuality() {
            return imageQuality;
        }

        public void setImageQuality(int imageQuality) {
            this.imageQuality = imageQuality;
        }

        public List<String> getCancelReasonTypes() {
            return cancelReasonTypes;
        }

        public void setCancelReasonTypes(List<String> cancelReasonTypes) {
            this.cancelReasonTypes = cancelReasonTypes;
        }

        public List<String> getCancelReasonTypesBn() {
            return cancelReasonTypesBn;
        }

        public void setCancelReasonTypesBn(List<String> cancelReasonTypesBn) {
            this.cancelReasonTypesBn = cancelReasonTypesBn;
        }

        public boolean isWebsocketSecured() {
            return websocketSecured;
        }

        public void setWebsocketSecured(boolean websocketSecured) {
            this.websocketSecured = websocketSecured;
        }

        public String getReferralSmsText() {
            return referralSmsText;
        }

        public void setReferralSmsText(String referralSmsText) {
            this.referralSmsText = referralSmsText;
        }

        public String getReferralScreenText() {
            return referralScreenText;
        }

        public void setReferralScreenText(String referralScreenText) {
            this.referralScreenText = referralScreenText;
        }

        public String getReferralScreenTextBn() {
            return referralScreenTextBn;
        }

        public void setReferralScreenTextBn(String referralScreenTextBn) {
            this.referralScreenTextBn = referralScreenTextBn;
        }

        public String getReferralTnc() {
            return referralTnc;
        }

        public void setReferralTnc(String referralTnc) {
            this.referralTnc = referralTnc;
        }

        public String getReferralTncBn() {
            return referralTncBn;
        }

        public void setReferralTncBn(String referralTncBn) {
            this.referralTncBn = referralTncBn;
        }

        public List<String> getFoodOrderCancelReasons() {
            return foodOrderCancelReasons;
        }

        /**
         * Stores the given reference as is, so null is accepted and later returned by the getter.
         */
        public void setFoodOrderCancelReasons(
                List<String> foodOrderCancelReasons) {
            this.foodOrderCancelReasons = foodOrderCancelReasons;
        }

        public List<String> getFoodOrderCancelReasonsBn() {
            return foodOrderCancelReasonsBn;
        }

        public void setFoodOrderCancelReasonsBn(
                List<String> foodOrderCancelReasonsBn) {
            this.foodOrderCancelReasonsBn = foodOrderCancelReasonsBn;
        }

        public float getSpeedLimit() {
            return speedLimit;
        }

        public void setSpeedLimit(float speedLimit) {
            this.speedLimit = speedLimit;
        }

        /**
         * Callers receive the raw string and must parse it themselves.
         */
        public String getPollDuration() {
            return pollDuration;
        }

        public void setPollDuration(String pollDuration) {
            this.pollDuration = pollDuration;
        }

        public boolean isUseWebsocket() {
            return useWebsocket;
        }

        public void setUseWebsocket(boolean useWebsocket) {
            this.useWebsocket = useWebsocket;
        }


        /**
         * Getter named the same as its public field isPaymentModeVisible; the setter drops the
         * prefix.
         */
        public boolean isPaymentModeVisible() {
            return isPaymentModeVisible;
        }

        public void setPaymentModeVisible(boolean paymentModeVisible) {
            isPaymentModeVisible = paymentModeVisible;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getHash() {
            return hash;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public String getSos() {
            return sos;
        }

        public void setSos(String sos) {
            this.sos = sos;
        }

        /**
         * Null when the cities key was absent; each element is a static nested Cities object.
         */
        public List<Cities> getCities() {
            return cities;
        }

        public void setCities(List<Cities> cities) {
            this.cities = cities;
        }

        public boolean isEnableGpsFaker() {
            return enableGpsFaker;
        }

        public void setEnableGpsFaker(boolean enableGpsFaker) {
            this.enableGpsFaker = enableGpsFaker;
        }

        public int getRefreshTokenCallInDays() {
            return refreshTokenCallInDays;
        }

        public void setRefreshTokenCallInDays(int refreshTokenCallInDays) {
            this.refreshTokenCallInDays = refreshTokenCallInDays;
        }

        /**
         * Returns the value bound to EMQX_LISTENER_COUNT.
         */
        public int getEmoxListenerCount() {
            return emoxListenerCount;
        }

        public void setEmoxListenerCount(int emoxListenerCount) {
            this.emoxListenerCount = emoxListenerCount;
        }

        public String getInactiveAccountMessage() {
            return inactiveAccountMessage;
        }

        public void setInactiveAccountMessage(String inactiveAccountMessage) {
            this.inactiveAccountMessage = inactiveAccountMessage;
        }

        public String getInactiveAccountMessageBn() {
            return inactiveAccountMessageBn;
        }

        public void setInactiveAccountMessageBn(String inactiveAccountMessageBn) {
            this.inactiveAccountMessageBn = inactiveAccountMessageBn;
        }

        @NonNull
        @Override
        public String toString() {
            // Prints only six fields: isFrozen, useWebsocket, frozenText, inactiveAccountMessage,
            // hash and distanceThreshold. The rest are left out of log output, and a null string
            // field prints as 'null' inside quotes.
            return "Data{" +
                    "isFrozen=" + isFrozen +
                    ", useWebsocket=" + useWebsocket +
                    ", frozenText='" + frozenText + '\'' +
                    ", inactiveAccountMessage='" + inactiveAccountMessage + '\'' +
                    ", hash='" + hash + '\'' +
                    ", distanceThreshold=" + distanceThreshold +
                    '}';
        }

        /**
         * Static nested class, so Gson can create it without an enclosing Data instance.
         */
        public static class Cities {
            @SerializedName("city_id")
            private int cityId;

            @SerializedName("city_name")
            private String cityName;

            /**
             * Each city carries its own list of services; null when the key is absent for that
             * city.
             */
            @SerializedName("services")
            private List<Services> services;

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public List<Services> getServices() {
                return services;
            }

            public void setServices(List<Services> services) {
                this.services = services;
            }

            /**
             * Two-field entry with an int id and a name; an absent id reads as 0.
             */
            public static class Services {
                @SerializedName("id")
                private int id;

                @SerializedName("name")
                private String name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        public class BrtaVerified {
            @Expose
            @SerializedName("logo")
            private String logo;

            @Expose
            @SerializedName("message_bn")
            private String messageBn;

            @Expose
            @SerializedName("message_en")
            private String messageEn;

            public String getMessageEn() {
                return messageEn;
            }

            public void setMessageEn(String messageEn) {
                this.messageEn = messageEn;
            }

            public String getMessageBn() {
                return messageBn;
            }

            public void setMessageBn(String messageBn) {
                this.messageBn = messageBn;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }

        public static class WelcomeTextEn {
            @SerializedName("welcome-to-rennevio")
            private String welcometoshohoz;

            @SerializedName("select-language")
            private String selectlanguage;

            @SerializedName("enjoy-freedom")
            private String enjoyfreedom;

            @SerializedName("get-started")
            private String getstarted;



            /**
             * Getter name keeps the field name as it stands, with the words run together.
             */
            public String getWelcometoshohoz() {
                return welcometoshohoz;
            }

            public void setWelcometoshohoz(String welcometoshohoz) {
                this.welcometoshohoz = welcometoshohoz;
            }

            public String getSelectlanguage() {
                return selectlanguage;
            }

            public void setSelectlanguage(String selectlanguage) {
                this.selectlanguage = selectlanguage;
            }

            public String getEnjoyfreedom() {
                return enjoyfreedom;
            }

            public void setEnjoyfreedom(String enjoyfreedom) {
                this.enjoyfreedom = enjoyfreedom;
            }

            public String getGetstarted() {
                return getstarted;
            }

            public void setGetstarted(String getstarted) {
                this.getstarted = getstarted;
            }
        }

        /**
         * Three strings read from hyphenated keys; shared by the _en and _bn drive text keys in
         * Data.
         */
        public static class WelcomeDriveTextEn {
            @SerializedName("drive")
            private String drive;

            /**
             * Key be-your-boss maps to the joined name beyourboss.
             */
            @SerializedName("be-your-boss")
            private String beyourboss;

            @SerializedName("set-your-own-time")
            private String setyourowntime;

            public String getDrive() {
                return drive;
            }

            public void setDrive(String drive) {
                this.drive = drive;
            }

            public String getBeyourboss() {
                return beyourboss;
            }

            public void setBeyourboss(String beyourboss) {
                this.beyourboss = beyourboss;
            }

            public String getSetyourowntime() {
                return setyourowntime;
            }

            public void setSetyourowntime(String setyourowntime) {
                this.setyourowntime = setyourowntime;
            }
        }


        /**
         * Two strings; used by Data for both image_4_text_en and image_4_text_bn.
         */
        public static class Image4TextEn {
            @SerializedName("proud-to-deliver")
            private String proudtodeliver;

            @SerializedName("deliver")
            private String deliver;


            public String getProudtodeliver() {
                return proudtodeliver;
            }

            public void setProudtodeliver(String proudtodeliver) {
                this.proudtodeliver = proudtodeliver;
            }

            public String getDeliver() {
                return deliver;
            }

            public void setDeliver(String deliver) {
                this.deliver = deliver;
            }
        }

        /**
         * Three strings read from the earn, make-money-everyday and get-paid-well keys; shared by
         * both welcome_earn_text variants.
         */
        public static class WelcomeEarnTextEn {
            @SerializedName("earn")
            private String earn;

            /**
             * Hyphenated key, bound only through this annotation.
             */
            @SerializedName("make-money-everyday")
            private String makemoneyeveryday;

            @SerializedName("get-paid-well")
            private String getpaidwell;

            public String getEarn() {
                return earn;
            }

            public void setEarn(String earn) {
                this.earn = earn;
            }

            public String getMakemoneyeveryday() {
                return makemoneyeveryday;
            }

            public void setMakemoneyeveryday(String makemoneyeveryday) {
                this.makemoneyeveryday = makemoneyeveryday;
            }

            public String getGetpaidwell() {
                return getpaidwell;
            }

            public void setGetpaidwell(String getpaidwell) {
                this.getpaidwell = getpaidwell;
            }
        }
    }
}
