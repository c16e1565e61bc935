/*
 * Shows a search box over the last ten stored order keywords and opens SearchOrdersByKeyActivity
 * for a keyword that is typed or tapped. Keywords are kept in the OrderHistoryBean table through
 * mOrderHistoryBeanDao. Each search first deletes rows with the same name and then inserts a fresh
 * one, so a keyword is stored once. onResume reloads and reverses the table into
 * uesrReadHistoryBeans, which baseAdapter reads and caps at ten rows. The delete dialog empties
 * both the table and the list, and onActivityResult writes a returned keyword back into the box.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.db.bean.OrderHistoryBean;
import com.dravanex.ndbestoffer.ndcis.db.dao.OrderHistoryBeanDao;
import com.dravanex.ndbestoffer.ndcis.db.manager.DBManager;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowExitActivityDialog;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SoftKeyInputHidWidget;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NDSearchOrdersActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.clearETstr)
    ImageView clearETstr;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.ll_history_title)
    LinearLayout llHistoryTitle;
    @BindView(R.id.ll_show_null)
    LinearLayout llShowNull;

    /**
     * Single DAO for the history table, taken in onCreate and used by every read, insert and
     * delete below.
     */
    private OrderHistoryBeanDao mOrderHistoryBeanDao;

    /**
     * Backs baseAdapter, which reads this field on each call rather than holding its own list, so
     * it is safe to replace the list with a new one on reload.
     */
    private List<OrderHistoryBean> uesrReadHistoryBeans = new ArrayList<>();//记录

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ndsearch_orders);
        ButterKnife.bind(this);
        //开启数据库
        mOrderHistoryBeanDao = DBManager.getInstance(this).getOrderHistoryBeanDao();
        //所有信息
        uesrReadHistoryBeans = mOrderHistoryBeanDao.loadAll();

        listView.setAdapter(baseAdapter);
        initSearchText();
    }


    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // Moves the root down by the measured status bar height so the content starts below the
        // status bar.
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
        //重新获取一次数据库信息
        uesrReadHistoryBeans.clear();
        // Reloads on every resume, so a keyword saved by a search shows up on return from the
        // results screen.
        uesrReadHistoryBeans = mOrderHistoryBeanDao.loadAll();
        //是否显示历史记录栏
        if (uesrReadHistoryBeans.size() > 0) {
            llHistoryTitle.setVisibility(View.VISIBLE);
            llShowNull.setVisibility(View.GONE);
            // Reversed so the last row loaded comes first; with 15 rows, stored indexes 14 down to
            // 5 fill the ten visible rows.
            Collections.reverse(uesrReadHistoryBeans);
        } else {
            llHistoryTitle.setVisibility(View.GONE);
            llShowNull.setVisibility(View.VISIBLE);
        }

        // The list object has been replaced, so the adapter must be told to redraw from the new
        // one.
        baseAdapter.notifyDataSetChanged();
        //显示软件盘
        SoftKeyInputHidWidget.showSoftInputFromWindow(this, etSearch);
    }

    //取消 退出由此界面。
    @OnClick(R.id.cancel)
    public void onCancel() {
        SoftKeyInputHidWidget.hiddenSoftInputFromWindow(this);//隐藏软键盘
        finish();
    }

    private String resultStr;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are handled the same way: 1 comes from a typed search and 2 from a
        // tapped history row, and result code 2 carries the keyword under "result".
        if (requestCode == 1) {
            if (resultCode == 2) {
                resultStr = data.getStringExtra("result");
            }
        } else if (requestCode == 2) {
            if (resultCode == 2) {
                resultStr = data.getStringExtra("result");
            }
        }

        // resultStr is a field, so it keeps the last returned keyword between results; a null or
        // empty value leaves the box as it is.
        if (!TextUtils.isEmpty(resultStr)) {
            etSearch.setText(resultStr.toString());
            // Puts the cursor after the inserted text.
            etSearch.setSelection(resultStr.length());
        }
    }

    //清除 EDIt 的内容
    @OnClick(R.id.clearETstr)
    public void clearETstrClicked() {
        etSearch.setText("");
    }

    //删除 弹出清除历史记录的对话框
    @OnClick(R.id.ll_delete)
    public void onDelete() {
        shoePop();
    }

    //监听输入框
    private void initSearchText() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the box has text, and hides it as soon as the
                // length drops to zero.
                if (NDSearchOrdersActivity.this.etSearch.getText().toString() == null || etSearch.length() <= 0) {
                    clearETstr.setVisibility(View.GONE);
                } else {
                    clearETstr.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only action id 3 is consumed; any other action returns false, so the default
                // handling still runs.
                if (actionId == 3) {
                    String cha = etSearch.getText().toString();
                    // An empty box shows a tip toast instead of searching.
                    if (cha != null && etSearch.length() > 0) {
                        //检索历史
                        List<OrderHistoryBean> orderHistoryBeans = mOrderHistoryBeanDao.queryBuilder().where(OrderHistoryBeanDao.Properties.OrderName.eq(cha)).build().list();
                        if (orderHistoryBeans.size() > 0) {
                            mOrderHistoryBeanDao.deleteInTx(orderHistoryBeans);
                        }
                        mOrderHistoryBeanDao.insert(new OrderHistoryBean(cha));
                        //跳转界面
                        Intent intent = new Intent();
                        intent.setClass(NDSearchOrdersActivity.this, SearchOrdersByKeyActivity.class);
                        intent.putExtra("keyword", cha);
                        // Request code 1 marks a typed search for onActivityResult.
                        startActivityForResult(intent, 1);
                    } else {
                        Toast.makeText(mContext, getResources().getString(R.string.textView_search_tips), Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });
    }


    BaseAdapter baseAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            // Shows at most ten rows: 4 stored keywords give 4 rows, and 25 give 10.
            if (uesrReadHistoryBeans.size() < 10) {
                return uesrReadHistoryBeans.size();
            } else {
                return 10;
            }
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Reuses recycled rows and their ViewHolder, so findViewById runs only when a row is
            // first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(NDSearchOrdersActivity.this).inflate(R.layout.item_text, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.text.setText("" + uesrReadHistoryBeans.get(position).getOrderName());
            // Set again on every bind because a recycled row would otherwise keep the listener for
            // its earlier position.
            holder.lineroot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // An empty name skips the history update but still opens the search with that
                    // name.
                    if (!TextUtils.isEmpty(uesrReadHistoryBeans.get(position).getOrderName())) {
                        //检索历史
                        List<OrderHistoryBean> orderHistoryBeans = mOrderHistoryBeanDao.queryBuilder().where(OrderHistoryBeanDao.Properties.OrderName.eq(uesrReadHistoryBeans.get(position).getOrderName())).build().list();
                        if (orderHistoryBeans.size() > 0) {
                            mOrderHistoryBeanDao.deleteInTx(orderHistoryBeans);
                        }
                        mOrderHistoryBeanDao.insert(new OrderHistoryBean(uesrReadHistoryBeans.get(position).getOrderName()));
                    }
                    Intent intent = new Intent();
                    intent.setClass(NDSearchOrdersActivity.this, SearchOrdersByKeyActivity.class);
                    intent.putExtra("keyword", uesrReadHistoryBeans.get(position).getOrderName());
                    // Request code 2 marks a search started from the history list.
                    startActivityForResult(intent, 2);
                }
            });

            return convertView;
        }

        // Caches the row's text and root views on the row's tag.
        class ViewHolder {
            public ViewHolder(View view) {
                text = ((TextView) view.findViewById(R.id.text));
                lineroot = ((LinearLayout) view.findViewById(R.id.lineroot));

            }

            TextView text;
            LinearLayout lineroot;
        }
    };

    //删除 历史记录
    private void shoePop() {
        ShowExitActivityDialog showExitActivityDialog = new ShowExitActivityDialog(this, getResources().getString(R.string.dialog_search_delete_history_title), getResources().getString(R.string.dialog_mine_setting_cancel), getResources().getString(R.string.dialog_mine_setting_ok));
        showExitActivityDialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the table and the in-memory list together so the adapter and the next
                // onResume agree, then shows the empty view just as onResume does when there are
                // no rows.
                mOrderHistoryBeanDao.deleteAll();
                uesrReadHistoryBeans.clear();
                baseAdapter.notifyDataSetChanged();
                llHistoryTitle.setVisibility(View.GONE);
                llShowNull.setVisibility(View.VISIBLE);
            }
        }, null);
        showExitActivityDialog.show();
    }
}
