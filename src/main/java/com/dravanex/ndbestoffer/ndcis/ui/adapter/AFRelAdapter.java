/*
 * Base RecyclerView adapter that adds one footer row after a subclass's items and draws it as a
 * loading indicator, an end-of-data message or nothing. Subclasses supply the item count, their
 * own view types, holders and binding through the four abstract methods. The overrides here add
 * one to the count, give the last position the type footType and send every other position to the
 * subclass. Callers pick the footer state with the three setters, and the choice appears the next
 * time the footer row is bound.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;

public abstract class AFRelAdapter extends RecyclerView.Adapter<AFRelAdapter.ViewHolder> {
       //这里定义底部类型
    protected final int footType = 100;
    //定义要不要显示FootView的变量,默认是需要显示FootView
    protected boolean isSetFootView = true;
    //根据状态不同动态加载Footview
    //0，不显示footview;1默认显示；2状态为请求完毕
    private int footDisplayType = 0;
    public enum FootType{
//        不显示FootView ，加载完成显示“没有更多数据了”,加载时显示 “正在加载”
        NotDisplay,loadDisplay,lastDataDisplay
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
    public class FootViewHolder extends ViewHolder{
        private TextView tv_load_more;
        private ProgressBar pb_load_progress;
        public FootViewHolder(View view) {
            super(view);
            tv_load_more=(TextView)view.findViewById(R.id.tv_load_more);
            pb_load_progress=(ProgressBar)view.findViewById(R.id.pb_load_progress);
        }
    }
// 构造函数
public AFRelAdapter() {
    super();
}
    //创建View，被LayoutManager所调用
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The footer layout is inflated only when the footer is enabled; every other type goes to
        // the subclass.
        if (isSetFootView) {
            if (viewType == footType) {
    View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_footviewlayout, viewGroup, false);
                return new FootViewHolder(view);
            }
        }else {
            return onCreateViewHolderL(viewGroup,viewType);
        }

        return onCreateViewHolderL(viewGroup,viewType);
    }
//    被RecyclerView所调用.将数据绑定到ViewHolder上面
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only a FootViewHolder gets footer handling. With the footer off, or for any other
        // holder, binding goes to the subclass with the same position.
        if (isSetFootView) {
            if (holder instanceof FootViewHolder) {
                if (footDisplayType == FootType.lastDataDisplay.ordinal()) {
                    ((FootViewHolder) holder).pb_load_progress.setVisibility(View.GONE);
                    ((FootViewHolder) holder).tv_load_more.setVisibility(View.VISIBLE);
                    // The end message appears only when the footer sits at position 10 or later,
                    // meaning at least ten items are above it. With 4 items the footer is at
                    // position 4 and shows empty text.
                    if (position >= 10) {
                        ((FootViewHolder) holder).tv_load_more.setText("没有更多数据了");
                    } else {
                        ((FootViewHolder) holder).tv_load_more.setText("");
                    }
                }else if(footDisplayType == FootType.NotDisplay.ordinal()){
                    ((FootViewHolder) holder).pb_load_progress.setVisibility(View.GONE);
                    ((FootViewHolder) holder).tv_load_more.setVisibility(View.GONE);
                } else if(footDisplayType == FootType.loadDisplay.ordinal()){
                    ((FootViewHolder) holder).pb_load_progress.setVisibility(View.VISIBLE);
                    ((FootViewHolder) holder).tv_load_more.setVisibility(View.VISIBLE);
                    ((FootViewHolder) holder).tv_load_more.setText("正在加载");
                }
            } else {
                onBindViewHolderL(holder,position);
            }
        }else {
            onBindViewHolderL(holder,position);
        }

    }

   /**
    * These setters only change footDisplayType and do not notify the adapter, so the caller must
    * trigger a refresh for the footer to redraw.
    */
   public void setLoadDisplayFootView() {
       footDisplayType= FootType.loadDisplay.ordinal();
   }
    public void setIsLastPage() {
         footDisplayType= FootType.lastDataDisplay.ordinal();
    }
    public void setNotDisplayFootView(){
        footDisplayType=FootType.NotDisplay.ordinal();
    }
//重新确定getItemViewType()方法的返回值
    @Override
    public int getItemViewType(int position) {
        if (isSetFootView) {
            // With 5 items getItemCount returns 6, so position 5 is the footer and positions 0 to
            // 4 go to getItemViewTypePosition.
            if (position == getItemCount() - 1) {
                return footType;
            }
            return getItemViewTypePosition(position);
        }else {
            return getItemViewTypePosition(position);
        }

    }

//重写了getItemCount()方法

    @Override
    public int getItemCount() {
        if (isSetFootView) {
            return getItemCountTotal()+1;
        }
        return getItemCountTotal();
    }

//以下是为子类提供的接口
    public abstract int getItemCountTotal();
    public abstract ViewHolder onCreateViewHolderL(ViewGroup viewGroup, int viewType);
    public abstract void onBindViewHolderL(ViewHolder holder, int i);
    public abstract int getItemViewTypePosition(int position);
}
