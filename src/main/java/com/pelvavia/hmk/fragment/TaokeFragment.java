/*
 * Builds a shopping screen with three parts: a horizontal row of hot goods filled from a network
 * request, a set of shortcut buttons that open other activities, and a tabbed pager of
 * TaokeContentFragment pages, one for each entry of categoryArray. The tab strip and the pager
 * both take their size from categoryArray, so tab i always shows page i. The pull-to-refresh
 * handler reloads the current page's goods and the hot row together, and refreshOverCallback ends
 * the refresh animation. onCreateView must create the adapters before it starts the first request,
 * because the reply writes straight into taokeHotAdapter.
 */
package com.pelvavia.hmk.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.TaokeGoodsListActivity;
import com.pelvavia.hmk.activity.TaokePointBuyActivity;
import com.pelvavia.hmk.activity.TaokeSearchActivity;
import com.pelvavia.hmk.activity.TaokeUtilsActivity;
import com.pelvavia.hmk.activity.WebActivity;
import com.pelvavia.hmk.adapter.DaTaokeHotAdapter;
import com.pelvavia.hmk.data.DaTaoKeBaseData;
import com.pelvavia.hmk.data.DaTaoKeGoodsData;
import com.pelvavia.hmk.data.DaTaoKeGoodsListData;
import com.pelvavia.hmk.databinding.FragmentTaokeBinding;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.TaokeHelper;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.Call;

public class TaokeFragment extends BaseSupportFragment {
    DaTaokeHotAdapter taokeHotAdapter;
    FragmentTaokeBinding binding;
    TabPageIndicatorAdapter tabPageIndicatorAdapter;

    /**
     * Each entry pairs a tab label with the category number that getItem passes to its page as the
     * "index" argument. The first entry uses -1 rather than a category number. Tab order here is
     * page order.
     */
    TabTitle[] categoryArray = new TabTitle[]{
            new TabTitle("全部", -1),
            new TabTitle("女装", 1),
            new TabTitle("母婴", 2),
            new TabTitle("美妆", 3),
            new TabTitle("居家日用", 4),
            new TabTitle("鞋品", 5),
            new TabTitle("美食", 6),
            new TabTitle("文娱车品", 7),
            new TabTitle("数码家电", 8),
            new TabTitle("男装", 9),
            new TabTitle("内衣", 10),
            new TabTitle("箱包", 11),
            new TabTitle("配饰", 12),
            new TabTitle("户外运动", 13),
            new TabTitle("家装家纺", 14),
    };

    public static TaokeFragment newInstance() {
        return new TaokeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_taoke, container, false);
        // These steps run in this order so that taokeHotAdapter already exists when
        // getTaoBannerGoodsList at the end of this method gets its reply.
        initView();
        initHotRecyclerView();
        initButtonListener();

        initPtrRefreshLayout(getContext(), binding.ptrFrame, new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only while the sticky layout is scrolled to its very
                // top. Otherwise the gesture scrolls the content.
                return binding.idStick.getScrollY() == 0;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refresh();
            }
        });

        getTaoBannerGoodsList();
        return binding.getRoot();
    }

    public void refresh(){
        try {
            // On a FragmentPagerAdapter, instantiateItem returns the page already held by the
            // child fragment manager for that position, or builds one through getItem. So the cast
            // always sees a TaokeContentFragment, and the page on screen reloads its own list.
            TaokeContentFragment fragment = (TaokeContentFragment) tabPageIndicatorAdapter
                    .instantiateItem(binding.idStickynavlayoutViewpager, binding.idStickynavlayoutViewpager.getCurrentItem());
            fragment.getGoodsList();

            // The hot row is reloaded with the page, so one pull refreshes both parts of the
            // screen.
            getTaoBannerGoodsList();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public void refreshOverCallback(){
        binding.ptrFrame.refreshComplete();
    }

    public void getTaoBannerGoodsList(){
        // Asks for the hot goods with the arguments "1" and 20. Network failures go to the base
        // class through onHttpException.
        OkHttpNetManager.getInstance().requestDaTaoKeHotBannerGoodsList("1", 20, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                onHttpException(e);
            }

            @Override
            public void onResponse(String response) {
                DaTaoKeBaseData<DaTaoKeGoodsListData> baseData = null;
                try {
                    // The anonymous TypeReference keeps the full generic type, so fastjson builds
                    // a DaTaoKeGoodsListData inside the wrapper and not a plain map. Malformed
                    // JSON returns at once, leaving the row unchanged and reporting nothing.
                    baseData = JSON.parseObject(response, new TypeReference<DaTaoKeBaseData<DaTaoKeGoodsListData>>(){});
                }catch (JSONException ex){
                    return;
                }
                // A successful reply with no data or no list, or an empty reply, leaves the current
                // hot row unchanged. Only an unsuccessful reply goes to onHttpError.
                if (baseData != null && baseData.isSuccess()) {
                    DaTaoKeGoodsListData data = baseData.getData();
                    if (null != data) {
                        List<DaTaoKeGoodsData> list = data.getList();
                        if (list != null) {
                            taokeHotAdapter.setNewData(list);

                            // Lets the sticky layout know its top views changed after the row was
                            // refilled.
                            binding.idStick.updateTopViews();
                        }
                    }
                } else if (baseData != null) {
                    onHttpError(baseData);
                }
            }
        });
    }

    @Override
    protected void initButtonListener() {
        super.initButtonListener();
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TaokeSearchActivity.class);
                startActivity(intent);
            }
        });

        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built on the application context with FLAG_ACTIVITY_NEW_TASK. The address comes
                // from logrequest with the login parameters, and "&type=0" is added after whatever
                // it returns.
                Intent intent = new Intent(getActivity().getApplicationContext(), WebActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                HashMap params = OkHttpNetManager.getInstance().getLoginParams();
                String url = OkHttpNetManager.getInstance().logrequest("https://m.store.example/msg!appnotice.htm", params);
                intent.putExtra("url", url + "&type=0");
                intent.putExtra("title", "公告");
                startActivity(intent);
            }
        });

        // This button and the two after it, plus btnSeeMore, all open TaokeGoodsListActivity and
        // differ only in their title and their "type" extra (1, 2, 3 and 4 in turn).
        binding.btnNineby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TaokeGoodsListActivity.class);
                intent.putExtra("title", "9.9包邮");
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        binding.btnTuijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TaokeGoodsListActivity.class);
                intent.putExtra("title", "小编力荐");
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
        binding.btnHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TaokeGoodsListActivity.class);
                intent.putExtra("title", "人气榜");
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });
        binding.btnQianggou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TaokePointBuyActivity.class);
                intent.putExtra("title", "整点抢购");
                startActivity(intent);
            }
        });
        binding.btnUtil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TaokeUtilsActivity.class);
                startActivity(intent);
            }
        });
        binding.btnSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TaokeGoodsListActivity.class);
                intent.putExtra("title", "人气精选");
                intent.putExtra("type", 4);
                startActivity(intent);
            }
        });
        binding.btnHeaderTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolling to the top first makes checkCanDoRefresh's getScrollY() == 0 test
                // pass. Posting autoRefresh runs it after the scroll has been applied, so the
                // header tap always ends in a refresh.
                binding.idStick.scrollTo(0 ,0);
                binding.idStick.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.ptrFrame.autoRefresh();
                    }
                });
            }
        });
    }

    private void initHotRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        // Nested scrolling is off so that horizontal swipes in the row are not passed up to the
        // enclosing scrolling layouts.
        binding.recyclerviewHot.setNestedScrollingEnabled(false);
        binding.recyclerviewHot.setLayoutManager(linearLayoutManager);
        taokeHotAdapter = new DaTaokeHotAdapter();
        taokeHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data at the tapped position, so it
                // matches the last list set by getTaoBannerGoodsList.
                DaTaoKeGoodsData data = (DaTaoKeGoodsData)adapter.getData().get(position);
                TaokeHelper.requestDaTaoKePrivilegeLink(getActivity(), data.getGoodsId());
            }
        });
        binding.recyclerviewHot.setAdapter(taokeHotAdapter);
    }

    private void initView() {
        // Pages are kept in the fragment manager from getChildFragmentManager, and refresh looks them
        // up there through instantiateItem.
        tabPageIndicatorAdapter = new TabPageIndicatorAdapter(getChildFragmentManager());
        binding.idStickynavlayoutViewpager.setAdapter(tabPageIndicatorAdapter);
        // Keeps up to three pages on each side of the current one alive. Switching between nearby
        // tabs then reuses their loaded lists.
        binding.idStickynavlayoutViewpager.setOffscreenPageLimit(3);
        MagicIndicator magicIndicator = binding.idStickynavlayoutIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categoryArray.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A colour-transition title blends between the normal and selected colours as the
                // pager scrolls between two tabs.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#494949"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.orange_normal));
                simplePagerTitleView.setText(categoryArray[index].title);
                simplePagerTitleView.setTextSize(12);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap moves the pager. ViewPagerHelper.bind below carries pager scrolls
                        // back to the indicator, so the two stay in step either way.
                        binding.idStickynavlayoutViewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.orange_normal));
                // In wrap-content mode the underline follows the width of the selected title
                // rather than the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(6);
                indicator.setXOffset(-12);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        ViewPagerHelper.bind(magicIndicator, binding.idStickynavlayoutViewpager);
    }

    /**
     * getItem is called only when the child fragment manager has no page yet for a position. Later
     * lookups return the saved page, so its arguments are set once.
     */
    class TabPageIndicatorAdapter extends FragmentPagerAdapter {

        public TabPageIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each new page gets the category number of its tab. For example, position 3 gets
            // index 3, and position 0 gets -1.
            TaokeContentFragment fragment = TaokeContentFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("index", categoryArray[position].index);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo wraps any position into the array. Since getCount equals the array
            // length, positions 0 to 14 map to themselves, for example 4 to "居家日用".
            return categoryArray[position % categoryArray.length].title;
        }

        @Override
        public int getCount() {
            return categoryArray.length;
        }
    }

    /**
     * Holds one tab's label and the category number handed to its page.
     */
    class TabTitle {
        String title;
        int index;

        public TabTitle(String title, int index) {
            this.title = title;
            this.index = index;
        }
    }

}
