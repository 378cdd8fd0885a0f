/*
 * Shows a three-column grid of checkboxes for the category names in R.array.arrays_tb_category and
 * caps the selection at three. A selection passed in through the "category" extra is pre-checked.
 * Checks and unchecks update chooseCount through the shared listener, which disables or re-enables
 * the other boxes at the limit. Pressing back hands the picks to the caller only when exactly
 * three are checked: the index string from getSelectCategoryIndex and the name string from
 * getSelectCategoryString. With one or two checked, the user must confirm leaving.
 */
package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.databinding.ActivityChooseAccountCategoryBinding;

/**
 * Description 选择淘宝账号购买类目
 */

public class ChooseTbAccountCategoryActivity extends BaseActivity {

    private ActivityChooseAccountCategoryBinding binding;

    private CategoryAdapter adapter;

    /**
     * Number of boxes currently checked, kept only by onCheckedChangeListener; onBackPressed
     * relies on it being 0, 3 or in between.
     */
    private int chooseCount;

    /**
     * 1-based category indexes from the "category" extra, with "100" standing for the last
     * category; stays null when the extra is empty.
     */
    private String[] categoryArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_account_category);
        binding.layoutHeader.tvTitle.setText("购物类目选择");

        String category = getIntent().getStringExtra("category");
        if (!TextUtils.isEmpty(category)) {
            // For example, "2,5,100" gives {"2","5","100"}.
            categoryArray = category.split(",");
        }

        initData();
        initRecyclerView();
        initButtonListener();
    }

    private void initData() {
        binding.layoutChooseTbCategory.tvNote.setText("请任意选择该淘宝号经常购买的三个商品类目，提交后不可自行修改；只有选择了购买类目的买手才能接手相关要求的任务");
    }

    private void initRecyclerView() {
        // Three columns, so child i of the grid is the category at data[i] for as long as children
        // are laid out from position 0.
        binding.layoutChooseTbCategory.recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new CategoryAdapter();
        binding.layoutChooseTbCategory.recyclerview.setAdapter(adapter);

        // Posted so that it runs after the first layout, when the item views exist as children;
        // before that, getChildCount would return 0.
        binding.layoutChooseTbCategory.recyclerview.post(new Runnable() {
            @Override
            public void run() {
                int childCount = binding.layoutChooseTbCategory.recyclerview.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View rl = binding.layoutChooseTbCategory.recyclerview.getChildAt(i);
                    CheckBox checkBox = (CheckBox) rl.findViewById(R.id.rb);
                    // The listener is attached by hand to each laid-out child rather than in
                    // onBindViewHolder, so only views present at this moment report checks.
                    checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
                }
            }
        });
        // Posted after the listener runnable, and posted runnables run in order, so each
        // setChecked below goes through the listener and raises chooseCount. Checking the third
        // box therefore also disables the rest.
        binding.layoutChooseTbCategory.recyclerview.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (categoryArray != null) {
                        for (int i = 0; i < categoryArray.length; i++) {

                            // Converts the stored 1-based index to a child position. For example,
                            // "5" becomes child 4 and "100" becomes the last child, so "2,5,100"
                            // checks children 1, 4 and childCount-1.
                            int index = Integer.valueOf(categoryArray[i]);
                            if (index == 100) {
                                index = binding.layoutChooseTbCategory.recyclerview.getChildCount() - 1;
                            } else {
                                index--;
                            }

                            View rl = binding.layoutChooseTbCategory.recyclerview.getChildAt(index);
                            CheckBox checkBox = (CheckBox) rl.findViewById(R.id.rb);
                            checkBox.setChecked(true);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public void initButtonListener() {
        super.initButtonListener();
        binding.layoutHeader.btnBack.setOnClickListener(this);
    }

    /**
     * Adapter that only binds label text; checked and enabled state live on the CheckBox views
     * themselves and are managed by the activity's loops.
     */
    class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {

        /**
         * Read once when the adapter is created; getItemCount and onBindViewHolder index into this
         * same array.
         */
        String[] data = HmkApplication.getInstance().getResources().getStringArray(R.array.arrays_tb_category);

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new MyViewHolder(LayoutInflater.from(ChooseTbAccountCategoryActivity.this).inflate(R.layout.layout_radiobutton_pick, parent, false));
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
     * Keeps chooseCount equal to the number of checked boxes and enforces the limit of three. When
     * the count reaches 3, every unchecked box is disabled so no fourth can be picked. When it
     * drops from 3 to 2, every box is enabled again.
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
                // Only the step from 3 to 2 re-enables; lower counts never had any box disabled.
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
     * Builds the index string for checked boxes. Child i is written as i+1 followed by a comma,
     * and the last child is written as "100" with no comma. For example, children 0, 4 and last
     * give "1,5,100", while children 0, 4 and 6 (not last) give "1,5,7," with a trailing comma.
     */
    private String getSelectCategoryIndex() {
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
     * Turns an index string from getSelectCategoryIndex back into names joined by "/". For
     * example, "1,5,100" becomes categorys[0]/categorys[4]/categorys[length-1]. A trailing comma
     * is harmless because String.split drops trailing empty strings. An empty input returns "".
     */
    public String getSelectCategoryString(String categoryIndex) {
        if (TextUtils.isEmpty(categoryIndex)) {
            return "";
        }
        String[] categorys = getResources().getStringArray(R.array.arrays_tb_category);
        String[] indexs = categoryIndex.split(",");
        StringBuilder sb = new StringBuilder();
        try {
            for (int i = 0; i < indexs.length; i++) {
                int index = Integer.valueOf(indexs[i]);
                if (index == 100) {
                    index = categorys.length - 1;
                } else {
                    index--;
                }
                if (i != indexs.length - 1) {
                    sb.append(categorys[index]);
                    sb.append("/");
                } else {
                    sb.append(categorys[index]);
                }
            }
        } catch (Exception e) {

        }
        return sb.toString();
    }

    /**
     * Three exits depend on chooseCount: with none checked, the activity closes with no result;
     * with exactly three, it returns RESULT_OK with both extras; otherwise a dialog asks whether
     * to leave.
     */
    @Override
    public void onBackPressed() {

        if (chooseCount == 0) {
            super.onBackPressed();
            return;
        } else if (chooseCount == 3) {
            Intent intent = new Intent();
            // The index string and its name string are built from the same checked boxes, so the
            // two extras always describe the same selection.
            String selectCategoryIndex = getSelectCategoryIndex();
            String selectCategoryString = getSelectCategoryString(selectCategoryIndex);
            intent.putExtra("category", selectCategoryIndex);
            intent.putExtra("categoryString", selectCategoryString);
            setResult(RESULT_OK, intent);
            finish();
            return;
        } else {
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .canceledOnTouchOutside(true)
                    .cancelable(true)
                    .title("提示")
                    .buttonsGravity(GravityEnum.CENTER)
                    .content("您还没有选择三个购物类目，是否要退出该页面？")
                    .positiveColor(getResources().getColor(R.color.orange_normal))
                    .positiveText("确认退出")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            // Leaves without calling setResult, so the caller receives no
                            // selection from this path.
                            ChooseTbAccountCategoryActivity.super.onBackPressed();
                        }
                    })
                    .neutralColor(getResources().getColor(R.color.orange_normal))
                    .neutralText("返回继续选择")
                    .onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .build();
            dialog.show();
        }
    }
}
