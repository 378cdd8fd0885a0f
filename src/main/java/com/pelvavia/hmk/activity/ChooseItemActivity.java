/*
 * A general single-choice picker: the caller supplies the title in "title" and the options as the
 * "list" string array. A tap returns the chosen text as "itemString" and its index as "position"
 * with RESULT_OK, then closes. The index lets the caller match the choice to its own array, since
 * the list keeps the array's order. An empty array leaves the list without an adapter, so no
 * choice can be made.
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
import com.pelvavia.hmk.adapter.ChooseBankAdapter;

import java.util.Arrays;

public class ChooseItemActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private ListView mListView;
    private ChooseBankAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_bank);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        String title = getIntent().getStringExtra("title");
        mTitleButton.setText(title);

        // The options must be passed as a string array in the extras; their order becomes the
        // list's order.
        String[] list = getIntent().getExtras().getStringArray("list");

        mListView = (ListView) findViewById(R.id.banklist);
        mListView.setOnItemClickListener(this);
        mAdapter = new ChooseBankAdapter(getApplicationContext());
        if (list.length > 0) {
            mAdapter.echoDatas(Arrays.asList(list));
            mListView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String itemString = (String) mAdapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("itemString", itemString);
        // The index is returned along with the text, so a caller holding parallel arrays can look
        // up related values by position.
        intent.putExtra("position", position);
        setResult(Activity.RESULT_OK, intent);

        finish();
    }
}
