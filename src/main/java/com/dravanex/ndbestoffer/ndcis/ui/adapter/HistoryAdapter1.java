/*
 * Backs a swipeable browsing-history list on the swipe library's BaseSwipeAdapter: generateView
 * builds a row once and fillValues fills it for each position. setData stores the entries in
 * reverse order and refreshes the list. The click and delete handlers are attached once in
 * generateView and read the row's current position from view tags that fillValues sets. A reused
 * row therefore acts on whichever entry it last showed. Deletion itself is left to the
 * onItemDeleteListener, which must be set before a delete tap.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.db.bean.HistoryBean;
import com.dravanex.ndbestoffer.ndcis.ui.activity.HistoryAcitity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter1 extends BaseSwipeAdapter {
    List<HistoryBean> data = new ArrayList<>();
    private Context context;
    /**
     * ButterKnife fills this through HistoryAdapter1_ViewBinding each time generateView binds a
     * new row, so it refers to the delete view of the most recently built row.
     */
    @BindView(R.id.delete)
    TextView delete;
    private onItemDeleteListener listener;

    public void setListener(onItemDeleteListener listener) {
        this.listener = listener;
    }

    public HistoryAdapter1(HistoryAcitity context) {
        this.context = context;
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        // Tells the swipe library which view inside each row is the SwipeLayout.
        return R.id.swipe;
    }

    @Override
    public View generateView(final int pos, ViewGroup parent) {
        // Inflated without a parent, so the layout_ attributes on the layout's root are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_history, null);
        ButterKnife.bind(this, view);
        final SwipeLayout swipeLayout = (SwipeLayout) view.findViewById(R.id.swipe);
        LinearLayout deleteLayout = (LinearLayout) view.findViewById(R.id.deleteline);
        RelativeLayout rel = (RelativeLayout) view.findViewById(R.id.rel);
        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the Integer that fillValues set, so the lookup uses the entry shown
                // now rather than the pos this view was created for.
                IntentUtils.goToGoodsDetails(context, data.get((Integer) v.getTag()).getProductId());
            }
        });
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.delete((Integer) v.getTag());
                // Closes the swipe after notifying the listener, so the row is not left open.
                swipeLayout.close();
            }
        });

        return view;
    }

    @Override
    public void fillValues(int position, View convertView) {
        TextView title = (TextView) convertView.findViewById(R.id.title);
        TextView price = (TextView) convertView.findViewById(R.id.tv_price);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imageview);
        // These tags carry the position to the handlers attached in generateView, so they must be
        // refreshed on every fill.
        convertView.findViewById(R.id.rel).setTag(position);
        convertView.findViewById(R.id.deleteline).setTag(position);
        title.setText(data.get(position).getProductname());

        price.setText("¥" + StringUtils.twoPointString(data.get(position).getDoublePrice()));
        ImageUtils.showImage(context, data.get(position).getImageUrl(), imageView, R.mipmap.default_product_details);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    /**
     * Clears the adapter's own list and refills it from the last element to the first, so [a, b,
     * c] is stored as [c, b, a]. The caller's list is only read.
     */
    public void setData(List<HistoryBean> data) {
        this.data.clear();
        for (int i = data.size() - 1; i >= 0; i--) {
            this.data.add(data.get(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int i) {
        // Nothing shown here calls getItem or getItemId; rows reach their entries through data,
        // indexed by position or tag.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }


    /**
     * Receives the position of the entry whose delete area was tapped, read from that row's tag.
     */
    public interface onItemDeleteListener {
        void delete(int pos);

    }
}
