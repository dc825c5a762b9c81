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
  public final ImageView primaryImage;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final TextView labelText;

  public ItemRvOptionStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView primaryImage, ImageView secondaryImage, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.labelText = labelText;
  }
}
