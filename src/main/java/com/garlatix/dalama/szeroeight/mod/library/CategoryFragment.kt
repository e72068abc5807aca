/*
 * Shows the mods of the category picked in the activity-wide ModsViewModel, and goes back to the
 * library screen when no category result is cached or its mod list is empty. onViewCreated builds
 * a ModsAdapter over the cached mods, adding a null slot after each mod when ads are on, and sets
 * up a banner and a CategoryScrollListener. A row click comes in through loadModData, which waits
 * for the interstitial to close and then opens the mod screen through openModDetail. A local flag
 * makes sure that happens once per click.
 */
package com.garlatix.dalama.szeroeight.mod.library

import adsholder.AdsHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import banners.AdPlacement
import base.BaseFragment
import category.CategoryScrollListener
import category.ModClickListener
import category.ModsAdapter
import com.cleversolutions.ads.android.CASBannerView
import com.garlatix.dalama.szeroeight.mod.data.Mod
import common.AppConfig
import common.OpenedMods
import databinding.FragmentCategoryBinding
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import torgo.guns.addons.R
import util.RangeUtils
import viewmodel.ModsViewModel

class CategoryFragment : BaseFragment(), ModClickListener {

    var loadingMore = false

    /**
     * Created once per fragment instance, so the same views and recycler come back if onCreateView
     * runs again for a new view.
     */
    val binding by lazy {
        FragmentCategoryBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to the activity, so the selected category, tags and cached mod lists set on other
     * screens are visible here.
     */
    val viewModel: ModsViewModel by activityViewModels()

    override fun loadModData(mod: Mod) {
        if (!isAdded) return
        // Shared by both coroutines below, so openModDetail runs at most once per click, whichever
        // coroutine reaches it first.
        var modOpened = false
        // The job is kept in selectedMod and runs in the view's lifecycle scope, so it is
        // cancelled if the view is destroyed before the interstitial closes.
        selectedMod = viewLifecycleOwner.lifecycleScope.launch {
            // Waits until the interstitial has been closed
            suspendCancellableCoroutine<Unit> { continuation ->
                AdsHolder.get().showInterstitial(requireActivity()) {
                    continuation.resume(Unit)
                }
            }
            if (!modOpened) {
                modOpened = true
                openModDetail(this@CategoryFragment, mod)
            }
        }
        // When ads are on, a second coroutine joins the stored job and then opens the mod, unless
        // the flag shows it is already open.
        if (AppConfig.showAds) {
            var awaitedJob: Job? = null
            viewLifecycleOwner.lifecycleScope.launch {
                awaitedJob = selectedMod
                awaitedJob?.join()
                if (!modOpened) {
                    modOpened = true
                    openModDetail(this@CategoryFragment, mod)
                }
            }
        }
    }

    var selectedMod: Job? = null

    companion object {
        @JvmStatic
        fun openModDetail(fragment: CategoryFragment, mod: Mod) {
            OpenedMods.onModOpened(mod.id, mod.forSubUser)
            AdsHolder.get().registerModOpen(fragment.requireContext())
            val bundle = Bundle()
            bundle.putSerializable("openedMod", mod)
            // Navigates to the mod screen
            fragment.findNavController().navigate(R.id.singleModFragment, bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Leaves for the library screen when there is no cached category result, or when its third
        // element, the mod list, is empty; a list with even one mod stays.
        if (viewModel.categoryMods != null) {
            if (viewModel.categoryMods?.third?.isEmpty() == true) {
                findNavController().popBackStack()
                findNavController().navigate(R.id.modsLibraryFragment, null)
            }
        } else {
            findNavController().popBackStack()
            findNavController().navigate(R.id.modsLibraryFragment, null)
        }
        // The root is returned even after navigating away, because onCreateView must hand back a
        // view.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        // Fills the single banner view with the TAGS_BANNER placement; nothing happens in the
        // callback.
        AdsHolder.get().loadBanners(
            AdPlacement.TAGS_BANNER,
            requireContext(),
            listOf(binding.bannerLayout.banner as CASBannerView),
            {}
        )

        RangeUtils.decorate(binding.backButton, requireContext())

        binding.title.text = viewModel.selectedCategory?.name ?: ""
        binding.progress.visibility = View.GONE

        // A missing cached result gives an empty list, and the adapter then shows no rows.
        val mods = viewModel.categoryMods?.third ?: ArrayList()
        val items = ArrayList<Mod?>()
        // Example: mods [a, b] with ads on become [a, null, b, null]; with ads off they stay [a,
        // b].
        for (i in 0 until mods.size) {
            items.add(mods[i])
            // A null entry marks a place for an ad
            if (AppConfig.showAds) {
                items.add(null)
            }
        }
        // The fragment passes itself as the click listener, so row clicks reach loadModData.
        binding.recycler.adapter = ModsAdapter(
            requireActivity(),
            false,
            items,
            viewModel.tags,
            viewLifecycleOwner,
            this
        )

        // The recycler outlives the view, so the listener of an earlier view goes first.
        binding.recycler.clearOnScrollListeners()
        binding.recycler.addOnScrollListener(
            CategoryScrollListener(this)
        )
    }
}
