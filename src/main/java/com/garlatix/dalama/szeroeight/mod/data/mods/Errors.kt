/*
 * Code and message are both required, so decoding fails if either key is missing, while unknown
 * keys are ignored.
 */
package com.garlatix.dalama.szeroeight.mod.data.mods

import androidx.annotation.Keep

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

import java.io.Serializable as JavaSerializable

@Serializable
@JsonIgnoreUnknownKeys
@Keep
data class Errors(
    val code: String,
    val message: String
) : JavaSerializable
