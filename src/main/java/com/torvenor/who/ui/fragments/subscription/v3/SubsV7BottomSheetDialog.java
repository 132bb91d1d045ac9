/*
 * Shows a bottom sheet that offers three subscription plans built from Play Billing ProductDetails
 * and hands the chosen one to a caller-supplied callback. onCreateView inflates the view binding.
 * onViewCreated then labels the subscribe button, picks a primary, secondary and tertiary product
 * according to periodType, writes their titles and prices, and finally attaches the click
 * listeners. Prices, currency symbols and period labels are read from the first paid pricing phase
 * of each product's first subscription offer. Tapping a plan stores it in selectedProduct and
 * highlights its layout; the subscribe button passes selectedProduct to onSubscribe and closes the
 * sheet. Every helper that touches the UI reads the binding field, so they must run after
 * onCreateView.
 */
package com.torvenor.who.ui.fragments.subscription.v3;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.ProductDetails;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.microsoft.clarity.app.R;
import com.microsoft.clarity.databinding.SubsV7BottomSheetBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.microsoft.clarity.utils.LocaleUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.UnsignedKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The sheet keeps its product list and callbacks from construction and rebuilds its plan state in
 * onViewCreated. The three plan slots hold elements of productDetailsList. After binding,
 * selectedProduct points at the primary slot; after a plan tap, it points at whichever slot was
 * tapped last.
 */
public final class SubsV7BottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * View binding for the sheet layout, assigned in onCreateView and read through this field by
     * the bind methods and the click listeners. Until it is assigned, every read reaches
     * throwUninitializedPropertyAccessException, so those methods depend on onCreateView having
     * run first.
     */
    private SubsV7BottomSheetBinding binding;

    /**
     * Products to choose from, in caller order. Plan selection scans the list front to back and
     * takes the first match, while bindProductTitle lets later entries overwrite earlier ones of
     * the same period, so list order decides which duplicate wins where. Helpers call get(0) on
     * each product's offer list, so an empty offer list throws IndexOutOfBoundsException.
     */
    private final ArrayList<ProductDetails> productDetailsList;
    /**
     * Product passed to onSubscribe when the subscribe button is tapped. onViewCreated clears it,
     * bindPlanDetails sets it to primaryProduct, and the plan click listeners replace it. While it
     * is null, tapping subscribe neither calls back nor closes the sheet.
     */
    private ProductDetails selectedProduct;
    /**
     * First plan slot: the first list entry whose first offer has a paid phase with the billing
     * period chosen by periodType. When periodType matches none of the four handled values,
     * bindPlanDetails leaves it unchanged, which is null on a fresh instance.
     */
    private ProductDetails primaryProduct;
    /**
     * Second plan slot: the first entry with a paid phase whose period differs from the primary
     * target period. It can be the same object as primaryProduct when that product's first offer
     * holds paid phases of two different periods.
     */
    private ProductDetails secondaryProduct;

    /**
     * Third plan slot: the first entry with a paid phase whose period differs both from the
     * primary target code and from secondary's first paid period. In every branch its per-period
     * price is built with isYearly false.
     */
    private ProductDetails tertiaryProduct;

    /**
     * Callback taking two strings. The constructor requires it to be non-null, and it is stored
     * for the lifetime of the sheet.
     */
    private final Function2<? super String, ? super String, Unit> openWebPage;
    /**
     * Receives the chosen product when subscribe is tapped. The subscribe listener invokes it
     * before dismiss(), so the caller gets the product while the sheet is still attached.
     */
    private final Function1<? super ProductDetails, Unit> onSubscribe;

    /**
     * Selects which period fills the primary slot. It is compared with the getValue() results of
     * the YEARLY, THREE_MONTHLY, MONTHLY and WEEKLY constants. A null value or any other value
     * skips plan binding, so the three slots are not assigned and selectedProduct stays as
     * onViewCreated left it.
     */
    private final Integer periodType;

    /**
     * Optional subscribe-button label. When non-null, it replaces subscribe_button_text at startup
     * and whenever the primary plan is tapped. Secondary and tertiary taps put
     * subscribe_button_text back on the button.
     */
    private final String fallbackText;

    /**
     * Holds no members; it only gives the class a static Companion instance, created with a null
     * marker argument.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * checkNotNullParameter throws a NullPointerException naming the parameter when list,
     * openWebPage or subscribe is null; periodType and fallbackText may be null. The list
     * reference is assigned directly, so entries the caller adds before the view is bound are
     * included in plan selection.
     */
    public SubsV7BottomSheetDialog(ArrayList<ProductDetails> list, Integer periodType, String fallbackText, Function2<? super String, ? super String, Unit> openWebPage, Function1<? super ProductDetails, Unit> subscribe) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(openWebPage, "openWebPage");
        Intrinsics.checkNotNullParameter(subscribe, "subscribe");
        this.productDetailsList = list;
        this.periodType = periodType;
        this.fallbackText = fallbackText;
        this.openWebPage = openWebPage;
        this.onSubscribe = subscribe;
    }

    /**
     * Maps a product's first paid billing period to a localized duration label. It walks the offer
     * chain with a null check at each level, takes the first phase with a positive price and
     * upper-cases that phase's ISO 8601 period code. Codes P1W, P1M, P3M and P1Y map to string
     * resources; any other code, or no paid phase, yields an empty string.
     */
    private final String getPeriodLabel(ProductDetails product) {
        String periodCode = null;
        String durationText;
        List<ProductDetails.SubscriptionOfferDetails> list;
        ProductDetails.SubscriptionOfferDetails firstOffer;
        ProductDetails.PricingPhases pricingPhases;

        list = product.getSubscriptionOfferDetails();
        ProductDetails.PricingPhase realPhase = null;
        if (list != null) {
            // get(0) takes the first offer only. An empty offer list throws
            // IndexOutOfBoundsException here instead of falling through to the empty label.
            firstOffer = list.get(0);
            if (firstOffer != null) {
                pricingPhases = firstOffer.getPricingPhases();
                if (pricingPhases != null) {
                    List<ProductDetails.PricingPhase> pricingPhasesList = pricingPhases.getPricingPhaseList();
                    if (pricingPhasesList != null) {
                        // Free trial phases are priced at 0 micros, so requiring a positive amount
                        // skips them. For phases [P1W free, P1Y 39.99], the P1Y phase is chosen
                        // and the yearly label results.
                        for (ProductDetails.PricingPhase phase : pricingPhasesList) {
                            if (phase.getPriceAmountMicros() > 0L) {
                                realPhase = phase;
                                break;
                            }
                        }
                        // Locale.ROOT keeps the upper-casing independent of the device locale, so
                        // the switch below compares plain ASCII codes. A lower-case "p1m" still
                        // becomes "P1M".
                        if (realPhase != null) periodCode = realPhase.getBillingPeriod().toUpperCase(Locale.ROOT);
                    }
                }
            }
        }

        if (periodCode != null) {
            // String switch on the normalized code. checkNotNull after each getString throws if
            // the lookup produced null, which keeps the method's non-null return contract.
            switch (periodCode) {
                case "P1W":
                    durationText = getString(R.string.period_one_week);
                    Intrinsics.checkNotNull(durationText);
                    return durationText;
                case "P1M":
                    durationText = getString(R.string.period_one_month);
                    Intrinsics.checkNotNull(durationText);
                    return durationText;
                case "P3M":
                    durationText = getString(R.string.period_three_months);
                    Intrinsics.checkNotNull(durationText);
                    return durationText;
                case "P1Y":
                    durationText = getString(R.string.period_one_year);
                    Intrinsics.checkNotNull(durationText);
                    return durationText;
                default:
                    break;
            }
        }
        // Reached for a null code and for codes outside the four cases, for example "P6M" or
        // "P2W". Callers then format an empty label instead of failing.
        return "";
    }

    /**
     * Builds the full price line from the price_format resource with two arguments: the amount
     * from getPriceAmount and the symbol from getCurrencySymbol. Only the order of the arguments
     * depends on the language.
     */
    private final String formatPriceLine(ProductDetails product) {
        String priceText;
        // For language "ar", the amount comes first and the symbol second, e.g. ("4.99", "$"). For
        // every other language, including a null one, the order is ("$", "4.99"). Both branches
        // load the same resource, so its placeholders decide where each value lands.
        if (Intrinsics.areEqual(LocaleUtils.getCurrentLanguage(), "ar")) {
            String string = getString(R.string.price_format);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Arrays.copyOf with length 2 returns an equal two-element array that feeds
            // String.format's varargs. Both arguments are already strings, so the default locale
            // used by format does not change the numbers.
            priceText = String.format(string, Arrays.copyOf(new Object[]{getPriceAmount(product), getCurrencySymbol(product)}, 2));
        } else {
            String string2 = getString(R.string.price_format);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            priceText = String.format(string2, Arrays.copyOf(new Object[]{getCurrencySymbol(product), getPriceAmount(product)}, 2));
        }
        Intrinsics.checkNotNullExpressionValue(priceText, "format(...)");

        return priceText;
    }

    /**
     * Builds the per-period price line. billingPeriod is parsed as a decimal number into amount.
     * The amount is rendered as a whole number when isYearly is TRUE and as double text otherwise.
     * That text goes to getPricePerMonth as its period argument, and the result is combined with
     * the currency symbol through price_per_period_format.
     */
    private final String formatPerPeriodPrice(String billingPeriod, ProductDetails product, Boolean isYearly) {
        String amountText;
        String priceText;

        double amount = 0.0;
        if (billingPeriod != null) {
            Double parsedAmount = StringsKt.toDoubleOrNull(billingPeriod);
            if (parsedAmount != null) {
                amount = parsedAmount;
            }
        }

        // Intrinsics.areEqual tolerates a null Boolean, so only Boolean.TRUE takes this branch.
        // Math.ceil rounds up and doubleToULong converts the result to an unsigned long, so 12.5
        // becomes "13" and 0.0 becomes "0".
        if (Intrinsics.areEqual(isYearly, Boolean.TRUE)) {
            amountText = Long.toUnsignedString(UnsignedKt.doubleToULong(Math.ceil(amount)));
        } else {
            // Any other isYearly value keeps Java's double text, so 12.5 stays "12.5" and 0.0
            // becomes "0.0".
            amountText = String.valueOf(amount);
        }

        // getPricePerMonth divides the paid price by 12 or 3 only when its period argument is
        // exactly "P1Y" or "P3M"; any other text gives a divisor of 1. As in formatPriceLine,
        // language "ar" places the amount before the symbol.
        if (Intrinsics.areEqual(LocaleUtils.getCurrentLanguage(), "ar")) {
            String string = getString(R.string.price_per_period_format);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            priceText = String.format(string, Arrays.copyOf(new Object[]{getPricePerMonth(product, amountText), getCurrencySymbol(product)}, 2));
        } else {
            String string2 = getString(R.string.price_per_period_format);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            priceText = String.format(string2, Arrays.copyOf(new Object[]{getCurrencySymbol(product), getPricePerMonth(product, amountText)}, 2));
        }
        Intrinsics.checkNotNullExpressionValue(priceText, "format(...)");
        return priceText;
    }

    /**
     * Sorts the products into weekly, monthly, three-month and yearly slots by their first paid
     * billing period. It then looks up the free-phase billing period of the slot matching
     * periodType, and finally sets the subscribe button label. The label is fallbackText when that
     * is non-null, and the subscribe_button_text resource otherwise.
     */
    private final void bindProductTitle() {

        ProductDetails weeklyProductDetails = null;
        ProductDetails monthlyProductDetails = null;
        ProductDetails threeMonthlyProductDetails = null;
        ProductDetails yearlyProductDetails = null;
        // Each product is classified by the upper-cased period of the first positive-price phase
        // in its first offer, the same rule getPeriodLabel uses. Products with no paid phase, or
        // with a code outside the four cases, fill no slot.
        for (ProductDetails item : productDetailsList) {
            String billingPeriod = null;
            List<ProductDetails.SubscriptionOfferDetails> list = item.getSubscriptionOfferDetails();
            String formattedDuration = null;
            if (list != null) {
                ProductDetails.SubscriptionOfferDetails firstOffer = list.get(0);
                if (firstOffer != null) {
                    ProductDetails.PricingPhases pricingPhases = firstOffer.getPricingPhases();
                    List<ProductDetails.PricingPhase> pricingPhasesList;
                    ProductDetails.PricingPhase realPhase = null;
                    if (pricingPhases != null) {
                        pricingPhasesList = pricingPhases.getPricingPhaseList();
                        if (pricingPhasesList != null) {
                            for (ProductDetails.PricingPhase phase : pricingPhasesList) {
                                if (phase.getPriceAmountMicros() > 0L) {
                                    realPhase = phase;
                                    break;
                                }
                            }
                            if (realPhase != null) formattedDuration = realPhase.getBillingPeriod();
                            if (formattedDuration != null) {
                                billingPeriod = formattedDuration.toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(billingPeriod, "toUpperCase(...)");
                            }
                        }
                    }

                }
            }
            // A later product with the same period overwrites an earlier one, so for [monthlyA,
            // monthlyB] the monthly slot holds monthlyB. bindPlanDetails uses findFirst and would
            // pick monthlyA instead.
            if (billingPeriod != null) {
                switch (billingPeriod) {
                    case "P1W":
                        weeklyProductDetails = item;
                        break;
                    case "P1M":
                        monthlyProductDetails = item;
                        break;
                    case "P3M":
                        threeMonthlyProductDetails = item;
                        break;
                    case "P1Y":
                        yearlyProductDetails = item;
                        break;
                }
            }
        }
        // Billing period of the free (trial) phase of the product matching the period type
        String text;
        // Each comparison below checks for null before unboxing the Integer, so a null periodType
        // never unboxes. It falls through the else chain without matching any case.
        Integer type = this.periodType;
        int yearlyValue = com.microsoft.clarity.v7.b.YEARLY.getValue();
        boolean hasTrialPeriod = false;
        // The cases are tested in the order yearly, monthly, three-month, weekly. Only the branch
        // whose constant value equals periodType searches for a free phase.
        if (type != null && type == yearlyValue) {
            String trialPeriod = null;
            if (yearlyProductDetails != null) {
                List<ProductDetails.SubscriptionOfferDetails> offers = yearlyProductDetails.getSubscriptionOfferDetails();
                if (offers != null) {
                    ProductDetails.SubscriptionOfferDetails firstOffer = offers.get(0);
                    if (firstOffer != null) {
                        ProductDetails.PricingPhases pricingPhases = firstOffer.getPricingPhases();
                        List<ProductDetails.PricingPhase> pricingPhasesList;
                        ProductDetails.PricingPhase realPhase = null;

                        if (pricingPhases != null) {
                            pricingPhasesList = pricingPhases.getPricingPhaseList();
                            if (pricingPhasesList != null) {
                                for (ProductDetails.PricingPhase phase : pricingPhasesList) {
                                    // Unlike the paid-phase search above, this loop looks for a
                                    // phase priced at exactly 0 micros. For phases [P1W free, P1Y
                                    // 39.99], it takes the P1W phase.
                                    if (phase.getPriceAmountMicros() == 0L) {
                                        realPhase = phase;
                                        break;
                                    }
                                }
                                if (realPhase != null) trialPeriod = realPhase.getBillingPeriod();
                            }
                        }
                    }
                }
            }
            // A missing yearly product, or a yearly offer without a free phase, leaves trialPeriod
            // null, so text becomes "" and hasTrialPeriod false. A "P1W" free phase gives text
            // "P1W" and hasTrialPeriod true.
            text = trialPeriod != null ? trialPeriod : "";
            hasTrialPeriod = text.length() > 0;
        } else {
            // The conditions are nested negatives. The monthly case is the outer else below,
            // three-month is the inner else, and weekly is the innermost if. Any other non-null
            // value matches none of them and leaves text unassigned until the button label is
            // loaded.
            int monthlyValue = com.microsoft.clarity.v7.b.MONTHLY.getValue();
            if (type == null || type.intValue() != monthlyValue) {
                int threeMonthlyValue = com.microsoft.clarity.v7.b.THREE_MONTHLY.getValue();
                if (type == null || type.intValue() != threeMonthlyValue) {
                    int weeklyValue = com.microsoft.clarity.v7.b.WEEKLY.getValue();
                    // Weekly case: the same free-phase search as the yearly branch, applied to the
                    // product classified as P1W.
                    if (type != null && type.intValue() == weeklyValue) {
                        String trialPeriod = null;
                        if (weeklyProductDetails != null) {
                            List<ProductDetails.SubscriptionOfferDetails> offers = weeklyProductDetails.getSubscriptionOfferDetails();
                            if (offers != null) {
                                ProductDetails.SubscriptionOfferDetails firstOffer = offers.get(0);
                                if (firstOffer != null) {
                                    ProductDetails.PricingPhases pricingPhases = firstOffer.getPricingPhases();
                                    List<ProductDetails.PricingPhase> pricingPhasesList;
                                    ProductDetails.PricingPhase realPhase = null;

                                    if (pricingPhases != null) {
                                        pricingPhasesList = pricingPhases.getPricingPhaseList();
                                        if (pricingPhasesList != null) {
                                            for (ProductDetails.PricingPhase phase : pricingPhasesList) {
                                                if (phase.getPriceAmountMicros() == 0L) {
                                                    realPhase = phase;
                                                    break;
                                                }
                                            }
                                            if (realPhase != null) trialPeriod = realPhase.getBillingPeriod();
                                        }
                                    }
                                }
                            }
                        }
                        text = trialPeriod != null ? trialPeriod : "";
                        hasTrialPeriod = text.length() > 0;
                    }
                } else {
                    // Three-month case: free-phase search on the product classified as P3M. If no
                    // product had a paid P3M phase, threeMonthlyProductDetails is null and the
                    // result is "".
                    String trialPeriod = null;
                    if (threeMonthlyProductDetails != null) {
                        List<ProductDetails.SubscriptionOfferDetails> offers = threeMonthlyProductDetails.getSubscriptionOfferDetails();
                        if (offers != null) {
                            ProductDetails.SubscriptionOfferDetails firstOffer = offers.get(0);
                            if (firstOffer != null) {
                                ProductDetails.PricingPhases pricingPhases = firstOffer.getPricingPhases();
                                List<ProductDetails.PricingPhase> pricingPhasesList;
                                ProductDetails.PricingPhase realPhase = null;
                                if (pricingPhases != null) {
                                    pricingPhasesList = pricingPhases.getPricingPhaseList();
                                    if (pricingPhasesList != null) {
                                        for (ProductDetails.PricingPhase phase : pricingPhasesList) {
                                            if (phase.getPriceAmountMicros() == 0L) {
                                                realPhase = phase;
                                                break;
                                            }
                                        }
                                        if (realPhase != null) trialPeriod = realPhase.getBillingPeriod();
                                    }
                                }
                            }
                        }
                    }
                    text = trialPeriod != null ? trialPeriod : "";
                    hasTrialPeriod = text.length() > 0;
                }
            } else {
                // Monthly case: free-phase search on the product classified as P1M. For example,
                // phases [P1W free, P1M 7.99] give text "P1W" and hasTrialPeriod true.
                String trialPeriod = null;
                if (monthlyProductDetails != null) {
                    List<ProductDetails.SubscriptionOfferDetails> offers = monthlyProductDetails.getSubscriptionOfferDetails();
                    if (offers != null) {
                        ProductDetails.SubscriptionOfferDetails firstOffer = offers.get(0);
                        if (firstOffer != null) {
                            ProductDetails.PricingPhases pricingPhases = firstOffer.getPricingPhases();
                            List<ProductDetails.PricingPhase> pricingPhasesList;
                            ProductDetails.PricingPhase realPhase = null;
                            if (pricingPhases != null) {
                                pricingPhasesList = pricingPhases.getPricingPhaseList();
                                if (pricingPhasesList != null) {
                                    for (ProductDetails.PricingPhase phase : pricingPhasesList) {
                                        if (phase.getPriceAmountMicros() == 0L) {
                                            realPhase = phase;
                                            break;
                                        }
                                    }
                                    if (realPhase != null) trialPeriod = realPhase.getBillingPeriod();
                                }
                            }
                        }
                    }
                }
                text = trialPeriod != null ? trialPeriod : "";
                hasTrialPeriod = text.length() > 0;
            }
        }

        // The default label comes from subscribe_button_text. checkNotNullExpressionValue throws
        // if getString produced null.
        text = getString(R.string.subscribe_button_text);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        SubsV7BottomSheetBinding titleBinding = this.binding;
        // throwUninitializedPropertyAccessException throws an
        // UninitializedPropertyAccessException, so the null assignment after it does not run. The
        // same guard precedes every binding read in the class.
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            titleBinding = null;
        }
        // Same label rule the primary plan listener applies, so the button text at startup matches
        // the text after tapping the primary plan.
        titleBinding.subscribeButton.setText(fallbackText != null ? fallbackText : text);
    }

    /**
     * Attaches listeners to the three plan layouts, the subscribe button and the close button. The
     * plan and subscribe listeners read the binding and the product fields when they fire, not
     * when they are attached. Products that bindPlanDetails assigns are therefore what later
     * clicks see.
     */
    private final void setClickListeners() {
        SubsV7BottomSheetBinding primaryClickBinding = this.binding;
        if (primaryClickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            primaryClickBinding = null;
        }
        // Selecting the primary plan gives selectedProduct the value of primaryProduct. That value
        // is null when bindPlanDetails matched no period type, and a later subscribe tap then does
        // nothing.
        primaryClickBinding.primaryPlanLayout.setOnClickListener(view -> {
            selectedProduct = primaryProduct;

            SubsV7BottomSheetBinding primaryLayoutBinding = binding;
            if (primaryLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                primaryLayoutBinding = null;
            }
            // All three backgrounds are set on every tap, so exactly one layout shows
            // bg_plan_selected. Dropping the two unselected calls would leave an earlier tapped
            // layout highlighted as well. The drawables come from requireContext(), which throws
            // IllegalStateException if the fragment is no longer attached.
            primaryLayoutBinding.primaryPlanLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_plan_selected));
            SubsV7BottomSheetBinding secondaryLayoutBinding = binding;
            if (secondaryLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                secondaryLayoutBinding = null;
            }
            secondaryLayoutBinding.secondaryPlanLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_plan_unselected));
            SubsV7BottomSheetBinding tertiaryLayoutBinding = binding;
            if (tertiaryLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                tertiaryLayoutBinding = null;
            }
            tertiaryLayoutBinding.tertiaryPlanLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_plan_unselected));
            SubsV7BottomSheetBinding buttonBinding = binding;
            if (buttonBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                buttonBinding = null;
            }
            TextView textView = buttonBinding.subscribeButton;

            String text = fallbackText;
            // The primary plan is the only one that restores fallbackText; the other two plans put
            // subscribe_button_text on the button.
            textView.setText(text != null ? text : getString(R.string.subscribe_button_text));
        });
        SubsV7BottomSheetBinding secondaryClickBinding = this.binding;
        if (secondaryClickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            secondaryClickBinding = null;
        }
        // Secondary selection mirrors the primary listener, with bg_plan_selected moved to
        // secondaryPlanLayout and the other two layouts unselected.
        secondaryClickBinding.secondaryPlanLayout.setOnClickListener(view -> {
            selectedProduct = secondaryProduct;

            SubsV7BottomSheetBinding primaryLayoutBinding = binding;
            if (primaryLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                primaryLayoutBinding = null;
            }
            primaryLayoutBinding.primaryPlanLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_plan_unselected));
            SubsV7BottomSheetBinding secondaryLayoutBinding = binding;
            if (secondaryLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                secondaryLayoutBinding = null;
            }
            secondaryLayoutBinding.secondaryPlanLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_plan_selected));
            SubsV7BottomSheetBinding tertiaryLayoutBinding = binding;
            if (tertiaryLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                tertiaryLayoutBinding = null;
            }
            tertiaryLayoutBinding.tertiaryPlanLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_plan_unselected));
            SubsV7BottomSheetBinding buttonBinding = binding;
            if (buttonBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                buttonBinding = null;
            }

            // Unlike the primary listener, this one does not consult fallbackText, so a custom
            // label is replaced by the default string until the primary plan is tapped again.
            buttonBinding.subscribeButton.setText(getString(R.string.subscribe_button_text));
        });
        SubsV7BottomSheetBinding tertiaryClickBinding = this.binding;
        if (tertiaryClickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tertiaryClickBinding = null;
        }
        // Tertiary selection performs the same three-background swap with tertiaryPlanLayout
        // highlighted and selectedProduct set to tertiaryProduct.
        tertiaryClickBinding.tertiaryPlanLayout.setOnClickListener(view -> {
            selectedProduct = tertiaryProduct;

            SubsV7BottomSheetBinding primaryLayoutBinding = binding;
            if (primaryLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                primaryLayoutBinding = null;
            }
            primaryLayoutBinding.primaryPlanLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_plan_unselected));
            SubsV7BottomSheetBinding secondaryLayoutBinding = binding;
            if (secondaryLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                secondaryLayoutBinding = null;
            }
            secondaryLayoutBinding.secondaryPlanLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_plan_unselected));
            SubsV7BottomSheetBinding tertiaryLayoutBinding = binding;
            if (tertiaryLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                tertiaryLayoutBinding = null;
            }
            tertiaryLayoutBinding.tertiaryPlanLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_plan_selected));
            SubsV7BottomSheetBinding buttonBinding = binding;
            if (buttonBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                buttonBinding = null;
            }

            buttonBinding.subscribeButton.setText(getString(R.string.subscribe_button_text));
        });

        SubsV7BottomSheetBinding subscribeClickBinding = this.binding;
        if (subscribeClickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            subscribeClickBinding = null;
        }
        // Subscribe reads selectedProduct at click time. With a product, it calls onSubscribe
        // first and then dismiss(); with null, it neither calls back nor closes the sheet.
        subscribeClickBinding.subscribeButton.setOnClickListener(view -> {
            ProductDetails selected = selectedProduct;
            if (selected != null) {
                onSubscribe.invoke(selected);
                dismiss();
            }
        });

        SubsV7BottomSheetBinding closeClickBinding = this.binding;
        if (closeClickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            closeClickBinding = null;
        }
        // Close dismisses the sheet without calling onSubscribe, so no product is reported.
        closeClickBinding.closeButton.setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * Fills the three plan slots. periodType picks a target billing period: P1Y, P3M, P1M or P1W.
     * Each branch selects primary, secondary and tertiary products with the same three stream
     * filters, derives each one's first paid billing period, and writes titles, prices, per-period
     * prices and the discount text. A null or unmatched periodType does nothing. Any filter that
     * finds no product throws NoSuchElementException, which propagates out of onViewCreated.
     */
    private final void bindPlanDetails() {
        Integer type = this.periodType;
        int yearlyValue = com.microsoft.clarity.v7.b.YEARLY.getValue();
        // Fixed count passed in every branch as the first argument of primary_plan_title_format,
        // alongside the primary period label.
        int monthsCount = 3;
        // Fixed number passed to discount_format in every branch; it is not computed from the
        // product prices.
        int discount = 50;

        // The branches are arranged as follows: yearly in the outermost else, three-month in the
        // next else, monthly after that, and weekly innermost. Each test checks for null before
        // unboxing periodType.
        if (type == null || type.intValue() != yearlyValue) {
            int threeMonthlyValue = com.microsoft.clarity.v7.b.THREE_MONTHLY.getValue();
            if (type == null || type.intValue() != threeMonthlyValue) {
                int monthlyValue = com.microsoft.clarity.v7.b.MONTHLY.getValue();
                if (type == null || type.intValue() != monthlyValue) {
                    int weeklyValue = com.microsoft.clarity.v7.b.WEEKLY.getValue();
                    if (type != null && type.intValue() == weeklyValue) {
                        // Writes a fixed marker to standard output showing which branch ran; each
                        // of the four branches prints its own marker.
                        System.out.println("##SUBSEL_V4 DD");

                        // Primary: first product with a paid P1W phase
                        primaryProduct = productDetailsList.stream()
                                .filter(product -> {
                                    // The predicate walks the first offer's phases and accepts the
                                    // product if any single phase has period P1W and a positive
                                    // price. A product whose only P1W phase is a free trial is
                                    // rejected.
                                    ProductDetails.PricingPhase realPhase = null;
                                    List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
                                    if (offers != null) {
                                        ProductDetails.SubscriptionOfferDetails firstOffer = offers.get(0);
                                        if (firstOffer != null) {
                                            ProductDetails.PricingPhases pricingPhases = firstOffer.getPricingPhases();
                                            if (pricingPhases != null) {
                                                List<ProductDetails.PricingPhase> pricingPhasesList = pricingPhases.getPricingPhaseList();
                                                if (pricingPhasesList != null) {
                                                    for (ProductDetails.PricingPhase phase : pricingPhasesList) {
                                                        if (Intrinsics.areEqual(phase.getBillingPeriod().toUpperCase(Locale.ROOT), "P1W")
                                                                && phase.getPriceAmountMicros() > 0L) {
                                                            realPhase = phase;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // findFirst keeps list order, so with [P1W product A, P1W
                                    // product B], A becomes primary. orElseThrow raises
                                    // NoSuchElementException when no product qualifies.
                                    return realPhase != null;
                                })
                                .findFirst()
                                .orElseThrow(() -> new NoSuchElementException("Collection contains no element matching the predicate."));
                        // Makes the primary product the subscribe target, so tapping subscribe
                        // without touching a plan reports it.
                        selectedProduct = primaryProduct;

                        // primaryBillingPeriod is the first paid phase's period, upper-cased, not
                        // the period the filter matched. For phases [P1M 0.99, P1W 2.99], the
                        // filter accepts on P1W but this yields "P1M". It stays null if no paid
                        // phase is found.
                        String primaryBillingPeriod = null;
                        List<ProductDetails.SubscriptionOfferDetails> primaryOffers = primaryProduct.getSubscriptionOfferDetails();
                        if (primaryOffers != null) {
                            ProductDetails.SubscriptionOfferDetails primaryFirstOffer = primaryOffers.get(0);
                            if (primaryFirstOffer != null) {
                                ProductDetails.PricingPhases primaryPricingPhases = primaryFirstOffer.getPricingPhases();
                                if (primaryPricingPhases != null) {
                                    List<ProductDetails.PricingPhase> primaryPhasesList = primaryPricingPhases.getPricingPhaseList();
                                    if (primaryPhasesList != null) {
                                        ProductDetails.PricingPhase primaryPaidPhase = null;
                                        for (ProductDetails.PricingPhase pricingPhase : primaryPhasesList) {
                                            if (pricingPhase.getPriceAmountMicros() > 0L) {
                                                primaryPaidPhase = pricingPhase;
                                                break;
                                            }
                                        }
                                        if (primaryPaidPhase != null) primaryBillingPeriod = primaryPaidPhase.getBillingPeriod();
                                        if (primaryBillingPeriod != null) {
                                            primaryBillingPeriod = primaryBillingPeriod.toUpperCase(Locale.ROOT);
                                            Intrinsics.checkNotNullExpressionValue(primaryBillingPeriod, "toUpperCase(...)");
                                        }
                                    }
                                }
                            }
                        }

                        // Secondary: first product with a paid phase of another period
                        secondaryProduct = productDetailsList.stream()
                                .filter(product -> {
                                    // Secondary predicate: any positive-price phase whose period
                                    // is not P1W. For the list [weekly, yearly, monthly], it picks
                                    // the yearly product.
                                    ProductDetails.PricingPhase realPhase = null;
                                    List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
                                    if (offers != null) {
                                        ProductDetails.SubscriptionOfferDetails firstOffer = offers.get(0);
                                        if (firstOffer != null) {
                                            ProductDetails.PricingPhases pricingPhases = firstOffer.getPricingPhases();
                                            if (pricingPhases != null) {
                                                List<ProductDetails.PricingPhase> pricingPhasesList = pricingPhases.getPricingPhaseList();
                                                if (pricingPhasesList != null) {
                                                    for (ProductDetails.PricingPhase phase : pricingPhasesList) {
                                                        if (!Intrinsics.areEqual(phase.getBillingPeriod().toUpperCase(Locale.ROOT), "P1W")
                                                                && phase.getPriceAmountMicros() > 0L) {
                                                            realPhase = phase;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    return realPhase != null;
                                })
                                .findFirst()
                                .orElseThrow(() -> new NoSuchElementException("Collection contains no element matching the predicate."));

                        // secondaryBillingPeriod feeds formatPerPeriodPrice and, through
                        // excludedPeriod, the tertiary exclusion.
                        String secondaryBillingPeriod = null;
                        List<ProductDetails.SubscriptionOfferDetails> secondaryOffers = secondaryProduct.getSubscriptionOfferDetails();
                        if (secondaryOffers != null) {
                            ProductDetails.SubscriptionOfferDetails secondaryFirstOffer = secondaryOffers.get(0);
                            if (secondaryFirstOffer != null) {
                                ProductDetails.PricingPhases secondaryPricingPhases = secondaryFirstOffer.getPricingPhases();
                                if (secondaryPricingPhases != null) {
                                    List<ProductDetails.PricingPhase> secondaryPhasesList = secondaryPricingPhases.getPricingPhaseList();
                                    if (secondaryPhasesList != null) {
                                        ProductDetails.PricingPhase secondaryPaidPhase = null;
                                        for (ProductDetails.PricingPhase pricingPhase : secondaryPhasesList) {
                                            if (pricingPhase.getPriceAmountMicros() > 0L) {
                                                secondaryPaidPhase = pricingPhase;
                                                break;
                                            }
                                        }
                                        if (secondaryPaidPhase != null) secondaryBillingPeriod = secondaryPaidPhase.getBillingPeriod();
                                        if (secondaryBillingPeriod != null) {
                                            secondaryBillingPeriod = secondaryBillingPeriod.toUpperCase(Locale.ROOT);
                                            Intrinsics.checkNotNullExpressionValue(secondaryBillingPeriod, "toUpperCase(...)");
                                        }
                                    }
                                }
                            }
                        }

                        // Tertiary: first product with a paid phase differing from the primary and secondary periods
                        String excludedPeriod = secondaryBillingPeriod;
                        // excludedPeriod is a separate copy because secondaryBillingPeriod is
                        // reassigned above, and Java lambdas may only capture effectively final
                        // locals. With [weekly, yearly, monthly], excludedPeriod is "P1Y", so the
                        // tertiary search skips P1W and P1Y and returns the monthly product.
                        tertiaryProduct = productDetailsList.stream()
                                .filter(product -> {
                                    ProductDetails.PricingPhase realPhase = null;
                                    List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
                                    if (offers != null) {
                                        ProductDetails.SubscriptionOfferDetails firstOffer = offers.get(0);
                                        if (firstOffer != null) {
                                            ProductDetails.PricingPhases pricingPhases = firstOffer.getPricingPhases();
                                            if (pricingPhases != null) {
                                                List<ProductDetails.PricingPhase> pricingPhasesList = pricingPhases.getPricingPhaseList();
                                                if (pricingPhasesList != null) {
                                                    for (ProductDetails.PricingPhase phase : pricingPhasesList) {
                                                        // areEqual treats a null excludedPeriod as unequal
                                                        // to every period, so in that case only P1W is
                                                        // excluded.
                                                        if (!Intrinsics.areEqual(phase.getBillingPeriod().toUpperCase(Locale.ROOT), "P1W")
                                                                && !Intrinsics.areEqual(phase.getBillingPeriod().toUpperCase(Locale.ROOT), excludedPeriod)
                                                                && phase.getPriceAmountMicros() > 0L) {
                                                            realPhase = phase;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    return realPhase != null;
                                })
                                .findFirst()
                                .orElseThrow(() -> new NoSuchElementException("Collection contains no element matching the predicate."));

                        String tertiaryBillingPeriod = null;
                        List<ProductDetails.SubscriptionOfferDetails> tertiaryOffers = tertiaryProduct.getSubscriptionOfferDetails();
                        if (tertiaryOffers != null) {
                            ProductDetails.SubscriptionOfferDetails tertiaryFirstOffer = tertiaryOffers.get(0);
                            if (tertiaryFirstOffer != null) {
                                ProductDetails.PricingPhases tertiaryPricingPhases = tertiaryFirstOffer.getPricingPhases();
                                if (tertiaryPricingPhases != null) {
                                    List<ProductDetails.PricingPhase> tertiaryPhasesList = tertiaryPricingPhases.getPricingPhaseList();
                                    if (tertiaryPhasesList != null) {
                                        ProductDetails.PricingPhase tertiaryPaidPhase = null;
                                        for (ProductDetails.PricingPhase pricingPhase : tertiaryPhasesList) {
                                            if (pricingPhase.getPriceAmountMicros() > 0L) {
                                                tertiaryPaidPhase = pricingPhase;
                                                break;
                                            }
                                        }
                                        if (tertiaryPaidPhase != null) tertiaryBillingPeriod = tertiaryPaidPhase.getBillingPeriod();
                                        if (tertiaryBillingPeriod != null) {
                                            tertiaryBillingPeriod = tertiaryBillingPeriod.toUpperCase(Locale.ROOT);
                                            Intrinsics.checkNotNullExpressionValue(tertiaryBillingPeriod, "toUpperCase(...)");
                                        }
                                    }
                                }
                            }
                        }

                        // Bind data
                        SubsV7BottomSheetBinding titleBinding = this.binding;
                        if (titleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            titleBinding = null;
                        }
                        TextView primaryPlanTitle = titleBinding.primaryPlanTitle;
                        String string = getString(R.string.primary_plan_title_format);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        // Primary title arguments are monthsCount (3) and the label from
                        // getPeriodLabel, for example 3 and the one-week string for a weekly
                        // primary.
                        String titleText = String.format(string, Arrays.copyOf(new Object[]{monthsCount, getPeriodLabel(primaryProduct)}, 2));
                        Intrinsics.checkNotNullExpressionValue(titleText, "format(...)");
                        primaryPlanTitle.setText(titleText);
                        SubsV7BottomSheetBinding priceBinding = this.binding;
                        if (priceBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            priceBinding = null;
                        }
                        // Full price line: for example, 2,990,000 micros in USD gives "2.99" and
                        // "$", in the language-dependent order used by formatPriceLine.
                        priceBinding.primaryPriceText.setText(formatPriceLine(primaryProduct));

                        SubsV7BottomSheetBinding perPeriodBinding = this.binding;
                        if (perPeriodBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            perPeriodBinding = null;
                        }
                        // Primary per-period text with isYearly true, so the parsed amount is
                        // rounded up to a whole number before getPricePerMonth is called.
                        perPeriodBinding.primaryPerPeriodPriceText.setText(formatPerPeriodPrice(primaryBillingPeriod, primaryProduct, true));

                        SubsV7BottomSheetBinding discountBinding = this.binding;
                        if (discountBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            discountBinding = null;
                        }
                        TextView discountText = discountBinding.discountText;
                        String string2 = getString(R.string.discount_format);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        // discount_format receives only the constant held in discount.
                        String discountTextString = String.format(string2, Arrays.copyOf(new Object[]{discount}, 1));
                        Intrinsics.checkNotNullExpressionValue(discountTextString, "format(...)");
                        discountText.setText(discountTextString);

                        SubsV7BottomSheetBinding secondaryTitleBinding = this.binding;
                        if (secondaryTitleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            secondaryTitleBinding = null;
                        }
                        TextView secondaryPlanTitle = secondaryTitleBinding.secondaryPlanTitle;
                        String string3 = getString(R.string.plan_title_format);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        // Secondary and tertiary titles use plan_title_format with just the period
                        // label and no monthsCount.
                        String secondaryPlanTitleString = String.format(string3, Arrays.copyOf(new Object[]{getPeriodLabel(secondaryProduct)}, 1));
                        Intrinsics.checkNotNullExpressionValue(secondaryPlanTitleString, "format(...)");
                        secondaryPlanTitle.setText(secondaryPlanTitleString);
                        SubsV7BottomSheetBinding secondaryPriceBinding = this.binding;
                        if (secondaryPriceBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            secondaryPriceBinding = null;
                        }
                        secondaryPriceBinding.secondaryPriceText.setText(formatPriceLine(secondaryProduct));

                        SubsV7BottomSheetBinding secondaryPerPeriodBinding = this.binding;
                        if (secondaryPerPeriodBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            secondaryPerPeriodBinding = null;
                        }
                        secondaryPerPeriodBinding.secondaryPerPeriodPriceText.setText(formatPerPeriodPrice(secondaryBillingPeriod, secondaryProduct, true));

                        SubsV7BottomSheetBinding tertiaryTitleBinding = this.binding;
                        if (tertiaryTitleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            tertiaryTitleBinding = null;
                        }
                        TextView tertiaryTitle = tertiaryTitleBinding.tertiaryPlanTitle;
                        String string4 = getString(R.string.plan_title_format);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        String tertiaryTitleString = String.format(string4, Arrays.copyOf(new Object[]{getPeriodLabel(tertiaryProduct)}, 1));
                        Intrinsics.checkNotNullExpressionValue(tertiaryTitleString, "format(...)");
                        tertiaryTitle.setText(tertiaryTitleString);
                        SubsV7BottomSheetBinding tertiaryPriceBinding = this.binding;
                        if (tertiaryPriceBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            tertiaryPriceBinding = null;
                        }
                        tertiaryPriceBinding.tertiaryPriceText.setText(formatPriceLine(tertiaryProduct));
                        SubsV7BottomSheetBinding tertiaryPerPeriodBinding = this.binding;
                        if (tertiaryPerPeriodBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            tertiaryPerPeriodBinding = null;
                        }
                        // The tertiary per-period text passes isYearly false, so the amount keeps
                        // its double text, unlike the true passed for primary and secondary.
                        tertiaryPerPeriodBinding.tertiaryPerPeriodPriceText.setText(formatPerPeriodPrice(tertiaryBillingPeriod, tertiaryProduct, false));
                    }
                } else {
                    // Monthly branch: target period P1M, with the same selection and binding steps
                    // as the weekly branch.
                    System.out.println("##SUBSEL_V4 CC");

                    // Primary: first product with a paid P1M phase
                    primaryProduct = productDetailsList.stream()
                            .filter(product -> {
                                ProductDetails.PricingPhase realPhase = null;
                                List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
                                if (offers != null) {
                                    ProductDetails.SubscriptionOfferDetails firstOffer = offers.get(0);
                                    if (firstOffer != null) {
                                        ProductDetails.PricingPhases pricingPhases = firstOffer.getPricingPhases();
                                        if (pricingPhases != null) {
                                            List<ProductDetails.PricingPhase> pricingPhasesList = pricingPhases.getPricingPhaseList();
                                            if (pricingPhasesList != null) {
                                                for (ProductDetails.PricingPhase phase : pricingPhasesList) {
                                                    // Accepts a product with a paid P1M phase. For the
                                                    // list [yearly 39.99, monthly 7.99, weekly 2.99],
                                                    // the monthly product becomes primary.
                                                    if (Intrinsics.areEqual(phase.getBillingPeriod().toUpperCase(Locale.ROOT), "P1M")
                                                            && phase.getPriceAmountMicros() > 0L) {
                                                        realPhase = phase;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                return realPhase != null;
                            })
                            .findFirst()
                            .orElseThrow(() -> new NoSuchElementException("Collection contains no element matching the predicate."));
                    selectedProduct = primaryProduct;

                    String primaryBillingPeriod = null;
                    List<ProductDetails.SubscriptionOfferDetails> primaryOffers = primaryProduct.getSubscriptionOfferDetails();
                    if (primaryOffers != null) {
                        ProductDetails.SubscriptionOfferDetails primaryFirstOffer = primaryOffers.get(0);
                        if (primaryFirstOffer != null) {
                            ProductDetails.PricingPhases primaryPricingPhases = primaryFirstOffer.getPricingPhases();
                            if (primaryPricingPhases != null) {
                                List<ProductDetails.PricingPhase> primaryPhasesList = primaryPricingPhases.getPricingPhaseList();
                                if (primaryPhasesList != null) {
                                    ProductDetails.PricingPhase primaryPaidPhase = null;
                                    for (ProductDetails.PricingPhase pricingPhase : primaryPhasesList) {
                                        if (pricingPhase.getPriceAmountMicros() > 0L) {
                                            primaryPaidPhase = pricingPhase;
                                            break;
                                        }
                                    }
                                    if (primaryPaidPhase != null) primaryBillingPeriod = primaryPaidPhase.getBillingPeriod();
                                    if (primaryBillingPeriod != null) {
                                        primaryBillingPeriod = primaryBillingPeriod.toUpperCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(primaryBillingPeriod, "toUpperCase(...)");
                                    }
                                }
                            }
                        }
                    }

                    // Secondary: first product with a paid phase of another period
                    secondaryProduct = productDetailsList.stream()
                            .filter(product -> {
                                ProductDetails.PricingPhase realPhase = null;
                                List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
                                if (offers != null) {
                                    ProductDetails.SubscriptionOfferDetails firstOffer = offers.get(0);
                                    if (firstOffer != null) {
                                        ProductDetails.PricingPhases pricingPhases = firstOffer.getPricingPhases();
                                        if (pricingPhases != null) {
                                            List<ProductDetails.PricingPhase> pricingPhasesList = pricingPhases.getPricingPhaseList();
                                            if (pricingPhasesList != null) {
                                                for (ProductDetails.PricingPhase phase : pricingPhasesList) {
                                                    // Secondary: the first product with a paid phase
                                                    // other than P1M. In the example list the yearly
                                                    // product comes first, so it becomes secondary.
                                                    if (!Intrinsics.areEqual(phase.getBillingPeriod().toUpperCase(Locale.ROOT), "P1M")
                                                            && phase.getPriceAmountMicros() > 0L) {
                                                        realPhase = phase;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                return realPhase != null;
                            })
                            .findFirst()
                            .orElseThrow(() -> new NoSuchElementException("Collection contains no element matching the predicate."));

                    String secondaryBillingPeriod = null;
                    List<ProductDetails.SubscriptionOfferDetails> secondaryOffers = secondaryProduct.getSubscriptionOfferDetails();
                    if (secondaryOffers != null) {
                        ProductDetails.SubscriptionOfferDetails secondaryFirstOffer = secondaryOffers.get(0);
                        if (secondaryFirstOffer != null) {
                            ProductDetails.PricingPhases secondaryPricingPhases = secondaryFirstOffer.getPricingPhases();
                            if (secondaryPricingPhases != null) {
                                List<ProductDetails.PricingPhase> secondaryPhasesList = secondaryPricingPhases.getPricingPhaseList();
                                if (secondaryPhasesList != null) {
                                    ProductDetails.PricingPhase secondaryPaidPhase = null;
                                    for (ProductDetails.PricingPhase pricingPhase : secondaryPhasesList) {
                                        if (pricingPhase.getPriceAmountMicros() > 0L) {
                                            secondaryPaidPhase = pricingPhase;
                                            break;
                                        }
                                    }
                                    if (secondaryPaidPhase != null) secondaryBillingPeriod = secondaryPaidPhase.getBillingPeriod();
                                    if (secondaryBillingPeriod != null) {
                                        secondaryBillingPeriod = secondaryBillingPeriod.toUpperCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(secondaryBillingPeriod, "toUpperCase(...)");
                                    }
                                }
                            }
                        }
                    }

                    // Tertiary: first product with a paid phase differing from the primary and secondary periods
                    String excludedPeriod = secondaryBillingPeriod;
                    tertiaryProduct = productDetailsList.stream()
                            .filter(product -> {
                                ProductDetails.PricingPhase realPhase = null;
                                List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
                                if (offers != null) {
                                    ProductDetails.SubscriptionOfferDetails firstOffer = offers.get(0);
                                    if (firstOffer != null) {
                                        ProductDetails.PricingPhases pricingPhases = firstOffer.getPricingPhases();
                                        if (pricingPhases != null) {
                                            List<ProductDetails.PricingPhase> pricingPhasesList = pricingPhases.getPricingPhaseList();
                                            if (pricingPhasesList != null) {
                                                for (ProductDetails.PricingPhase phase : pricingPhasesList) {
                                                    // With yearly as secondary, excludedPeriod is "P1Y",
                                                    // which leaves the weekly product as tertiary.
                                                    if (!Intrinsics.areEqual(phase.getBillingPeriod().toUpperCase(Locale.ROOT), "P1M")
                                                            && !Intrinsics.areEqual(phase.getBillingPeriod().toUpperCase(Locale.ROOT), excludedPeriod)
                                                            && phase.getPriceAmountMicros() > 0L) {
                                                        realPhase = phase;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                return realPhase != null;
                            })
                            .findFirst()
                            .orElseThrow(() -> new NoSuchElementException("Collection contains no element matching the predicate."));

                    String tertiaryBillingPeriod = null;
                    List<ProductDetails.SubscriptionOfferDetails> tertiaryOffers = tertiaryProduct.getSubscriptionOfferDetails();
                    if (tertiaryOffers != null) {
                        ProductDetails.SubscriptionOfferDetails tertiaryFirstOffer = tertiaryOffers.get(0);
                        if (tertiaryFirstOffer != null) {
                            ProductDetails.PricingPhases tertiaryPricingPhases = tertiaryFirstOffer.getPricingPhases();
                            if (tertiaryPricingPhases != null) {
                                List<ProductDetails.PricingPhase> tertiaryPhasesList = tertiaryPricingPhases.getPricingPhaseList();
                                if (tertiaryPhasesList != null) {
                                    ProductDetails.PricingPhase tertiaryPaidPhase = null;
                                    for (ProductDetails.PricingPhase pricingPhase : tertiaryPhasesList) {
                                        if (pricingPhase.getPriceAmountMicros() > 0L) {
                                            tertiaryPaidPhase = pricingPhase;
                                            break;
                                        }
                                    }
                                    if (tertiaryPaidPhase != null) tertiaryBillingPeriod = tertiaryPaidPhase.getBillingPeriod();
                                    if (tertiaryBillingPeriod != null) {
                                        tertiaryBillingPeriod = tertiaryBillingPeriod.toUpperCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(tertiaryBillingPeriod, "toUpperCase(...)");
                                    }
                                }
                            }
                        }
                    }

                    // Bind data
                    SubsV7BottomSheetBinding titleBinding = this.binding;
                    if (titleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        titleBinding = null;
                    }
                    TextView primaryPlanTitle = titleBinding.primaryPlanTitle;
                    String string = getString(R.string.primary_plan_title_format);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // For a P1M primary, the title combines monthsCount 3 with the one-month
                    // label.
                    String titleText = String.format(string, Arrays.copyOf(new Object[]{monthsCount, getPeriodLabel(primaryProduct)}, 2));
                    Intrinsics.checkNotNullExpressionValue(titleText, "format(...)");
                    primaryPlanTitle.setText(titleText);

                    SubsV7BottomSheetBinding priceBinding = this.binding;
                    if (priceBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        priceBinding = null;
                    }
                    priceBinding.primaryPriceText.setText(formatPriceLine(primaryProduct));

                    SubsV7BottomSheetBinding perPeriodBinding = this.binding;
                    if (perPeriodBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        perPeriodBinding = null;
                    }
                    perPeriodBinding.primaryPerPeriodPriceText.setText(formatPerPeriodPrice(primaryBillingPeriod, primaryProduct, true));

                    SubsV7BottomSheetBinding discountBinding = this.binding;
                    if (discountBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        discountBinding = null;
                    }
                    TextView discountText = discountBinding.discountText;
                    String string2 = getString(R.string.discount_format);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String discountTextString = String.format(string2, Arrays.copyOf(new Object[]{discount}, 1));
                    Intrinsics.checkNotNullExpressionValue(discountTextString, "format(...)");
                    discountText.setText(discountTextString);

                    SubsV7BottomSheetBinding secondaryTitleBinding = this.binding;
                    if (secondaryTitleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        secondaryTitleBinding = null;
                    }
                    TextView secondaryPlanTitle = secondaryTitleBinding.secondaryPlanTitle;
                    String string3 = getString(R.string.plan_title_format);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    String secondaryPlanTitleString = String.format(string3, Arrays.copyOf(new Object[]{getPeriodLabel(secondaryProduct)}, 1));
                    Intrinsics.checkNotNullExpressionValue(secondaryPlanTitleString, "format(...)");
                    secondaryPlanTitle.setText(secondaryPlanTitleString);

                    SubsV7BottomSheetBinding secondaryPriceBinding = this.binding;
                    if (secondaryPriceBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        secondaryPriceBinding = null;
                    }
                    secondaryPriceBinding.secondaryPriceText.setText(formatPriceLine(secondaryProduct));

                    SubsV7BottomSheetBinding secondaryPerPeriodBinding = this.binding;
                    if (secondaryPerPeriodBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        secondaryPerPeriodBinding = null;
                    }
                    secondaryPerPeriodBinding.secondaryPerPeriodPriceText.setText(formatPerPeriodPrice(secondaryBillingPeriod, secondaryProduct, true));

                    SubsV7BottomSheetBinding tertiaryTitleBinding = this.binding;
                    if (tertiaryTitleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        tertiaryTitleBinding = null;
                    }
                    TextView tertiaryTitle = tertiaryTitleBinding.tertiaryPlanTitle;
                    String string4 = getString(R.string.plan_title_format);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    String tertiaryTitleString = String.format(string4, Arrays.copyOf(new Object[]{getPeriodLabel(tertiaryProduct)}, 1));
                    Intrinsics.checkNotNullExpressionValue(tertiaryTitleString, "format(...)");
                    tertiaryTitle.setText(tertiaryTitleString);

                    SubsV7BottomSheetBinding tertiaryPriceBinding = this.binding;
                    if (tertiaryPriceBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        tertiaryPriceBinding = null;
                    }
                    tertiaryPriceBinding.tertiaryPriceText.setText(formatPriceLine(tertiaryProduct));

                    SubsV7BottomSheetBinding tertiaryPerPeriodBinding = this.binding;
                    if (tertiaryPerPeriodBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        tertiaryPerPeriodBinding = null;
                    }
                    tertiaryPerPeriodBinding.tertiaryPerPeriodPriceText.setText(formatPerPeriodPrice(tertiaryBillingPeriod, tertiaryProduct, false));
                }
            } else {
                // Three-month branch: target period P3M, with the same three filters and binding
                // steps.
                System.out.println("##SUBSEL_V4 BB");

                // Primary: first product with a paid P3M phase
                primaryProduct = productDetailsList.stream()
                        .filter(product -> {
                            ProductDetails.PricingPhase realPhase = null;
                            List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
                            if (offers != null) {
                                ProductDetails.SubscriptionOfferDetails firstOffer = offers.get(0);
                                if (firstOffer != null) {
                                    ProductDetails.PricingPhases pricingPhases = firstOffer.getPricingPhases();
                                    if (pricingPhases != null) {
                                        List<ProductDetails.PricingPhase> pricingPhasesList = pricingPhases.getPricingPhaseList();
                                        if (pricingPhasesList != null) {
                                            for (ProductDetails.PricingPhase phase : pricingPhasesList) {
                                                // Only a paid P3M phase qualifies here.
                                                // getPricePerMonth divides by 3 only when its own
                                                // period argument is "P3M".
                                                if (Intrinsics.areEqual(phase.getBillingPeriod().toUpperCase(Locale.ROOT), "P3M")
                                                        && phase.getPriceAmountMicros() > 0L) {
                                                    realPhase = phase;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            return realPhase != null;
                        })
                        .findFirst()
                        .orElseThrow(() -> new NoSuchElementException("Collection contains no element matching the predicate."));
                selectedProduct = primaryProduct;

                String primaryBillingPeriod = null;
                List<ProductDetails.SubscriptionOfferDetails> primaryOffers = primaryProduct.getSubscriptionOfferDetails();
                if (primaryOffers != null) {
                    ProductDetails.SubscriptionOfferDetails primaryFirstOffer = primaryOffers.get(0);
                    if (primaryFirstOffer != null) {
                        ProductDetails.PricingPhases primaryPricingPhases = primaryFirstOffer.getPricingPhases();
                        if (primaryPricingPhases != null) {
                            List<ProductDetails.PricingPhase> primaryPhasesList = primaryPricingPhases.getPricingPhaseList();
                            if (primaryPhasesList != null) {
                                ProductDetails.PricingPhase primaryPaidPhase = null;
                                for (ProductDetails.PricingPhase pricingPhase : primaryPhasesList) {
                                    if (pricingPhase.getPriceAmountMicros() > 0L) {
                                        primaryPaidPhase = pricingPhase;
                                        break;
                                    }
                                }
                                if (primaryPaidPhase != null) primaryBillingPeriod = primaryPaidPhase.getBillingPeriod();
                                if (primaryBillingPeriod != null) {
                                    primaryBillingPeriod = primaryBillingPeriod.toUpperCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(primaryBillingPeriod, "toUpperCase(...)");
                                }
                            }
                        }
                    }
                }

                // Secondary: first product with a paid phase of another period
                secondaryProduct = productDetailsList.stream()
                        .filter(product -> {
                            ProductDetails.PricingPhase realPhase = null;
                            List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
                            if (offers != null) {
                                ProductDetails.SubscriptionOfferDetails firstOffer = offers.get(0);
                                if (firstOffer != null) {
                                    ProductDetails.PricingPhases pricingPhases = firstOffer.getPricingPhases();
                                    if (pricingPhases != null) {
                                        List<ProductDetails.PricingPhase> pricingPhasesList = pricingPhases.getPricingPhaseList();
                                        if (pricingPhasesList != null) {
                                            for (ProductDetails.PricingPhase phase : pricingPhasesList) {
                                                // Secondary: the first product with a paid non-P3M
                                                // phase, in list order.
                                                if (!Intrinsics.areEqual(phase.getBillingPeriod().toUpperCase(Locale.ROOT), "P3M")
                                                        && phase.getPriceAmountMicros() > 0L) {
                                                    realPhase = phase;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            return realPhase != null;
                        })
                        .findFirst()
                        .orElseThrow(() -> new NoSuchElementException("Collection contains no element matching the predicate."));

                String secondaryBillingPeriod = null;
                List<ProductDetails.SubscriptionOfferDetails> secondaryOffers = secondaryProduct.getSubscriptionOfferDetails();
                if (secondaryOffers != null) {
                    ProductDetails.SubscriptionOfferDetails secondaryFirstOffer = secondaryOffers.get(0);
                    if (secondaryFirstOffer != null) {
                        ProductDetails.PricingPhases secondaryPricingPhases = secondaryFirstOffer.getPricingPhases();
                        if (secondaryPricingPhases != null) {
                            List<ProductDetails.PricingPhase> secondaryPhasesList = secondaryPricingPhases.getPricingPhaseList();
                            if (secondaryPhasesList != null) {
                                ProductDetails.PricingPhase secondaryPaidPhase = null;
                                for (ProductDetails.PricingPhase pricingPhase : secondaryPhasesList) {
                                    if (pricingPhase.getPriceAmountMicros() > 0L) {
                                        secondaryPaidPhase = pricingPhase;
                                        break;
                                    }
                                }
                                if (secondaryPaidPhase != null) secondaryBillingPeriod = secondaryPaidPhase.getBillingPeriod();
                                if (secondaryBillingPeriod != null) {
                                    secondaryBillingPeriod = secondaryBillingPeriod.toUpperCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(secondaryBillingPeriod, "toUpperCase(...)");
                                }
                            }
                        }
                    }
                }

                // Tertiary: first product with a paid phase differing from the primary and secondary periods
                String excludedPeriod = secondaryBillingPeriod;
                tertiaryProduct = productDetailsList.stream()
                        .filter(product -> {
                            ProductDetails.PricingPhase realPhase = null;
                            List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
                            if (offers != null) {
                                ProductDetails.SubscriptionOfferDetails firstOffer = offers.get(0);
                                if (firstOffer != null) {
                                    ProductDetails.PricingPhases pricingPhases = firstOffer.getPricingPhases();
                                    if (pricingPhases != null) {
                                        List<ProductDetails.PricingPhase> pricingPhasesList = pricingPhases.getPricingPhaseList();
                                        if (pricingPhasesList != null) {
                                            for (ProductDetails.PricingPhase phase : pricingPhasesList) {
                                                // Excludes P3M and the secondary period. For the
                                                // list [P3M, P1M, P1Y], secondary is the P1M product
                                                // and tertiary the P1Y product.
                                                if (!Intrinsics.areEqual(phase.getBillingPeriod().toUpperCase(Locale.ROOT), "P3M")
                                                        && !Intrinsics.areEqual(phase.getBillingPeriod().toUpperCase(Locale.ROOT), excludedPeriod)
                                                        && phase.getPriceAmountMicros() > 0L) {
                                                    realPhase = phase;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            return realPhase != null;
                        })
                        .findFirst()
                        .orElseThrow(() -> new NoSuchElementException("Collection contains no element matching the predicate."));

                String tertiaryBillingPeriod = null;
                List<ProductDetails.SubscriptionOfferDetails> tertiaryOffers = tertiaryProduct.getSubscriptionOfferDetails();
                if (tertiaryOffers != null) {
                    ProductDetails.SubscriptionOfferDetails tertiaryFirstOffer = tertiaryOffers.get(0);
                    if (tertiaryFirstOffer != null) {
                        ProductDetails.PricingPhases tertiaryPricingPhases = tertiaryFirstOffer.getPricingPhases();
                        if (tertiaryPricingPhases != null) {
                            List<ProductDetails.PricingPhase> tertiaryPhasesList = tertiaryPricingPhases.getPricingPhaseList();
                            if (tertiaryPhasesList != null) {
                                ProductDetails.PricingPhase tertiaryPaidPhase = null;
                                for (ProductDetails.PricingPhase pricingPhase : tertiaryPhasesList) {
                                    if (pricingPhase.getPriceAmountMicros() > 0L) {
                                        tertiaryPaidPhase = pricingPhase;
                                        break;
                                    }
                                }
                                if (tertiaryPaidPhase != null) tertiaryBillingPeriod = tertiaryPaidPhase.getBillingPeriod();
                                if (tertiaryBillingPeriod != null) {
                                    tertiaryBillingPeriod = tertiaryBillingPeriod.toUpperCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(tertiaryBillingPeriod, "toUpperCase(...)");
                                }
                            }
                        }
                    }
                }

                // Bind data
                SubsV7BottomSheetBinding titleBinding = this.binding;
                if (titleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    titleBinding = null;
                }
                TextView primaryPlanTitle = titleBinding.primaryPlanTitle;
                String string = getString(R.string.primary_plan_title_format);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // For a P3M primary, the title combines monthsCount 3 with the three-month label.
                String titleText = String.format(string, Arrays.copyOf(new Object[]{monthsCount, getPeriodLabel(primaryProduct)}, 2));
                Intrinsics.checkNotNullExpressionValue(titleText, "format(...)");
                primaryPlanTitle.setText(titleText);

                SubsV7BottomSheetBinding priceBinding = this.binding;
                if (priceBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    priceBinding = null;
                }
                priceBinding.primaryPriceText.setText(formatPriceLine(primaryProduct));

                SubsV7BottomSheetBinding perPeriodBinding = this.binding;
                if (perPeriodBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    perPeriodBinding = null;
                }
                perPeriodBinding.primaryPerPeriodPriceText.setText(formatPerPeriodPrice(primaryBillingPeriod, primaryProduct, true));

                SubsV7BottomSheetBinding discountBinding = this.binding;
                if (discountBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    discountBinding = null;
                }
                TextView discountText = discountBinding.discountText;
                String string2 = getString(R.string.discount_format);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String discountTextString = String.format(string2, Arrays.copyOf(new Object[]{discount}, 1));
                Intrinsics.checkNotNullExpressionValue(discountTextString, "format(...)");
                discountText.setText(discountTextString);

                SubsV7BottomSheetBinding secondaryTitleBinding = this.binding;
                if (secondaryTitleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    secondaryTitleBinding = null;
                }
                TextView secondaryPlanTitle = secondaryTitleBinding.secondaryPlanTitle;
                String string3 = getString(R.string.plan_title_format);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String secondaryPlanTitleString = String.format(string3, Arrays.copyOf(new Object[]{getPeriodLabel(secondaryProduct)}, 1));
                Intrinsics.checkNotNullExpressionValue(secondaryPlanTitleString, "format(...)");
                secondaryPlanTitle.setText(secondaryPlanTitleString);

                SubsV7BottomSheetBinding secondaryPriceBinding = this.binding;
                if (secondaryPriceBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    secondaryPriceBinding = null;
                }
                secondaryPriceBinding.secondaryPriceText.setText(formatPriceLine(secondaryProduct));

                SubsV7BottomSheetBinding secondaryPerPeriodBinding = this.binding;
                if (secondaryPerPeriodBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    secondaryPerPeriodBinding = null;
                }
                secondaryPerPeriodBinding.secondaryPerPeriodPriceText.setText(formatPerPeriodPrice(secondaryBillingPeriod, secondaryProduct, true));

                SubsV7BottomSheetBinding tertiaryTitleBinding = this.binding;
                if (tertiaryTitleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    tertiaryTitleBinding = null;
                }
                TextView tertiaryTitle = tertiaryTitleBinding.tertiaryPlanTitle;
                String string4 = getString(R.string.plan_title_format);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                String tertiaryTitleString = String.format(string4, Arrays.copyOf(new Object[]{getPeriodLabel(tertiaryProduct)}, 1));
                Intrinsics.checkNotNullExpressionValue(tertiaryTitleString, "format(...)");
                tertiaryTitle.setText(tertiaryTitleString);

                SubsV7BottomSheetBinding tertiaryPriceBinding = this.binding;
                if (tertiaryPriceBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    tertiaryPriceBinding = null;
                }
                tertiaryPriceBinding.tertiaryPriceText.setText(formatPriceLine(tertiaryProduct));

                SubsV7BottomSheetBinding tertiaryPerPeriodBinding = this.binding;
                if (tertiaryPerPeriodBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    tertiaryPerPeriodBinding = null;
                }
                tertiaryPerPeriodBinding.tertiaryPerPeriodPriceText.setText(formatPerPeriodPrice(tertiaryBillingPeriod, tertiaryProduct, false));
            }
        } else {
            // Yearly branch, taken when periodType equals the YEARLY value: target period P1Y.
            System.out.println("##SUBSEL_V4 AA");
            // Primary: first product with a paid P1Y phase
            primaryProduct = productDetailsList.stream()
                    .filter(product -> {
                        ProductDetails.PricingPhase realPhase = null;
                        List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
                        if (offers != null) {
                            ProductDetails.SubscriptionOfferDetails firstOffer = offers.get(0);
                            if (firstOffer != null) {
                                ProductDetails.PricingPhases pricingPhases = firstOffer.getPricingPhases();
                                if (pricingPhases != null) {
                                    List<ProductDetails.PricingPhase> pricingPhasesList = pricingPhases.getPricingPhaseList();
                                    if (pricingPhasesList != null) {
                                        for (ProductDetails.PricingPhase phase : pricingPhasesList) {
                                            // A product with a free P1W trial followed by P1Y at
                                            // 39.99 qualifies, because its P1Y phase is paid.
                                            if (Intrinsics.areEqual(phase.getBillingPeriod().toUpperCase(Locale.ROOT), "P1Y")
                                                    && phase.getPriceAmountMicros() > 0L) {
                                                realPhase = phase;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return realPhase != null;
                    })
                    .findFirst()
                    .orElseThrow(() -> new NoSuchElementException("Collection contains no element matching the predicate."));
            selectedProduct = primaryProduct;

            String primaryBillingPeriod = null;
            List<ProductDetails.SubscriptionOfferDetails> primaryOffers = primaryProduct.getSubscriptionOfferDetails();
            if (primaryOffers != null) {
                ProductDetails.SubscriptionOfferDetails primaryFirstOffer = primaryOffers.get(0);
                if (primaryFirstOffer != null) {
                    ProductDetails.PricingPhases primaryPricingPhases = primaryFirstOffer.getPricingPhases();
                    if (primaryPricingPhases != null) {
                        List<ProductDetails.PricingPhase> primaryPhasesList = primaryPricingPhases.getPricingPhaseList();
                        if (primaryPhasesList != null) {
                            ProductDetails.PricingPhase primaryPaidPhase = null;
                            for (ProductDetails.PricingPhase pricingPhase : primaryPhasesList) {
                                if (pricingPhase.getPriceAmountMicros() > 0L) {
                                    primaryPaidPhase = pricingPhase;
                                    break;
                                }
                            }
                            if (primaryPaidPhase != null) primaryBillingPeriod = primaryPaidPhase.getBillingPeriod();
                            if (primaryBillingPeriod != null) {
                                primaryBillingPeriod = primaryBillingPeriod.toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(primaryBillingPeriod, "toUpperCase(...)");
                            }
                        }
                    }
                }
            }

            // Secondary: first product with a paid phase of another period
            secondaryProduct = productDetailsList.stream()
                    .filter(product -> {
                        ProductDetails.PricingPhase realPhase = null;
                        List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
                        if (offers != null) {
                            ProductDetails.SubscriptionOfferDetails firstOffer = offers.get(0);
                            if (firstOffer != null) {
                                ProductDetails.PricingPhases pricingPhases = firstOffer.getPricingPhases();
                                if (pricingPhases != null) {
                                    List<ProductDetails.PricingPhase> pricingPhasesList = pricingPhases.getPricingPhaseList();
                                    if (pricingPhasesList != null) {
                                        for (ProductDetails.PricingPhase phase : pricingPhasesList) {
                                            // Secondary: the first paid phase that is not P1Y. A
                                            // product whose only paid phase is P1Y does not
                                            // qualify here.
                                            if (!Intrinsics.areEqual(phase.getBillingPeriod().toUpperCase(Locale.ROOT), "P1Y")
                                                    && phase.getPriceAmountMicros() > 0L) {
                                                realPhase = phase;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return realPhase != null;
                    })
                    .findFirst()
                    .orElseThrow(() -> new NoSuchElementException("Collection contains no element matching the predicate."));

            String secondaryBillingPeriod = null;
            List<ProductDetails.SubscriptionOfferDetails> secondaryOffers = secondaryProduct.getSubscriptionOfferDetails();
            if (secondaryOffers != null) {
                ProductDetails.SubscriptionOfferDetails secondaryFirstOffer = secondaryOffers.get(0);
                if (secondaryFirstOffer != null) {
                    ProductDetails.PricingPhases secondaryPricingPhases = secondaryFirstOffer.getPricingPhases();
                    if (secondaryPricingPhases != null) {
                        List<ProductDetails.PricingPhase> secondaryPhasesList = secondaryPricingPhases.getPricingPhaseList();
                        if (secondaryPhasesList != null) {
                            ProductDetails.PricingPhase secondaryPaidPhase = null;
                            for (ProductDetails.PricingPhase pricingPhase : secondaryPhasesList) {
                                if (pricingPhase.getPriceAmountMicros() > 0L) {
                                    secondaryPaidPhase = pricingPhase;
                                    break;
                                }
                            }
                            if (secondaryPaidPhase != null) secondaryBillingPeriod = secondaryPaidPhase.getBillingPeriod();
                            if (secondaryBillingPeriod != null) {
                                secondaryBillingPeriod = secondaryBillingPeriod.toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(secondaryBillingPeriod, "toUpperCase(...)");
                            }
                        }
                    }
                }
            }

            // Tertiary: first product with a paid phase differing from the primary and secondary periods
            String excludedPeriod = secondaryBillingPeriod;
            tertiaryProduct = productDetailsList.stream()
                    .filter(product -> {
                        ProductDetails.PricingPhase realPhase = null;
                        List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
                        if (offers != null) {
                            ProductDetails.SubscriptionOfferDetails firstOffer = offers.get(0);
                            if (firstOffer != null) {
                                ProductDetails.PricingPhases pricingPhases = firstOffer.getPricingPhases();
                                if (pricingPhases != null) {
                                    List<ProductDetails.PricingPhase> pricingPhasesList = pricingPhases.getPricingPhaseList();
                                    if (pricingPhasesList != null) {
                                        for (ProductDetails.PricingPhase phase : pricingPhasesList) {
                                            // With the list [monthly, yearly, weekly],
                                            // excludedPeriod is "P1M", and the tertiary is the
                                            // weekly product.
                                            if (!Intrinsics.areEqual(phase.getBillingPeriod().toUpperCase(Locale.ROOT), "P1Y")
                                                    && !Intrinsics.areEqual(phase.getBillingPeriod().toUpperCase(Locale.ROOT), excludedPeriod)
                                                    && phase.getPriceAmountMicros() > 0L) {
                                                realPhase = phase;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return realPhase != null;
                    })
                    .findFirst()
                    .orElseThrow(() -> new NoSuchElementException("Collection contains no element matching the predicate."));

            String tertiaryBillingPeriod = null;
            List<ProductDetails.SubscriptionOfferDetails> tertiaryOffers = tertiaryProduct.getSubscriptionOfferDetails();
            if (tertiaryOffers != null) {
                ProductDetails.SubscriptionOfferDetails tertiaryFirstOffer = tertiaryOffers.get(0);
                if (tertiaryFirstOffer != null) {
                    ProductDetails.PricingPhases tertiaryPricingPhases = tertiaryFirstOffer.getPricingPhases();
                    if (tertiaryPricingPhases != null) {
                        List<ProductDetails.PricingPhase> tertiaryPhasesList = tertiaryPricingPhases.getPricingPhaseList();
                        if (tertiaryPhasesList != null) {
                            ProductDetails.PricingPhase tertiaryPaidPhase = null;
                            for (ProductDetails.PricingPhase pricingPhase : tertiaryPhasesList) {
                                if (pricingPhase.getPriceAmountMicros() > 0L) {
                                    tertiaryPaidPhase = pricingPhase;
                                    break;
                                }
                            }
                            if (tertiaryPaidPhase != null) tertiaryBillingPeriod = tertiaryPaidPhase.getBillingPeriod();
                            if (tertiaryBillingPeriod != null) {
                                tertiaryBillingPeriod = tertiaryBillingPeriod.toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(tertiaryBillingPeriod, "toUpperCase(...)");
                            }
                        }
                    }
                }
            }

            // Bind data
            SubsV7BottomSheetBinding titleBinding = this.binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                titleBinding = null;
            }
            TextView primaryPlanTitle = titleBinding.primaryPlanTitle;
            String string = getString(R.string.primary_plan_title_format);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String titleText = String.format(string, Arrays.copyOf(new Object[]{monthsCount, getPeriodLabel(primaryProduct)}, 2));
            Intrinsics.checkNotNullExpressionValue(titleText, "format(...)");
            primaryPlanTitle.setText(titleText);

            SubsV7BottomSheetBinding priceBinding = this.binding;
            if (priceBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                priceBinding = null;
            }
            priceBinding.primaryPriceText.setText(formatPriceLine(primaryProduct));

            SubsV7BottomSheetBinding perPeriodBinding = this.binding;
            if (perPeriodBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                perPeriodBinding = null;
            }
            perPeriodBinding.primaryPerPeriodPriceText.setText(formatPerPeriodPrice(primaryBillingPeriod, primaryProduct, true));

            SubsV7BottomSheetBinding discountBinding = this.binding;
            if (discountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                discountBinding = null;
            }
            TextView discountText = discountBinding.discountText;
            String string2 = getString(R.string.discount_format);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String discountTextString = String.format(string2, Arrays.copyOf(new Object[]{discount}, 1));
            Intrinsics.checkNotNullExpressionValue(discountTextString, "format(...)");
            discountText.setText(discountTextString);

            SubsV7BottomSheetBinding secondaryTitleBinding = this.binding;
            if (secondaryTitleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                secondaryTitleBinding = null;
            }
            TextView secondaryPlanTitle = secondaryTitleBinding.secondaryPlanTitle;
            String string3 = getString(R.string.plan_title_format);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            String secondaryPlanTitleString = String.format(string3, Arrays.copyOf(new Object[]{getPeriodLabel(secondaryProduct)}, 1));
            Intrinsics.checkNotNullExpressionValue(secondaryPlanTitleString, "format(...)");
            secondaryPlanTitle.setText(secondaryPlanTitleString);

            SubsV7BottomSheetBinding secondaryPriceBinding = this.binding;
            if (secondaryPriceBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                secondaryPriceBinding = null;
            }
            secondaryPriceBinding.secondaryPriceText.setText(formatPriceLine(secondaryProduct));

            SubsV7BottomSheetBinding secondaryPerPeriodBinding = this.binding;
            if (secondaryPerPeriodBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                secondaryPerPeriodBinding = null;
            }
            secondaryPerPeriodBinding.secondaryPerPeriodPriceText.setText(formatPerPeriodPrice(secondaryBillingPeriod, secondaryProduct, true));

            SubsV7BottomSheetBinding tertiaryTitleBinding = this.binding;
            if (tertiaryTitleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                tertiaryTitleBinding = null;
            }
            TextView tertiaryTitle = tertiaryTitleBinding.tertiaryPlanTitle;
            String string4 = getString(R.string.plan_title_format);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            String tertiaryTitleString = String.format(string4, Arrays.copyOf(new Object[]{getPeriodLabel(tertiaryProduct)}, 1));
            Intrinsics.checkNotNullExpressionValue(tertiaryTitleString, "format(...)");
            tertiaryTitle.setText(tertiaryTitleString);

            SubsV7BottomSheetBinding tertiaryPriceBinding = this.binding;
            if (tertiaryPriceBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                tertiaryPriceBinding = null;
            }
            tertiaryPriceBinding.tertiaryPriceText.setText(formatPriceLine(tertiaryProduct));

            SubsV7BottomSheetBinding tertiaryPerPeriodBinding = this.binding;
            if (tertiaryPerPeriodBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                tertiaryPerPeriodBinding = null;
            }
            tertiaryPerPeriodBinding.tertiaryPerPeriodPriceText.setText(formatPerPeriodPrice(tertiaryBillingPeriod, tertiaryProduct, false));
        }
    }

    /**
     * Returns the symbol of the currency of the first positive-price phase in the first offer. It
     * uses Currency.getSymbol() for the default display locale; for the code "USD" under an en-US
     * locale, that is "$".
     */
    public final String getCurrencySymbol(ProductDetails productDetails) {
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        String str = null;
        List<ProductDetails.SubscriptionOfferDetails> list = productDetails.getSubscriptionOfferDetails();
        ProductDetails.PricingPhase firstPricingPhase = null;
        if (list != null) {
            ProductDetails.SubscriptionOfferDetails firstOffer = list.get(0);
            if (firstOffer != null) {
                ProductDetails.PricingPhases pricingPhases = firstOffer.getPricingPhases();
                if (pricingPhases != null) {
                    List<ProductDetails.PricingPhase> pricingPhasesList = pricingPhases.getPricingPhaseList();
                    if (pricingPhasesList != null) {
                        Iterator<ProductDetails.PricingPhase> iterator = pricingPhasesList.iterator();
                        while (iterator.hasNext()) {
                            ProductDetails.PricingPhase pricingPhase = iterator.next();
                            if (pricingPhase.getPriceAmountMicros() > 0L) {
                                firstPricingPhase = pricingPhase;
                                break;
                            }
                        }
                    }
                }
            }
        }
        try {
            // With no paid phase, the code passed is null and Currency.getInstance throws
            // NullPointerException, which is caught below. An unrecognized code raises
            // IllegalArgumentException from getInstance, and that exception propagates to the
            // caller.
            Currency currency = Currency.getInstance(firstPricingPhase != null ? firstPricingPhase.getPriceCurrencyCode() : null);
            if (currency != null) {
                str = currency.getSymbol();
            }
        } catch (NullPointerException e) {
            // Only the null-code case lands here. The symbol becomes empty, and formatPriceLine
            // still produces a line.
            str = "";
        }

        return str;
    }

    /**
     * Returns the first paid phase's price in major units as text with two decimals and a dot
     * separator. The micros value is divided by 1,000,000 in float arithmetic and formatted by
     * DecimalFormat("0.00") in the default locale. Example: 4,990,000 micros gives "4.99"; with no
     * paid phase the amount is 0 and the text is "0.00".
     */
    public final String getPriceAmount(ProductDetails productDetails) {
        float floatValue;
        String longValue;
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        List<ProductDetails.SubscriptionOfferDetails> offerDetails = productDetails.getSubscriptionOfferDetails();
        ProductDetails.PricingPhase firstPricingPhase = null;
        if (offerDetails != null) {
            ProductDetails.SubscriptionOfferDetails firstOffer = offerDetails.get(0);
            if (firstOffer != null) {
                ProductDetails.PricingPhases pricingPhases = firstOffer.getPricingPhases();
                if (pricingPhases != null) {
                    List<ProductDetails.PricingPhase> pricingPhasesList = pricingPhases.getPricingPhaseList();
                    if (pricingPhasesList != null) {
                        Iterator<ProductDetails.PricingPhase> iterator = pricingPhasesList.iterator();
                        while (iterator.hasNext()) {
                            ProductDetails.PricingPhase pricingPhase = iterator.next();
                            if (pricingPhase.getPriceAmountMicros() > 0L) {
                                firstPricingPhase = pricingPhase;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // A float holds about seven significant digits, so 123,456,789 micros becomes roughly
        // 123.45679 and is shown as "123.46" after rounding to two decimals.
        floatValue = ((float) (firstPricingPhase != null ? firstPricingPhase.getPriceAmountMicros() : 0L)) / 1000000.0f;
        // The pattern has no grouping separator, so any comma or Arabic decimal separator in the
        // output can only be the decimal point. That is why the replacements below touch nothing
        // else.
        DecimalFormat format = new DecimalFormat("0.00");
        longValue = format.format(Float.valueOf(floatValue));
        Intrinsics.checkNotNull(longValue);
        // Normalize the decimal separator (comma or Arabic separator) to a dot
        if (StringsKt.contains(longValue, ",", false)) {
            // In a locale such as German, DecimalFormat writes "4,99", which becomes "4.99" here.
            longValue = StringsKt.replace(longValue, ",", ".", false);
        }
        // Locales that use the Arabic decimal separator get it replaced by a dot the same way.
        if (StringsKt.contains(longValue, "٫", false)) {
            longValue = StringsKt.replace(longValue, "٫", ".", false);
        }
        Intrinsics.checkNotNull(longValue);
        return longValue;
    }

    /**
     * Returns the first paid phase's price spread over a number of months taken from period: 12
     * for "P1Y", 3 for "P3M", and 1 for anything else, including null. With more than one month,
     * the quotient is rounded up and shown without decimals; with one month, it keeps two
     * decimals.
     */
    public final String getPricePerMonth(ProductDetails productDetails, String period) {
        float floatValue;
        String longValue;
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");

        int months = 1;
        if (Intrinsics.areEqual(period, "P1Y")) {
            months = 12;
        } else if (Intrinsics.areEqual(period, "P3M")) {
            months = 3;
        }

        List<ProductDetails.SubscriptionOfferDetails> offerDetails = productDetails.getSubscriptionOfferDetails();
        ProductDetails.PricingPhase firstPricingPhase = null;
        if (offerDetails != null) {
            ProductDetails.SubscriptionOfferDetails firstOffer = offerDetails.get(0);
            if (firstOffer != null) {
                ProductDetails.PricingPhases pricingPhases = firstOffer.getPricingPhases();
                if (pricingPhases != null) {
                    List<ProductDetails.PricingPhase> pricingPhasesList = pricingPhases.getPricingPhaseList();
                    if (pricingPhasesList != null) {
                        Iterator<ProductDetails.PricingPhase> iterator = pricingPhasesList.iterator();
                        while (iterator.hasNext()) {
                            ProductDetails.PricingPhase pricingPhase = iterator.next();
                            if (pricingPhase.getPriceAmountMicros() > 0L) {
                                firstPricingPhase = pricingPhase;
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Example: 39,990,000 micros with "P1Y" gives 39.99 / 12 = 3.3325, rounded up to 4 and
        // shown as "4". 24,990,000 micros with "P3M" gives 8.33, rounded up to "9".
        if (months > 1) {
            floatValue = (float) Math.ceil((((float) (firstPricingPhase != null ? firstPricingPhase.getPriceAmountMicros() : 0L)) / 1.0E6f) / months);
        } else {
            // A divisor of 1 leaves the price unchanged, so 7,990,000 micros gives "7.99" through
            // the "0.00" pattern below.
            floatValue = (((float) (firstPricingPhase != null ? firstPricingPhase.getPriceAmountMicros() : 0L)) / 1.0E6f) / months;
        }
        // Pattern "0" matches the whole-number result of ceil, while "0.00" keeps cents for the
        // undivided price.
        DecimalFormat format = new DecimalFormat(months > 1 ? "0" : "0.00");
        longValue = format.format(Float.valueOf(floatValue));
        Intrinsics.checkNotNull(longValue);
        // Same separator normalization as getPriceAmount. With pattern "0" there is no separator,
        // so the replacements change nothing.
        if (StringsKt.contains(longValue, ",", false)) {
            longValue = StringsKt.replace(longValue, ",", ".", false);
        }
        if (StringsKt.contains(longValue, "٫", false)) {
            longValue = StringsKt.replace(longValue, "٫", ".", false);
        }
        Intrinsics.checkNotNull(longValue);
        return longValue;
    }

    /**
     * BottomSheetDialogFragment builds its dialog with this theme, so the style resource controls
     * the sheet window's appearance.
     */
    @Override
    public int getTheme() {
        return R.style.SubsBottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        // The instanceof check guards the cast: a BottomSheetDialog gets its behavior adjusted,
        // and any other Dialog is returned unchanged.
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            // setSkipCollapsed(true) makes a downward drag from expanded go straight to hidden.
            // STATE_EXPANDED opens the sheet at full height instead of its peek height.
            bottomSheetDialog.getBehavior().setSkipCollapsed(true);
            bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with attachToRoot false because the fragment manager adds the returned root
        // view itself. The binding is stored before any bind method can read it.
        SubsV7BottomSheetBinding binding = SubsV7BottomSheetBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        // The binding was just assigned from a value checked as non-null, so this guard does not
        // throw here.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * The order of steps matters. onCreateView has already set the binding. selectedProduct is
     * cleared first, so a periodType that matches no branch leaves nothing to subscribe.
     * bindPlanDetails then sets it to the primary product. setClickListeners runs last, and its
     * listeners read the slots at click time.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        selectedProduct = null;

        bindProductTitle();
        bindPlanDetails();
        setClickListeners();
    }

    /**
     * Empty nested holder exposed through the static Companion field.
     */
    public static final class Companion {
        /**
         * Accepts a DefaultConstructorMarker, ignores it and delegates to the private constructor;
         * the static field initializer passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
