/*
 * Shows a titleless dialog with an editable text field and two buttons. Both buttons route through
 * the dialog's own onClick, which passes the clicked view to the caller's listener and then
 * dismisses. The listener tells the buttons apart by the clicked view's id.
 */
package com.dravanex.ndbestoffer.ndcis.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dravanex.ndbestoffer.ndcis.R;

/**
 * 输入数量的对话框（布局dialog_edit）：输入框R.id.tv_content，按钮R.id.btn_ok / R.id.btn_cancel。
 * 布局在构造时就已设置，所以show()之前就能findViewById。按任一按钮先回调setListener的监听，再关闭对话框。
 */
public class EditDialog extends Dialog implements View.OnClickListener {

    private final EditText tvContent;
    private View.OnClickListener listener;

    public EditDialog(Context context, String content) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_edit);
        tvContent = (EditText) findViewById(R.id.tv_content);
        // Initial text comes from the constructor's content argument.
        tvContent.setText(content);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
        // Dismisses after the listener returns, whichever button was pressed, including when no
        // listener is set.
        dismiss();
    }

    /**
     * 让输入框获得焦点并弹出软键盘。调用者在Timer线程里调用，所以切回输入框所在的主线程执行。
     */
    public void showKeyboard() {
        // post queues the block on the view's UI-thread message queue, so the focus and keyboard
        // calls run there rather than on the caller's thread.
        tvContent.post(new Runnable() {
            @Override
            public void run() {
                tvContent.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // SHOW_IMPLICIT marks the request as not directly started by the user.
                    imm.showSoftInput(tvContent, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }
}
