package com.torvenor.who.backend.models.doa_collect;

/**
 * The community's word on a caller (HeaderInfo.communityInfo). HeaderInfo keeps it without handing it
 * out, so no member of it is read.
 */
public final class CommunityInfo {
}
