/*
 * Forwards Firebase push messages and tokens to AppMetrica's push handler. Messages AppMetrica
 * does not recognise as its own are dropped, while every new token is passed on. Each call creates
 * a fresh handler instance.
 */
package com.garlatix.dalama.szeroeight.general.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import io.appmetrica.analytics.push.provider.firebase.AppMetricaMessagingService

class FirebaseMessagingMainService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        if (AppMetricaMessagingService.isNotificationRelatedToSDK(message)) {
            AppMetricaMessagingService().processPush(this, message)
        }
    }

    override fun onNewToken(token: String) {
        AppMetricaMessagingService().processToken(this, token)
    }
}
