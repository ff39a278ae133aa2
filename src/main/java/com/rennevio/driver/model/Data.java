/*
 * Gson wrapper whose only content is the "user" object, read into a UserX; it is null if absent.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("user")
    private UserX user;

    public UserX getUser() {
        return user;
    }

    public void setUser(UserX user) {
        this.user = user;
    }
}
