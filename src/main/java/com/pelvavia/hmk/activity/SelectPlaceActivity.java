/*
 * Builds each level of the province, city and area picker from AddressUtil lists chosen by "type"
 * and a parent id. Tapping an item either opens the next level with the names chosen so far or
 * broadcasts the final place. The "endtype" extra (default 2) lets a chain stop at the city level.
 * When a city has no areas, the empty county is sent without showing a third list.
 */
package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.adapter.SelectPlaceAdapter;
import com.pelvavia.hmk.data.PlaceData;
import com.pelvavia.hmk.utils.AddressUtil;

import java.util.List;

/**
 * One level of the place picker: type 0 province, 1 city, 2 area. Each deeper level starts a new
 * instance. The final choice is broadcast as "com.pelvavia.hmk.place_received" with province, city
 * and county.
 */
public class SelectPlaceActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	private ListView mListView;

	private SelectPlaceAdapter mListAdapter;

	private int mType;
	private int mEndType;

	private int mParentid;

	private String mProvince;
	private String mCity;
	private String mCounty;

	/**
	 * 功能说明:省市区
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_select_place);
		// Defaults give a province-level start whose chain runs down to areas.
		mType = getIntent().getIntExtra("type", 0);
		mEndType = getIntent().getIntExtra("endtype", 2);
		// A missing or non-numeric "parentid" makes parseInt throw, which leaves mParentid at 0;
		// the province level does not use it.
		try {
			mParentid = Integer
					.parseInt(getIntent().getStringExtra("parentid"));
		} catch (NumberFormatException e) {
		}
		mProvince = getIntent().getStringExtra("province");
		mCity = getIntent().getStringExtra("city");
		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);

		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);

		mTitleButton = (Button) findViewById(R.id.tv_title);
		mListView = (ListView) findViewById(R.id.list);

		mListAdapter = new SelectPlaceAdapter(getApplicationContext());
		mListView.setAdapter(mListAdapter);
		mListView.setOnItemClickListener(this);

		if (mType == 0) {
			mTitleButton.setText("选择省份");
			mListAdapter.echoDatas(AddressUtil.getProvince(getBaseContext()));
		} else if (mType == 1) {
			mTitleButton.setText("选择城市");
			mListAdapter.echoDatas(AddressUtil.getCityByPid(mParentid,
					getBaseContext()));
		} else if (mType == 2) {
			mTitleButton.setText("选择地区");
			mListAdapter.echoDatas(AddressUtil.getAreaByPid(mParentid,
					getBaseContext()));
			// An area level with nothing to show broadcasts an empty county right away and pops
			// three times, the same as when an area item is tapped.
			if (mListAdapter.getDatas().size() == 0) {
				Intent i = new Intent("com.pelvavia.hmk.place_received");
				i.putExtra("province", mProvince);
				i.putExtra("city", mCity);
				i.putExtra("county", "");
				sendBroadcast(i);
				mApplication.popActivity();
				mApplication.popActivity();
				mApplication.popActivity();
			}
		}

		// Needed after echoDatas so the list redraws with the loaded items.
		mListAdapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		PlaceData data = (PlaceData) mListAdapter.getItem(position);

		// At the area level the tap is final: province and city come from the intent, and the
		// county is the tapped name.
		if (mType == 2) {
			// 发送广播
			Intent i = new Intent("com.pelvavia.hmk.place_received");
			i.putExtra("province", mProvince);
			i.putExtra("city", mCity);
			i.putExtra("county", data.getName());
			sendBroadcast(i);
			mApplication.popActivity();
			mApplication.popActivity();
			mApplication.popActivity();
		} else {
			Intent intent = new Intent(getApplicationContext(),
					SelectPlaceActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			if (mType == 0) {
				// city
				intent.putExtra("type", 1);
				// End level is passed on so the city level knows whether to stop there.
				intent.putExtra("endtype", mEndType);
				intent.putExtra("parentid", data.getId());
				mProvince = data.getName();
				intent.putExtra("province", mProvince);
				startActivity(intent);
			} else if (mType == 1) {
				// Areas are looked up before deciding, so a city with none, or an end level of 1,
				// finishes here with an empty county and two pops instead of opening an empty
				// third level.
				List<PlaceData> areas = AddressUtil.getAreaByPid(
						Integer.parseInt(data.getId()), getBaseContext());
				// county
				if (mEndType == 1 || areas == null || areas.size() == 0) {
					// 发送广播
					Intent i = new Intent("com.pelvavia.hmk.place_received");
					i.putExtra("province", mProvince);
					i.putExtra("city", data.getName());
					i.putExtra("county", "");
					sendBroadcast(i);
					mApplication.popActivity();
					mApplication.popActivity();

				} else {
					// The area level needs both names so its broadcast can carry the full place.
					intent.putExtra("type", 2);
					intent.putExtra("parentid", data.getId());
					mCity = data.getName();
					intent.putExtra("city", mCity);
					intent.putExtra("province", mProvince);
					startActivity(intent);
				}
			}
		}
	}
}
