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
  public final ImageView leftIcon;

  @NonNull
  public final RecyclerView modsRecycler;

  @NonNull
  public final ImageView rightIcon;

  public SpinnerListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adaptiveBannerContainer,
      @NonNull RecyclerView modsRecycler, @NonNull FrameLayout emptyContainer,
      @NonNull TextView tabsMods, @NonNull SpinKitView progress, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.adaptiveBannerContainer = adaptiveBannerContainer;
    this.modsRecycler = modsRecycler;
    this.emptyContainer = emptyContainer;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }
}
