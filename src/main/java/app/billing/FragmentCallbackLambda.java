/*
 * Callback passed to the interstitial ad call in ModsLibraryClickListener: invoked with false it
 * shows an app-open ad in the fragment's context, with true it does nothing, and it returns Unit
 * either way.
 */
package app.billing;

import android.content.Context;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.subscription.SubscriptionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FragmentCallbackLambda extends Lambda implements Function1 {

        public final SubscriptionFragment fragment;

        @Override
        public Object invoke(Object obj) {
            boolean z = (Boolean) obj;
            if (!z) {
                AdManager adManager = AdManager.INSTANCE;
                // requireContext throws if the fragment is no longer attached when this callback
                // runs.
                Context context = fragment.requireContext();
                adManager.showAppOpenAd(context, IgnoreResultLambda.INSTANCE);
            }
            return Unit.INSTANCE;
        }

        public FragmentCallbackLambda(SubscriptionFragment fragment) {
            super(1);
            this.fragment = fragment;
        }
    }
