/*
 * Keeps the picture picking layout's four views, among them a RecyclerView and a TextView, as
 * final fields; the constructor passes binding component, root and observable field count to
 * ViewDataBinding, then stores each view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for the picture picking screen; its views are set once in the constructor.
 */
public abstract class ActivityPicSelectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout event1Container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView noDataView;

  @NonNull
  public final RecyclerView rvPic;

  /**
   * Arguments are in field name order, unlike the layout's slot order.
   */
  public ActivityPicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout event1Container, ImageView ivBack, TextView noDataView, RecyclerView rvPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivBack = ivBack;
    this.noDataView = noDataView;
    this.rvPic = rvPic;
  }
}
