/*
 * Lists system messages, each with its HTML text and creation time, plus a read area and a delete
 * button. Data arrives through setResult, which replaces the list, or addResult, which appends to
 * it. Both tap targets call the one MyMsgAdapterListener method with the tapped view's id and the
 * message's fields. The screen then tells read from delete by comparing that id.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.MyMsgReponse;

import java.util.ArrayList;
import java.util.List;

public class MyMsgFragmentAdapter extends AFRelAdapter {
    private Context context;
    /**
     * Has no default value, so setListener has to be called before any row is tapped.
     */
    private MyMsgAdapterListener listener;
    private List<MyMsgReponse.MessagesBean> mMessagesBean = new ArrayList<>();
    public MyMsgFragmentAdapter(FragmentActivity context) {
        this.context = context;
    }

    public void setListener(MyMsgAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Expects a non-null list. A different list replaces the current one after that one is
     * cleared, which also empties it for any other holder of it. When the same list is passed
     * back, clearing is skipped so its contents survive.
     */
    public void setResult(List<MyMsgReponse.MessagesBean> mMessagesBean) {
        if (this.mMessagesBean != mMessagesBean) {
            this.mMessagesBean.clear();
        }
        this.mMessagesBean = mMessagesBean;
        notifyDataSetChanged();
    }

    public void addResult(List<MyMsgReponse.MessagesBean> mMessagesBean) {
        this.mMessagesBean.addAll(mMessagesBean);
        notifyDataSetChanged();
    }
    @Override
    public int getItemCountTotal() {
        return mMessagesBean.size();
    }

    @Override
    public ViewHolder onCreateViewHolderL(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_msg, parent, false);
        return new MyMsgFragmentAdapterHolder(view);
    }

    @Override
    public void onBindViewHolderL(ViewHolder viewHolder, final int pos) {
        if (viewHolder instanceof MyMsgFragmentAdapterHolder) {
            MyMsgFragmentAdapterHolder holder = (MyMsgFragmentAdapterHolder) viewHolder;
            // With no messages the holder is left as it was and gets no click handlers.
            if(mMessagesBean == null || mMessagesBean.size() == 0){return;}
            holder.tvToDiaogMsg.setText(mMessagesBean.get(pos).getMessageHtml());
            holder.tvToDiaogTime.setText(mMessagesBean.get(pos).getCreateTime());
            // The handler reads the list when tapped, not when bound, so it reports whatever
            // message then sits at pos.
            holder.ll_to_read.setOnClickListener(new View.OnClickListener() {
                                                     @Override
                                                     public void onClick(View view) {
                                                         // view.getId() is the read area's id here, which is
                                                         // the only value that differs from the delete call
                                                         // below.
                                                         listener.getMessageId(view.getId(),mMessagesBean.get(pos).getSystemMessageId(),mMessagesBean.get(pos).getMessageHtml(),mMessagesBean.get(pos).getCreateTime());
                                                     }
                                                 });

            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        listener.getMessageId(view.getId(),mMessagesBean.get(pos).getSystemMessageId(),mMessagesBean.get(pos).getMessageHtml(),mMessagesBean.get(pos).getCreateTime());
                                                    }
                                                });

        }
    }

    /**
     * Receives the tapped view's id, the system message id, the message HTML and the creation
     * time, so one callback covers both reading and deleting.
     */
    public interface MyMsgAdapterListener{
        void getMessageId(int id, int MessageId,String message,String time);
    }

    @Override
    public int getItemViewTypePosition(int position) {
        return 0;
    }

    public class MyMsgFragmentAdapterHolder extends ViewHolder {
        private LinearLayout root,ll_to_read;
        private TextView tvReadInfo, tv_delete;
        private TextView tvToDiaogMsg, tvToDiaogTime;
        public MyMsgFragmentAdapterHolder(View itemView) {
            super(itemView);

            root = (LinearLayout) itemView.findViewById(R.id.root);
            tvReadInfo = (TextView) itemView.findViewById(R.id.tv_read_info);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
            tvToDiaogMsg = (TextView) itemView.findViewById(R.id.tv_to_diaog_msg);
            tvToDiaogTime = (TextView) itemView.findViewById(R.id.tv_to_diaog_time);
            ll_to_read = (LinearLayout) itemView.findViewById(R.id.ll_to_read);
        }
    }
}
