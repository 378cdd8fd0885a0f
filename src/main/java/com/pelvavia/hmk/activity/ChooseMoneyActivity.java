/*
 * Lets the user pick an exchange amount from the MoneyData list passed serialized under
 * "moneylist", and hands the choice back to the caller. The tapped entry's trade id goes back as
 * an int, and its name and price go back as strings under "tradename" and "moneyjin", with
 * RESULT_OK, before the screen closes. The adapter is created only for a non-empty list, so an
 * empty list shows nothing to tap.
 */
package com.pelvavia.hmk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.adapter.ChooseMoneyAdapter;
import com.pelvavia.hmk.data.MoneyData;

import java.util.List;

public class ChooseMoneyActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
    private ListView mListView;
    private ChooseMoneyAdapter mListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_money);

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("选择兑换金额");
        // The extra is read as Serializable and cast to a MoneyData list, so the caller must put a
        // serializable List of MoneyData under this key.
        @SuppressWarnings("unchecked")
        List<MoneyData> data = (List<MoneyData>) getIntent().getSerializableExtra("moneylist");

        mListView = (ListView) findViewById(R.id.moneylist);
        mListView.setOnItemClickListener(this);
        // mListAdapter stays null unless there is at least one entry, and onItemClick relies on it
        // being set.
        if (data.size() > 0) {
            mListAdapter = new ChooseMoneyAdapter(getApplicationContext());
            mListAdapter.echoDatas(data);
            mListView.setAdapter(mListAdapter);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        int tradeid = ((MoneyData) mListAdapter.getItem(position)).getTradeid();
        // Name and price are converted with String.valueOf, so the caller reads both as strings
        // while the trade id stays an int.
        String tradename = String.valueOf(((MoneyData) mListAdapter.getItem(position)).getTradename());
        String moneyjin = String.valueOf(((MoneyData) mListAdapter.getItem(position)).getPrice());

        Intent intent = new Intent();
        intent.putExtra("tradeid", tradeid);
        intent.putExtra("tradename", tradename);
        intent.putExtra("moneyjin", moneyjin);
        setResult(Activity.RESULT_OK, intent);

        finish();
    }
}
