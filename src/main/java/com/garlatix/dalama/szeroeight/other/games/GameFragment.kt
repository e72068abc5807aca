/*
 * Shows one game in a WebView by filling a bundled HTML template with the navigation argument, or
 * shows an error dialog when that argument is null or blank. All work happens in onViewCreated.
 * The error path returns early, so no WebView setup, button listener or back callback is
 * installed. Otherwise the WebView is configured and loaded, exit (with a confirm dialog) and
 * reload are wired, and back presses are consumed. Leaving the screen then goes through navigateUp
 * from the exit dialog.
 */
package com.garlatix.dalama.szeroeight.other.games

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garlatix.dalama.szeroeight.R
import com.garlatix.dalama.szeroeight.databinding.FragmentGameBinding
import com.garlatix.dalama.szeroeight.utils.views.OutlinedTextView

class GameFragment : Fragment() {

    /**
     * Built once from the fragment's own inflater on first access and kept for the fragment's
     * lifetime, so onCreateView returns the same root each time it runs.
     */
    private val binding by lazy { FragmentGameBinding.inflate(layoutInflater) }

    private val args by navArgs<GameFragmentArgs>()

    private val gameSrc: String? by lazy { args.gameSrc }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null, empty and whitespace-only values such as "  " all take this error path.
        if (gameSrc.isNullOrBlank()) {
            val context = requireContext()
            val dialogView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_game_error, null)
            val noGameText1 = dialogView.findViewById<TextView>(R.id.no_game_tv_1)
            val noGameText2 = dialogView.findViewById<TextView>(R.id.no_game_tv_2)
            val exitButton = dialogView.findViewById<OutlinedTextView>(R.id.no_game_exit_btn)

            noGameText1.text = context.getString(R.string.details_no_game_1)
            noGameText2.text = context.getString(R.string.details_no_game_2)
            exitButton.text = context.getString(R.string.details_no_game_exit).uppercase()

            val dialog = MaterialAlertDialogBuilder(context)
                .setView(dialogView)
                .setCancelable(true)
                .create()

            // The dialog is dismissed before navigating so its window does not outlive the popped
            // fragment.
            exitButton.setOnClickListener {
                dialog.dismiss()
                findNavController().navigateUp()
            }

            dialog.show()

            return
        }

        binding.webView.apply {
            settings.apply {
                // JavaScript and DOM storage let script-driven game pages run and keep local
                // state. Media may start without a tap.
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = true
                mediaPlaybackRequiresUserGesture = false
                // The page is laid out at its own viewport width and zoomed out to fit the screen.
                useWideViewPort = true
                loadWithOverviewMode = true
            }

            webChromeClient = WebChromeClient()
            // A WebViewClient keeps link navigations inside this WebView instead of handing them
            // to another app.
            webViewClient = WebViewClient()

            // Any failure reading the asset falls back to a fixed error page. It has no
            // placeholder, so the replace below leaves it unchanged and loading still proceeds.
            val html = try {
                requireContext().assets.open("game.html").bufferedReader().use {
                    it.readText()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                "<html><body><h3>Error loading game</h3></body></html>"
            }

            // The asset base URL lets relative paths inside game.html resolve to other bundled
            // assets. The source is HTML-escaped before every "{game_src}" placeholder is
            // replaced, so quotes or ampersands cannot break the markup: "a&b" becomes "a&amp;b".
            // The blank check above guarantees the non-null assertion holds.
            loadDataWithBaseURL(
                "file:///android_asset/",
                html.replace("{game_src}", TextUtils.htmlEncode(gameSrc!!)),
                "text/html",
                "UTF-8",
                null
            )
        }

        // Exiting asks for confirmation. Confirm dismisses the dialog and navigates up, and cancel
        // only dismisses it.
        binding.exitButton.setOnClickListener {
            val dialogView = LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_game_exit, null)
            val dialog = MaterialAlertDialogBuilder(requireContext())
                .setView(dialogView)
                .create()

            dialogView.findViewById<TextView>(R.id.game_exit_tv_1).text =
                getString(R.string.details_game_exit_1)

            dialogView.findViewById<TextView>(R.id.game_exit_tv_2).text =
                getString(R.string.details_game_exit_2)

            dialogView.findViewById<OutlinedTextView>(R.id.game_exit_confirm).apply {

                this.text = getString(R.string.details_game_exit_confirm).uppercase()

                setOnClickListener {
                    dialog.dismiss()
                    findNavController().navigateUp()
                }
            }

            dialogView.findViewById<OutlinedTextView>(R.id.game_exit_cancel).apply {
                this.text = getString(R.string.details_game_exit_cancel).uppercase()

                setOnClickListener {
                    dialog.dismiss()
                }
            }

            dialog.show()
        }

        binding.reloadButton.setOnClickListener {
            binding.webView.reload()
        }

        binding.exitButton.applyTextCase(requireContext())
        binding.reloadButton.applyTextCase(requireContext())

        // Bound to viewLifecycleOwner, the callback is removed when this view is destroyed. While
        // it is registered, the exit dialog is the way back.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Consumes system back presses while the game is shown.
                override fun handleOnBackPressed() {
                }
            }
        )
    }
}
