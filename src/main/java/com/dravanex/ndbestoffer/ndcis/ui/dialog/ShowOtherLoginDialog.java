/*
 * Shows a single-button notice dialog from the diaglog_warm_view layout. The constructor may
 * supply a label for the button, or leave the layout's text in place. It inflates the view, sizes
 * the window to 80% width and 20% height of the screen, and attaches the button. Pressing it
 * cancels the dialog and then calls the optional listener from setClickListener.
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

public class ShowOtherLoginDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView btn_ok;
    /**
     * Null when the one-argument constructor is used, which keeps the label from the layout.
     */
    private String btnOK;

    private View.OnClickListener mClickListener1;

    public ShowOtherLoginDialog(Context context, String btnOK) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.btnOK = btnOK;
        initView();
        initLister();
    }

    public ShowOtherLoginDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        initView();
        // initView must come first, because it assigns btn_ok, which initLister uses.
        initLister();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initView() {
        View iniView = LayoutInflater.from(context).inflate(R.layout.diaglog_warm_view, null);
        setContentView(iniView);

        btn_ok = (TextView) iniView.findViewById(R.id.btn_ok);
        // Only a non-null label replaces the layout text, so null keeps the default instead of
        // blanking it.
        if (btnOK != null) {
            btn_ok.setText(btnOK);
        }

        setWindow();
    }

    private void initLister() {
        btn_ok.setOnClickListener(this);
    }

    /**
     * 确定窗体大小
     */
    private void setWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();

        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        wl.width = (int) (dm.widthPixels * 0.8);
        // Truncated to int; a 1080x1920 screen gives 864 by 384 pixels.
        wl.height = (int) (dm.heightPixels * 0.2);

        window.setAttributes(wl);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // Cancelling precedes the callback, so the listener runs with the dialog already
                // dismissed.
                this.cancel();
                if (mClickListener1 != null) {
                    mClickListener1.onClick(v);
                }
                break;
        }
    }

    /**
     * 设置确定事件
     *
     * @param mClickListener1 确定事件
     */
    public void setClickListener(View.OnClickListener mClickListener1) {
        this.mClickListener1 = mClickListener1;
    }

}
