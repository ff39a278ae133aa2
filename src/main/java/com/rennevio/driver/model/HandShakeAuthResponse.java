/*
 * Gson maps the JSON body of a handshake auth reply onto these classes: the top-level "data"
 * object becomes Data, which holds account state, display text, feature switches, referral text, a
 * User and a city list. Gson sets fields by reflection from the key in each SerializedName, so
 * setters are not called during parsing. A key missing from the JSON leaves the Java default: null
 * for objects and lists, false, 0 or 0.0. Callers read every value through getData() and then the
 * Data accessors. Two flags each have two getter names and two setter names that act on one field.
 */
package com.rennevio.driver.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HandShakeAuthResponse {
  /**
   * Null when the JSON has no "data" key or sets it to null, so callers must check getData()
   * before reading any setting; for example {"error":{}} parsed into this class leaves it null.
   */
  @SerializedName("data")
  private Data data;

  public Data getData() {
    return data;
  }

  public void setData(Data data) {
    this.data = data;
  }

  /**
   * Relies on Data.toString, so the output covers only the fields that method lists; a null data
   * prints as data=null.
   */
  @NonNull
  @Override
  public String toString() {
    return "HandShakeAuthResponse{" +
        "data=" + data +
        '}';
  }

  /**
   * Plain mutable holder with no validation or synchronization; public and private fields are
   * parsed alike, so changing a field's visibility does not change what Gson reads.
   */
  public static class Data {
    /**
     * This and the other public fields can be assigned directly as well as through their setters;
     * no setter adds checks, so both routes have the same effect.
     */
    @SerializedName("biCycleServiceId")
    public String biCycleServiceId;
    @SerializedName("frozenText")
    private String frozenText;
    @SerializedName("frozenText_bn")
    public String frozenTextBn;
    @SerializedName("inactive_account_message")
    private String inactiveAccountMessage;
    @SerializedName("inactive_account_message_bn")
    public String inactiveAccountMessageBn;
    @SerializedName("cancelReasonTypes")
    public List<String> cancelReasonTypes;
    @SerializedName("reportTypes")
    public List<String> reportTypes;
    @SerializedName("distance_threshold")
    private float distanceThreshold;
    @SerializedName("hash")
    private String hash;
    @SerializedName("image_4")
    private String image4;
    @SerializedName("speedLimit")
    private float speedLimit;
    @SerializedName("isFrozen")
    private boolean isFrozen;
    @SerializedName("enable_emulator")
    private boolean enableEmulator;
    @SerializedName("enable_gps_faker")
    private boolean enableGpsFaker;
    @SerializedName("enable_proxy")
    private boolean enableProxy;
    @SerializedName("useWebsocket")
    private boolean useWebsocket;
    @SerializedName("refresh_token_call_in_days")
    private int refreshTokenCallInDays;
    @SerializedName("isPaymentModeVisible")
    public boolean isPaymentModeVisible;
    @SerializedName("websocketSecured")
    private boolean websocketSecured;
    @SerializedName("pollDuration")
    private String pollDuration;
    @SerializedName("referralTnc")
    private String referralTnc;
    @SerializedName("referralTnc_bn")
    public String referralTncBn;
    @SerializedName("isReferralEnabled")
    private boolean isReferralEnabled;
    @SerializedName("referralScreenText")
    private String referralScreenText;
    @SerializedName("referralScreenText_bn")
    public String referralScreenTextBn;
    @SerializedName("referralSmsText")
    private String referralSmsText;
    @SerializedName("EMQX_LISTENER_COUNT")
    private int emoxListenerCount;
    @SerializedName("user")
    private User user;
    @SerializedName("imageQuality")
    public int imageQuality;
    @SerializedName("zoneVersion")
    public String zoneVersion;
    @SerializedName("cities")
    private List<HandShakeResponse.Data.Cities> cities;
    @SerializedName("welcome")
    private String welcome;
    @SerializedName("welcome_drive")
    private String welcomeDrive;
    @SerializedName("welcome_earn")
    private String welcomeEarn;
    @SerializedName("preferredLocation")
    public boolean preferredLocation;

    public String getBiCycleServiceId() {
      return biCycleServiceId;
    }

    public List<String> getCancelReasonTypes() {
      return cancelReasonTypes;
    }

    public List<HandShakeResponse.Data.Cities> getCities() {
      return cities;
    }

    public float getDistanceThreshold() {
      return distanceThreshold;
    }

    public int getEmoxListenerCount() {
      return emoxListenerCount;
    }

    public String getFrozenText() {
      return frozenText;
    }

    public String getFrozenTextBn() {
      return frozenTextBn;
    }

    public String getHash() {
      return hash;
    }

    public String getImage4() {
      return image4;
    }

    public int getImageQuality() {
      return imageQuality;
    }

    public String getInactiveAccountMessage() {
      return inactiveAccountMessage;
    }

    public String getInactiveAccountMessageBn() {
      return inactiveAccountMessageBn;
    }

    public String getPollDuration() {
      return pollDuration;
    }

    public String getReferralScreenText() {
      return referralScreenText;
    }

    public String getReferralScreenTextBn() {
      return referralScreenTextBn;
    }

    public String getReferralSmsText() {
      return referralSmsText;
    }

    public String getReferralTnc() {
      return referralTnc;
    }

    public String getReferralTncBn() {
      return referralTncBn;
    }

    public int getRefreshTokenCallInDays() {
      return refreshTokenCallInDays;
    }

    public List<String> getReportTypes() {
      return reportTypes;
    }

    public float getSpeedLimit() {
      return speedLimit;
    }

    public User getUser() {
      return user;
    }

    public String getWelcome() {
      return welcome;
    }

    public String getWelcomeDrive() {
      return welcomeDrive;
    }

    public String getWelcomeEarn() {
      return welcomeEarn;
    }

    public String getZoneVersion() {
      return zoneVersion;
    }

    public boolean isEnableEmulator() {
      return enableEmulator;
    }

    public boolean isEnableGpsFaker() {
      return enableGpsFaker;
    }

    public boolean isEnableProxy() {
      return enableProxy;
    }

    public boolean isFrozen() {
      return isFrozen;
    }

    /**
     * Second name for isFrozen(); both return the same field, so the two can never disagree.
     */
    public boolean isIsFrozen() {
      return isFrozen;
    }

    /**
     * Same value as isReferralEnabled().
     */
    public boolean isIsReferralEnabled() {
      return isReferralEnabled;
    }

    public boolean isPaymentModeVisible() {
      return isPaymentModeVisible;
    }

    public boolean isPreferredLocation() {
      return preferredLocation;
    }

    public boolean isReferralEnabled() {
      return isReferralEnabled;
    }

    public boolean isUseWebsocket() {
      return useWebsocket;
    }

    public boolean isWebsocketSecured() {
      return websocketSecured;
    }

    public void setBiCycleServiceId(String biCycleServiceId) {
      this.biCycleServiceId = biCycleServiceId;
    }

    public void setCancelReasonTypes(List<String> cancelReasonTypes) {
      this.cancelReasonTypes = cancelReasonTypes;
    }

    public void setCities(List<HandShakeResponse.Data.Cities> cities) {
      this.cities = cities;
    }

    public void setDistanceThreshold(float distanceThreshold) {
      this.distanceThreshold = distanceThreshold;
    }

    public void setEmoxListenerCount(int emoxListenerCount) {
      this.emoxListenerCount = emoxListenerCount;
    }

    public void setEnableEmulator(boolean enableEmulator) {
      this.enableEmulator = enableEmulator;
    }

    public void setEnableGpsFaker(boolean enableGpsFaker) {
      this.enableGpsFaker = enableGpsFaker;
    }

    public void setEnableProxy(boolean enableProxy) {
      this.enableProxy = enableProxy;
    }

    public void setFrozen(boolean frozen) {
      isFrozen = frozen;
    }

    public void setFrozenText(String frozenText) {
      this.frozenText = frozenText;
    }

    public void setFrozenTextBn(String frozenTextBn) {
      this.frozenTextBn = frozenTextBn;
    }

    public void setHash(String hash) {
      this.hash = hash;
    }

    public void setImage4(String image4) {
      this.image4 = image4;
    }

    public void setImageQuality(int imageQuality) {
      this.imageQuality = imageQuality;
    }

    public void setInactiveAccountMessage(String inactiveAccountMessage) {
      this.inactiveAccountMessage = inactiveAccountMessage;
    }

    public void setInactiveAccountMessageBn(String inactiveAccountMessageBn) {
      this.inactiveAccountMessageBn = inactiveAccountMessageBn;
    }

    /**
     * Same effect as setFrozen(); both write one field, so whichever is called last wins.
     */
    public void setIsFrozen(boolean isFrozen) {
      this.isFrozen = isFrozen;
    }

    /**
     * Writes the same field as setReferralEnabled().
     */
    public void setIsReferralEnabled(boolean is_referral_enabled) {
      isReferralEnabled = is_referral_enabled;
    }

    public void setPaymentModeVisible(boolean isPaymentModeVisible) {
      this.isPaymentModeVisible = isPaymentModeVisible;
    }

    public void setPollDuration(String pollDuration) {
      this.pollDuration = pollDuration;
    }

    public void setPreferredLocation(boolean preferredLocation) {
      this.preferredLocation = preferredLocation;
    }

    public void setReferralEnabled(boolean referralEnabled) {
      isReferralEnabled = referralEnabled;
    }

    public void setReferralScreenText(String referralScreenText) {
      this.referralScreenText = referralScreenText;
    }

    public void setReferralScreenTextBn(String referralScreenTextBn) {
      this.referralScreenTextBn = referralScreenTextBn;
    }

    public void setReferralSmsText(String referralSmsText) {
      this.referralSmsText = referralSmsText;
    }

    public void setReferralTnc(String referralTnc) {
      this.referralTnc = referralTnc;
    }

    public void setReferralTncBn(String referralTncBn) {
      this.referralTncBn = referralTncBn;
    }

    public void setRefreshTokenCallInDays(int refreshTokenCallInDays) {
      this.refreshTokenCallInDays = refreshTokenCallInDays;
    }

    public void setReportTypes(List<String> reportTypes) {
      this.reportTypes = reportTypes;
    }

    public void setSpeedLimit(float speedLimit) {
      this.speedLimit = speedLimit;
    }

    public void setUseWebsocket(boolean useWebsocket) {
      this.useWebsocket = useWebsocket;
    }

    public void setUser(User user) {
      this.user = user;
    }

    public void setWebsocketSecured(boolean websocketSecured) {
      this.websocketSecured = websocketSecured;
    }

    public void setWelcome(String welcome) {
      this.welcome = welcome;
    }

    public void setWelcomeDrive(String welcomeDrive) {
      this.welcomeDrive = welcomeDrive;
    }

    public void setWelcomeEarn(String welcomeEarn) {
      this.welcomeEarn = welcomeEarn;
    }

    public void setZoneVersion(String zoneVersion) {
      this.zoneVersion = zoneVersion;
    }

    /**
     * Leaves out biCycleServiceId, cancelReasonTypes, reportTypes, image4, the three enable
     * switches, refreshTokenCallInDays, emoxListenerCount and the three welcome texts, so log
     * output built from it will not show those values.
     */
    @NonNull
    @Override
    public String toString() {
      return "Data{" +
          "isFrozen=" + isFrozen +
          ", frozenText='" + frozenText + '\'' +
          ", frozenTextBn='" + frozenTextBn + '\'' +
          ", inactiveAccountMessage='" + inactiveAccountMessage + '\'' +
          ", inactiveAccountMessageBn='" + inactiveAccountMessageBn + '\'' +
          ", distanceThreshold=" + distanceThreshold +
          ", hash='" + hash + '\'' +
          ", speedLimit=" + speedLimit +
          ", useWebsocket=" + useWebsocket +
          ", isPaymentModeVisible=" + isPaymentModeVisible +
          ", websocketSecured=" + websocketSecured +
          ", pollDuration='" + pollDuration + '\'' +
          ", referralTnc='" + referralTnc + '\'' +
          ", referralTncBn='" + referralTncBn + '\'' +
          ", isReferralEnabled=" + isReferralEnabled +
          ", referralScreenText='" + referralScreenText + '\'' +
          ", referralScreenTextBn='" + referralScreenTextBn + '\'' +
          ", referralSmsText='" + referralSmsText + '\'' +
          ", user=" + user +
          ", imageQuality=" + imageQuality +
          ", zoneVersion='" + zoneVersion + '\'' +
          ", preferredLocation=" + preferredLocation +
          ", cities=" + cities +
          '}';
    }

    /**
     * Because Data.cities is declared with HandShakeResponse.Data.Cities, Gson does not create
     * this class while parsing the "cities" key of this response.
     */
    public static class Cities {
      @SerializedName("city_id")
      private int cityId;
      @SerializedName("city_name")
      private String cityName;
      @SerializedName("services")
      private List<HandShakeResponse.Data.Cities.Services> services;

      public int getCityId() {
        return cityId;
      }

      public String getCityName() {
        return cityName;
      }

      public List<HandShakeResponse.Data.Cities.Services> getServices() {
        return services;
      }

      public void setCityId(int cityId) {
        this.cityId = cityId;
      }

      public void setCityName(String cityName) {
        this.cityName = cityName;
      }

      public void setServices(List<HandShakeResponse.Data.Cities.Services> services) {
        this.services = services;
      }

      /**
       * The services part prints through the list's toString, which shows each element with that
       * element type's own toString.
       */
      @NonNull
      @Override
      public String toString() {
        return "Cities{" +
            "cityId=" + cityId +
            ", cityName='" + cityName + '\'' +
            ", services=" + services +
            '}';
      }

      /**
       * Has no toString override, so an instance prints as its class name and hash code.
       */
      public static class Services {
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

    /**
     * Has no toString override, so the user entry in Data.toString shows the class name and hash
     * code rather than these fields.
     */
    public static class User {
      @SerializedName("avatarUri")
      private String avatarUri;
      @SerializedName("first_name")
      private String firstName;
      /**
       * Reads 0 when the key is missing.
       */
      @SerializedName("id")
      private int id;
      @SerializedName("last_name")
      private String lastName;
      @SerializedName("referral_code")
      private String referralCode;

      public String getAvatarUri() {
        return avatarUri;
      }

      public String getFirstName() {
        return firstName;
      }

      public int getId() {
        return id;
      }

      public String getLastName() {
        return lastName;
      }

      public String getReferralCode() {
        return referralCode;
      }

      public void setAvatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
      }

      public void setFirstName(String firstName) {
        this.firstName = firstName;
      }

      public void setId(int id) {
        this.id = id;
      }

      public void setLastName(String lastName) {
        this.lastName = lastName;
      }

      public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
      }
    }
  }
}
