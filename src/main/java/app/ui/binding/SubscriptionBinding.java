/*
 * Holds the views the subscription screen reads later: the scroll root, the title and body texts,
 * the action button and the footer text.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

public final class SubscriptionBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView footerText;

  /**
   * Takes thirteen views but keeps five. bottomText and the seven header texts are accepted and
   * dropped, yet SubscriptionFragment still requires each of them to exist before it calls this
   * constructor.
   */
  public SubscriptionBinding(@NonNull ScrollView rootView, @NonNull LinearLayout bottomText,
      @NonNull TextView header1Text, @NonNull TextView header2Text, @NonNull TextView header3Text,
      @NonNull TextView header4Text, @NonNull TextView header5Text, @NonNull TextView header6Text,
      @NonNull TextView header7Text, @NonNull TextView titleText, @NonNull TextView bodyText,
      @NonNull AppCompatButton actionButton, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.actionButton = actionButton;
    this.footerText = footerText;
  }
}
