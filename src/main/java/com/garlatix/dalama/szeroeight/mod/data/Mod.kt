package com.garlatix.dalama.szeroeight.mod.data

import f.f.e.z.b_2
import java.io.Serializable

/**
 * forSubUser is mutable and part of equals/hashCode, so changing it changes equality.
 */
data class Mod(
    val id: Int,
    val title: Title,
    @b_2("jetpack_featured_media_url") val titleImage: String,
    @b_2("content") val description: Description,
    @b_2("meta_box") val downloads: DownloadFiles,
    var forSubUser: Boolean = false
): Serializable
