/*
 * Holds one help item's views: a ConstraintLayout root, a header ImageView and three TextViews,
 * all final and fixed at construction.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemHelpBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * number, text and title are all TextViews and come in that order, so mixing them up still
   * compiles.
   */
  public ItemHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headerImage,
      @NonNull TextView number, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.number = number;
    this.text = text;
    this.title = title;
  }
}
