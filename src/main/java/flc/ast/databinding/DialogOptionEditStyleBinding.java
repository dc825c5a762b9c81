/*
 * Holds the three views of a dialog that shows options in a RecyclerView beside two image buttons;
 * the subclass finds them and passes them in once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for the option set list dialog; its views are set once in the constructor.
 */
public abstract class DialogOptionEditStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addQuestionImage;

  @NonNull
  public final ImageView editImage;

  /**
   * Comes from the view with id rvOption, which sits in slot 1 though it is the last constructor
   * argument.
   */
  @NonNull
  public final RecyclerView optionList;

  public DialogOptionEditStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addQuestionImage, ImageView editImage, RecyclerView optionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addQuestionImage = addQuestionImage;
    this.editImage = editImage;
    this.optionList = optionList;
  }
}
