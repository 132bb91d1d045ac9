package sms;

/** How an SMS the app sent fared, as its delivery report tells it. */
public enum SmsStatus {
    DELIVERED,
    NOTDELIVERED
}
