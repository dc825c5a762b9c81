/*
 * Exposes the idiom crossword layout's six views as final fields, among them two RecyclerViews and
 * the root LinearLayout named container; a subclass finds the views and passes them in, and the
 * constructor forwards binding component, root and observable field count to ViewDataBinding
 * before storing each.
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
 * View holder for the idiom crossword screen; its views are set once in the constructor.
 */
public abstract class ActivityIdiomPingPingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout event1Container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPrompt;

  @NonNull
  public final RecyclerView rvCell;

  @NonNull
  public final RecyclerView rvChar;

  /**
   * Order is alphabetical by field name, so the two RecyclerViews, rvCell then rvChar, come last.
   */
  public ActivityIdiomPingPingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FrameLayout event1Container, ImageView ivBack, ImageView ivPrompt,
      RecyclerView rvCell, RecyclerView rvChar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.event1Container = event1Container;
    this.ivBack = ivBack;
    this.ivPrompt = ivPrompt;
    this.rvCell = rvCell;
    this.rvChar = rvChar;
  }
}
