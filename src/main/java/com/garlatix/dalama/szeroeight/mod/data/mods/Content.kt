/*
 * Wraps the rendered text. Unknown JSON keys are ignored, and a missing rendered key yields an
 * empty string.
 */
package com.garlatix.dalama.szeroeight.mod.data.mods

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

import java.io.Serializable as JavaSerializable

@Serializable
@JsonIgnoreUnknownKeys
@Keep
data class Content(
    @SerializedName("rendered")
    var rendered: String? = ""
): JavaSerializable
