/*
 * Shows the standard subscription screen and splits its setup across two methods. onCreateView
 * loads offers when OfferStore has no current offer and logs the screen. onViewCreated marks the
 * subscription screen as shown, wires the purchase button, fills the image list and starts a
 * SubscriptionOfferCollector tied to the view lifecycle. A purchase uses the last package whose
 * product id contains "888_2". On success, onSubscriptionDone raises the ad manager's paywall
 * count by one, pops this screen, and routes to options, the opened mod, or home.
 */
package com.garlatix.dalama.szeroeight.subscription.inapp

import kotlinx.coroutines.launch

import androidx.navigation.fragment.NavHostFragment

import adapters.ImageAdapter

import ads.AdState

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.garlatix.dalama.szeroeight.R

import databinding.FragmentSubscriptionBinding


import offers.OfferStore
import offers.SubscriptionOfferCollector

import services.Services

import tracking.EventLogger

import viewmodel.SharedViewModel

class SubscriptionFragment : Fragment() {

    val binding by lazy { FragmentSubscriptionBinding.inflate(layoutInflater) }
    private val viewModel: SharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (OfferStore.currentOffer.value == null) OfferStore.load(requireContext())
        EventLogger.logEvent(null, "sub_screen_opened")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The flag is set each time the view is created, including when the view is recreated
        // while the fragment stays alive.
        AdState.subscriptionScreenShown = true
        binding.purchaseButton.setOnClickListener {
            EventLogger.logEvent(null, "user_try_subs_rc_button")
            // As on the sale screen, the last matching package is taken, and a click with no match
            // only logs the event.
            val product = OfferStore.packages.lastOrNull { item ->
                item.product.id.contains("888_2")
            }
            if (product == null) return@setOnClickListener
            // Only the first callback passed to purchase moves on; otherwise the user stays on
            // this screen.
            viewModel.purchase(product, ito@ {
                onSubscriptionDone()
            }, {

            }, requireActivity())
        }
        binding.imagesList.adapter = ImageAdapter((
            arrayOf(
                R.drawable.sub_image_1,
                R.drawable.sub_image_2,
                R.drawable.sub_image_3,
                R.drawable.sub_image_4,
                R.drawable.sub_image_5,
                R.drawable.sub_image_6,
                R.drawable.sub_image_7,
            )
        ).toList(), 1)
        // runs the offer collector in the view's lifecycle scope
        viewLifecycleOwner.lifecycleScope.launch(block = SubscriptionOfferCollector(this, null))
    }

    fun onSubscriptionDone(){
        val adManager = Services.adManager()
        // The paywall count rises here only after a purchase callback, whereas AdaptyFragment also
        // raises it when the screen is closed.
        adManager.setPaywallCount(adManager.getPaywallCount() + 1)
        NavHostFragment.findNavController(this).popBackStack()
        // Pending options take precedence over an opened mod, which is passed to modRow under the
        // key openedMod; home is the default.
        if (viewModel.pendingOptions == null && viewModel.openedMod == null) NavHostFragment.findNavController(this).navigate(R.id.homePagerCompose,null)
        else if (viewModel.pendingOptions != null) {
            EventLogger.reportNavigation()
            NavHostFragment.findNavController(this).navigate(R.id.nav_options,null)}
        else if (viewModel.openedMod != null) NavHostFragment.findNavController(this).navigate(R.id.modRow,Bundle().apply {putSerializable("openedMod",viewModel.openedMod)})
        else NavHostFragment.findNavController(this).navigate(R.id.homePagerCompose,null)
    }

}
