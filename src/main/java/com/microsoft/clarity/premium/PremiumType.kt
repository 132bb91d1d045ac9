package com.microsoft.clarity.premium

/** Whether a user is premium, as the search answers say it (`is_premium`): [type] is the number sent. */
enum class PremiumType(val type: Int) {
    FREE(0),
    PREMIUM(1),
}
