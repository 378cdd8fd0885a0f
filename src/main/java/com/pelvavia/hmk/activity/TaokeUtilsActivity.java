/*
 * Tool menu screen titled "省钱助手" with a back button and two entries. One entry opens a fixed web
 * address through an ACTION_VIEW intent handled by whatever app the system picks, and the other
 * opens TaokeJuActivity.
 */
package com.pelvavia.hmk.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.databinding.ActivityTaokeUtilsBinding;

/**
 * 淘客工具
 */

public class TaokeUtilsActivity extends BaseActivity {

    ActivityTaokeUtilsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_taoke_utils);
        binding.layoutHeader.tvTitle.setText("省钱助手");
        binding.layoutHeader.btnBack.setOnClickListener(this);
        initButtonListener();
    }

    @Override
    public void initButtonListener() {
        // The superclass setup runs first, and then the two tool buttons get their own click
        // handlers.
        super.initButtonListener();
        binding.btnTaocoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is an implicit view intent, so startActivity throws
                // ActivityNotFoundException when no installed app can open the address.
                Intent action = new Intent();
                action.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse("http://www.coins.example/");
                action.setData(content_url);
                startActivity(action);
            }
        });
        binding.btnJuhuasuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TaokeUtilsActivity.this, TaokeJuActivity.class);
                startActivity(intent);
            }
        });
    }
}
