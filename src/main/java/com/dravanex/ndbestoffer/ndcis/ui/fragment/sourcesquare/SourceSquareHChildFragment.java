/*
 * Shows one top-level category: a header goods view, then tabs and a pager with one ItemFragment
 * per child category. The category arrives as a serialized SpecialperResponse through newInstance
 * and is unpacked in onCreate. onCreateView then feeds the header, requests the header's host
 * list, sets up an empty pager, requests the child categories and wires up refresh. The
 * child-category reply fills fragmentList and catalogs, which the pager adapter reads directly,
 * and the same filtered entries become labels in a drop-down panel that mirrors the tabs.
 * Pull-to-refresh repeats both requests, and a MyListViewmsg event collapses the header and jumps
 * to a page.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.sourcesquare;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.MyListViewmsg;
import com.dravanex.ndbestoffer.ndcis.event.RefreshEvent;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.ChildCategorytidAction;
import com.dravanex.ndbestoffer.ndcis.http.action.GetHostAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.ChildCategoryResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.GetHostResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SpecialperResponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.ReycitemAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.AppBarStateChangeListener;
import com.dravanex.ndbestoffer.ndcis.ui.widget.LabelsView;
import com.dravanex.ndbestoffer.ndcis.ui.widget.SquareGoodsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class SourceSquareHChildFragment extends Fragment {
    @BindView(R.id.iv_onLinePic)
    ImageView ivOnLinePic;
    @BindView(R.id.collapsingtoolbarlayout)
    CollapsingToolbarLayout collapsingtoolbarlayout;
    @BindView(R.id.icon_category)
    ImageView iconCategory;
    @BindView(R.id.category_layout)
    RelativeLayout categoryLayout;
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.mask)
    View mask;
    @BindView(R.id.contentlistview)
    LinearLayout contentlistview;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.lbv_list)
    LabelsView lbvList;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.headview)
    ClassicsHeader headview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sgv)
    SquareGoodsView squareGoodsView;
    private int getPosition;


    Unbinder unbinder;
    private View view;

    /**
     * Argument key for the position, shared by newInstance and onCreate.
     */
    private static String FRAGMENT_POSITION = "position";

    /**
     * Page titles. MyPagerAdapter takes its page count from this list, so it must stay the same
     * length as fragmentList.
     */
    private final List<String> catalogs = new ArrayList<>();
    /**
     * The same list object is handed to MyPagerAdapter, so clearing and refilling it here changes
     * what the adapter returns.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private MyPagerAdapter adapter;
    private String categoryname;

    private int position;
    private String categoryId;
    SpecialperResponse datass;
    SpecialperResponse specialperResponse;
    private int flag = -1;
    private int panelHeight = 0;
    /**
     * Drop-down panel state: 1 means closed and 2 means open.
     */
    private int isExpandflag = 1;
    private String categoryType;
    private ReycitemAdapter reycitemAdapter;

    public SourceSquareHChildFragment() {
        super();
    }

    @SuppressLint("ValidFragment")
    public SourceSquareHChildFragment(int flag) {
        super();
        this.flag = flag;
    }

    /**
     * Stores the category under "data" as a Serializable, together with its position; onCreate
     * needs both.
     */
    public static Fragment newInstance(SpecialperResponse datas, int position) {
        Bundle bundle = new Bundle();
        SourceSquareHChildFragment itemFragment = new SourceSquareHChildFragment();
        bundle.putSerializable("data", datas);
        bundle.putInt(FRAGMENT_POSITION, position);
        itemFragment.setArguments(bundle);
        return itemFragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.item_fragment_source, container, false);
        // Registered here and unregistered in onDestroyView, so each view creation has exactly one
        // registration; EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        // datass and getPosition are set in onCreate, which runs before onCreateView.
        squareGoodsView.setResult(datass);
        squareGoodsView.setPosition(getPosition);
        initnet();
        // The adapter must exist before initnet2's reply calls notifyDataSetChanged on it, so the
        // pager is set up first.
        initViewPage();
        initnet2();
        updateData();
        return view;

    }


    /**
     * Creates the pager adapter over the shared lists, keeps the label selection in step with
     * swipes, and links the tabs to the pager.
     */
    private void initViewPage() {
        adapter = new MyPagerAdapter(getChildFragmentManager(), fragmentList);
        viewpager.setAdapter(adapter);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping selects the label with the same index and closes the panel.
                lbvList.setSelects(new int[]{position});
                closeDownPopWindow();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The tabs take their titles from getPageTitle and are rebuilt whenever the adapter
        // reports a change.
        tabLayout.setupWithViewPager(viewpager);
    }

    /**
     * Fills the panel's labels with the category names. Label indexes equal page indexes because
     * both come from the same filtered entries, so a click can pass its position straight to the
     * pager.
     */
    private void initTabTitle(List<ChildCategoryResponse> mLabels) {

        lbvList.setLabels(mLabels, new LabelsView.LabelTextProvider<ChildCategoryResponse>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ChildCategoryResponse data) {
                return data.getCategoryName();
            }
        });
        lbvList.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
        lbvList.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                viewpager.setCurrentItem(position);
                closeDownPopWindow();

            }
        });
    }

    private void updateData() {

        // Only pull-to-refresh is used here; paging happens inside each ItemFragment.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the refresh animation after 2000 ms, however long the replies take, and
                // sends both requests again.
                refreshlayout.finishRefresh(2000);
                initnet();
                initnet2();
            }
        });
        appbarlayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Refresh is on only while the header is fully expanded and off once it is
                // collapsed. Intermediate states leave the setting as it was.
                if (state == State.EXPANDED) {
                    //展开状态
                    refreshLayout.setEnableRefresh(true);//启用刷新
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    refreshLayout.setEnableRefresh(false);//禁止下拉刷新
                }
            }

        });


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires a "data" argument from newInstance; both getArguments() and the response are
        // used without null checks.
        datass = (SpecialperResponse) getArguments().getSerializable("data");
        categoryId = datass.getCategoryId();
        categoryname = datass.getCategoryName();
        categoryType = datass.getCategoryType();
        getPosition = getArguments().getInt(FRAGMENT_POSITION);
    }


    /**
     * Runs on the main thread, so it may touch views. It collapses the header and moves the pager
     * to the given page; ViewPager clamps an index past the last page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myListViewmsg(MyListViewmsg myListViewmsg) {
        if (myListViewmsg != null) {
            appbarlayout.setExpanded(false);
            viewpager.setCurrentItem(myListViewmsg.getPos());
        }
    }

    @OnClick(R.id.icon_category)
    public void icon_category(View v) {
        // Collapses the header with animation before toggling the panel.
        appbarlayout.setExpanded(false, true);
        // In state 1 the panel is shown with a fade-in and the arrow points up. In state 2 a
        // fade-out is started, and closeDownPopWindow then hides the panel and resets the state.
        if (isExpandflag == 1) {
            isExpandflag = 2;
            framelayout.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_in);
            framelayout.startAnimation(animation);
            iconCategory.setBackgroundResource(R.mipmap.demand_tabicon_arrow_up);
        } else if (isExpandflag == 2) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_out);
            framelayout.startAnimation(animation);
            closeDownPopWindow();
        }

    }

    /**
     * Hides the panel, turns the arrow down and resets the state to 1 so the next tap opens it.
     * Page changes and label clicks call it too.
     */
    private void closeDownPopWindow() {
        isExpandflag = 1;
        iconCategory.setBackgroundResource(R.mipmap.demand_tabicon_arrow_down);
        framelayout.setVisibility(View.GONE);

    }


    /**
     * Fetches the child categories of this category and rebuilds the pages, titles and labels from
     * them.
     */
    private void initnet2() {
        ChildCategorytidAction action = new ChildCategorytidAction();
        action.setCategoryId(categoryId);
        HttpManager.getInstance().doActionPost(null, action, new GCallBack<List<ChildCategoryResponse>>() {

            @Override
            public void onError(ActionException e) {
                super.onError(e);
                // After the default error handling, posts a RefreshEvent on the default EventBus.
                EventBus.getDefault().post(new RefreshEvent());
            }

            @Override
            public void onResult(final List<ChildCategoryResponse> requestResult) {
                try {
                    // Only a non-empty list rebuilds the pager; a null or empty reply leaves the
                    // current pages in place.
                    if (requestResult != null && !TextUtils.isEmpty(requestResult.toString()) && requestResult.size() > 0) {
                        // Both lists are cleared first, so a refresh replaces the pages instead of
                        // appending a second set.
                        fragmentList.clear();
                        catalogs.clear();
                        List<ChildCategoryResponse> labels = new ArrayList<>();
                        for (int i = 0; i < requestResult.size(); i++) {
                            // An entry adds a page, a title and a label only when it has both an
                            // id and a name. getCount uses the titles, so all lists end up the
                            // same length and label indexes match page indexes.
                            if (!TextUtils.isEmpty(requestResult.get(i).getCategoryId()) && requestResult.get(i).getCategoryId() != null
                                    && !TextUtils.isEmpty(requestResult.get(i).getCategoryName()) && requestResult.get(i).getCategoryName() != null) {
                                // The position handed to ItemFragment is the index in the reply,
                                // not in the filtered list. For entries A, one without a name, and
                                // C, the pages are A with position 0 and C with position 2.
                                fragmentList.add(ItemFragment.newInstance(requestResult.get(i).getCategoryId(), i));
                                catalogs.add(requestResult.get(i).getCategoryName());
                                labels.add(requestResult.get(i));
                            }
                        }
                        initTabTitle(labels);
                        adapter.notifyDataSetChanged();
                        // Keeps every page alive, so with 5 categories the limit is 5. ViewPager
                        // raises a limit below 1 to 1, so an empty filtered list still gives 1.
                        viewpager.setOffscreenPageLimit(catalogs.size());
                    }
                } catch (Exception e) {

                }
            }


        });
    }


    /**
     * Requests this category's host list and passes it to squareGoodsView.setRexiaoResult; a null
     * reply leaves the header as it was.
     */
    private void initnet() {
        GetHostAction getHostAction = new GetHostAction();
        getHostAction.setCategoryId(categoryId);
        HttpManager.getInstance().doActionPost(null, getHostAction, new GCallBack<List<GetHostResponse>>() {
            @Override
            public void onResult(final List<GetHostResponse> requestResult) {
                try {
                    if (requestResult != null) {
                        squareGoodsView.setRexiaoResult(requestResult);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(ActionException e) {
                super.onError(e);
                EventBus.getDefault().post(new RefreshEvent());
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops myListViewmsg from reaching views that unbind is about to null.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }


    /**********************
     * ViewPager FragmentStatePagerAdapter
     **************/
    public class MyPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * This field shadows the outer one, but the constructor assigns the fragment's own list,
         * so both names refer to one object.
         */
        private List<Fragment> fragmentList = new ArrayList<>();

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment. The position stays below catalogs.size() because
            // initnet2 adds to both lists together.
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return catalogs.get(position);

        }

        @Override
        public int getCount() {
            // The count comes from the titles, not from the fragments.
            return catalogs.size();
        }
    }

}
