package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for an option row of the question dialog; its views are set once in the constructor.
 */
public abstract class ItemRvOptionListStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView titleText;

  public ItemRvOptionListStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImage = deleteImage;
    this.titleText = titleText;
  }
}
