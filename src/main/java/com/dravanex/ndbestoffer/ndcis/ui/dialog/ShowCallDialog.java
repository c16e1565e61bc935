/*
 * Shows a two-button message dialog built from the diaglog_call_view layout. Each constructor
 * stores the message and labels, then inflates and fills the views and sizes the window to 80% of
 * screen width and 20% of height. It then wires both buttons to onClick. A click cancels the
 * dialog and then calls the listener given to setClickListener for that button, if any. Listeners
 * are read at click time, so they can be set at any point after construction.
 */
package com.dravanex.ndbestoffer.ndcis.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;

/**
 * description：
 * 在线电话
 */
public class ShowCallDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView btn_ok, btn_cancel, tvContent;
    private View.OnClickListener mClickListener1, mClickListener2;
    private String content;
    private String btnOK;
    private String btnCancel;

    /**
     * btnCancel stays null here, so the cancel button's text is set to null and shows empty.
     */
    public ShowCallDialog(Context context, String content, String btnOK) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.content = content;
        this.btnOK = btnOK;
        // initView must run before initLister, because initLister uses the buttons that initView
        // looks up; reversing the order throws NullPointerException.
        initView();
        initLister();
    }

    public ShowCallDialog(Context context, String content, String btnCancel, String btnOK) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.content = content;
        this.btnCancel = btnCancel;
        this.btnOK = btnOK;
        initView();
        initLister();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initView() {
        // Inflated without a parent, so the root's XML layout size is not applied; setWindow sizes
        // the dialog instead.
        View iniView = LayoutInflater.from(context).inflate(R.layout.diaglog_call_view, null);
        setContentView(iniView);

        btn_ok = (TextView) iniView.findViewById(R.id.btn_ok);
        btn_cancel = (TextView) iniView.findViewById(R.id.btn_cancel);
        tvContent = (TextView) iniView.findViewById(R.id.tv_content);

        btn_ok.setText(btnOK);
        btn_cancel.setText(btnCancel);
        tvContent.setText(content);

        setWindow();
    }

    private void initLister() {
        btn_ok.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    /**
     * 确定窗体大小
     */
    private void setWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();

        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // Casting truncates the result. For example, a 1080x1920 screen gives a 864x384 pixel
        // dialog.
        wl.width = (int) (dm.widthPixels * 0.8);
        wl.height = (int) (dm.heightPixels * 0.2);

        window.setAttributes(wl);
    }


    @Override
    public void onClick(View v) {
        // Clicks from any other view id fall through and do nothing.
        switch (v.getId()) {
            case R.id.btn_ok:
                // The dialog is cancelled before the listener runs, so the listener always sees it
                // closed, and any cancel listener fires first.
                this.cancel();
                if (mClickListener1 != null) {
                    mClickListener1.onClick(v);
                }
                break;
            case R.id.btn_cancel:
                this.cancel();
                if (mClickListener2 != null) {
                    mClickListener2.onClick(v);
                }
                break;
        }
    }


    /**
     * 设置两个事件
     *
     * @param mClickListener1 确定事件
     * @param mClickListener2 取消事件
     */
    public void setClickListener(View.OnClickListener mClickListener1,
                                   View.OnClickListener mClickListener2) {
        this.mClickListener1 = mClickListener1;
        this.mClickListener2 = mClickListener2;
    }
}
