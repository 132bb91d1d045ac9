package com.microsoft.clarity.a8

/**
 * Room DAO of `custom_sub_texts` (CustomSubTexts), AppDatabase.getThirteenthDao. No code of the
 * app reads or writes this table through a DAO yet, so it has no queries.
 */
interface a0
