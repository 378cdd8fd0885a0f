package com.galleno.imagechooser.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galleno.imagechooser.listener.OnTaskResultListener;
import com.galleno.imagechooser.model.ImageGroup;
import com.galleno.imagechooser.task.ImageLoadTask;
import com.galleno.imagechooser.utils.Util;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.constant.AppConstant;
import com.pelvavia.hmk.data.ImageData;
import com.pelvavia.hmk.image.ImageLoadOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Picks up to "picnum" images from the device's albums. "完成" keeps the choice in ConfigUtil, in
 * the order picked, and sends AppConstant.EVENT_IMAGE_SELECTED with the caller's "viewid".
 */
public class ImageChooserActivity extends BaseActivity implements OnTaskResultListener,
        AdapterView.OnItemClickListener {

    private int mPicNum;
    private int mViewId;

    private List<ImageGroup> mGroups = new ArrayList<ImageGroup>();
    private List<ImageData> mImages = new ArrayList<ImageData>();
    private final ArrayList<String> mSelectedPaths = new ArrayList<String>();

    private TextView mTitleView;
    private Button mDoneButton;
    private ImageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_chooser);
        mPicNum = getIntent().getIntExtra("picnum", 1);
        mViewId = getIntent().getIntExtra("viewid", 0);

        findViewById(R.id.btn_back).setOnClickListener(this);
        mTitleView = (TextView) findViewById(R.id.tv_title);
        mDoneButton = (Button) findViewById(R.id.btn_chooser_done);
        mDoneButton.setOnClickListener(this);
        findViewById(R.id.btn_chooser_album).setOnClickListener(this);
        GridView gridView = (GridView) findViewById(R.id.gv_chooser_images);
        mAdapter = new ImageAdapter();
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(this);
        updateDoneButton();

        new ImageLoadTask(getApplicationContext(), this).execute();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(boolean success, Object result) {
        mGroups = (List<ImageGroup>) result;
        if (!success || mGroups == null || mGroups.isEmpty()) {
            com.pelvavia.hmk.utils.Util.displayToastShort(getApplicationContext(), "没有找到图片");
            return;
        }
        showGroup(mGroups.get(0));
    }

    private void showGroup(ImageGroup group) {
        mTitleView.setText(group.getDirName());
        mImages = group.getImages();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String path = mImages.get(position).getPath();
        if (mSelectedPaths.contains(path)) {
            mSelectedPaths.remove(path);
        } else if (mSelectedPaths.size() >= mPicNum) {
            com.pelvavia.hmk.utils.Util.displayToastShort(getApplicationContext(), "最多只能选择" + mPicNum + "张图片");
            return;
        } else {
            mSelectedPaths.add(path);
        }
        updateDoneButton();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_chooser_done) {
            done();
        } else if (v.getId() == R.id.btn_chooser_album) {
            showAlbums();
        }
    }

    private void showAlbums() {
        if (mGroups == null || mGroups.isEmpty()) {
            return;
        }
        String[] names = new String[mGroups.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mGroups.get(i).getDirName() + "(" + mGroups.get(i).getImages().size() + ")";
        }
        new AlertDialog.Builder(this).setTitle("选择相册").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showGroup(mGroups.get(which));
            }
        }).show();
    }

    /**
     * Each image's time is when its file was last written, as the single-photo pick and the
     * screenshot time checks read it.
     */
    private void done() {
        if (mSelectedPaths.isEmpty()) {
            com.pelvavia.hmk.utils.Util.displayToastShort(getApplicationContext(), "请选择图片");
            return;
        }
        List<ImageData> selected = new ArrayList<ImageData>();
        for (String path : mSelectedPaths) {
            selected.add(new ImageData(path, new Date(new File(path).lastModified())));
        }
        Util.saveSelectedImages(getApplicationContext(), selected);
        Intent intent = new Intent(AppConstant.EVENT_IMAGE_SELECTED);
        intent.setPackage(getPackageName());
        intent.putExtra("viewid", mViewId);
        sendBroadcast(intent);
        finish();
    }

    private void updateDoneButton() {
        mDoneButton.setText("完成(" + mSelectedPaths.size() + "/" + mPicNum + ")");
    }

    /**
     * Square thumbnails; a chosen one shows its pick number in the corner.
     */
    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public Object getItem(int position) {
            return mImages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            int side = parent.getWidth() > 0 ? parent.getWidth() / 3 : AbsListView.LayoutParams.WRAP_CONTENT;
            if (cell == null) {
                cell = new FrameLayout(ImageChooserActivity.this);
                ImageView imageView = new ImageView(ImageChooserActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                TextView mark = new TextView(ImageChooserActivity.this);
                mark.setGravity(Gravity.CENTER);
                mark.setTextColor(Color.WHITE);
                mark.setBackgroundColor(getResources().getColor(R.color.orange_normal));
                cell.addView(mark, new FrameLayout.LayoutParams(com.pelvavia.hmk.utils.Util.dp2px(ImageChooserActivity.this, 24),
                        com.pelvavia.hmk.utils.Util.dp2px(ImageChooserActivity.this, 24), Gravity.TOP | Gravity.RIGHT));
            }
            cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, side));
            String path = mImages.get(position).getPath();
            ImageLoader.getInstance().displayImage("file://" + path, (ImageView) cell.getChildAt(0),
                    ImageLoadOptions.LOADING_OPTIONS);
            TextView mark = (TextView) cell.getChildAt(1);
            int order = mSelectedPaths.indexOf(path);
            mark.setVisibility(order >= 0 ? View.VISIBLE : View.GONE);
            mark.setText(String.valueOf(order + 1));
            return cell;
        }
    }
}
