package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemCardBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  public ItemCardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull TextView bottomText, @NonNull TextView middleText, @NonNull TextView titleText,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }
}
