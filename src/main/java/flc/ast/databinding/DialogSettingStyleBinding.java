/*
 * Holds seven ImageView fields for a settings dialog, each set once by the subclass from the view
 * with the same id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for the settings dialog; its views are set once in the constructor.
 */
public abstract class DialogSettingStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAboutUs;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivHomeMusic;

  @NonNull
  public final ImageView ivHomeSound;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivUserDeal;

  /**
   * Parameters are in alphabetical order while the subclass's slots follow table order, so
   * ivAboutUs arrives from slot 7 and ivHomeMusic from slot 1.
   */
  public DialogSettingStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAboutUs, ImageView ivFeedback, ImageView ivHomeMusic, ImageView ivHomeSound,
      ImageView ivPrivacy, ImageView ivSwitch, ImageView ivUserDeal) {
    // super must run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAboutUs = ivAboutUs;
    this.ivFeedback = ivFeedback;
    this.ivHomeMusic = ivHomeMusic;
    this.ivHomeSound = ivHomeSound;
    this.ivPrivacy = ivPrivacy;
    this.ivSwitch = ivSwitch;
    this.ivUserDeal = ivUserDeal;
  }
}
