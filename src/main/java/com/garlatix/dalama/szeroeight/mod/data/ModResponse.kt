/*
 * Pairs a nullable ModList with a nullable error message string.
 */
package com.garlatix.dalama.szeroeight.mod.data

data class ModResponse(
    val data: ModList?,
    val error: String?
)
