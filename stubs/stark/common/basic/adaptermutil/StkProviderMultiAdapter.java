// Stand-in for the maker's framework stark.common.basic: a BRVAH multi-provider adapter.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Every item is shown by the provider of type 1, the only type the project's providers report.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    /**
     * @param spanCount the column count of the caller's grid, which the caller's own layout
     *                  manager lays out
     */
    public StkProviderMultiAdapter(int spanCount) {
        super();
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }

    /**
     * The items of the list without its null entries, in list order.
     */
    public List<T> getValidData() {
        List<T> list = new ArrayList<>();
        for (T item : getData()) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }
}
