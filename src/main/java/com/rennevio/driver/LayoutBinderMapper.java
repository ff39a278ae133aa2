/*
 * Resolves, for each data-binding layout of this module, the binding object to attach to an
 * inflated root view. A layout resource id is first narrowed through layoutIds to a local index
 * from 1 to 89. getDataBinder then switches on that index, checks the root view's tag string and
 * constructs the matching binding class. getLayoutId runs the other way, from a tag string such as
 * "layout/item_empty_0" back to its resource id, and convertBrIdToString turns bindable property
 * ids 0 to 42 into names. The three lookup tables are filled once in static initializers and only
 * read afterwards, and collectDependencies adds one more mapper from the base adapters library.
 */
package com.rennevio.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.rennevio.driver.databinding.RideRequestBindingImpl;
import com.rennevio.driver.databinding.WebViewBindingImpl;
import com.rennevio.driver.databinding.ChangePasswordBindingImpl;
import com.rennevio.driver.databinding.AddressSearchBinding;
import com.rennevio.driver.databinding.LicenseFormBinding;
import com.rennevio.driver.databinding.PaymentBinding;
import com.rennevio.driver.databinding.EarningSummaryBinding2;
import com.rennevio.driver.databinding.MainBinding;
import com.rennevio.driver.databinding.TabbedMainBinding;
import com.rennevio.driver.databinding.DriverRegistrationBindingImpl;
import com.rennevio.driver.databinding.WaitingActivityBinding;
import com.rennevio.driver.databinding.ClanProBindingImpl;
import com.rennevio.driver.databinding.OrderHistoryBindingImpl;
import com.rennevio.driver.databinding.ForgetPasswordBindingImpl;
import com.rennevio.driver.databinding.ServicesBinding;
import com.rennevio.driver.databinding.TabsBindingImpl;
import com.rennevio.driver.databinding.TripDetailsBindingImpl;
import com.rennevio.driver.databinding.LanguageSelectionBinding;
import com.rennevio.driver.databinding.LeaderboardFragmentBinding;
import com.rennevio.driver.databinding.PhoneVerifyBinding;
import com.rennevio.driver.databinding.DrawerMainBinding;
import com.rennevio.driver.databinding.NotificationBinding;
import com.rennevio.driver.databinding.DriverDocumentsBindingImpl;
import com.rennevio.driver.databinding.PasswordScreenBinding;
import com.rennevio.driver.databinding.PaymentHistoryBindingImpl;
import com.rennevio.driver.databinding.DriverProfileBinding;
import com.rennevio.driver.databinding.PhoneInputBinding;
import com.rennevio.driver.databinding.OngoingRidesBinding;
import com.rennevio.driver.databinding.QuestListBindingImpl;
import com.rennevio.driver.databinding.CampaignDetailsBindingImpl;
import com.rennevio.driver.databinding.DriverRegistrationBinding;
import com.rennevio.driver.databinding.ServiceCenterBinding2;
import com.rennevio.driver.databinding.ProfileBinding;
import com.rennevio.driver.databinding.SplashScreenBinding;
import com.rennevio.driver.databinding.ErrorRetryBinding;
import com.rennevio.driver.databinding.WebViewTermsBindingImpl;
import com.rennevio.driver.databinding.TopEarnersBinding;
import com.rennevio.driver.databinding.VehicleDetailsBindingImpl;
import com.rennevio.driver.databinding.OnboardingBinding;
import com.rennevio.driver.databinding.UserInfoBinding;
import com.rennevio.driver.databinding.ConditionBinding;
import com.rennevio.driver.databinding.ProviderListBindingImpl;
import com.rennevio.driver.databinding.OngoingEarningsBindingImpl;
import com.rennevio.driver.databinding.EarningsItemBinding;
import com.rennevio.driver.databinding.EarningDetailsBinding4;
import com.rennevio.driver.databinding.PaymentFeedbackBinding;
import com.rennevio.driver.databinding.SummaryPanelBindingImpl;
import com.rennevio.driver.databinding.UserInfoBinding2;
import com.rennevio.driver.databinding.PaymentBindingImpl;
import com.rennevio.driver.databinding.PickUpDropLocationBinding;
import com.rennevio.driver.databinding.TripFareBindingImpl;
import com.rennevio.driver.databinding.ServiceFlowBinding;
import com.rennevio.driver.databinding.EarningsNavigatorBinding;
import com.rennevio.driver.databinding.DateNavigationBinding;
import com.rennevio.driver.databinding.EarningSummaryBindingImpl;
import com.rennevio.driver.databinding.LoaderBindingImpl;
import com.rennevio.driver.databinding.ReportDialogBinding;
import com.rennevio.driver.databinding.OperationsBinding;
import com.rennevio.driver.databinding.OrderDetailsBinding;
import com.rennevio.driver.databinding.InvoiceBindingImpl;
import com.rennevio.driver.databinding.OrderDetailsBinding2;
import com.rennevio.driver.databinding.EarningsDetailsBindingImpl;
import com.rennevio.driver.databinding.EarningDetailsBinding5;
import com.rennevio.driver.databinding.DriverStatusBindingImpl;
import com.rennevio.driver.databinding.DriverHomeBinding;
import com.rennevio.driver.databinding.EarningsDetailsBinding;
import com.rennevio.driver.databinding.HomeMapBinding;
import com.rennevio.driver.databinding.EarningDetailsBindingImpl;
import com.rennevio.driver.databinding.EarningDetailsItemBinding;
import com.rennevio.driver.databinding.EmptyStateBinding;
import com.rennevio.driver.databinding.OrderConfirmBinding;
import com.rennevio.driver.databinding.QuestProgressBinding;
import com.rennevio.driver.databinding.KeyValueBindingImpl;
import com.rennevio.driver.databinding.PaymentHistoryBinding;
import com.rennevio.driver.databinding.PreviousQuestBindingImpl;
import com.rennevio.driver.databinding.ProgressBarBinding2;
import com.rennevio.driver.databinding.LabelValueBindingImpl;
import com.rennevio.driver.databinding.ServiceFlowContainerBinding;
import com.rennevio.driver.databinding.ServiceCenterBinding;
import com.rennevio.driver.databinding.ToolbarBinding;
import com.rennevio.driver.databinding.ToolbarBindingImpl;
import com.rennevio.driver.databinding.CartItemBinding;
import com.rennevio.driver.databinding.ExpandableGroupBinding;
import com.rennevio.driver.databinding.RadioCardBinding;
import com.rennevio.driver.databinding.OrderItemBinding;
import com.rennevio.driver.databinding.NavHeaderBindingImpl;
import com.rennevio.driver.databinding.InvoiceBinding;
import com.rennevio.driver.databinding.ProviderInfoBindingImpl;
import com.rennevio.driver.databinding.ReferralBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses the library's DataBinderMapper, so the data binding runtime drives it through the
 * overridden methods below. The LAYOUT_ constants are package-private and serve only as switch
 * labels and as the values stored in layoutIds. They are not resource ids and must not be passed
 * where an R.layout id is expected.
 */
public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * Local indices run from 1 to 89 in the alphabetical order of the layout file names. None may be
   * 0: SparseIntArray.get returns 0 for a key it never stored, and getDataBinder reads 0 as a
   * layout this mapper does not bind. A constant of 0 would therefore make its layout return null
   * every time.
   */
  final static int LAYOUT_ACTIVITYACCEPTREJECTNEW = 1;

  final static int LAYOUT_ACTIVITYBKASH = 2;

  final static int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  final static int LAYOUT_ACTIVITYDESTINATION = 4;

  final static int LAYOUT_ACTIVITYDRIVERINFORMATION = 5;

  final static int LAYOUT_ACTIVITYDUEPAYMENT = 6;

  final static int LAYOUT_ACTIVITYEARNING = 7;

  final static int LAYOUT_ACTIVITYEARNINGS = 8;

  final static int LAYOUT_ACTIVITYEARNINGSANDDETAILS = 9;

  final static int LAYOUT_ACTIVITYEDITACCOUNT = 10;

  final static int LAYOUT_ACTIVITYEDITPROFILE = 11;

  final static int LAYOUT_ACTIVITYFAKEGPS = 12;

  final static int LAYOUT_ACTIVITYFOODORDERHISTORY = 13;

  final static int LAYOUT_ACTIVITYFORGETPASSWORD = 14;

  final static int LAYOUT_ACTIVITYHELP = 15;

  final static int LAYOUT_ACTIVITYHISTORY = 16;

  final static int LAYOUT_ACTIVITYHISTORYDETAILS = 17;

  final static int LAYOUT_ACTIVITYLANGUAGE = 18;

  final static int LAYOUT_ACTIVITYLEADERBOARD = 19;

  final static int LAYOUT_ACTIVITYLOGINOTP = 20;

  final static int LAYOUT_ACTIVITYMAIN = 21;

  final static int LAYOUT_ACTIVITYNOTIFICATION = 22;

  final static int LAYOUT_ACTIVITYOWNERINFORMATION = 23;

  final static int LAYOUT_ACTIVITYPASSWORD = 24;

  final static int LAYOUT_ACTIVITYPAYMENTHISTORY = 25;

  final static int LAYOUT_ACTIVITYPERSONALINFORMATION = 26;

  final static int LAYOUT_ACTIVITYPHONE = 27;

  final static int LAYOUT_ACTIVITYPROMOTION = 28;

  final static int LAYOUT_ACTIVITYQUEST = 29;

  final static int LAYOUT_ACTIVITYQUESTDETAILS = 30;

  final static int LAYOUT_ACTIVITYREGISTER = 31;

  final static int LAYOUT_ACTIVITYSERVICECENTER = 32;

  final static int LAYOUT_ACTIVITYSHOWPROFILE = 33;

  final static int LAYOUT_ACTIVITYSPLASH = 34;

  final static int LAYOUT_ACTIVITYSYSMAINTENANCE = 35;

  final static int LAYOUT_ACTIVITYTERMANDCONDITION = 36;

  final static int LAYOUT_ACTIVITYTOPPERS = 37;

  final static int LAYOUT_ACTIVITYVEHICLEINFORMATION = 38;

  final static int LAYOUT_ACTIVITYWELCOMESCREEN = 39;

  /**
   * Index 40 begins the layouts whose names do not start with activity_. The numbering continues
   * in one unbroken sequence, because the two switches in getDataBinder split the range at 50
   * rather than by name prefix.
   */
  final static int LAYOUT_CAPTAININFO = 40;

  final static int LAYOUT_CONDITIONLAYOUTITEM = 41;

  final static int LAYOUT_CONTAINERBULKORDERPROVIDER = 42;

  final static int LAYOUT_CONTAINEREARNINGRECYCLER = 43;

  final static int LAYOUT_CONTAINEREARNINGSCARD = 44;

  final static int LAYOUT_CONTAINEREARNINGSDETAILSCARD = 45;

  final static int LAYOUT_CONTAINERFEEDBACK = 46;

  final static int LAYOUT_CONTAINERFOODINVOICE = 47;

  final static int LAYOUT_CONTAINERFOODUSERINFO = 48;

  final static int LAYOUT_CONTAINERPAYMENTINVOICE = 49;

  /**
   * 50 is the highest index given a case in the first switch of getDataBinder. Indices 51 to 89
   * enter that switch too but match no case there. They are resolved by the second block, which
   * only runs for indices above 50.
   */
  final static int LAYOUT_CONTAINERPICKUPDROPADDRESS = 50;

  /**
   * 51 is the first index whose case sits in the second switch. A case for an index of 50 or lower
   * placed there would never run. That switch is only entered when the index exceeds 50, and lower
   * indices already return or throw in the first switch.
   */
  final static int LAYOUT_CONTAINERRIDEREQUESTDETAILS = 51;

  final static int LAYOUT_CONTAINERSERVICEFLOW = 52;

  final static int LAYOUT_CONTAINERTOPDATEEARNING = 53;

  final static int LAYOUT_CONTAINERTOPDATENAVIGATOR = 54;

  final static int LAYOUT_CONTAINERTOTALEARNINGCARD = 55;

  final static int LAYOUT_CUSTOMDIALOG = 56;

  final static int LAYOUT_DIALOGREPORT = 57;

  final static int LAYOUT_DRIVERDOCTORACTIVITY = 58;

  final static int LAYOUT_FOODHISTORYINVOICE = 59;

  final static int LAYOUT_FOODHISTORYLISTITEM = 60;

  final static int LAYOUT_FOODORDERSTATUSFLOW = 61;

  final static int LAYOUT_FRAGMENTDAILYEARNING = 62;

  final static int LAYOUT_FRAGMENTDAILYEARNINGDETAILS = 63;

  final static int LAYOUT_FRAGMENTDRIVERHOME = 64;

  final static int LAYOUT_FRAGMENTFOODMAP = 65;

  final static int LAYOUT_FRAGMENTMONTHLYEARNINGDETAILS = 66;

  final static int LAYOUT_FRAGMENTRIDESMAP = 67;

  final static int LAYOUT_FRAGMENTWEEKLYEARNINGDETAILS = 68;

  final static int LAYOUT_ITEMEARNINGDETAILSBREAKDOWN = 69;

  final static int LAYOUT_ITEMEMPTY = 70;

  final static int LAYOUT_ITEMNONCOMPLIANT = 71;

  final static int LAYOUT_ITEMONGOINGQUESTLAYOUT = 72;

  final static int LAYOUT_ITEMPAYMENTHISTORYBREAKDOWN = 73;

  final static int LAYOUT_ITEMPAYMENTLAYOUT = 74;

  final static int LAYOUT_ITEMPREVIOUSQUESTLAYOUT = 75;

  final static int LAYOUT_ITEMPROGRESS = 76;

  final static int LAYOUT_ITEMRIDEPAYMENTBREAKDOWN = 77;

  final static int LAYOUT_ITEMRIDESACCEPTREJECTCALL = 78;

  final static int LAYOUT_ITEMSERVICECENTERLAYOUT = 79;

  final static int LAYOUT_LAYOUTTOOLBAR = 80;

  final static int LAYOUT_LAYOUTTOOLBARGREENBACKGROUND = 81;

  final static int LAYOUT_LISTFOODITEMDETAILS = 82;

  final static int LAYOUT_LISTITEMCANCEL = 83;

  final static int LAYOUT_LISTITEMREPORT = 84;

  final static int LAYOUT_MULTIPLEFOODORDER = 85;

  final static int LAYOUT_NAVHEADERMAIN = 86;

  final static int LAYOUT_ORDERDETAILSDIALOG = 87;

  final static int LAYOUT_PROVIDERINFO = 88;

  /**
   * 89 is the highest index, and it equals the initial capacities given to layoutIds and
   * InnerLayoutIdLookup.sKeys. Adding a layout takes four matching edits: a constant here, a put
   * into layoutIds, a tag entry in InnerLayoutIdLookup, and a case with the same tag literal in
   * getDataBinder.
   */
  final static int LAYOUT_REFERRALACTIVITY = 89;

  // Maps layout resource ids to the local layout indices above
  private static final SparseIntArray layoutIds = new SparseIntArray(89);

  static {
    // Keys are generated R.layout ids and values are the local indices; the 89 puts match the
    // capacity 89 passed to the constructor. SparseIntArray keeps its keys sorted and finds them
    // by binary search, so the order of these lines does not affect lookups. A repeated R.layout
    // key would overwrite the earlier index.
    layoutIds.put(R.layout.activity_accept_reject_new, LAYOUT_ACTIVITYACCEPTREJECTNEW);
    layoutIds.put(R.layout.activity_bkash, LAYOUT_ACTIVITYBKASH);
    layoutIds.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    layoutIds.put(R.layout.activity_destination, LAYOUT_ACTIVITYDESTINATION);
    layoutIds.put(R.layout.activity_driver_information, LAYOUT_ACTIVITYDRIVERINFORMATION);
    layoutIds.put(R.layout.activity_due_payment, LAYOUT_ACTIVITYDUEPAYMENT);
    layoutIds.put(R.layout.activity_earning, LAYOUT_ACTIVITYEARNING);
    layoutIds.put(R.layout.activity_earnings, LAYOUT_ACTIVITYEARNINGS);
    layoutIds.put(R.layout.activity_earnings_and_details, LAYOUT_ACTIVITYEARNINGSANDDETAILS);
    layoutIds.put(R.layout.activity_edit_account, LAYOUT_ACTIVITYEDITACCOUNT);
    layoutIds.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    layoutIds.put(R.layout.activity_fake_gps, LAYOUT_ACTIVITYFAKEGPS);
    layoutIds.put(R.layout.activity_food_order_history, LAYOUT_ACTIVITYFOODORDERHISTORY);
    layoutIds.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    layoutIds.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    layoutIds.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    layoutIds.put(R.layout.activity_history_details, LAYOUT_ACTIVITYHISTORYDETAILS);
    layoutIds.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    layoutIds.put(R.layout.activity_leader_board, LAYOUT_ACTIVITYLEADERBOARD);
    layoutIds.put(R.layout.activity_login_otp, LAYOUT_ACTIVITYLOGINOTP);
    // Example: when getDataBinder receives R.layout.activity_main, this entry yields 21. Case
    // LAYOUT_ACTIVITYMAIN then accepts only the tag "layout/activity_main_0" and returns a
    // DrawerMainBinding.
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    layoutIds.put(R.layout.activity_owner_information, LAYOUT_ACTIVITYOWNERINFORMATION);
    layoutIds.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    layoutIds.put(R.layout.activity_payment_history, LAYOUT_ACTIVITYPAYMENTHISTORY);
    layoutIds.put(R.layout.activity_personal_information, LAYOUT_ACTIVITYPERSONALINFORMATION);
    layoutIds.put(R.layout.activity_phone, LAYOUT_ACTIVITYPHONE);
    layoutIds.put(R.layout.activity_promotion, LAYOUT_ACTIVITYPROMOTION);
    layoutIds.put(R.layout.activity_quest, LAYOUT_ACTIVITYQUEST);
    layoutIds.put(R.layout.activity_quest_details, LAYOUT_ACTIVITYQUESTDETAILS);
    layoutIds.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    layoutIds.put(R.layout.activity_service_center, LAYOUT_ACTIVITYSERVICECENTER);
    layoutIds.put(R.layout.activity_show_profile, LAYOUT_ACTIVITYSHOWPROFILE);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_sys_maintenance, LAYOUT_ACTIVITYSYSMAINTENANCE);
    layoutIds.put(R.layout.activity_term_and_condition, LAYOUT_ACTIVITYTERMANDCONDITION);
    layoutIds.put(R.layout.activity_toppers, LAYOUT_ACTIVITYTOPPERS);
    layoutIds.put(R.layout.activity_vehicle_information, LAYOUT_ACTIVITYVEHICLEINFORMATION);
    layoutIds.put(R.layout.activity_welcome_screen, LAYOUT_ACTIVITYWELCOMESCREEN);
    layoutIds.put(R.layout.captain_info, LAYOUT_CAPTAININFO);
    layoutIds.put(R.layout.condition_layout_item, LAYOUT_CONDITIONLAYOUTITEM);
    layoutIds.put(R.layout.container_bulk_order_provider, LAYOUT_CONTAINERBULKORDERPROVIDER);
    layoutIds.put(R.layout.container_earning_recycler, LAYOUT_CONTAINEREARNINGRECYCLER);
    layoutIds.put(R.layout.container_earnings_card, LAYOUT_CONTAINEREARNINGSCARD);
    layoutIds.put(R.layout.container_earnings_details_card, LAYOUT_CONTAINEREARNINGSDETAILSCARD);
    layoutIds.put(R.layout.container_feedback, LAYOUT_CONTAINERFEEDBACK);
    layoutIds.put(R.layout.container_food_invoice, LAYOUT_CONTAINERFOODINVOICE);
    layoutIds.put(R.layout.container_food_user_info, LAYOUT_CONTAINERFOODUSERINFO);
    layoutIds.put(R.layout.container_payment_invoice, LAYOUT_CONTAINERPAYMENTINVOICE);
    layoutIds.put(R.layout.container_pickup_drop_address, LAYOUT_CONTAINERPICKUPDROPADDRESS);
    layoutIds.put(R.layout.container_ride_request_details, LAYOUT_CONTAINERRIDEREQUESTDETAILS);
    layoutIds.put(R.layout.container_service_flow, LAYOUT_CONTAINERSERVICEFLOW);
    layoutIds.put(R.layout.container_top_date_earning, LAYOUT_CONTAINERTOPDATEEARNING);
    layoutIds.put(R.layout.container_top_date_navigator, LAYOUT_CONTAINERTOPDATENAVIGATOR);
    layoutIds.put(R.layout.container_total_earning_card, LAYOUT_CONTAINERTOTALEARNINGCARD);
    layoutIds.put(R.layout.custom_dialog, LAYOUT_CUSTOMDIALOG);
    layoutIds.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    layoutIds.put(R.layout.driver_doctor_activity, LAYOUT_DRIVERDOCTORACTIVITY);
    layoutIds.put(R.layout.food_history_invoice, LAYOUT_FOODHISTORYINVOICE);
    layoutIds.put(R.layout.food_history_list_item, LAYOUT_FOODHISTORYLISTITEM);
    layoutIds.put(R.layout.food_order_status_flow, LAYOUT_FOODORDERSTATUSFLOW);
    layoutIds.put(R.layout.fragment_daily_earning, LAYOUT_FRAGMENTDAILYEARNING);
    layoutIds.put(R.layout.fragment_daily_earning_details, LAYOUT_FRAGMENTDAILYEARNINGDETAILS);
    layoutIds.put(R.layout.fragment_driver_home, LAYOUT_FRAGMENTDRIVERHOME);
    layoutIds.put(R.layout.fragment_food_map, LAYOUT_FRAGMENTFOODMAP);
    layoutIds.put(R.layout.fragment_monthly_earning_details, LAYOUT_FRAGMENTMONTHLYEARNINGDETAILS);
    layoutIds.put(R.layout.fragment_rides_map, LAYOUT_FRAGMENTRIDESMAP);
    layoutIds.put(R.layout.fragment_weekly_earning_details, LAYOUT_FRAGMENTWEEKLYEARNINGDETAILS);
    layoutIds.put(R.layout.item_earning_details_breakdown, LAYOUT_ITEMEARNINGDETAILSBREAKDOWN);
    layoutIds.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    layoutIds.put(R.layout.item_non_compliant, LAYOUT_ITEMNONCOMPLIANT);
    layoutIds.put(R.layout.item_ongoing_quest_layout, LAYOUT_ITEMONGOINGQUESTLAYOUT);
    layoutIds.put(R.layout.item_payment_history_breakdown, LAYOUT_ITEMPAYMENTHISTORYBREAKDOWN);
    layoutIds.put(R.layout.item_payment_layout, LAYOUT_ITEMPAYMENTLAYOUT);
    layoutIds.put(R.layout.item_previous_quest_layout, LAYOUT_ITEMPREVIOUSQUESTLAYOUT);
    layoutIds.put(R.layout.item_progress, LAYOUT_ITEMPROGRESS);
    layoutIds.put(R.layout.item_ride_payment_breakdown, LAYOUT_ITEMRIDEPAYMENTBREAKDOWN);
    layoutIds.put(R.layout.item_rides_accept_reject_call, LAYOUT_ITEMRIDESACCEPTREJECTCALL);
    layoutIds.put(R.layout.item_service_center_layout, LAYOUT_ITEMSERVICECENTERLAYOUT);
    layoutIds.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    layoutIds.put(R.layout.layout_toolbar_green_background, LAYOUT_LAYOUTTOOLBARGREENBACKGROUND);
    layoutIds.put(R.layout.list_food_item_details, LAYOUT_LISTFOODITEMDETAILS);
    layoutIds.put(R.layout.list_item_cancel, LAYOUT_LISTITEMCANCEL);
    layoutIds.put(R.layout.list_item_report, LAYOUT_LISTITEMREPORT);
    layoutIds.put(R.layout.multiple_food_order, LAYOUT_MULTIPLEFOODORDER);
    layoutIds.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    layoutIds.put(R.layout.order_details_dialog, LAYOUT_ORDERDETAILSDIALOG);
    layoutIds.put(R.layout.provider_info, LAYOUT_PROVIDERINFO);
    // This is the last of the 89 entries, index 89. Every constant declared above has exactly one
    // put in this block, so every positive index that layoutIds can return has a case in
    // getDataBinder.
    layoutIds.put(R.layout.referral_activity, LAYOUT_REFERRALACTIVITY);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.activity_splash maps to 34; the
   * view's tag must equal "layout/activity_splash_0", and a new SplashScreenBinding is made from
   * component and view. A resource id absent from layoutIds maps to 0 and returns null. A known id
   * with a null tag throws RuntimeException. Any other tag throws IllegalArgumentException, whose
   * message names the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key yields 0 from SparseIntArray.get, and no constant above is 0, so 0 is the only
    // value that means the layout is not one of this module's.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every positive index enters this block, not only 1 to 50. For 51 to 89 the switch below
    // finds no case, so control leaves the block without returning and the second block below
    // binds them.
    if(localizedLayoutId > 0) {
      // The tag is compared only with equals on String literals. A tag that is not a String, say
      // an Integer, fails every match and ends in IllegalArgumentException rather than a cast
      // error.
      final Object tag = view.getTag();
      // The null check comes before the switch. A missing tag is therefore reported as a
      // RuntimeException even for layouts whose case would have rejected any tag anyway.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns on an exact tag match or throws, so no case falls through into
      // the next. Leaving the switch normally happens only for an index with no case in it.
      switch(localizedLayoutId) {
        // Index 1. Only the exact string "layout/activity_accept_reject_new_0" is accepted.
        // Matching is case-sensitive and covers the whole string, so
        // "layout/activity_accept_reject_new_1" or a tag with a trailing space is rejected.
        case  LAYOUT_ACTIVITYACCEPTREJECTNEW: {
          // The literal is the receiver of equals, so the comparison is String.equals. It returns
          // false for any tag that is not an equal String, and no method is called on the tag
          // itself.
          if ("layout/activity_accept_reject_new_0".equals(tag)) {
            // A new binding object is constructed on every call, and this mapper keeps no
            // reference to it. Two calls for the same view therefore produce two separate
            // bindings.
            return new RideRequestBindingImpl(component, view);
          }
          // The received tag is appended by string concatenation, which calls its toString. The
          // message thus shows whatever the root view carried, such as a tag string belonging to a
          // different layout.
          throw new IllegalArgumentException("The tag for activity_accept_reject_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBKASH: {
          if ("layout/activity_bkash_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bkash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDESTINATION: {
          if ("layout/activity_destination_0".equals(tag)) {
            return new AddressSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_destination is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERINFORMATION: {
          if ("layout/activity_driver_information_0".equals(tag)) {
            return new LicenseFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUEPAYMENT: {
          if ("layout/activity_due_payment_0".equals(tag)) {
            // activity_due_payment is bound to PaymentBinding, while container_payment_invoice,
            // index 49, is bound to the different class PaymentBindingImpl. Edits to one class do
            // not reach the other layout.
            return new PaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_due_payment is invalid. Received: " + tag);
        }
        // Index 7 and index 8 differ only by a trailing s in the layout name. Because tags are
        // matched as whole strings, case 8 never accepts "layout/activity_earning_0", and case 7
        // never accepts "layout/activity_earnings_0".
        case  LAYOUT_ACTIVITYEARNING: {
          if ("layout/activity_earning_0".equals(tag)) {
            return new EarningSummaryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_earning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEARNINGS: {
          if ("layout/activity_earnings_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_earnings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEARNINGSANDDETAILS: {
          if ("layout/activity_earnings_and_details_0".equals(tag)) {
            return new TabbedMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_earnings_and_details is invalid. Received: " + tag);
        }
        // activity_edit_account uses DriverRegistrationBindingImpl, whereas activity_register,
        // index 31, uses DriverRegistrationBinding. The two layouts are served by two separate
        // classes.
        case  LAYOUT_ACTIVITYEDITACCOUNT: {
          if ("layout/activity_edit_account_0".equals(tag)) {
            return new DriverRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new WaitingActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAKEGPS: {
          if ("layout/activity_fake_gps_0".equals(tag)) {
            return new ClanProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fake_gps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOODORDERHISTORY: {
          if ("layout/activity_food_order_history_0".equals(tag)) {
            return new OrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_food_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ServicesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new TabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYDETAILS: {
          if ("layout/activity_history_details_0".equals(tag)) {
            return new TripDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new LanguageSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEADERBOARD: {
          if ("layout/activity_leader_board_0".equals(tag)) {
            return new LeaderboardFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leader_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINOTP: {
          if ("layout/activity_login_otp_0".equals(tag)) {
            return new PhoneVerifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_otp is invalid. Received: " + tag);
        }
        // Index 21, the layout named activity_main, is served by DrawerMainBinding. Which class is
        // built depends only on this case, not on how the binding class is named.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new DrawerMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new NotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOWNERINFORMATION: {
          if ("layout/activity_owner_information_0".equals(tag)) {
            return new DriverDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_owner_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORD: {
          if ("layout/activity_password_0".equals(tag)) {
            return new PasswordScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTHISTORY: {
          if ("layout/activity_payment_history_0".equals(tag)) {
            return new PaymentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFORMATION: {
          if ("layout/activity_personal_information_0".equals(tag)) {
            return new DriverProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONE: {
          if ("layout/activity_phone_0".equals(tag)) {
            return new PhoneInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTION: {
          if ("layout/activity_promotion_0".equals(tag)) {
            return new OngoingRidesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUEST: {
          if ("layout/activity_quest_0".equals(tag)) {
            return new QuestListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTDETAILS: {
          if ("layout/activity_quest_details_0".equals(tag)) {
            return new CampaignDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quest_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new DriverRegistrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICECENTER: {
          if ("layout/activity_service_center_0".equals(tag)) {
            return new ServiceCenterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWPROFILE: {
          if ("layout/activity_show_profile_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSMAINTENANCE: {
          if ("layout/activity_sys_maintenance_0".equals(tag)) {
            return new ErrorRetryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sys_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMANDCONDITION: {
          if ("layout/activity_term_and_condition_0".equals(tag)) {
            return new WebViewTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_term_and_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPPERS: {
          if ("layout/activity_toppers_0".equals(tag)) {
            return new TopEarnersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toppers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLEINFORMATION: {
          if ("layout/activity_vehicle_information_0".equals(tag)) {
            return new VehicleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOMESCREEN: {
          if ("layout/activity_welcome_screen_0".equals(tag)) {
            return new OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_screen is invalid. Received: " + tag);
        }
        // captain_info uses UserInfoBinding and container_food_user_info, index 48, uses
        // UserInfoBinding2. The trailing digit is part of a separate class name, not a variant of
        // the same class.
        case  LAYOUT_CAPTAININFO: {
          if ("layout/captain_info_0".equals(tag)) {
            return new UserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for captain_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CONDITIONLAYOUTITEM: {
          if ("layout/condition_layout_item_0".equals(tag)) {
            return new ConditionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for condition_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERBULKORDERPROVIDER: {
          if ("layout/container_bulk_order_provider_0".equals(tag)) {
            return new ProviderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for container_bulk_order_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINEREARNINGRECYCLER: {
          if ("layout/container_earning_recycler_0".equals(tag)) {
            return new OngoingEarningsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for container_earning_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINEREARNINGSCARD: {
          if ("layout/container_earnings_card_0".equals(tag)) {
            return new EarningsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_earnings_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINEREARNINGSDETAILSCARD: {
          if ("layout/container_earnings_details_card_0".equals(tag)) {
            return new EarningDetailsBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for container_earnings_details_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERFEEDBACK: {
          if ("layout/container_feedback_0".equals(tag)) {
            return new PaymentFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERFOODINVOICE: {
          if ("layout/container_food_invoice_0".equals(tag)) {
            return new SummaryPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for container_food_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERFOODUSERINFO: {
          if ("layout/container_food_user_info_0".equals(tag)) {
            return new UserInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for container_food_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERPAYMENTINVOICE: {
          if ("layout/container_payment_invoice_0".equals(tag)) {
            return new PaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for container_payment_invoice is invalid. Received: " + tag);
        }
        // Index 50 is the last case of the first switch. An index of 51 or more finds no case in
        // this switch and continues to the check below.
        case  LAYOUT_CONTAINERPICKUPDROPADDRESS: {
          if ("layout/container_pickup_drop_address_0".equals(tag)) {
            return new PickUpDropLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_pickup_drop_address is invalid. Received: " + tag);
        }
      }
    }
    // Catches the indices 51 to 89 that left the first switch without a match. Indices 1 to 50
    // never get here, because their cases above always return or throw. Index 0 fails both guards
    // and falls to the final return.
    if(localizedLayoutId > 50) {
      // The tag is read and null-checked again because this block stands on its own. For the
      // indices that reach it, the first block already performed the same check on the same view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // As in the first switch, every case here returns on the exact tag or throws. Together the
      // two switches hold one case for each index from 1 to 89.
      switch(localizedLayoutId) {
        case  LAYOUT_CONTAINERRIDEREQUESTDETAILS: {
          if ("layout/container_ride_request_details_0".equals(tag)) {
            return new TripFareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for container_ride_request_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERSERVICEFLOW: {
          if ("layout/container_service_flow_0".equals(tag)) {
            return new ServiceFlowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_service_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERTOPDATEEARNING: {
          if ("layout/container_top_date_earning_0".equals(tag)) {
            return new EarningsNavigatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_top_date_earning is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERTOPDATENAVIGATOR: {
          if ("layout/container_top_date_navigator_0".equals(tag)) {
            return new DateNavigationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_top_date_navigator is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERTOTALEARNINGCARD: {
          if ("layout/container_total_earning_card_0".equals(tag)) {
            return new EarningSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for container_total_earning_card is invalid. Received: " + tag);
        }
        // custom_dialog, index 56, is served by LoaderBindingImpl. The class a case builds is
        // fixed only by that case, and its name need not echo the layout name.
        case  LAYOUT_CUSTOMDIALOG: {
          if ("layout/custom_dialog_0".equals(tag)) {
            return new LoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORT: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new ReportDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DRIVERDOCTORACTIVITY: {
          if ("layout/driver_doctor_activity_0".equals(tag)) {
            return new OperationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for driver_doctor_activity is invalid. Received: " + tag);
        }
        // food_history_invoice uses OrderDetailsBinding and food_order_status_flow, index 61, uses
        // OrderDetailsBinding2; these are two distinct classes.
        case  LAYOUT_FOODHISTORYINVOICE: {
          if ("layout/food_history_invoice_0".equals(tag)) {
            return new OrderDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for food_history_invoice is invalid. Received: " + tag);
        }
        // food_history_list_item builds InvoiceBindingImpl, while order_details_dialog, index 87,
        // builds InvoiceBinding. Changing one of these classes leaves the other layout's binding
        // as it is.
        case  LAYOUT_FOODHISTORYLISTITEM: {
          if ("layout/food_history_list_item_0".equals(tag)) {
            return new InvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for food_history_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FOODORDERSTATUSFLOW: {
          if ("layout/food_order_status_flow_0".equals(tag)) {
            return new OrderDetailsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for food_order_status_flow is invalid. Received: " + tag);
        }
        // The tags for indices 62 and 63 share the prefix "layout/fragment_daily_earning". equals
        // compares whole strings, so "layout/fragment_daily_earning_details_0" is never taken for
        // index 62.
        case  LAYOUT_FRAGMENTDAILYEARNING: {
          if ("layout/fragment_daily_earning_0".equals(tag)) {
            return new EarningsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_earning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYEARNINGDETAILS: {
          if ("layout/fragment_daily_earning_details_0".equals(tag)) {
            return new EarningDetailsBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_earning_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERHOME: {
          if ("layout/fragment_driver_home_0".equals(tag)) {
            return new DriverStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOODMAP: {
          if ("layout/fragment_food_map_0".equals(tag)) {
            return new DriverHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_food_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONTHLYEARNINGDETAILS: {
          if ("layout/fragment_monthly_earning_details_0".equals(tag)) {
            return new EarningsDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monthly_earning_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDESMAP: {
          if ("layout/fragment_rides_map_0".equals(tag)) {
            return new HomeMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rides_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEEKLYEARNINGDETAILS: {
          if ("layout/fragment_weekly_earning_details_0".equals(tag)) {
            return new EarningDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weekly_earning_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEARNINGDETAILSBREAKDOWN: {
          if ("layout/item_earning_details_breakdown_0".equals(tag)) {
            return new EarningDetailsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_earning_details_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTY: {
          if ("layout/item_empty_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNONCOMPLIANT: {
          if ("layout/item_non_compliant_0".equals(tag)) {
            return new OrderConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_non_compliant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONGOINGQUESTLAYOUT: {
          if ("layout/item_ongoing_quest_layout_0".equals(tag)) {
            return new QuestProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ongoing_quest_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTHISTORYBREAKDOWN: {
          if ("layout/item_payment_history_breakdown_0".equals(tag)) {
            return new KeyValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_history_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTLAYOUT: {
          if ("layout/item_payment_layout_0".equals(tag)) {
            return new PaymentHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREVIOUSQUESTLAYOUT: {
          if ("layout/item_previous_quest_layout_0".equals(tag)) {
            return new PreviousQuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_previous_quest_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRESS: {
          if ("layout/item_progress_0".equals(tag)) {
            return new ProgressBarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRIDEPAYMENTBREAKDOWN: {
          if ("layout/item_ride_payment_breakdown_0".equals(tag)) {
            return new LabelValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ride_payment_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRIDESACCEPTREJECTCALL: {
          if ("layout/item_rides_accept_reject_call_0".equals(tag)) {
            return new ServiceFlowContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rides_accept_reject_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICECENTERLAYOUT: {
          if ("layout/item_service_center_layout_0".equals(tag)) {
            return new ServiceCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_center_layout is invalid. Received: " + tag);
        }
        // Indices 80 and 81 bind the two toolbar layouts to ToolbarBinding and ToolbarBindingImpl
        // respectively. Each tag selects its own class, and neither class is used for the other
        // layout.
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARGREENBACKGROUND: {
          if ("layout/layout_toolbar_green_background_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_green_background is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFOODITEMDETAILS: {
          if ("layout/list_food_item_details_0".equals(tag)) {
            return new CartItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_food_item_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCANCEL: {
          if ("layout/list_item_cancel_0".equals(tag)) {
            return new ExpandableGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREPORT: {
          if ("layout/list_item_report_0".equals(tag)) {
            return new RadioCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIPLEFOODORDER: {
          if ("layout/multiple_food_order_0".equals(tag)) {
            return new OrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for multiple_food_order is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILSDIALOG: {
          if ("layout/order_details_dialog_0".equals(tag)) {
            return new InvoiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_details_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PROVIDERINFO: {
          if ("layout/provider_info_0".equals(tag)) {
            return new ProviderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for provider_info is invalid. Received: " + tag);
        }
        // Index 89 is the last case. After this switch, every positive index has either returned a
        // binding or thrown.
        case  LAYOUT_REFERRALACTIVITY: {
          if ("layout/referral_activity_0".equals(tag)) {
            return new ReferralBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, so the index is 0 and both guards
    // fail. In that case the view and its tag are not inspected at all.
    return null;
  }

  /**
   * Variant for layouts inflated with several root views. A null or empty array returns null
   * before any lookup. For a layout known to layoutIds, the first view must carry a tag or a
   * RuntimeException is thrown. For any layout id, a call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null test is evaluated first, so views.length is never read on a null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant: an unknown resource id gives 0 and skips the tag
    // check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other elements are never touched, so a null in a later position
      // causes no error here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module binds to multiple root views
    return null;
  }

  /**
   * Inverse of the tag checks: turns a tag string into an R.layout id. For example,
   * "layout/item_empty_0" gives R.layout.item_empty, which layoutIds then maps to index 70. A null
   * tag, or one not in the table, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. Testing for null before the conditional unboxes
    // tmpVal prevents a NullPointerException and turns a miss into 0, the same no-layout value
    // used elsewhere in this class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable property id through InnerBrLookup. Ids 0 to 42 are filled; for any other id
   * SparseArray.get returns null, which is returned to the caller unchanged. Example: 18 gives
   * "handler" and 42 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on: a single DataBinderMapperImpl from the data binding
   * base adapters library. The data binding runtime consults mappers listed here for layouts and
   * ids this class does not cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and a new mapper are created on every call; the capacity of 1 matches the single
    // add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // DataBinderMapperImpl here is the class imported from
    // androidx.databinding.library.baseAdapters, not a class of this package.
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so its static table is built when InnerBrLookup.sKeys is first read,
   * on the first call to convertBrIdToString. It is not built when LayoutBinderMapper itself is
   * loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 43 matches the 43 puts below, ids 0 through 42 with no gaps, so no id in that range
     * returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      // Id 0 is a real entry here, named _all, unlike a layout index of 0 in layoutIds, which
      // means absent. Ids follow the alphabetical order of the names, with the underscore-prefixed
      // name first.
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
      sKeys.put(17, "first");
      sKeys.put(18, "handler");
      sKeys.put(19, "isEmpty");
      sKeys.put(20, "isLoading");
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
      sKeys.put(41, "view");
      sKeys.put(42, "viewModel");
    }
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId. Each key must match, character for
   * character, the literal checked in the case for the same layout in getDataBinder, so that a tag
   * resolved here leads to a case that accepts it. As with InnerBrLookup, the table is built on
   * first use of its sKeys field.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap asked for 89 slots rounds up to a table of 128, with a resize threshold of 96 at
     * the default load factor of 0.75. The 89 entries below are therefore stored without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // Every key has the form "layout/" plus the layout name plus "_0". This entry and its case
      // in getDataBinder, index 1, use the same string.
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
      // This is the last of the 89 entries. The keys here and the tags checked in getDataBinder
      // cover the same 89 layouts.
      sKeys.put("layout/referral_activity_0", R.layout.referral_activity);
    }
  }
}
