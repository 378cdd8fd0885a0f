/*
 * Shows a grid of deal items and lets the user start or stop a monitoring loop that runs in
 * JuHuaSuanService, which the activity binds to on every resume. Once the bind completes, the
 * service's isStartLoop, minPriceCent and isOpenRing fields set the button states, the
 * minimum-amount field and the ring switch. If no loop is running, a one-off list request fills
 * the grid. Later updates arrive in onReceive as broadcasts carrying a set of items, which either
 * replace the grid or are added to its top. Tapping an item builds a detail URL from its juId and
 * itemId and passes it to TaokeHelper.jumpToTB.
 */
package com.pelvavia.hmk.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.adapter.TaokeJuHuaSuanAdapter;
import com.pelvavia.hmk.data.JuHuaSuanData;
import com.pelvavia.hmk.data.JuHuaSuanResult;
import com.pelvavia.hmk.databinding.ActivityTaokeJuBinding;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.service.JuHuaSuanService;
import com.pelvavia.hmk.utils.TaokeHelper;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.loggerutil.L;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import okhttp3.Call;

/**
 * 淘客聚划算抢红包界面
 */
public class TaokeJuActivity extends BaseActivity{

    ActivityTaokeJuBinding binding;
    TaokeJuHuaSuanAdapter adapter;

    /**
     * Created in onResume and reused for bindService, startService and stopService, so the click
     * handlers depend on onResume having run first.
     */
    Intent serviceIntent;// 服务
    /**
     * Null until the first onServiceConnected. The ring switch, initData, initButton and the
     * start/stop clicks all check it before using the service.
     */
    JuHuaSuanService.MyBinder myBinder;//绑定服务返回

    /**
     * Copies the service's current state onto the UI each time a bind completes.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            myBinder = (JuHuaSuanService.MyBinder) service;
            if (myBinder.getService().isStartLoop) {
                binding.btnStart.setEnabled(false);
                binding.btnEnd.setEnabled(true);
                binding.tvMin.setEnabled(false);
            } else {
                binding.btnStart.setEnabled(true);
                binding.btnEnd.setEnabled(false);
                binding.tvMin.setEnabled(true);
                getData();//服务未开启监控时，拉取数据刷新一下
            }
            // minPriceCent is held in cents. For example, 12.0 rounds to 12 and is shown as 0.12.
            binding.tvMin.setText(String.valueOf(Math.round(myBinder.getService().minPriceCent)/100.0));
            binding.rbMusic.setChecked(myBinder.getService().isOpenRing);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            L.d("mtb-----","onServiceDisconnected");
            // Only the two buttons are reset here; tvMin keeps its enabled state.
            binding.btnStart.setEnabled(true);
            binding.btnEnd.setEnabled(false);
        }
    };

    private void initRecyclerView() {
        // The adapter starts empty and gets rows from getData, initData or onReceive, shown three
        // per row.
        adapter = new TaokeJuHuaSuanAdapter(null);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        binding.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JuHuaSuanData item = (JuHuaSuanData) TaokeJuActivity.this.adapter.getData().get(position);
                // Without baseinfo there is no juId or itemId to build a link from, so a toast is
                // shown instead.
                if(item.getBaseinfo()==null){
                    Util.toastShortShow(TaokeJuActivity.this, "商品错误，无法领取该红包");
                }else{
                    long juId = item.getBaseinfo().getJuId();
                    long itemId = item.getBaseinfo().getItemId();
                    openTB(getJuUrl(juId, itemId));
                }
            }
        });
    }

    private String getJuUrl(long juId, long itemId){
        // Both longs are formatted in plain decimal. For example, juId 123 and itemId 456 give
        // ju_id=123 and item_id=456.
        return String.format("https://ju.taobao.com/m/jusp/alone/detailwap/mtp.htm?ju_id=%s&flstask=1&flsdouble=false&includeForecast=false&item_id=%s",
                juId, itemId);
    }

    private void openTB(String url){
        TaokeHelper.jumpToTB(this, url, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_taoke_ju);
        binding.layoutHeader.tvTitle.setText("领红包");
        binding.layoutHeader.btnBack.setOnClickListener(this);
        initButtonListener();

        // The refresh handler does nothing, and pulling is disabled right after. The header only
        // animates when onReceive calls autoRefresh as a visual cue.
        initPtrRefreshLayoutNormal(this, binding.ptrFrame, new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
            }
        });
        binding.ptrFrame.setEnabled(false);
        initRecyclerView();

        // Requesting focus on the top area takes focus off the view that held it, such as the
        // amount input. Returning false lets the touch go on to other handlers.
        binding.layoutTop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.layoutTop.requestFocus();
                return false;
            }
        });

        binding.rbMusic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Before the bind completes, the toggle only changes the widget.
                // onServiceConnected later overwrites it with the service's value, and Start
                // copies it to the service again.
                if(myBinder!=null){
                    myBinder.getService().isOpenRing = isChecked;
                }
            }
        });

        // A caller can open an item straight away with the openTB, juId and itemId extras. A
        // missing id defaults to 0 and skips the jump.
        if(getIntent().getBooleanExtra("openTB", false)){
            long juId = getIntent().getLongExtra("juId", 0);
            long itemId = getIntent().getLongExtra("itemId", 0);
            if(juId !=0 && itemId != 0){
                openTB(getJuUrl(juId, itemId));
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        //服务
        if (serviceIntent == null) {
            serviceIntent = new Intent(this, JuHuaSuanService.class);
        }
        // bindService is called on every resume, each time with the same connection object.
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        // Runs 800 ms later to give the bind time to set myBinder. If it is still null, only the
        // timestamp is updated.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        }, 800);
    }

    private void initData(){
        // The shown time is the current time, not a time reported by the service.
        binding.tvLastTime.setText("最后获取红包数据时间："
                + Util.formatDate(new Date(System.currentTimeMillis())));
        if(myBinder == null){
            return;
        }
        // overSet is copied into a new ArrayList in the set's insertion order. A null or empty set
        // leaves the grid as getData filled it.
        LinkedHashSet<JuHuaSuanData> set = myBinder.getService().overSet;
        if (set != null && set.size() > 0) {
            adapter.setNewData(new ArrayList<>(set));
        }
    }

    @Override
    public void initButtonListener() {
        super.initButtonListener();
        binding.btnStart.setOnClickListener(this);
        binding.btnEnd.setOnClickListener(this);
    }

    private void getData(){
        // Errors and unparsable replies are only printed. An unsuccessful result leaves the grid
        // unchanged.
        OkHttpNetManager.getInstance().requestJuHuaSuanGoodsList(1, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                JuHuaSuanResult juHuaSuanResult;
                try {
                    juHuaSuanResult = JSON.parseObject(response, JuHuaSuanResult.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                if (juHuaSuanResult.isSuccess()) {
                    List<JuHuaSuanData> list = juHuaSuanResult.getItemList();
                    adapter.setNewData(list);
                }
            }
        });
    }

    /**
     * Uses the same mapping as onServiceConnected: while the loop runs, only Stop is enabled and
     * the amount is locked. With no binder, the idle state is shown.
     */
    void initButton(){
        if( myBinder !=null){
            if(myBinder.getService().isStartLoop){
                binding.btnStart.setEnabled(false);
                binding.btnEnd.setEnabled(true);
                binding.tvMin.setEnabled(false);
            }else{
                binding.btnStart.setEnabled(true);
                binding.btnEnd.setEnabled(false);
                binding.tvMin.setEnabled(true);
            }
        }else{
            binding.btnStart.setEnabled(true);
            binding.btnEnd.setEnabled(false);
            binding.tvMin.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        binding.layoutTop.requestFocus();
        // Monitoring starts only on an available Wi-Fi connection; with no network or another
        // network type, a toast is shown and nothing starts.
        if (v.getId() == R.id.btn_start) {//开启
            ConnectivityManager connMgr = (ConnectivityManager)
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isAvailable()) {
                // 显示网络错误
                Util.toastShortShow(getApplicationContext(), "请检查网络开关");
                return ;
            } else {
                // 获取当前联接网络类型，判断是否为wifi
                int netType = networkInfo.getType();
                if(netType != ConnectivityManager.TYPE_WIFI){
                    Util.toastShortShow(getApplicationContext(),
                            "请在wifi环境下进行红包监控！");
                    return;
                }
            }

            String minStr = binding.tvMin.getText().toString();
            // An empty amount defaults to 0.1 and is written back, so the field shows the value
            // actually used.
            if(TextUtils.isEmpty(minStr)){
                minStr = "0.1";
                binding.tvMin.setText("0.1");
            }
            double min;
            try {
                min = Double.parseDouble(minStr);
            } catch (NumberFormatException e) {
                Util.toastShortShow(getApplicationContext(), "请输入正确的金额");
                return;
            }
            // Amounts above 0.5 only trigger a warning; monitoring still goes ahead.
            if(min>0.5){
                Util.toastShortShow(getApplicationContext(),
                        "当前设置的最小监控金额过大，可能较长时间无法监控到目标红包哦");
            }
            // Starting the service lets it outlive the bind. The amount, ring flag and startLoop
            // are applied only if myBinder is already set.
            startService(serviceIntent);
            if (myBinder != null) {
                // Converts to cents as a double, so 0.25 becomes 25.0. The next bind shows it
                // rounded back to yuan.
                myBinder.getService().minPriceCent = min*100;
                myBinder.getService().isOpenRing = binding.rbMusic.isChecked();
                myBinder.getService().startLoop();
                initButton();
            }
        } else if (v.getId() == R.id.btn_end) {//停止
            // The loop is stopped before the started state is dropped. The bind itself stays until
            // onDestroy.
            if (myBinder != null) {
                myBinder.getService().stopLoop();
            }
            stopService(serviceIntent);
            binding.btnStart.setEnabled(true);
            binding.btnEnd.setEnabled(false);
            binding.tvMin.setEnabled(true);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // A service-stop broadcast resets only the two buttons.
        if(intent.getAction().equals("com.pelvavia.hmk.event_juhuasuan_service_stop")){
            binding.btnStart.setEnabled(true);
            binding.btnEnd.setEnabled(false);
        }
        if(intent.getAction().equals("com.pelvavia.hmk.event_juhuasuan_service_data")){
            try {
                // The refresh header is shown for 1.5 s only as a signal; no request is made,
                // since onRefreshBegin is empty.
                binding.ptrFrame.autoRefresh();
                binding.ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.ptrFrame.refreshComplete();
                    }
                }, 1500);
                long lastTime = intent.getLongExtra("lastTime", 0);
                binding.tvLastTime.setText("最后获取红包数据时间："
                        + Util.formatDate(new Date(lastTime)));
                // Any exception in this block, such as a missing or wrongly typed juList extra, is
                // caught and printed, and the grid stays as it was.
                boolean isNew = intent.getBooleanExtra("isNew", false);//是否为新一轮数据
                LinkedHashSet<JuHuaSuanData> set = (LinkedHashSet<JuHuaSuanData>) intent.getSerializableExtra("juList");
                List<JuHuaSuanData> list = new ArrayList<>(set);
                // A new round replaces the grid. Otherwise, a non-empty batch goes to the top
                // after the existing rows lose their new flag, so only the latest batch is marked
                // new.
                if (isNew) {
                    adapter.setNewData(list);
                } else {
                    if (list.size() > 0) {
                        //原来的更新状态
                        for (JuHuaSuanData data : adapter.getData()) {
                            data.setNew(false);
                        }
                        adapter.addData(0, list);
                        // A full refresh is needed because the flags changed on existing rows,
                        // which the insertion notice from addData does not cover.
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Losing the network or leaving Wi-Fi resets Start/Stop to idle without stopping the
        // service. With no network, the amount field is also disabled; off Wi-Fi, it stays
        // editable.
        if(intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)){
            ConnectivityManager connMgr = (ConnectivityManager)
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isAvailable()) {
                //无网络
                binding.btnStart.setEnabled(true);
                binding.btnEnd.setEnabled(false);
                binding.tvMin.setEnabled(false);
            } else {
                // 获取当前联接网络类型，判断是否为wifi
                int netType = networkInfo.getType();
                if(netType != ConnectivityManager.TYPE_WIFI){
                    binding.btnStart.setEnabled(true);
                    binding.btnEnd.setEnabled(false);
                    binding.tvMin.setEnabled(true);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the bind; a service started with startService keeps running.
        unbindService(serviceConnection);
    }
}
