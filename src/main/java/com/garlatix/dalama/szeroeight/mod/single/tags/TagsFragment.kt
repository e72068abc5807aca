/*
 * Shows the mods that carry one tag, whose id comes from the navigation arguments. The
 * activity-wide ModsViewModel serves as a cache keyed by that id as text. onViewCreated either
 * refills the existing adapter or builds a new ModsAdapter from cached mods, or else loads the
 * first page through loadTagMods and builds the adapter in its callback. Clicks come back through
 * loadModData, which shows an interstitial and calls openMod from its callback to record the open
 * and navigate to the mod screen.
 */
package com.garlatix.dalama.szeroeight.mod.single.tags

import adsholder.AdsHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import banners.AdPlacement
import base.BaseFragment
import category.ModClickListener
import category.ModsAdapter
import com.cleversolutions.ads.android.CASBannerView
import com.garlatix.dalama.szeroeight.mod.data.Mod
import common.OpenedMods
import databinding.FragmentTagsBinding
import tags.TagsFragmentArgs
import tags.TagsScrollListener
import torgo.guns.addons.R
import util.RangeUtils
import viewmodel.ModsViewModel

class TagsFragment : BaseFragment(), ModClickListener {

    var loadingMore = false

    val binding by lazy {
        FragmentTagsBinding.inflate(layoutInflater)
    }
    val viewModel: ModsViewModel by activityViewModels()
    /**
     * Supplies tagId, the only argument read here.
     */
    val navArgs: TagsFragmentArgs by navArgs()

    /**
     * Shows an interstitial and opens the mod afterwards.
     *
     * @param mod The mod that was clicked.
     */
    override fun loadModData(mod: Mod) {
        // Returns early when the fragment is detached, since requireActivity would throw.
        if (!isAdded) return
        AdsHolder.get().showInterstitial(requireActivity()) {
            openMod(mod)
        }
    }

    /**
     * Marks the mod opened in OpenedMods and AdsHolder, then navigates with the mod stored as a
     * Serializable under openedMod; requireContext means it must run while the fragment is
     * attached.
     */
    fun openMod(mod: Mod) {
        OpenedMods.onModOpened(mod.id, mod.forSubUser)
        AdsHolder.get().registerModOpen(requireContext())
        val bundle = Bundle()
        bundle.putSerializable("openedMod", mod)
        // Navigates to the mod screen
        findNavController().navigate(R.id.singleModFragment, bundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        AdsHolder.get().loadBanners(
            AdPlacement.TAGS_BANNER,
            requireContext(),
            listOf(binding.bannerLayout.banner as CASBannerView),
            {}
        )
        RangeUtils.decorate(binding.backButton, requireContext())

        // Tags with a null id are skipped; if none matches, the title is set to null and shows
        // empty.
        val tag = viewModel.tags.firstOrNull { it.id != null && it.id == navArgs.tagId }

        binding.title.text = tag?.name
        // The cache key is the tag id as text; for example, tag id 7 becomes the key "7".
        val tagId = navArgs.tagId.toString()
        // The spinner shows by default and is hidden once cached or loaded mods are in place, or
        // in the second load callback.
        binding.progress.visibility = View.VISIBLE
        // binding is created once per fragment instance, so a recreated view may still hold its
        // earlier adapter. That adapter's list is refilled from the cached mods instead of loading
        // again; a new fragment instance gets a new adapter over the cached mods.
        if (viewModel.tagMods.containsKey(tagId)) {
            binding.progress.visibility = View.GONE
            // A failed cast gives null, so any other adapter type falls through to building a new
            // ModsAdapter.
            val adapter = binding.recycler.adapter as? ModsAdapter
            if (adapter != null) {
                val mods = viewModel.tagMods[tagId]?.third ?: ArrayList()
                val items = adapter.items
                // Clears and refills the adapter's own list in place; unlike the category screen,
                // no null ad slots are inserted here.
                items.clear()
                items.addAll(mods)
                // Signals a change over the new size; for example, 12 cached mods give positions 0
                // to 11.
                adapter.notifyItemRangeChanged(0, items.size)
            } else {
                binding.recycler.adapter = ModsAdapter(
                    requireActivity(),
                    false,
                    ArrayList<Mod?>(viewModel.tagMods[tagId]?.third ?: ArrayList()),
                    viewModel.tags,
                    viewLifecycleOwner,
                    this
                )
            }
        } else {
            // Loads page 1 for this tag. The first callback builds the adapter from whatever
            // tagMods then holds for the key, and an absent entry gives an empty list. The second
            // callback only hides the spinner.
            viewModel.loadTagMods(
                tagId,
                1,
                requireContext(),
                {
                    binding.progress.visibility = View.GONE
                    binding.recycler.adapter = ModsAdapter(
                        requireActivity(),
                        false,
                        ArrayList<Mod?>(viewModel.tagMods[tagId]?.third ?: ArrayList()),
                        viewModel.tags,
                        viewLifecycleOwner,
                        this
                    )
                },
                {
                    binding.progress.visibility = View.GONE
                }
            )
        }

        // The recycler outlives the view, so the listener of an earlier view goes first.
        binding.recycler.clearOnScrollListeners()
        binding.recycler.addOnScrollListener(
            TagsScrollListener(this)
        )
    }
}
