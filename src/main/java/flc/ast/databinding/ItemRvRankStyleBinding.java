/*
 * Base binding for a rank row. It holds the row's rounded image, the rank image and two text
 * views, for the count and the name. The fields are final and non-null, and they are filled once
 * by the generated subclass constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvRankStyleBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * The view order here fixes the order in which the subclass must pass its casted slots.
   */
  public ItemRvRankStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImg, ImageView ivRank, TextView tvCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivRank = ivRank;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }
}
