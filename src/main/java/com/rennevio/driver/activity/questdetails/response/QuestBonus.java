/*
 * Holds one record that Gson fills from snake_case JSON keys and exposes to data-binding layouts
 * through BaseObservable. Amounts, targets and ride counts arrive as strings, so any arithmetic or
 * comparison on them needs parsing by the caller first. Only some setters notify bindings. The
 * others change the field silently, so a bound view shows the new value only after a notifying
 * setter runs or the layout is rebound.
 */
package com.rennevio.driver.activity.questdetails.response;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QuestBonus extends BaseObservable {
	@SerializedName("id")
	private int id;

	@SerializedName("campaign_name")
	private String campaignName;

	@SerializedName("quest_amount")
	private String questAmount;

	@SerializedName("target_amount")
	private String targetAmount;

	@SerializedName("total_requests")
	private String totalRequests;

	@SerializedName("target_rides")
	private String targetRides;

	@SerializedName("completed_rides")
	private String completedRides;

	@SerializedName("payment_mode")
	private String paymentMode;

	/**
	 * The JSON key is camelCase, unlike every other key here, so the payload must use exactly this
	 * spelling for the field to be filled.
	 */
	@SerializedName("completionRate")
	private int completionRate;

	/**
	 * Kept as int rather than boolean, so Gson expects a JSON number here; a true/false value
	 * makes parsing fail.
	 */
	@SerializedName("is_first_ride")
	private int isFirstRide;

	@SerializedName("is_per_ride")
	private int isPerRide;

	@SerializedName("acquisition_from")
	private String acquisitionFrom;

	@SerializedName("acquisition_to")
	private String acquisitionTo;

	@SerializedName("end_date")
	private String endDate;

	@SerializedName("end_time")
	private String endTime;

	@SerializedName("start_date")
	private String startDate;

	@SerializedName("start_time")
	private String startTime;

	/**
	 * Starts as an empty list, because Gson builds the object through the implicit no-argument
	 * constructor, so the getter returns an empty list when the key is absent; setConditions can
	 * still replace it with any list, null included.
	 */
	@SerializedName("conditions")
	private ArrayList<String> conditions = new ArrayList<>();

	@SerializedName("display_date")
	private String displayDate;

	@SerializedName("campaign_date")
	private String campaignDate;

	@SerializedName("completion_status")
	private String completionStatus;



	public String getAcquisitionFrom() {
		return acquisitionFrom;
	}

	public String getAcquisitionTo() {
		return acquisitionTo;
	}

	public String getCampaignDate() {
		return campaignDate;
	}

	public String getCampaignName() {
		return campaignName;
	}

	public String getCompletedRides() {
		return completedRides;
	}

	public int getCompletionRate() {
		return completionRate;
	}

	public String getCompletionStatus() {
		return completionStatus;
	}

	/**
	 * Returns the held list itself, so changes a caller makes to it change this object too.
	 */
	public ArrayList<String> getConditions() {
		return conditions;
	}

	public String getDisplayDate() {
		return displayDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getEndTime() {
		return endTime;
	}

	public int getId() {
		return id;
	}

	public int getIsFirstRide() {
		return isFirstRide;
	}

	public int getIsPerRide() {
		return isPerRide;
	}

	public String getPaymentMode() {
		return paymentMode;
	}

	public String getQuestAmount() {
		return questAmount;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getTargetAmount() {
		return targetAmount;
	}

	public String getTargetRides() {
		return targetRides;
	}

	public String getTotalRequests() {
		return totalRequests;
	}

	public void setAcquisitionFrom(String acquisitionFrom) {
		this.acquisitionFrom = acquisitionFrom;
	}

	public void setAcquisitionTo(String acquisitionTo) {
		this.acquisitionTo = acquisitionTo;
	}

	public void setCampaignDate(String campaignDate) {
		this.campaignDate = campaignDate;
	}

	public void setCampaignName(String campaignName) {
		this.campaignName = campaignName;
		// Id 0 is the data-binding id for all properties, so this refreshes every bound expression
		// on the object, not only the campaign name; the same holds for each setter below that
		// passes 0.
		notifyPropertyChanged(0);
	}

	public void setCompletedRides(String completedRides) {
		this.completedRides = completedRides;
		notifyPropertyChanged(0);
	}

	public void setCompletionRate(int completionRate) {
		this.completionRate = completionRate;
		notifyPropertyChanged(0);
	}

	public void setCompletionStatus(String completionStatus) {
		this.completionStatus = completionStatus;
	}

	public void setConditions(ArrayList<String> conditions) {
		this.conditions = conditions;
	}

	public void setDisplayDate(String displayDate) {
		this.displayDate = displayDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
		notifyPropertyChanged(0);
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIsFirstRide(int isFirstRide) {
		this.isFirstRide = isFirstRide;
	}

	public void setIsPerRide(int isPerRide) {
		this.isPerRide = isPerRide;
	}

	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}

	public void setQuestAmount(String questAmount) {
		this.questAmount = questAmount;
		notifyPropertyChanged(0);
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
		notifyPropertyChanged(0);
	}

	public void setTargetAmount(String targetAmount) {
		this.targetAmount = targetAmount;
	}

	public void setTargetRides(String targetRides) {
		this.targetRides = targetRides;
		notifyPropertyChanged(0);
	}

	public void setTotalRequests(String totalRequests) {
		this.totalRequests = totalRequests;
		notifyPropertyChanged(0);
	}
}
