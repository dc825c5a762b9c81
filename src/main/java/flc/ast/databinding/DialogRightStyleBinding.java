package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for the right answer dialog; its views are set once in the constructor.
 */
public abstract class DialogRightStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final ImageView nextImage;

  public DialogRightStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeImage, ImageView nextImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeImage = homeImage;
    this.nextImage = nextImage;
  }
}
