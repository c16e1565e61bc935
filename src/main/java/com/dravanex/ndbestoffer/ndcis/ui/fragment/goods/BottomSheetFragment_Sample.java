/*
 * Shows a bottom-sheet dialog for choosing SKU quantities. setupDialog inflates the layout, looks
 * up its views, builds a StyleNumRecyAdpater2 list around those views, puts the view in the dialog
 * and then sets up the sheet behaviour. onCreate reads the product id from the arguments bundle,
 * and setResult supplies the rows through isTakeSampleresult. The adapter reports totals back
 * through its OnItemListener, which writes the price and the count into the header text views.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.goods;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.SkuResponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.StyleNumRecyAdpater2;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetFragment_Sample extends BottomSheetDialogFragment {
    private View bottomSheet;
    private BottomSheetBehavior behavior;
    private TextView tdismiss;
    private StyleNumRecyAdpater2 styleNumRecyAdpater2;
    private TextView price;
    private TextView numtotal;
    private TextView tv_gb_1;
    private TextView tv_gb_2;
    private TextView tv_gb_3;
    private ImageView img_gb;
    private RecyclerView recyclerView;
    List<SkuResponse> result = new ArrayList<>();
    /**
     * Stays the same list instance for the fragment's whole life: setResult clears and refills it
     * instead of reassigning, so the reference handed to the adapter in findViewById is still the
     * one this field points to.
     */
    List<SkuResponse> isTakeSampleresult = new ArrayList<>();

    private String produtId;

    /**
     * Stores the id under "productId", the key onCreate reads back, so the id survives the
     * fragment being recreated from its arguments.
     */
    public static BottomSheetFragment_Sample newInstance(
            String produtId){
        Bundle args = new Bundle();
        BottomSheetFragment_Sample fragment = new BottomSheetFragment_Sample();
        args.putString("productId",produtId);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = View.inflate(getContext(), R.layout.styleselection, null);
        /*找控件*/
        initView(view);
        /*设置列表适配器*/
        findViewById();
        /*设置dialog的布局*/
        dialog.setContentView(view);
        /*设置弹出的监听*/
        initListener(dialog, view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the fragment having been built through newInstance; a fragment created any
        // other way has no arguments, and this line throws NullPointerException.
        produtId = getArguments().getString("productId");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns whatever the base dialog fragment creates; the actual content is installed in
        // setupDialog.
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    private void initListener(Dialog dialog, View view) {
        bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        ((View) view.getParent()).setBackgroundColor(0);
        behavior = BottomSheetBehavior.from(bottomSheet);
        Point point = new Point();
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getSize(point);
        //设置弹出的高度
        behavior.setPeekHeight(point.y);
        //dismiss的监听
        tdismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // BottomSheetDialog cancels itself when its sheet reaches STATE_HIDDEN, so this
                // slides the sheet down and then closes the dialog.
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });

    }

    private void findViewById() {

        // The activity window's layout params are handed to the adapter together with the
        // activity, the result lists and the header views tv_gb_1..3 and img_gb.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        styleNumRecyAdpater2 = new StyleNumRecyAdpater2(isTakeSampleresult,lp, getActivity(),
                result, tv_gb_1, tv_gb_2, tv_gb_3, img_gb);
        // Tells RecyclerView that changes to its items do not change its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(styleNumRecyAdpater2);

        styleNumRecyAdpater2.setListener(new StyleNumRecyAdpater2.OnItemListener() {
            @Override
            public void onDataReFresh(String totalnumber, String price1) {
                // price1 must parse as a double; a non-numeric string throws NumberFormatException
                // here. The parsed value is formatted by SystemUtil.keeptwop and shown after a yen
                // sign.
                price.setText("¥"+ SystemUtil.keeptwop(Double.valueOf(Double.parseDouble(price1))));
                numtotal.setText(totalnumber);
            }
        });
    }


    private void initView(View view) {
        tdismiss = view.findViewById(R.id.tv_dissmiss);
        recyclerView = view.findViewById(R.id.recyclerviews);
        img_gb = view.findViewById(R.id.img_gb);

        price = view.findViewById(R.id.price);
        numtotal = view.findViewById(R.id.totalnum);
        tv_gb_1 = view.findViewById(R.id.tv_gb_1);
        tv_gb_2 = view.findViewById(R.id.tv_gb_2);
        tv_gb_3 = view.findViewById(R.id.tv_gb_3);
    }
    /**
     * Copies the elements into the existing list. This can be called before the dialog is set up,
     * because the list exists from construction. Passing null throws in addAll.
     */
    public void  setResult(List<SkuResponse>  result) {
        isTakeSampleresult.clear();
        isTakeSampleresult.addAll(result);
    }


}
