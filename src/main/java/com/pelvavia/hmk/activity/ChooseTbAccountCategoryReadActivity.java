/*
 * Lets the user choose three purchase categories for a buyer account named by the "buyer" extra
 * and save them to the server under the "id" extra. The grid, the three-box limit and the index
 * encoding match the non-submitting picker: the shared listener keeps chooseCount and the enabled
 * state in step. The save button checks that three are chosen, asks for confirmation in
 * showCommitDialog, and then requestSave posts the index string through OkHttpNetManager. Leaving
 * with any box checked and not yet saved needs confirmation.
 */
package com.pelvavia.hmk.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.databinding.ActivityChooseAccountCategoryReadBinding;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ChooseTbAccountCategoryReadActivity extends BaseActivity {

    private ActivityChooseAccountCategoryReadBinding binding;

    private CategoryAdapter adapter;

    /**
     * Number of boxes currently checked; the save button and onBackPressed both read it.
     */
    private int chooseCount;

    private String tbBuyer;

    /**
     * Identifier sent with the categories in requestBindTbCategory; 0 means the extra was absent.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_account_category_read);
        binding.layoutHeader.tvTitle.setText("购物类目选择");

        tbBuyer = getIntent().getStringExtra("buyer");
        id = getIntent().getIntExtra("id", 0);

        // Both extras are required. Because chooseCount is still 0 here, onBackPressed takes the
        // plain super path rather than the dialog, and onCreate goes on to run the init calls
        // below.
        if (TextUtils.isEmpty(tbBuyer) || id == 0) {
            Util.toastShortShow(getApplicationContext(), "请重试");
            onBackPressed();
        }

        initData();
        initRecyclerView();
        initButtonListener();
    }

    private void initData() {
        // The buyer name is placed inside a red font tag and rendered with Html.fromHtml, so the
        // name shows highlighted within the note.
        binding.layoutChooseTbCategory.tvNote.setText(Html.fromHtml(String.format("请任意选择淘宝号<font color=red>%s</font>经常购买的三个商品类目，提交后不可自行修改，如需修改请联系人工客服处理；只有选择了购买类目的买手才能接手相关要求的任务", tbBuyer)));
    }

    private void initRecyclerView() {
        binding.layoutChooseTbCategory.recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new CategoryAdapter();
        binding.layoutChooseTbCategory.recyclerview.setAdapter(adapter);

        // Runs after the first layout so the item views exist as children; only those laid-out
        // children get the listener. Nothing is pre-checked here.
        binding.layoutChooseTbCategory.recyclerview.post(new Runnable() {
            @Override
            public void run() {
                int childCount = binding.layoutChooseTbCategory.recyclerview.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View rl = binding.layoutChooseTbCategory.recyclerview.getChildAt(i);
                    CheckBox checkBox = (CheckBox) rl.findViewById(R.id.rb);
                    checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
                }
            }
        });
    }

    @Override
    public void initButtonListener() {
        super.initButtonListener();
        binding.layoutHeader.btnBack.setOnClickListener(this);
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The count check alone is not relied on: the index string is also tested for
                // emptiness before anything is submitted.
                if (chooseCount != 3) {
                    Util.toastShortShow(getApplicationContext(), "请先选择三个购物类目");
                    return;
                }

                // For example, checking the first, fifth and last categories gives "1,5,100", and
                // the first, fifth and seventh give "1,5,7," with a trailing comma.
                String index = getSelectCategoryIndex();
                if (TextUtils.isEmpty(index)) {
                    Util.toastShortShow(getApplicationContext(), "请先选择三个购物类目");
                    return;
                }

                showCommitDialog(index);
            }
        });
    }

    /**
     * Binds only the label text from R.array.arrays_tb_category; the checked and enabled state
     * stays on the CheckBox views and is handled by the activity.
     */
    class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {

        String[] data = HmkApplication.getInstance().getResources().getStringArray(R.array.arrays_tb_category);

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new MyViewHolder(LayoutInflater.from(ChooseTbAccountCategoryReadActivity.this).inflate(R.layout.layout_radiobutton_pick, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.radioButton.setText(data[position]);
        }

        @Override
        public int getItemCount() {
            return data.length;
        }


        class MyViewHolder extends RecyclerView.ViewHolder {

            CheckBox radioButton;

            public MyViewHolder(View itemView) {
                super(itemView);
                radioButton = (CheckBox) itemView.findViewById(R.id.rb);
            }
        }
    }

    /**
     * Keeps chooseCount equal to the number of checked boxes. Reaching 3 disables every unchecked
     * box, and falling from 3 to 2 re-enables all of them, so at most three can be checked at
     * once.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                chooseCount++;
                if (chooseCount == 3) {
                    int childCount = binding.layoutChooseTbCategory.recyclerview.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View rl = binding.layoutChooseTbCategory.recyclerview.getChildAt(i);
                        CheckBox checkBox = (CheckBox) rl.findViewById(R.id.rb);
                        if (!checkBox.isChecked()) {
                            checkBox.setEnabled(false);
                        }
                    }
                }
            } else {
                chooseCount--;
                if (chooseCount == 2) {
                    int childCount = binding.layoutChooseTbCategory.recyclerview.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View rl = binding.layoutChooseTbCategory.recyclerview.getChildAt(i);
                        CheckBox radioButton = (CheckBox) rl.findViewById(R.id.rb);
                        radioButton.setEnabled(true);
                    }
                }
            }
        }
    };

    /**
     * 获取已经选择的类目的index
     */
    private String getSelectCategoryIndex() {
        // Encodes checked child i as i+1 followed by a comma, and the last child as "100" with no
        // comma. For example, children 2, 3 and last give "3,4,100".
        int childCount = binding.layoutChooseTbCategory.recyclerview.getChildCount();

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < childCount; i++) {
            View rl = binding.layoutChooseTbCategory.recyclerview.getChildAt(i);
            CheckBox radioButton = (CheckBox) rl.findViewById(R.id.rb);

            if (radioButton.isChecked()) {
                if (i != childCount - 1) {
                    int index = i + 1;
                    sb.append(String.valueOf(index));
                    sb.append(",");
                } else {
                    sb.append("100");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Confirmation step between the save button and requestSave. Only the positive button submits;
     * the neutral button and outside taps just close the dialog and leave the selection as it is.
     */
    private void showCommitDialog(final String selectCategoryIndexString) {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(true)
                .cancelable(true)
                .title("提示")
                .buttonsGravity(GravityEnum.CENTER)
                .content("确认提交所选类目后不可自行修改，确认提交选择吗？")
                .positiveColor(getResources().getColor(R.color.orange_normal))
                .positiveText("确认提交")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        requestSave(selectCategoryIndexString);
                    }
                })
                .neutralColor(getResources().getColor(R.color.orange_normal))
                .neutralText("返回修改")
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build();
        dialog.show();
    }

    /**
     * Sends the index string unchanged. showDialog is called first, and dismissDialog runs in both
     * callbacks so it is closed whether the request fails or gets a reply.
     */
    private void requestSave(String selectCategoryIndex) {
        showDialog();
        OkHttpNetManager.getInstance().requestBindTbCategory(id, selectCategoryIndex, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                // The reply is parsed into a BaseResult and its isSuccess flag chooses the path; a
                // failure result is passed to onHttpError, and a transport error goes to
                // onHttpException.
                BaseResult baseResult = JSON.parseObject(response, BaseResult.class);
                if (baseResult.isSuccess()) {
                    Util.toastShortShow(getApplicationContext(), "提交成功");
                    // After a successful save, popActivity is called twice on the application
                    // instance rather than finish.
                    HmkApplication.getInstance().popActivity();
                    HmkApplication.getInstance().popActivity();
                } else {
                    onHttpError(baseResult);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Any checked box counts as unsaved work here, unlike the non-submitting picker, which
        // returns its selection at exactly three.
        if (chooseCount != 0) {
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .canceledOnTouchOutside(true)
                    .cancelable(true)
                    .title("提示")
                    .buttonsGravity(GravityEnum.CENTER)
                    .content("您的选择还没有保存哦，是否要退出该页面？")
                    .positiveColor(getResources().getColor(R.color.orange_normal))
                    .positiveText("确认退出")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            ChooseTbAccountCategoryReadActivity.super.onBackPressed();
                        }
                    })
                    .neutralColor(getResources().getColor(R.color.orange_normal))
                    .neutralText("返回保存")
                    .onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .build();
            dialog.show();
        } else {
            super.onBackPressed();
        }
    }
}
