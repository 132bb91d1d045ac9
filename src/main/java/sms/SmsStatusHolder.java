package sms;

import androidx.lifecycle.t_2;

import com.microsoft.clarity.ob.w;

/**
 * The one shared status of the SMS the app sent: SmsDeliveredReceiver posts each delivery report to
 * it, once per report (an Event), for the screen that sent the SMS to observe.
 */
public final class SmsStatusHolder {
    private static final t_2<w<SmsStatus>> STATUS = new t_2<>();

    private SmsStatusHolder() {
    }

    public static t_2<w<SmsStatus>> getStatus() {
        return STATUS;
    }
}
