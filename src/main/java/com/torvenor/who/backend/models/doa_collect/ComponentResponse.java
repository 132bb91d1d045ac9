package com.torvenor.who.backend.models.doa_collect;

import com.google.gson.annotations.SerializedName;

/**
 * One text of an after-call screen (a member of ComponentsResponse): the text, which may hold placeholders
 * such as %_EMAIL_% or %_USERS_%, the values those stand for (what the premium plan would reveal of the
 * caller, the other names they go by, how many users in how many days), and the plan an upsell offers.
 */
public final class ComponentResponse {
    @SerializedName("text")
    private String text;
    @SerializedName("title")
    private String title;
    @SerializedName("other_names")
    private String otherNames;
    @SerializedName("email")
    private String email;
    @SerializedName("country")
    private String country;
    @SerializedName("age")
    private String age;
    @SerializedName("city")
    private String city;
    @SerializedName("birth_date")
    private String birthDate;
    @SerializedName("gender")
    private String gender;
    @SerializedName("relation_status")
    private String relationStatus;
    @SerializedName("job")
    private String job;
    @SerializedName("position")
    private String position;
    @SerializedName("school")
    private String school;
    @SerializedName("contact_email")
    private String contactEmail;
    @SerializedName("contact_phone")
    private String contactPhone;
    @SerializedName("days")
    private String days;
    @SerializedName("users")
    private String users;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("plan_id")
    private String planId;

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getOtherNames() {
        return this.otherNames;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getAge() {
        return this.age;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getBirthDate() {
        return this.birthDate;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getRelationStatus() {
        return this.relationStatus;
    }

    public final String getJob() {
        return this.job;
    }

    public final String getPosition() {
        return this.position;
    }

    public final String getSchool() {
        return this.school;
    }

    public final String getContactEmail() {
        return this.contactEmail;
    }

    public final String getContactPhone() {
        return this.contactPhone;
    }

    public final String getDays() {
        return this.days;
    }

    public final String getUsers() {
        return this.users;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getPlanId() {
        return this.planId;
    }
}
