package com.microsoft.clarity.profile

/** Who may see the user's profile details; [preference] is the value the server stores. */
enum class ProfileDetailsPreference(val preference: Int) {
    ALL_WHO_USERS(0)
}
