/*
 * Builds a filter panel for delivery orders: it inflates its own layout, binds views with
 * ButterKnife, and sets up a filter list, two three-column grids of order and payment states, and
 * a date-range picker. Start and end dates share one TimePickerView. The isStartTime flag is set
 * by whichever row was tapped and decides which bound the picked date fills. Every pick runs
 * compareTime, which posts a FaHuaTimeMsg on the default EventBus only when both bounds are set
 * and in order. The close and reset rows post CloseDrawMsg and ReSetDataMsg, and reset also
 * restores the grids and clears the dates locally, while callers push filter groups in through
 * setResult.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.CloseDrawMsg;
import com.dravanex.ndbestoffer.ndcis.event.FaHuaTimeMsg;
import com.dravanex.ndbestoffer.ndcis.event.ReSetDataMsg;
import com.dravanex.ndbestoffer.ndcis.http.bean.TestGoodsInfoPopBean;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.TestDss;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SelectMeneuDeliveryOrderAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SelectMenuPayStateAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SelectMenuStateAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LogUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import one.kzm.com.library.util.AppFramentUtil;

import org.greenrobot.eventbus.EventBus;

public class SelectMenuForDeliveryOrderLayout extends LinearLayout {
    @BindView(R.id.afrecyclerviw)
    AFRecyclerView afrecyclerviw;
    @BindView(R.id.ll_clear_time)
    LinearLayout llClearTime;
    @BindView(R.id.av_shate_list)
    AFRecyclerView avShateList;
    @BindView(R.id.av_pay_shate_list)
    AFRecyclerView avPayShateList;
    @BindView(R.id.ll_select_start)
    LinearLayout llSelectStart;
    @BindView(R.id.ll_select_end)
    LinearLayout llSelectEnd;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.closeline)
    LinearLayout closeline;
    @BindView(R.id.resetline)
    LinearLayout resetline;
    private View view;
    private final Context context;
    private SelectMeneuDeliveryOrderAdapter selctmeneuAdapter;
    private SelectMenuStateAdapter mSelectMenuStateAdapter;
    private SelectMenuPayStateAdapter mSelectMenuPayStateAdapter;
    /**
     * Bottom margin for the picker's root, read from StatusBarUtil each time the picker's custom
     * layout is built.
     */
    private int daoHangHeight = 0;
    /**
     * False while the start date is being picked and true for the end date; onViewClicked sets it
     * before the picker opens, and both the pick callback and compareTime read it.
     */
    private Boolean isStartTime = false;
    private Boolean isShowTitle = false;
    List<TestGoodsInfoPopBean> mGoodsInfoPopData = new ArrayList<>();//状态数据
    List<TestGoodsInfoPopBean> mGoodsInfoPopData1 = new ArrayList<>();//支付状态数据
    private TextView tvTitle;
    /**
     * Last picked bounds as yyyy-MM-dd text; each is null until picked and after a clear or reset,
     * and compareTime compares these two.
     */
    private String tvStartTimeStr,tvEndTimeStr;

    public SelectMenuForDeliveryOrderLayout(Context context) {
        this(context, null);
    }

    public SelectMenuForDeliveryOrderLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so init runs once per instance whether the view is
     * built in code or from XML.
     */
    public SelectMenuForDeliveryOrderLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Inflating with this as root attaches the children to this LinearLayout, so ButterKnife
        // can bind the annotated fields from it, and every later step needs those fields.
        view = LayoutInflater.from(context).inflate(R.layout.item_selectmenu_diliveryorderlayout, this);
        ButterKnife.bind(this, view);
        afrecyclerviw.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        selctmeneuAdapter = new SelectMeneuDeliveryOrderAdapter(context);
        afrecyclerviw.setAdapter(selctmeneuAdapter);
        // Must run before any date row can be clicked, because tvTitle and pvCustomLunar are only
        // assigned here.
        showTimeView();
        // Both lists are filled before the grids are created, so each adapter receives populated
        // lists.
        getGoodsInfoPopListData();
        getGoodsInfoPopListData1();
        showSataeList();
        showPaySataeList();
        closeLayout();
    }

    /**
     * One picker shared by the start and end rows; isStartTime tells its callback which bound to
     * fill.
     */
    private TimePickerView pvCustomLunar;

    private void showTimeView() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so each month argument is one below the month it
        // selects; these two calendars bound the dates the wheels allow.
        startDate.set(2010, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);

        //时间选择器 ，自定义布局
        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The fixed-width, zero-padded yyyy-MM-dd form lets compareTime order dates by
                // plain string comparison.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                if (!isStartTime) {
                    tvStartTimeStr = sdf.format(date).toString();
                    tvStartTime.setText(tvStartTimeStr);
                } else if (isStartTime) {
                    tvEndTimeStr = sdf.format(date).toString();
                    tvEndTime.setText(tvEndTimeStr);
                }
                // Runs after every pick, even when only one bound is set; compareTime then throws
                // on the null bound, logs it and posts nothing.
                compareTime(tvStartTimeStr, tvEndTimeStr);
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.item_time_picke_pup_view, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        tvTitle = (TextView) v.findViewById(R.id.tv_pop_title);
                        LinearLayout ll_root = (LinearLayout) v.findViewById(R.id.ll_root);
                        final Button btFinish = (Button) v.findViewById(R.id.bt_finish);
                        ImageView iv_cancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        daoHangHeight = StatusBarUtil.getDaoHangHeight(context);
                        StatusBarUtil.setMargins(ll_root, 0, 0, 0, daoHangHeight);
                        //确定按钮
                        btFinish.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData hands the wheel's current date to the
                                // OnTimeSelectListener above, so it must come before dismiss; the
                                // cancel icon only dismisses and leaves both bounds unchanged.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });

                        iv_cancel.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .build();
    }

    /**
     * The clear branch posts no event and also resets isStartTime.
     */
    @OnClick({R.id.ll_select_start, R.id.ll_select_end, R.id.ll_clear_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_clear_time:
                //清空时间
                isStartTime = false;
                tvStartTimeStr = null;
                tvEndTimeStr = null;
                tvStartTime.setText("开始时间");
                tvEndTime.setText("结束时间");
                break;
            case R.id.ll_select_start:
                isStartTime = false;
                // tvTitle was assigned in customLayout; the shared picker's title is swapped to
                // name the bound being picked.
                tvTitle.setText("开始时间");
                pvCustomLunar.show();
                break;
            case R.id.ll_select_end:
                isStartTime = true;
                tvTitle.setText("结束时间");
                pvCustomLunar.show();
                break;
        }
    }

    private void showSataeList() {
        mSelectMenuStateAdapter = new SelectMenuStateAdapter(context);
        // Three columns, so the six order states fill two full rows.
        avShateList.setLayoutManager(new GridLayoutManager(context, 3));
        mSelectMenuStateAdapter.setData(mGoodsInfoPopData);
        avShateList.setAdapter(mSelectMenuStateAdapter);
    }

    private void showPaySataeList() {
        mSelectMenuPayStateAdapter = new SelectMenuPayStateAdapter(context);
        // The four payment states take two rows, the second holding one cell.
        avPayShateList.setLayoutManager(new GridLayoutManager(context, 3));
        mSelectMenuPayStateAdapter.setData(mGoodsInfoPopData1);
        avPayShateList.setAdapter(mSelectMenuPayStateAdapter);
    }

    private void getGoodsInfoPopListData() {
        // Index 0 is the all-states entry created with 1 and the rest with 0, the same pattern
        // reset restores through setIsDefault.
        TestGoodsInfoPopBean testGoodsInfoPopBean1 = new TestGoodsInfoPopBean("全部", 1);
        TestGoodsInfoPopBean testGoodsInfoPopBean2 = new TestGoodsInfoPopBean("待接单", 0);
        TestGoodsInfoPopBean testGoodsInfoPopBean3 = new TestGoodsInfoPopBean("已接单", 0);
        TestGoodsInfoPopBean testGoodsInfoPopBean4 = new TestGoodsInfoPopBean("运输中", 0);
        TestGoodsInfoPopBean testGoodsInfoPopBean5 = new TestGoodsInfoPopBean("已签收", 0);
        TestGoodsInfoPopBean testGoodsInfoPopBean6 = new TestGoodsInfoPopBean("已完成", 0);
        mGoodsInfoPopData.add(testGoodsInfoPopBean1);
        mGoodsInfoPopData.add(testGoodsInfoPopBean2);
        mGoodsInfoPopData.add(testGoodsInfoPopBean3);
        mGoodsInfoPopData.add(testGoodsInfoPopBean4);
        mGoodsInfoPopData.add(testGoodsInfoPopBean5);
        mGoodsInfoPopData.add(testGoodsInfoPopBean6);
    }

    private void getGoodsInfoPopListData1() {
        TestGoodsInfoPopBean testGoodsInfoPopBean1 = new TestGoodsInfoPopBean("全部", 1);
        TestGoodsInfoPopBean testGoodsInfoPopBean2 = new TestGoodsInfoPopBean("结算中", 0);
        TestGoodsInfoPopBean testGoodsInfoPopBean3 = new TestGoodsInfoPopBean("未付款", 0);
        TestGoodsInfoPopBean testGoodsInfoPopBean4 = new TestGoodsInfoPopBean("已付款", 0);
        mGoodsInfoPopData1.add(testGoodsInfoPopBean1);
        mGoodsInfoPopData1.add(testGoodsInfoPopBean2);
        mGoodsInfoPopData1.add(testGoodsInfoPopBean3);
        mGoodsInfoPopData1.add(testGoodsInfoPopBean4);
    }


    private void closeLayout() {
        closeline.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only posts the event; this view does not hide itself.
                EventBus.getDefault().post(new CloseDrawMsg());
            }
        });
        resetline.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ReSetDataMsg());//重置筛选条件
                //重置状态数据
                for (int i = 1; i < mGoodsInfoPopData.size(); i++) {
                    mGoodsInfoPopData.get(i).setIsDefault(0);
                }
                mGoodsInfoPopData.get(0).setIsDefault(1);
                // The same list objects are passed back, and notifyDataSetChanged makes the grid
                // redraw the changed flags.
                mSelectMenuStateAdapter.setData(mGoodsInfoPopData);
                mSelectMenuStateAdapter.notifyDataSetChanged();

                //重置支付状态
                for (int i = 1; i < mGoodsInfoPopData1.size(); i++) {
                    mGoodsInfoPopData1.get(i).setIsDefault(0);
                }
                mGoodsInfoPopData1.get(0).setIsDefault(1);
                mSelectMenuPayStateAdapter.setData(mGoodsInfoPopData1);
                mSelectMenuPayStateAdapter.notifyDataSetChanged();
                //重置时间
                tvStartTimeStr = null;
                tvEndTimeStr = null;
                tvStartTime.setText("开始时间");
                tvEndTime.setText("结束时间");
            }
        });
    }

    /**
     * Compares the two strings character by character, which matches date order because every
     * field is zero-padded, for example month 09 sorts before 10. Equal dates count as a valid
     * range and are posted.
     */
    private void compareTime(String qi, String end) {
        AppFramentUtil.logCatUtil.i("SlelctTime", "startTime=" + qi);
        AppFramentUtil.logCatUtil.i("SlelctTime", "endTime=" + end);
        try {
            // A null bound makes this throw NullPointerException, which the catch below logs, so
            // no event is sent until both dates are set.
            if (qi.compareTo(end) <= 0){
                EventBus.getDefault().post(new FaHuaTimeMsg(qi,end));//开始时间不大于结束时间才重新刷新数据
            } else {
                // For a reversed range, only the end just picked is cleared and its label returns
                // to its placeholder, and no event is posted.
                if (!isStartTime) {
                    tvStartTimeStr = null;
                    tvStartTime.setText("开始时间");
                } else if (isStartTime) {
                    tvEndTimeStr = null;
                    tvEndTime.setText("结束时间");
                }
                // The toast follows the label reset, whichever bound was cleared.
                SystemUtil.Toast(context, "开始时间不能大于结束时间");
            }
        } catch (Exception e) {
            AppFramentUtil.logCatUtil.i("SlelctTime", "比较失败，原因：" + e.getMessage());
        }
    }


    /**
     * Flattens the nested groups in order, so [[a, b], [c]] becomes [a, b, c]; null or empty input
     * returns early and leaves the adapter as it was.
     */
    public void setResult(List<List<BaseResultHasPageEntity.ProductFilterGroupListsBean>> lists) {
        if (lists == null || lists.size() == 0) {
            return;
        }
        List<BaseResultHasPageEntity.ProductFilterGroupListsBean> lis = new ArrayList<>();
        selctmeneuAdapter.setNotDisplayFootView();
        for (int i = 0; i < lists.size(); i++) {
            for (int j = 0; j < lists.get(i).size(); j++) {
                ((TestDss.ProductFilterGroupListsBean.FiltersBean) lists.get(i).get(j).getFilters().get(0)).setOnClickItem(1);
                lis.add(lists.get(i).get(j));
            }
        }
        LogUtils.e("path123", lis.toString());
        // Empty inner lists add nothing, so the adapter gets only the groups actually present.
        selctmeneuAdapter.setResult(lis);
    }
}
