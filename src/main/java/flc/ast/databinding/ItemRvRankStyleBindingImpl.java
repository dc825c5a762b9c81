/*
 * Maps the rank row layout's four views to slots 1 to 4, and the FrameLayout root takes slot 0.
 * The private constructor reorders those slots to fit the base constructor, and then the binding
 * starts dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * synchronized(this), and a rebind just resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hzg.fsga.hgs.R;

public class ItemRvRankStyleBindingImpl extends ItemRvRankStyleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in layout order, which differs from the base constructor order:
        // ivRank 1, ivImg 2, tvName 3 and tvCount 4.
        sViewsWithIds.put(R.id.ivRank, 1);
        sViewsWithIds.put(R.id.ivImg, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvCount, 4);
    }

    public ItemRvRankStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemRvRankStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are reordered for the base parameters: ivImg gets slot 2, ivRank slot 1,
        // tvCount slot 4 and tvName slot 3.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
