/*
 * A RelativeLayout that switches between the caller's content and three built-in state views for
 * loading, empty and error. The constructors inflate those state views, tag them, and add them
 * hidden. The addView override records every other child as content in views. showView(tag) then
 * makes one state visible and hides the rest, toggling all recorded content children together. The
 * error view's reload button forwards clicks to the Reload_rootlayout set through
 * setOnErrorListener.
 */
package com.dravanex.ndbestoffer.ndcis.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.listener.Reload_rootlayout;

import java.util.ArrayList;
import java.util.List;

public class RootLayout extends RelativeLayout {
    private TextView loadbut;

    private Context context;
    private Reload_rootlayout onErrorListener;

    /**
     * Set by setcontentViewId; no shown method reads it.
     */
    private int contentViewId;
    private View loadingView;
    private View errorView;
    private View contentView;
    private LayoutInflater layoutInflater;
    private View emptyView;
    private LayoutParams layoutParams;

    public static final String TAG_CONTENT = "contentView";
    public static final String TAG_LOAD = "loadingView";
    public static final String TAG_ERROR = "errorView";
    public static final String TAG_EMPTY = "emptyView";

    /**
     * Children that count as content: every child added through addView that does not carry one of
     * the three state tags.
     */
    private List<View> views = new ArrayList<>();


    public RootLayout(Context context) {
        super(context);
        initView(context);
    }

    public RootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        // A child with no tag, or with any tag other than the three state tags (TAG_CONTENT
        // included), is tracked as content.
        if (child.getTag() != null) {
            if (!(child.getTag().equals(TAG_LOAD) || child.getTag().equals(TAG_EMPTY) || child.getTag().equals(TAG_ERROR))) {
                views.add(child);
            }
        } else {
            views.add(child);
        }
    }

    /**
     * layoutParams must exist before the init calls because each one adds its view with it; the
     * three state views share this one MATCH_PARENT instance.
     */
    private void initView(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initErrorView();
        initLoadingView();
        initEmptyView();
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    }

    private void initLoadingView() {//加载的布局
        // The null check makes each init add its view at most once.
        if (loadingView == null) {
            // Inflating with a null root drops the root layout attributes of the XML, so the size
            // comes from the shared layoutParams.
            loadingView = layoutInflater.inflate(R.layout.view_loadlayout, null);
            loadingView.setTag(TAG_LOAD);
            loadingView.setVisibility(GONE);
            addView(loadingView, layoutParams);
        }
    }

    private void initEmptyView() {           //empty布局
        if (emptyView == null) {
            emptyView = layoutInflater.inflate(R.layout.view_emptylayout, null);
            emptyView.setTag(TAG_EMPTY);
            emptyView.setVisibility(GONE);
            addView(emptyView, layoutParams);
        }
    }

    private void initErrorView() {          //作为重新加载的接口

        if (errorView == null) {
            errorView = layoutInflater.inflate(R.layout.layout_error, null);
            // layout_error must contain a TextView with id button_reload; otherwise findViewById
            // returns null and the next line throws a NullPointerException.
            loadbut = (TextView) errorView.findViewById(R.id.button_reload);
            loadbut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read when the click happens, so it may be set after
                    // construction; with none set the click does nothing.
                    if (onErrorListener != null) {
                        onErrorListener.reloadOnClick();
                    }
                }
            });
            errorView.setTag(TAG_ERROR);
            errorView.setVisibility(GONE);
            addView(errorView, layoutParams);
        }

    }

    /**
     * Only TAG_CONTENT shows the content children. A tag that matches no case changes nothing, and
     * a null tag throws a NullPointerException from the String switch.
     */
    public void showView(String tag) {
        switch (tag) {
            case TAG_LOAD:
                setContentView(false);
                emptyView.setVisibility(GONE);
                errorView.setVisibility(GONE);
                loadingView.setVisibility(VISIBLE);
                break;
            case TAG_CONTENT:
                emptyView.setVisibility(GONE);
                errorView.setVisibility(GONE);

                loadingView.setVisibility(GONE);
                setContentView(true);
                break;
            case TAG_EMPTY:
                setContentView(false);

                emptyView.setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
                errorView.setVisibility(GONE);
                break;
            case TAG_ERROR: //网络出错时出来的布局
                emptyView.setVisibility(GONE);
                errorView.setVisibility(VISIBLE);
                setContentView(false);
                loadingView.setVisibility(GONE);
                break;
        }
    }

    /**
     * Applies one visibility to every recorded content child; e.g. a header and a list declared in
     * XML are both hidden in the loading, empty and error states.
     */
    private void setContentView(boolean visiable) {

        for (View view : views) {
            view.setVisibility(visiable ? VISIBLE : GONE);
        }

    }

    public void setOnErrorListener(Reload_rootlayout onErrorListener) {//回调来实现接口
        this.onErrorListener = onErrorListener;
    }

    /**
     * 给说有主页面进行赋值加载
     *
     * @param contentViewId
     */
    public void setcontentViewId(int contentViewId) {
        this.contentViewId = contentViewId;
        // The inflated view is stored but not added as a child, so it is not in views and showView
        // does not toggle it.
        contentView = LayoutInflater.from(context).inflate(contentViewId, null);
    }
}
