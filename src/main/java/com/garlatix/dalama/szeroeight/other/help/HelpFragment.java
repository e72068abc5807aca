/*
 * Builds the help screen from three resource arrays (questions, answers and image ids) and adds a
 * banner for users without a subscription. BindingInflater makes the binding lazily, once per
 * fragment. That binding is reused each time onCreateView runs, so the listeners are set again on
 * the same views. adLoaded starts false and is not set in this class.
 */
package com.garlatix.dalama.szeroeight.other.help;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlatix.dalama.szeroeight.general.MyApplication;
import com.google.android.gms.ads.AdView;

import app.ui.binding.HelpBinding;
import app.ui.help.HelpAdLayoutListener;
import app.ui.help.HelpAdapter;
import app.ui.help.HelpToModsListener;
import app.ui.help.HelpToSettingsListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import torgo.guns.addons.R;

/** Help: numbered questions and answers with images, buttons to the library and settings. */
public final class HelpFragment extends Fragment {
    public boolean adLoaded;
    /**
     * kotlin's lazy defaults to synchronized mode, so the first getBinding call inflates the
     * layout and every later call returns the same binding.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new BindingInflater());

    public final HelpBinding getBinding() {
        return (HelpBinding) this.bindingLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HelpBinding binding = getBinding();
        binding.toModsBtn.setOnClickListener(new HelpToModsListener(this));
        binding.toSettingsBtn.setOnClickListener(new HelpToSettingsListener(this));
        Resources res = getResources();
        // Drawable ids of the entries' images; -1001 where an entry has none.
        TypedArray images = res.obtainTypedArray(R.array.help_images);
        List<Integer> imageIds = new ArrayList<>();
        for (int i = 0; i < images.length(); i++) {
            // For a three-entry array whose second entry is not a resource, this yields [id0,
            // -1001, id2].
            imageIds.add(images.getResourceId(i, -1001));
        }
        // Returns the TypedArray to the system; it must come after all reads, since the array
        // cannot be used afterwards.
        images.recycle();
        // Arrays.asList wraps the string arrays in fixed-size lists backed by those arrays.
        binding.helpRecycler.setAdapter(new HelpAdapter(Arrays.asList(res.getStringArray(R.array.help_questions)),
                Arrays.asList(res.getStringArray(R.array.help_answers)), imageIds));
        // The binding outlives the view, so a view made again keeps the banner it already has.
        if (!MyApplication.userHasSub && binding.adaptiveBannerContainer.getChildCount() == 0) {
            AdView adView = new AdView(requireActivity());
            binding.adaptiveBannerContainer.addView(adView);
            // Loading is left to HelpAdLayoutListener. It is called on each global layout of the
            // container and receives both the fragment and the new AdView.
            binding.adaptiveBannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new HelpAdLayoutListener(this, adView));
        }
        // Returns the lazily made root, which is the same instance on each call.
        return binding.rootView;
    }

    /** Inflates fragment_help and looks up each view; the exception names the first one missing. */
    final class BindingInflater extends Lambda implements Function0 {
        BindingInflater() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Inflated with no parent, using the fragment's own layout inflater.
            View view = HelpFragment.this.getLayoutInflater().inflate(R.layout.fragment_help, null, false);
            // missingId is advanced before each lookup, so a failed lookup still names its view.
            // For example, if screenTitle is absent, the banner and list are found, missingId
            // holds R.id.screenTitle, and the exception names it.
            int missingId = R.id.adaptiveBannerContainer;
            FrameLayout banner = view.findViewById(R.id.adaptiveBannerContainer);
            if (banner != null) {
                missingId = R.id.helpRecyclerView;
                RecyclerView list = view.findViewById(R.id.helpRecyclerView);
                if (list != null) {
                    missingId = R.id.screenTitle;
                    TextView title = view.findViewById(R.id.screenTitle);
                    if (title != null) {
                        missingId = R.id.toModsBtn;
                        ImageView toMods = view.findViewById(R.id.toModsBtn);
                        if (toMods != null) {
                            missingId = R.id.toSettingsBtn;
                            ImageView toSettings = view.findViewById(R.id.toSettingsBtn);
                            if (toSettings != null) {
                                // The root must be a LinearLayout, or the cast throws a
                                // ClassCastException.
                                return new HelpBinding((LinearLayout) view, banner, list, title, toMods, toSettings);
                            }
                        }
                    }
                }
            }
            // getResourceName gives the package:type/entry form of the id for the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
