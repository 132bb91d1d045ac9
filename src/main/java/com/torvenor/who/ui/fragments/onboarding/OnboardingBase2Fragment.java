package com.torvenor.who.ui.fragments.onboarding;

import androidx.viewbinding.ViewBinding;

import com.torvenor.who.backend.models.flow_settings.FlowSettingsResponse;
import com.torvenor.who.ui.BaseBindingFragment;

/**
 * The onboarding screens' shared supertype: a {@link BaseBindingFragment} with the screen's
 * binding B and the app config the premium screens read.
 */
public abstract class OnboardingBase2Fragment<B extends ViewBinding> extends BaseBindingFragment<B> {
    public OnboardingBase2Fragment() {
        super();
    }

    /** The app config: the remote settings the app keeps (empty settings before any are kept). */
    public FlowSettingsResponse getAppConfig() {
        FlowSettingsResponse settings = preferences().q0();
        return settings != null ? settings : new FlowSettingsResponse();
    }
}
