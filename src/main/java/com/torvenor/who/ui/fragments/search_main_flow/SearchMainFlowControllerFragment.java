/*
 * Routes the search flow from a single entry screen: when its view is created it reads its
 * navigation arguments and forwards at once to a destination picked by the source value. Arguments
 * come through argsLazy, whose provider throws if the fragment has no argument bundle. DEFAULT
 * opens HomeActivity and finishes the host activity; CONTACT_V2, CONTACT_V3 and ADVANCE_SEARCH use
 * the matching SearchMainFlowDirections actions; any other value uses the toNavGraphSearchV2
 * action built with defaults.
 */
package com.torvenor.who.ui.fragments.search_main_flow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.d;
import androidx.navigation.i;

import com.torvenor.who.backend.models.SearchItem;
import com.torvenor.who.ui.activities.HomeActivity;
import com.microsoft.clarity.d8.sa;
import com.microsoft.clarity.gb.e;
import com.microsoft.clarity.hb.b;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.g;

public final class SearchMainFlowControllerFragment extends Hilt_SearchMainFlowControllerFragment<sa> {
    private final g argsLazy;
    private SearchItem searchItem;
    private Boolean isFromSearchReports = Boolean.FALSE;
    /**
     * Both start at the DEFAULT code and keep it until readArgs overwrites them.
     */
    private int screenSource = com.microsoft.clarity.hb.a.DEFAULT.d();
    private int source = com.microsoft.clarity.hb.a.DEFAULT.d();

    public SearchMainFlowControllerFragment() {
        g navArgs = new g(Reflection.getOrCreateKotlinClass(b.class), new ArgumentsProvider(this));
        this.argsLazy = navArgs;
    }

    @Override
    public void b3(int resultCode, int resultShown, Intent msg) {
    }

    @Override
    public Function3 Q2() {
        return BindingInflater.instance;
    }

    @Override
    public void I1(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // readArgs must run before routeBySource, which branches on source and forwards
        // screenSource and searchItem; without it source stays at DEFAULT and routing would always
        // open HomeActivity.
        super.I1(view, savedInstanceState);
        readArgs();
        routeBySource();
    }

    @Override
    public void c3(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
    }

    private final b getArgs() {
        return (b) this.argsLazy.getValue();
    }

    private final void readArgs() {
        this.screenSource = getArgs().a();
        this.source = getArgs().c();
        this.searchItem = getArgs().b();
        String str = "##SOURCE_SEARCH_FLOW -1 source = " + this.source;
        System.out.println((Object) str);
        String str2 = "##SOURCE_SEARCH_FLOW -1 screenSource = " + this.screenSource;
        System.out.println((Object) str2);
    }

    // Opens the screen that matches the source passed in the arguments.
    private final void routeBySource() {
        int i = this.source;
        if (i == com.microsoft.clarity.hb.a.DEFAULT.d()) {
            navigateToHome();
            return;
        }
        if (i == com.microsoft.clarity.hb.a.CONTACT_V2.d()) {
            navigateToPhoneSearch();
            return;
        }
        if (i == com.microsoft.clarity.hb.a.CONTACT_V3.d()) {
            navigateToNameSearch();
            return;
        }
        if (i == com.microsoft.clarity.hb.a.ADVANCE_SEARCH.d()) {
            navigateToAdvanceSearch();
            return;
        }
        // SEARCH, ONBOARDING_SEARCH and any unmatched value all reach navigateToSearchResults, so
        // an unknown source still navigates.
        if (i == com.microsoft.clarity.hb.a.SEARCH.d()) {
            navigateToSearchResults();
        } else if (i == com.microsoft.clarity.hb.a.ONBOARDING_SEARCH.d()) {
            navigateToSearchResults();
        } else {
            navigateToSearchResults();
        }
    }

    private final void navigateToHome() {
        E2(new Intent(o2(), HomeActivity.class));
        // Finishing the host activity closes this flow once HomeActivity has been started.
        m2().finish();
    }

    private final void navigateToPhoneSearch() {
        i currentDestination = androidx.navigation.fragment.a.a(this).D();
        // Navigation runs only while y.Bp is the current destination, so once another destination
        // is current a repeated call does nothing instead of pushing the action again.
        if (currentDestination != null && currentDestination.H() == y.Bp) {
            // false fills is_name_search; navigateToNameSearch passes true to the same action.
            androidx.navigation.fragment.a.a(this).Y(SearchMainFlowDirections.factory.toContactsSearch(false, this.screenSource));
        }
    }

    private final void navigateToNameSearch() {
        i currentDestination = androidx.navigation.fragment.a.a(this).D();
        if (currentDestination != null && currentDestination.H() == y.Bp) {
            androidx.navigation.fragment.a.a(this).Y(SearchMainFlowDirections.factory.toContactsSearch(true, this.screenSource));
        }
    }

    private final void navigateToAdvanceSearch() {
        i currentDestination = androidx.navigation.fragment.a.a(this).D();
        if (currentDestination != null && currentDestination.H() == y.Bp) {
            androidx.navigation.fragment.a.a(this).Y(SearchMainFlowDirections.factory.toAdvanceSearch(this.searchItem, this.screenSource));
        }
    }

    private final void navigateToSearchResults() {
        i currentDestination = androidx.navigation.fragment.a.a(this).D();
        if (currentDestination != null && currentDestination.H() == y.Bp) {
            d navController = androidx.navigation.fragment.a.a(this);
            SearchMainFlowDirections.Factory factory = SearchMainFlowDirections.factory;
            int flowType = e.SEARCH.d();
            SearchItem searchItem = this.searchItem;
            int source = this.source;
            // Mask 112 is 16 + 32 + 64, so searchModel and personModel become null and
            // isFromSearchReports false, while screenSource, source, the SEARCH flow type and
            // searchItem pass through.
            navController.Y(SearchMainFlowDirections.Factory.createWithDefaults$default(factory, this.screenSource, source, flowType, searchItem, null, null, false, 112, null));
        }
    }
}
