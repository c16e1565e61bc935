/*
 * Lists the current user's messages, fetched page by page from the server. Pulling down reloads
 * page 1, and reaching the end of the list asks for the next page. pageNum is the shared page
 * counter used by all these requests. Tapping a row stores its text, time and id and opens a
 * detail dialog. The delete button stores the id and asks for confirmation, then posts a delete
 * request and reloads from page 1 when it succeeds. The adapter listener stores the values and the
 * dialogs and callbacks read them later.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.msg;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.AllInfoFragmentAction;
import com.dravanex.ndbestoffer.ndcis.http.action.DeleteMsgAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.callback.GPageCallBackRL;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.MyMsgReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SuccessReponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.MyMsgFragmentAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowExitActivityDialog;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowSystemInfoDialog;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AllInfoFragment extends Fragment {
    private SmartRefreshLayout smartRefreshLayout;
    private AFRecyclerView afrecyclerviw;
    private LinearLayout ll_show_null;
    private RootLayout rootlayout;
    private MyMsgFragmentAdapter mMyMsgFragmentAdapter;
    /**
     * The page counter starts at 1. Refreshing resets it to 1, and loading the next page adds 1
     * before the request is sent.
     */
    private int pageNum = 1;
    private AllInfoFragmentAction mAllInfoFragmentAction;
    /**
     * These three values come from the last row the user tapped. The detail dialog and the delete
     * request read them later.
     */
    private String toDiaogTimeStr;
    private String toDiaogMsgStr;
    private String messageId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_msg_layout, container, false);
        // initView runs first because initListener attaches to the views it finds and also sends
        // the first request.
        initView(view);
        initListener();
        return view;
    }

    private void initView(View view) {
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        afrecyclerviw = (AFRecyclerView) view.findViewById(R.id.afrecyclerviw);
        ll_show_null = (LinearLayout) view.findViewById(R.id.ll_show_null);
        rootlayout = (RootLayout) view.findViewById(R.id.rootlayout);

        mMyMsgFragmentAdapter = new MyMsgFragmentAdapter(getActivity());
        afrecyclerviw.setLayoutManager(new LinearLayoutManager(getActivity()));
        afrecyclerviw.setHasFixedSize(true);
        afrecyclerviw.setAdapter(mMyMsgFragmentAdapter);

        mMyMsgFragmentAdapter.setListener(new MyMsgFragmentAdapter.MyMsgAdapterListener() {
            @Override
            public void getMessageId(int id, int messageId, String msg, String time) {
                // The adapter reports which child view was tapped, so one callback can handle both
                // reading and deleting.
                switch (id){
                    case R.id.ll_to_read:
                        toDiaogMsgStr = msg;
                        toDiaogTimeStr = time;
                        // The id is stored as text because the delete request takes a string, so
                        // 42 becomes "42".
                        AllInfoFragment.this.messageId = messageId+"";
                        showInfoDialog();
                        break;
                    case R.id.tv_delete:
                        AllInfoFragment.this.messageId = messageId+"";
                        shoePop();
                        break;
                    default:
                        break;
                }

            }
        });
    }

    private void initListener() {

        /**
         * 刷新
         */
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getDataForNet(pageNum);
            }
        });

        /**
         * 上拉加载 - 自定义加载栏
         */
        afrecyclerviw.setLoadNextPageListener(new AFRecyclerView.AFRListener() {
            @Override
            public void loadData() {
                // The counter is advanced before the request so the request asks for the following
                // page, for example 2 after page 1 was shown.
                pageNum++;
                getDataForNet(pageNum);
            }

            @Override
            public void isRefresh(boolean isRefresh) {
            }
        });

        // The first load runs as soon as the view is built, using page 1.
        getDataForNet(pageNum);
    }

    private void getDataForNet(final int messagePage) {
        mAllInfoFragmentAction = new AllInfoFragmentAction();
        mAllInfoFragmentAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        // The page number sent comes from the field, while the callback below uses messagePage;
        // every caller passes pageNum, so the two match when the request is sent.
        mAllInfoFragmentAction.setPrmPageNo(pageNum+"");
        HttpManager.getInstance().doPageActionPostL(null, mAllInfoFragmentAction, new GPageCallBackRL<MyMsgReponse>() {

            @Override
            public void onError(ActionException exception) {
                smartRefreshLayout.finishRefresh(false);
                // A toast is shown only for error code "1" with a message; any other error just
                // ends the refresh spinner.
                if (exception.getCode().equals("1")) {
                    if (exception.getExceptionMessage() != null) {
                        Toast.makeText(getActivity(), exception.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onResult(MyMsgReponse reponse) {
            }

            @Override
            public void onPageResult(BaseResultHasPageEntityRL<MyMsgReponse> pageResult) {
                // The refresh spinner is stopped as a success before the contents are checked,
                // even when the page is empty.
                smartRefreshLayout.finishRefresh(true);
                if (pageResult.getResult() != null) {
                    if (pageResult.getResult().getMessages() != null && pageResult.getResult().getMessages().size() != 0) {
                        ll_show_null.setVisibility(View.GONE);
                        afrecyclerviw.setVisibility(View.VISIBLE);
                        rootlayout.showView("contentView");
                        /**
                         * 判断是否显示底部加载更多的布局
                         */
                        if (pageResult.getPage() != null) {
                            // The total page count arrives as text and must be numeric. For
                            // example, messagePage 3 with a total of "3" marks the last page and
                            // shows the end footer, while messagePage 2 keeps the loading footer.
                            if (messagePage >= Integer.parseInt(pageResult.getPage().getTotalPageCount())) {
                                mMyMsgFragmentAdapter.setIsLastPage();
                                afrecyclerviw.setIsLastPage(true);
                            } else {
                                mMyMsgFragmentAdapter.setLoadDisplayFootView();
                                afrecyclerviw.setIsLastPage(false);
                            }
                        }

                        // Page 1 replaces the whole list and plays the layout animation; any later
                        // page is appended to the items already shown.
                        if (messagePage==1) {
                            //获取到第一页数据的叫做刷新
                            mMyMsgFragmentAdapter.setResult(pageResult.getResult().getMessages());
                            //视觉体验
                            LayoutAnimationUtils.runLayoutAnimation(afrecyclerviw);
                        } else {
                            //加载下一页数据的叫做添加数据
                            mMyMsgFragmentAdapter.addResult(pageResult.getResult().getMessages());
                        }
                    } else {
                        // The adapter's items are not cleared here. On page 1 only the empty
                        // layout is swapped in.
                        mMyMsgFragmentAdapter.notifyDataSetChanged();
                        // An empty later page leaves the list as it is, so only a first page with
                        // no messages shows the empty layout.
                        if (messagePage == 1) {
                            ll_show_null.setVisibility(View.VISIBLE);
                            afrecyclerviw.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A missing result only changes the screen on page 1, where the root layout
                    // switches to its empty state.
                    if (messagePage == 1) {
                        rootlayout.showView("emptyView");
                    }
                }
            }
        });
    }


    private void showInfoDialog(){
        // The dialog opens only when both the time and the message are non-empty, so a row missing
        // either one does nothing when tapped.
        if (toDiaogTimeStr != null && !toDiaogTimeStr.equals("") && toDiaogMsgStr != null && !toDiaogMsgStr.equals("")) {
            ShowSystemInfoDialog mShowSystemInfoDialog = new ShowSystemInfoDialog(getActivity(),toDiaogTimeStr,toDiaogMsgStr);
            mShowSystemInfoDialog.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            mShowSystemInfoDialog.show();
        }
    }

    /**
     * This is public so other code can also force a reload. The scroll to the top happens right
     * away, before the new data comes back.
     */
    public void refreshData(){
        pageNum = 1;
        getDataForNet(pageNum);
        afrecyclerviw.scrollToPosition(0);
    }

    private void shoePop() {

        // The confirmation dialog takes its title and button labels from string resources. The
        // listener passed in runs the delete, and the second listener is null.
        ShowExitActivityDialog mShowExitActivityDialog = new ShowExitActivityDialog(getActivity(), getActivity().getResources().getString(R.string.dialog_mine_setting_address_title),
                getActivity().getResources().getString(R.string.dialog_mine_setting_cancel),
                getActivity().getResources().getString(R.string.dialog_mine_setting_ok));
        mShowExitActivityDialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteMsgAction mDeleteMsgAction = new DeleteMsgAction();
                mDeleteMsgAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                // messageId is read when the user confirms, so the request uses the id saved by
                // the last delete tap.
                mDeleteMsgAction.setMessageId(messageId);
                HttpManager.getInstance().doActionPost(null, mDeleteMsgAction,
                        new GCallBack<SuccessReponse>() {
                            @Override
                            public void onResult(SuccessReponse reponse) {
                                // A null response gives no toast and no reload, so the list keeps
                                // showing the row.
                                if (reponse != null) {
                                    SystemUtil.Toast(getActivity(), getActivity().getResources().getString(R.string.toast_mine_setting_address_delete_success));
                                    // Reloads from page 1, so the deleted row goes even when later pages were shown.
                                    refreshData();
                                }
                            }

                            @Override
                            public void onError(ActionException exception) {
                                // The same rule as for loading applies: only code "1" errors with
                                // a message are shown to the user.
                                if (exception.getCode().equals("1")) {
                                    if (exception.getExceptionMessage() != null) {
                                        SystemUtil.Toast(getActivity(), exception.getExceptionMessage());
                                    }
                                }
                            }
                        });
            }
        }, null);
        mShowExitActivityDialog.show();
    }
}
