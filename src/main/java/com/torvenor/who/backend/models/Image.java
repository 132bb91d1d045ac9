package com.torvenor.who.backend.models;

/** One of a person's pictures in a search result; the search screens show none. */
public final class Image {
}
