/*
 * Gives typed access to the six views of the drama picture guessing layout: a concrete subclass
 * finds them in the inflated tree and passes them to the constructor, which hands the binding
 * component, root view and observable field count up to ViewDataBinding before storing each view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for the drama picture guessing screen; its views are set once in the constructor.
 */
public abstract class ActivityGuessKoreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout event1Container;

  @NonNull
  public final FrameLayout event5Container;

  @NonNull
  public final ImageView guessImage;

  @NonNull
  public final RecyclerView optionRecycleView;

  @NonNull
  public final ImageView promptImage;

  /**
   * Views arrive in alphabetical order of field name, not layout order, so a caller must pass each
   * one in the matching slot.
   */
  public ActivityGuessKoreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, FrameLayout event1Container, FrameLayout event5Container,
      ImageView guessImage, RecyclerView optionRecycleView, ImageView promptImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.guessImage = guessImage;
    this.optionRecycleView = optionRecycleView;
    this.promptImage = promptImage;
  }
}
