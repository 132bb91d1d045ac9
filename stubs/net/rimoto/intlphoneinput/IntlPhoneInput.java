package net.rimoto.intlphoneinput;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.Locale;

/**
 * Stand-in for net.rimoto.intlphoneinput.IntlPhoneInput (a phone-number input view, not served by any
 * registry): a phone field whose number is read in the default country set by {@link #setDefault()},
 * validated and formatted to E.164 by libphonenumber-android.
 */
public class IntlPhoneInput extends LinearLayout {
    private final EditText input;
    private final PhoneNumberUtil util;
    private String region = Locale.getDefault().getCountry();

    public IntlPhoneInput(Context context) {
        this(context, null);
    }

    public IntlPhoneInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        util = PhoneNumberUtil.createInstance(context);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Takes the country of the SIM, else of the network, else of the locale, as the default country. */
    public void setDefault() {
        TelephonyManager telephony = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String iso = telephony == null ? null : telephony.getSimCountryIso();
        if ((iso == null || iso.isEmpty()) && telephony != null) iso = telephony.getNetworkCountryIso();
        if (iso == null || iso.isEmpty()) iso = Locale.getDefault().getCountry();
        region = iso.toUpperCase(Locale.ROOT);
    }

    /** The number typed, as read in the default country; null if it doesn't parse. */
    private Phonenumber.PhoneNumber parsed() {
        try {
            return util.parse(input.getText().toString(), region);
        } catch (NumberParseException e) {
            return null;
        }
    }

    public boolean isValid() {
        Phonenumber.PhoneNumber number = parsed();
        return number != null && util.isValidNumber(number);
    }

    /** The number in E.164 form, or null if it doesn't parse. */
    public String getNumber() {
        Phonenumber.PhoneNumber number = parsed();
        return number == null ? null : util.format(number, PhoneNumberUtil.PhoneNumberFormat.E164);
    }
}
