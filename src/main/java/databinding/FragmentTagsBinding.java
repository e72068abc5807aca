/*
 * Inflates the tags screen's layout and finds its back button, title, progress bar, list and
 * banner in one pass. The private constructor does every lookup from the inflated root, so inflate
 * is the only way to build one.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import torgo.guns.addons.R;

/** Binding of layout/fragment_tags.xml. */
public final class FragmentTagsBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CasBannerBinding bannerLayout;

  private FragmentTagsBinding(@NonNull LinearLayout root) {
    this.root = root;
    this.backButton = root.findViewById(R.id.back_button);
    this.title = root.findViewById(R.id.title);
    this.progress = root.findViewById(R.id.progress);
    this.recycler = root.findViewById(R.id.recycler);
    // The include is found by banner_layout and the banner inside it by CasBannerBinding, so both
    // ids have to exist.
    this.bannerLayout = CasBannerBinding.bind(root.findViewById(R.id.banner_layout));
  }

  @NonNull
  public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return new FragmentTagsBinding((LinearLayout) inflater.inflate(R.layout.fragment_tags, null, false));
  }
}
