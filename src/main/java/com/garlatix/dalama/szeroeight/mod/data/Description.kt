package com.garlatix.dalama.szeroeight.mod.data

import f.f.e.z.b_2
import java.io.Serializable

/**
 * Serializable because Mod, which holds it, is Serializable.
 */
data class Description(@b_2("rendered") val text: String) : Serializable
