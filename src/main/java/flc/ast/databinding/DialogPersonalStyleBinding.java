/*
 * Holds six views of a profile dialog, among them a name input, a rounded avatar image and save
 * and close buttons; the subclass looks them up and passes them to the constructor once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * View holder for the profile dialog; its views are set once in the constructor.
 */
public abstract class DialogPersonalStyleBinding extends ViewDataBinding {
  /**
   * Filled from ivAvatar, slot 4 in the subclass's table.
   */
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageView saveImage;

  public DialogPersonalStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarImage, ImageView closeImage, ImageView iconImage, FrameLayout imageFrame,
      EditText nameInput, ImageView saveImage) {
    // super must run first, so the views are assigned only after the base class has taken the
    // root.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.closeImage = closeImage;
    this.iconImage = iconImage;
    this.imageFrame = imageFrame;
    this.nameInput = nameInput;
    this.saveImage = saveImage;
  }
}
