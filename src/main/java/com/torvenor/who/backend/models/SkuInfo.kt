/*
 * Firebase record holding one SKU; unknown stored fields are ignored.
 */
package com.torvenor.who.backend.models

import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
data class SkuInfo(
    var product_sku: String? = ""
)
