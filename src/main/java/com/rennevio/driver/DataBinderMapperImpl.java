/*
 * Maps Android layout resource ids and root-view tags to binding classes for 89 layouts, and maps
 * binding variable ids to their names. getDataBinder turns an R.layout id into a small internal
 * number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against one exact string
 * for that layout, and constructs the matching binding. getLayoutId goes the other way, from tag
 * string to R.layout id, and convertBrIdToString turns a variable id into its name. The constants,
 * the static lookup, the switch cases and InnerLayoutIdLookup have to list the same layouts,
 * because a layout missing from any one of them gets a null or 0 answer instead of an exception.
 * Every table is filled in a static initializer and only read afterwards, and collectDependencies
 * adds the base-adapters mapper from the androidx library.
 */
package com.rennevio.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.databinding.ActivityAcceptRejectNewBinding;
import com.rennevio.driver.databinding.ActivityBkashBinding;
import com.rennevio.driver.databinding.ActivityChangePasswordBinding;
import com.rennevio.driver.databinding.ActivityDestinationBinding;
import com.rennevio.driver.databinding.ActivityDriverInformationBinding;
import com.rennevio.driver.databinding.ActivityDuePaymentBinding;
import com.rennevio.driver.databinding.ActivityEarningBinding;
import com.rennevio.driver.databinding.ActivityEarningsAndDetailsBinding;
import com.rennevio.driver.databinding.ActivityEarningsBinding;
import com.rennevio.driver.databinding.ActivityEditAccountBinding;
import com.rennevio.driver.databinding.ActivityEditProfileBinding;
import com.rennevio.driver.databinding.ActivityFakeGpsBinding;
import com.rennevio.driver.databinding.ActivityFoodOrderHistoryBinding;
import com.rennevio.driver.databinding.ActivityForgetPasswordBinding;
import com.rennevio.driver.databinding.ActivityHelpBinding;
import com.rennevio.driver.databinding.ActivityHistoryBinding;
import com.rennevio.driver.databinding.ActivityHistoryDetailsBinding;
import com.rennevio.driver.databinding.ActivityLanguageBinding;
import com.rennevio.driver.databinding.ActivityLeaderBoardBinding;
import com.rennevio.driver.databinding.ActivityLoginOtpBinding;
import com.rennevio.driver.databinding.ActivityMainBinding;
import com.rennevio.driver.databinding.ActivityNotificationBinding;
import com.rennevio.driver.databinding.ActivityOwnerInformationBinding;
import com.rennevio.driver.databinding.ActivityPasswordBinding;
import com.rennevio.driver.databinding.ActivityPaymentHistoryBinding;
import com.rennevio.driver.databinding.ActivityPersonalInformationBinding;
import com.rennevio.driver.databinding.ActivityPhoneBinding;
import com.rennevio.driver.databinding.ActivityPromotionBinding;
import com.rennevio.driver.databinding.ActivityQuestBinding;
import com.rennevio.driver.databinding.ActivityQuestDetailsBinding;
import com.rennevio.driver.databinding.ActivityRegisterBinding;
import com.rennevio.driver.databinding.ActivityServiceCenterBinding;
import com.rennevio.driver.databinding.ActivityShowProfileBinding;
import com.rennevio.driver.databinding.ActivitySplashBinding;
import com.rennevio.driver.databinding.ActivitySysMaintenanceBinding;
import com.rennevio.driver.databinding.ActivityTermAndConditionBinding;
import com.rennevio.driver.databinding.ActivityToppersBinding;
import com.rennevio.driver.databinding.ActivityVehicleInformationBinding;
import com.rennevio.driver.databinding.ActivityWelcomeScreenBinding;
import com.rennevio.driver.databinding.CaptainInfoBinding;
import com.rennevio.driver.databinding.ConditionLayoutItemBinding;
import com.rennevio.driver.databinding.ContainerBulkOrderProviderBinding;
import com.rennevio.driver.databinding.ContainerEarningRecyclerBinding;
import com.rennevio.driver.databinding.ContainerEarningsCardBinding;
import com.rennevio.driver.databinding.ContainerEarningsDetailsCardBinding;
import com.rennevio.driver.databinding.ContainerFeedbackBinding;
import com.rennevio.driver.databinding.ContainerFoodInvoiceBinding;
import com.rennevio.driver.databinding.ContainerFoodUserInfoBinding;
import com.rennevio.driver.databinding.ContainerPaymentInvoiceBinding;
import com.rennevio.driver.databinding.ContainerPickupDropAddressBinding;
import com.rennevio.driver.databinding.ContainerRideRequestDetailsBinding;
import com.rennevio.driver.databinding.ContainerServiceFlowBinding;
import com.rennevio.driver.databinding.ContainerTopDateEarningBinding;
import com.rennevio.driver.databinding.ContainerTopDateNavigatorBinding;
import com.rennevio.driver.databinding.ContainerTotalEarningCardBinding;
import com.rennevio.driver.databinding.CustomDialogBinding;
import com.rennevio.driver.databinding.DialogReportBinding;
import com.rennevio.driver.databinding.DriverDoctorActivityBinding;
import com.rennevio.driver.databinding.FoodHistoryInvoiceBinding;
import com.rennevio.driver.databinding.FoodHistoryListItemBinding;
import com.rennevio.driver.databinding.FoodOrderStatusFlowBinding;
import com.rennevio.driver.databinding.FragmentDailyEarningBinding;
import com.rennevio.driver.databinding.FragmentDailyEarningDetailsBinding;
import com.rennevio.driver.databinding.FragmentDriverHomeBinding;
import com.rennevio.driver.databinding.FragmentFoodMapBinding;
import com.rennevio.driver.databinding.FragmentMonthlyEarningDetailsBinding;
import com.rennevio.driver.databinding.FragmentRidesMapBinding;
import com.rennevio.driver.databinding.FragmentWeeklyEarningDetailsBinding;
import com.rennevio.driver.databinding.ItemEarningDetailsBreakdownBinding;
import com.rennevio.driver.databinding.ItemEmptyBinding;
import com.rennevio.driver.databinding.ItemNonCompliantBinding;
import com.rennevio.driver.databinding.ItemOngoingQuestLayoutBinding;
import com.rennevio.driver.databinding.ItemPaymentHistoryBreakdownBinding;
import com.rennevio.driver.databinding.ItemPaymentLayoutBinding;
import com.rennevio.driver.databinding.ItemPreviousQuestLayoutBinding;
import com.rennevio.driver.databinding.ItemProgressBinding;
import com.rennevio.driver.databinding.ItemRidePaymentBreakdownBinding;
import com.rennevio.driver.databinding.ItemRidesAcceptRejectCallBinding;
import com.rennevio.driver.databinding.ItemServiceCenterLayoutBinding;
import com.rennevio.driver.databinding.LayoutToolbarBinding;
import com.rennevio.driver.databinding.LayoutToolbarGreenBackgroundBinding;
import com.rennevio.driver.databinding.ListFoodItemDetailsBinding;
import com.rennevio.driver.databinding.ListItemCancelBinding;
import com.rennevio.driver.databinding.ListItemReportBinding;
import com.rennevio.driver.databinding.MultipleFoodOrderBinding;
import com.rennevio.driver.databinding.NavHeaderMainBinding;
import com.rennevio.driver.databinding.OrderDetailsDialogBinding;
import com.rennevio.driver.databinding.ProviderInfoBinding;
import com.rennevio.driver.databinding.ReferralActivityBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper from androidx.databinding, and each override answers one kind of
 * lookup. The class declares no instance fields and every table it reads is static, so one
 * instance answers every query exactly as any other instance would.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it
   * does not hold. getDataBinder treats 0 as "not one of these layouts", so a constant equal to 0
   * would make its layout unreachable through the switch.
   */
  private static final int LAYOUT_ACTIVITYACCEPTREJECTNEW = 1;

  /**
   * The values only need to be distinct and positive. They rise by one in the alphabetical order
   * of the layout file names. Nothing compares them except the switch in getDataBinder, so their
   * order has no meaning beyond matching the entries put into INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ACTIVITYBKASH = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYDESTINATION = 4;

  private static final int LAYOUT_ACTIVITYDRIVERINFORMATION = 5;

  private static final int LAYOUT_ACTIVITYDUEPAYMENT = 6;

  private static final int LAYOUT_ACTIVITYEARNING = 7;

  /**
   * LAYOUT_ACTIVITYEARNING (7), LAYOUT_ACTIVITYEARNINGS (8) and LAYOUT_ACTIVITYEARNINGSANDDETAILS
   * (9) name file names that share a prefix. They remain three independent entries, each with its
   * own resource id, switch case and tag string.
   */
  private static final int LAYOUT_ACTIVITYEARNINGS = 8;

  private static final int LAYOUT_ACTIVITYEARNINGSANDDETAILS = 9;

  private static final int LAYOUT_ACTIVITYEDITACCOUNT = 10;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 11;

  private static final int LAYOUT_ACTIVITYFAKEGPS = 12;

  private static final int LAYOUT_ACTIVITYFOODORDERHISTORY = 13;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYHELP = 15;

  /**
   * activity_history (16) and activity_history_details (17) are separate layouts with separate
   * binding classes. A view inflated for one cannot be bound as the other, because the tag strings
   * differ and are compared whole.
   */
  private static final int LAYOUT_ACTIVITYHISTORY = 16;

  private static final int LAYOUT_ACTIVITYHISTORYDETAILS = 17;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 18;

  private static final int LAYOUT_ACTIVITYLEADERBOARD = 19;

  private static final int LAYOUT_ACTIVITYLOGINOTP = 20;

  private static final int LAYOUT_ACTIVITYMAIN = 21;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 22;

  private static final int LAYOUT_ACTIVITYOWNERINFORMATION = 23;

  private static final int LAYOUT_ACTIVITYPASSWORD = 24;

  private static final int LAYOUT_ACTIVITYPAYMENTHISTORY = 25;

  private static final int LAYOUT_ACTIVITYPERSONALINFORMATION = 26;

  private static final int LAYOUT_ACTIVITYPHONE = 27;

  private static final int LAYOUT_ACTIVITYPROMOTION = 28;

  private static final int LAYOUT_ACTIVITYQUEST = 29;

  private static final int LAYOUT_ACTIVITYQUESTDETAILS = 30;

  private static final int LAYOUT_ACTIVITYREGISTER = 31;

  private static final int LAYOUT_ACTIVITYSERVICECENTER = 32;

  private static final int LAYOUT_ACTIVITYSHOWPROFILE = 33;

  private static final int LAYOUT_ACTIVITYSPLASH = 34;

  private static final int LAYOUT_ACTIVITYSYSMAINTENANCE = 35;

  private static final int LAYOUT_ACTIVITYTERMANDCONDITION = 36;

  private static final int LAYOUT_ACTIVITYTOPPERS = 37;

  private static final int LAYOUT_ACTIVITYVEHICLEINFORMATION = 38;

  private static final int LAYOUT_ACTIVITYWELCOMESCREEN = 39;

  /**
   * Constant 40 is the first layout whose file name does not start with activity_. Because
   * numbering is alphabetical, names sharing a prefix land in contiguous runs: container_ at 42 to
   * 55, fragment_ at 62 to 68 and item_ at 69 to 79.
   */
  private static final int LAYOUT_CAPTAININFO = 40;

  private static final int LAYOUT_CONDITIONLAYOUTITEM = 41;

  private static final int LAYOUT_CONTAINERBULKORDERPROVIDER = 42;

  private static final int LAYOUT_CONTAINEREARNINGRECYCLER = 43;

  private static final int LAYOUT_CONTAINEREARNINGSCARD = 44;

  private static final int LAYOUT_CONTAINEREARNINGSDETAILSCARD = 45;

  private static final int LAYOUT_CONTAINERFEEDBACK = 46;

  private static final int LAYOUT_CONTAINERFOODINVOICE = 47;

  private static final int LAYOUT_CONTAINERFOODUSERINFO = 48;

  private static final int LAYOUT_CONTAINERPAYMENTINVOICE = 49;

  private static final int LAYOUT_CONTAINERPICKUPDROPADDRESS = 50;

  private static final int LAYOUT_CONTAINERRIDEREQUESTDETAILS = 51;

  private static final int LAYOUT_CONTAINERSERVICEFLOW = 52;

  private static final int LAYOUT_CONTAINERTOPDATEEARNING = 53;

  private static final int LAYOUT_CONTAINERTOPDATENAVIGATOR = 54;

  private static final int LAYOUT_CONTAINERTOTALEARNINGCARD = 55;

  private static final int LAYOUT_CUSTOMDIALOG = 56;

  private static final int LAYOUT_DIALOGREPORT = 57;

  private static final int LAYOUT_DRIVERDOCTORACTIVITY = 58;

  private static final int LAYOUT_FOODHISTORYINVOICE = 59;

  private static final int LAYOUT_FOODHISTORYLISTITEM = 60;

  private static final int LAYOUT_FOODORDERSTATUSFLOW = 61;

  private static final int LAYOUT_FRAGMENTDAILYEARNING = 62;

  private static final int LAYOUT_FRAGMENTDAILYEARNINGDETAILS = 63;

  private static final int LAYOUT_FRAGMENTDRIVERHOME = 64;

  private static final int LAYOUT_FRAGMENTFOODMAP = 65;

  private static final int LAYOUT_FRAGMENTMONTHLYEARNINGDETAILS = 66;

  private static final int LAYOUT_FRAGMENTRIDESMAP = 67;

  private static final int LAYOUT_FRAGMENTWEEKLYEARNINGDETAILS = 68;

  private static final int LAYOUT_ITEMEARNINGDETAILSBREAKDOWN = 69;

  private static final int LAYOUT_ITEMEMPTY = 70;

  private static final int LAYOUT_ITEMNONCOMPLIANT = 71;

  private static final int LAYOUT_ITEMONGOINGQUESTLAYOUT = 72;

  private static final int LAYOUT_ITEMPAYMENTHISTORYBREAKDOWN = 73;

  private static final int LAYOUT_ITEMPAYMENTLAYOUT = 74;

  private static final int LAYOUT_ITEMPREVIOUSQUESTLAYOUT = 75;

  private static final int LAYOUT_ITEMPROGRESS = 76;

  private static final int LAYOUT_ITEMRIDEPAYMENTBREAKDOWN = 77;

  private static final int LAYOUT_ITEMRIDESACCEPTREJECTCALL = 78;

  private static final int LAYOUT_ITEMSERVICECENTERLAYOUT = 79;

  private static final int LAYOUT_LAYOUTTOOLBAR = 80;

  private static final int LAYOUT_LAYOUTTOOLBARGREENBACKGROUND = 81;

  private static final int LAYOUT_LISTFOODITEMDETAILS = 82;

  private static final int LAYOUT_LISTITEMCANCEL = 83;

  private static final int LAYOUT_LISTITEMREPORT = 84;

  private static final int LAYOUT_MULTIPLEFOODORDER = 85;

  private static final int LAYOUT_NAVHEADERMAIN = 86;

  private static final int LAYOUT_ORDERDETAILSDIALOG = 87;

  private static final int LAYOUT_PROVIDERINFO = 88;

  /**
   * 89 is both the highest internal number and the number of layouts. That is why
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are both created with an initial capacity of
   * 89.
   */
  private static final int LAYOUT_REFERRALACTIVITY = 89;

  /**
   * Keyed by R.layout resource id, with the internal number as value. The capacity of 89 matches
   * the 89 puts below, so filling it needs no regrowth. SparseIntArray keeps keys sorted and finds
   * them by binary search, so a lookup here takes about log2(89), roughly 7 comparisons.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);

  static {
    // The static block runs once, when the class is first initialized and before any getDataBinder
    // call can read the table. No shown code writes to the table afterwards. Each put pairs a
    // resource id with its constant; here R.layout.activity_accept_reject_new maps to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accept_reject_new, LAYOUT_ACTIVITYACCEPTREJECTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bkash, LAYOUT_ACTIVITYBKASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_destination, LAYOUT_ACTIVITYDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_information, LAYOUT_ACTIVITYDRIVERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_due_payment, LAYOUT_ACTIVITYDUEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earning, LAYOUT_ACTIVITYEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earnings, LAYOUT_ACTIVITYEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earnings_and_details, LAYOUT_ACTIVITYEARNINGSANDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_account, LAYOUT_ACTIVITYEDITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fake_gps, LAYOUT_ACTIVITYFAKEGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_order_history, LAYOUT_ACTIVITYFOODORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_details, LAYOUT_ACTIVITYHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leader_board, LAYOUT_ACTIVITYLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_otp, LAYOUT_ACTIVITYLOGINOTP);
    // A full trace: getDataBinder(component, view, R.layout.activity_main) reads 21 here, enters
    // case LAYOUT_ACTIVITYMAIN, and returns a new ActivityMainBinding when the view's tag equals
    // "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_owner_information, LAYOUT_ACTIVITYOWNERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_history, LAYOUT_ACTIVITYPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_information, LAYOUT_ACTIVITYPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone, LAYOUT_ACTIVITYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion, LAYOUT_ACTIVITYPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quest, LAYOUT_ACTIVITYQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quest_details, LAYOUT_ACTIVITYQUESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_center, LAYOUT_ACTIVITYSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_profile, LAYOUT_ACTIVITYSHOWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sys_maintenance, LAYOUT_ACTIVITYSYSMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_and_condition, LAYOUT_ACTIVITYTERMANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toppers, LAYOUT_ACTIVITYTOPPERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_information, LAYOUT_ACTIVITYVEHICLEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_screen, LAYOUT_ACTIVITYWELCOMESCREEN);
    // From here on, file names without the activity_ prefix begin. The values keep rising by one
    // without a gap, so the put for captain_info stores 40, directly after the 39 stored for
    // activity_welcome_screen.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.captain_info, LAYOUT_CAPTAININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.condition_layout_item, LAYOUT_CONDITIONLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_bulk_order_provider, LAYOUT_CONTAINERBULKORDERPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_earning_recycler, LAYOUT_CONTAINEREARNINGRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_earnings_card, LAYOUT_CONTAINEREARNINGSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_earnings_details_card, LAYOUT_CONTAINEREARNINGSDETAILSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_feedback, LAYOUT_CONTAINERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_food_invoice, LAYOUT_CONTAINERFOODINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_food_user_info, LAYOUT_CONTAINERFOODUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_payment_invoice, LAYOUT_CONTAINERPAYMENTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_pickup_drop_address, LAYOUT_CONTAINERPICKUPDROPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_ride_request_details, LAYOUT_CONTAINERRIDEREQUESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_service_flow, LAYOUT_CONTAINERSERVICEFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_top_date_earning, LAYOUT_CONTAINERTOPDATEEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_top_date_navigator, LAYOUT_CONTAINERTOPDATENAVIGATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_total_earning_card, LAYOUT_CONTAINERTOTALEARNINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog, LAYOUT_CUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.driver_doctor_activity, LAYOUT_DRIVERDOCTORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.food_history_invoice, LAYOUT_FOODHISTORYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.food_history_list_item, LAYOUT_FOODHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.food_order_status_flow, LAYOUT_FOODORDERSTATUSFLOW);
    // fragment_daily_earning (62) and fragment_daily_earning_details (63) are distinct resource
    // ids. If one of these puts used the other's constant, a view of one layout would reach the
    // other's case and fail its tag check with IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_earning, LAYOUT_FRAGMENTDAILYEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_earning_details, LAYOUT_FRAGMENTDAILYEARNINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_home, LAYOUT_FRAGMENTDRIVERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food_map, LAYOUT_FRAGMENTFOODMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monthly_earning_details, LAYOUT_FRAGMENTMONTHLYEARNINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rides_map, LAYOUT_FRAGMENTRIDESMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekly_earning_details, LAYOUT_FRAGMENTWEEKLYEARNINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_earning_details_breakdown, LAYOUT_ITEMEARNINGDETAILSBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_non_compliant, LAYOUT_ITEMNONCOMPLIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ongoing_quest_layout, LAYOUT_ITEMONGOINGQUESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_history_breakdown, LAYOUT_ITEMPAYMENTHISTORYBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_layout, LAYOUT_ITEMPAYMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_previous_quest_layout, LAYOUT_ITEMPREVIOUSQUESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress, LAYOUT_ITEMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ride_payment_breakdown, LAYOUT_ITEMRIDEPAYMENTBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rides_accept_reject_call, LAYOUT_ITEMRIDESACCEPTREJECTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_center_layout, LAYOUT_ITEMSERVICECENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_green_background, LAYOUT_LAYOUTTOOLBARGREENBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_food_item_details, LAYOUT_LISTFOODITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cancel, LAYOUT_LISTITEMCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_report, LAYOUT_LISTITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multiple_food_order, LAYOUT_MULTIPLEFOODORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_dialog, LAYOUT_ORDERDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.provider_info, LAYOUT_PROVIDERINFO);
    // This is the last of the 89 entries. A layout that has a switch case but no entry here reads
    // as 0 in getDataBinder, and that call returns null rather than a binding, with no exception
    // to show that the entry is absent.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_activity, LAYOUT_REFERRALACTIVITY);
  }

  /**
   * Builds the binding for a layout with one root view: layoutId is an R.layout id and view is the
   * inflated root. Returns null for any layoutId absent from INTERNAL_LAYOUT_ID_LOOKUP. For a
   * known layout it either returns a new binding or throws, depending on the view's tag. The
   * component argument is passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key, such as a layout id belonging to another module, yields 0. Zero fails the > 0
    // test below, so control skips the tag check and the switch and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The null-tag check sits inside this branch. As a result, an unknown layout whose view has no
    // tag returns null rather than throwing, and only layouts listed in the lookup have their tag
    // requirement enforced.
    if(localizedLayoutId > 0) {
      // Read once into a final local, so the null check and whichever case runs all see the same
      // value, even if something else changes the view's tag during the call.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch with a plain RuntimeException. That keeps it
      // apart from the IllegalArgumentException each case throws for a tag that is present but
      // does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws; none uses break. The switch can
      // therefore be left normally only for a positive number with no case, and that path ends at
      // return null.
      switch(localizedLayoutId) {
        // Java rejects duplicate case labels, so two constants with the same value would stop the
        // class from building. This keeps each internal number tied to exactly one branch and one
        // binding class.
        case  LAYOUT_ACTIVITYACCEPTREJECTNEW: {
          // The string literal is the receiver of equals, so a tag of any type can be compared. A
          // non-String tag, such as an Integer, simply compares false and leads to the throw below
          // rather than a ClassCastException.
          if ("layout/activity_accept_reject_new_0".equals(tag)) {
            // A new binding object is created on every call. This mapper keeps no reference to it,
            // so the caller alone holds the result and two calls with the same view produce two
            // separate bindings.
            return new ActivityAcceptRejectNewBinding(component, view);
          }
          // String concatenation puts the received tag's text into the message. A wrong value such
          // as "layout/activity_accept_reject_new_1" therefore appears verbatim in the exception.
          throw new IllegalArgumentException("The tag for activity_accept_reject_new is invalid. Received: " + tag);
        }
        // The same shape repeats in every case: an exact match returns a binding and anything else
        // throws. For a layout in the lookup whose view carries a tag, this method never returns
        // null.
        case  LAYOUT_ACTIVITYBKASH: {
          if ("layout/activity_bkash_0".equals(tag)) {
            return new ActivityBkashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bkash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDESTINATION: {
          if ("layout/activity_destination_0".equals(tag)) {
            return new ActivityDestinationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_destination is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERINFORMATION: {
          if ("layout/activity_driver_information_0".equals(tag)) {
            return new ActivityDriverInformationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUEPAYMENT: {
          if ("layout/activity_due_payment_0".equals(tag)) {
            return new ActivityDuePaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_due_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEARNING: {
          if ("layout/activity_earning_0".equals(tag)) {
            return new ActivityEarningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_earning is invalid. Received: " + tag);
        }
        // Tags are compared as whole strings, so "layout/activity_earning_0" never satisfies this
        // case and "layout/activity_earnings_0" never satisfies case 7, even though one name is a
        // prefix of the other.
        case  LAYOUT_ACTIVITYEARNINGS: {
          if ("layout/activity_earnings_0".equals(tag)) {
            return new ActivityEarningsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_earnings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEARNINGSANDDETAILS: {
          if ("layout/activity_earnings_and_details_0".equals(tag)) {
            return new ActivityEarningsAndDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_earnings_and_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITACCOUNT: {
          if ("layout/activity_edit_account_0".equals(tag)) {
            return new ActivityEditAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAKEGPS: {
          if ("layout/activity_fake_gps_0".equals(tag)) {
            return new ActivityFakeGpsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fake_gps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOODORDERHISTORY: {
          if ("layout/activity_food_order_history_0".equals(tag)) {
            return new ActivityFoodOrderHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_food_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        // Case 16 accepts only "layout/activity_history_0". A view tagged
        // "layout/activity_history_details_0" but passed with R.layout.activity_history lands here
        // and throws, because the layout id, not the tag, selects the case.
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYDETAILS: {
          if ("layout/activity_history_details_0".equals(tag)) {
            return new ActivityHistoryDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEADERBOARD: {
          if ("layout/activity_leader_board_0".equals(tag)) {
            return new ActivityLeaderBoardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leader_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINOTP: {
          if ("layout/activity_login_otp_0".equals(tag)) {
            return new ActivityLoginOtpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOWNERINFORMATION: {
          if ("layout/activity_owner_information_0".equals(tag)) {
            return new ActivityOwnerInformationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_owner_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORD: {
          if ("layout/activity_password_0".equals(tag)) {
            return new ActivityPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTHISTORY: {
          if ("layout/activity_payment_history_0".equals(tag)) {
            return new ActivityPaymentHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFORMATION: {
          if ("layout/activity_personal_information_0".equals(tag)) {
            return new ActivityPersonalInformationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONE: {
          if ("layout/activity_phone_0".equals(tag)) {
            return new ActivityPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTION: {
          if ("layout/activity_promotion_0".equals(tag)) {
            return new ActivityPromotionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUEST: {
          if ("layout/activity_quest_0".equals(tag)) {
            return new ActivityQuestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quest is invalid. Received: " + tag);
        }
        // The tag only confirms the case that the layout id already chose. When it does not match,
        // the method throws rather than looking for another case whose tag would fit, so the
        // binding class always follows layoutId.
        case  LAYOUT_ACTIVITYQUESTDETAILS: {
          if ("layout/activity_quest_details_0".equals(tag)) {
            return new ActivityQuestDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quest_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICECENTER: {
          if ("layout/activity_service_center_0".equals(tag)) {
            return new ActivityServiceCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWPROFILE: {
          if ("layout/activity_show_profile_0".equals(tag)) {
            return new ActivityShowProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSMAINTENANCE: {
          if ("layout/activity_sys_maintenance_0".equals(tag)) {
            return new ActivitySysMaintenanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sys_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMANDCONDITION: {
          if ("layout/activity_term_and_condition_0".equals(tag)) {
            return new ActivityTermAndConditionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_term_and_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPPERS: {
          if ("layout/activity_toppers_0".equals(tag)) {
            return new ActivityToppersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toppers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLEINFORMATION: {
          if ("layout/activity_vehicle_information_0".equals(tag)) {
            return new ActivityVehicleInformationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOMESCREEN: {
          if ("layout/activity_welcome_screen_0".equals(tag)) {
            return new ActivityWelcomeScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_screen is invalid. Received: " + tag);
        }
        // Case 40 accepts exactly "layout/captain_info_0" and constructs CaptainInfoBinding with
        // the same two arguments that every other case passes.
        case  LAYOUT_CAPTAININFO: {
          if ("layout/captain_info_0".equals(tag)) {
            return new CaptainInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for captain_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CONDITIONLAYOUTITEM: {
          if ("layout/condition_layout_item_0".equals(tag)) {
            return new ConditionLayoutItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for condition_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERBULKORDERPROVIDER: {
          if ("layout/container_bulk_order_provider_0".equals(tag)) {
            return new ContainerBulkOrderProviderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_bulk_order_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINEREARNINGRECYCLER: {
          if ("layout/container_earning_recycler_0".equals(tag)) {
            return new ContainerEarningRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_earning_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINEREARNINGSCARD: {
          if ("layout/container_earnings_card_0".equals(tag)) {
            return new ContainerEarningsCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_earnings_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINEREARNINGSDETAILSCARD: {
          if ("layout/container_earnings_details_card_0".equals(tag)) {
            return new ContainerEarningsDetailsCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_earnings_details_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERFEEDBACK: {
          if ("layout/container_feedback_0".equals(tag)) {
            return new ContainerFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERFOODINVOICE: {
          if ("layout/container_food_invoice_0".equals(tag)) {
            return new ContainerFoodInvoiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_food_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERFOODUSERINFO: {
          if ("layout/container_food_user_info_0".equals(tag)) {
            return new ContainerFoodUserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_food_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERPAYMENTINVOICE: {
          if ("layout/container_payment_invoice_0".equals(tag)) {
            return new ContainerPaymentInvoiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_payment_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERPICKUPDROPADDRESS: {
          if ("layout/container_pickup_drop_address_0".equals(tag)) {
            return new ContainerPickupDropAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_pickup_drop_address is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERRIDEREQUESTDETAILS: {
          if ("layout/container_ride_request_details_0".equals(tag)) {
            return new ContainerRideRequestDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_ride_request_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERSERVICEFLOW: {
          if ("layout/container_service_flow_0".equals(tag)) {
            return new ContainerServiceFlowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_service_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERTOPDATEEARNING: {
          if ("layout/container_top_date_earning_0".equals(tag)) {
            return new ContainerTopDateEarningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_top_date_earning is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERTOPDATENAVIGATOR: {
          if ("layout/container_top_date_navigator_0".equals(tag)) {
            return new ContainerTopDateNavigatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_top_date_navigator is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERTOTALEARNINGCARD: {
          if ("layout/container_total_earning_card_0".equals(tag)) {
            return new ContainerTotalEarningCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_total_earning_card is invalid. Received: " + tag);
        }
        // custom_dialog (56) and dialog_report (57) each have their own branch. The "dialog"
        // inside each file name plays no part in the match, because only the complete tag string
        // is compared.
        case  LAYOUT_CUSTOMDIALOG: {
          if ("layout/custom_dialog_0".equals(tag)) {
            return new CustomDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORT: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new DialogReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DRIVERDOCTORACTIVITY: {
          if ("layout/driver_doctor_activity_0".equals(tag)) {
            return new DriverDoctorActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for driver_doctor_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FOODHISTORYINVOICE: {
          if ("layout/food_history_invoice_0".equals(tag)) {
            return new FoodHistoryInvoiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for food_history_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_FOODHISTORYLISTITEM: {
          if ("layout/food_history_list_item_0".equals(tag)) {
            return new FoodHistoryListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for food_history_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FOODORDERSTATUSFLOW: {
          if ("layout/food_order_status_flow_0".equals(tag)) {
            return new FoodOrderStatusFlowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for food_order_status_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYEARNING: {
          if ("layout/fragment_daily_earning_0".equals(tag)) {
            return new FragmentDailyEarningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_earning is invalid. Received: " + tag);
        }
        // Case 63 and case 62 have tags that differ only by the "_details" segment. A view
        // carrying case 62's tag but passed with R.layout.fragment_daily_earning_details throws
        // here with that tag in the message.
        case  LAYOUT_FRAGMENTDAILYEARNINGDETAILS: {
          if ("layout/fragment_daily_earning_details_0".equals(tag)) {
            return new FragmentDailyEarningDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_earning_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERHOME: {
          if ("layout/fragment_driver_home_0".equals(tag)) {
            return new FragmentDriverHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOODMAP: {
          if ("layout/fragment_food_map_0".equals(tag)) {
            return new FragmentFoodMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_food_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONTHLYEARNINGDETAILS: {
          if ("layout/fragment_monthly_earning_details_0".equals(tag)) {
            return new FragmentMonthlyEarningDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monthly_earning_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDESMAP: {
          if ("layout/fragment_rides_map_0".equals(tag)) {
            return new FragmentRidesMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rides_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEEKLYEARNINGDETAILS: {
          if ("layout/fragment_weekly_earning_details_0".equals(tag)) {
            return new FragmentWeeklyEarningDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weekly_earning_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEARNINGDETAILSBREAKDOWN: {
          if ("layout/item_earning_details_breakdown_0".equals(tag)) {
            return new ItemEarningDetailsBreakdownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_earning_details_breakdown is invalid. Received: " + tag);
        }
        // Like every other case, this branch allocates a new ItemEmptyBinding on each successful
        // call.
        case  LAYOUT_ITEMEMPTY: {
          if ("layout/item_empty_0".equals(tag)) {
            return new ItemEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNONCOMPLIANT: {
          if ("layout/item_non_compliant_0".equals(tag)) {
            return new ItemNonCompliantBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_non_compliant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONGOINGQUESTLAYOUT: {
          if ("layout/item_ongoing_quest_layout_0".equals(tag)) {
            return new ItemOngoingQuestLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ongoing_quest_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTHISTORYBREAKDOWN: {
          if ("layout/item_payment_history_breakdown_0".equals(tag)) {
            return new ItemPaymentHistoryBreakdownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_history_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTLAYOUT: {
          if ("layout/item_payment_layout_0".equals(tag)) {
            return new ItemPaymentLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREVIOUSQUESTLAYOUT: {
          if ("layout/item_previous_quest_layout_0".equals(tag)) {
            return new ItemPreviousQuestLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_previous_quest_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRESS: {
          if ("layout/item_progress_0".equals(tag)) {
            return new ItemProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRIDEPAYMENTBREAKDOWN: {
          if ("layout/item_ride_payment_breakdown_0".equals(tag)) {
            return new ItemRidePaymentBreakdownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ride_payment_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRIDESACCEPTREJECTCALL: {
          if ("layout/item_rides_accept_reject_call_0".equals(tag)) {
            return new ItemRidesAcceptRejectCallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rides_accept_reject_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICECENTERLAYOUT: {
          if ("layout/item_service_center_layout_0".equals(tag)) {
            return new ItemServiceCenterLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_center_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        // layout_toolbar (80) and layout_toolbar_green_background (81) have separate binding
        // classes. Even though the longer tag starts with the shorter file name, an equals check
        // against one never accepts the other.
        case  LAYOUT_LAYOUTTOOLBARGREENBACKGROUND: {
          if ("layout/layout_toolbar_green_background_0".equals(tag)) {
            return new LayoutToolbarGreenBackgroundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_green_background is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFOODITEMDETAILS: {
          if ("layout/list_food_item_details_0".equals(tag)) {
            return new ListFoodItemDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_food_item_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCANCEL: {
          if ("layout/list_item_cancel_0".equals(tag)) {
            return new ListItemCancelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREPORT: {
          if ("layout/list_item_report_0".equals(tag)) {
            return new ListItemReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIPLEFOODORDER: {
          if ("layout/multiple_food_order_0".equals(tag)) {
            return new MultipleFoodOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for multiple_food_order is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILSDIALOG: {
          if ("layout/order_details_dialog_0".equals(tag)) {
            return new OrderDetailsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_details_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PROVIDERINFO: {
          if ("layout/provider_info_0".equals(tag)) {
            return new ProviderInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for provider_info is invalid. Received: " + tag);
        }
        // Case 89 is the highest internal number. No value stored in INTERNAL_LAYOUT_ID_LOOKUP is
        // larger, so no positive lookup result can miss all 89 cases while the tables agree.
        case  LAYOUT_REFERRALACTIVITY: {
          if ("layout/referral_activity_0".equals(tag)) {
            return new ReferralActivityBinding(component, view);
          }
          // Every mismatch throws IllegalArgumentException naming the expected layout, while a
          // null tag gets the RuntimeException raised earlier, so the message tells a missing tag
          // apart from a wrong one.
          throw new IllegalArgumentException("The tag for referral_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, or gave a positive number that no case handles; in both
    // situations no exception is raised.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. Each path through this method
   * ends in either null or the missing-tag exception, so it never constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so the views[0] read below never
    // indexes an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload. An id that is not listed reads as 0, which skips
    // the tag check entirely and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; the remaining elements of views are never read, and
      // a null element at index 0 would throw NullPointerException on this call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a listed layout, a missing tag throws here with the same message as in the
        // single-view overload, before the method's return null, so both overloads enforce the tag
        // the same way.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here binds to multiple root views, so only the tag is checked.
    return null;
  }

  /**
   * Reverse of the per-case tag checks: maps a tag such as "layout/activity_main_0" to
   * R.layout.activity_main. Returns 0 for a null tag or an unknown tag, which matches the meaning
   * of 0 as "no layout" used with INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so a null query does not trigger
    // initialization of that nested class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static initializer, so the 89-entry
    // map is built on the first non-null query and reused afterwards. Matching is exact and
    // case-sensitive: "layout/activity_main_1" or "Layout/activity_main_0" gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the ternary turns a missing key
    // into 0 before unboxing. A key that is found unboxes to its R.layout id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name, for example 42 to "viewModel" and 0 to "_all". Any id
   * outside 0 to 42 returns null, because SparseArray.get returns null for an absent key and the
   * value is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout tags, the first call here initializes InnerBrLookup. The 43 names are
    // built only when a name is first requested, and later calls reuse them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new mutable list on every call, holding a single newly created mapper from
   * androidx.databinding.library.baseAdapters. The capacity of 1 matches the single add, and the
   * caller gets sole ownership of both the list and the mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one. Java does not allow importing a type whose simple name
    // matches a top-level type declared in the same file.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for binding variable ids 0 to 42 and is read only by convertBrIdToString. The
   * keys are dense and start at 0, and a SparseArray stores them sorted for binary-search lookup.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 43 equals the number of puts below, ids 0 through 42, so filling the array
     * needs no growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      // Id 0 is "_all". After it, names follow alphabetical order with ids rising by one, so the
      // position of a name in that order fixes its number: "addressLayoutVisibility" sorts first
      // and gets 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "addressLayoutVisibility");
      sKeys.put(2, "backgroundColor");
      sKeys.put(3, "bookingId");
      sKeys.put(4, "captain");
      sKeys.put(5, "captainImage");
      sKeys.put(6, "captainName");
      sKeys.put(7, "captainNumber");
      sKeys.put(8, "deliveryDistance");
      sKeys.put(9, "deliveryNotification");
      sKeys.put(10, "dialer");
      sKeys.put(11, "driverHomeData");
      sKeys.put(12, "dueAmount");
      sKeys.put(13, "earning");
      sKeys.put(14, "earningDetails");
      sKeys.put(15, "earningDetailsList");
      sKeys.put(16, "earningType");
      // "first" (17), "second" (33) and "third" (36) are not consecutive, because alphabetical
      // order puts other names between them. An id cannot be worked out from the word's meaning;
      // it has to be read from this table.
      sKeys.put(17, "first");
      sKeys.put(18, "handler");
      sKeys.put(19, "isEmpty");
      sKeys.put(20, "isLoading");
      // "isLoading" (20) and "isMoreThan3" (21) sit side by side because "L" sorts before "M".
      // Names that share the "is" prefix occupy ids 19 to 23.
      sKeys.put(21, "isMoreThan3");
      sKeys.put(22, "isNumberVerified");
      sKeys.put(23, "isSuspended");
      sKeys.put(24, "layoutVisibility");
      sKeys.put(25, "orderDetail");
      sKeys.put(26, "orderStatus");
      sKeys.put(27, "payToRennevio");
      sKeys.put(28, "provider");
      sKeys.put(29, "questDetails");
      sKeys.put(30, "restaurantAddress");
      sKeys.put(31, "restaurantName");
      sKeys.put(32, "restaurantNumber");
      sKeys.put(33, "second");
      sKeys.put(34, "selectedTab");
      sKeys.put(35, "showByEarning");
      sKeys.put(36, "third");
      sKeys.put(37, "userAddress");
      sKeys.put(38, "userImage");
      sKeys.put(39, "userName");
      sKeys.put(40, "userNumber");
      // "view" (41) sorts directly before "viewModel" (42), because a string that is a prefix of
      // another sorts first. That makes 42 the largest id and the reason the capacity is 43.
      sKeys.put(41, "view");
      sKeys.put(42, "viewModel");
    }
  }

  /**
   * Inverse of the tag strings checked in getDataBinder. Each key is exactly the string one switch
   * case accepts, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that
   * same case. Round trip: getLayoutId("layout/item_empty_0") gives R.layout.item_empty, which
   * maps to 70, whose case accepts the same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds an initial capacity of 89 up to 128 buckets. With the default load factor of
     * 0.75 the resize threshold is 96, which is above the 89 entries, so the puts below never
     * trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // Keys follow a single pattern: "layout/", then the file name, then "_0". Because each key
      // is the same literal that the matching switch case compares against, a rename has to change
      // both strings together or the round trip breaks.
      sKeys.put("layout/activity_accept_reject_new_0", R.layout.activity_accept_reject_new);
      sKeys.put("layout/activity_bkash_0", R.layout.activity_bkash);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_destination_0", R.layout.activity_destination);
      sKeys.put("layout/activity_driver_information_0", R.layout.activity_driver_information);
      sKeys.put("layout/activity_due_payment_0", R.layout.activity_due_payment);
      sKeys.put("layout/activity_earning_0", R.layout.activity_earning);
      sKeys.put("layout/activity_earnings_0", R.layout.activity_earnings);
      sKeys.put("layout/activity_earnings_and_details_0", R.layout.activity_earnings_and_details);
      sKeys.put("layout/activity_edit_account_0", R.layout.activity_edit_account);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_fake_gps_0", R.layout.activity_fake_gps);
      sKeys.put("layout/activity_food_order_history_0", R.layout.activity_food_order_history);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_history_details_0", R.layout.activity_history_details);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_leader_board_0", R.layout.activity_leader_board);
      sKeys.put("layout/activity_login_otp_0", R.layout.activity_login_otp);
      // Pairs "layout/activity_main_0" with R.layout.activity_main, the reverse of the case 21
      // trace. getLayoutId on this tag returns the same id that getDataBinder maps to
      // LAYOUT_ACTIVITYMAIN.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_owner_information_0", R.layout.activity_owner_information);
      sKeys.put("layout/activity_password_0", R.layout.activity_password);
      sKeys.put("layout/activity_payment_history_0", R.layout.activity_payment_history);
      sKeys.put("layout/activity_personal_information_0", R.layout.activity_personal_information);
      sKeys.put("layout/activity_phone_0", R.layout.activity_phone);
      sKeys.put("layout/activity_promotion_0", R.layout.activity_promotion);
      sKeys.put("layout/activity_quest_0", R.layout.activity_quest);
      sKeys.put("layout/activity_quest_details_0", R.layout.activity_quest_details);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_service_center_0", R.layout.activity_service_center);
      sKeys.put("layout/activity_show_profile_0", R.layout.activity_show_profile);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sys_maintenance_0", R.layout.activity_sys_maintenance);
      sKeys.put("layout/activity_term_and_condition_0", R.layout.activity_term_and_condition);
      sKeys.put("layout/activity_toppers_0", R.layout.activity_toppers);
      sKeys.put("layout/activity_vehicle_information_0", R.layout.activity_vehicle_information);
      sKeys.put("layout/activity_welcome_screen_0", R.layout.activity_welcome_screen);
      // captain_info is the first key without the activity_ prefix. HashMap ignores insertion
      // order, so the alphabetical order here only keeps the list aligned with the constants and
      // switch cases; lookups do not depend on it.
      sKeys.put("layout/captain_info_0", R.layout.captain_info);
      sKeys.put("layout/condition_layout_item_0", R.layout.condition_layout_item);
      sKeys.put("layout/container_bulk_order_provider_0", R.layout.container_bulk_order_provider);
      sKeys.put("layout/container_earning_recycler_0", R.layout.container_earning_recycler);
      sKeys.put("layout/container_earnings_card_0", R.layout.container_earnings_card);
      sKeys.put("layout/container_earnings_details_card_0", R.layout.container_earnings_details_card);
      sKeys.put("layout/container_feedback_0", R.layout.container_feedback);
      sKeys.put("layout/container_food_invoice_0", R.layout.container_food_invoice);
      sKeys.put("layout/container_food_user_info_0", R.layout.container_food_user_info);
      sKeys.put("layout/container_payment_invoice_0", R.layout.container_payment_invoice);
      sKeys.put("layout/container_pickup_drop_address_0", R.layout.container_pickup_drop_address);
      sKeys.put("layout/container_ride_request_details_0", R.layout.container_ride_request_details);
      sKeys.put("layout/container_service_flow_0", R.layout.container_service_flow);
      sKeys.put("layout/container_top_date_earning_0", R.layout.container_top_date_earning);
      sKeys.put("layout/container_top_date_navigator_0", R.layout.container_top_date_navigator);
      sKeys.put("layout/container_total_earning_card_0", R.layout.container_total_earning_card);
      sKeys.put("layout/custom_dialog_0", R.layout.custom_dialog);
      sKeys.put("layout/dialog_report_0", R.layout.dialog_report);
      sKeys.put("layout/driver_doctor_activity_0", R.layout.driver_doctor_activity);
      sKeys.put("layout/food_history_invoice_0", R.layout.food_history_invoice);
      sKeys.put("layout/food_history_list_item_0", R.layout.food_history_list_item);
      sKeys.put("layout/food_order_status_flow_0", R.layout.food_order_status_flow);
      sKeys.put("layout/fragment_daily_earning_0", R.layout.fragment_daily_earning);
      sKeys.put("layout/fragment_daily_earning_details_0", R.layout.fragment_daily_earning_details);
      sKeys.put("layout/fragment_driver_home_0", R.layout.fragment_driver_home);
      sKeys.put("layout/fragment_food_map_0", R.layout.fragment_food_map);
      sKeys.put("layout/fragment_monthly_earning_details_0", R.layout.fragment_monthly_earning_details);
      sKeys.put("layout/fragment_rides_map_0", R.layout.fragment_rides_map);
      sKeys.put("layout/fragment_weekly_earning_details_0", R.layout.fragment_weekly_earning_details);
      sKeys.put("layout/item_earning_details_breakdown_0", R.layout.item_earning_details_breakdown);
      // Even a short key such as "layout/item_empty_0" is matched in full: HashMap compares a hash
      // and then calls equals, so "layout/item_empty" without the "_0" suffix returns null and
      // getLayoutId reports 0.
      sKeys.put("layout/item_empty_0", R.layout.item_empty);
      sKeys.put("layout/item_non_compliant_0", R.layout.item_non_compliant);
      sKeys.put("layout/item_ongoing_quest_layout_0", R.layout.item_ongoing_quest_layout);
      sKeys.put("layout/item_payment_history_breakdown_0", R.layout.item_payment_history_breakdown);
      sKeys.put("layout/item_payment_layout_0", R.layout.item_payment_layout);
      sKeys.put("layout/item_previous_quest_layout_0", R.layout.item_previous_quest_layout);
      sKeys.put("layout/item_progress_0", R.layout.item_progress);
      sKeys.put("layout/item_ride_payment_breakdown_0", R.layout.item_ride_payment_breakdown);
      sKeys.put("layout/item_rides_accept_reject_call_0", R.layout.item_rides_accept_reject_call);
      sKeys.put("layout/item_service_center_layout_0", R.layout.item_service_center_layout);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_toolbar_green_background_0", R.layout.layout_toolbar_green_background);
      sKeys.put("layout/list_food_item_details_0", R.layout.list_food_item_details);
      sKeys.put("layout/list_item_cancel_0", R.layout.list_item_cancel);
      sKeys.put("layout/list_item_report_0", R.layout.list_item_report);
      sKeys.put("layout/multiple_food_order_0", R.layout.multiple_food_order);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/order_details_dialog_0", R.layout.order_details_dialog);
      sKeys.put("layout/provider_info_0", R.layout.provider_info);
      // This is the 89th and last put, matching constant 89 and the final switch case. A tag
      // missing from this map makes getLayoutId return 0 even when getDataBinder would accept it.
      sKeys.put("layout/referral_activity_0", R.layout.referral_activity);
    }
  }
}
