package com.torvenor.who.backend.models.doa_collect;

/**
 * The texts of an after-call screen (ScreenInfo.components). ScreenInfo keeps it without handing it
 * out, so no member of it is read.
 */
public final class ComponentsResponse {
}
