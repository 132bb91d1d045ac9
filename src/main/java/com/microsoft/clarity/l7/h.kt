package com.microsoft.clarity.l7

/**
 * LegalLink: the app's legal pages. Each link carries "%_LANG_%", which callers replace with the
 * language code of the page to show.
 */
enum class h(val url: String) {
    PRIVACY_POLICY("https://web.service.example/%_LANG_%/privacy-policy"),
    TERMS_OF_SERVICES("https://web.service.example/%_LANG_%/terms-of-service")
}
