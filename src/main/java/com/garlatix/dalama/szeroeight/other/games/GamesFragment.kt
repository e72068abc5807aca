/*
 * Lists games from a view model shared across the activity and opens the game screen when one is
 * tapped. The tapped item's url travels in a Bundle under "gameSrc", which GameFragment reads
 * through navArgs. A blank url there ends in its error dialog. Back navigates up and donate opens
 * another destination.
 */
package com.garlatix.dalama.szeroeight.other.games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.garlatix.dalama.szeroeight.R
import com.garlatix.dalama.szeroeight.databinding.FragmentGamesBinding

class GamesFragment : Fragment() {

    private val binding by lazy { FragmentGamesBinding.inflate(layoutInflater) }

    /**
     * Scoped to the activity, so every fragment in it that asks for GamesViewModel gets this same
     * instance.
     */
    private val viewModel by activityViewModels<GamesViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.gamesRecycler.apply {
            adapter = GamesAdapter(
                games = viewModel.games,
                onTap = {
                    val bundle = Bundle().apply {
                        // The key must match the argument name that GameFragmentArgs exposes as
                        // gameSrc.
                        putString("gameSrc", it.url)
                    }

                    findNavController().navigate(R.id.action_go_to_game, bundle)
                }
            )
        }

        binding.backButton.setOnClickListener { findNavController().navigateUp() }

        binding.donateButton.setOnClickListener { findNavController().navigate(R.id.action_go_to_donate) }

        binding.backText.applyTextCase(requireContext())
        binding.donateText.applyTextCase(requireContext())
    }
}
