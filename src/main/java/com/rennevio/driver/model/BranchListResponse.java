package com.rennevio.driver.model;

/**
 * Reply type of the bank branch list call. Nothing reads its content.
 */
public class BranchListResponse {
}
