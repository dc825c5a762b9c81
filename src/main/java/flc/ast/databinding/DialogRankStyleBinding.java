/*
 * Holds four views of a ranking dialog, an avatar, name and count text fields and the list of
 * entries, all passed in once by the subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;

/**
 * View holder for the ranking dialog; its views are set once in the constructor.
 */
public abstract class DialogRankStyleBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImage;

  /**
   * Comes from tvCount, slot 3, which the subclass passes as the second argument.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView rankList;

  /**
   * Parameter order is alphabetical by field name; callers must pass the views in that order.
   */
  public DialogRankStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarImage, TextView countText, TextView nameText, RecyclerView rankList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.countText = countText;
    this.nameText = nameText;
    this.rankList = rankList;
  }
}
