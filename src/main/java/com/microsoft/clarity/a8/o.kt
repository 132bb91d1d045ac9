package com.microsoft.clarity.a8

/**
 * Room DAO of `doa_collect_cache` (DoaCollectEntity), AppDatabase.getEighthDao. No code of the app
 * reads or writes this table through a DAO yet, so it has no queries.
 */
interface o
