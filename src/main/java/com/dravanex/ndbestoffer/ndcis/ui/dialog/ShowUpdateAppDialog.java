/*
 * Shows an update notice with release notes and a version label, in a window sized to 80% by 60%
 * of the screen. The constructor fills both texts, sizes the window and wires two controls. The
 * confirm image cancels the dialog and then calls the listener given to setClickListener. The
 * close icon only cancels the dialog and notifies no one.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;

public class ShowUpdateAppDialog extends Dialog implements View.OnClickListener {
    private ImageView btKnowDialog, ivClose;
    private Context context;
    private String infoStr;
    private TextView tvShowMsg, tv_versionName;
    private String versionStr;

    public ShowUpdateAppDialog(Context context, String infoStr,String versionStr) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.infoStr = infoStr;
        this.versionStr = versionStr;
        initView();
        initLister();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_app, null);
        setContentView(view);
        btKnowDialog = view.findViewById(R.id.bt_disMissDialog);
        ivClose = view.findViewById(R.id.iv_close);
        tvShowMsg = view.findViewById(R.id.tv_show_msg);
        tv_versionName = view.findViewById(R.id.tv_versionName);
        // An empty infoStr leaves the layout's own text in place; otherwise every "~" becomes a
        // line break, so "Fix A~Fix B" shows as two lines. infoStr must be non-null, because null
        // passes this check and then throws at toString().
        if (!"".equals(infoStr)) {
            String upDateInfo = infoStr.toString().replaceAll("~", "\n");
            tvShowMsg.setText(upDateInfo);
        }
        // The version text is trimmed and prefixed with V; versionStr must be non-null for the
        // same reason.
        tv_versionName.setText("V" + versionStr.toString().trim());
        setWindow();
    }

    private void initLister() {
        btKnowDialog.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    /**
     * 设置对话框屏幕宽高
     */
    private void setWindow() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lParams = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();//获得屏幕尺寸
        // For a 1080x1920 display this gives 864 by 1152 pixels, with fractions truncated.
        lParams.width = (int) (d.widthPixels * 0.8);//宽度为屏幕的固定比例
        lParams.height = (int) (d.heightPixels * 0.6);//高度为屏幕的固定比例
        dialogWindow.setAttributes(lParams);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_disMissDialog:
                cancel();
                if (mClickListener != null) {
                    mClickListener.onClick(v);
                }
                break;
            // The close icon skips mClickListener, so the listener only hears about the confirm
            // button.
            case R.id.iv_close:
                cancel();
                break;
        }
    }

    View.OnClickListener mClickListener;

    public void setClickListener(View.OnClickListener okClickListener) {
        this.mClickListener = okClickListener;
    }
}
