/*
 * Lists the complaint types passed in the "appealtypelist" string array extra named "appeallist",
 * and returns the tapped one to the calling screen. The choice goes back under "appealtypename"
 * with RESULT_OK, and the screen closes. If the array is empty, no adapter is set, so nothing can
 * be picked and the caller receives no result from a selection.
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
import com.pelvavia.hmk.adapter.ChooseAppealTypeAdapter;

import java.util.Arrays;

public class ChooseAppealTypeActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private ListView mListView;
    private ChooseAppealTypeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_appeal_type);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("选择投诉类型");
        String[] appeallist = getIntent().getExtras().getStringArray("appeallist");

        mListView = (ListView) findViewById(R.id.appealtypelist);
        mListView.setOnItemClickListener(this);
        mAdapter = new ChooseAppealTypeAdapter(getApplicationContext());
        // The adapter is attached only when there is at least one type; otherwise the list stays
        // empty.
        if (appeallist.length > 0) {
            mAdapter.echoDatas(Arrays.asList(appeallist));
            mListView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter keeps the array's order, so position indexes straight into the types passed
        // in.
        String appealtypename = (String) mAdapter.getItem(position);

        Intent intent = new Intent();
        intent.putExtra("appealtypename", appealtypename);
        setResult(Activity.RESULT_OK, intent);

        finish();
    }
}
