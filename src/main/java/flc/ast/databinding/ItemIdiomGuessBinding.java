/*
 * Holds the three views of an idiom choice row, a background image and two TextViews, all passed
 * in once by the subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for an idiom choice row; its views are set once in the constructor.
 */
public abstract class ItemIdiomGuessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  /**
   * Filled from slot 3 (ivRight) in the subclass, so that view must be a TextView.
   */
  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView wordText;

  public ItemIdiomGuessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, TextView rightText, TextView wordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.rightText = rightText;
    this.wordText = wordText;
  }
}
