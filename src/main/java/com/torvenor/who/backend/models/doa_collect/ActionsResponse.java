package com.torvenor.who.backend.models.doa_collect;

import com.microsoft.clarity.lk.c;

/**
 * The buttons of an after-call screen (ScreenInfo.actions): close, and tagging the caller as spam, a
 * person or a business.
 */
public final class ActionsResponse {
    @c("close")
    private ActionResponse close;
    @c("spam")
    private ActionResponse spam;
    @c("person")
    private ActionResponse person;
    @c("business")
    private ActionResponse business;

    public ActionsResponse() {
    }

    public ActionsResponse(ActionResponse close, ActionResponse spam, ActionResponse person, ActionResponse business) {
        this.close = close;
        this.spam = spam;
        this.person = person;
        this.business = business;
    }

    public final ActionResponse getClose() {
        return this.close;
    }

    public final ActionResponse getSpam() {
        return this.spam;
    }

    public final ActionResponse getPerson() {
        return this.person;
    }

    public final ActionResponse getBusiness() {
        return this.business;
    }
}
