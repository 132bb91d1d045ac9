package com.torvenor.who.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import com.microsoft.clarity.e8.m0;
import com.torvenor.who.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The after-call pop-up: hosts the data-collection screens' graph (R.xml.nav_doa_popup), whose start
 * screen, DOACallEndedFragment, sends the call event or shows the screen the server gave.
 *
 * <p>Started with the extras {@link #EXTRA_PHONE_NUMBER} and {@link #EXTRA_COUNTRY_CODE} (without both
 * the pop-up closes at once), {@link #EXTRA_IS_MISSED_CALL} (boolean; a missing extra reads as missed),
 * {@link #EXTRA_CALL_TIMESTAMP} (long ms; when absent, the time the pop-up opened) and
 * {@link #EXTRA_DOA_RESPONSE} (a DoaDataCollectResponse's JSON to show instead of sending the event).
 *
 * <p>The screens count the time since the call from {@link #callTimestamp()}, which they read under
 * several names. The server names a screen by the name it reports its events with (e.g. "tag_caller");
 * {@link #destinationOf(String)} and {@link #screenOf(int)} join those names to the graph's destinations.
 */
public class DOAPopupParentActivity extends com.microsoft.clarity.z8.b {
    public static final String EXTRA_PHONE_NUMBER = "phoneNumber";
    public static final String EXTRA_COUNTRY_CODE = "countryCode";
    public static final String EXTRA_IS_MISSED_CALL = "isMissedCall";
    public static final String EXTRA_CALL_TIMESTAMP = "callTimeStamp";
    public static final String EXTRA_DOA_RESPONSE = "doaResponse";

    private static final Map<String, Integer> DESTINATIONS = new HashMap<>();

    static {
        DESTINATIONS.put("tag_caller", R.id.tagCallerFragment);
        DESTINATIONS.put("categorize_caller", R.id.categorizeCallerFragment);
        DESTINATIONS.put("naming_caller", R.id.saveNameFragment);
        DESTINATIONS.put("comment_on_caller", R.id.commentDoaFragment);
        DESTINATIONS.put("reaction", R.id.reactionDoaFragment);
        DESTINATIONS.put("share", R.id.shareFragment);
        DESTINATIONS.put("go_premium", R.id.premiumDoaFragment);
        DESTINATIONS.put("go_premium_2", R.id.goPremiumTwoFragment);
        DESTINATIONS.put("go_premium_3", R.id.premiumDoa13Fragment);
        DESTINATIONS.put("go_premium_4", R.id.premiumDoa2Fragment);
        DESTINATIONS.put("go_premium_5", R.id.premiumDoa4Fragment);
        DESTINATIONS.put("go_premium_6", R.id.premiumDoa5Fragment);
        DESTINATIONS.put("rating_fragment", R.id.ratingFragment);
        DESTINATIONS.put("go_doa_community_1", R.id.doaCommunityOneFragment);
        DESTINATIONS.put("go_doa_community_2", R.id.doaCommunityTwoFragment);
        DESTINATIONS.put("go_doa_community_3", R.id.doaCommunityThreeFragment);
        DESTINATIONS.put("go_doa_community_4", R.id.doaCommunityFourFragment);
        DESTINATIONS.put("go_doa_community_5", R.id.doaCommunityFiveFragment);
        DESTINATIONS.put("go_doa_community_6", R.id.doaCommunitySixFragment);
        DESTINATIONS.put("go_doa_community_7", R.id.doaCommunitySevenFragment);
        DESTINATIONS.put("go_doa_community_8", R.id.doaCommunityEightFragment);
        DESTINATIONS.put("go_doa_community_9", R.id.doaCommunityNineFragment);
        DESTINATIONS.put("go_doa_community_10", R.id.doaCommunityTenFragment);
        DESTINATIONS.put("go_doa_community_11", R.id.doaCommunityElevenFragment);
        DESTINATIONS.put("go_doa_community_12", R.id.doaCommunityTwelveFragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Kept in the intent so that a recreated pop-up counts from the same moment.
        if (!intent.hasExtra(EXTRA_CALL_TIMESTAMP)) {
            intent.putExtra(EXTRA_CALL_TIMESTAMP, m0.d());
        }
        setContentView(R.layout.activity_doa_popup_parent);
    }

    /** The graph's destination of the screen the server calls [screenName]; null when the pop-up has none. */
    public static Integer destinationOf(String screenName) {
        return screenName == null ? null : DESTINATIONS.get(screenName);
    }

    /** The name the screen at [destinationId] reports its events with; null when it has none. */
    public static String screenOf(int destinationId) {
        for (Map.Entry<String, Integer> entry : DESTINATIONS.entrySet()) {
            if (entry.getValue() == destinationId) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** The caller's number (extra {@link #EXTRA_PHONE_NUMBER}). */
    public String phoneNumber() {
        return getIntent().getStringExtra(EXTRA_PHONE_NUMBER);
    }

    /** The caller's country code (extra {@link #EXTRA_COUNTRY_CODE}). */
    public String countryCode() {
        return getIntent().getStringExtra(EXTRA_COUNTRY_CODE);
    }

    /** Whether the call was missed; null when the starter did not say. */
    public Boolean isMissedCall() {
        Intent intent = getIntent();
        return intent.hasExtra(EXTRA_IS_MISSED_CALL) ? intent.getBooleanExtra(EXTRA_IS_MISSED_CALL, true) : null;
    }

    /** When the call was (ms). */
    public long callTimestamp() {
        return getIntent().getLongExtra(EXTRA_CALL_TIMESTAMP, m0.d());
    }

    public long getCallTimestamp() {
        return callTimestamp();
    }

    public long getCallTimeStamp() {
        return callTimestamp();
    }

    public long getStartMillis() {
        return callTimestamp();
    }
}
