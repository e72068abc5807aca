/*
 * Describes a downloadable file, with its ID read from an uppercase key. Unknown keys are ignored,
 * and absent ones fall back to empty strings or a filesize of 0.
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
data class DownloadFile(
    @SerializedName("ID")
    var ID: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("path")
    var path: String? = "",
    @SerializedName("url")
    var url: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("filesize")
    var filesize: Int? = 0
): JavaSerializable
