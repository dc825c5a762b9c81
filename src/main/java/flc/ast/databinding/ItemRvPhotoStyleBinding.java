package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * View holder for a photo tile; its views are set once in the constructor.
 */
public abstract class ItemRvPhotoStyleBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView photoImage;

  @NonNull
  public final ImageView addImage;

  public ItemRvPhotoStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView photoImage, ImageView addImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.addImage = addImage;
  }
}
