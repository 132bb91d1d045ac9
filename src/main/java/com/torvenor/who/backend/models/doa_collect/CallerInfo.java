package com.torvenor.who.backend.models.doa_collect;

/**
 * What the screen knows of the caller (ScreenInfo.callerInfo). ScreenInfo keeps it without handing it
 * out, so no member of it is read.
 */
public final class CallerInfo {
}
