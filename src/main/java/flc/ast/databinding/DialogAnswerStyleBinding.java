/*
 * Holds the answer dialog's three views, two images and one text, as final fields that the
 * constructor stores after forwarding the binding component, root and observable field count to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for the turntable answer dialog; its views are set once in the constructor.
 */
public abstract class DialogAnswerStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView againImage;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final ImageView closeImage;

  /**
   * Parameters follow field name order, not the layout's slot order.
   */
  public DialogAnswerStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView againImage, TextView answerText, ImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againImage = againImage;
    this.answerText = answerText;
    this.closeImage = closeImage;
  }
}
