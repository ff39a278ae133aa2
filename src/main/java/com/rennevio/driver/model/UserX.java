package com.rennevio.driver.model;

/**
 * The "user" object held by Data. Nothing reads its content.
 */
public class UserX {
}
