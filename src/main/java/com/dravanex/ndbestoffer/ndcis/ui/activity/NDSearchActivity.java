/*
 * Runs a search screen where typing asks the server for keyword suggestions and the keyboard's
 * search action sends the typed word to a server filter. Hot words from the server and locally
 * stored history words are the other two ways in, and all three paths open SelectionNotActivity
 * with a "keyword" extra. History words are read and written through uesrReadHistoryBeanDao, and
 * the list loaded from it is reversed before display. The text watcher switches the layout between
 * the history/hot area (llSearch) and the suggestion area (llDynamicSearch). A word returned from
 * SelectionNotActivity is put back into the box, which runs the watcher again.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.dravanex.ndbestoffer.ndcis.db.bean.UesrReadHistoryBean;
import com.dravanex.ndbestoffer.ndcis.db.dao.UesrReadHistoryBeanDao;
import com.dravanex.ndbestoffer.ndcis.db.manager.DBManager;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.FilterMarchSearchKeywordAction;
import com.dravanex.ndbestoffer.ndcis.http.action.MarchSearchKeywordAction;
import com.dravanex.ndbestoffer.ndcis.http.action.NDSearchKeWord;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.response.FilterMarchSearchKeywordResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.MarchSearchKeywordReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.NDSearchRep;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.HotRecycAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.MarchSearchKeywordAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowExitActivityDialog;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SoftKeyInputHidWidget;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.widget.LabelsView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 搜索页面
 */
public class NDSearchActivity extends BaseActivity {

    /**
     * Search box; its text watcher and editor-action listener are attached in initSearchText, not
     * at bind time.
     */
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.rv_hot_list)
    RecyclerView rvHotList;
    private HotRecycAdapter hotRecycAdapter;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.clearETstr)
    ImageView clearETstr;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.dynamic_list)
    RecyclerView dynamicList;
    @BindView(R.id.ll_dynamic_search)
    LinearLayout llDynamicSearch;
    @BindView(R.id.dynamicNoData)
    TextView dynamicNoData;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.ll_history_title)
    LinearLayout llHistoryTitle;
    @BindView(R.id.lbv_list)
    LabelsView lbvList;

    /**
     * DAO shared with both adapters; every history query, insert and delete on this screen goes
     * through it.
     */
    UesrReadHistoryBeanDao uesrReadHistoryBeanDao;
    /**
     * Words shown by baseAdapter, in the reversed load order; onResume replaces this reference,
     * and the adapter always reads whatever list the field holds at the time.
     */
    private List<UesrReadHistoryBean> uesrReadHistoryBeans = new ArrayList<>();
    /**
     * Word to show in the box: the "searchStr" extra at start, later the "result" extra returned
     * from SelectionNotActivity.
     */
    private String resultStr;
    private MarchSearchKeywordAdapter mMarchSearchKeywordAdapter;
    private List<MarchSearchKeywordReponse> mMarchSearchKeywordReponseList = new ArrayList<>();

    /**
     * 搜索的时候点击硬件上或者程序上面的任意热门词 跳转到选品页面
     */
    public static final int HOT_ON_REFRESH = 2;
    /**
     * 搜索的时候点击了软件键盘的搜索按钮跳转到选品页面
     */
    public static final int REFRESH = 1;
    /**
     * 历史搜索框点击 跳转到选品页面
     */
    public static final int HISTORY_ON_REFRESH = 3;

    /**
     * ButterKnife.bind must run before any bound field is used. The starting word is set before
     * initSearchText attaches the watcher, so it fires no suggestion request here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ndsearch);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        this.resultStr = intent.getStringExtra("searchStr");
        if (!TextUtils.isEmpty(resultStr)) {
            etSearch.setText(resultStr.toString());
        }

        //本地历史搜索词
        uesrReadHistoryBeanDao = DBManager.getInstance(this).getDao();
        // loadAll returns stored rows and the reverse puts the last loaded row at the top of the
        // history list.
        uesrReadHistoryBeans = uesrReadHistoryBeanDao.loadAll();
        Collections.reverse(uesrReadHistoryBeans);
        //热门搜索词
        hotRecycAdapter = new HotRecycAdapter(this, uesrReadHistoryBeanDao);
        // Hot words are laid out three per row.
        rvHotList.setLayoutManager(new GridLayoutManager(this, 3));
        rvHotList.setHasFixedSize(true);
        rvHotList.setAdapter(hotRecycAdapter);

        //搜索过后的历史记录
        listView.setAdapter(baseAdapter);

        //搜索输入时的关键词
        mMarchSearchKeywordAdapter = new MarchSearchKeywordAdapter(this, uesrReadHistoryBeanDao);
        dynamicList.setLayoutManager(new LinearLayoutManager(this));
        dynamicList.setHasFixedSize(true);
        dynamicList.setAdapter(mMarchSearchKeywordAdapter);

        /**
         * 搜索文字处理
         */
        initSearchText();

        // Hot-word request. A non-null list feeds both the grid adapter and the label view, and
        // hotClick keeps that same list to map a clicked position back to its word. A null result
        // leaves both empty.
        NDSearchKeWord ndSearchKeWord = new NDSearchKeWord();
        HttpManager.getInstance().doActionPost(this, ndSearchKeWord, new GCallBack<List<NDSearchRep>>() {
            @Override
            public void onResult(List<NDSearchRep> result) {
                if (result != null) {
                    hotRecycAdapter.setResult(result);
                    lbvList.setLabels(result, new LabelsView.LabelTextProvider<NDSearchRep>() {

                        @Override
                        public CharSequence getLabelText(TextView label, int position, NDSearchRep data) {
                            return data.getWord();
                        }
                    });
                    hotClick(result);
                }
            }
        });
    }

    /**
     * 搜索EditText变化
     */
    private void initSearchText() {

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change to a non-empty box sends one suggestion request, so typing "abc"
                // sends requests for "a", "ab" and "abc".
                String result = etSearch.getText().toString();
                if (result != null && etSearch.length() > 0) {
                    clearETstr.setVisibility(View.VISIBLE);
                    llSearch.setVisibility(View.GONE);
                    llDynamicSearch.setVisibility(View.VISIBLE);
                    toSearch(result);
                } else {
                    // An empty box hides the clear icon and restores the history/hot area.
                    clearETstr.setVisibility(View.GONE);
                    llSearch.setVisibility(View.VISIBLE);
                    llDynamicSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only editor action id 3 submits and is consumed with true; any other id returns
                // false so default handling runs.
                if (actionId == 3) {
                    String s = etSearch.getText().toString();
                    toEditorActionSearch(s);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 查询softkey搜索输入的过程中的关键词
     * 如果有就替换，如果没有则默认不替换
     */
    private void toSearch(String result) {
        // Suggestions are posted with the full current box text as the keyword.
        MarchSearchKeywordAction marchSearchKeywordAction = new MarchSearchKeywordAction();
        marchSearchKeywordAction.setKeyword(result);
        HttpManager.getInstance().doActionPost(this, marchSearchKeywordAction, new GCallBack<List<MarchSearchKeywordReponse>>() {
            @Override
            public void onResult(List<MarchSearchKeywordReponse> result) {
                // A null result and an empty list both show the no-data text and hide the list;
                // only a non-empty list replaces the adapter content.
                if (result != null) {
                    if (result.size() > 0) {
                        mMarchSearchKeywordAdapter.setResult(result);
                        dynamicList.setVisibility(View.VISIBLE);
                        dynamicNoData.setVisibility(View.GONE);
                    } else {
                        dynamicNoData.setText(getResources().getString(R.string.textView_searchNoData_life_tips));
                        dynamicList.setVisibility(View.GONE);
                        dynamicNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    dynamicNoData.setText(getResources().getString(R.string.textView_searchNoData_life_tips));
                    dynamicList.setVisibility(View.GONE);
                    dynamicNoData.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * 提交查询
     */
    private void toEditorActionSearch(String s) {
        // The emptiness check uses the box length rather than s; an empty box shows a toast and
        // sends no request.
        if (s != null && etSearch.length() > 0) {
            FilterMarchSearchKeywordAction filterMarchSearchKeywordAction = new FilterMarchSearchKeywordAction();
            filterMarchSearchKeywordAction.setKeyword(s);
            HttpManager.getInstance().doActionPost(this, filterMarchSearchKeywordAction, new GCallBack<FilterMarchSearchKeywordResponse>() {
                @Override
                public void onResult(FilterMarchSearchKeywordResponse result) {
                    // Only a non-empty keyword from the server is stored and searched; a null
                    // response or empty keyword does nothing and the screen stays as it is.
                    if (result != null) {
                        String word = result.getKeyword();
                        if (!TextUtils.isEmpty(word)) {
                            // Deleting every row with this word before inserting keeps one row per
                            // word, e.g. submitting "tea" twice leaves a single "tea" row,
                            // inserted last.
                            List<UesrReadHistoryBean> mUesrReadHistoryBeans = uesrReadHistoryBeanDao.queryBuilder()
                                    .where(UesrReadHistoryBeanDao.Properties.UserName.eq(word)).build().list();
                            if (mUesrReadHistoryBeans.size() > 0) {
                                uesrReadHistoryBeanDao.deleteInTx(mUesrReadHistoryBeans);
                            }
                            uesrReadHistoryBeanDao.insert(new UesrReadHistoryBean(word));
                            Intent mIntent = new Intent();
                            mIntent.setClass(NDSearchActivity.this, SelectionNotActivity.class);
                            mIntent.putExtra("keyword", word);
                            // REFRESH tells onActivityResult which path opened the selection
                            // screen.
                            startActivityForResult(mIntent, REFRESH);
                        }
                    }
                }
            });
        } else {
            Toast.makeText(mContext, getResources().getString(R.string.textView_search_tips), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        /**
         * 沉浸式的设置
         */
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        // The root gets a top margin equal to the status bar height so its content sits below the
        // bar.
        int statusBarHeight1 = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight1, 0, 0);
        //获取历史搜索列表
        uesrReadHistoryBeans.clear();
        // History is reloaded on every resume, so words inserted by any click path appear when
        // returning from the selection screen.
        uesrReadHistoryBeans = uesrReadHistoryBeanDao.loadAll();
        // The history header is shown only when at least one word is stored.
        if (uesrReadHistoryBeans.size() > 0) {
            llHistoryTitle.setVisibility(View.VISIBLE);
            Collections.reverse(uesrReadHistoryBeans);
        } else {
            llHistoryTitle.setVisibility(View.GONE);
        }
        // Needed because the list reference changed; the ListView then re-reads getCount from the
        // new list.
        baseAdapter.notifyDataSetChanged();

        //弹出键盘事件
        SoftKeyInputHidWidget.showSoftInputFromWindow(this, etSearch);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For each of the three request codes, "result" is read only when resultCode is 2;
        // otherwise resultStr keeps its previous value and that word is set again below.
        if (requestCode == REFRESH) {
            if (resultCode == 2) {
                this.resultStr = data.getStringExtra("result");
            }
        } else if (requestCode == HOT_ON_REFRESH) {
            if (resultCode == 2) {
                this.resultStr = data.getStringExtra("result");
            }
        } else if (requestCode == HISTORY_ON_REFRESH) {
            if (resultCode == 2) {
                this.resultStr = data.getStringExtra("result");
            }
        }
        // Setting the text runs the watcher, which sends a suggestion request for the word. The
        // cursor is then placed at the end, e.g. a four-character word gives selection 4.
        if (!TextUtils.isEmpty(resultStr)) {
            etSearch.setText(resultStr.toString());
            int selectNum = resultStr.length();
            etSearch.setSelection(selectNum);
        }
    }

    @OnClick(R.id.cancel)
    public void cancel(View view) {
        // The keyboard is hidden before finish.
        SoftKeyInputHidWidget.hiddenSoftInputFromWindow(this);
        finish();
    }

    /**
     * 清空edittext内容
     */
    @OnClick(R.id.clearETstr)
    public void onViewClicked() {
        // Clearing the text also runs the watcher's empty branch, which hides the clear icon and
        // suggestion area.
        etSearch.setText("");
        llSearch.setVisibility(View.VISIBLE);
    }

    /**
     * Stays null until a filter request from filterMarchSearchKeyword gets a non-null response,
     * then holds that response's keyword.
     */
    private String filtter = null;

    /**
     * 获取关键词屏蔽词过滤值
     *
     * @param s 输入值
     */
    private String filterMarchSearchKeyword(String s) {
        FilterMarchSearchKeywordAction filterMarchSearchKeywordAction = new FilterMarchSearchKeywordAction();
        filterMarchSearchKeywordAction.setKeyword(s);
        HttpManager.getInstance().doActionPost(this, filterMarchSearchKeywordAction, new GCallBack<FilterMarchSearchKeywordResponse>() {
            @Override
            public void onResult(FilterMarchSearchKeywordResponse result) {
                if (result != null) {
                    filtter = result.getKeyword();
                }
            }
        });
        return filtter;
    }

    /**
     * 清除搜索历史
     */
    @OnClick(R.id.ll_delete)
    public void onDelete() {
        shoePop();
    }

    /**
     * 提示
     */
    private void shoePop() {
        // History is only cleared inside the listener, so opening the dialog alone changes
        // nothing.
        ShowExitActivityDialog dialog = new ShowExitActivityDialog(this, getResources().getString(R.string.dialog_search_delete_history_title), getResources().getString(R.string.dialog_mine_setting_cancel), getResources().getString(R.string.dialog_mine_setting_ok));
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes every stored word, empties the shown list and hides the history header.
                uesrReadHistoryBeanDao.deleteAll();
                uesrReadHistoryBeans.clear();
                baseAdapter.notifyDataSetChanged();
                llHistoryTitle.setVisibility(View.GONE);
            }
        }, null);
        dialog.show();
    }


    /**
     * Shows at most 10 history words, e.g. 14 stored words give 10 rows, the first 10 of the
     * reversed list.
     */
    BaseAdapter baseAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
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
            // A recycled row keeps its ViewHolder in the tag, so findViewById runs once per
            // inflated row.
            if (convertView == null) {
                convertView = LayoutInflater.from(NDSearchActivity.this).inflate(R.layout.item_text, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.text.setText(uesrReadHistoryBeans.get(position).getUserName() + "");
            // The listener is set again on each bind so it uses this row's current position.
            holder.lineroot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A non-empty word is moved to the newest row by delete-then-insert; an empty
                    // word skips that but is still passed as the keyword.
                    if (!TextUtils.isEmpty(uesrReadHistoryBeans.get(position).getUserName())) {
                        List<UesrReadHistoryBean> mUesrReadHistoryBeans = uesrReadHistoryBeanDao.queryBuilder()
                                .where(UesrReadHistoryBeanDao.Properties.UserName.eq(uesrReadHistoryBeans.get(position).getUserName())).build().list();
                        if (mUesrReadHistoryBeans.size() > 0) {
                            uesrReadHistoryBeanDao.deleteInTx(mUesrReadHistoryBeans);
                        }
                        uesrReadHistoryBeanDao.insert(new UesrReadHistoryBean(uesrReadHistoryBeans.get(position).getUserName()));
                    }
                    //进入搜索页面
                    Intent mIntent = new Intent();
                    mIntent.setClass(NDSearchActivity.this, SelectionNotActivity.class);
                    mIntent.putExtra("keyword", uesrReadHistoryBeans.get(position).getUserName());
                    startActivityForResult(mIntent, HISTORY_ON_REFRESH);
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView text;
            LinearLayout lineroot;

            public ViewHolder(View view) {
                text = view.findViewById(R.id.text);
                lineroot = view.findViewById(R.id.lineroot);
            }
        }
    };

    /**
     * 热门搜索的点击
     */
    private void hotClick(final List<NDSearchRep> result) {
        lbvList.setSelectType(LabelsView.SelectType.NONE);
        lbvList.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Unlike the other paths, a word already stored is left in place; only a word not
                // yet stored is inserted. The position indexes the result list captured by this
                // method, the same list given to setLabels.
                List<UesrReadHistoryBean> mUesrReadHistoryBeans = uesrReadHistoryBeanDao.queryBuilder()
                        .where(UesrReadHistoryBeanDao.Properties.UserName.eq(result.get(position).getWord())).build().list();
                if (mUesrReadHistoryBeans.size() == 0) {
                    uesrReadHistoryBeanDao.insert(new UesrReadHistoryBean(result.get(position).getWord()));
                }
                //进入搜索页面
                Intent mIntent = new Intent();
                mIntent.setClass(NDSearchActivity.this, SelectionNotActivity.class);
                mIntent.putExtra("keyword", result.get(position).getWord());
                startActivityForResult(mIntent, HOT_ON_REFRESH);
            }
        });
    }

}
