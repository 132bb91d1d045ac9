package events;

/**
 * The call the after-call pop-up reports (DOACallEndedFragment): the caller's number and country code, the
 * app's language, whether it was a "missed_call" or a "received_call", when it was (ms), the session and the
 * SIM it came in on. BaseDoaFragment's sendEvent sends it as an identification of the number (the DOA
 * endpoint the backend has), which carries the number, the country code and the call type as its source; the
 * language sent is the app's, the rest is not part of that request.
 */
public final class CallEventBuilder {
    private String countryCode;
    private String phoneNumber;
    private String language;
    private String eventType;
    private long callTime;
    private String sessionId;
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

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEventType() {
        return eventType;
    }
}
