package com.microsoft.clarity.a8

/**
 * Room DAO of `shortcut_message` (ShortcutMessageEntity), AppDatabase.getEleventhDao. No code of
 * the app reads or writes this table through a DAO yet, so it has no queries.
 */
interface u
