/*
 * A Robolectric test hosts IdiomGuessOptionAdapter in a bare activity with two idioms and a set
 * answer. It adds positions to selectedPositions and checks each row's background resource, text
 * colour and tick visibility. A picked right row and a picked wrong row each show their own look
 * 900 ms later, and both return to the neutral look once the looper is drained.
 */
package flc.ast.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.idiom.lib.model.bean.Idiom;

import flc.ast.TestSupport;

import hzg.fsga.hgs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IdiomGuessOptionAdapterTest {

    private RecyclerView rv;

    /**
     * The shadow drawable's getCreatedFromResId names the resource the background was loaded from.
     */
    private void assertRow(int pos, int bg, int color, int rightVisibility) {
        View row = rv.findViewHolderForAdapterPosition(pos).itemView;
        ImageView ivBg = row.findViewById(R.id.ivBg);
        assertEquals(bg, shadowOf(ivBg.getDrawable()).getCreatedFromResId());
        assertEquals(color, ((TextView) row.findViewById(R.id.tvWord)).getCurrentTextColor());
        assertEquals(rightVisibility, row.findViewById(R.id.ivRight).getVisibility());
    }

    @Test
    public void marksTappedChoiceThenTurnsNeutral() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        IdiomGuessOptionAdapter adapter = new IdiomGuessOptionAdapter();
        adapter.setList(new ArrayList<>(Arrays.asList(new Idiom("一心一意"), new Idiom("画龙点睛"))));
        adapter.answer = new Idiom("画龙点睛");
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        TestSupport.idle();
        assertEquals("画龙点睛", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tvWord)).getText().toString());

        adapter.selectedPositions.add(1);
        adapter.notifyDataSetChanged();
        // 900 ms leaves the right mark still showing, while row 0, which is not picked, stays
        // neutral. The later full idle runs the reset.
        shadowOf(activity.getMainLooper()).idleFor(900, TimeUnit.MILLISECONDS);
        assertRow(1, R.drawable.azhengquexuank, 0xFF3B8637, View.VISIBLE);
        assertRow(0, R.drawable.axuanxiangkuang, 0xFF7D5246, View.INVISIBLE);
        TestSupport.idle();
        assertRow(1, R.drawable.axuanxiangkuang, 0xFF7D5246, View.INVISIBLE);

        // Picking row 0, which is not the answer, gives background axuancuok, text 0xFFFFFFFF and
        // no tick, and then it too resets.
        adapter.selectedPositions.add(0);
        adapter.notifyItemChanged(0);
        shadowOf(activity.getMainLooper()).idleFor(900, TimeUnit.MILLISECONDS);
        assertRow(0, R.drawable.axuancuok, 0xFFFFFFFF, View.INVISIBLE);
        TestSupport.idle();
        assertRow(0, R.drawable.axuanxiangkuang, 0xFF7D5246, View.INVISIBLE);
    }
}
