/*
 * Wraps the file list that Gson reads from the JSON download_files array.
 */
package com.garlatix.dalama.szeroeight.mod.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DownloadFiles(
    @SerializedName("download_files") val list: List<DownloadFile>
) : Serializable
