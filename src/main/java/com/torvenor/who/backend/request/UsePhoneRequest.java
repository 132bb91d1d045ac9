package com.torvenor.who.backend.request;

import com.google.gson.annotations.SerializedName;

/**
 * The body of api/mobile/trust-by-sim: the SIM's number, the number to trust (the same one when the
 * SIM answers for itself) and its country code.
 */
public final class UsePhoneRequest {
    @SerializedName("phone")
    private String phone;
    @SerializedName("trust_phone")
    private String trust_phone;
    @SerializedName("phone_country_code")
    private String phone_country_code;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTrust_phone() {
        return trust_phone;
    }

    public void setTrust_phone(String trustPhone) {
        this.trust_phone = trustPhone;
    }

    public String getPhone_country_code() {
        return phone_country_code;
    }

    public void setPhone_country_code(String phoneCountryCode) {
        this.phone_country_code = phoneCountryCode;
    }
}
