/*
 * Holds the four views of one download row. DownloadAdapter.onCreateViewHolder builds it only
 * after finding each child; rootView becomes the holder's item view, and the other three are set
 * on every bind.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DownloadItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  public DownloadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull TextView countText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.countText = countText;
    this.titleText = titleText;
  }
}
