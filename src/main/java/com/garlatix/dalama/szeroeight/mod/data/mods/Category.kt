/*
 * A category record mapped by both Gson and kotlinx.serialization. Every field is nullable with a
 * default, so missing keys give -1, 0 or empty strings.
 */
package com.garlatix.dalama.szeroeight.mod.data.mods

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Category(
    @SerializedName("id")
    var id: Int? = -1,
    @SerializedName("count")
    var count: Int? = 0,
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("link")
    var link: String? = "",
    @SerializedName("name")
    var name: String? = ""
)
