/*
 * Shows the about screen. onCreate inflates the layout, binds its views with ButterKnife, writes
 * "V" plus the value from VsersionUtils.packageName into the version label, and copies the phone
 * number shown in the layout into a field. onResume colours the status bar and pushes the root
 * layout down by the status bar height. Clicks close the screen, open RegisterContractActivity
 * with a "protocol" extra of "agreement" or "privacy", or open a call dialog for the stored
 * number.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowCallDialog;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.VsersionUtils;

/***
 * 关于
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_look_agreement)
    LinearLayout llLookAgreement;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.tv_toStartPhone)
    TextView tvToStartPhone;
    @BindView(R.id.ll_look_privacy)
    LinearLayout llLookPrivacy;

    /**
     * The number is taken from the text of tvToStartPhone, so the dialog dials exactly what the
     * screen shows. Changing the layout text changes the dialled number.
     */
    private String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must happen before any view field is touched. The version label and the phone
        // number lookup below would otherwise hit null fields.
        ButterKnife.bind(this);

        tvVersion.setText("V" + VsersionUtils.packageName(AboutActivity.this));
        phoneNumber = tvToStartPhone.getText().toString();
        initLinster();
    }

    private void initLinster() {
        // Only the back icon gets the back listener. The surrounding llBack row is bound but has
        // no click handler here.
        ivBack.setOnClickListener(this);
        llLookAgreement.setOnClickListener(this);
        llLookPrivacy.setOnClickListener(this);
        llCall.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(AboutActivity.this, R.color.register_blue);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(AboutActivity.this);
        // This runs on every resume, not only on creation. The top margin is set to the current
        // status bar height each time, so it does not add up.
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_look_agreement:
                Intent intent = new Intent(mContext, RegisterContractActivity.class);
                intent.putExtra("protocol", "agreement");
                // Both document entries open the same activity. The only difference is the
                // "protocol" extra value, "agreement" here and "privacy" below.
                mContext.startActivity(intent);
                break;
            case R.id.ll_look_privacy:
                Intent intent2 = new Intent(mContext, RegisterContractActivity.class);
                intent2.putExtra("protocol", "privacy");
                mContext.startActivity(intent2);
                break;
            case R.id.ll_call:
                shoeCallDialog();
                break;
        }
    }

    //==================================弹出打电话框

    private void shoeCallDialog() {

        // getText().toString() does not return null, so in practice the dialog opens on every tap
        // of the call row.
        if (phoneNumber != null) {
            ShowCallDialog showCallDialog = new ShowCallDialog(mContext, phoneNumber,
                    getResources().getString(R.string.dialog_mine_setting_cancel),
                    getResources().getString(R.string.dialog_mine_setting_call));
            showCallDialog.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // ACTION_CALL places the call directly without the dialer and needs the
                    // CALL_PHONE permission granted at run time. Without it, the dialer opens with
                    // the number instead.
                    intent.setAction(ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                            == PackageManager.PERMISSION_GRANTED ? "android.intent.action.CALL" : Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phoneNumber));
                    // The intent is launched only when the dialog's click listener fires, so
                    // dismissing the dialog places no call.
                    startActivity(intent);
                }
            }, null);
            showCallDialog.show();
        }
    }
}
