package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ModItemBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout adaptiveBannerContainer;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView modsRecycler;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView badgeIcon;

  public ModItemBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout contentFrame, @NonNull ImageView leftIcon,
      @NonNull RecyclerView modsRecycler, @NonNull ImageView rightIcon, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView bodyText, @NonNull ImageView badgeIcon) {
    this.root = rootView;
    this.progressBar = progressBar;
    this.adaptiveBannerContainer = contentFrame;
    this.leftIcon = leftIcon;
    this.modsRecycler = modsRecycler;
    this.rightIcon = rightIcon;
    this.screenTitle = titleText;
    this.text = subtitleText;
    this.title = bodyText;
    this.badgeIcon = badgeIcon;
  }
}
