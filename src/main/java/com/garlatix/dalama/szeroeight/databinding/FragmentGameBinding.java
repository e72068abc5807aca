/*
 * Inflates fragment_game and gathers its web view and its exit and reload buttons for the game
 * screen. The constructor is private, so inflate is the only way to build one.
 */
package com.garlatix.dalama.szeroeight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.garlatix.dalama.szeroeight.R;
import com.garlatix.dalama.szeroeight.utils.views.OutlinedTextView;

/** The views of fragment_game (one game in a web view). */
public final class FragmentGameBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final OutlinedTextView exitButton;

  @NonNull
  public final OutlinedTextView reloadButton;

  private FragmentGameBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.webView = rootView.findViewById(R.id.web_view);
    this.exitButton = rootView.findViewById(R.id.exit_button);
    this.reloadButton = rootView.findViewById(R.id.reload_button);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets its layout params only when the caller attaches
    // it.
    View root = inflater.inflate(R.layout.fragment_game, null, false);
    // The layout's top element must be a LinearLayout, or the cast throws.
    return new FragmentGameBinding((LinearLayout) root);
  }
}
