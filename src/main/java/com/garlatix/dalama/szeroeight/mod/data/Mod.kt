/*
 * One mod mapped by Gson, with image, content and downloads read from the annotated JSON keys;
 * forSubUser alone is mutable.
 */
package com.garlatix.dalama.szeroeight.mod.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Mod(
    val id: Int,
    val title: Title,
    @SerializedName("jetpack_featured_media_url") val titleImage: String,
    @SerializedName("content") val description: Description,
    @SerializedName("meta_box") val downloads: DownloadFiles,
    var forSubUser: Boolean = false
): Serializable
