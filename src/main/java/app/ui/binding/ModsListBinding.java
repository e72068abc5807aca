package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ModsListBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RecyclerView modsRecycler;

  @NonNull
  public final ImageView rightIcon;

  public ModsListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull RecyclerView modsRecycler, @NonNull TextView tabsMods, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.modsRecycler = modsRecycler;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }
}
