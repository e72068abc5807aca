/*
 * Builds the account screen: it logs that the screen was shown, wires the primary and secondary
 * buttons to AccountClickListener with indexes 0 and 1, and fills the period and price labels
 * according to the billing provider that BillingConfig reports. With RevenueCat the labels come
 * from OfferStore's current offer, formatted into the account_weekly string. With Adapty they come
 * from the first cached PaywallCache product. With no provider both labels are empty.
 */
package com.garlatix.dalama.szeroeight.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import billing.AccountClickListener
import billing.BillingConfig
import billing.BillingProvider

import com.garlatix.dalama.szeroeight.R

import databinding.FragmentAccountBinding


import offers.OfferStore

import paywall.PaywallCache

import tracking.EventLogger

class AccountFragment : Fragment() {

    private val binding by lazy { FragmentAccountBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        EventLogger.logEvent(null,"account_screen")

        binding.primaryButton.setOnClickListener(AccountClickListener(this, 0))
        // The when has no else branch, so it must cover every BillingProvider value; adding a
        // provider will not compile until this when and the price label's when both handle it.
        binding.periodText.text = when(BillingConfig.provider.value){
            BillingProvider.RevenueCat -> getString(R.string.account_weekly,OfferStore.currentOffer.value?.periodText(requireContext()))
            // product taken from the cached Adapty paywall products
            BillingProvider.Adapty -> PaywallCache.products?.let { it.firstOrNull() }?.subscriptionDetails?.localizedSubscriptionPeriod ?: getString(R.string.account_weekly_adapty)
            BillingProvider.None -> ""
        }

        binding.priceText.text = when(BillingConfig.provider.value){
            BillingProvider.RevenueCat -> getString(R.string.account_weekly,OfferStore.currentOffer.value?.priceText())
            // Uses the same fallback string as the period label when no product or price string is
            // available.
            BillingProvider.Adapty -> PaywallCache.products?.let { it.firstOrNull() }?.price?.localizedString ?: getString(R.string.account_weekly_adapty)
            BillingProvider.None -> ""
        }

        binding.secondaryButton.setOnClickListener(AccountClickListener(this, 1))
        return binding.root
    }
}
