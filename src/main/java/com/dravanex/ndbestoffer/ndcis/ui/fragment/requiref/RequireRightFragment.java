/*
 * Lists the replies posted on one buying lead and lets the user add a reply through a bottom
 * popup. init posts EditBuyingLeadAction for the lead id read in onCreate. Its callback ends the
 * pull-to-refresh, sets isCanReply from the lead status, and shows either the empty view or the
 * adapter filled with the replies. The bottom button opens the popup only while isCanReply is 1.
 * submit sends the text through init5, and init5's success calls init again so the new reply
 * appears. init runs on view creation, on each pull-down refresh and whenever the page becomes
 * visible.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.requiref;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.AddReplyContentAction;
import com.dravanex.ndbestoffer.ndcis.http.action.EditBuyingLeadAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.response.AddReplyContentReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.EditBuyingLeadReponse;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.RequireAdpater;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.dravanex.ndbestoffer.ndcis.ui.widget.CommonPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RequireRightFragment extends Fragment {

    @BindView(R.id.headview)
    ClassicsHeader headview;
    @BindView(R.id.afrecyclerviw)
    AFRecyclerView afrecyclerviw;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_button)
    RelativeLayout rlButton;
    Unbinder unbinder;
    private View view;
    private String buyId;
    private RequireAdpater requireAdpater;
    /**
     * A new window is built by each showUpPop call; it stays null until the first one, and the
     * dismiss and submit handlers are only reachable once it is shown.
     */
    private CommonPopupWindow popupWindow;
    /**
     * Inflated once in initPopuwindow and reused as the content of every popup window built later.
     */
    private View popupWindowview;
    private RelativeLayout rl_exit;
    private EditText et_pop_content;
    private TextView btn_pop_confirm;
    private ImageView iv_pop_dismiss;
    private TextView tv_pop_title;
    private TextView tv_add;
    /**
     * 1 lets the button open the reply popup, 0 makes it show a toast instead; it starts at 1 so
     * the button works before the first response arrives.
     */
    private int isCanReply = 1;

    public static RequireRightFragment newInstance(String mine) {
        Bundle bundle = new Bundle();
        bundle.putString("buyleadid", mine);
        RequireRightFragment fragment = new RequireRightFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            init(buyId);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buyId = getArguments().getString("buyleadid");
    }

    @OnClick(R.id.rl_button)
    public void rl_button(View view) {
        // After a response with status 4 or 5, isCanReply is 0 and this branch shows the toast
        // instead of the popup.
        if (isCanReply == 1) {
            showUpPop();
        } else {
            SystemUtil.Toast(getActivity(), getActivity().getResources().getString(R.string.toast_mine_require_stateReply));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_reply, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The callback fills requireAdpater, which initView creates two lines below, so this
        // relies on the response arriving after onCreateView finishes.
        init(buyId);
        initPopuwindow();
        initView();
        // Only pull-down refresh is on; one request returns the whole reply list, so there is no
        // paging.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉
                init(buyId);
            }
        });
        return view;
    }

    private void initView() {
        requireAdpater = new RequireAdpater(getActivity());
        afrecyclerviw.setLayoutManager(new LinearLayoutManager(getActivity()));
        afrecyclerviw.setAdapter(requireAdpater);
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Posts the typed text as a new reply on buyId from the current user, then reloads the lead so
     * the list shows it; there is no onError override here.
     */
    private void init5(String content) {
        AddReplyContentAction addReplyContentAction = new AddReplyContentAction();
        addReplyContentAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        addReplyContentAction.setBuyingLeadId(buyId);
        addReplyContentAction.setContent(content);
        HttpManager.getInstance().doActionPost(getActivity(), addReplyContentAction, new GCallBack<AddReplyContentReponse>() {
            @Override
            public void onResult(AddReplyContentReponse response) {
                init(buyId);
            }
        });
    }

    private void initPopuwindow() {
        // Inflated with a null parent because the view goes into a popup window, not into this
        // fragment's hierarchy.
        popupWindowview = LayoutInflater.from(getActivity()).inflate(R.layout.item_pop_view, null);
        rl_exit = popupWindowview.findViewById(R.id.rl_exit);
        et_pop_content = popupWindowview.findViewById(R.id.et_pop_content);
        btn_pop_confirm = popupWindowview.findViewById(R.id.btn_pop_confirm);
        iv_pop_dismiss = popupWindowview.findViewById(R.id.iv_pop_dismiss);
        tv_pop_title = popupWindowview.findViewById(R.id.tv_pop_title);
        tv_add = popupWindowview.findViewById(R.id.tv_add);

        //修改title
        tv_pop_title.setText(getActivity().getResources().getString(R.string.textView_mine_require_addReply));
        //修改hint
        et_pop_content.setHint(getResources().getString(R.string.view_mine_buy_consult_needconsult_re));
        //监听填写
        et_pop_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the characters left of 200: five typed show 195.
                tv_add.setText(200 - s.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //点击空白处提交
        rl_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both this and the confirm button go through submit, which keeps the login and
                // empty-text checks in one place.
                submit();
            }
        });
        //点击确认按钮提交
        btn_pop_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        //点击关闭按钮也关闭弹窗
        iv_pop_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing keeps the typed text, because only submit clears the field.
                popupWindow.dismiss();
            }
        });
    }

    private void submit() {
        // When no user is logged in the tap does nothing: there is no toast and the popup stays
        // open.
        if (APPManager.getInstance().isLogin()) {
            if (!TextUtils.isEmpty(et_pop_content.getText().toString())) {
                popupWindow.dismiss();
                init5(et_pop_content.getText().toString());
                // Clearing comes after init5 has read the text, since the other order would post
                // an empty string; it also fires onTextChanged, so the counter goes back to 200.
                et_pop_content.setText("");
            } else {
                SystemUtil.Toast(getActivity(), getActivity().getResources().getString(R.string.toast_mine_comment_center_inputcontent));
            }
        }

    }

    public void showUpPop() {
        // Avoids building a second window around the same popupWindowview while one is already
        // showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(popupWindowview)
                .setBackGroundLevel(0.7f)
                .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(null)
                .create();
        // rlButton only supplies the window token; the gravity puts the popup at the bottom,
        // centred horizontally, with no offset.
        popupWindow.showAtLocation(rlButton, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void init(String buyingLeadId) {
        EditBuyingLeadAction editBuyingLeadAction = new EditBuyingLeadAction();
        editBuyingLeadAction.setBuyingLeadId(buyingLeadId);
        editBuyingLeadAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(getActivity(), editBuyingLeadAction, new GCallBack<EditBuyingLeadReponse>() {
            @Override
            public void onError(ActionException e) {
                super.onError(e);
                // Ends the spinner as failed so the user can pull again.
                smartRefreshLayout.finishRefresh(false);
            }

            @Override
            public void onResult(EditBuyingLeadReponse response) {
                // The refresh is marked successful before the null check, so a null response still
                // stops the spinner.
                smartRefreshLayout.finishRefresh(true);
                if (response != null) {
                    switch (response.getStatus()) {
                        // Statuses 4 and 5 both block replies; any other value, such as 2,
                        // re-enables them, so a status change shows up on the next load.
                        case 5:
                        case 4:
                            isCanReply = 0;
                            break;
                        default:
                            isCanReply = 1;
                            break;
                    }
                    // A null list and an empty list both show the empty view, and the adapter is
                    // not given new rows in that case.
                    if (response.getBuyingLeadReplys() == null || response.getBuyingLeadReplys().size() == 0) {
                        rootlayout.showView("emptyView");
                    } else {
                        rootlayout.showView("contentView");
                        requireAdpater.setResult(response.getBuyingLeadReplys());
                    }
                }

            }

        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; the popup views found in initPopuwindow are not part of this
        // binding.
        unbinder.unbind();
    }
}
