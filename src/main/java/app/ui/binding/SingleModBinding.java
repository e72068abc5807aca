/*
 * Holds the views of a single mod screen: a linear root with a banner container, back and help
 * image buttons, a progress bar, a downloads list, a header image and three text views. Nothing
 * here inflates a layout or looks views up, so callers must pass views they have already found.
 * There is no getRoot, so callers read rootView directly.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SingleModBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adaptiveBannerContainer;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView downloadsRecycler;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toHelpBtn;

  /**
   * The parameter order differs from the field order (progressBar comes second), so a caller
   * passing views by position must follow this signature rather than the field list.
   */
  public SingleModBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout adaptiveBannerContainer, @NonNull ImageView backBtn,
      @NonNull RecyclerView downloadsRecycler, @NonNull ImageView headerImage, @NonNull TextView screenTitle,
      @NonNull TextView text, @NonNull TextView title, @NonNull ImageView toHelpBtn) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.adaptiveBannerContainer = adaptiveBannerContainer;
    this.backBtn = backBtn;
    this.downloadsRecycler = downloadsRecycler;
    this.headerImage = headerImage;
    this.screenTitle = screenTitle;
    this.text = text;
    this.title = title;
    this.toHelpBtn = toHelpBtn;
  }
}
