/*
 * Shows the subscription offer. onCreateView observes the view model's skuDetailsMap for the
 * view's lifetime, and SkuDetailsObserver fills in the screen when details arrive. A footer tap
 * goes through ModsLibraryClickListener. BindingInflater builds the binding lazily on first use,
 * so the same views are reused when the view is made again.
 */
package com.garlatix.dalama.szeroeight.subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.garlatix.dalama.szeroeight.mod.library.ActivityFactoryProvider;
import com.garlatix.dalama.szeroeight.mod.library.ActivityStoreProvider;

import app.billing.ModsLibraryClickListener;
import app.billing.SkuDetailsObserver;
import app.billing.SubscriptionViewModel;
import app.ui.binding.SubscriptionBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import torgo.guns.addons.R;

/**
 * Offers the "torgo" subscription: the price texts and the buy button come with the SKU details,
 * the footer goes on to the library.
 */
public final class SubscriptionFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public final Lazy bindingLazy;
    /** Activity-scoped, so it is the view model the loading screen filled. */
    public final Lazy viewModel;

    public SubscriptionFragment() {
        this.bindingLazy = LazyKt.lazy(new BindingInflater());
        // Nothing is created until viewModel.getValue() runs, which onCreateView does first. Both
        // providers take this fragment and resolve the store and factory only at that point.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), new ActivityStoreProvider(this), new ActivityFactoryProvider(this));
    }

    public final SubscriptionBinding getBinding() {
        return (SubscriptionBinding) this.bindingLazy.getValue();
    }

    /**
     * The observer is tied to getViewLifecycleOwner, so each recreated view registers once, and
     * that registration ends when the view is destroyed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((SubscriptionViewModel) this.viewModel.getValue()).skuDetailsMap.observe(getViewLifecycleOwner(), new SkuDetailsObserver(this));
        // The footer gets a fresh listener on each view creation, replacing the earlier one on the
        // reused view.
        getBinding().footerText.setOnClickListener(new ModsLibraryClickListener(this));
        return getBinding().rootView;
    }

    /** Binds fragment_subscription; the exception names the first required view not found. */
    final class BindingInflater extends Lambda implements Function0 {
        BindingInflater() {
            super(0);
        }

        @Override
        public Object invoke() {
            View view = getLayoutInflater().inflate(R.layout.fragment_subscription, null, false);
            // ids is ordered to match the SubscriptionBinding constructor after the root: index 0
            // is bottomText, 1 to 7 are the headers, then come the title, body, action button and
            // footer.
            int[] ids = {R.id.bottomText, R.id.header1Text, R.id.header2Text, R.id.header3Text, R.id.header4Text,
                    R.id.header5Text, R.id.header6Text, R.id.header7Text, R.id.titleText, R.id.bodyText,
                    R.id.actionButton, R.id.footerText};
            View[] views = new View[ids.length];
            for (int i = 0; i < ids.length; i++) {
                // The loop stops at the first missing view, so the message names only that one.
                views[i] = view.findViewById(ids[i]);
                if (views[i] == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
                }
            }
            // Each cast relies on the layout giving that id the stated type; for example,
            // views[10] must be an AppCompatButton, or a ClassCastException is thrown.
            return new SubscriptionBinding((ScrollView) view, (LinearLayout) views[0], (TextView) views[1], (TextView) views[2],
                    (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6], (TextView) views[7],
                    (TextView) views[8], (TextView) views[9], (AppCompatButton) views[10], (TextView) views[11]);
        }
    }
}
