package com.lidroid.xutils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lidroid.xutils.view.annotation.event.OnClick;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The task screens call ViewUtils.inject(this) after setContentView and rely on it to wire their
 * public @OnClick(View) handlers; ids missing from a layout must not stop the rest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewUtilsTest {

    private static final int ID_PRESENT = 0x7e000001;
    private static final int ID_MISSING = 0x7e000002;

    public static class ClickActivity extends Activity {
        final List<View> clicked = new ArrayList<>();
        Button button;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout layout = new LinearLayout(this);
            button = new Button(this);
            button.setId(ID_PRESENT);
            layout.addView(button);
            setContentView(layout);
            ViewUtils.inject(this);
        }

        @OnClick({ID_MISSING, ID_PRESENT})
        public void commitClick(View v) {
            clicked.add(v);
        }
    }

    @Test
    public void clickOnBoundViewCallsAnnotatedMethodAndMissingViewIsSkipped() {
        ClickActivity activity = Robolectric.buildActivity(ClickActivity.class).setup().get();

        activity.button.performClick();

        assertEquals(1, activity.clicked.size());
        assertSame(activity.button, activity.clicked.get(0));
    }
}
