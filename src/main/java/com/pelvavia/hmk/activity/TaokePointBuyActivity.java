/*
 * Shows timed flash-sale goods in a list under a row of time-slot radio tabs, and opens a tapped
 * item's links through TaokeHelper. On create it requests type -1, and the reply's cur_type
 * decides which tab is checked and which slot labels read as running or upcoming. Checking a tab
 * sets curType, checks the matching indicator line and requests the list for that type; that reply
 * only relabels the slots. curType is the state shared by the tab listener, both requests and both
 * label methods.
 */
package com.pelvavia.hmk.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.adapter.TaokePointBuyAdapter;
import com.pelvavia.hmk.data.TaoGoodsData;
import com.pelvavia.hmk.data.TaoGoodsResult;
import com.pelvavia.hmk.databinding.ActivityTaokePointBuyBinding;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.TaokeHelper;
import com.pelvavia.hmk.utils.Util;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 淘客整点抢购界面
 */
public class TaokePointBuyActivity extends BaseActivity {


    /**
     * Type codes sent to requestPointBuyGoodsList and compared with the server's cur_type; 1 to 3
     * are the 09:00, 13:00 and 19:00 slots.
     */
    static final int PointBuyTypeHour9 = 1;
    static final int PointBuyTypeHour13 = 2;
    static final int PointBuyTypeHour19 = 3;
    static final int PointBuyTypeNextDay = 4;
    static final int PointBuyTypeLastDay = 5;
    ActivityTaokePointBuyBinding binding;
    /**
     * Stays -1 until the first reply, and -1 is also the type sent by the first request.
     */
    int curType = -1;//当前选中的卡片
    TaokePointBuyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_taoke_point_buy);
        binding.layoutHeader.tvTitle.setText("整点抢购");
        binding.layoutHeader.btnBack.setOnClickListener(this);
        initRecyclervView();
        initRadioButton();
        getPointBuyListAndInit();
    }

    /**
     * Must run after initRecyclervView, because the reply writes into adapter.
     */
    void getPointBuyListAndInit(){
        // A parse failure is reported like a request error. A null list keeps the current rows,
        // but the tabs are still set from cur_type.
        OkHttpNetManager.getInstance().requestPointBuyGoodsList(-1, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                TaoGoodsResult taoGoodsResult = null;
                try {
                    taoGoodsResult = JSON.parseObject(response, TaoGoodsResult.class);
                } catch (JSONException e) {
                    onHttpException(e);
                    return;
                }
                if(taoGoodsResult.isSuccess()){
                    // The server's current slot overwrites curType, including any tab the user
                    // picked while the request was pending.
                    curType = taoGoodsResult.getCur_type();
                    List<TaoGoodsData> list = taoGoodsResult.getList();
                    if(list!=null){
                        adapter.setNewData(list);
                    }
                    // May change the checked tab, which fires the tab listener and sends a second
                    // request.
                    initView();
                }else{
                    onHttpError(taoGoodsResult);
                }
            }
        });
    }

    //按当前类型刷新列表
    void refreshPointBuyList(){
        // Sends the selected tab's type, then takes curType from the reply. If the server answers
        // with a different type, curType and the labels follow it while the checked tab stays put.
        OkHttpNetManager.getInstance().requestPointBuyGoodsList(curType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                TaoGoodsResult taoGoodsResult = null;
                try {
                    taoGoodsResult = JSON.parseObject(response, TaoGoodsResult.class);
                } catch (JSONException e) {
                    onHttpException(e);
                    return;
                }
                if(taoGoodsResult.isSuccess()){
                    curType = taoGoodsResult.getCur_type();
                    List<TaoGoodsData> list = taoGoodsResult.getList();
                    if(list!=null){
                        adapter.setNewData(list);
                    }
                    initViewWithoutChangedTab();
                }else{
                    onHttpError(taoGoodsResult);
                }
            }
        });
    }

    private void initRecyclervView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerview.setLayoutManager(linearLayoutManager);

        // Puts 8dp gaps between rows, including one after the last row.
        binding.recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).showLastDivider()
                .colorResId(R.color.bg_normal_new)
                .size(Util.dp2px(this, 8))
                .build());

        adapter = new TaokePointBuyAdapter();
        // The adapter is bound first, because setEmptyView with a layout id inflates into the
        // bound RecyclerView.
        adapter.bindToRecyclerView(binding.recyclerview);
        adapter.setEmptyView(R.layout.view_empty_tao_point_buy);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaoGoodsData data = (TaoGoodsData) adapter.getData().get(position);
                // Passes both the coupon link and the item's own link.
                TaokeHelper.jumpToTB(TaokePointBuyActivity.this, data.getG_coupon_geturl(), data.getG_tb_url());
            }
        });
    }

    //按当前类型选中按钮并更新各时段文字
    void initView(){
        // Slots at or before the current one read 正在抢购 and later ones 即将开始. For example, curType 2
        // checks the 13:00 tab, marks 09:00 and 13:00 as running and 19:00 as upcoming. Any other
        // value, such as 4, 5 or -1, checks rb_last and marks all three as upcoming.
        if(curType== PointBuyTypeHour19){
            // When setChecked changes the checked tab, the group listener fires, sets curType and
            // calls refreshPointBuyList.
            binding.rb19hour.setChecked(true);
            binding.rb19hour.setText(Html.fromHtml(String.format("%s<br/>%s","<font size=20 ><b>19:00</b></font>", "正在抢购")));
            binding.rb13hour.setText(Html.fromHtml(String.format("%s<br/>%s","<font size=20 ><b>13:00</b></font>", "正在抢购")));
            binding.rb9hour.setText(Html.fromHtml(String.format("%s<br/>%s","<font size=20 ><b>09:00</b></font>", "正在抢购")));
        }else{
            binding.rb19hour.setText(Html.fromHtml(String.format("%s<br/>%s","<font size=20 ><b>19:00</b></font>", "即将开始")));
            if(curType == PointBuyTypeHour13){
                binding.rb13hour.setChecked(true);
                binding.rb13hour.setText(Html.fromHtml(String.format("%s<br/>%s","<font size=20 ><b>13:00</b></font>", "正在抢购")));
                binding.rb9hour.setText(Html.fromHtml(String.format("%s<br/>%s","<font size=20 ><b>09:00</b></font>", "正在抢购")));
            }else{
                binding.rb13hour.setText(Html.fromHtml(String.format("%s<br/>%s","<font size=20 ><b>13:00</b></font>", "即将开始")));
                if(curType == PointBuyTypeHour9){
                    binding.rb9hour.setChecked(true);
                    binding.rb9hour.setText(Html.fromHtml(String.format("%s<br/>%s","<font size=20 ><b>09:00</b></font>", "正在抢购")));
                }else{
                    binding.rbLast.setChecked(true);
                    binding.rb9hour.setText(Html.fromHtml(String.format("%s<br/>%s","<font size=20 ><b>09:00</b></font>", "即将开始")));
                }
            }
        }

    }
    //只更新各时段文字，不切换选中的按钮
    void initViewWithoutChangedTab(){
        // Writes the same labels as initView but leaves the checked tab alone, so a refresh reply
        // never fires the listener and starts another request.
        if(curType== PointBuyTypeHour19){
            binding.rb19hour.setText(Html.fromHtml(String.format("%s<br/>%s","<font size=20 ><b>19:00</b></font>", "正在抢购")));
            binding.rb13hour.setText(Html.fromHtml(String.format("%s<br/>%s","<font size=20 ><b>13:00</b></font>", "正在抢购")));
            binding.rb9hour.setText(Html.fromHtml(String.format("%s<br/>%s","<font size=20 ><b>09:00</b></font>", "正在抢购")));
        }else{
            binding.rb19hour.setText(Html.fromHtml(String.format("%s<br/>%s","<font size=20 ><b>19:00</b></font>", "即将开始")));
            if(curType == PointBuyTypeHour13){
                binding.rb13hour.setText(Html.fromHtml(String.format("%s<br/>%s","<font size=20 ><b>13:00</b></font>", "正在抢购")));
                binding.rb9hour.setText(Html.fromHtml(String.format("%s<br/>%s","<font size=20 ><b>09:00</b></font>", "正在抢购")));
            }else{
                binding.rb13hour.setText(Html.fromHtml(String.format("%s<br/>%s","<font size=20 ><b>13:00</b></font>", "即将开始")));
                if(curType == PointBuyTypeHour9){
                    binding.rb9hour.setText(Html.fromHtml(String.format("%s<br/>%s","<font size=20 ><b>09:00</b></font>", "正在抢购")));
                }else{
                    binding.rb9hour.setText(Html.fromHtml(String.format("%s<br/>%s","<font size=20 ><b>09:00</b></font>", "即将开始")));
                }
            }
        }

    }

    //切换时段后更新指示线并刷新列表
    private void initRadioButton() {
        binding.rgBottomBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab also checks its matching indicator line, and any id not matched below
                // counts as the next-day tab.
                if (checkedId == R.id.rb_last) {
                    binding.lineLast.setChecked(true);
                    curType = PointBuyTypeLastDay;
                } else if (checkedId == R.id.rb_9hour) {
                    binding.lineHour9.setChecked(true);
                    curType = PointBuyTypeHour9;
                } else if (checkedId == R.id.rb_13hour) {
                    binding.lineHour13.setChecked(true);
                    curType = PointBuyTypeHour13;
                } else if (checkedId == R.id.rb_19hour) {
                    binding.lineHour19.setChecked(true);
                    curType = PointBuyTypeHour19;
                } else {
                    binding.lineHournext.setChecked(true);
                    curType = PointBuyTypeNextDay;
                }
                // Every change of tab, including one made by initView, sends a new request.
                refreshPointBuyList();
            }
        });
    }

}
