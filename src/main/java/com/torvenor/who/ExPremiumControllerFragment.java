/*
 * Routes the user from a premium-controller screen to one of several subscription screens as soon
 * as its view exists. onCreate copies the page, screen type, search term and deep-link model from
 * the arguments into fields. onViewCreated then picks a route: the default screen for a PREMIUM_V2
 * page with a deep link, or else a screen chosen by the configured premium screen version. Every
 * navigate method passes the same three values to its action, and it navigates only while the
 * destination from D() is non-null and its l() equals e0.jh. The SubscriptionViewModel is created
 * lazily through providers that share one owner Lazy.
 */
package com.torvenor.who;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.i;

import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;
import com.torvenor.who.viewmodel.SubscriptionViewModel;
import com.microsoft.clarity.b3.n;
import com.microsoft.clarity.c8.e0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import com.torvenor.who.ui.fragments.subscription.SubscriptionPlan;
import com.microsoft.clarity.v7.c;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.microsoft.clarity.x8.l7;

import java.util.Locale;

public final class ExPremiumControllerFragment extends Hilt_ExPremiumControllerFragment<l7> {
    /**
     * This default holds only when no arguments bundle exists; onCreate overwrites it with
     * args.getString, which yields null when the key is absent.
     */
    private String subscriptionPage = SubscriptionPlan.DEFAULT.b();
    /**
     * This is the default screen type, and the same value is the fallback in onCreate when the
     * arguments lack "screenType".
     */
    private int screenType = c.PREMIUM_TAB.d();
    private String searchTerm;
    private DeepLinkModel deepLinkModel;
    private final Lazy viewModel;


    public ExPremiumControllerFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One Lazy owner is shared by the store, extras and factory providers, so all three
        // resolve against the same object. FragmentProvider makes that object this fragment, and
        // ViewModelStoreOwnerProvider casts it to t0. LazyThreadSafetyMode.NONE adds no locking,
        // so the Lazy must be touched from one thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        viewModel = n.b(this, Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(null, owner), new ViewModelFactoryProvider(this, owner));
    }

    @Override
    public Function3 getBindingInflater() {
        return InflateBindingFunction.INSTANCE;
    }

    @Override
    public void handleRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only null arrays are rejected; the permission result itself is not acted on.
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing key yields null here and replaces the default, so the PREMIUM_V2
            // comparison in onViewCreated is then false.
            subscriptionPage = args.getString("subscriptionPage");
            screenType = args.getInt("screenType", c.PREMIUM_TAB.d());
            searchTerm = args.getString("searchTerm");
            // From API 33 the class-typed getParcelable is used; older releases use the untyped
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                deepLinkModel = args.getParcelable("subscriptionDeepLinkModel", DeepLinkModel.class);
            } else {
                deepLinkModel = args.getParcelable("subscriptionDeepLinkModel");
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // For example, a PREMIUM_V2 page with a deep-link model goes straight to the default
        // screen whatever version is configured. PREMIUM_V2 without one, or any other page, goes
        // through navigateByVersion.
        if (Intrinsics.areEqual(subscriptionPage, SubscriptionPlan.PREMIUM_V2.b())) {
            if (deepLinkModel != null) {
                navigateDefaultScreen();
            } else {
                navigateByVersion();
            }
        } else {
            navigateByVersion();
        }

    }

    private void navigateV2Screen() {
        i navDestination = androidx.navigation.fragment.a.a(this).D();
        // Navigation happens only when this check holds; otherwise the method returns without
        // effect.
        boolean destinationIsCurrent = navDestination != null &&
                (navDestination.l() == e0.jh);

        if (destinationIsCurrent) {
            Bundle bundle = new Bundle();
            bundle.putInt("screenType", screenType);
            if (searchTerm != null) {
                bundle.putString("searchTerm", searchTerm);
            }
            bundle.putParcelable("subscriptionDeepLinkModel", deepLinkModel);
            // The action carries the deep-link model, the screen type and the search term; the
            // model is null when the arguments held none.
            androidx.navigation.fragment.a.a(this).Y(ExPremiumControllerFragmentDirections.Companion.actionToV2Screen(deepLinkModel, screenType, searchTerm));
        }
    }

    private void navigateV4Screen() {
        i navDestination = androidx.navigation.fragment.a.a(this).D();
        boolean destinationIsCurrent = navDestination != null &&
                (navDestination.l() == e0.jh);

        if (destinationIsCurrent) {
            Bundle bundle = new Bundle();
            bundle.putInt("screenType", screenType);
            if (searchTerm != null) {
                bundle.putString("searchTerm", searchTerm);
            }
            bundle.putParcelable("subscriptionDeepLinkModel", deepLinkModel);
            androidx.navigation.fragment.a.a(this).Y(ExPremiumControllerFragmentDirections.Companion.actionToV4Screen(deepLinkModel, screenType, searchTerm));
        }
    }

    private void navigateV5Screen() {
        i navDestination = androidx.navigation.fragment.a.a(this).D();
        boolean destinationIsCurrent = navDestination != null &&
                (navDestination.l() == e0.jh);

        if (destinationIsCurrent) {
            Bundle bundle = new Bundle();
            bundle.putInt("screenType", screenType);
            if (searchTerm != null) {
                bundle.putString("searchTerm", searchTerm);
            }
            bundle.putParcelable("subscriptionDeepLinkModel", deepLinkModel);
            androidx.navigation.fragment.a.a(this).Y(ExPremiumControllerFragmentDirections.Companion.actionToV5Screen(deepLinkModel, screenType, searchTerm));
        }
    }

    private void navigateV7Screen() {
        i navDestination = androidx.navigation.fragment.a.a(this).D();
        boolean destinationIsCurrent = navDestination != null &&
                (navDestination.l() == e0.jh);

        if (destinationIsCurrent) {
            Bundle bundle = new Bundle();
            bundle.putInt("screenType", screenType);
            if (searchTerm != null) {
                bundle.putString("searchTerm", searchTerm);
            }
            bundle.putParcelable("subscriptionDeepLinkModel", deepLinkModel);
            androidx.navigation.fragment.a.a(this).Y(ExPremiumControllerFragmentDirections.Companion.actionToV7Screen(deepLinkModel, screenType, searchTerm));
        }
    }

    private void navigateDefaultScreen() {
        i navDestination = androidx.navigation.fragment.a.a(this).D();
        boolean destinationIsCurrent = navDestination != null &&
                (navDestination.l() == e0.jh);

        if (destinationIsCurrent) {
            Bundle bundle = new Bundle();
            bundle.putInt("screenType", screenType);
            if (searchTerm != null) {
                bundle.putString("searchTerm", searchTerm);
            }
            bundle.putParcelable("subscriptionDeepLinkModel", deepLinkModel);
            // This screen is reached from onViewCreated for deep-linked PREMIUM_V2 pages, and from
            // navigateByVersion when no case matches.
            androidx.navigation.fragment.a.a(this).Y(ExPremiumControllerFragmentDirections.Companion.actionToDefaultScreen(deepLinkModel, screenType, searchTerm));
        }
    }

    public final void navigateByVersion() {
        String version = getAppConfig().getPremiumScreenVersion();
        String versionString = null;
        if (version != null) {
            // Locale.ROOT keeps the upper-casing independent of the device locale, so a configured
            // "v5" becomes "V5" and matches.
            String upperCase = version.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            versionString = upperCase;
        }

        // Unknown or missing versions fall through to the default screen.
        if (versionString != null) {
            // The switch compares hash codes first and then confirms with equals, since different
            // strings can share a hash. For example, "V2".hashCode() is 86*31 + 50 = 2716, and
            // "V4", "V5" and "V7" give 2718, 2719 and 2721.
            switch (versionString.hashCode()) {
                case 2716: {
                    if (versionString.equals("V2")) {
                        navigateV2Screen();
                        return;
                    }
                    // A hash match with a different string breaks out here and lands on the
                    // default screen below.
                    break;
                }
                case 2718: {
                    if (versionString.equals("V4")) {
                        navigateV4Screen();
                        return;
                    }
                    break;
                }
                case 2719: {
                    if (versionString.equals("V5")) {
                        navigateV5Screen();
                        return;
                    }
                    break;
                }
                case 2721: {
                    if (versionString.equals("V7")) {
                        navigateV7Screen();
                        return;
                    }
                    break;
                }
            }
        }
        navigateDefaultScreen();
    }

}
