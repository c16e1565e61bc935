/*
 * Inflates the province-selection layout and binds its views, and can request a region list over
 * HTTP and hand the response to an address adapter. A static factory stores an int flag in the
 * fragment arguments, and the region request carries a parent region id only when one is given.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.address;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.SelectorRegionAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.response.SelectorRegionResponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SelectAddressAdapter;

public class ProvinceFragment extends Fragment {
    private SelectAddressAdapter addressAdapter1;

    /**
     * Stores isLocation under the key "islocation" in the arguments bundle, which Android restores
     * when it recreates the fragment.
     */
    public static ProvinceFragment newInstance(int isLocation) {
        Bundle args = new Bundle();
        ProvinceFragment fragment = new ProvinceFragment();
        args.putInt("islocation", isLocation);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viewLayout = inflater.inflate(R.layout.fragment_province, container, false);
        ButterKnife.bind(this, viewLayout);


        return viewLayout;
    }






    private void initNet(String mSubRegionId) {
        SelectorRegionAction mSelectorRegionAction = new SelectorRegionAction();
        // A null id leaves the region id unset on the action, so the request is posted without
        // one.
        if (mSubRegionId != null)
            mSelectorRegionAction.setRegionId(mSubRegionId);
        HttpManager.getInstance().doActionPost(getActivity(), mSelectorRegionAction, new GCallBack<SelectorRegionResponse>() {
            @Override
            public void onResult(SelectorRegionResponse response) {
                // Passes the whole response to addressAdapter1 on each result; the fragment keeps
                // no copy of it.
                addressAdapter1.setResult(response);
            }
        });
    }
}
