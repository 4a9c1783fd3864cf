package com.ixrirel.dmitriy.poklonenie.data.pojo.purchases

/**
 * A bought product, stored as users/{idUser}/purchases/{productId}.
 */
data class PurchasedProductDetails(
    val productId: String = "",
)
