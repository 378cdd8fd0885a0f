package com.pelvavia.hmk.jobs;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelvavia.hmk.AppDriver;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.ImageData;
import com.pelvavia.hmk.utils.TaskDataUtil;
import com.pelvavia.hmk.widgets.UpLoadImageView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import hmkserver.HmkServer;
import hmkserver.Store;
import hmkserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the order tests share: the server replacement with a signed-in user, orders taken by that
 * user put into the server's store as TaskArea leaves them (status 0), small real pictures to
 * pick, and waiting for uploads.
 */
public abstract class OrderTest {

    static final long MINUTE = 60 * 1000L;

    HmkServer server;

    User user;

    @Before
    public void signIn() {
        try {
            server = AppDriver.startServer();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        user = AppDriver.signIn(server, "13800138000", "secret1");
        AppDriver.nextStarted();
    }

    @After
    public void stop() {
        AppDriver.stopServer(server);
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** A pay order (task type 1, screenshots) taken minutesAgo by the user, as TaskArea makes it. */
    JSONObject order(int taskType, long minutesAgo, Object... more) {
        JSONObject o = new JSONObject(true);
        synchronized (server.store) {
            o.put("id", (long) server.store.nextId(Store.ORDERS));
        }
        long taken = System.currentTimeMillis() - minutesAgo * MINUTE;
        o.put("userid", user.id);
        o.put("tbuser", "buyer_tb1");
        o.put("status", 0);
        o.put("gettime", time(taken));
        o.put("expirestime", time(taken + 120 * MINUTE));
        o.put("isflow", taskType == 3 || taskType == 8 || taskType == 9 || taskType == 88 ? 1 : 0);
        o.put("task_type", taskType);
        o.put("plat", 1);
        o.put("type", 0);
        o.put("screenshot", 1);
        o.put("goodsid", "5566778899");
        o.put("pic", "drawable://" + R.drawable.taobao);
        o.put("tbshopname", "晨光文具旗舰店");
        o.put("selltbuser", "chenguang");
        o.put("selluserid", 20001);
        o.put("keyword", "中性笔 黑色");
        o.put("price", 36.5);
        o.put("tbprice", 36.5);
        o.put("allprice", 36.5);
        o.put("buynum", 1);
        o.put("usergetcommission", 5.5);
        o.put("backmoneymode", 1);
        for (int i = 0; i < more.length; i += 2) {
            o.put((String) more[i], more[i + 1]);
        }
        synchronized (server.store) {
            server.store.table(Store.ORDERS).add(o);
        }
        return o;
    }

    /** The order as the server holds it now. */
    JSONObject row(JSONObject order) {
        synchronized (server.store) {
            for (Object o : server.store.table(Store.ORDERS)) {
                if (((JSONObject) o).getLongValue("id") == order.getLongValue("id")) {
                    return (JSONObject) o;
                }
            }
        }
        throw new AssertionError("no order " + order.getLongValue("id"));
    }

    /** Lets the time pass for the seller: moves the order's times back by minutes. */
    void later(JSONObject order, long minutes) {
        synchronized (server.store) {
            JSONObject o = row(order);
            for (String k : new String[]{"gettime", "expirestime", "paytime", "refundtime", "msgtime", "hurrytime"}) {
                String t = o.getString(k);
                if (t != null) {
                    try {
                        o.put(k, time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t).getTime() - minutes * MINUTE));
                    } catch (java.text.ParseException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    JSONArray ledger() {
        synchronized (server.store) {
            return server.store.table(Store.MONEYS);
        }
    }

    static void copy(String text) {
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", text));
    }

    /** The detail screen of the order, opened as the lists open it. */
    @SuppressWarnings("unchecked")
    static Activity detail(JSONObject o) throws Exception {
        Intent intent = TaskDataUtil.getTaskDetailIntent(RuntimeEnvironment.getApplication(), o.getIntValue("task_type"),
                o.getIntValue("is_refundtype"), o.getIntValue("is_limit_back"));
        intent.putExtra("id", o.getLongValue("id"));
        intent.putExtra("taskType", o.getIntValue("task_type"));
        return AppDriver.open((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Addresses of n pictures the server keeps. */
    String shots(String name, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= n; i++) {
            sb.append(i > 1 ? "," : "").append(server.baseUrl()).append("files/").append(name).append(i).append(".jpg");
        }
        return sb.toString();
    }

    /** All the text a screen shows. */
    static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                sb.append(texts(g.getChildAt(i)));
            }
        }
        return sb.toString();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A small real picture on disk, last modified minutesAgo. */
    static File picture(String name, long minutesAgo) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shots");
        dir.mkdirs();
        File f = new File(dir, name + ".png");
        Bitmap b = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(200, 80, 40));
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        f.setLastModified(System.currentTimeMillis() - minutesAgo * MINUTE);
        return f;
    }

    /** The pictures chosen in the image chooser for the button viewId, as the chooser answers. */
    static void choose(Activity screen, int viewId, File... files) {
        ArrayList<ImageData> images = new ArrayList<>();
        for (File f : files) {
            images.add(new ImageData(f.getPath(), new Date(f.lastModified())));
        }
        com.galleno.imagechooser.utils.Util.saveSelectedImages(screen.getApplicationContext(), images);
        screen.sendBroadcast(new Intent("com.pelvavia.hmk.image_selected").putExtra("viewid", viewId));
        AppDriver.settle();
    }

    /** A picture picked in the system picker the screen opened (an activity result). */
    static void picked(Activity screen, File file) {
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** One picture picked in the system picker for the upload slot viewId, uploaded. */
    static void pickOne(final Activity screen, final int viewId, final File file) throws Exception {
        picked(screen, file);
        until(() -> {
            ImageData d = ((UpLoadImageView) screen.findViewById(viewId)).getImageData();
            return d != null && file.getPath().equals(d.getPath()) && d.getHttpPath() != null;
        });
    }

    /** Runs the app until the condition holds (uploads go over their own connection). */
    static void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !condition.call(); i++) {
            AppDriver.settle();
            Thread.sleep(20);
        }
        assertTrue("condition not reached", condition.call());
    }

    /** Waits until every slot with these ids holds an uploaded picture. */
    static void uploaded(final Activity screen, final int... ids) throws Exception {
        until(() -> {
            for (int id : ids) {
                ImageData d = ((UpLoadImageView) screen.findViewById(id)).getImageData();
                if (d == null || d.getHttpPath() == null) {
                    return false;
                }
            }
            return true;
        });
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void click(Activity screen, int id) {
        View v = screen.findViewById(id);
        assertTrue("not shown: " + id, v != null && v.isShown());
        v.performClick();
        AppDriver.settle();
    }

    /** The ListView inside a list widget (SuperListview) or the view itself. */
    static ListView list(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ListView l = list(g.getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    /** Clicks the row at position of the list and opens the screen it starts. */
    static Activity openRow(ListView list, int position) throws Exception {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return AppDriver.follow();
    }
}
