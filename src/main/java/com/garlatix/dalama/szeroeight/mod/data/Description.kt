/*
 * Holds the text that Gson reads from the JSON rendered field.
 */
package com.garlatix.dalama.szeroeight.mod.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Description(@SerializedName("rendered") val text: String) : Serializable
