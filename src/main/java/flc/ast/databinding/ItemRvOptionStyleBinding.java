/*
 * Holds the delete and edit images and the label text of an option set row as final fields, so
 * adapters can reach them without lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for an option set row; its views are set once in the constructor.
 */
public abstract class ItemRvOptionStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final TextView labelText;

  /**
   * Both images have the same type, so subclasses must pass deleteImage before editImage; swapping
   * them would still compile.
   */
  public ItemRvOptionStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteImage, ImageView editImage, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImage = deleteImage;
    this.editImage = editImage;
    this.labelText = labelText;
  }
}
