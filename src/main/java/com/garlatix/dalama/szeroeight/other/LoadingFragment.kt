/*
 * Shows a loading screen whose progress bar fills over time while a billing connection is started
 * and the subscription status from the shared activity view model is handed to a LoadingObserver
 * built with this fragment. The static openNextScreen then replaces this screen with either the
 * library or the subscription screen, chosen by MyApplication.userHasSub.
 */
package com.garlatix.dalama.szeroeight.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.billing.BillingSetupListener
import app.billing.SubscriptionViewModel
import app.loading.observers.LoadingObserver
import app.ui.binding.LoadingBinding
import com.garlatix.dalama.szeroeight.general.MyApplication
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import torgo.guns.addons.R

class LoadingFragment : Fragment() {

    companion object {
        @JvmField
        var skipLoading = false

        @JvmStatic
        fun openNextScreen(fragment: LoadingFragment) {
            // Set before navigating, so the flag is already true when the next screen appears.
            skipLoading = true
            // Pops inclusively, removing this fragment itself so back navigation cannot return to
            // it.
            fragment.findNavController().popBackStack(R.id.loadingFragment, true)
            if (MyApplication.userHasSub) {
                fragment.findNavController().navigate(R.id.modsLibraryFragment, null)
            } else {
                fragment.findNavController().navigate(R.id.subscriptionFragment, null)
            }
        }
    }

    private val viewModel: SubscriptionViewModel by activityViewModels()

    // Binds the loading layout, failing if a required view is missing.
    private val binding by lazy<LoadingBinding> {
        val view = layoutInflater.inflate(R.layout.fragment_loading, null, false)
        // Tracks the view currently being checked, so the exception names the first one that is
        // missing.
        var missingId = R.id.loadingProgress
        val progressBar = view.findViewById<ProgressBar>(R.id.loadingProgress)
        if (progressBar != null) {
            missingId = R.id.textView
            val textView = view.findViewById<TextView>(R.id.textView)
            if (textView != null) {
                return@lazy LoadingBinding(view as ConstraintLayout, progressBar, textView)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val billingClient = MyApplication.billingClient
        billingClient.startConnection(BillingSetupListener(viewModel, billingClient))

        // Bound to the view lifecycle, so the observer stops receiving updates once this view is
        // destroyed.
        viewModel.subscriptionStatus.observe(viewLifecycleOwner, LoadingObserver(this))

        // Runs in the fragment's scope, not the view's; 100 steps of 140 ms fill the bar in 14
        // seconds.
        lifecycleScope.launch {
            for (i in 1..100) {
                delay(140)
                binding.progressBar.progress = i
            }
        }

        return binding.rootView
    }

}
