/*
 * Sets up the app when its process starts. It stores the instance for getInstance, starts the
 * analytics library with a key from string resources, then finds this process's name by matching
 * its pid in the running-process list. Only when that name equals the package name does it build
 * the billing client, configure the StartApp SDK, create AppOpenManager, copy ad unit IDs into
 * AdManager and run the ad SDK start-up under a lock. INSTANCE and billingClient are lateinit, so
 * reading either before it is assigned throws.
 */
package com.garlatix.dalama.szeroeight.general

import android.app.ActivityManager
import android.app.Application
import android.os.Process
import android.os.RemoteException
import app.ads.AdManager
import app.billing.handlers.AdsInitializationListener
import app.billing.handlers.PurchaseUpdateListener
import com.garlatix.dalama.szeroeight.advertising.AppOpenManager
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import f.b.a.a.c_2
import f.b.a.a.d_2
import f.f.b.d.c.b_2
import f.f.b.d.e.a.dq
import f.f.b.d.e.a.eq
import f.f.b.d.e.a.fq
import f.f.b.d.e.a.gq
import f.f.b.d.e.a.hb0
import f.f.b.d.e.a.ir
import f.f.b.d.e.a.m10
import f.f.b.d.e.a.qr
import f.f.b.d.e.a.r10
import f.f.b.d.e.a.rn
import java.util.Objects
import torgo.guns.addons.R

class MyApplication : Application() {

    companion object {
        lateinit var INSTANCE: MyApplication
        @JvmStatic lateinit var billingClient: c_2
        @JvmField var userHasSub = false

        @JvmStatic fun getInstance(): MyApplication = INSTANCE
    }

    override fun onCreate() {

        super.onCreate()
        
        // Assigned before any other setup, so getInstance already works while the calls below run.
        INSTANCE = this

        val config = YandexMetricaConfig
            .newConfigBuilder(getString(R.string.app_metrica))
            .build()
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)

        // By default an Android app's main process is named after its package, so this comparison
        // tells the main process apart from any secondary ones.
        val mainProcessName = packageName
        val pid = Process.myPid()
        val manager = this.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        var currentProcessName = ""
        // If no entry matches this pid, currentProcessName stays empty and all setup below is
        // skipped.
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == pid) {
                currentProcessName = processInfo.processName
                break
            }
        }

        if (mainProcessName == currentProcessName) {
            // Assigned only in the main process; in any other process billingClient stays
            // uninitialized and reading it throws.
            billingClient = d_2(null, true, this, PurchaseUpdateListener(this))

            StartAppAd.disableSplash()
            StartAppSDK.setTestAdsEnabled(false)

            AppOpenManager(this)
            val interstitialId = getString(R.string.ads_admob_inter)
            val rewardedId = getString(R.string.ads_admob_rewarded)
            val openId = getString(R.string.ads_admob_open)
            AdManager.interstitialAdUnitId = interstitialId
            AdManager.rewardedAdUnitId = rewardedId
            AdManager.appOpenAdUnitId = openId
            AdManager.bannerAdUnitId = getString(R.string.ads_admob_banner)

            // Mobile ads SDK initialization.
            val initListener = AdsInitializationListener.INSTANCE
            val settingManager = gq.a()
            // Locking on settingManager.c makes reading and setting flags e and f_4 a single step
            // across threads.
            synchronized(settingManager.c) {
                // e already set means setup has started, so the listener is only added to list b.
                if (settingManager.e) {
                    gq.a().b.add(initListener)
                } else if (settingManager.f_4) {
                    // f_4 set: the listener is called right away with the value from c().
                    initListener.a(settingManager.c())
                } else {
                    // e is set before the setup calls, so a later call takes the queuing branch
                    // instead of running setup again.
                    settingManager.e = true
                    gq.a().b.add(initListener)
                    // A RemoteException from any call here skips the remaining steps and is only
                    // logged, while e stays true.
                    try {
                        if (m10.a == null) {
                            m10.a = m10()
                        }
                        m10.a.a(this, null)
                        settingManager.d(this)
                        settingManager.d.t2(fq(settingManager))
                        settingManager.d.f2(r10())
                        settingManager.d.h()
                        settingManager.d.b2(null, b_2(null))
                        Objects.requireNonNull(settingManager.g)
                        Objects.requireNonNull(settingManager.g)
                        qr.a(this)
                        val initializationFlag: ir<Boolean> = qr.c3
                        // The fallback runs only when initializationFlag reads false and b() does
                        // not end in "0"; for example "20.1" takes it and "20.0" skips it.
                        if (!rn.a.d.a(initializationFlag) && !settingManager.b().endsWith("0")) {
                            f.f.b.d.a.x.a.E2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
                            settingManager.h = eq(settingManager)
                            hb0.a.post(dq(settingManager, initListener))
                        }
                    } catch (e: RemoteException) {
                        f.f.b.d.a.x.a.Q2("MobileAdsSettingManager initialization failed", e)
                    }
                }
            }
        }
    }
}
