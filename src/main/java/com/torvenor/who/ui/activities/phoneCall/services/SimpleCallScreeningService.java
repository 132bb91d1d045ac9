/*
 * Decides, for each incoming call, whether the system lets it through or drops it. onScreenCall
 * turns the call handle into a number string, then takes one of three paths. A number on the block
 * list is rejected, and when screening settings are enabled the decision goes to an asynchronous
 * ScreeningRequest. Any other call is allowed. Each path ends in respond, which builds the
 * response sent back to the system.
 */
package com.torvenor.who.ui.activities.phoneCall.services;

import android.net.Uri;
import android.os.Build;
import android.telecom.Call;
import android.telecom.CallScreeningService;

import data.BlockingManager;
import data.ContactsRepository;
import data.PhoneNumberLookup;

import handlers.CallerHandler;

import helpers.PhoneNumbers;
import helpers.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import mh.g_2;

import screening.ScreeningRequest;

public final class SimpleCallScreeningService extends Hilt_SimpleCallScreeningService {
    public BlockingManager blockingManager;
    public ContactsRepository contactsRepository;
    public CallerHandler callerHandler;
    public PhoneNumberLookup phoneNumberLookup;

    /**
     * A single flag drives all four response options. A disallowed call is therefore also
     * rejected, left out of the call log and shown no notification, while an allowed call clears
     * all four.
     */
    private final void respond(Call.Details details, boolean disallow) {
        System.out.println("##CALLER_SERVICE 2222222222");
        respondToCall(details,
                new CallScreeningService.CallResponse.Builder().
                        setDisallowCall(disallow).
                        setRejectCall(disallow).
                        setSkipCallLog(disallow).
                        setSkipNotification(disallow)
                        .build()
        );
    }

    @Override
    public void onScreenCall(Call.Details callDetails) {
        // getHandle can return null, and that null is carried through the decode step. The handle
        // then stays null, both screening checks are skipped, and the call is allowed by the final
        // branch.
        Uri handleUri = callDetails.getHandle();
        String decoded = Uri.decode(handleUri != null ? handleUri.toString() : null);
        final String handle = decoded != null ? g_2.E0(decoded, "tel:", null, 2, null) : null;
        System.out.println("##CALLER_SERVICE number = " + handle);
        System.out.println("##CALLER_SERVICE handle = " + callDetails.getHandle());
        System.out.println("##CALLER_SERVICE callerDisplayName = " + callDetails.getCallerDisplayName());
        // getContactDisplayName exists only from API 30 (R) and getContactPhotoUri only from API
        // 34, so each read is guarded; both values are only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final CharSequence displayName = callDetails.getContactDisplayName();
            System.out.println("##CALLER_SERVICE contactDisplayName = " + (displayName != null ? displayName:""));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            final Uri photoUri = callDetails.getContactPhotoUri();
            System.out.println("##CALLER_SERVICE contactPhotoUri = " + (photoUri != null ? photoUri:""));
        }
        System.out.println("##CALLER_SERVICE 11111111111");
        // Numbers on the block list are rejected outright
        if(handle!=null && ToastUtils.isBlockedNumber(this,PhoneNumbers.normalizePhoneNumber(handle),null,2,null)){
            respond(callDetails,true);
        }
        else if(handle!=null && ToastUtils.screeningSettings(this).isEnabled()){
            // Adapts the Kotlin Function1 callback that check expects. It captures callDetails so
            // the answer can be sent whenever the check reports. The reported value is inverted,
            // so true allows the call and false rejects it: false gives respond(details, true), a
            // disallowed call.
            class ResultCallback extends Lambda implements Function1 {
                ResultCallback(){super(1);}

                @Override
                public Unit invoke(Object o) {
                    // The argument must be a Boolean; anything else fails the cast.
                    onResult(((Boolean)o).booleanValue());
                    return Unit.INSTANCE;
                }

                public void onResult(boolean callbackValue) {
                    respond(callDetails, !callbackValue);
                }
            }
            new ScreeningRequest(this).check(handle, ToastUtils.createOptions(this, false, true), new ResultCallback());
        }
        else respond(callDetails, false);
    }
}
