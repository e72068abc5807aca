/*
 * Typed references to the settings screen's views: the root, the adaptive banner container, and
 * the buttons leading to the mods and help screens. All are final and set once by the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class SettingsBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adaptiveBannerContainer;

  @NonNull
  public final ImageView toModsBtn;

  @NonNull
  public final ImageView toHelpBtn;

  public SettingsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adaptiveBannerContainer,
      @NonNull TextView privacyText, @NonNull TextView aboutText, @NonNull TextView screenTitle,
      @NonNull ImageView toModsBtn, @NonNull ImageView toHelpBtn) {
    this.rootView = rootView;
    this.adaptiveBannerContainer = adaptiveBannerContainer;
    this.toModsBtn = toModsBtn;
    this.toHelpBtn = toHelpBtn;
  }
}
