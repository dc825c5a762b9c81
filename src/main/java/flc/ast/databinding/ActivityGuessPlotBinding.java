/*
 * Gives typed access to seven views of the title guessing layout, including its root LinearLayout
 * and two RecyclerViews; a subclass locates the views and passes them to the constructor, which
 * forwards the binding component, root and observable field count to ViewDataBinding before
 * storing each view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for the title guessing screen; its views are set once in the constructor.
 */
public abstract class ActivityGuessPlotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout event1Container;

  @NonNull
  public final ImageView guessImage;

  @NonNull
  public final RecyclerView optionRecycleView;

  @NonNull
  public final ImageView promptImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView selectedOptionRecycleView;

  /**
   * Arguments follow field names alphabetically, so rootLayout comes after promptImage even though
   * it is the layout's root, and a swap between the two same-typed lists would still compile.
   */
  public ActivityGuessPlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, FrameLayout event1Container, ImageView guessImage,
      RecyclerView optionRecycleView, ImageView promptImage, LinearLayout rootLayout,
      RecyclerView selectedOptionRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.event1Container = event1Container;
    this.guessImage = guessImage;
    this.optionRecycleView = optionRecycleView;
    this.promptImage = promptImage;
    this.rootLayout = rootLayout;
    this.selectedOptionRecycleView = selectedOptionRecycleView;
  }
}
