/*
 * Maps the download_files JSON key to a list of DownloadFile for both Gson and
 * kotlinx.serialization; a missing key leaves an empty list, and unknown keys are skipped.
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
data class MetaBox(
    @SerializedName("download_files")
    var download_files: ArrayList<DownloadFile> = arrayListOf(),
) : java.io.Serializable
