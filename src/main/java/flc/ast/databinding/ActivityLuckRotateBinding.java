/*
 * Holds the turntable layout's five views as final fields, including a BaseTurnTableView from the
 * custom view library; a subclass supplies them and the constructor forwards binding component,
 * root and observable field count to ViewDataBinding before assigning each.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.customview.turntable.BaseTurnTableView;

/**
 * View holder for the turntable screen; its views are set once in the constructor.
 */
public abstract class ActivityLuckRotateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout event1Container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final BaseTurnTableView turnTable;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views come in field name order, so event1Container is first though the layout maps it last.
   */
  public ActivityLuckRotateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout event1Container, ImageView ivBack, ImageView ivEdit, BaseTurnTableView turnTable,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.turnTable = turnTable;
    this.tvTitle = tvTitle;
  }
}
