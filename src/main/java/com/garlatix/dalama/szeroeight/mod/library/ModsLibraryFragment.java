/*
 * Shows the list of mods held by a view model shared with the hosting activity, and opens a mod
 * when one is chosen. The binding is inflated lazily once and reused by every onCreateView(),
 * which wires the help and settings buttons, may add a banner, and observes the mods live data
 * through ModsObserver. On a selection, onModSelected() asks for an interstitial and then at once
 * navigates: to the mod screen with the mod under "openedMod", or to the subscription screen for a
 * subscriber-only mod when the user has no subscription.
 */
package com.garlatix.dalama.szeroeight.mod.library;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.garlatix.dalama.szeroeight.general.MyApplication;
import com.garlatix.dalama.szeroeight.mod.data.Mod;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdView;

import app.ads.AdManager;
import app.billing.handlers.ModsViewModel;
import app.library.adapter.AdLayoutListener;
import app.library.adapter.HelpClickListener;
import app.library.adapter.ModActionCallback;
import app.library.adapter.ModsObserver;
import app.library.adapter.NoOpBooleanLambda;
import app.library.adapter.SettingsClickListener;
import app.ui.binding.SpinnerListBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.io.Serializable;
import kotlin.LazyKt;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class ModsLibraryFragment extends Fragment implements ModActionCallback {
    public boolean adLoaded;
    /**
     * Inflated on the first getBinding() and kept for the fragment's whole life, so every new view
     * reuses the same view tree.
     */
    public final Lazy bindingLazy;
    /**
     * ModsViewModel resolved through the activity's store and factory, so it is shared with the
     * activity instead of being owned by this fragment.
     */
    public final Lazy viewModelLazy;

    public final SpinnerListBinding getBinding() {
        return (SpinnerListBinding) this.bindingLazy.getValue();
    }

    public ModsLibraryFragment() {
        BindingInflater bindingInflater = new BindingInflater();
        this.bindingLazy = LazyKt.lazy(bindingInflater);
        // Only the lazy wrapper is built here; the view model is looked up on the first getValue()
        // in onCreateView(), when the fragment is already attached and the activity providers can
        // succeed.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ModsViewModel.class), new ActivityStoreProvider(this), new ActivityFactoryProvider(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SpinnerListBinding binding = getBinding();
        binding.toHelpBtn.setOnClickListener(new HelpClickListener(this));
        getBinding().toSettingsBtn.setOnClickListener(new SettingsClickListener(this));
        // Only users without a subscription get a banner. AdLayoutListener receives both this
        // fragment and the ad view, and is called on global layout of the container's tree. The
        // binding outlives the view, so a view made again keeps the banner it already has.
        if (!MyApplication.userHasSub && getBinding().adaptiveBannerContainer.getChildCount() == 0) {
            AdView adView = new AdView(requireActivity());
            getBinding().adaptiveBannerContainer.addView(adView);
            getBinding().adaptiveBannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(this, adView));
        }
        ((ModsViewModel) this.viewModelLazy.getValue()).modsLiveData.observe(getViewLifecycleOwner(), new ModsObserver(this));
        return getBinding().rootView;
    }

    @Override
    public void onModSelected(Mod mod) {
        AdManager adManager = AdManager.INSTANCE;
        FragmentActivity activity = requireActivity();
        // Runs once the interstitial attempt is over; true means an ad was shown
        final class AdShownCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                // When no ad was shown, another interstitial load is started right away.
                if (!(Boolean) o) {
                    AdManager manager = AdManager.INSTANCE;
                    Context context = ModsLibraryFragment.this.requireContext();
                    manager.loadInterstitialAd(context, NoOpBooleanLambda.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            }

            public AdShownCallback() {
                super(1);
            }
        }
        // The navigation below runs as soon as this call returns, not from inside the callback.
        adManager.showInterstitialAd(activity, false, new AdShownCallback());
        // Opens the mod unless it is subscriber-only and the user has no subscription. For
        // example, forSubUser true and userHasSub false skips this branch and goes to the
        // subscription screen; forSubUser false opens the mod whatever the subscription state.
        if (!mod.getForSubUser() || MyApplication.userHasSub) {
            NavController navController = NavHostFragment.findNavController(this);
            Bundle bundle = new Bundle();
            Class cls = Mod.class;
            // Mod's type is tested at run time, and Parcelable is tried before Serializable; the
            // key "openedMod" is the one SingleModFragment reads back through its arguments.
            if (Parcelable.class.isAssignableFrom(cls)) {
                bundle.putParcelable("openedMod", (Parcelable) (Object) mod);
            } else if (Serializable.class.isAssignableFrom(cls)) {
                bundle.putSerializable("openedMod", mod);
            } else {
                // Reached only if Mod implements neither interface, in which case every selection
                // that would open a mod fails here.
                throw new UnsupportedOperationException((cls.getName() + " must implement Parcelable or Serializable or must be an Enum."));
            }
            navController.navigate(torgo.guns.addons.R.id.action_modsLibraryFragment_to_singleModFragment, bundle);
            return;
        }
        NavController navController = NavHostFragment.findNavController(this);
        // The subscription destination is opened with no arguments.
        navController.navigate(torgo.guns.addons.R.id.subscriptionFragment, null);
    }

    /**
     * Builds the binding by looking up each required child view in turn and stops at the first one
     * that is missing. missingId always holds the id being checked, so the exception names the
     * view that failed.
     */
    final class BindingInflater extends Lambda implements Function0 {
        BindingInflater() {
            super(0);
        }

        @Override
        public Object invoke() {
            View view = ModsLibraryFragment.this.getLayoutInflater()
                    .inflate(torgo.guns.addons.R.layout.fragment_mods_library, null, false);
            int missingId = torgo.guns.addons.R.id.adaptiveBannerContainer;
            FrameLayout adaptiveBannerContainer = (FrameLayout) view.findViewById(torgo.guns.addons.R.id.adaptiveBannerContainer);
            if (adaptiveBannerContainer != null) {
                missingId = torgo.guns.addons.R.id.libraryRecyclerView;
                RecyclerView libraryRecyclerView = (RecyclerView) view.findViewById(torgo.guns.addons.R.id.libraryRecyclerView);
                if (libraryRecyclerView != null) {
                    missingId = torgo.guns.addons.R.id.loadingFragment;
                    FrameLayout loadingFragment = (FrameLayout) view.findViewById(torgo.guns.addons.R.id.loadingFragment);
                    if (loadingFragment != null) {
                        missingId = torgo.guns.addons.R.id.screenTitle;
                        TextView screenTitle = (TextView) view.findViewById(torgo.guns.addons.R.id.screenTitle);
                        if (screenTitle != null) {
                            missingId = torgo.guns.addons.R.id.spin;
                            SpinKitView spin = (SpinKitView) view.findViewById(torgo.guns.addons.R.id.spin);
                            if (spin != null) {
                                missingId = torgo.guns.addons.R.id.toHelpBtn;
                                ImageView toHelpBtn = (ImageView) view.findViewById(torgo.guns.addons.R.id.toHelpBtn);
                                if (toHelpBtn != null) {
                                    missingId = torgo.guns.addons.R.id.toSettingsBtn;
                                    ImageView toSettingsBtn = (ImageView) view.findViewById(torgo.guns.addons.R.id.toSettingsBtn);
                                    if (toSettingsBtn != null) {
                                        // The layout's root must be a LinearLayout, or this cast
                                        // throws ClassCastException.
                                        return new SpinnerListBinding((LinearLayout) view, adaptiveBannerContainer, libraryRecyclerView,
                                                loadingFragment, screenTitle, spin, toHelpBtn, toSettingsBtn);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, if every view up to spin is found but spin is not, missingId is
            // R.id.spin, and the message names that resource.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
