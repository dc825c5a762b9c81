package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for the all passes done dialog; its views are set once in the constructor.
 */
public abstract class DialogFinishStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView againImage;

  @NonNull
  public final ImageView homeImage;

  public DialogFinishStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView againImage, ImageView homeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againImage = againImage;
    this.homeImage = homeImage;
  }
}
