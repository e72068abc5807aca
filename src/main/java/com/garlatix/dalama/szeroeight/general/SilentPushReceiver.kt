/*
 * Logs the ".extra.payload" string extra of each broadcast, and a missing extra logs "null".
 */
package com.garlatix.dalama.szeroeight.general

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class SilentPushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("payloadContentSilent", intent.getStringExtra(".extra.payload").toString())
    }
}
