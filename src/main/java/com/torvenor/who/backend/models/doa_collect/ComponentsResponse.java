package com.torvenor.who.backend.models.doa_collect;

import com.google.gson.annotations.SerializedName;

/**
 * The texts of an after-call screen (ScreenInfo.components): its title, subtitle, description, details,
 * footer and input hint, and the sources row of the upsell screens.
 */
public final class ComponentsResponse {
    @SerializedName("title")
    private ComponentResponse title;
    @SerializedName("subtitle")
    private ComponentResponse subtitle;
    @SerializedName("description")
    private ComponentResponse description;
    @SerializedName("details")
    private ComponentResponse details;
    @SerializedName("footer")
    private ComponentResponse footer;
    @SerializedName("hint")
    private ComponentResponse hint;
    @SerializedName("sources")
    private ScreenSources sources;

    public final ComponentResponse getTitle() {
        return this.title;
    }

    public final ComponentResponse getSubtitle() {
        return this.subtitle;
    }

    public final ComponentResponse getDescription() {
        return this.description;
    }

    public final ComponentResponse getDetails() {
        return this.details;
    }

    public final ComponentResponse getFooter() {
        return this.footer;
    }

    public final ComponentResponse getHint() {
        return this.hint;
    }

    public final ScreenSources getSources() {
        return this.sources;
    }
}
