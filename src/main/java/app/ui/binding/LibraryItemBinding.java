/*
 * Holds the views of one library item row: a frame root with an action button, a header image, a
 * premium tag image and a title. The constructor only stores the views it is given, so the caller
 * must find them first. getRoot returns the frame to attach.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

public final class LibraryItemBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton actionBtn;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView premiumTag;

  @NonNull
  public final TextView title;

  public LibraryItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton actionBtn,
      @NonNull ImageView headerImage, @NonNull ImageView premiumTag, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.headerImage = headerImage;
    this.premiumTag = premiumTag;
    this.title = title;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
