/*
 * Reads the rendered JSON string for both Gson and kotlinx.serialization; it is nullable, defaults
 * to an empty string, and unknown keys are skipped when decoding.
 */
package com.garlatix.dalama.szeroeight.mod.data.mods

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonIgnoreUnknownKeys
@Keep
data class Title(
    @SerializedName("rendered")
    val rendered: String? = "",
) : java.io.Serializable
