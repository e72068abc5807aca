/*
 * Shows the sale subscription screen. It loads offers when OfferStore has no current offer, fills
 * an image list with seven fixed drawables in a set order, and starts a SaleOfferCollector in the
 * view's lifecycle scope. The purchase button picks the last package whose product id contains
 * "888_2" and hands it to the shared view model's purchase. On success, navigateNext pops this
 * screen and routes to options, the opened mod, or home. Unlike the other subscription screens
 * here, it never changes the ad manager's paywall count.
 */
package com.garlatix.dalama.szeroeight.subscription.inapp

import kotlinx.coroutines.launch

import androidx.navigation.fragment.NavHostFragment

import adapters.ImageAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.garlatix.dalama.szeroeight.R

import databinding.FragmentSaleSubscriptionBinding


import offers.OfferStore
import offers.SaleOfferCollector

import tracking.EventLogger

import viewmodel.SharedViewModel

class SaleSubscriptionFragment : Fragment() {

    val binding by lazy { FragmentSaleSubscriptionBinding.inflate(layoutInflater) }

    private val viewModel: SharedViewModel by activityViewModels()

    fun navigateNext() {
        NavHostFragment.findNavController(this).popBackStack()
        // Pops this screen, then routes: pending options take precedence over an opened mod, and
        // home is the default when neither is set.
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
        // Offers load only when none is present, so reopening the screen reuses whatever
        // OfferStore already holds.
        if (OfferStore.currentOffer.value == null) OfferStore.load(requireContext())
        EventLogger.logEvent(null, "sub_sale_screen_opened")
        binding.purchaseButton.setOnClickListener {
            EventLogger.logEvent(null, "user_try_sale_button")
            // When several packages match, lastOrNull takes the final one; when none match, the
            // click only logs the event and does nothing else.
            val product = OfferStore.packages.lastOrNull { item ->
                item.product.id.contains("888_2")
            }

            if (product == null) return@setOnClickListener
            // Only the first callback passed to purchase navigates away.
            viewModel.purchase(product, ito@ {
                navigateNext()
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
        viewLifecycleOwner.lifecycleScope.launch(block = SaleOfferCollector(this, null))
        return binding.root
    }
}
