/*
 * One game entry decoded from JSON. Unknown keys are ignored, missing fields become empty strings,
 * and it can go in a Bundle.
 */
package com.garlatix.dalama.szeroeight.other.games.data

import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Keep
@Serializable
@JsonIgnoreUnknownKeys
data class Game(
    val title: String = "",
    val url: String = "",
    val image: String = "",
) : JavaSerializable
