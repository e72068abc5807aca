/*
 * Handles the fragment's click that leads to the mods library. It asks AdManager to show an
 * interstitial with FragmentCallbackLambda as the follow-up, then navigates to
 * modsLibraryFragment.
 */
package app.billing;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.garlatix.dalama.szeroeight.subscription.SubscriptionFragment;

import app.ads.AdManager;

import torgo.guns.addons.R;

/**
 * Shows an interstitial ad and opens the mods library.
 */
public final class ModsLibraryClickListener implements View.OnClickListener {

        public final SubscriptionFragment fragment;

        @Override
        public final void onClick(View it) {
            SubscriptionFragment this_ = fragment;
            int i = SubscriptionFragment.DEFAULT_INDEX;
            AdManager adManager = AdManager.INSTANCE;
            FragmentActivity activity = this_.requireActivity();
            // The meaning of the true argument and when the callback fires are decided inside
            // AdManager.
            adManager.showInterstitialAd(activity, true, new FragmentCallbackLambda(this_));
            // Navigation is issued straight after the ad request and does not wait for the
            // callback.
            NavController findNavController = NavHostFragment.findNavController(this_);
            findNavController.navigate(R.id.modsLibraryFragment, null);
        }

        public ModsLibraryClickListener(SubscriptionFragment fragment) {
            this.fragment = fragment;
        }
    }
