/*
 * Shows one child category's products as a two-column paged grid, fetched page by page from the
 * search endpoint. newInstance stores the category id in the arguments, onCreate reads it back,
 * and onCreateView binds the views, sets up the adapter and layout manager, and requests page 1.
 * Each later page is requested when AFRecyclerView calls loadData. Every reply goes through one
 * callback, which updates the last-page state on both the list and the adapter and then adds the
 * items or shows the empty layout.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.sourcesquare;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.SearchProdAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GPageCallBack;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.SearchProdResponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.ItemAdpater;
import com.dravanex.ndbestoffer.ndcis.ui.utils.NLayoutManager;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;

public class ItemFragment extends Fragment {

    @BindView(R.id.recyclerview)
    AFRecyclerView recyclerview;
    Unbinder unbinder;
    @BindView(R.id.ll_show_null)
    LinearLayout llShowNull;

    private View view;
    private String categoryid;
    private int position;


    private ItemAdpater adpater;
    private GridLayoutManager gridLayoutManager;
    private NLayoutManager nLayoutManager;
    /**
     * Next page to request. It is reset to 1 on each view creation and incremented before each
     * follow-up request.
     */
    private int pageNumber = 1;

    public ItemFragment() {
        super();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.item_fragment_source_child, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyclerview.setHasFixedSize(true);
        adpater = new ItemAdpater(getActivity());
        // NLayoutManager receives the adapter and a column count of 2.
        nLayoutManager = new NLayoutManager(getActivity(), 2, adpater);
        recyclerview.setLayoutManager(nLayoutManager);
        recyclerview.setAdapter(adpater);
        pageNumber = 1;
        // The request needs categoryid, which onCreate has already read from the arguments, since
        // onCreate runs before onCreateView.
        initNet(pageNumber);
        recyclerview.setLoadNextPageListener(new AFRecyclerView.AFRListener() {
            @Override
            public void loadData() {
                // The counter moves first, so the request asks for the following page; with page 1
                // loaded, the first call asks for page 2.
                pageNumber++;
                initNet(pageNumber);

            }

            @Override
            public void isRefresh(boolean isRefresh) {

            }


        });


        return view;
    }


    /**
     * Builds a search request for one page of this category with order "0", sends the page number
     * as a string, and applies the reply to the list.
     */
    private void initNet(final int page) {

        SearchProdAction prodAction = new SearchProdAction();
        prodAction.setOrderby("0");
        prodAction.setPrmPageNo(page + "");
        prodAction.setVirtualCategoryId(categoryid);
        HttpManager.getInstance().doPageActionPost(null, prodAction, new GPageCallBack<SearchProdResponse>() {
            @Override
            public void onPageResult(BaseResultHasPageEntity<SearchProdResponse> requestPageResult) {
                try {

                    if (requestPageResult != null) {

                        if (requestPageResult.getPage() != null) {
                            // The requested page is the last once it reaches the server's total.
                            // With 3 pages in total, page 3 marks the end and page 2 shows the
                            // loading footer; a total of 0 makes page 1 the last. A reply without
                            // page info leaves the last-page state as it was.
                            if (page >= requestPageResult.getPage().getTotalPageCount()) {
                                recyclerview.setIsLastPage(true);
                                adpater.setIsLastPage();
                            } else {
                                recyclerview.setIsLastPage(false);
                                adpater.setLoadDisplayFootView();
                            }

                        }
                        // A null or empty result list hides the list and shows the empty layout,
                        // whichever page was asked for.
                        if (requestPageResult.getResult() != null && requestPageResult.getResult().size() > 0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            llShowNull.setVisibility(View.GONE);
                            // Page 1 goes through addData, and later pages go through addAllData.
                            if (page == 1) {
                                adpater.addData(requestPageResult.getResult());
                            } else {
                                adpater.addAllData(requestPageResult.getResult());
                            }
                        } else {
                            recyclerview.setVisibility(View.GONE);
                            llShowNull.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (Exception e) {

                }

            }

            @Override
            public void onResult(SearchProdResponse requestResult) {

            }
        });


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; recyclerview and llShowNull are null afterwards.
        unbinder.unbind();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments as newInstance sets them, since getArguments() is read without a null
        // check.
        categoryid = getArguments().getString("categoryid");
        position = getArguments().getInt("position");
    }

    /**
     * Builds the fragment with the category id and position stored under "categoryid" and
     * "position", the keys onCreate reads.
     */
    public static Fragment newInstance(String categoryid, int position) {
        Bundle bundle = new Bundle();
        ItemFragment itemFragment = new ItemFragment();
        bundle.putString("categoryid", categoryid);
        bundle.putInt("position", position);
        itemFragment.setArguments(bundle);
        return itemFragment;
    }

}
