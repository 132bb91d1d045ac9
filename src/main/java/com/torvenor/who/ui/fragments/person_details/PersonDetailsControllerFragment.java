/*
 * Sends the user on to another destination right after its view is set up, based on arguments read
 * through d. I1 first calls loadArguments, which fills sourceType, sourceId and searchItem from
 * d's accessors. navigateByType then chooses between the search results action and the search item
 * action. Each navigation goes ahead only when D() returns a non-null i whose H() equals y.Xm. The
 * activity-result and permission-result callbacks do nothing.
 */
package com.torvenor.who.ui.fragments.person_details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.i;

import com.torvenor.who.backend.models.SearchItem;
import com.torvenor.who.ui.BaseBindingFragment;
import com.microsoft.clarity.d8.s8;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.g;
import com.microsoft.clarity.xa.c;
import com.microsoft.clarity.xa.d;

public final class PersonDetailsControllerFragment extends BaseBindingFragment<s8> {
    /**
     * Built from d's Kotlin class and an ArgumentsProvider over this fragment; getViewModel casts
     * its getValue result to d.
     */
    private final g viewModel;
    private int sourceType;
    private String sourceId;
    private SearchItem searchItem;

    public PersonDetailsControllerFragment() {
        viewModel = new g(Reflection.getOrCreateKotlinClass(d.class), new ArgumentsProvider(this));
        // Starts at c.DEFAULT's value and keeps it until loadArguments overwrites it.
        sourceType = c.DEFAULT.d();
    }

    private void loadArguments() {
        sourceType = getViewModel().a();
        sourceId = getViewModel().b();
        // Prefers d.c(). When that is null it converts d.d() to SearchItem with e8.a.a, and it
        // stays null when both are null. Each accessor is called again inside its branch.
        searchItem =
                getViewModel().c() != null ?
                        getViewModel().c() :
                        getViewModel().d() != null ?
                                (SearchItem) com.microsoft.clarity.e8.a.a(getViewModel().d(), SearchItem.class) : null;
    }

    private d getViewModel() {
        return (d) viewModel.getValue();
    }

    private void navigateByType() {
        // DEFAULT and SEARCH_RESULT, together with four other sources, all take the search results
        // route. Only SEARCH_DEEP_LINK goes to the search item, and any other value navigates
        // nowhere.
        boolean is_search_results = sourceType == c.DEFAULT.d() || sourceType == c.SEARCH_RESULT.d();
        boolean is_from_premium = sourceType == c.PREMIUM_USER.d();
        boolean is_from_invitation = sourceType == c.INVITATION.d();
        boolean is_from_who_viewed_my_profile = sourceType == c.WHO_VIEWED_MY_PROFILE.d();
        boolean is_from_search_report = sourceType == c.SEARCH_REPORT.d();

        if (is_search_results ||
                is_from_premium ||
                is_from_invitation ||
                is_from_who_viewed_my_profile ||
                is_from_search_report
        ) {
            navigateToSearchResults();
        } else if (sourceType == c.SEARCH_DEEP_LINK.d()) {
            navigateToSearchItem();
        }
    }

    private void navigateToSearchResults() {
        i config = androidx.navigation.fragment.a.a(this).D();
        // If D() is null or its H() is not y.Xm, the method returns without navigating.
        if (config != null && config.H() == y.Xm) {
            androidx.navigation.fragment.a.a(this).Y(
                    PersonDetailsControllerDirections.Companion.toSearchResults(sourceType, sourceId)
            );
        }
    }

    private void navigateToSearchItem() {
        i config = androidx.navigation.fragment.a.a(this).D();
        // Same guard as navigateToSearchResults; searchItem can be null here when neither d.c()
        // nor d.d() supplied one.
        if (config != null && config.H() == y.Xm) {
            androidx.navigation.fragment.a.a(this).Y(
                    PersonDetailsControllerDirections.Companion.toSearchItem(searchItem)
            );
        }
    }

    @Override
    public void onActivityResultReceived(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onPermissionsResultReceived(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
    }

    public void I1(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.I1(view, bundle);
        // Arguments must be loaded before navigateByType, because it reads sourceType, sourceId
        // and searchItem.
        loadArguments();
        navigateByType();
    }

    @Override
    public Function3 getBindingInflater() {
        return BindingInflater.INSTANCE;
    }
}
