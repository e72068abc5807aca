/*
 * Hosts the Adapty paywall. When the view is created, it marks the subscription screen as shown
 * and renders PaywallCache's view configuration and products in paywallView, passing events to a
 * PaywallEventListener bound to this fragment. If no configuration is cached, it logs
 * failed_open_adapty and closes at once. closeScreen either moves on directly or first shows the
 * AFTER_BILLING interstitial, and both paths raise the ad manager's paywall count by one before
 * calling navigateNext. navigateNext pops this screen and then routes by the shared view model:
 * pending options go to nav_options, an opened mod goes to modRow, and anything else goes home.
 */
package com.garlatix.dalama.szeroeight.subscription.adapty

import androidx.navigation.fragment.NavHostFragment

import ads.AdPlacement
import ads.AdState

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.garlatix.dalama.szeroeight.R

import databinding.FragmentAdaptyBinding

import androidx.core.content.ContextCompat

import paywall.PaywallCache
import paywall.PaywallEventListener

import services.Services

import tracking.EventLogger
import tracking.TrackingFlags

import viewmodel.SharedViewModel

class AdaptyFragment : Fragment() {

    private val binding by lazy { FragmentAdaptyBinding.inflate(layoutInflater) }

    private val viewModel: SharedViewModel by activityViewModels()


    fun closeScreen(){
        EventLogger.logEvent(null,"user_close_sub_screen")
        // Ad-free users and the skipAds flag skip the interstitial, but the paywall count is still
        // raised so both paths count this paywall the same way.
        if (Services.adManager().isAdFree() || TrackingFlags.skipAds) {
            val adManager = Services.adManager()
            adManager.setPaywallCount(adManager.getPaywallCount() + 1)
            navigateNext()
        } else {
            Services.adManager().showInterstitial(
                AdPlacement.AFTER_BILLING,
                requireActivity()
            ) {
                // The ad callback can arrive after the view is gone. When view is null the post is
                // skipped, and isAdded stops navigation from a detached fragment; in both cases
                // the count is not raised.
                view?.post {
                    if (isAdded) {
                        Services.adManager().setPaywallCount(Services.adManager().getPaywallCount() + 1)
                        navigateNext()
                    }
                }
            }
        }
    }

    fun navigateNext(){
        // Popping first removes the paywall, so the next destination replaces it instead of
        // stacking on top of it.
        NavHostFragment.findNavController(this).popBackStack()
        // When both pendingOptions and openedMod are set, nav_options wins because it is checked
        // first. openedMod is sent to modRow as a serializable argument under the key openedMod.
        if (viewModel.pendingOptions == null && viewModel.openedMod == null) NavHostFragment.findNavController(this).navigate(R.id.homePagerCompose,null)
        else if (viewModel.pendingOptions != null) {
            EventLogger.reportNavigation()
            NavHostFragment.findNavController(this).navigate(R.id.nav_options,null)}
        else if (viewModel.openedMod != null) NavHostFragment.findNavController(this).navigate(R.id.modRow,Bundle().apply {putSerializable("openedMod",viewModel.openedMod)})
        else NavHostFragment.findNavController(this).navigate(R.id.homePagerCompose,null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is set before the cache check, so it is raised even when the screen closes
        // immediately for lack of a configuration.
        AdState.subscriptionScreenShown = true
        // viewConf holds the cached products, not the view configuration, and may be null; it is
        // passed to showPaywall as it is.
        val viewConf = PaywallCache.products
        val viewConfig = PaywallCache.viewConfiguration
        viewConfig?.let { conf ->
            EventLogger.logEvent(null,"sub_screen_opened")
            binding.paywallView.showPaywall(
                conf,
                viewConf,
                PaywallEventListener(this)
            )
        } ?: run {
            EventLogger.logEvent(Bundle().apply {
                putString("error","AdaptyFragment.showPaywall viewConf is null")
            },"failed_open_adapty")
            // Because a missing configuration falls back to closeScreen, it still raises the
            // paywall count and may show an interstitial.
            closeScreen()
        }
    }

    companion object {
        /**
         * Declared as an extension on AdaptyFragment so it can reach the fragment's binding. The
         * dialog is built from the root view's context, while the button colour is resolved from
         * the context passed in. A null message falls back to general_error, and both cancel and
         * OK only dismiss the dialog.
         */
        fun AdaptyFragment.showErrorDialog(context: Context, message: String?) {
            AlertDialog.Builder(binding.root.context).apply {
                setTitle(R.string.error)
                setMessage(message ?: getString(R.string.general_error))
                setOnCancelListener { }
                setPositiveButton(R.string.ok) { _, _ -> }
                create().apply {
                    show()
                    // The button exists only after show(), so the colour is applied after that
                    // call; the ?. skips the colour change when no positive button is returned.
                    getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(context, R.color.greylight_A5ACAF))
                }
            }
        }
    }
}
