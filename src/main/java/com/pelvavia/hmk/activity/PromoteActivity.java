/*
 * Shows the signed-in user's referral statistics and lets them share an invite link. onCreate
 * binds the views, restores the inviter row's visibility from stored account data, then calls
 * onRefresh, which fetches invite data and fills the counters; the swipe layout calls onRefresh
 * again on pull. Clicks open web pages of invite details, open a chat with the inviter, or fetch a
 * short link and copy a share message to the clipboard. Checking a radio button in either group
 * opens a detail page; onResume clears both groups and uses isFromBack so that clearing does not
 * open a page.
 */
package com.pelvavia.hmk.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.InviteResult;
import com.pelvavia.hmk.data.SinaUrlResult;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class PromoteActivity extends BaseActivity implements MySwipeRefreshLayout.OnRefreshListener, RadioGroup.OnCheckedChangeListener{
	
	private TextView mTotalView;
	private TextView mMoneyView;
	private Button mInviteButton;
	private RadioGroup mBuyerRadioGroup;
	private RadioGroup mSellerRadioGroup;
	private RadioButton mBuyerRb1;
	private RadioButton mBuyerRb2;
	private RadioButton mSellerRb1;
	private RadioButton mSellerRb2;
	
	RelativeLayout mTotalInviteLayout;
	RelativeLayout mMyInviterLayout;
	private Button mInviteChatButton;
	private TextView mMyInviterView;
	
	/**
	 * One-shot flag: set before each programmatic clearCheck, then read and reset by
	 * onCheckedChanged.
	 */
	private boolean isFromBack;
	
	private MySwipeRefreshLayout mSwipeLayout;

	/**
	 * -1 means no inviter is known; onRefresh overwrites it from the server reply, and the inviter
	 * chat button does nothing while it is -1.
	 */
	int mMyInviterId = -1;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promote_new);
    
        mBackButton = (ImageButton)this.findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);
		
		mChatButton = (ImageButton)this.findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);
		
		mTitleButton = (Button)this.findViewById(R.id.tv_title);
		mTitleButton.setText("推广赚金");
		
		mTotalInviteLayout = (RelativeLayout)this.findViewById(R.id.layout_totalinvite);
		mTotalInviteLayout.setOnClickListener(this);
		mMyInviterLayout = (RelativeLayout)this.findViewById(R.id.layout_myinviter);
		mMyInviterLayout.setOnClickListener(this);
		mInviteChatButton = (Button)this.findViewById(R.id.btn_myinviter_chat);
		mInviteChatButton.setOnClickListener(this);
		mMyInviterView = (TextView)this.findViewById(R.id.tv_myinviter_detail);
		
		mTotalView = (TextView)this.findViewById(R.id.tv_totalinvite);
		mMoneyView = (TextView)this.findViewById(R.id.tv_rewordmoney);
		
		mInviteButton = (Button)this.findViewById(R.id.btn_invite);
		mInviteButton.setOnClickListener(this);
		
		mBuyerRadioGroup = (RadioGroup)this.findViewById(R.id.rg_buyer);
		mSellerRadioGroup = (RadioGroup)this.findViewById(R.id.rg_seller);
		mBuyerRadioGroup.setOnCheckedChangeListener(this);
		mSellerRadioGroup.setOnCheckedChangeListener(this);
		mBuyerRb1 = (RadioButton)this.findViewById(R.id.rb_buyer_rb1);
		mBuyerRb2 = (RadioButton)this.findViewById(R.id.rb_buyer_rb3);
		mSellerRb1 = (RadioButton)this.findViewById(R.id.rb_seller_rb1);
		mSellerRb2 = (RadioButton)this.findViewById(R.id.rb_seller_rb3);

		mSwipeLayout = (MySwipeRefreshLayout)this.findViewById(R.id.swipe_container);
		mSwipeLayout.setOnRefreshListener(this);
		mSwipeLayout.setColorScheme(android.R.color.holo_blue_bright, 
                android.R.color.holo_green_light, 
                android.R.color.holo_orange_light, 
                android.R.color.holo_red_light);
		
		// The flag saved by the last successful refresh shows the inviter row in its last known
		// state before the request answers; with no saved flag the layout's own visibility stands.
		if (HmkApplication.getInstance().hasAccountData("myinviterview_visibility")) {
			if (HmkApplication.getInstance().getAccountData("myinviterview_visibility").equals("VISIBILE"))  {
				mMyInviterLayout.setVisibility(View.VISIBLE);
			} else {
				mMyInviterLayout.setVisibility(View.GONE);
			}
		}
		
		// Same load as a pull-to-refresh, so the screen fills on first show.
		onRefresh();
    }
	
	@Override
	public void onResume() {
		super.onResume();
		
		// clearCheck() fires onCheckedChanged; the flag makes it skip that call
		isFromBack = true;
		mBuyerRadioGroup.clearCheck();
		
		// Set again because the first clearCheck already consumed the flag; without this, clearing
		// the seller group would open a detail page on every resume.
		isFromBack = true;
		mSellerRadioGroup.clearCheck();

	}
	
	@Override
	public void onRefresh() {
		// Both callbacks stop the refresh spinner, so a failed request does not leave it running.
		OkHttpNetManager.getInstance().requestInvite(new StringCallback() {
			@Override
			public void onError(Call request, Exception e) {
				mSwipeLayout.setRefreshing(false);
				onHttpException(e);
			}
			@Override
			public void onResponse(String resultString) {
				mSwipeLayout.setRefreshing(false);
				InviteResult result = JSON.parseObject(resultString, InviteResult.class);
				if (result.isSuccess()) {
					try {
						// A server value of -1 hides the inviter row; any other id shows it, and
						// the choice is saved under the same key onCreate reads.
						mMyInviterId = result.getInvitedata().getMyinviter().intValue();
						
						if (mMyInviterId != -1) {
							mMyInviterLayout.setVisibility(View.VISIBLE);
							mMyInviterView.setText("ID:" + mMyInviterId);
							HmkApplication.getInstance().setAccountData("myinviterview_visibility", "VISIBILE");
						}else {
							mMyInviterLayout.setVisibility(View.GONE);
							HmkApplication.getInstance().setAccountData("myinviterview_visibility", "GONE");
						}
						
						// Each counter falls back to zero when its field is absent; for example a
						// null takecount gives the first buyer button the zero text.
						if (result.getInvitedata().getInvitecount() != null) {
							mTotalView.setText(String.valueOf(result.getInvitedata().getInvitecount()));
						} else {
							mTotalView.setText("0");
						}
						
						if (result.getInvitedata().getTakecount() != null) {
							mBuyerRb1.setText("已接单" + result.getInvitedata().getTakecount() + "人");
						} else {
							mBuyerRb1.setText("已接单0人");
						}
						
						if (result.getInvitedata().getActivationbuy() != null) {
							mBuyerRb2.setText("已完成" + result.getInvitedata().getActivationbuy() + "人");
						}else {
							mBuyerRb2.setText("已完成0人");
						}
						
						if (result.getInvitedata().getSendcount() != null) {
							mSellerRb1.setText("已发单" + result.getInvitedata().getSendcount() + "人");
						}else {
							mSellerRb1.setText("已发单0人");
						}
						
						if (result.getInvitedata().getActivationsell() != null) {
							mSellerRb2.setText("已完成" + result.getInvitedata().getActivationsell() + "人");
						}else {
							mSellerRb2.setText("已完成0人");
						}
						
						if (result.getInvitedata().getAllinvitemoney() != null) {
							mMoneyView.setText(Util.doubleTrans(result.getInvitedata().getAllinvitemoney().doubleValue()));
						}else {
							mMoneyView.setText("0");
						}
					} catch (NullPointerException e) {
						
					}
				} else {
					// Replies that are not a success go to the base class handler.
					onHttpError(result);
				}
				
			}
		});
	}

	@SuppressLint("NewApi") @Override
	public void onClick(View v) {
		super.onClick(v);
		// The base class sees each click first; this method then handles only the invite button,
		// the total-invite row and the inviter chat button.
		if (v.getId() == R.id.btn_invite) {
			getPromoteUrlAndClip();
		} else if (v.getId() == R.id.layout_totalinvite) {
			Intent intent = new Intent(getApplicationContext(), WebActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			
			// The page address is passed through logrequest together with the login parameters,
			// and the result goes to WebActivity.
			String url = OkHttpNetManager.getInstance().logrequest("https://m.shop-app.example/insinvite.htm", 
					OkHttpNetManager.getInstance().getLoginParams());
			intent.putExtra("title", "推广的用户");
			intent.putExtra("url", url);
			startActivity(intent);
		} else if (v.getId() == R.id.btn_myinviter_chat) {
			if (mMyInviterId == -1) return;
			Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
			// Integer.parseInt throws if the stored user id is not a decimal integer.
			intent.putExtra("s_userid", Integer.parseInt(HmkApplication.getInstance().getAccountData("key_userid")));
			intent.putExtra("r_userid", mMyInviterId);
			intent.putExtra("shopname", "与邀请人聊天中");
			startActivity(intent);
		}
	}
	
	private void getPromoteUrlAndClip() {
		// Read before the request, so the share text uses the id current at click time.
		final String uid = HmkApplication.getInstance().getAccountData("key_userid");
		HmkApplication.getInstance().getMetaData("CHANNEL");
		// Both callbacks dismiss this dialog.
		showDialog("", "");
		OkHttpNetManager.getInstance().requestShortUrl(new StringCallback() {

			@Override
			public void onError(Call call, Exception e) {
				dismissDialog();
				onHttpException(e);
			}

			@Override
			public void onResponse(String resp) {
				dismissDialog();
				// Any failure parsing the reply or building the text shows a retry toast instead
				// of copying.
				try{
					SinaUrlResult result = JSON.parseObject(resp, SinaUrlResult.class);
					clipToboard(String.format("拇指猴，轻松赚零花，随时随地，简单安全，记得注册时邀请填我的id:%s,可领3元奖励哦! %s 请复制链接后粘贴到自带浏览器中打开并下载应用~", uid, result.getUrl_short()));
				}catch (Exception e) {
					Util.displayToastShort(getBaseContext(), "请重试");
				}
			}
		});
	}
	
	private void clipToboard(String clipString) {
		// API 11 added ClipData and the content ClipboardManager; older devices use the text-only
		// android.text ClipboardManager.
		if (Build.VERSION.SDK_INT >= 11) {
            ClipboardManager clipboard = (ClipboardManager) getBaseContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", clipString);
            clipboard.setPrimaryClip(clip);
        } else {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getBaseContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(clipString);
        }
		Util.displayToastLong(getBaseContext(), "推广链接已复制，可以分享给微信、QQ和微博好友哦");
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Consumes the flag set in onResume, so exactly one change event after it is ignored.
		if (isFromBack) {
			isFromBack = false;
			return;
		}
		String title = "";
		String url = "";
		
		HmkApplication.getInstance().getAccountData("key_userid");
		// checkedId is -1 when a group is cleared, so a cleared group never opens a page even
		// after the flag has been spent.
		if (checkedId == -1) {
			return;
		}
		// The group picks the title, and the checked button picks one of two detail pages: the
		// first button one address, the other button the second.
		if (group.getId() == R.id.rg_buyer) {
			title = "激活用户";
			url = checkedId == R.id.rb_buyer_rb1 ? OkHttpNetManager.getInstance().logrequest("https://m.shop-app.example/inspage!inviteTakedDetail.htm", 
					OkHttpNetManager.getInstance().getLoginParams()) : OkHttpNetManager.getInstance().logrequest("https://m.shop-app.example/inspage!inviteBuyerActedDetail.htm", 
							OkHttpNetManager.getInstance().getLoginParams());
		}else if (group.getId() == R.id.rg_seller) {
			title = "激活商家";
			url = checkedId == R.id.rb_seller_rb1 ? OkHttpNetManager.getInstance().logrequest("https://m.shop-app.example/inspage!inviteSendDetail.htm", 
					OkHttpNetManager.getInstance().getLoginParams()) : OkHttpNetManager.getInstance().logrequest("https://m.shop-app.example/inspage!inviteSellerActedDetail.htm", 
							OkHttpNetManager.getInstance().getLoginParams());
		}
		// Only the two radio groups register this listener, so one of the branches above has set
		// title and url.
		Intent intent = new Intent(getApplicationContext(), WebActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("url", url);
		intent.putExtra("title", title);
		startActivity(intent);
	}
}
