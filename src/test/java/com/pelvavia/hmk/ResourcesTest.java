package com.pelvavia.hmk;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvavia.hmk.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/**
 * The resources that aapt makes R from: a screen with its header and a dialog with its list
 * items.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void aScreenShowsItsHeaderAndItsDialogListsItsItems() {
        LoginActivity login = AppDriver.open(LoginActivity.class, new Intent());
        assertEquals("登录", ((Button) login.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, login.findViewById(R.id.btn_back).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.btn_chat).getVisibility());

        login.findViewById(R.id.tv_gotoreg).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("选择注册类型", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        ListView list = (ListView) dialog.findViewById(R.id.lv_list);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("没有邀请人", ((TextView) row).getText().toString());
    }
}
