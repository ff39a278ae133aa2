/*
 * Holds process-wide static values shared across the driver app: default and fallback coordinates,
 * string keys for stored settings, intent extras and events, a nested group of string slots, one
 * numeric limit and second names for some keys. Most fields are public static and not final, so
 * any code can reassign them at runtime and every reader then sees the change. Keys match by exact
 * text, so the string literal, not the field name, ties a writer to a reader. The aliases at the
 * end copy their source's value once, when the class initialises.
 */
package com.rennevio.driver.constants;

public class AppConstants {
    /**
     * Declared final, so these two boxed Double values cannot be reassigned; being boxed, they are
     * not compile-time constants and are read from this class at runtime.
     */
    public static final Double defaultLatitude = 23.777176;//23.777176, 90.399452
    public static final Double defaultLongitude = 90.399452;
    /**
     * Unlike the pair above, these are not final, so any code may overwrite them and later readers
     * get the new value.
     */
    public static Double fallbackLatitude = 23.807184;
    public static Double fallbackLongitude = 90.435556;

    public static String keyIsBackground = "isBackground";
    //start date END date
    public static String valueDontHave = "DONT_HAVE";
    /**
     * keyStartDate and keyEndDate hold distinct texts, so a start and an end can be stored or
     * passed together under separate names.
     */
    public static String keyStartDate = "START_DATE";
    public static String keyEndDate = "END_DATE";
    public static String keyTripStatus = "TRIP_STATUS";
    public static String keyTypeOfDetails = "TYPE_OF_DETAILS";
    /* End*/

    /* For Quest*/
    public static String keyQuestDate = "QUEST_DATE";
    /**
     * keyQuestDate and keyQuestId likewise hold distinct texts, and the quest date has its own key
     * rather than reusing keyStartDate.
     */
    public static String keyQuestId = "QUEST_ID";
    /* End For Quest*/


    public static String keyLocale = "LOCALE";
    /**
     * Has no initial value, so it is null until some code assigns it, and readers must handle
     * null.
     */
    public static String appMode;
    /**
     * A separate key from keyLocale with different text, so the two entries never overwrite each
     * other.
     */
    public static String keySetLocale = "SET_LOCALE";

    /**
     * Static nested class, so its fields are reached as AppConstants.PlaceholderStrings plus the
     * field name, with no instance of either class.
     */
    public static class PlaceholderStrings {
        public static String placeholderA = "";
        public static String placeholderB = "";
        public static String placeholderC = "";
        public static String placeholderD = "";
        public static String placeholderE = "";
        public static String placeholderF = "";
        public static String placeholderG = "";
        public static String placeholderH = "";
        public static String placeholderI = "";
        public static String placeholderJ = "";
        public static String placeholderK = "";
        public static String placeholderL = "";
        public static String placeholderM = "";
        public static String placeholderN = "";
        // Ids of the last fetched driver, vehicle and owner documents.
        public static String frontDocumentId = "";
        public static String backDocumentId = "";
        public static String registrationCertificateId = "";
        public static String fitnessCertificateId = "";
        public static String taxTokenId = "";
        public static String insuranceId = "";
        public static String enlistmentCertificateId = "";
        public static String agreementId = "";
        public static String ownerNidFrontId = "";
        public static String ownerNidBackId = "";
        public static String ownerTinCertificateId = "";
        public static String ownerSignatureId = "";
    }

    /**
     * keyIntentFcmMessage's text begins with keyIntentFcm's text, so code that matched keys by
     * prefix rather than equality would treat the two alike.
     */
    public static String keyIntentFcm = "KEY_INTENT_FCM";
    public static String keyIntentFcmMessage = "KEY_INTENT_FCM_MESSAGE";
    /**
     * Copied into keyHandShakeResponse at the end; keyHandshakeHash further down is a different
     * key.
     */
    public static String keyHandshake = "KEY_HANDSHAKE";
    /**
     * keyNewIncomingRideRequestFromWhere's text likewise starts with this key's text, so the two
     * must be matched by full equality.
     */
    public static String keyNewIncomingRideRequest = "KEY_NEW_INCOMING_RIDE_REQUEST";
    public static String keyNewIncomingRideRequestFromWhere = "KEY_NEW_INCOMING_RIDE_REQUEST_FROM_WHERE";
    public static String keyRideRequestPayload = "KEY_RIDE_REQUEST_PAYLOAD";
    public static String keyDirectionPayload = "KEY_DIRECTION_PAYLOAD";
    //intent key constant


    public static String deviceUdid = "DEVICE_UDID";
    public static String keyDeviceAdsId = "KEY_DEVICE_ADS_ID";
    public static String keyDeviceImeiId = "KEY_DEVICE_IMEI_ID";
    public static String keyCities = "KEY_CITIES";
    public static String keyDriverProfileImage = "KEY_DRIVER_PROFILE_IMAGE";
    public static String keyEmqxListenerCount = "KEY_EMQX_LISTENER_COUNT";
    public static String keyRideTimeInterval = "KEY_RIDE_TIME_INTERVAL";
    public static String keyIsRunningInSocket = "KEY_IS_RUNNING_IN_SOCKET";
    public static String keyReferralTnc = "KEY_REFERRAL_TNC";
    public static String keyReferralTncBn = "KEY_REFERRAL_TNC_BN";
    public static String keyReferralCode = "KEY_REFERRAL_CODE";
    public static String keyReferralScreenText = "KEY_REFERRAL_SCREEN_TEXT";
    public static String keyReferralScreenTextBn = "KEY_REFERRAL_SCREEN_TEXT_BN";
    public static String keyDeviceScreenSize = "KEY_DEVICE_SCREEN_SIZE";
    public static String keyReferralSmsText = "KEY_REFERRAL_SMS_TEXT";
    public static String keyFoodOrderStatus = "KEY_FOOD_ORDER_STATUS";
    /**
     * The value ends with a space, so only this constant, not retyped text, reaches entries stored
     * under it.
     */
    public static String keyDocumentImageQuality = "KEY_DOCUMENT_IMAGE_QUALITY ";

    /**
     * Source for LOCATION_SERVICE_TAG below, which copies this text when the class initialises.
     */
    public static String tagLocationService = "TAG_LOCATION_SERVICE";
    public static String keySeconds = "SECONDS";
    public static String keyIsReferralEnabled = "KEY_IS_REFERRAL_ENABLED";
    public static String keyLastSelectedService = "KEY_LAST_SELECTED_SERVICE";
    public static String keyTotalSeconds = "TOTAL_SECONDS";
    public static String prefPollDuration = "PREF_POLL_DURATION";

    public static String keySecuredWebSocket = "KEY_SECURED_WEB_SOCKET";
    /**
     * keyIsFrozenText and keyIsFrozenTextBn extend this key's text, so the three share a prefix
     * but are distinct entries.
     */
    public static String keyIsFrozen = "KEY_IS_FROZEN";
    public static String keyIsFrozenText = "KEY_IS_FROZEN_TEXT";
    public static String keyIsFrozenTextBn = "KEY_IS_FROZEN_TEXT_BN";
    public static String keyHandshakeHash = "KEY_HANDSHAKE_HASH";
    public static String keyInactiveAccountText = "KEY_INACTIVE_ACCOUNT_TEXT";
    public static String keyInactiveAccountTextBn = "KEY_INACTIVE_ACCOUNT_TEXT_BN";

    public static String keyDistanceCalculationThreshold = "KEY_DISTANCE_CALCULATION_THRESHOLD";
    public static String keyDistanceCalculationSpeedLimit = "KEY_DISTANCE_CALCULATION_SPEED_LIMIT";
    public static String keyIsPaymentMethodVisible = "KEY_IS_PAYMENT_METHOD_VISIBLE";
    /**
     * Stored entries are found by the literal text, so renaming the field keeps them, while
     * editing the string stops reading entries saved under the old text.
     */
    public static String keyZoneVersionNo = "KEY_ZONE_VERSITION_NO";
    public static String keyIsPreferredLocation = "KEY_IS_PREFERED_LOCATION";
    public static String keyFakeGpsTime = "KEY_FAKE_GPS_TIME";


    /**
     * previousLatitude and previousLongitude have no key prefix but hold key text, separate from
     * prefLatitude and prefLongitude further down.
     */
    public static String previousLatitude = "PREVIOUS_LATIUDE";
    public static String previousLongitude = "PREVIOUS_LONGITUDE";
    public static String prefGpsFaker = "PREF_GPS_FAKER";

    /**
     * Source for prefWelcomeEn below. The En and Bn entries that follow are distinct keys, so each
     * variant is read and written on its own.
     */
    public static String prefWelcomeToRennevioEn = "PREF_WELCOME_TO_RENNEVIO_EN";
    public static String blankFirst = "";
    public static String prefEnjoyFredomEn = "PREF_ENJOY_FREDOM_EN";
    public static String prefEnjoyFredomBn = "PREF_ENJOY_FREDOM_BN";
    public static String prefGetStartedEn = "PREF_GET_STARTED_EN";
    public static String prefGetStartedBn = "PREF_GET_STARTED_BN";
    public static String prefDriveEn = "PREF_DRIVE_EN";
    public static String prefDriveBn = "PREF_DRIVE_BN";
    public static String prefBeYourBossEn = "PREF_BE_YOUR_BOSS_EN";
    public static String prefBeYourBossBn = "PREF_BE_YOUR_BOSS_BN";
    public static String prefSetYourOwnTimeEn = "PREF_SET_YOUR_OWN_TIME_EN";
    public static String prefSetYourOwnTimeBn = "PREF_SET_YOUR_OWN_TIME_BN";
    public static String prefEarnEn = "PREF_EARN_EN";
    public static String prefEarnBn = "PREF_EARN_BN";
    public static String prefGetPaidWellEn = "PREF_GET_PAID_WELL_EN";
    public static String prefGetPaidWellBn = "PREF_GET_PAID_WELL_BN";
    public static String prefMakeMoneyEverydayEn = "PREF_MAKE_MONEY_EVERYDAY_EN";
    public static String prefMakeMoneyEverydayBn = "PREF_MAKE_MONEY_EVERYDAY_BN";
    public static String prefDeliveryEn = "PREF_DELIVERY_EN";
    public static String prefDeliveryBn = "PREF_DELIVERY_BN";
    public static String prefProudToDeliverEn = "PREF_PROUD_TO_DILVER_EN";
    public static String prefProudToDeliverBn = "PREF_PROUD_TO_DILVER_BN";
    public static String prefMonthlyEarning = "PREF_MONTHLY_EARNING";
    public static String prefProxy = "PREF_PROXY";
    public static String prefEmulator = "PREF_EMULATOR";

    public static String keyBicycleId = "KEY_BICYCLE_ID";
    //PREF_WELCOME_EARN
    public static String prefWelcomeEarn = "PREF_WELCOME_EARN";
    public static String prefWelcomeDrive = "PREF_WELCOME_DRIVE";
    /**
     * Its text PREF_WELCOME is a prefix of prefWelcomeDrive, prefWelcomeFour, prefWelcomeEarn and
     * the other PREF_WELCOME texts, so these also need full-text matching.
     */
    public static String prefWelcome = "PREF_WELCOME";
    public static String prefWelcomeFour = "PREF_WELCOME_4";


    public static String prefRefreshTokenDays = "PREF_REFRESH_TOKEN_DAYS";

    /**
     * Source for LATITUDE and LONGITUDE below; those aliases copy these key texts, not any stored
     * coordinate.
     */
    public static String prefLatitude = "PREF_LATITUDE";
    public static String prefLongitude = "PREF_LONGITUDE";
    public static String blankSecond = "";

    /**
     * These keys use lower-case text, and lookups compare exact text, so every user must keep the
     * case written here.
     */
    public static String keyAccessToken = "access_token";
    /**
     * Copied into DRIVER_STATUS at the end of the class.
     */
    public static String keyDriverStatus = "driver_status";
    public static String keyGender = "gender";
    public static String keyCustomOrder = "custom_order";
    //for intent
    public static String keyFromWhere = "FROM_WHERE";
    public static String keyDriverName = "KEY_DRIVER_NAME";
    public static String keyServiceTypeId = "service_type_id";
    public static String keyService = "service";

    public static String prefSubscriberId = "PREF_SUBSCRIBER_ID";
    public static String prefDriverControlStatus = "PREF_DRIVER_CONTROL_STATUS";
    public static String prefZohoTokenForDriver = "PREF_ZOHO_TOKEN_FOR_DRIVER";
    public static String prefZohoProfileUpdated = "PREF_ZOHO_PROFILE_UPDATED";
    /**
     * prefDoctorReport feeds DRIVER_DOCTOR_REPORT, while prefDoctorStatusReport on the next line
     * feeds DRIVER_DOCTOR_COMPLETED.
     */
    public static String prefDoctorReport = "PREF_DOCTOR_REPORT";
    public static String prefDoctorStatusReport = "PREF_DOCTOR_STATUS_REPORT";

    /**
     * keyDeeplinkTag's text begins with the text of keyDeeplink below, and keyFromDeeplink
     * contains it, so these three need exact matching.
     */
    public static String keyFromDeeplink = "fromdeeplink";
    public static String keyDeeplinkTag = "deeplinktag";
    public static String keyTokenTime = "tokenTime";
    public static String keyCurrency = "currency";
    public static String blankThird = "";

    public static String prefProviderStatus = "PREF_PROVIDER_STATUS";
    public static String keyHighAccuracy = "HIGH_ACCURACY";
    public static String keyError = "ERROR";
    public static String keyFakeGps = "FAKE_GPS";
    public static String keyFirstName = "first_name";
    public static String keyLastName = "last_name";
    public static String keyMobile = "mobile";
    public static String keyDeviceToken = "device_token";
    public static String keyPassword = "password";
    public static String keyLoggedIn = "loggedIn";
    public static String keyLanguage = "language";
    public static String keyLoginBy = "login_by";
    public static String keyCurrentStatus = "current_status";
    public static String keyEmail = "email";
    public static String keyProviderMobile = "provider_mobile";
    public static String keyRegisterMobileNo = "register_mobile_no";
    public static String keyOfflineFlag = "offlineFlag";
    public static String keyAccountKitToken = "account_kit_token";
    public static String keyIsStarted = "isStarted";
    public static String keyAccuracyCheck = "accuracy_check";
    public static String keyTotalDistance = "totalDistance";
    public static String keyTokenType = "token_type";
    public static String keyIsPause = "isPause";
    public static String keyRequestId = "request_id";
    public static String keyProviderZoneAvailable = "providerZoneAvailable";
    public static String keyFoodOrderInService = "foodOrderInService";
    public static String prefBkashAuthToken = "PREF_BKASH_AUTH_TOKEN";
    public static String keyOnRideUserId = "ON_RIDE_USER_ID";
    /**
     * A string holding 1, so it is compared with equals against text, not against an int.
     */
    public static String valueOne = "1";
    public static String keyWaitingForApproval = "WAITING_FOR_APPROVAL";
    public static String keyFromRegistration = "FROM_REGISTRATION";
    public static String keyFromEditProfile = "FROM_EDIT_PROFILE";
    public static String keyWhereFrom = "WHERE_FROM";
    public static String keyAcceptRejectActivity = "KEY_ACCEPT_REJECT_ACTIVITY";
    public static String keyLatAcceptRejectActivity = "KEY_LAT_ACCEPT_REJECT_ACTIVITY";
    public static String keyLngAcceptRejectActivity = "KEY_LNG_ACCEPT_REJECT_ACTIVITY";
    public static String keyBrtaVerifiedLogo = "BRTA_VERIFIED_LOGO";
    public static String keyBrtaVerifiedMessageEn = "BRTA_VERIFIED_MESSAGE_EN";
    public static String keyBrtaVerifiedMessageBn = "BRTA_VERIFIED_MESSAGE_BN";


    /**
     * Lower-case single words; keyQuest alone in this block starts with a capital, and matching is
     * case-sensitive.
     */
    public static String keyNotification = "notification";
    public static String keyHistory = "history";
    public static String keyEarnings = "earnings";
    public static String keySummary = "summary";
    public static String keyPayment = "payment";
    public static String keyShare = "share";
    public static String keyQuest = "Quest";
    public static String keyDocuments = "documents";
    public static String keyHelp = "help";
    public static String keyTerms = "terms";
    public static String keySignout = "signout";
    public static String keyDeeplink = "deeplink";

    public static String eventStatus = "EVENT_STATUS";
    public static String eventLogout = "EVENT_LOGOUT";
    public static String goEventLocationChange = "GO_EVENT_LOCATION_CHANGE";
    public static String eventLocationSent = "EVENT_LOCATION_SENT";
    /**
     * The only int field here, a count of 50 rather than a key; what it bounds is set by the code
     * that reads it.
     */
    public static int defaultLimit = 50;

    public static String keyLastLocationTime = "KEY_LAST_LOCATION_TIME";
    public static String keySessionState = "KEY_SESSION_STATE";
    public static String keySource = "SOURCE";
    public static String sourceLoginOtp = "LOGIN_OTP";
    // Second names of the keys and values above; each reads the same entry as its first name.
    public static String keyHandShakeResponse = keyHandshake;
    public static String prefWelcomeEn = prefWelcomeToRennevioEn;
    public static String KEY_FROM_REGISTRATION = keyFromRegistration;
    public static String bkashAuthToken = prefBkashAuthToken;
    public static String DRIVER_DOCTOR_COMPLETED = prefDoctorStatusReport;
    public static String DRIVER_DOCTOR_REPORT = prefDoctorReport;
    public static String DRIVER_STATUS = keyDriverStatus;
    /**
     * Holds GO_EVENT_LOCATION_CHANGE, the text of goEventLocationChange, so code comparing against
     * eventStatus will not match it.
     */
    public static String EVENT_DRIVER_STATUS_CHANGED = goEventLocationChange;
    public static String EVENT_LOGOUT = eventLogout;
    public static String LATITUDE = prefLatitude;
    public static String LONGITUDE = prefLongitude;
    public static String LOCATION_SERVICE_TAG = tagLocationService;
    /**
     * This alias and the next both hold the text DONT_HAVE copied from valueDontHave.
     */
    public static String NEGATIVE_BUTTON_LABEL = valueDontHave;
    public static String alertNegativeButtonText = valueDontHave;


}
