/*
 * Holds an included banner layout's root view and the banner view inside it. bind looks the banner
 * up only under the root it is given, so callers pass the include's own view.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.cleversolutions.ads.android.CASBannerView;

import torgo.guns.addons.R;

/** Binding of layout/cas_banner.xml (included as banner_layout). */
public final class CasBannerBinding {
  @NonNull
  public final View root;

  @NonNull
  public final CASBannerView banner;

  private CasBannerBinding(@NonNull View root, @NonNull CASBannerView banner) {
    this.root = root;
    this.banner = banner;
  }

  @NonNull
  public static CasBannerBinding bind(@NonNull View root) {
    return new CasBannerBinding(root, root.findViewById(R.id.banner));
  }
}
