/*
 * Shows an account-binding screen that loads the user's profile, bank cards and buyer accounts and
 * sends each tap to the matching binding screen. Both onResume and pull-to-refresh call onRefresh,
 * which clears three completion flags and starts three requests without waiting on any of them.
 * Each callback sets its own flag and stops the refresh spinner only once all three flags are set.
 * Results go into the AccountViewModel bound to the layout, and onClick reads the user data back
 * from it, so taps do nothing until the profile has loaded.
 */
package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BankData;
import com.pelvavia.hmk.data.BanklistResult;
import com.pelvavia.hmk.data.BuyerlistResult;
import com.pelvavia.hmk.data.LoginResult;
import com.pelvavia.hmk.data.UserData;
import com.pelvavia.hmk.databinding.ActivityBindUserBinding;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.utils.ViewUtil;
import com.pelvavia.hmk.viewmodel.AccountViewModel;
import com.pelvavia.hmk.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class BindUserActivity extends BaseActivity implements MySwipeRefreshLayout.OnRefreshListener {

    ActivityBindUserBinding binding;
    AccountViewModel accountViewModel;

    /**
     * One flag per request, each set by both the error and success callbacks of its own request;
     * the spinner stops only when all three are true.
     */
    private boolean flagUserDataRefreshOver;
    private boolean flagBankDataRefreshOver;
    private boolean flagBuyerDataRefreshOver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_user);

        // A fresh view model is made on each onCreate, so it holds no data until the first refresh
        // answers.
        accountViewModel = new AccountViewModel();
        binding.setViewModel(accountViewModel);

        binding.layoutHeader.tvTitle.setText("账户绑定");

        initSwipeRefreshLayout(binding.swipeContainer);

        initButtonListener();
    }

    @Override
    public void initButtonListener() {
        super.initButtonListener();
        binding.layoutHeader.btnBack.setOnClickListener(this);
        // The activity itself is the refresh listener, so a pull runs the same onRefresh as
        // onResume.
        binding.swipeContainer.setOnRefreshListener(this);
        binding.layoutIdcard.setOnClickListener(this);
        binding.layoutBindBank.setOnClickListener(this);
        binding.layoutQq.setOnClickListener(this);
        binding.layoutTb.setOnClickListener(this);
        binding.layoutMls.setOnClickListener(this);
        binding.layoutJd.setOnClickListener(this);
        binding.layoutMgj.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        UserData userData = accountViewModel.getUserData();
        // User data stays null until getUserInfo succeeds, so every tap is ignored before then or
        // after a failed first load.
        if(userData == null) {
            return;
        }

        if(view.getId() == R.id.layout_idcard) {
            goBindIDCardActivity(userData);
        } else if(view.getId() == R.id.layout_bind_bank) {
            // Bank data may still be null here when no card entry of type 3 has come back;
            // goBindBankActivity turns that into a "new" flow.
            goBindBankActivity(userData, accountViewModel.getBankData());
        } else if(view.getId() == R.id.layout_qq) {
            goBindQQActivity(userData);
        } else if(view.getId() == R.id.layout_tb) {
            // Each buyer row passes its own plat value (1 to 4) through the "plat" extra to the
            // same BindBuyerActivity.
            goBindBuyerActivity(userData, 1);
        } else if(view.getId() == R.id.layout_mls) {
            goBindBuyerActivity(userData, 2);
        } else if(view.getId() == R.id.layout_jd) {
            goBindBuyerActivity(userData, 3);
        } else if(view.getId() == R.id.layout_mgj) {
            goBindBuyerActivity(userData, 4);
        }
    }


    private void goBindBuyerActivity(UserData userData, int plat) {
        // Only an identity status of exactly 3 lets binding go on; any other value shows a toast
        // and starts nothing.
        if(userData.getIstatus() != 3) {
            Util.displayToastShort(getApplicationContext(), "身份证信息审核通过才能绑定");
            return;
        }

        Intent intent = new Intent(getApplicationContext(), BindBuyerActivity.class);
        // The intent is started from the application context rather than the activity, which
        // Android only allows with FLAG_ACTIVITY_NEW_TASK set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("plat", plat);
        startActivity(intent);
    }

    private void goBindBankActivity(UserData userData, BankData bankData) {
        if(userData.getIstatus() != 3) {
            Util.displayToastShort(getApplicationContext(), "身份证信息审核通过才能绑定银行卡");
            return;
        }

        Intent intent = new Intent(getApplicationContext(), BindBankDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // With no bank data the target gets isfromnew true and no "bankdata" extra; otherwise it
        // gets false plus the card to edit.
        if(bankData == null) {
            intent.putExtra("isfromnew", true);
        } else {
            intent.putExtra("isfromnew", false);
            intent.putExtra("bankdata", bankData);
        }

        startActivity(intent);
    }

    private void goBindIDCardActivity(UserData userData) {
        Intent intent = new Intent(getApplicationContext(), BindIDCardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The identity screen opens for any status, unlike the bank and buyer screens, and gets
        // the status, name and picture to show.
        intent.putExtra("idCardStatus", userData.getIstatus());
        intent.putExtra("idCardName", userData.getCname());
        intent.putExtra("idCardPic", userData.getIdcardpic());
        startActivity(intent);
    }

    private void goBindQQActivity(UserData userData) {
        // A non-empty QQ opens the change screen with the old value; an empty or null one opens
        // the bind screen.
        if(!TextUtils.isEmpty(userData.getQq())){
            Intent intent = new Intent(getApplicationContext(), ChangeQQActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("oldQQ", userData.getQq());
            startActivity(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), BindQQActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume means data changed on a binding screen shows up on return
        // here.
        onRefresh();
    }

    private void getUserInfo() {
        OkHttpNetManager.getInstance().requestUserInfo(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // The flag is set before the spinner check so this request counts as finished even
                // when it failed.
                flagUserDataRefreshOver = true;
                if(ViewUtil.isMultiRefreshAllOver(flagUserDataRefreshOver, flagBankDataRefreshOver, flagBuyerDataRefreshOver)) {
                    binding.swipeContainer.setRefreshing(false);
                }
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                flagUserDataRefreshOver = true;
                if(ViewUtil.isMultiRefreshAllOver(flagUserDataRefreshOver, flagBankDataRefreshOver, flagBuyerDataRefreshOver)) {
                    binding.swipeContainer.setRefreshing(false);
                }

                // The flag and spinner are handled before parsing, so a response that fails to
                // parse cannot leave the spinner running.
                LoginResult result = JSON.parseObject(response, LoginResult.class);
                if(result.isSuccess()) {
                    UserData userData = result.getUser();
                    accountViewModel.setUserData(userData);
                    // Stores the user level as a string under "key_level" in the application, next
                    // to the view model update.
                    HmkApplication.getInstance().setAccountData("key_level",
                            String.valueOf(userData.getUlevel()));
                } else {
                    onHttpError(result);
                }
            }
        });
    }

    public void getBindPayInfo() {
        OkHttpNetManager.getInstance().requestBanklist(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                flagBankDataRefreshOver = true;
                if(ViewUtil.isMultiRefreshAllOver(flagUserDataRefreshOver, flagBankDataRefreshOver, flagBuyerDataRefreshOver)) {
                    binding.swipeContainer.setRefreshing(false);
                }
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                flagBankDataRefreshOver = true;
                if(ViewUtil.isMultiRefreshAllOver(flagUserDataRefreshOver, flagBankDataRefreshOver, flagBuyerDataRefreshOver)) {
                    binding.swipeContainer.setRefreshing(false);
                }

                // 直接设置最后一次的绑定银行卡信息
                BanklistResult result = JSON.parseObject(response, BanklistResult.class);
                if(result.isSuccess()) {
                    List<BankData> list = result.getList();
                    // An empty or missing list leaves the view model's earlier bank data in place,
                    // since setBankData is not called.
                    if(result.getList() != null && list.size() > 0) {
                        for(BankData bankData : list) {
                            // Every type 3 entry overwrites the one before, so the last one wins;
                            // for types [3, 1, 3] the third entry is kept. With no type 3 entry
                            // the old value stays.
                            if(bankData.getType() == 3) {
                                accountViewModel.setBankData(bankData);
                            }
                        }
                    }
                } else {
                    onHttpError(result);
                }
            }

        });
    }

    public void getBuyerInfo() {
        OkHttpNetManager.getInstance().requestBuyerlist(-1, 0, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                flagBuyerDataRefreshOver = true;
                if(ViewUtil.isMultiRefreshAllOver(flagUserDataRefreshOver, flagBankDataRefreshOver, flagBuyerDataRefreshOver)) {
                    binding.swipeContainer.setRefreshing(false);
                }
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                flagBuyerDataRefreshOver = true;
                if(ViewUtil.isMultiRefreshAllOver(flagUserDataRefreshOver, flagBankDataRefreshOver, flagBuyerDataRefreshOver)) {
                    binding.swipeContainer.setRefreshing(false);
                }

                BuyerlistResult result = JSON.parseObject(response, BuyerlistResult.class);
                if(result.isSuccess()) {
                    // The whole list is handed to the view model as returned, with no filtering
                    // here.
                    accountViewModel.setBuyerList(result.getList());
                } else {
                    onHttpError(result);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Flags must be cleared before the requests go out, or flags left set by the last refresh
        // would let the first callback to arrive stop the spinner early.
        flagBuyerDataRefreshOver = false;
        flagBankDataRefreshOver = false;
        flagUserDataRefreshOver = false;
        // The order of these three calls sets only when each request starts; the spinner check
        // does not depend on which callback arrives first.
        getBindPayInfo();
        getBuyerInfo();
        getUserInfo();
    }

}
