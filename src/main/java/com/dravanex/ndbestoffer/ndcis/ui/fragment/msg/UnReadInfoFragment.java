/*
 * Shows the current user's messages from the server as a paged list: page 1 loads when the view is
 * created and again on pull-to-refresh, and later pages load as the list is scrolled. onCreateView
 * runs initView and then initListener, and initListener starts the first request. Each
 * getDataForNet call posts a new request for one page, and its callback either replaces the
 * adapter contents (page 1) or appends to them. Tapping a row stores the message id and dialog
 * text in fields, then opens either a detail dialog or a delete confirmation. Confirming either
 * one posts a request, and on success refreshData reloads from page 1. The field pageNum is shared
 * by the refresh listener, the next-page listener and refreshData.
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
import android.widget.Toast;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.DeleteMsgAction;
import com.dravanex.ndbestoffer.ndcis.http.action.ReadMsgAction;
import com.dravanex.ndbestoffer.ndcis.http.action.UnReadInfoFragmentAction;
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

public class UnReadInfoFragment extends Fragment{
    private SmartRefreshLayout smartRefreshLayout;
    private AFRecyclerView afrecyclerviw;
    private RootLayout rootlayout;
    private UnReadInfoFragmentAction mUnReadInfoFragmentAction;
    private MyMsgFragmentAdapter mMyMsgFragmentAdapter;
    /**
     * Holds the page last requested, counting from 1. Refresh and refreshData reset it to 1, and
     * the next-page listener increments it before requesting, so it moves on even if that request
     * later fails.
     */
    private int pageNum=1;
    /**
     * The adapter listener sets these just before opening a dialog, and the dialog's click handler
     * reads them later, so they always describe the row tapped last. messageId is the int id as a
     * string, for example 42 becomes "42".
     */
    private String messageId,toDiaogTimeStr,toDiaogMsgStr;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view=inflater.inflate(R.layout.item_msg_layout,container,false);
        // Must run before initListener, which uses rootlayout, smartRefreshLayout and
        // afrecyclerviw as assigned here.
        initView(view);
        initListener();
        return view;
    }

    private void initView(View view) {
        smartRefreshLayout=(SmartRefreshLayout)view.findViewById(R.id.smartRefreshLayout);
        afrecyclerviw=(AFRecyclerView) view.findViewById(R.id.afrecyclerviw);
        rootlayout=(RootLayout) view.findViewById(R.id.rootlayout);
        mMyMsgFragmentAdapter=new MyMsgFragmentAdapter(getActivity());
        afrecyclerviw.setLayoutManager(new LinearLayoutManager(getActivity()));
        afrecyclerviw.setHasFixedSize(true);
        afrecyclerviw.setAdapter(mMyMsgFragmentAdapter);

        mMyMsgFragmentAdapter.setListener(new MyMsgFragmentAdapter.MyMsgAdapterListener() {
            @Override
            public void getMessageId(int typeId,int mMessageId,String toDiaogMsg,String toDiaogTimet) {
                // typeId is the id of the view tapped inside the row. ll_to_read opens the detail
                // dialog and tv_delete asks for delete confirmation. Any other id is ignored and
                // leaves the fields unchanged.
                switch (typeId){
                    case R.id.ll_to_read:
                        toDiaogTimeStr=toDiaogTimet;
                        toDiaogMsgStr=toDiaogMsg;
                        messageId=mMessageId+"";
                        showInfoDialog();
                        break;
                    case R.id.tv_delete:
                        messageId=mMessageId+"";
                        shoePop();
                        break;
                }
            }
        });
    }

    private void initListener() {
        // The loading view stays up until the first page's callback switches to the content or
        // empty view.
        rootlayout.showView("loadingView");
        getDataForNet(pageNum);
        // The refresh layout's own load-more is off; later pages come only from afrecyclerviw's
        // next-page listener below.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum=1;
                getDataForNet(pageNum);
            }
        });

        afrecyclerviw.setLoadNextPageListener(new AFRecyclerView.AFRListener() {
            @Override
            public void loadData() {
                // For example, once page 1 is shown, scrolling to the end requests page 2.
                pageNum++;
                getDataForNet(pageNum);
            }

            @Override
            public void isRefresh(boolean isRefresh) {

            }
        });
    }

    /**
     * The parameter shadows the field and is final, so the callback checks the page this request
     * asked for, not whatever the field holds when the response arrives.
     */
    private void getDataForNet(final int pageNum){
        mUnReadInfoFragmentAction=new UnReadInfoFragmentAction();
        mUnReadInfoFragmentAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        mUnReadInfoFragmentAction.setPrmPageNo(pageNum + "");
        HttpManager.getInstance().doPageActionPostL(null,mUnReadInfoFragmentAction, new GPageCallBackRL<MyMsgReponse>(){

            @Override
            public void onResult(MyMsgReponse response) {

            }

            @Override
            public void onPageResult(BaseResultHasPageEntityRL<MyMsgReponse> basePageResult) {
                // Ends the pull-to-refresh animation on every result, including results for pages
                // loaded by scrolling.
                smartRefreshLayout.finishRefresh(true);
                if (basePageResult.getResult() != null) {
                    // An empty page switches to the empty view only when it is page 1. On a later
                    // page the list keeps its rows, and the early return also skips the last-page
                    // update below.
                    if (basePageResult.getResult().getMessages() == null || basePageResult.getResult().getMessages().size() == 0) {
                        if (pageNum == 1) {
                            rootlayout.showView("emptyView");
                        }
                        return;
                    }
                    rootlayout.showView("contentView");
                    if (basePageResult.getPage() != null) {
                        // totalPageCount arrives as a string and is parsed here. With "3", pages 1
                        // and 2 show the loading footer and allow more loads, and page 3 marks the
                        // last page so the recycler view stops asking.
                        if (pageNum >= Integer.parseInt(basePageResult.getPage().getTotalPageCount())) {
                            mMyMsgFragmentAdapter.setIsLastPage();
                            afrecyclerviw.setIsLastPage(true);
                        } else {
                            mMyMsgFragmentAdapter.setLoadDisplayFootView();
                            afrecyclerviw.setIsLastPage(false);
                        }
                    }
                    // Page 1 replaces the adapter data and replays the layout animation; later
                    // pages append without animation.
                    if (pageNum == 1) {
                        mMyMsgFragmentAdapter.setResult(basePageResult.getResult().getMessages());
                        LayoutAnimationUtils.runLayoutAnimation(afrecyclerviw);
                    } else {
                        mMyMsgFragmentAdapter.addResult(basePageResult.getResult().getMessages());
                    }
                } else {
                    if (pageNum == 1) {
                        rootlayout.showView("emptyView");
                    }
                }
            }

            @Override
            public void onError(ActionException exception) {
                smartRefreshLayout.finishRefresh(false);
                // Only error code "1" that carries a message is shown as a toast. Other errors
                // just end the refresh animation as failed.
                if(exception.getCode().equals("1")){
                    if(exception.getExceptionMessage()!=null) {
                        Toast.makeText(getActivity(),exception.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void showInfoDialog() {
        // The dialog opens only when both the time and the text are non-null and non-empty;
        // otherwise the tap has no effect.
        if(toDiaogTimeStr!=null && !toDiaogTimeStr.equals("") && toDiaogMsgStr!=null && !toDiaogMsgStr.equals("")) {
            ShowSystemInfoDialog showSystemInfoDialog = new ShowSystemInfoDialog(getActivity(),toDiaogTimeStr, toDiaogMsgStr);
            showSystemInfoDialog.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog click posts a read request for the stored messageId, and a
                    // non-null response reloads the list from page 1.
                    ReadMsgAction readMsgAction = new ReadMsgAction();
                    readMsgAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                    readMsgAction.setMessageId(messageId);
                    HttpManager.getInstance().doActionPost(null, readMsgAction, new GCallBack<SuccessReponse>() {
                        @Override
                        public void onResult(SuccessReponse response) {
                            if (response != null) {
                                refreshData();
                            }
                        }

                        @Override
                        public void onError(ActionException exception) {
                            if(exception.getCode().equals("1")){
                                if(exception.getExceptionMessage()!=null) {
                                    Toast.makeText(getActivity(),exception.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }
            });
            showSystemInfoDialog.show();
        }
    }

    /**
     * Requests page 1 and scrolls to the top straight away, before the response has arrived.
     */
    public void refreshData() {
        pageNum=1;
        getDataForNet(pageNum);
        afrecyclerviw.scrollToPosition(0);
    }
    /**
     * 确认是否删除消息
     */
    private void shoePop() {
        ShowExitActivityDialog showDeleateAddresDialog=new ShowExitActivityDialog(getActivity(),getActivity().getResources().getString(R.string.dialog_mine_setting_address_title)
                ,getActivity().getResources().getString(R.string.dialog_mine_setting_cancel),getActivity().getResources().getString(R.string.dialog_mine_setting_ok));
        // The handler set here posts the delete for the messageId stored when the row's delete
        // button was tapped.
        showDeleateAddresDialog.setClickListener(new View.OnClickListener() {
                                                     @Override
                                                     public void onClick(View v) {
                                                         DeleteMsgAction deleteMsgAction = new DeleteMsgAction();
                                                         deleteMsgAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                                                         deleteMsgAction.setMessageId(messageId);
                                                         HttpManager.getInstance().doActionPost(null, deleteMsgAction, new GCallBack<SuccessReponse>() {
                                                             @Override
                                                             public void onResult(SuccessReponse response) {
                                                                 if (response != null) {
                                                                     SystemUtil.Toast(getActivity(), getActivity().getResources().getString(R.string.toast_mine_setting_address_delete_success));
                                                                     // Reloads from page 1, so the deleted row goes even
                                                                     // when later pages were shown.
                                                                     refreshData();
                                                                 }
                                                             }

                                                             @Override
                                                             public void onError(ActionException exception) {
                                                                 // Follows the same code "1" rule as the other error
                                                                 // handlers, but shows the message through
                                                                 // SystemUtil.Toast.
                                                                 if(exception.getCode().equals("1")){
                                                                     if(exception.getExceptionMessage()!=null) {
                                                                         SystemUtil.Toast(getActivity(), exception.getExceptionMessage());
                                                                     }
                                                                 }
                                                             }
                                                         });

                                                     }
                                                 }
                ,null );
        showDeleateAddresDialog.show();
    }

}
