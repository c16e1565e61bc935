/*
 * Shows a confirm/cancel dialog from the diaglog_pay_exit_view layout, with a main message, a
 * secondary message and an optional extra line. The constructor stores the strings, fills the
 * views, toggles the extra line and sizes the window to 80% of screen width and 20% of height.
 * Only then are click handlers attached. Either button cancels the dialog and then calls its
 * listener from setClickListener, if one was given.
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

public class ShowExitPayDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView btn_ok, btn_cancel, tvContent,tvSonContent,tv_other_son_content;
    private View.OnClickListener mClickListener1, mClickListener2;
    private String content,sonContent;
    private String btnOK;
    /**
     * Only the exact string "1" makes tv_other_son_content visible; any other value, including
     * null, hides it.
     */
    private String isShowOtherSonContent;
    private String btnCancel;

    /**
     * sonContent and isShowOtherSonContent stay null here, so the secondary text is empty and the
     * extra line is hidden.
     */
    public ShowExitPayDialog(Context context, String content, String btnOK) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.content = content;
        this.btnOK = btnOK;
        initView();
        initLister();
    }

    public ShowExitPayDialog( Context context,String isShowOtherSonContent, String content,String sonContent, String btnCancel, String btnOK) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.isShowOtherSonContent = isShowOtherSonContent;
        this.content = content;
        this.sonContent = sonContent;
        this.btnCancel = btnCancel;
        this.btnOK = btnOK;
        initView();
        // initLister depends on initView having found btn_ok and btn_cancel first.
        initLister();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initView() {
        // Inflated with a null parent, so setWindow decides the dialog size instead of the layout
        // root.
        View iniView = LayoutInflater.from(context).inflate(R.layout.diaglog_pay_exit_view, null);
        setContentView(iniView);

        btn_ok = (TextView) iniView.findViewById(R.id.btn_ok);
        btn_cancel = (TextView) iniView.findViewById(R.id.btn_cancel);
        tvContent = (TextView) iniView.findViewById(R.id.tv_content);
        tvSonContent = (TextView)iniView.findViewById(R.id.tv_son_content);
        tv_other_son_content = (TextView)iniView.findViewById(R.id.tv_other_son_content);

        btn_ok.setText(btnOK);
        // A null cancel label keeps the text from the layout, unlike btnOK, whose null becomes
        // empty text.
        if (btnCancel != null) {
            btn_cancel.setText(btnCancel);
        }
        tvContent.setText(content);
        tvSonContent.setText(sonContent);
        // equals is called on the constant, so a null flag takes the GONE branch without throwing.
        if ("1".equals(isShowOtherSonContent)){
            tv_other_son_content.setVisibility(View.VISIBLE);
        }else {
            // GONE rather than INVISIBLE, so the hidden line takes no space in the layout.
            tv_other_son_content.setVisibility(View.GONE);
        }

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

        wl.width = (int) (dm.widthPixels * 0.8);
        // Truncated fractions of display size: a 1440x2560 screen gives 1152 by 512 pixels.
        wl.height = (int) (dm.heightPixels * 0.2);

        window.setAttributes(wl);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // The dialog closes before the listener runs; a missing listener leaves the button
                // as a plain close.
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
