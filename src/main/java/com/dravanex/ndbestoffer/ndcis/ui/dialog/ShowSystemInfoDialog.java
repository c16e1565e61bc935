/*
 * Shows a time and a message in a dialog sized to 80% by 50% of the screen, closed by tapping
 * rl_exit. The constructor inflates the layout, fills both texts and wires the exit area. The tap
 * cancels the dialog and then calls the listener passed to setClickListener, if one was set.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;

public class ShowSystemInfoDialog extends Dialog implements View.OnClickListener {
    private RelativeLayout rl_exit;
    private Context context;
    private TextView tvShowTime, tvShowMsg;
    private String timeStr, infoStr;

    /**
     * timeStr and infoStr are dereferenced for trimming, so both must be non-null; leading and
     * trailing whitespace is dropped before display.
     */
    public ShowSystemInfoDialog(Context context, String timeStr, String infoStr) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.timeStr = timeStr;
        this.infoStr = infoStr;
        initView();
        initLister();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_scan_image, null);
        setContentView(view);
        rl_exit = view.findViewById(R.id.rl_exit);
        tvShowTime = view.findViewById(R.id.tv_show_time);
        tvShowMsg = view.findViewById(R.id.tv_show_msg);
        tvShowTime.setText(timeStr.toString().trim());
        tvShowMsg.setText(infoStr.toString().trim());
        setWindow();
    }

    private void initLister() {
        rl_exit.setOnClickListener(this);
    }

    /**
     * 设置对话框屏幕宽高
     */
    private void setWindow() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lParams = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();//获得屏幕尺寸
        // On a 1080x1920 display this yields 864 by 960 pixels; the casts truncate any fraction.
        lParams.width = (int) (d.widthPixels * 0.8);//宽度为屏幕的固定比例
        lParams.height = (int) (d.heightPixels * 0.5);//高度为屏幕的固定比例
        dialogWindow.setAttributes(lParams);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_exit:
                // Cancelling comes before the callback, and a null listener means the tap only
                // closes the dialog.
                cancel();
                if (mClickListener != null) {
                    mClickListener.onClick(v);
                }
                break;
        }

    }

    View.OnClickListener mClickListener;

    /**
     * Replaces any earlier listener; passing null stops notification.
     */
    public void setClickListener(View.OnClickListener okClickListener) {
        this.mClickListener = okClickListener;
    }

    View.OnClickListener mRlClickListener;
}
