package com.microsoft.clarity.a8

/**
 * Room DAO of `sub_products` (SubProduct), AppDatabase.getTwelfthDao. No code of the app reads or
 * writes this table through a DAO yet, so it has no queries.
 */
interface w
