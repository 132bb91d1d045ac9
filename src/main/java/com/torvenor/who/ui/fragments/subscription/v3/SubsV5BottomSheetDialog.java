/*
 * Shows a bottom-sheet paywall that lays out three subscription products from the billing library
 * side by side and reports the one the user picks. onViewCreated runs bindPlans, which sets the
 * subscribe button text, then selectPlans, which maps planType to a billing period and lets
 * showPlans pick a primary product with that paid period plus two products with other paid
 * periods, fill their card texts and preselect the primary. Tapping a plan card swaps
 * selectedDetails and the card backgrounds, and the subscribe button passes selectedDetails to
 * onSubscribe before dismissing. Prices, currency symbols and period labels all come from the
 * first paid pricing phase of each product's first offer.
 */
package com.torvenor.who.ui.fragments.subscription.v3;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.ProductDetails;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.microsoft.clarity.c8.d0;
import com.microsoft.clarity.c8.j0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.microsoft.clarity.oo.m;
import com.microsoft.clarity.x8.fk;
import com.microsoft.clarity.e8.v;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

public final class SubsV5BottomSheetDialog extends BottomSheetDialogFragment {

   public static final Companion Companion = new Companion(null);

   /**
    * Product handed to onSubscribe; null until showPlans sets it to the primary product, and reset
    * to null in onViewCreated so a recreated view starts with no selection.
    */
   private ProductDetails selectedDetails;
   /**
    * Products bound to plan cards c, d and e by showPlans; the three select handlers copy one of
    * them into selectedDetails.
    */
   private ProductDetails primaryDetails;
   private ProductDetails secondaryDetails;
   private ProductDetails tertiaryDetails;
   /**
    * Assigned in onCreateView; the plan, price and button methods reach their views through it, so
    * they must run after onCreateView.
    */
   private fk binding;
   /**
    * Raw list whose elements are cast to ProductDetails on each use, so any other element type
    * fails with ClassCastException.
    */
   private final ArrayList productList;
   /**
    * Compared with the YEARLY, THREE_MONTHLY, MONTHLY and WEEKLY constants; null or any other
    * value means selectPlans binds no plan, selectedDetails stays null and subscribe does nothing.
    */
   private final Integer planType;
   /**
    * Optional subscribe button text; when null the default string j0.Y1 is shown instead.
    */
   private final String subtitle;
   private final Function2<? super String, ? super String, Unit> openWebPage;
   /**
    * Called with the chosen product when the subscribe button is pressed, just before the dialog
    * dismisses.
    */
   private final Function1<? super ProductDetails, Unit> onSubscribe;

   public SubsV5BottomSheetDialog(ArrayList list, Integer planType, String subtitle, Function2<? super String, ? super String, Unit> openWebPage, Function1<? super ProductDetails, Unit> subscribe) {
      super();
      this.productList = list;
      this.planType = planType;
      this.subtitle = subtitle;
      this.openWebPage = openWebPage;
      this.onSubscribe = subscribe;
   }

   // Pricing phases of the first subscription offer, or null when any part is missing.
   private static List<ProductDetails.PricingPhase> getPricingPhaseList(ProductDetails productDetails) {
      List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
      if (offers == null) {
         return null;
      }
      ProductDetails.SubscriptionOfferDetails offer = offers.get(0);
      if (offer == null) {
         return null;
      }
      ProductDetails.PricingPhases phases = offer.getPricingPhases();
      if (phases == null) {
         return null;
      }
      return phases.getPricingPhaseList();
   }

   // First pricing phase with a non-zero price, or null.
   private static ProductDetails.PricingPhase findPaidPhase(ProductDetails productDetails) {
      List<ProductDetails.PricingPhase> phaseList = getPricingPhaseList(productDetails);
      if (phaseList == null) {
         return null;
      }
      for (ProductDetails.PricingPhase phase : phaseList) {
         // Zero-priced phases such as free trials are skipped, so a product with a trial reports
         // its later paid phase.
         if (phase.getPriceAmountMicros() > 0L) {
            return phase;
         }
      }
      return null;
   }

   // Upper-cased billing period of the first paid pricing phase, or null.
   private static String getPaidBillingPeriod(ProductDetails productDetails) {
      ProductDetails.PricingPhase paidPhase = findPaidPhase(productDetails);
      if (paidPhase != null) {
         String billingPeriod = paidPhase.getBillingPeriod();
         if (billingPeriod != null) {
            // Upper-casing with Locale.ROOT keeps the comparisons against constants like "P1M"
            // independent of the default locale's case rules.
            return billingPeriod.toUpperCase(Locale.ROOT);
         }
      }
      return null;
   }

   /**
    * Maps the paid billing period to a localized label; a product with no paid phase or with a
    * period outside the four handled gets an empty label.
    */
   private String getPeriodLabel(ProductDetails productDetails) {
      String period = getPaidBillingPeriod(productDetails);
      if (period != null) {
         switch (period) {
            case "P1M":
               return getString(j0.h3);
            case "P1W":
               return getString(j0.C7);
            case "P1Y":
               return getString(j0.Q7);
            case "P3M":
               return getString(j0.X6);
            default:
               break;
         }
      }
      return "";
   }

   /**
    * Formats the paid price and currency symbol through format string j0.A4; when v.a() returns
    * "ar" the amount is passed before the symbol, otherwise after it. Example: a paid phase of
    * 4,990,000 micros in USD supplies a symbol such as "$" and the amount "4.99".
    */
   private String getPriceText(ProductDetails productDetails) {
      String text;
      if ("ar".equals(v.a())) {
         text = String.format(getString(j0.A4), getPriceAmount(productDetails), getCurrencySymbol(productDetails));
      } else {
         text = String.format(getString(j0.A4), getCurrencySymbol(productDetails), getPriceAmount(productDetails));
      }
      return text;
   }

   /**
    * Uses the same argument order as getPriceText, but the amount is the per-month figure from
    * getMonthlyPrice for the given period.
    */
   private String getPriceSummary(String period, ProductDetails productDetails, Boolean isDefault) {
      String text;
      if ("ar".equals(v.a())) {
         text = String.format(getString(j0.y6), getMonthlyPrice(productDetails, period), getCurrencySymbol(productDetails));
      } else {
         text = String.format(getString(j0.y6), getCurrencySymbol(productDetails), getMonthlyPrice(productDetails, period));
      }
      return text;
   }

   /**
    * Default-argument bridge: when mask has bit value 4 set, isDefault is replaced by TRUE;
    * showPlans passes 4 for the primary and secondary cards.
    */
   static String getPriceSummary$default(SubsV5BottomSheetDialog dialog, String period, ProductDetails productDetails,
         Boolean isDefault, int mask, Object marker) {
      return dialog.getPriceSummary(period, productDetails, (mask & 4) != 0 ? Boolean.TRUE : isDefault);
   }

   /**
    * Indexes the products by paid billing period, picks the one matching planType and reads its
    * free-phase period, then sets the subscribe button text. When two products share a period, the
    * later one in productList wins because each match overwrites the earlier.
    */
   private void bindPlans() {
      ProductDetails yearly = null;
      ProductDetails monthly = null;
      ProductDetails threeMonthly = null;
      ProductDetails weekly = null;
      for (Object item : productList) {
         ProductDetails productDetails = (ProductDetails) item;
         String period = getPaidBillingPeriod(productDetails);
         if (period != null) {
            switch (period) {
               case "P1M":
                  monthly = productDetails;
                  break;
               case "P1W":
                  weekly = productDetails;
                  break;
               case "P1Y":
                  yearly = productDetails;
                  break;
               case "P3M":
                  threeMonthly = productDetails;
                  break;
               default:
                  break;
            }
         }
      }

      Integer type = planType;
      ProductDetails planDetails = null;
      if (type != null && type == com.microsoft.clarity.v7.b.YEARLY.b()) {
         planDetails = yearly;
      } else if (type != null && type == com.microsoft.clarity.v7.b.MONTHLY.b()) {
         planDetails = monthly;
      } else if (type != null && type == com.microsoft.clarity.v7.b.THREE_MONTHLY.b()) {
         planDetails = threeMonthly;
      } else if (type != null && type == com.microsoft.clarity.v7.b.WEEKLY.b()) {
         planDetails = weekly;
      }

      // Billing period of the free phase of the chosen plan.
      CharSequence trialPeriod = "";
      if (planDetails != null) {
         List<ProductDetails.PricingPhase> phaseList = getPricingPhaseList(planDetails);
         if (phaseList != null) {
            // Only the first zero-priced phase counts; the loop stops there even if that phase has
            // no billing period.
            for (ProductDetails.PricingPhase phase : phaseList) {
               if (phase.getPriceAmountMicros() == 0L) {
                  CharSequence billingPeriod = phase.getBillingPeriod();
                  if (billingPeriod != null) {
                     trialPeriod = billingPeriod;
                  }
                  break;
               }
            }
         }
      }
      if (trialPeriod.length() > 0) {
      }

      String defaultButtonText = getString(j0.Y1);
      TextView subscribeButton = binding.b_3;
      // Shows subtitle when given, else the default string; selectPrimaryPlan repeats this rule
      // when the user returns to the primary card.
      subscribeButton.setText(subtitle != null ? subtitle : defaultButtonText);
   }

   /**
    * Cards c, d and e choose the primary, secondary and tertiary plans, b_3 subscribes and f
    * closes. Registered last in onViewCreated, after showPlans has filled the plan fields these
    * handlers read.
    */
   private void setClickListeners() {
      binding.c.setOnClickListener(view -> selectPrimaryPlan(this, view));
      binding.d.setOnClickListener(view -> selectSecondaryPlan(this, view));
      binding.e.setOnClickListener(view -> selectTertiaryPlan(this, view));
      binding.b_3.setOnClickListener(view -> onSubscribeClick(this, view));
      binding.f.setOnClickListener(view -> onCloseClick(this, view));
   }

   /**
    * Gives card c drawable d0.A and resets d and e to d0.B; the other two select methods follow
    * the same pattern for their own card. Only this one restores subtitle on the button, the
    * others always show the default text.
    */
   private static void selectPrimaryPlan(SubsV5BottomSheetDialog dialog, View view) {
      dialog.selectedDetails = dialog.primaryDetails;
      dialog.binding.c.setBackground(androidx.core.content.ContextCompat.getDrawable(dialog.requireContext(), d0.A));
      dialog.binding.d.setBackground(androidx.core.content.ContextCompat.getDrawable(dialog.requireContext(), d0.B));
      dialog.binding.e.setBackground(androidx.core.content.ContextCompat.getDrawable(dialog.requireContext(), d0.B));
      TextView subscribeButton = dialog.binding.b_3;
      String text = dialog.subtitle;
      subscribeButton.setText(text == null ? dialog.getString(j0.Y1) : text);
   }

   private static void selectSecondaryPlan(SubsV5BottomSheetDialog dialog, View view) {
      dialog.selectedDetails = dialog.secondaryDetails;
      dialog.binding.c.setBackground(androidx.core.content.ContextCompat.getDrawable(dialog.requireContext(), d0.B));
      dialog.binding.d.setBackground(androidx.core.content.ContextCompat.getDrawable(dialog.requireContext(), d0.A));
      dialog.binding.e.setBackground(androidx.core.content.ContextCompat.getDrawable(dialog.requireContext(), d0.B));
      dialog.binding.b_3.setText(dialog.getString(j0.Y1));
   }

   private static void selectTertiaryPlan(SubsV5BottomSheetDialog dialog, View view) {
      dialog.selectedDetails = dialog.tertiaryDetails;
      dialog.binding.c.setBackground(androidx.core.content.ContextCompat.getDrawable(dialog.requireContext(), d0.B));
      dialog.binding.d.setBackground(androidx.core.content.ContextCompat.getDrawable(dialog.requireContext(), d0.B));
      dialog.binding.e.setBackground(androidx.core.content.ContextCompat.getDrawable(dialog.requireContext(), d0.A));
      dialog.binding.b_3.setText(dialog.getString(j0.Y1));
   }

   /**
    * Does nothing while no plan is selected, which happens when planType matched no period;
    * otherwise reports the product and closes the sheet.
    */
   private static void onSubscribeClick(SubsV5BottomSheetDialog dialog, View view) {
      ProductDetails selected = dialog.selectedDetails;
      if (selected != null) {
         dialog.onSubscribe.invoke(selected);
         dialog.dismiss();
      }
   }

   private static void onCloseClick(SubsV5BottomSheetDialog dialog, View view) {
      dialog.dismiss();
   }

   /**
    * Maps planType to its ISO 8601 billing period string and binds the plans; the println lines
    * only trace which branch ran, and the branches are exclusive so their order has no effect.
    */
   private void selectPlans() {
      Integer type = planType;
      if (type != null && type == com.microsoft.clarity.v7.b.YEARLY.b()) {
         System.out.println("##SUBSEL_V4 AA");
         showPlans("P1Y");
      } else if (type != null && type == com.microsoft.clarity.v7.b.THREE_MONTHLY.b()) {
         System.out.println("##SUBSEL_V4 BB");
         showPlans("P3M");
      } else if (type != null && type == com.microsoft.clarity.v7.b.MONTHLY.b()) {
         System.out.println("##SUBSEL_V4 CC");
         showPlans("P1M");
      } else if (type != null && type == com.microsoft.clarity.v7.b.WEEKLY.b()) {
         System.out.println("##SUBSEL_V4 DD");
         showPlans("P1W");
      }
   }

   // Primary plan has the given period; the other two are the first products with other paid periods.
   private void showPlans(String period) {
      // Example: products in order P1M, P1Y, P1W with period "P1Y" give primary P1Y, secondary the
      // first product with a paid phase other than P1Y, which is P1M, and tertiary the first whose
      // paid phase is neither P1Y nor P1M, which is P1W.
      ProductDetails primary = null;
      for (Object item : productList) {
         ProductDetails productDetails = (ProductDetails) item;
         List<ProductDetails.PricingPhase> phaseList = getPricingPhaseList(productDetails);
         boolean matches = false;
         if (phaseList != null) {
            for (ProductDetails.PricingPhase phase : phaseList) {
               String billingPeriod = phase.getBillingPeriod().toUpperCase(Locale.ROOT);
               if (billingPeriod.equals(period) && phase.getPriceAmountMicros() > 0L) {
                  matches = true;
                  break;
               }
            }
         }
         if (matches) {
            primary = productDetails;
            break;
         }
      }
      // Each of the three searches throws NoSuchElementException when nothing matches, so
      // productList needs paid phases covering the requested period and two other periods or view
      // setup fails.
      if (primary == null) {
         throw new NoSuchElementException("Collection contains no element matching the predicate.");
      }
      primaryDetails = primary;
      // The primary plan starts selected, so subscribing works without tapping a card first.
      selectedDetails = primary;
      String primaryPeriod = getPaidBillingPeriod(primary);

      ProductDetails secondary = null;
      for (Object item : productList) {
         ProductDetails productDetails = (ProductDetails) item;
         List<ProductDetails.PricingPhase> phaseList = getPricingPhaseList(productDetails);
         boolean matches = false;
         if (phaseList != null) {
            for (ProductDetails.PricingPhase phase : phaseList) {
               String billingPeriod = phase.getBillingPeriod().toUpperCase(Locale.ROOT);
               if (!billingPeriod.equals(period) && phase.getPriceAmountMicros() > 0L) {
                  matches = true;
                  break;
               }
            }
         }
         if (matches) {
            secondary = productDetails;
            break;
         }
      }
      if (secondary == null) {
         throw new NoSuchElementException("Collection contains no element matching the predicate.");
      }
      secondaryDetails = secondary;
      String secondaryPeriod = getPaidBillingPeriod(secondary);

      ProductDetails tertiary = null;
      for (Object item : productList) {
         ProductDetails productDetails = (ProductDetails) item;
         List<ProductDetails.PricingPhase> phaseList = getPricingPhaseList(productDetails);
         boolean matches = false;
         if (phaseList != null) {
            for (ProductDetails.PricingPhase phase : phaseList) {
               String billingPeriod = phase.getBillingPeriod().toUpperCase(Locale.ROOT);
               // Tertiary must differ both from the requested period and from the secondary
               // product's first paid period, keeping the three cards on different periods.
               if (!billingPeriod.equals(period)) {
                  String otherPeriod = phase.getBillingPeriod().toUpperCase(Locale.ROOT);
                  if (!otherPeriod.equals(secondaryPeriod) && phase.getPriceAmountMicros() > 0L) {
                     matches = true;
                     break;
                  }
               }
            }
         }
         if (matches) {
            tertiary = productDetails;
            break;
         }
      }
      if (tertiary == null) {
         throw new NoSuchElementException("Collection contains no element matching the predicate.");
      }
      tertiaryDetails = tertiary;
      String tertiaryPeriod = getPaidBillingPeriod(tertiary);

      // Card texts are j, h, i for the primary, m, k, l for the secondary and p, n, o for the
      // tertiary: a heading built from the period label, the full price and the per-month summary;
      // g gets its own formatted string.
      binding.j.setText(String.format(getString(j0.N1), 3, getPeriodLabel(primaryDetails)));
      binding.h.setText(getPriceText(primaryDetails));
      binding.i.setText(getPriceSummary$default(this, primaryPeriod, primaryDetails, null, 4, null));
      binding.g.setText(String.format(getString(j0.W0), 50));
      binding.m.setText(String.format(getString(j0.o4), getPeriodLabel(secondaryDetails)));
      binding.k.setText(getPriceText(secondaryDetails));
      binding.l.setText(getPriceSummary$default(this, secondaryPeriod, secondaryDetails, null, 4, null));
      binding.p.setText(String.format(getString(j0.o4), getPeriodLabel(tertiaryDetails)));
      binding.n.setText(getPriceText(tertiaryDetails));
      binding.o.setText(getPriceSummary(tertiaryPeriod, tertiaryDetails, Boolean.FALSE));
   }

   /**
    * Symbol of the first paid phase's currency code. With no paid phase the code is null,
    * Currency.getInstance throws NullPointerException and an empty string is returned.
    */
   public final String getCurrencySymbol(ProductDetails productDetails) {
      ProductDetails.PricingPhase paidPhase = findPaidPhase(productDetails);
      String symbol = null;
      try {
         Currency currency = Currency.getInstance(paidPhase != null ? paidPhase.getPriceCurrencyCode() : null);
         if (currency != null) {
            symbol = currency.getSymbol();
         }
      } catch (NullPointerException e) {
         symbol = "";
      }
      return symbol;
   }

   public final String getPriceAmount(ProductDetails productDetails) {
      ProductDetails.PricingPhase paidPhase = findPaidPhase(productDetails);
      // Converts micros to units as a float, so 4,990,000 micros becomes 4.99 and formats as
      // "4.99"; no paid phase gives "0.00". DecimalFormat uses the default locale's symbols, so
      // the separator may come out as a comma or the Arabic decimal separator, which the two
      // checks below handle.
      float price = (paidPhase != null ? paidPhase.getPriceAmountMicros() : 0L) / 1E06F;
      String amount = new DecimalFormat("0.00").format(Float.valueOf(price));
      if (m.L(amount, ",", false, 2, null)) {
         amount = m.C(amount, ",", ".", false, 4, null);
      }
      // Arabic decimal separator
      if (m.L(amount, "\u066b", false, 2, null)) {
         amount = m.C(amount, "\u066b", ".", false, 4, null);
      }
      return amount;
   }

   /**
    * Any period other than P1Y or P3M, including P1W, counts as one month, so a weekly price is
    * shown unchanged.
    */
   public final String getMonthlyPrice(ProductDetails productDetails, String period) {
      int months;
      if ("P1Y".equals(period)) {
         months = 12;
      } else if ("P3M".equals(period)) {
         months = 3;
      } else {
         months = 1;
      }
      ProductDetails.PricingPhase paidPhase = findPaidPhase(productDetails);
      long micros = paidPhase != null ? paidPhase.getPriceAmountMicros() : 0L;
      // Multi-month plans divide into a whole monthly price rounded up; single-month plans keep
      // two decimals. Example: P1Y at 59,990,000 micros gives 59.99 / 12 = 4.999..., ceil 5,
      // formatted "5"; P3M at 14,990,000 gives 4.996..., also "5".
      float price = months > 1 ? (float) Math.ceil(micros / 1E06F / months) : micros / 1E06F / months;
      String amount = new DecimalFormat(months > 1 ? "0" : "0.00").format(Float.valueOf(price));
      if (m.L(amount, ",", false, 2, null)) {
         amount = m.C(amount, ",", ".", false, 4, null);
      }
      // Arabic decimal separator
      if (m.L(amount, "\u066b", false, 2, null)) {
         amount = m.C(amount, "\u066b", ".", false, 4, null);
      }
      return amount;
   }

   @Override
   public int getTheme() {
      // Theme resource applied to this dialog in place of the fragment's default bottom-sheet
      // theme.
      return com.microsoft.clarity.c8.k0.a;
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      // The behavior settings apply only when the framework returns its bottom-sheet dialog type;
      // any other dialog is returned untouched.
      if (dialog instanceof com.google.android.material.bottomsheet.a) {
         com.google.android.material.bottomsheet.a bottomSheetDialog = (com.google.android.material.bottomsheet.a) dialog;
         bottomSheetDialog.r().X0(true);
         bottomSheetDialog.r().Y0(3);
      }
      return dialog;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Must be assigned here because onViewCreated, which the framework calls afterwards, reads
      // binding through every setup step.
      binding = fk.c(inflater, container, false);
      ConstraintLayout root = binding.getRoot();
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Clears any selection left from an earlier view, then binds in the order button text,
      // plans, listeners; listeners come last because their handlers read the plan fields
      // showPlans sets.
      selectedDetails = null;
      bindPlans();
      selectPlans();
      setClickListeners();
   }

   /**
    * Holder with no members; the constructor taking a marker only delegates to the private one.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }
   }
}
