/*
 * Inflates fragment_games and keeps the games list, the back and donate buttons, and their
 * outlined labels. Callers use the static inflate, which builds the view tree with no parent. The
 * constructor then looks up each view by id, and getRoot hands back the root to return from
 * onCreateView.
 */
package com.garlatix.dalama.szeroeight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlatix.dalama.szeroeight.R;
import com.garlatix.dalama.szeroeight.utils.views.OutlinedTextView;

/** The views of fragment_games (the games list screen). */
public final class FragmentGamesBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gamesRecycler;

  /**
   * The back and donate controls are frame containers; their text is held in the separate backText
   * and donateText views.
   */
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final FrameLayout donateButton;

  @NonNull
  public final OutlinedTextView backText;

  @NonNull
  public final OutlinedTextView donateText;

  private FragmentGamesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.gamesRecycler = rootView.findViewById(R.id.games_recycler);
    this.backButton = rootView.findViewById(R.id.back_button);
    this.donateButton = rootView.findViewById(R.id.donate_button);
    this.backText = rootView.findViewById(R.id.back_text);
    this.donateText = rootView.findViewById(R.id.donate_text);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_games, null, false);
    // The root is cast to LinearLayout, so the layout's top element must be one.
    return new FragmentGamesBinding((LinearLayout) root);
  }
}
