package com.microsoft.clarity.a8

/**
 * Room DAO of `caller_questions` (CallerQuestionInfoEntity), AppDatabase.getNinthDao. No code of
 * the app reads or writes this table through a DAO yet, so it has no queries.
 */
interface q
