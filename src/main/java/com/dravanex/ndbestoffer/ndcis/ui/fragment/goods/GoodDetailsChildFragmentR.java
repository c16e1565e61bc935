/*
 * Lists a product's attributes. newInstance stores the serialized ProdcutResponse, and
 * onCreateView reads it back and hands getProductAttrs to a GoodDetailChildAdapter on an
 * ItemListView bound to R.id.webview. EventBus registration follows the view's lifetime: it
 * registers in onCreateView and unregisters in onDestroyView.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.ProductResponseMsg;
import com.dravanex.ndbestoffer.ndcis.http.response.ProdcutResponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.GoodDetailChildAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.view.ItemListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodDetailsChildFragmentR extends Fragment {

    @BindView(R.id.webview)
    ItemListView listView;
    Unbinder unbinder;
    private GoodDetailChildAdapter adapter;
    private String productId;
    private View view;
    private ProdcutResponse result;

    public static GoodDetailsChildFragmentR newInstance(ProdcutResponse result) {

        Bundle args = new Bundle();
        GoodDetailsChildFragmentR fragment = new GoodDetailsChildFragmentR();
        args.putSerializable("productresponse",result);
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_gooddetailschildr, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Balanced by unregister in onDestroyView; registering the same object twice makes
        // EventBus throw, so the two calls must stay paired across view cycles.
        EventBus.getDefault().register(this);
        adapter = new GoodDetailChildAdapter(getActivity());
        listView.setAdapter(adapter);

        // The argument set by newInstance; a fragment created without it gets null here and fails
        // on the next line.
        ProdcutResponse result = (ProdcutResponse) getArguments().getSerializable("productresponse");
        adapter.setResult(result.getProductAttrs());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void reciciver(ProductResponseMsg msg) {
    }
}
