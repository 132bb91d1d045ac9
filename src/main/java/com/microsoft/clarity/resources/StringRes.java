package com.microsoft.clarity.resources;

/**
 * String resources under their readable names.
 */
public final class StringRes {
    public static final int FREE_TRIAL_DAYS = com.torvenor.who.R.string.FREE_TRIAL_DAYS;
    public static final int FREE_TRIAL_DISABLED = com.torvenor.who.R.string.FREE_TRIAL_DISABLED;
    public static final int MONTHLY_LABEL = com.torvenor.who.R.string.MONTHLY_LABEL;
    public static final int MONTHLY_PRICE = com.torvenor.who.R.string.MONTHLY_PRICE;
    public static final int PRICE_FORMAT = com.torvenor.who.R.string.PRICE_FORMAT;
    public static final int PRICE_WITHOUT_TRIAL = com.torvenor.who.R.string.PRICE_WITHOUT_TRIAL;
    public static final int PRIVACY_POLICY = com.torvenor.who.R.string.PRIVACY_POLICY;
    public static final int PURCHASE_BUTTON_LABEL = com.torvenor.who.R.string.PURCHASE_BUTTON_LABEL;
    public static final int SAVINGS_PERCENT = com.torvenor.who.R.string.SAVINGS_PERCENT;
    public static final int TERMS = com.torvenor.who.R.string.TERMS;
    public static final int TERMS_AND_PRIVACY = com.torvenor.who.R.string.TERMS_AND_PRIVACY;
    public static final int TERMS_OF_SERVICE = com.torvenor.who.R.string.TERMS_OF_SERVICE;
    public static final int THREE_MONTH_LABEL = com.torvenor.who.R.string.THREE_MONTH_LABEL;
    public static final int THREE_MONTH_PRICE = com.torvenor.who.R.string.THREE_MONTH_PRICE;
    public static final int TRIAL_BUTTON_LABEL = com.torvenor.who.R.string.TRIAL_BUTTON_LABEL;
    public static final int WEEKLY_LABEL = com.torvenor.who.R.string.WEEKLY_LABEL;
    public static final int WEEKLY_PRICE = com.torvenor.who.R.string.WEEKLY_PRICE;
    public static final int YEARLY_LABEL = com.torvenor.who.R.string.YEARLY_LABEL;
    public static final int YEARLY_LABEL_AR = com.torvenor.who.R.string.YEARLY_LABEL_AR;
    public static final int YEARLY_PRICE = com.torvenor.who.R.string.YEARLY_PRICE;
}
