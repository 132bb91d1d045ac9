/*
 * Builds argument sets for four screen transitions, each a small immutable action object that
 * implements k and returns a fresh android Bundle from a() and a fixed int id from b(). Callers
 * reach the four action classes only through the single Factory instance in the static field,
 * whose methods construct one action each. Two static helpers apply a caller-supplied bit mask to
 * fill default values before delegating to the matching Factory method. Each action also has value
 * semantics: equals, hashCode and toString compare, hash and print the same fields that a() writes
 * into the Bundle.
 */
package com.torvenor.who.ui.fragments.search_flow_v2;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.PersonsModel;
import com.torvenor.who.backend.models.SearchItem;
import com.torvenor.who.backend.response.SearchModelResponse;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Has no members of its own beyond the shared factory field, and nothing in it creates an instance
 * of this abstract type.
 */
public abstract class SearchingV2FragmentDirections {

  /**
   * The only Factory instance, because Factory's constructor is private; the static WithDefaults
   * helpers also take this instance as their first argument.
   */
  public static final Factory factory = new Factory();

  /**
   * Holds the seven arguments for one transition; all fields are final, so a() and hashCode give
   * the same result on every call.
   */
  private static final class ToContactSearchResultsAction implements k {
    private final SearchItem searchItem;

    private final int source;

    /**
     * The array is stored by reference, not copied, so a later change to its elements by the
     * caller shows up in the next Bundle built by a().
     */
    private final PersonsModel[] searchResults;

    private final SearchModelResponse searchModel;

    private final boolean research;

    private final boolean isFromCommunity;

    private final int screenSource;

    private final int actionId;

    public ToContactSearchResultsAction(SearchItem searchItem, int source,
        PersonsModel[] searchResults, SearchModelResponse searchModel, boolean research,
        boolean isFromCommunity, int screenSource) {
      this.searchItem = searchItem;

      this.source = source;

      this.searchResults = searchResults;

      this.searchModel = searchModel;

      this.research = research;

      this.isFromCommunity = isFromCommunity;

      this.screenSource = screenSource;

      // The id is fixed per class rather than passed in, so every instance of this class reports
      // the same value from b().
      actionId = y.U1;
    }

    @Override
    public Bundle a() {
      // A new Bundle is created on each call, so changes a receiver makes to one Bundle never
      // reach the stored fields or later Bundles.
      Bundle __outBundle = new Bundle();
      __outBundle.putInt("source", this.source);
      // The check is on the declared class, not on the runtime value, so the same branch runs on
      // every call; because searchItem goes to putParcelable without a cast, SearchItem is a
      // Parcelable type and this first branch is the one taken.
      if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
        __outBundle.putParcelable("search_item", this.searchItem);
      } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
        __outBundle.putSerializable("search_item", (Serializable) (Object) this.searchItem);
      } else {
        // Thrown before any Bundle is returned, so a caller gets either a complete Bundle or an
        // exception, never a Bundle lacking "search_item".
        throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // putParcelableArray accepts PersonsModel[] only because PersonsModel is itself Parcelable;
      // a null array is stored as a null value under the key.
      __outBundle.putParcelableArray("search_results", this.searchResults);
      // This chain has no else, so if SearchModelResponse were neither Parcelable nor Serializable
      // the "searchModel" key would simply be absent instead of raising an exception.
      if (Parcelable.class.isAssignableFrom(SearchModelResponse.class)) {
        // The key here is the camel-case "searchModel", while ToContactSubscriptionAction writes
        // the same kind of value under "search_model"; a reader must use the key of the action
        // that built the Bundle.
        __outBundle.putParcelable("searchModel", (Parcelable) this.searchModel);
      } else if (Serializable.class.isAssignableFrom(SearchModelResponse.class)) {
        __outBundle.putSerializable("searchModel", (Serializable) (Object) this.searchModel);
      }
      __outBundle.putBoolean("research", this.research);
      __outBundle.putBoolean("isFromCommunity", this.isFromCommunity);
      __outBundle.putInt("screenSource", this.screenSource);
      return __outBundle;
    }

    @Override
    public int b() {
      return actionId;
    }

    @Override
    public boolean equals(final Object object) {
      if (this == object) {
        return true;
      }
      // Comparing exact classes means actions of different types never compare equal, even when
      // ToContactSearchResultsAction and ToSearchResultsAction hold identical field values.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToContactSearchResultsAction that = (ToContactSearchResultsAction) object;
      // Intrinsics.areEqual is a null-safe equals: two nulls match, and a null against a non-null
      // value does not.
      if (!Intrinsics.areEqual(searchItem, that.searchItem)) {
        return false;
      }
      if (source != that.source) {
        return false;
      }
      // Arrays do not override equals, so this matches only when both actions share the same array
      // object; two separate arrays with equal contents make the actions unequal, although
      // hashCode gives them the same hash.
      if (!Intrinsics.areEqual(searchResults, that.searchResults)) {
        return false;
      }
      if (!Intrinsics.areEqual(searchModel, that.searchModel)) {
        return false;
      }
      if (research != that.research) {
        return false;
      }
      if (isFromCommunity != that.isFromCommunity) {
        return false;
      }
      if (screenSource != that.screenSource) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Each step multiplies the running value by 31 and adds the next field, in declaration
      // order; null references and false add 0, true adds 1.
      int result = 0;
      result = 31 * result + (searchItem == null ? 0 : searchItem.hashCode());
      result = 31 * result + source;
      // Arrays.hashCode hashes the elements, so arrays with equal contents give the same value,
      // which keeps hashCode consistent with the reference-based equals above.
      result = 31 * result + (searchResults == null ? 0 : Arrays.hashCode(searchResults));
      result = 31 * result + (searchModel == null ? 0 : searchModel.hashCode());
      result = 31 * result + (research ? 1 : 0);
      result = 31 * result + (isFromCommunity ? 1 : 0);
      result = 31 * result + screenSource;
      return result;
    }

    @Override
    public String toString() {
      // Arrays.toString prints the array elements instead of the array's identity, and prints
      // "null" for a null array.
      return "ActionSearchingV2FragmentToContactSearchResultsFragment(searchItem=" + searchItem + ", source=" + source + ", searchResults=" + Arrays.toString(searchResults) + ", searchModel=" + searchModel + ", research=" + research + ", isFromCommunity=" + isFromCommunity + ", screenSource=" + screenSource + ")";
    }
  }

  /**
   * Holds the ten arguments for this transition, including a single PersonsModel in addition to
   * the PersonsModel array that the other result actions carry.
   */
  private static final class ToContactSubscriptionAction implements k {
    private final SearchItem searchItem;

    private final int screenSource;

    private final int source;

    private final boolean isFromSearch;

    private final PersonsModel personModel;

    private final SearchModelResponse searchModel;

    private final PersonsModel[] searchResults;

    private final boolean isFromInvitation;

    private final boolean isFromSearchReports;

    private final boolean isFromCommunity;

    private final int actionId;

    public ToContactSubscriptionAction(SearchItem searchItem, int screenSource, int source,
        boolean isFromSearch, PersonsModel personModel, SearchModelResponse searchModel,
        PersonsModel[] searchResults, boolean isFromInvitation, boolean isFromSearchReports,
        boolean isFromCommunity) {
      this.searchItem = searchItem;

      this.screenSource = screenSource;

      this.source = source;

      this.isFromSearch = isFromSearch;

      this.personModel = personModel;

      this.searchModel = searchModel;

      this.searchResults = searchResults;

      this.isFromInvitation = isFromInvitation;

      this.isFromSearchReports = isFromSearchReports;

      this.isFromCommunity = isFromCommunity;

      actionId = y.V1;
    }

    @Override
    public Bundle a() {
      Bundle __outBundle = new Bundle();
      __outBundle.putInt("screenSource", this.screenSource);
      __outBundle.putInt("source", this.source);
      __outBundle.putBoolean("isFromSearch", this.isFromSearch);
      // PersonsModel must be Parcelable for the putParcelableArray call below to compile, so this
      // first branch is the one that runs.
      if (Parcelable.class.isAssignableFrom(PersonsModel.class)) {
        __outBundle.putParcelable("person_model", (Parcelable) this.personModel);
      } else if (Serializable.class.isAssignableFrom(PersonsModel.class)) {
        __outBundle.putSerializable("person_model", (Serializable) (Object) this.personModel);
      }
      // The key here is "search_model", unlike the "searchModel" key written by the two result
      // actions, and as there the key is left out if neither branch matches.
      if (Parcelable.class.isAssignableFrom(SearchModelResponse.class)) {
        __outBundle.putParcelable("search_model", (Parcelable) this.searchModel);
      } else if (Serializable.class.isAssignableFrom(SearchModelResponse.class)) {
        __outBundle.putSerializable("search_model", (Serializable) (Object) this.searchModel);
      }
      if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
        __outBundle.putParcelable("search_item", this.searchItem);
      } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
        __outBundle.putSerializable("search_item", (Serializable) (Object) this.searchItem);
      } else {
        throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The Bundle always gets all ten keys apart from the case noted above, including null values
      // for a null personModel or searchResults.
      __outBundle.putParcelableArray("search_results", this.searchResults);
      __outBundle.putBoolean("isFromInvitation", this.isFromInvitation);
      __outBundle.putBoolean("isFromSearchReports", this.isFromSearchReports);
      __outBundle.putBoolean("isFromCommunity", this.isFromCommunity);
      return __outBundle;
    }

    @Override
    public int b() {
      return actionId;
    }

    @Override
    public boolean equals(final Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToContactSubscriptionAction that = (ToContactSubscriptionAction) object;
      if (!Intrinsics.areEqual(searchItem, that.searchItem)) {
        return false;
      }
      if (screenSource != that.screenSource) {
        return false;
      }
      if (source != that.source) {
        return false;
      }
      if (isFromSearch != that.isFromSearch) {
        return false;
      }
      if (!Intrinsics.areEqual(personModel, that.personModel)) {
        return false;
      }
      if (!Intrinsics.areEqual(searchModel, that.searchModel)) {
        return false;
      }
      // Array equality is by reference here too, matching the other actions.
      if (!Intrinsics.areEqual(searchResults, that.searchResults)) {
        return false;
      }
      if (isFromInvitation != that.isFromInvitation) {
        return false;
      }
      if (isFromSearchReports != that.isFromSearchReports) {
        return false;
      }
      if (isFromCommunity != that.isFromCommunity) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 0;
      result = 31 * result + (searchItem == null ? 0 : searchItem.hashCode());
      result = 31 * result + screenSource;
      result = 31 * result + source;
      result = 31 * result + (isFromSearch ? 1 : 0);
      result = 31 * result + (personModel == null ? 0 : personModel.hashCode());
      result = 31 * result + (searchModel == null ? 0 : searchModel.hashCode());
      result = 31 * result + (searchResults == null ? 0 : Arrays.hashCode(searchResults));
      result = 31 * result + (isFromInvitation ? 1 : 0);
      result = 31 * result + (isFromSearchReports ? 1 : 0);
      result = 31 * result + (isFromCommunity ? 1 : 0);
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchingV2FragmentToContactSubscriptionFragment(searchItem=" + searchItem + ", screenSource=" + screenSource + ", source=" + source + ", isFromSearch=" + isFromSearch + ", personModel=" + personModel + ", searchModel=" + searchModel + ", searchResults=" + Arrays.toString(searchResults) + ", isFromInvitation=" + isFromInvitation + ", isFromSearchReports=" + isFromSearchReports + ", isFromCommunity=" + isFromCommunity + ")";
    }
  }

  /**
   * The smallest action: its Bundle carries only the search item and the community flag, with no
   * results or response object.
   */
  private static final class ToNoSearchResultAction implements k {
    private final SearchItem searchItem;

    private final boolean isFromCommunity;

    private final int actionId;

    public ToNoSearchResultAction(SearchItem searchItem, boolean isFromCommunity) {
      this.searchItem = searchItem;

      this.isFromCommunity = isFromCommunity;

      actionId = y.W1;
    }

    @Override
    public Bundle a() {
      Bundle __outBundle = new Bundle();
      if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
        __outBundle.putParcelable("search_item", this.searchItem);
      } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
        __outBundle.putSerializable("search_item", (Serializable) (Object) this.searchItem);
      } else {
        throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __outBundle.putBoolean("isFromCommunity", this.isFromCommunity);
      return __outBundle;
    }

    @Override
    public int b() {
      return actionId;
    }

    @Override
    public boolean equals(final Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToNoSearchResultAction that = (ToNoSearchResultAction) object;
      if (!Intrinsics.areEqual(searchItem, that.searchItem)) {
        return false;
      }
      if (isFromCommunity != that.isFromCommunity) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // For example, a null searchItem with isFromCommunity true gives 31 * 0 + 0 = 0, then 31 * 0
      // + 1 = 1.
      int result = 0;
      result = 31 * result + (searchItem == null ? 0 : searchItem.hashCode());
      result = 31 * result + (isFromCommunity ? 1 : 0);
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchingV2FragmentToNoSearchResultFragment(searchItem=" + searchItem + ", isFromCommunity=" + isFromCommunity + ")";
    }
  }

  /**
   * Carries the same seven values and writes the same Bundle keys as ToContactSearchResultsAction,
   * but reports a different id from b() and takes screenSource second and source last in its
   * constructor.
   */
  private static final class ToSearchResultsAction implements k {
    private final SearchItem searchItem;

    private final int screenSource;

    private final PersonsModel[] searchResults;

    private final SearchModelResponse searchModel;

    private final boolean research;

    private final boolean isFromCommunity;

    private final int source;

    private final int actionId;

    public ToSearchResultsAction(SearchItem searchItem, int screenSource,
        PersonsModel[] searchResults, SearchModelResponse searchModel, boolean research,
        boolean isFromCommunity, int source) {
      this.searchItem = searchItem;

      this.screenSource = screenSource;

      this.searchResults = searchResults;

      this.searchModel = searchModel;

      this.research = research;

      this.isFromCommunity = isFromCommunity;

      this.source = source;

      actionId = y.X1;
    }

    @Override
    public Bundle a() {
      Bundle __outBundle = new Bundle();
      // Bundle entries are looked up by key, so the order of these puts does not matter to a
      // reader of the Bundle.
      __outBundle.putInt("screenSource", this.screenSource);
      if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
        __outBundle.putParcelable("search_item", this.searchItem);
      } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
        __outBundle.putSerializable("search_item", (Serializable) (Object) this.searchItem);
      } else {
        throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __outBundle.putParcelableArray("search_results", this.searchResults);
      if (Parcelable.class.isAssignableFrom(SearchModelResponse.class)) {
        __outBundle.putParcelable("searchModel", (Parcelable) this.searchModel);
      } else if (Serializable.class.isAssignableFrom(SearchModelResponse.class)) {
        __outBundle.putSerializable("searchModel", (Serializable) (Object) this.searchModel);
      }
      __outBundle.putBoolean("research", this.research);
      __outBundle.putBoolean("isFromCommunity", this.isFromCommunity);
      __outBundle.putInt("source", this.source);
      return __outBundle;
    }

    @Override
    public int b() {
      return actionId;
    }

    @Override
    public boolean equals(final Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToSearchResultsAction that = (ToSearchResultsAction) object;
      if (!Intrinsics.areEqual(searchItem, that.searchItem)) {
        return false;
      }
      if (screenSource != that.screenSource) {
        return false;
      }
      if (!Intrinsics.areEqual(searchResults, that.searchResults)) {
        return false;
      }
      if (!Intrinsics.areEqual(searchModel, that.searchModel)) {
        return false;
      }
      if (research != that.research) {
        return false;
      }
      if (isFromCommunity != that.isFromCommunity) {
        return false;
      }
      if (source != that.source) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 0;
      result = 31 * result + (searchItem == null ? 0 : searchItem.hashCode());
      result = 31 * result + screenSource;
      result = 31 * result + (searchResults == null ? 0 : Arrays.hashCode(searchResults));
      result = 31 * result + (searchModel == null ? 0 : searchModel.hashCode());
      result = 31 * result + (research ? 1 : 0);
      result = 31 * result + (isFromCommunity ? 1 : 0);
      result = 31 * result + source;
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchingV2FragmentToSearchResultsFragment(searchItem=" + searchItem + ", screenSource=" + screenSource + ", searchResults=" + Arrays.toString(searchResults) + ", searchModel=" + searchModel + ", research=" + research + ", isFromCommunity=" + isFromCommunity + ", source=" + source + ")";
    }
  }

  /**
   * Each method only constructs an action and does no validation, so null arguments pass through
   * to the action and, from there, into its Bundle.
   */
  public static final class Factory {
    private Factory() {
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public static k toContactSubscriptionWithDefaults(Factory factory, SearchItem searchItem,
        int screenSource, int source, boolean isFromSearch, PersonsModel personModel,
        SearchModelResponse searchModel, PersonsModel[] searchResults, boolean isFromInvitation,
        boolean isFromSearchReports, boolean isFromCommunity, int defaultsMask, Object marker) {
      // For example, a mask of 0x6 replaces screenSource and source with 0 and keeps every other
      // argument; searchItem is passed on unchanged whatever the mask, since no bit is tested for
      // it.
      return factory.toContactSubscription(searchItem,
          (defaultsMask & 0x2) != 0 ? 0 : screenSource,
          (defaultsMask & 0x4) != 0 ? 0 : source,
          (defaultsMask & 0x8) != 0 ? false : isFromSearch,
          (defaultsMask & 0x10) != 0 ? null : personModel,
          (defaultsMask & 0x20) != 0 ? null : searchModel,
          (defaultsMask & 0x40) != 0 ? null : searchResults,
          (defaultsMask & 0x80) != 0 ? false : isFromInvitation,
          (defaultsMask & 0x100) != 0 ? false : isFromSearchReports,
          (defaultsMask & 0x200) != 0 ? false : isFromCommunity);
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public static k toSearchResultsWithDefaults(Factory factory, SearchItem searchItem,
        int screenSource, PersonsModel[] searchResults, SearchModelResponse searchModel,
        boolean research, boolean isFromCommunity, int source, int defaultsMask, Object marker) {
      // For example, a mask of 0x44 replaces searchResults with null and source with 0; bit 0x2
      // alone resets screenSource, and no bit affects searchItem.
      return factory.toSearchResults(searchItem,
          (defaultsMask & 0x2) != 0 ? 0 : screenSource,
          (defaultsMask & 0x4) != 0 ? null : searchResults,
          (defaultsMask & 0x8) != 0 ? null : searchModel,
          (defaultsMask & 0x10) != 0 ? false : research,
          (defaultsMask & 0x20) != 0 ? false : isFromCommunity,
          (defaultsMask & 0x40) != 0 ? 0 : source);
    }

    /**
     * The two int parameters come in the order source then screenSource, the reverse of
     * toSearchResults; swapping them compiles silently and writes the values under the wrong
     * Bundle keys.
     */
    public final k toContactSearchResults(SearchItem searchItem, int source,
        PersonsModel[] searchResults, SearchModelResponse searchModel, boolean research,
        boolean isFromCommunity, int screenSource) {
      return new ToContactSearchResultsAction(searchItem, source, searchResults, searchModel, research, isFromCommunity, screenSource);
    }

    /**
     * The arguments are forwarded in the same order as the constructor's parameters, and the
     * constructor stores each in the field of the same name.
     */
    public final k toContactSubscription(SearchItem searchItem, int screenSource, int source,
        boolean isFromSearch, PersonsModel personModel, SearchModelResponse searchModel,
        PersonsModel[] searchResults, boolean isFromInvitation, boolean isFromSearchReports,
        boolean isFromCommunity) {
      return new ToContactSubscriptionAction(searchItem, screenSource, source, isFromSearch, personModel, searchModel, searchResults, isFromInvitation, isFromSearchReports, isFromCommunity);
    }

    /**
     * Returns a new action on each call; two results built from equal arguments compare equal but
     * are separate objects.
     */
    public final k toNoSearchResult(SearchItem searchItem, boolean isFromCommunity) {
      return new ToNoSearchResultAction(searchItem, isFromCommunity);
    }

    /**
     * Takes screenSource second and source last, matching ToSearchResultsAction's constructor
     * order rather than toContactSearchResults.
     */
    public final k toSearchResults(SearchItem searchItem, int screenSource,
        PersonsModel[] searchResults, SearchModelResponse searchModel, boolean research,
        boolean isFromCommunity, int source) {
      return new ToSearchResultsAction(searchItem, screenSource, searchResults, searchModel, research, isFromCommunity, source);
    }
  }
}
