/*
 * Gives the AI phone assistant screen one stored flag by delegating to the injected preferences
 * object: reads go through its C() and writes through its g5(). The only state held here is that
 * reference, so each read returns whatever the preferences object reports at that moment.
 */
package com.torvenor.who.ui.fragments.onboarding.onboarding_v2.ai_phone_assistant;

import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.ob.f;
import com.microsoft.clarity.ub.d;

public final class AiPhoneAssistantViewModel extends d {
    private final com.microsoft.clarity.ob.f appSharedPreferences;

    public AiPhoneAssistantViewModel(com.microsoft.clarity.ob.f appSharedPreferences) {
        Intrinsics.checkNotNullParameter(appSharedPreferences, "appSharedPreferences");
        this.appSharedPreferences = appSharedPreferences;
    }

    public final boolean isAssistantEnabled() {
        return this.appSharedPreferences.C();
    }

    public final void setAssistantEnabled(boolean enabled) {
        this.appSharedPreferences.g5(enabled);
    }
}
