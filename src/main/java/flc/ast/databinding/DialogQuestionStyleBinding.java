/*
 * Holds the three views of a question editing dialog, a text input, a list and a save button, all
 * passed in once by the subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for the question editing dialog; its views are set once in the constructor.
 */
public abstract class DialogQuestionStyleBinding extends ViewDataBinding {
  @NonNull
  public final EditText questionInput;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final ImageView saveImage;

  /**
   * Arguments arrive in slot order 1, 2, 3, which here matches the parameter order.
   */
  public DialogQuestionStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText questionInput, RecyclerView questionList, ImageView saveImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionInput = questionInput;
    this.questionList = questionList;
    this.saveImage = saveImage;
  }
}
