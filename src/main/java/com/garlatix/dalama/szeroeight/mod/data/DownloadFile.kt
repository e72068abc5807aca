/*
 * One downloadable file's name and URL, kept Serializable like the others.
 */
package com.garlatix.dalama.szeroeight.mod.data

import java.io.Serializable

data class DownloadFile(
    val name: String,
    val url: String,
) : Serializable
