package com.rennevio.driver.model;

/**
 * Reply type of the token refresh call. Nothing reads its content.
 */
public class RefreshTokenResponse {
}
