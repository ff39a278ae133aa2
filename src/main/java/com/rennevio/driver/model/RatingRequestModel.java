package com.rennevio.driver.model;

/**
 * Body type of the Call form of the rate call. Nothing builds one.
 */
public class RatingRequestModel {
}
