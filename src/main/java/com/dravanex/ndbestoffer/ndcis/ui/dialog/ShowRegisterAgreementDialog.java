/*
 * Shows a registration consent dialog that loads agreement HTML from the server into a WebView,
 * renders a consent sentence with two tappable titles, and reports the OK or cancel choice to the
 * caller. The constructor does all the setup. It starts the agreement request, then inflates the
 * layout and sizes the window in initView, then wires the two buttons. The request callback fills
 * wb_view, which initView assigns. Each button cancels the dialog and then calls whichever
 * listener setClickListener stored, and each title span opens RegisterContractActivity with a
 * "protocol" extra that selects the document.
 */
package com.dravanex.ndbestoffer.ndcis.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.ContractActivityAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.ContractReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.RegisterContractActivity;

public class ShowRegisterAgreementDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private SpannableString sStrOne;
    private TextView tv_info;

    private TextView btn_ok;
    private TextView btn_cancel;
    private TextView tv_content;
    private WebView wb_view;
    private String content;

    /**
     * contet is handed to both spans, which store it; their intents are built only from a fixed
     * protocol value.
     */
    public ShowRegisterAgreementDialog(Context context, String contet) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.content = contet;
        getUserAgreement();
        initView();
        initLister();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_register_agreement, null);
        setContentView(view);
        tv_content = view.findViewById(R.id.tv_content);
        wb_view = view.findViewById(R.id.wb_view);
        tv_info = view.findViewById(R.id.tv_info);
        // The span offsets are character indexes into this exact string. [18, 30) covers the first
        // bracketed title, from its opening bracket at 18 to its closing bracket at 29. [31, 43)
        // covers the second title, skipping the connector at 30 and stopping before the comma at
        // 43. Any edit to the text means recounting these offsets.
        sStrOne =new SpannableString("点击同意即表示您已阅读并同意南大优选《综合服务平台使用协议》与《综合服务平台隐私政策》，同时我们也会按使用协议和隐私政策严格执行。");
        ForegroundColorSpan what =new ForegroundColorSpan(context.getResources().getColor(R.color.blue));
        ForegroundColorSpan what2 =new ForegroundColorSpan(context.getResources().getColor(R.color.blue));
        // Each title gets a blue colour span plus a clickable span over the same range; the
        // clickable span does not colour the text itself because its updateDrawState skips the
        // default link styling.
        sStrOne.setSpan(what,18,30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sStrOne.setSpan(new MyClickableSpan1(content),18,30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sStrOne.setSpan(what2,31,43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sStrOne.setSpan(new MyClickableSpan2(content),31,43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_info.setText(sStrOne);
        // Without LinkMovementMethod the TextView does not dispatch taps to ClickableSpans, so the
        // titles would not open anything.
        tv_info.setMovementMethod(LinkMovementMethod.getInstance());
        btn_ok = view.findViewById(R.id.btn_ok);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        setWindow();
    }


    private void initLister() {
        btn_ok.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    /**
     * 设置对话框屏幕宽高
     */
    private void setWindow() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lParams = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();//获得屏幕尺寸
        // Both sizes are truncated fractions of the display: a 1080x1920 screen gives 972 wide and
        // 1036 high (1036.8 truncated).
        lParams.width = (int) (d.widthPixels * 0.9);//宽度为屏幕的固定比例
        lParams.height = (int) (d.heightPixels * 0.54);//高度为屏幕的固定比例
        dialogWindow.setAttributes(lParams);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // The dialog is cancelled before the caller's listener runs; both listeners are
                // optional and skipped when null, so setClickListener need not be called.
                cancel();
                if (mOkClickListener != null) {
                    mOkClickListener.onClick(v);
                }
                break;
            case R.id.btn_cancel:
                cancel();
                if (mCancelClickListener != null) {
                    mCancelClickListener.onClick(v);
                }
                break;
        }

    }

    View.OnClickListener mOkClickListener;
    View.OnClickListener mCancelClickListener;

    public void setClickListener(View.OnClickListener okClickListener,
                                 View.OnClickListener cancelClickListener) {
        this.mOkClickListener = okClickListener;
        this.mCancelClickListener = cancelClickListener;
    }

    /**
     * 获取注册用户协议
     */
    private void getUserAgreement() {
        ContractActivityAction eidAction = new ContractActivityAction();
        HttpManager.getInstance().doActionPost(null, eidAction, new GCallBack<ContractReponse>() {
            @Override
            public void onResult(ContractReponse result) {
                if (result != null) {
                    // result.getContent() is dereferenced without a check, so a non-null response
                    // must carry content; an empty string leaves the WebView as inflated.
                    String agreement_content = result.getContent().toString();
                    if (!TextUtils.isEmpty(agreement_content)) {
                        // The HTML string is rendered directly as UTF-8 text/html with a null base
                        // URL; appending an empty string leaves it unchanged.
                        wb_view.loadDataWithBaseURL(null, agreement_content + "",
                                "text/html", "utf-8", null);
                    }
                }
            }

            @Override
            public void onError(ActionException e) {
                // Only errors with code "1" reach the user as a toast; any other code leaves the
                // dialog without agreement text and without notice.
                if (e.getCode().equals("1")) {
                    Toast.makeText(context, String.valueOf(e.getExceptionMessage()), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Attached to the second title range; opens RegisterContractActivity with protocol set to
     * privacy.
     */
    class MyClickableSpan2 extends ClickableSpan {

        private String content;

        public MyClickableSpan2(String content2) {
            this.content = content2;
        }

        /**
         * Not calling super keeps ClickableSpan from applying its default link colour and
         * underline, so the blue ForegroundColorSpan decides the colour and the title stays
         * un-underlined.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent();
            intent.putExtra("protocol","privacy");
            intent.setClass(context, RegisterContractActivity.class);//平台隐私政策
            context.startActivity(intent);
        }
    }
    /**
     * Counterpart for the first title range, passing protocol set to agreement; its drawing
     * override works the same way.
     */
    class MyClickableSpan1 extends ClickableSpan {

        private String content;

        public MyClickableSpan1(String content2) {
            this.content = content2;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent();
            intent.putExtra("protocol","agreement");
            intent.setClass(context, RegisterContractActivity.class);//平台用户协议
            context.startActivity(intent);
        }
    }
}
