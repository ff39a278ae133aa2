/*
 * Immutable rider record passed between screens as a Parcelable. writeToParcel and the Parcel
 * constructor handle the seven fields in the same order, first name through gender, and that order
 * is the wire format. Changing one side without the other would shift every later value into the
 * wrong field.
 */
package com.rennevio.driver.helper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * The rider shown on the profile screen, passed as the "user" extra. The rating is numeric text
 * such as "4.5".
 */
public class User implements Parcelable {

    private final String firstName;
    private final String lastName;
    private final String email;
    private final String img;
    private final String rating;
    private final String mobile;
    private final String gender;

    /**
     * The fourth value is not kept; the profile screen has no place for it.
     */
    public User(String firstName, String lastName, String email, String unused, String img, String rating,
                String mobile, String gender) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.img = img;
        // Kept as text; nothing here checks that it is numeric.
        this.rating = rating;
        this.mobile = mobile;
        this.gender = gender;
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them; a null field comes back as
     * null.
     */
    protected User(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        img = in.readString();
        rating = in.readString();
        mobile = in.readString();
        gender = in.readString();
    }

    /**
     * Android needs this public static CREATOR field to rebuild the object from a Parcel; it
     * delegates to the protected constructor.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getImg() {
        return img;
    }

    public String getRating() {
        return rating;
    }

    public String getMobile() {
        return mobile;
    }

    public String getGender() {
        return gender;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(img);
        dest.writeString(rating);
        dest.writeString(mobile);
        dest.writeString(gender);
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out email, image and gender, so only these four fields appear in logged output.
        return "User{firstName='" + firstName + "', lastName='" + lastName + "', mobile='" + mobile + "', rating='" + rating + "'}";
    }
}
