package analytics

/** What a search looked for, as analytics reports it: the app's SubSearchType (m8.i). */
typealias SearchType = com.microsoft.clarity.m8.i
