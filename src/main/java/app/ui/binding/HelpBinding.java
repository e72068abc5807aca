/*
 * Holds references to the help screen's views: the root LinearLayout, the FrameLayout
 * adaptiveBannerContainer, the RecyclerView and two ImageViews, all fixed at construction.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class HelpBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adaptiveBannerContainer;

  @NonNull
  public final ImageView toModsBtn;

  @NonNull
  public final RecyclerView helpRecycler;

  @NonNull
  public final ImageView toSettingsBtn;

  /**
   * The argument order differs from the field order, with helpRecycler before the ImageViews.
   * Because toModsBtn and toSettingsBtn share a type, swapping them still compiles.
   */
  public HelpBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adaptiveBannerContainer,
      @NonNull RecyclerView helpRecycler, @NonNull TextView screenTitle, @NonNull ImageView toModsBtn,
      @NonNull ImageView toSettingsBtn) {
    this.rootView = rootView;
    this.adaptiveBannerContainer = adaptiveBannerContainer;
    this.helpRecycler = helpRecycler;
    this.toModsBtn = toModsBtn;
    this.toSettingsBtn = toSettingsBtn;
  }
}
