package com.microsoft.clarity.app;

/**
 * The app's R under a readable name of this package: each constant is the resource of the same type and name in the
 * app's R.
 */
public final class R {
    public static final class drawable {
        public static final int bg_plan_selected = com.torvenor.who.R.drawable.bg_plan_selected;
        public static final int bg_plan_unselected = com.torvenor.who.R.drawable.bg_plan_unselected;
    }
    public static final class string {
        public static final int discount_format = com.torvenor.who.R.string.discount_format;
        public static final int period_one_month = com.torvenor.who.R.string.period_one_month;
        public static final int period_one_week = com.torvenor.who.R.string.period_one_week;
        public static final int period_one_year = com.torvenor.who.R.string.period_one_year;
        public static final int period_three_months = com.torvenor.who.R.string.period_three_months;
        public static final int plan_title_format = com.torvenor.who.R.string.plan_title_format;
        public static final int price_format = com.torvenor.who.R.string.price_format;
        public static final int price_per_period_format = com.torvenor.who.R.string.price_per_period_format;
        public static final int primary_plan_title_format = com.torvenor.who.R.string.primary_plan_title_format;
        public static final int subscribe_button_text = com.torvenor.who.R.string.subscribe_button_text;
    }
    public static final class style {
        public static final int SubsBottomSheetDialogTheme = com.torvenor.who.R.style.SubsBottomSheetDialogTheme;
    }
}
