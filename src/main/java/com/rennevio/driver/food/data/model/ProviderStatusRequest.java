package com.rennevio.driver.food.data.model;

/**
 * Reply type of the driver-status call. Nothing reads its content.
 */
public class ProviderStatusRequest {
}
