/*
 * Bottom-sheet dialog for cancelling an order, built once in the constructor from its own inflated
 * layout rather than from this LinearLayout's children. A tapped reason from the CancleAdapter
 * list is remembered, and setOrderNo supplies the order. Confirm then posts a CancleOrderAction
 * through HttpManager. On a result it clears the note, closes the sheet and calls the RefreshOrder
 * callback.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.CancleOrderAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.response.CancelOrderResponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.CancleAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;

public class OrderCancleView extends LinearLayout {

    private Context context;
    private View bottomView;
    private BottomSheetDialog bottomSheetDialog;
    private CancleAdapter cancleAdapter;
    private RecyclerView recyclerView;
    private Button btn_pop_confirm;
    private Button btn_pop_cancel;
    private ImageView iv_pop_dismiss;
    private EditText et_pop_content;
    /**
     * Last reason title reported by the adapter. It is null until the first tap and is not cleared
     * after a successful cancel, so it carries over to the next show.
     */
    private String cancleReasonpre;
    private RefreshOrder refresh;
    private TextView tvOrderId;
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Null is stored but leaves the previous number on screen; confirm still refuses to send while
     * orderNo is null.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        if (orderNo != null) {
            tvOrderId.setText(orderNo);
        }
    }

    public OrderCancleView(Context context) {
        this(context, null);
    }


    public OrderCancleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderCancleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initBottom();
    }

    /**
     * The isShowing checks make repeated show or dismiss calls do nothing.
     */
    public void show() {
        if (bottomSheetDialog != null && !bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    public void dismiss() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * Returns the reason list adapter, which the constructor always creates; the exception's
     * message comes from a string resource.
     */
    public CancleAdapter getAdapter() {
        if (cancleAdapter == null) {
            throw new RuntimeException(context.getResources().getString(R.string.textView_mine_myOrder_cancel_initialize));
        }
        return cancleAdapter;
    }


    public void setRefresh(RefreshOrder refresh) {
        this.refresh = refresh;
    }

    /**
     * Called after a cancel request returns a result, so the host can reload its orders.
     */
    public interface RefreshOrder {
        void refreshOrder();
    }

    private void initBottom() {
        // Inflated with no parent because the BottomSheetDialog, not this view, becomes its parent
        // through setContentView.
        bottomView = LayoutInflater.from(context).inflate(R.layout.item_cancleorder, null);
        recyclerView = (RecyclerView) bottomView.findViewById(R.id.recyclerview);
        tvOrderId = (TextView) bottomView.findViewById(R.id.tv_orderId);
        btn_pop_cancel = (Button) bottomView.findViewById(R.id.btn_pop_cancel);
        iv_pop_dismiss = (ImageView) bottomView.findViewById(R.id.iv_pop_dismiss);
        btn_pop_confirm = (Button) bottomView.findViewById(R.id.btn_pop_confirm);
        et_pop_content = (EditText) bottomView.findViewById(R.id.et_pop_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        cancleAdapter = new CancleAdapter(context);
        recyclerView.setAdapter(cancleAdapter);
        bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(bottomView);
        // Keeps only the latest title; the adapter decides what counts as a selection.
        cancleAdapter.setListener(new CancleAdapter.onItemgetTitle() {
            @Override
            public void getItemtitle(String title) {
                OrderCancleView.this.cancleReasonpre = title;
            }
        });

        btn_pop_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CancleOrderAction cancleOrderAction = new CancleOrderAction();
                // The user id is read before validation, so a current user must exist even when
                // the toasts below end the tap.
                cancleOrderAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                // The reason is checked before the order number. Each failure shows a toast and
                // sends nothing.
                if (cancleReasonpre == null) {
                    SystemUtil.Toast(context, context.getResources().getString(R.string.textView_mine_myOrder_cancel_reeasonIsNull));
                    return;
                } else {
                    if (orderNo == null) {
                        SystemUtil.Toast(context, context.getResources().getString(R.string.textView_mine_myOrder_cancel_orderNoIsNull));
                        return;
                    } else {
                        cancleOrderAction.setCancelReasonPre(cancleReasonpre);
                        cancleOrderAction.setOrderNo(orderNo);
                        // The free-text note is sent as typed, possibly empty.
                        cancleOrderAction.setCancelReason(et_pop_content.getText().toString()==null?"":et_pop_content.getText().toString());
                        // Only onResult is handled here. Until it runs, the sheet stays open and
                        // the note keeps its text.
                        HttpManager.getInstance().doActionPost(null, cancleOrderAction, new GCallBack<CancelOrderResponse>() {
                            @Override
                            public void onResult(CancelOrderResponse cancelOrderResponse) {
                                SystemUtil.Toast(context,context.getResources().getString(R.string.textView_mine_myOrder_cancel_orderCancelSuccess));
                                et_pop_content.setText("");
                                bottomSheetDialog.dismiss();
                                if (refresh!=null){
                                    refresh.refreshOrder();
                                }
                            }
                        });
                    }
                }
            }
        });

        // The close icon and the cancel button both just hide the sheet, keeping the reason, note
        // and order number for the next show.
        iv_pop_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
            }
        });
        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
            }
        });

    }
}
