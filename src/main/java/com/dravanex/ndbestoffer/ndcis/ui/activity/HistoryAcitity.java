/*
 * Shows the browsing history stored in the local database in a ListView and lets the user delete
 * entries. onCreate loads every HistoryBean row through the DAO, writes the count into the num
 * label, and switches the RootLayout between "contentView" and "emptyView". HistoryAdapter1
 * renders the rows and reports delete taps back through its listener to deleteItem. Each delete
 * reloads the whole table and repeats the count and view switch, so data, the adapter and the
 * label are rebuilt from the database rather than edited in place. The toolbar adds back, search
 * and a cart button badged with an unread count from the launching intent.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.db.bean.HistoryBean;
import com.dravanex.ndbestoffer.ndcis.db.dao.HistoryBeanDao;
import com.dravanex.ndbestoffer.ndcis.db.manager.DBManager;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.HistoryAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.HistoryAdapter1;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowExitActivityDialog;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.PopuWindowUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;

import java.util.ArrayList;
import java.util.List;

public class HistoryAcitity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.radiobutton_cart)
    BGABadgeRadioButton radiobuttonCart;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.afrecyclerviw)
    AFRecyclerView afrecyclerviw;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private int pageN = 1;
    /**
     * Unread count passed in as the "noReadMsg" extra (0 when absent); it drives the badge and is
     * handed to the popup.
     */
    private int noReadMsg;
    /**
     * Replaced, not mutated, on every reload; deleteItem indexes into it, so it must match what
     * the adapter currently shows.
     */
    private List<HistoryBean> data = new ArrayList<>();
    private HistoryAdapter historyAdapter;
    private HistoryAdapter1 historyAdapter1;

    @OnClick(R.id.iv_back)
    public void iv_back(View view) {
        finish();
    }
    @OnClick(R.id.iv_search)
    public void iv_search(View view) {
        startActivity(new Intent(this, NDSearchActivity.class));
    }

    @OnClick(R.id.radiobutton_cart)
    public void ivPopupWindow(View view) {
        // Opens the popup anchored at the cart button with the unread count; the item callback
        // ignores the selected id.
        PopuWindowUtils.setPopuWindow3(this, noReadMsg, radiobuttonCart, new PopuWindowUtils.ItemListener() {
            @Override
            public void getId(int id) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_acitity);
        ButterKnife.bind(this);
        noReadMsg = getIntent().getIntExtra("noReadMsg", 0);
        // The badge is capped at two digits: 7 shows "7", 150 shows "99+", and 0 or a missing
        // extra shows no badge.
        if (noReadMsg > 0) {
            if (noReadMsg >= 100){
                radiobuttonCart.showTextBadge("99+");
            }else {
                radiobuttonCart.showTextBadge(noReadMsg + "");
            }
        }
        HistoryBeanDao historyBeanDao = DBManager.getInstance(this).getHistoryBeanDao();
        data = historyBeanDao.loadAll();
        // Only a non-empty table writes the count into the current user and persists the config;
        // with zero rows the stored count is left as it was and num keeps its layout text.
        if (data.size() > 0) {
            num.setText("(" + data.size() + ")");
            APPManager.getInstance().getCurrentUser().setHistory(data.size());
            APPManager.getInstance().upDateConfig();
            rootlayout.showView("contentView");
        } else {
            rootlayout.showView("emptyView");
        }
        historyAdapter1 = new HistoryAdapter1(this);
        if (data != null && data.size() > 0) {
            historyAdapter1.setData(data);
        }
        listview.setAdapter(historyAdapter1);
        // Delete taps from a row arrive here with the row's position on screen.
        historyAdapter1.setListener(new HistoryAdapter1.onItemDeleteListener() {
            @Override
            public void delete(int pos) {
                deleteItem(pos);

            }
        });
    }

    /**
     * Confirmation path: the delete and reload run only inside the listener handed to the dialog,
     * then refresh the count and view the same way deleteItem does.
     */
    private void shoePop(final int pos) {
        ShowExitActivityDialog dialog = new ShowExitActivityDialog(mContext, mContext.getResources().getString(R.string.dialog_mine_setting_address_title),
                mContext.getResources().getString(R.string.dialog_mine_setting_cancel)
                , mContext.getResources().getString(R.string.dialog_mine_setting_ok));
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DBManager.getInstance(HistoryAcitity.this).getHistoryBeanDao().delete(data.get(pos));
                Toast.makeText(mContext, mContext.getResources().getString(R.string.toast_mine_setting_address_delete_success), Toast.LENGTH_SHORT).show();
                HistoryBeanDao historyBeanDao = DBManager.getInstance(HistoryAcitity.this).getHistoryBeanDao();
                data = historyBeanDao.loadAll();
                historyAdapter1.setData(data);
                if (data.size() > 0) {
                    num.setText("(" + data.size() + ")");
                    rootlayout.showView("contentView");
                } else {
                    num.setText("(0)");
                    rootlayout.showView("emptyView");
                }


            }
        }, null);
        dialog.show();
    }

    /**
     * Deletes without confirmation. pos is the row on screen, where the adapter shows data newest
     * first. The whole table is reloaded rather than one entry removed, so data,
     * adapter and count follow the database.
     */
    private void deleteItem(int pos) {
        // With 5 rows loaded, tapping screen row 0 deletes data.get(4), the last row loadAll
        // returned, and row 4 deletes data.get(0).
        DBManager.getInstance(HistoryAcitity.this).getHistoryBeanDao().delete(data.get(data.size() - 1 - pos));
        SystemUtil.Toast(mContext, getResources().getString(R.string.toast_mine_setting_address_delete_success));
        data = DBManager.getInstance(HistoryAcitity.this).getHistoryBeanDao().loadAll();
        historyAdapter1.setData(data);
        if (data.size() > 0) {
            num.setText("(" + data.size() + ")");
            rootlayout.showView("contentView");
        } else {
            // The label is set to "(0)" explicitly; otherwise it would keep the count from before
            // the last delete.
            num.setText("(0)");
            rootlayout.showView("emptyView");
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; a top margin equal to the status bar height keeps llRoot's content
        // from sitting under the bar.
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);//设置状态栏的颜色
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
    }
}
