/*
 * Typed references to a mods list layout: the root, an adaptive banner container, the recycler for
 * the mods, an empty-state container, and the help and settings buttons. All are final and set
 * once by the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

public final class SpinnerListBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adaptiveBannerContainer;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final ImageView toHelpBtn;

  @NonNull
  public final RecyclerView modsRecycler;

  @NonNull
  public final ImageView toSettingsBtn;

  /**
   * The constructor takes the recycler before the empty container, which differs from the field
   * order, so callers must pass views in the constructor's order.
   */
  public SpinnerListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adaptiveBannerContainer,
      @NonNull RecyclerView modsRecycler, @NonNull FrameLayout emptyContainer,
      @NonNull TextView screenTitle, @NonNull SpinKitView spin, @NonNull ImageView toHelpBtn,
      @NonNull ImageView toSettingsBtn) {
    this.rootView = rootView;
    this.adaptiveBannerContainer = adaptiveBannerContainer;
    this.modsRecycler = modsRecycler;
    this.emptyContainer = emptyContainer;
    this.toHelpBtn = toHelpBtn;
    this.toSettingsBtn = toSettingsBtn;
  }
}
