package events;

import com.google.gson.annotations.SerializedName;

/**
 * The call the after-call pop-up reports (DOACallEndedFragment): the caller's number and country code, the
 * app's language, whether it was a "missed_call" or a "received_call", when it was (ms), the session and the
 * SIM it came in on. BaseDoaFragment's sendEvent sends it, under these JSON names, to the backend's DOA collect,
 * which answers the pop-up's screens for the call.
 */
public final class CallEventBuilder {
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("phone")
    private String phoneNumber;
    @SerializedName("lang")
    private String language;
    @SerializedName("event_type")
    private String eventType;
    @SerializedName("call_time")
    private long callTime;
    @SerializedName("session_id")
    private String sessionId;
    @SerializedName("sim_id")
    private String simId;

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSimId(String simId) {
        this.simId = simId;
    }
}
