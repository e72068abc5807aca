package com.garlatix.dalama.szeroeight.mod.data

import f.f.e.z.b_2
import java.io.Serializable

/**
 * Serializable because Mod holds it; each DownloadFile element must be too.
 */
data class DownloadFiles(
    @b_2("download_files") val list: List<DownloadFile>
) : Serializable
