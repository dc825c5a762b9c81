/*
 * Creates the settings dialog binding from an inflated view tree. mapBindings returns an
 * eight-slot array, with the root first and the seven ImageViews in table order, and the
 * constructor reorders them to match the base class's alphabetical parameter list. Rebinding has
 * nothing to write, so the dirty flag, guarded by synchronized(this), is the only state that
 * changes after construction.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hzg.fsga.hgs.R;

/**
 * Binding for the settings dialog. It has no variables and only looks up its views.
 */
public class DialogSettingStyleBindingImpl extends DialogSettingStyleBinding {

    /**
     * The slot numbers are the contract with the constructor casts below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the mapped slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHomeMusic, 1);
        sViewsWithIds.put(R.id.ivHomeSound, 2);
        sViewsWithIds.put(R.id.ivSwitch, 3);
        sViewsWithIds.put(R.id.ivUserDeal, 4);
        sViewsWithIds.put(R.id.ivPrivacy, 5);
        sViewsWithIds.put(R.id.ivFeedback, 6);
        sViewsWithIds.put(R.id.ivAboutUs, 7);
    }

    public DialogSettingStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogSettingStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot of the field's own id, for example ivSwitch slot 3 and
        // ivUserDeal slot 4; all are ImageView, so a wrong index would still compile and run but
        // wire the wrong button.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
