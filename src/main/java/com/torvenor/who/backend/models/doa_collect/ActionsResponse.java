package com.torvenor.who.backend.models.doa_collect;

import com.microsoft.clarity.lk.c;

/**
 * The buttons of an after-call screen (ScreenInfo.actions): close, tagging the caller as spam, a person
 * or a business, untagging, saving, liking or disliking, ok, the screen's primary and secondary actions
 * and subscribing. A screen's answer holds those it shows.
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
    @c("untag")
    private ActionResponse untag;
    @c("save")
    private ActionResponse save;
    @c("like")
    private ActionResponse like;
    @c("dislike")
    private ActionResponse dislike;
    @c("ok")
    private ActionResponse ok;
    @c("primary")
    private ActionResponse primary;
    @c("secondary")
    private ActionResponse secondary;
    @c("subscribe")
    private ActionResponse subscribe;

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

    public final ActionResponse getUntag() {
        return this.untag;
    }

    public final ActionResponse getSave() {
        return this.save;
    }

    public final ActionResponse getLike() {
        return this.like;
    }

    public final ActionResponse getDislike() {
        return this.dislike;
    }

    public final ActionResponse getOk() {
        return this.ok;
    }

    public final ActionResponse getPrimary() {
        return this.primary;
    }

    public final ActionResponse getSecondary() {
        return this.secondary;
    }

    public final ActionResponse getSubscribe() {
        return this.subscribe;
    }
}
