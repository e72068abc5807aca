/*
 * Sets up the settings screen. The lazily made binding supplies the views, the two image buttons
 * get navigation listeners, and a banner is added when the user has no subscription.
 * BindingInflater runs on the first getBinding call, and its result is reused by each later
 * onCreateView, so the same views are returned every time. adLoaded starts false and is not set in
 * this class.
 */
package com.garlatix.dalama.szeroeight.other.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garlatix.dalama.szeroeight.general.MyApplication;
import com.google.android.gms.ads.AdView;

import app.ui.binding.SettingsBinding;
import app.ui.settings.SettingsAdLayoutListener;
import app.ui.settings.SettingsToHelpListener;
import app.ui.settings.SettingsToModsListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import torgo.guns.addons.R;

/** Settings: its texts, buttons to the library and help. */
public final class SettingsFragment extends Fragment {
    public boolean adLoaded;
    /**
     * The inflater runs at most once per fragment; in the default synchronized mode, concurrent
     * first calls wait for it.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new BindingInflater());

    public final SettingsBinding getBinding() {
        return (SettingsBinding) this.bindingLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SettingsBinding binding = getBinding();
        // Each listener gets this fragment to navigate from; on a reused view, setting them again
        // replaces the earlier ones.
        binding.toModsBtn.setOnClickListener(new SettingsToModsListener(this));
        binding.toHelpBtn.setOnClickListener(new SettingsToHelpListener(this));
        // The binding outlives the view, so a view made again keeps the banner it already has.
        if (!MyApplication.userHasSub && binding.adaptiveBannerContainer.getChildCount() == 0) {
            AdView adView = new AdView(requireActivity());
            binding.adaptiveBannerContainer.addView(adView);
            // SettingsAdLayoutListener receives each global layout of the container, together with
            // the fragment and the new AdView, and loading the ad is left to it.
            binding.adaptiveBannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new SettingsAdLayoutListener(this, adView));
        }
        // The same root instance on every call, because the binding is made only once.
        return binding.rootView;
    }

    /** Inflates fragment_settings and looks up each view; the exception names the first one missing. */
    final class BindingInflater extends Lambda implements Function0 {
        BindingInflater() {
            super(0);
        }

        @Override
        public Object invoke() {
            View view = SettingsFragment.this.getLayoutInflater().inflate(R.layout.fragment_settings, null, false);
            // Each lookup first records its id in missingId, and the constructor is reached only
            // when all six views are found.
            int missingId = R.id.adaptiveBannerContainer;
            FrameLayout banner = view.findViewById(R.id.adaptiveBannerContainer);
            if (banner != null) {
                missingId = R.id.privacyText;
                TextView privacy = view.findViewById(R.id.privacyText);
                if (privacy != null) {
                    missingId = R.id.aboutText;
                    TextView about = view.findViewById(R.id.aboutText);
                    if (about != null) {
                        missingId = R.id.screenTitle;
                        TextView title = view.findViewById(R.id.screenTitle);
                        if (title != null) {
                            missingId = R.id.toModsBtn;
                            ImageView toMods = view.findViewById(R.id.toModsBtn);
                            if (toMods != null) {
                                missingId = R.id.toHelpBtn;
                                ImageView toHelp = view.findViewById(R.id.toHelpBtn);
                                if (toHelp != null) {
                                    // Arguments follow the constructor's order: root, banner,
                                    // privacy, about, title, then the two buttons. The root must
                                    // be a LinearLayout.
                                    return new SettingsBinding((LinearLayout) view, banner, privacy, about, title, toMods, toHelp);
                                }
                            }
                        }
                    }
                }
            }
            // With privacyText and aboutText present but toModsBtn absent, missingId holds
            // R.id.toModsBtn, and its resource name goes into the exception message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
