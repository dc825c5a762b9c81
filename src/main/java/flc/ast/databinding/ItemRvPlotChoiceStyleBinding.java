/*
 * Base binding for the plot choice row. It holds one background image view and two text views, all
 * non-null, and its generated subclass supplies them from the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvPlotChoiceStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView ivRight;

  @NonNull
  public final TextView tvWord;

  /**
   * _localFieldCount goes to ViewDataBinding, and the subclass passes 0 because nothing is
   * observed.
   */
  public ItemRvPlotChoiceStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, TextView ivRight, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivRight = ivRight;
    this.tvWord = tvWord;
  }
}
