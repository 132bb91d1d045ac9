/*
 * Shows one subscription offer as a bottom sheet with three parts. A price line is built from the
 * first pricing phase with a positive c() in the first offer, a legal note makes its terms and
 * privacy labels tappable links, and a button subscribes. The constructor wraps the ProductDetails
 * in f and builds both link spans, which pass a page title and a URL to openWebPage. onCreateView
 * must store the binding before onViewCreated and applyLegalLinks read it. Tapping the button
 * hands the product to subscribe and then dismisses the sheet.
 */
package com.torvenor.who.ui.fragments.subscription.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.f;
import com.microsoft.clarity.c8.b0;
import com.microsoft.clarity.c8.j0;
import com.microsoft.clarity.c8.k0;
import com.microsoft.clarity.l7.h;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.oo.m;
import com.microsoft.clarity.x8.ek;
import com.microsoft.clarity.e8.v;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubsV4BottomSheetDialog extends Hilt_SubsV4BottomSheetDialog {
    public static final Companion companion = new Companion(null);
    /**
     * Assigned in onCreateView. Each later reader throws an uninitialized-property exception if it
     * is still null, so no view work may run before that.
     */
    private ek binding;
    /**
     * Wrapper built from the constructor's ProductDetails. The three price helpers read offers and
     * phases through it, and the button passes its getProductDetails() to subscribe.
     */
    private final com.android.billingclient.api.f selectedProductSkuDetails;
    private final String title;
    /**
     * Called with a page title first and a URL second when a legal link is tapped.
     */
    private final Function2<? super String, ? super String, Unit> openWebPage;
    private final Function1<? super ProductDetails, Unit> subscribe;

    private final ClickableSpan privacyPolicySpan;

    private final ClickableSpan termsOfServiceSpan;

    public SubsV4BottomSheetDialog(ProductDetails selectedProductSkuDetails, String title, Function2<? super String, ? super String, Unit> openWebPage, Function1<? super ProductDetails, Unit> subscribe) {
        Intrinsics.checkNotNullParameter(selectedProductSkuDetails, "selectedProductSkuDetails");
        Intrinsics.checkNotNullParameter(openWebPage, "openWebPage");
        Intrinsics.checkNotNullParameter(subscribe, "subscribe");
        this.selectedProductSkuDetails = new f(selectedProductSkuDetails);
        this.title = title;
        this.openWebPage = openWebPage;
        this.subscribe = subscribe;
        // Both spans are built once here and reused each time applyLegalLinks runs. Their onClick
        // calls getString, so they only work while the fragment is attached.
        this.privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "p0");
                // In both links the %_LANG_% placeholder is paired with the English shortcut,
                // whatever the UI language.
                String url = m.C(h.PRIVACY_POLICY.getUrl(), "%_LANG_%", com.microsoft.clarity.e8.b.ENGLISH.getShortcut(), false, 4, null);
                Function2<? super String, ? super String, Unit> openWebPageFn = SubsV4BottomSheetDialog.this.openWebPage;
                // Title j0.B4 is also the label text that applyLegalLinks searches for, so the
                // page title matches the tapped words.
                String string = SubsV4BottomSheetDialog.this.getString(j0.B4);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                openWebPageFn.invoke(string, url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                // super applies the paint's link color, and underline is then set explicitly so
                // the link stays marked.
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        this.termsOfServiceSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "p0");
                String url = m.C(h.TERMS_OF_SERVICES.getUrl(), "%_LANG_%", com.microsoft.clarity.e8.b.ENGLISH.getShortcut(), false, 4, null);
                Function2<? super String, ? super String, Unit> openWebPageFn = SubsV4BottomSheetDialog.this.openWebPage;
                String string = SubsV4BottomSheetDialog.this.getString(j0.R6);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                openWebPageFn.invoke(string, url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
    }

    /**
     * Turns the billing period of the first positive-c() phase of the first offer into a localized
     * word. P1M, P1W, P1Y and P3M pick their string resources; any other period, a null period or
     * no such phase gives an empty string. Example: phases [P1W with c() 0, P1M with c() 4990000]
     * skip the zero phase and yield the month text. An empty offer list makes get(0) throw instead
     * of returning empty.
     */
    private final String getBillingPeriodText() {
        String upperCase = null;
        List list;
        f.e offerDetails;
        f skuDetails = this.selectedProductSkuDetails;
        Object obj;
        if (skuDetails != null && (list = skuDetails.d()) != null && (offerDetails = (f.e) list.get(0)) != null) {
            f.d pricingPhases = offerDetails.d();
            if (pricingPhases != null) {
                List list2 = pricingPhases.a();
                if (list2 != null) {
                    // first phase with a non-zero price
                    Iterator it = list2.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            // Left null when no phase qualifies, which ends in the empty string
                            // below.
                            obj = null;
                            break;
                        }
                        Object next = it.next();
                        if (((f.c) next).c() > 0) {
                            obj = next;
                            break;
                        }
                    }
                    f.c pricingPhase = (f.c) obj;
                    if (pricingPhase != null) {
                        String periodIso = pricingPhase.a();
                        if (periodIso != null) {
                            // Locale.ROOT keeps the case conversion independent of the device
                            // locale, so a lower-case period still matches the cases below.
                            upperCase = periodIso.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        }
                    }
                }
            }
        }
        if (upperCase != null) {
            switch (upperCase) {
                case "P1M": {
                    String monthText = getString(j0.g3);
                    Intrinsics.checkNotNull(monthText);
                    return monthText;
                }
                case "P1W": {
                    String weekText = getString(j0.B7);
                    Intrinsics.checkNotNull(weekText);
                    return weekText;
                }
                case "P1Y": {
                    String yearText = getString(j0.Q7);
                    Intrinsics.checkNotNull(yearText);
                    return yearText;
                }
                case "P3M": {
                    String quarterText = getString(j0.W6);
                    Intrinsics.checkNotNull(quarterText);
                    return quarterText;
                }
                default:
                    break;
            }
        }
        // The empty string fills the period slot of the price line in onViewCreated.
        return "";
    }

    /**
     * Runs on a button tap: the subscribe callback receives the product before dismiss is called.
     */
    private static final void subscribeAndDismiss(SubsV4BottomSheetDialog subsV4BottomSheetDialog, View view) {
        Intrinsics.checkNotNullParameter(subsV4BottomSheetDialog, "this$0");
        subsV4BottomSheetDialog.subscribe.invoke(subsV4BottomSheetDialog.selectedProductSkuDetails.getProductDetails());
        subsV4BottomSheetDialog.dismiss();
    }

    /**
     * Builds the note text by passing j0.u4 through m.A twice: once with %_TERMS_% and the terms
     * label, once with %_PRIVACY_% and the privacy label. It then locates each label and lays a
     * clickable span and a green color span over it. The whole step is skipped when the fragment
     * has no context, since every getString needs one.
     */
    private final void applyLegalLinks(boolean targetSub) {
        if (getContext() != null) {
            String terms = getString(j0.Q6);
            Intrinsics.checkNotNullExpressionValue(terms, "getString(...)");
            String privacy = getString(j0.B4);
            Intrinsics.checkNotNullExpressionValue(privacy, "getString(...)");
            String legalNote = getString(j0.u4);
            Intrinsics.checkNotNullExpressionValue(legalNote, "getString(...)");
            String text = m.A(m.A(legalNote, "%_TERMS_%", terms, false), "%_PRIVACY_%", privacy, false);
            int termsIndex = m.d0(text, terms, 0, false, 6, null);
            // Each end index is the start plus the label length, so a span covers exactly one
            // label. With a start of 5 and a label of length 5, the span runs from 5 to 10.
            int termsIndexEnd = terms.length() + termsIndex;
            int privacyIndex = m.d0(text, privacy, 0, false, 6, null);
            int privacyIndexEnd = privacy.length() + privacyIndex;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of a
            // label does not join its span.
            spannableStringBuilder.setSpan(this.termsOfServiceSpan, termsIndex, termsIndexEnd, 33);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#1cd069")), termsIndex, termsIndexEnd, 33);
            spannableStringBuilder.setSpan(this.privacyPolicySpan, privacyIndex, privacyIndexEnd, 33);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#1cd069")), privacyIndex, privacyIndexEnd, 33);
            ek resolvedBinding = null;
            ek textBinding = this.binding;
            if (textBinding == null) {
                // throwUninitializedPropertyAccessException always throws, so the null assignment
                // after it never runs; the same guard repeats before each binding read.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                textBinding = null;
            }
            textBinding.n.setText(spannableStringBuilder);
            ek movementBinding = this.binding;
            if (movementBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                movementBinding = null;
            }
            // makes the clickable spans respond to taps
            movementBinding.n.setMovementMethod(LinkMovementMethod.getInstance());
            ek highlightBinding = this.binding;
            if (highlightBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                highlightBinding = null;
            }
            // Highlight color 0 is fully transparent, so a tapped link leaves no colored selection
            // box.
            highlightBinding.n.setHighlightColor(0);
            ek colorBinding = this.binding;
            if (colorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                resolvedBinding = colorBinding;
            }
            // Colors the plain note text from b0.x; the two label ranges keep the green of their
            // ForegroundColorSpans.
            resolvedBinding.n.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), b0.x));
        }
    }

    /**
     * Looks up the currency symbol for the first positive-c() phase: its d() value goes to
     * Currency.getInstance, and getSymbol renders it for the default locale. With no such phase,
     * getInstance receives null and throws NullPointerException, and the method returns an empty
     * string. Other exceptions from getInstance are not caught.
     */
    public final String getCurrencySymbol() {
        String priceCurrencyCode;
        List list;
        f.e offerDetails;
        List offers = this.selectedProductSkuDetails.d();
        f.c pricingPhase = null;
        if (offers != null && (offerDetails = (f.e) offers.get(0)) != null) {
            f.d pricingPhases = offerDetails.d();
            if (pricingPhases != null && (list = pricingPhases.a()) != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((f.c) next).c() > 0) {
                        pricingPhase = (f.c) next;
                        break;
                    }
                }
            }
        }
        try {
            Currency currency = Currency.getInstance(pricingPhase != null ? pricingPhase.d() : null);
            if (currency != null) {
                priceCurrencyCode = currency.getSymbol();
            } else {
                priceCurrencyCode = null;
            }
            return priceCurrencyCode;
        } catch (NullPointerException e) {
            return "";
        }
    }

    /**
     * Divides the first positive-c() phase's amount by one million and formats it with exactly two
     * decimal places. For example, 4990000 gives "4.99" and 1234500000 gives "1234.50", since the
     * pattern has no grouping. With no such phase it returns "0.00".
     */
    public final String getFormattedPrice() {
        List list;
        List phases;
        f.e offerDetails;
        f skuDetails = this.selectedProductSkuDetails;
        f.c pricingPhase = null;
        if (skuDetails != null && (list = skuDetails.d()) != null && (offerDetails = (f.e) list.get(0)) != null) {
            f.d pricingPhases = offerDetails.d();
            if (pricingPhases != null && (phases = pricingPhases.a()) != null) {
                Iterator it = phases.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((f.c) next).c() > 0) {
                        pricingPhase = (f.c) next;
                        break;
                    }
                }
            }
        }
        // the price amount is given in micros
        long price = pricingPhase != null ? pricingPhase.c() : 0L;
        // The division is done in float, so only about seven significant digits survive before
        // rounding. DecimalFormat follows the default locale, which can produce a comma or the
        // Arabic separator U+066B; the two checks below each hand one of those to m.C with "." as
        // the target.
        String formatted = new DecimalFormat("0.00").format(Float.valueOf(price / 1000000.0f));
        Intrinsics.checkNotNull(formatted);
        if (m.L(formatted, ",", false, 2, null)) {
            Intrinsics.checkNotNull(formatted);
            formatted = m.C(formatted, ",", ".", false, 4, null);
        }
        Intrinsics.checkNotNull(formatted);
        if (m.L(formatted, "\u066b", false, 2, null)) {
            Intrinsics.checkNotNull(formatted);
            formatted = m.C(formatted, "\u066b", ".", false, 4, null);
        }
        Intrinsics.checkNotNull(formatted);
        return formatted;
    }

    @Override
    public int getTheme() {
        return k0.a;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialogOnCreateDialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialogOnCreateDialog, "onCreateDialog(...)");
        // The three behavior settings are applied only when the dialog is a
        // com.google.android.material.bottomsheet.a; any other dialog is returned unchanged.
        if (dialogOnCreateDialog instanceof com.google.android.material.bottomsheet.a) {
            com.google.android.material.bottomsheet.a bottomSheetDialog = (com.google.android.material.bottomsheet.a) dialogOnCreateDialog;
            bottomSheetDialog.r().X0(true);
            bottomSheetDialog.r().Y0(6);
            bottomSheetDialog.r().P0(0.46f);
        }
        return dialogOnCreateDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToParent false because the fragment returns the root and the
        // framework attaches it. The binding is kept for onViewCreated and applyLegalLinks.
        ek inflatedBinding = ek.c(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        this.binding = inflatedBinding;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflatedBinding = null;
        }
        ConstraintLayout constraintLayoutRoot = inflatedBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayoutRoot, "getRoot(...)");
        return constraintLayoutRoot;
    }

    /**
     * Fills the price line, legal note and button text, then attaches the tap handler. It runs
     * after onCreateView, whose binding it reads.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String string;
        String string2;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ek priceBinding = this.binding;
        ek resolvedBinding = null;
        if (priceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            priceBinding = null;
        }
        TextView textView = priceBinding.m;
        // Arabic puts the amount before the currency symbol
        if (!Intrinsics.areEqual(v.a(), "ar")) {
            String string3 = getString(j0.v4);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            // Format j0.v4 gets four arguments: the number 3, the currency symbol, the amount and
            // the period word, for example "$", "4.99" and the month text. String.format here uses
            // the default locale.
            string = String.format(string3, Arrays.copyOf(new Object[]{3, getCurrencySymbol(), getFormattedPrice(), getBillingPeriodText()}, 4));
            Intrinsics.checkNotNullExpressionValue(string, "format(...)");
        } else {
            String string4 = getString(j0.v4);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            string = String.format(string4, Arrays.copyOf(new Object[]{3, getFormattedPrice(), getCurrencySymbol(), getBillingPeriodText()}, 4));
            Intrinsics.checkNotNullExpressionValue(string, "format(...)");
        }
        textView.setText(string);
        applyLegalLinks(true);
        ek buttonBinding = this.binding;
        if (buttonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonBinding = null;
        }
        TextView textView2 = buttonBinding.b_3;
        String str = this.title;
        if (str != null) {
            string2 = str;
        } else {
            // Fallback label when the constructor got no title.
            string2 = getString(j0.Z6);
        }
        textView2.setText(string2);
        ek clickBinding = this.binding;
        if (clickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            resolvedBinding = clickBinding;
        }
        resolvedBinding.b_3.setOnClickListener(clicked -> subscribeAndDismiss(this, clicked));
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
