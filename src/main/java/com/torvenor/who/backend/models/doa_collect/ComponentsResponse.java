package com.torvenor.who.backend.models.doa_collect;

import com.microsoft.clarity.lk.c;

/**
 * The texts of an after-call screen (ScreenInfo.components): its title, subtitle, description, details,
 * footer and input hint, and the sources row of the upsell screens.
 */
public final class ComponentsResponse {
    @c("title")
    private ComponentResponse title;
    @c("subtitle")
    private ComponentResponse subtitle;
    @c("description")
    private ComponentResponse description;
    @c("details")
    private ComponentResponse details;
    @c("footer")
    private ComponentResponse footer;
    @c("hint")
    private ComponentResponse hint;
    @c("sources")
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
