package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for the guessing game picker dialog; its views are set once in the constructor.
 */
public abstract class DialogTvStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hanGuessImage;

  @NonNull
  public final ImageView picGuessImage;

  public DialogTvStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hanGuessImage, ImageView picGuessImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hanGuessImage = hanGuessImage;
    this.picGuessImage = picGuessImage;
  }
}
