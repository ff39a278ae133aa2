/*
 * Holds one recorded location sample for a request as text fields that match the Location table
 * columns. LatiLongiManeger builds these objects from table rows and writes them back; values are
 * fixed in the constructor and only read afterwards.
 */
package com.rennevio.driver.sql;

public class LatiLongi {
	private String latitude;
	private String longitude;
	private String accurcy;
	private String requestID;
	private String timeTaken;
	private String totalDistance;
	private String distance;
	private String perHourKilometer;

	/**
	 * The argument order differs from the field order, with totalDistance before timeTaken, and
	 * distance is stored in the perDistance column.
	 */
	public LatiLongi(String requestID, String latitude, String longitude, String totalDistance, String timeTaken, String accurcy, String distance, String perHourKilometer) {
		this.requestID = requestID;
		this.latitude = latitude;
		this.longitude = longitude;
		this.totalDistance = totalDistance;
		this.timeTaken = timeTaken;
		this.accurcy = accurcy;
		this.distance = distance;
		this.perHourKilometer = perHourKilometer;
	}

	public String getAccurcy() {
		return accurcy;
	}

	public String getDistance() {
		return distance;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getPerHourKilometer() {
		return perHourKilometer;
	}

	public String getRequestID() {
		return requestID;
	}

	public String getTimeTaken() {
		return timeTaken;
	}

	public String getTotalDistance() {
		return totalDistance;
	}
}
