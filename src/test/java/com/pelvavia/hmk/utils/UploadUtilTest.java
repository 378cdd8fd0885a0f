package com.pelvavia.hmk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.pelvavia.hmk.widgets.UpLoadImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/**
 * Task screens find a slot's picture by view id, and the picture's place in the URL list by the
 * id's position in the concatenated id arrays.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadUtilTest {

    public static class SlotActivity extends Activity implements View.OnClickListener, View.OnLongClickListener {
        @Override
        public void onClick(View v) {
        }

        @Override
        public boolean onLongClick(View v) {
            return true;
        }
    }

    @Test
    public void positionsFollowTheConcatenatedIdOrder() {
        int[] ids = Util.arrayConcat(new int[]{501, 502, 503}, new int[]{601, 602});
        HashMap<Integer, Integer> positions = new HashMap<Integer, Integer>();
        UploadUtil.putViewPositionToMap(positions, ids);
        assertEquals(5, positions.size());
        assertEquals(Integer.valueOf(0), positions.get(501));
        assertEquals(Integer.valueOf(3), positions.get(601));
        assertEquals(Integer.valueOf(4), positions.get(602));
    }

    @Test
    public void uploadGridsHaveOneTitledSlotPerIdWiredToTheScreen() {
        SlotActivity activity = Robolectric.buildActivity(SlotActivity.class).setup().get();
        GridLayout grid = new GridLayout(activity);
        UploadUtil.createGridLayoutItemByUploadImageView(activity, grid, 120, new int[]{701, 702},
                new String[]{"搜索结果", "目标商品头部"});
        assertEquals(2, grid.getChildCount());
        UpLoadImageView second = (UpLoadImageView) grid.findViewById(702);
        assertSame(grid.getChildAt(1), second);
        assertTrue(second.hasOnClickListeners());
        // An empty slot has no picture yet, so a submit asks for the screenshot first.
        assertNull(second.getImageData().getPath());

        GridLayout detail = new GridLayout(activity);
        UploadUtil.createGridLayoutItemWithRightGravity(activity, detail, 80, new int[]{801, 802, 803});
        assertEquals(3, detail.getChildCount());
        assertTrue(detail.findViewById(803) instanceof ImageView);
        assertEquals(80, detail.getChildAt(2).getLayoutParams().height);
    }
}
