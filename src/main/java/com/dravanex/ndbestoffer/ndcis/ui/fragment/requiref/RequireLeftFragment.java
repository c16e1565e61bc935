/*
 * Shows the read-only details of one buying lead, whose id newInstance stores in the fragment
 * arguments. onCreate reads that id back. onCreateView binds the views through ButterKnife and
 * posts an EditBuyingLeadAction for that lead and the current user. setUserVisibleHint repeats
 * that request whenever the page becomes visible after its view exists. The response fills the
 * status, name, phone and description views, and a tap on the image view opens ImageBrowseActivity
 * with the held URL list.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.requiref;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.EditBuyingLeadAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.response.EditBuyingLeadReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.ImageBrowseActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;

import java.util.ArrayList;
import java.util.List;

public class RequireLeftFragment extends Fragment {


    @BindView(R.id.tv_statusStr)
    TextView tvStatusStr;
    @BindView(R.id.et_buyingLeadName)
    TextView etBuyingLeadName;
    @BindView(R.id.et_quantity)
    TextView etQuantity;
    @BindView(R.id.et_targetPrice)
    TextView etTargetPrice;
    @BindView(R.id.et_linkMan)
    TextView etLinkMan;
    @BindView(R.id.et_linkPhone)
    TextView etLinkPhone;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_get_time)
    LinearLayout llGetTime;
    @BindView(R.id.iv_images)

    ImageView ivImages;
    @BindView(R.id.et_description)
    TextView etDescription;
    Unbinder unbinder;
    private View view;
    private String buyId;
    private List<String> imageUrls = new ArrayList<>();

    /**
     * The id travels in the arguments Bundle under "buyleadid", so it survives the system
     * recreating the fragment; onCreate reads it back with the same key.
     */
    public static RequireLeftFragment newInstance(String mine) {
        Bundle bundle = new Bundle();
        bundle.putString("buyleadid", mine);
        RequireLeftFragment fragment = new RequireLeftFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires a fragment built through newInstance; with no arguments set, getArguments()
        // returns null and this line throws.
        buyId = getArguments().getString("buyleadid");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The getView() check skips the request when the hint arrives before onCreateView, because
        // the callback writes into views that only exist after binding.
        if (getUserVisibleHint() && getView() != null) {
            init(buyId);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_require, container, false);
        unbinder = ButterKnife.bind(this, view);
        // First load of the lead; the callback fills the views bound on the line above.
        init(buyId);

        return view;
    }

    private void init(String buyingLeadId) {
        EditBuyingLeadAction editBuyingLeadAction = new EditBuyingLeadAction();
        editBuyingLeadAction.setBuyingLeadId(buyingLeadId);
        // getCurrentUser() must return a user here, since the request carries both the lead id and
        // the user id.
        editBuyingLeadAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(getActivity(), editBuyingLeadAction, new GCallBack<EditBuyingLeadReponse>() {
            @Override
            public void onResult(EditBuyingLeadReponse response) {
                // The response can arrive after onDestroyView has nulled the bound views; checking
                // one field covers all of them, because unbind clears them together.
                if (tvStatusStr == null) {
                    return;
                }
                tvStatusStr.setText(response.getStatusStr());
                etBuyingLeadName.setText(response.getBuyingLeadName());
                etLinkPhone.setText(response.getLinkPhone());
                etDescription.setText(response.getDescription());
            }

        });
    }


    @OnClick(R.id.iv_images)
    public void onViewClicked() {
        // Only starts the browser when at least one URL is held; position 0 opens on the first
        // image, and the copy gives putStringArrayListExtra the ArrayList type it needs.
        if (imageUrls != null && !TextUtils.isEmpty(imageUrls.toString()) && imageUrls.size() > 0) {
            startActivity(new Intent(getActivity(), ImageBrowseActivity.class)
                    .putExtra("position", 0)
                    .putStringArrayListExtra("listdata", new ArrayList<>(imageUrls)));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, so a late network callback sees tvStatusStr == null and returns
        // early.
        unbinder.unbind();
    }
}
