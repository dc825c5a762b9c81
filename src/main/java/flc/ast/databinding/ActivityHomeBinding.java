/*
 * Holds nine final view references for the home layout, with the avatar typed as the library's
 * RoundImageView and the rest as TextView. A subclass locates them and passes them in; the
 * constructor forwards the binding component, root and observable field count to ViewDataBinding,
 * then assigns each field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * View holder for the home screen: the player's avatar, name and score and the six buttons.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView idiomButton;

  @NonNull
  public final TextView luckButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView personalButton;

  @NonNull
  public final TextView rankButton;

  @NonNull
  public final TextView settingButton;

  @NonNull
  public final TextView tvButton;

  /**
   * Parameters run alphabetically by field name, so countText is second and tvButton last; since
   * eight of them are TextView, a swapped pair still compiles and silently binds the wrong view.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarImage, TextView countText, TextView idiomButton, TextView luckButton,
      TextView nameText, TextView personalButton, TextView rankButton, TextView settingButton,
      TextView tvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.countText = countText;
    this.idiomButton = idiomButton;
    this.luckButton = luckButton;
    this.nameText = nameText;
    this.personalButton = personalButton;
    this.rankButton = rankButton;
    this.settingButton = settingButton;
    this.tvButton = tvButton;
  }
}
