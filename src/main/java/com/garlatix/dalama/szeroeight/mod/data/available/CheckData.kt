/*
 * A status flag plus an optional URL, made Java-serializable.
 */
package com.garlatix.dalama.szeroeight.mod.data.available

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class CheckData (
    var status: Boolean,
    var url: String?
):Serializable
