/*
 * Collects a buying lead's details in a form and sends them to the server, either as a new lead or
 * as changes to an existing one. The intent extra "buyleadid" chooses the mode: without it the
 * exit bar adds a new lead; with it the lead is fetched to fill the form, and the bottom bar
 * offers save, submit-for-audit and delete. A photo taken or picked through the bottom sheet is
 * uploaded as Base64 JPEG, and the returned relative path is kept in abpath, which the add and
 * save requests then send. A date picker fills tvDate, and each clear icon empties its paired
 * field. Save, submit and delete end with result code 900, while add posts a RequireMsg event
 * instead.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.RequireMsg;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.BuyLeadAddAction;
import com.dravanex.ndbestoffer.ndcis.http.action.DelBuyingLeadAction;
import com.dravanex.ndbestoffer.ndcis.http.action.EditBuyingLeadAction;
import com.dravanex.ndbestoffer.ndcis.http.action.ImageUploadAction;
import com.dravanex.ndbestoffer.ndcis.http.action.SubmitAuditAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.BuyLeadAddReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.DelBuyingLeadReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.EditBuyingLeadReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.ImageUploadResponse;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowExitActivityDialog;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RequireActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.edittitle)
    EditText edittitle;
    @BindView(R.id.editphone)
    EditText editphone;
    @BindView(R.id.editdetail)
    EditText editdetail;
    @BindView(R.id.ll_get_time)
    LinearLayout llGetTime;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_images)
    ImageView ivImages;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_dowm_botton)
    LinearLayout llDowmBotton;
    /**
     * Built once in showTimeView and shown from the ll_get_time click. Its custom finish button
     * calls returnData, which fires onTimeSelect.
     */
    private TimePickerView pvCustomLunar;
    /**
     * Set in onCreate before initpicture reads it for the gallery theme.
     */
    private int themeId;
    /**
     * Last date chosen in the picker, already formatted as yyyy-MM-dd.
     */
    private String tvDataStr;
    /**
     * Passed to the gallery as the already-selected media.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Filled inside the picker's customLayout callback and applied there as the picker root's
     * bottom margin.
     */
    private int daoHangHeight = 0;
    @BindView(R.id.rl_exit)
    RelativeLayout rl_exit;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * The sheet and its three option views below are created once in initBottom and reused on
     * every image click.
     */
    private BottomSheetDialog bottomSheetDialog;
    private View view;
    private TextView takephone;
    private TextView phote;
    private TextView cancel;
    /**
     * Image path sent as imagePath by add and save. In edit mode it starts as the server's stored
     * path. It is replaced by the upload's relative path after a successful upload. It stays null
     * when neither has happened.
     */
    private String abpath;
    /**
     * Non-null selects edit mode in onCreate. It is the id used by submit, delete and save.
     */
    private String buyId;
    @BindView(R.id.clearName)
    ImageView clearName;
    @BindView(R.id.editname)
    EditText editname;
    @BindView(R.id.editprice)
    EditText editprice;
    @BindView(R.id.editnum)
    EditText editnum;
    @BindView(R.id.clearTitle)
    ImageView clearTitle;
    @BindView(R.id.clearPrice)
    ImageView clearPrice;
    @BindView(R.id.clearTime)
    ImageView clearTime;
    @BindView(R.id.clearPhone)
    ImageView clearPhone;
    /**
     * These five fields cache each field's text on every change so that the focus listeners in
     * initSearchText can read the latest value when focus moves.
     */
    private String editpriceStr;
    private String edittitleStr;
    private String editnumStr;
    private String editnameStr;
    private String editphoneStr;

    /**
     * ButterKnife.bind must run before any bound view is touched, so the mode switch and all init
     * calls come after it. The lead fetch in init is asynchronous, so its fields arrive after
     * onCreate has finished.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_require);
        ButterKnife.bind(this);
        buyId = getIntent().getStringExtra("buyleadid");
        // Edit mode hides the add bar and shows the bottom bar, then loads the lead. Add mode does
        // the reverse.
        if (buyId != null) {
            title.setText(getResources().getString(R.string.view_mine_require_requiredetail));
            rl_exit.setVisibility(View.GONE);
            llDowmBotton.setVisibility(View.VISIBLE);
            init(buyId);
        } else {
            title.setText(getResources().getString(R.string.view_mine_require_addrequire));
            rl_exit.setVisibility(View.VISIBLE);
            llDowmBotton.setVisibility(View.GONE);
        }

        themeId = R.style.picture_default_style;
        showTimeView();
        initBottom();
        setEdiTextCursor();
        initEditext();
        initListener();
        initSearchText();
    }

    /**
     * Shows how many characters of a 100-character budget remain in the description. For example,
     * 30 typed characters display "70".
     */
    private void initEditext() {
        editdetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Appending "" turns the int into a String, so setText(CharSequence) is called
                // rather than setText(int), which would treat the number as a resource id.
                tvAdd.setText(100 - editdetail.getText().length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The title and phone fields hide their cursor until first touched. The touch listeners return
     * false so the EditText still handles the touch and takes focus normally.
     */
    private void setEdiTextCursor() {
        edittitle.setCursorVisible(false);
        edittitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    edittitle.setCursorVisible(true);
                }
                return false;
            }
        });
        editphone.setCursorVisible(false);
        editphone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    editphone.setCursorVisible(true);
                }
                return false;
            }
        });
    }

    /**
     * Returns the compression folder under external storage. mkdirs creates any missing
     * directories, and the same path is returned whether or not it created anything, including
     * when the folder already exists.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    /**
     * Fetches the lead by id for the current user and copies each response field into its view.
     * The image path is only stored in abpath, not displayed, so a later save without a new upload
     * resends the existing path.
     */
    private void init(String buyId) {
        EditBuyingLeadAction action = new EditBuyingLeadAction();
        action.setBuyingLeadId(buyId);
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(this, action, new GCallBack<EditBuyingLeadReponse>() {
            @Override
            public void onResult(EditBuyingLeadReponse response) {
                edittitle.setText(response.getBuyingLeadName());
                editphone.setText(response.getLinkPhone());
                editdetail.setText(response.getDescription());
                editname.setText(response.getLinkMan());
                editprice.setText(response.getTargetPrice());
                editnum.setText(response.getQuantity());
                tvDate.setText(response.getEndDate());
                abpath = response.getImagePath();

            }
        });
    }

    /**
     * For each of five fields, every text change caches the text. If the text is non-empty, the
     * change installs a focus listener that shows the paired clear icon only while the field is
     * focused and its cached text is non-empty. If the text is empty, the icon is hidden at once.
     * Each setOnFocusChangeListener replaces the previous listener. Visibility becomes VISIBLE
     * only inside the focus callback, so the icon follows focus changes rather than keystrokes.
     */
    private void initSearchText() {
        edittitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                edittitleStr = edittitle.getText().toString();
                if (edittitleStr != null && edittitleStr.length() > 0) {
                    edittitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                // Reads the cached field rather than the text captured when the
                                // listener was created, so edits made after installation are seen.
                                if (edittitleStr != null && edittitleStr.length() > 0) {
                                    clearTitle.setVisibility(View.VISIBLE);
                                } else {
                                    clearTitle.setVisibility(View.GONE);
                                }
                            } else {
                                clearTitle.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    clearTitle.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The quantity field is paired with the clearTime icon, matching the clearTime case in
        // onViewClicked(View).
        editnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editnumStr = editnum.getText().toString();
                if (editnumStr != null && editnumStr.length() > 0) {
                    editnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                if (editnumStr != null && editnumStr.length() > 0) {
                                    clearTime.setVisibility(View.VISIBLE);
                                } else {
                                    clearTime.setVisibility(View.GONE);
                                }
                            } else {
                                clearTime.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    clearTime.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editpriceStr = editprice.getText().toString();
                if (editpriceStr != null && editpriceStr.length() > 0) {
                    editprice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                if (editpriceStr != null && editpriceStr.length() > 0) {
                                    clearPrice.setVisibility(View.VISIBLE);
                                } else {
                                    clearPrice.setVisibility(View.GONE);
                                }
                            } else {
                                clearPrice.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    clearPrice.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editnameStr = editname.getText().toString();
                if (editnameStr != null && editnameStr.length() > 0) {
                    editname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                if (editnameStr != null && editnameStr.length() > 0) {
                                    clearName.setVisibility(View.VISIBLE);
                                } else {
                                    clearName.setVisibility(View.GONE);
                                }
                            } else {
                                clearName.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    clearName.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editphoneStr = editphone.getText().toString();
                if (editphoneStr != null && editphoneStr.length() > 0) {
                    editphone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                if (editphoneStr != null && editphoneStr.length() > 0) {
                                    clearPhone.setVisibility(View.VISIBLE);
                                } else {
                                    clearPhone.setVisibility(View.GONE);
                                }
                            } else {
                                clearPhone.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    clearPhone.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initListener() {
        tvSave.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        submit.setOnClickListener(this);
        rl_exit.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        llGetTime.setOnClickListener(this);
        ivImages.setOnClickListener(this);
    }

    /**
     * 相册选取
     */

    private void initpicture() {

        PictureSelector.create(RequireActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(themeId)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(false)
                .compressSavePath(getPath())
                .glideOverride(160, 160)
                .selectionMedia(selectList)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Builds the photo source sheet. Taking a photo opens the camera with the same CHOOSE_REQUEST
     * code as the gallery, so both results go through one branch of onActivityResult. Each option
     * dismisses the sheet after starting its action.
     */
    private void initBottom() {
        bottomSheetDialog = new BottomSheetDialog(RequireActivity.this);
        view = LayoutInflater.from(RequireActivity.this).inflate(R.layout.item_requirephone, null);
        takephone = view.findViewById(R.id.btn_take_photo);
        phote = view.findViewById(R.id.btn_pick_photo);
        cancel = view.findViewById(R.id.btn_cancel);
        bottomSheetDialog.setContentView(view);
        takephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelector.create(RequireActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                bottomSheetDialog.dismiss();

            }
        });
        phote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initpicture();
                bottomSheetDialog.dismiss();

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    private void initNet2() {
        BuyLeadAddAction action = new BuyLeadAddAction();

        HttpManager.getInstance().doActionPost(this, action, new GCallBack<Object>() {
            @Override
            public void onResult(Object object) {


            }
        });
    }

    /**
     * Handles only successful results for CHOOSE_REQUEST. It previews the first chosen image
     * immediately with a placeholder, then uploads it. abpath changes only when the server replies
     * with status 0, so a failed upload keeps the earlier path while still showing the new
     * preview.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择
                    List<LocalMedia> mResMedia = PictureSelector.obtainMultipleResult(data);
                    // Selection is single-image, so only the first entry is used.
                    String path = mResMedia.get(0).getPath();
                    ImageUtils.showImage(RequireActivity.this, path, ivImages, R.mipmap.iv_place_brand);
                    ImageUploadAction action = new ImageUploadAction();
                    // The upload name is the current millisecond count plus the source extension,
                    // taken from the last dot and including it. For example, millis 1234 and path
                    // "/x/IMG_1.jpg" give "1234.jpg".
                    action.setFileName(System.currentTimeMillis() + path.substring(path.lastIndexOf(".")));
                    action.setUploadCategory("photo");
                    // The file is decoded to a Bitmap and re-encoded as JPEG by bitmapToBase64, so
                    // the uploaded bytes differ from the original file.
                    action.setFile(bitmapToBase64(BitmapFactory.decodeFile(path)));
                    HttpManager.getInstance().doActionPost(this, action, new GCallBack<ImageUploadResponse>() {
                        @Override
                        public void getAllResponse(String responses) {
                            // The raw JSON is parsed here with Gson instead of relying on
                            // onResult, which is left empty. Status 0 is the only case treated as
                            // success.
                            if (responses != null) {
                                Gson gson = new Gson();
                                ImageUploadResponse response = gson.fromJson(responses,
                                        new TypeToken<ImageUploadResponse>() {
                                        }.getType());
                                if (response.getStatus() == 0) {
                                    SystemUtil.Toast(RequireActivity.this, getResources().getString(R.string.uploadsuccess));
                                    abpath = response.getRelativePath();
                                }
                            }
                        }

                        // Shows the server or network message only when one is present, so a null
                        // exception or message produces no toast.
                        @Override
                        public void onError(ActionException exception) {
                            if (exception != null && exception.getExceptionMessage() != null) {
                                SystemUtil.Toast(RequireActivity.this, exception.getExceptionMessage());
                            }
                        }

                        @Override
                        public void onResult(ImageUploadResponse object) {

                        }


                    });


                    break;


            }

        }
    }

    /**
     * Encodes a bitmap as JPEG at quality 70 and returns it as Base64 text. Base64.DEFAULT wraps
     * the output into lines with newlines. A null bitmap or an IOException returns null.
     * toByteArray is still valid after close, because closing a ByteArrayOutputStream has no
     * effect.
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Removes the picture library's cached files when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PictureFileUtils.deleteCacheDirFile(this);
    }

    /**
     * Builds the date picker once, starting at the current time and limited to a fixed range.
     * Calendar months are zero-based, so the month arguments 1 and 2 mean the second and third
     * months.
     */
    private void showTimeView() {


        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2010, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);
        //时间选择器 ，自定义布局
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats the picked date as yyyy-MM-dd. For example, day 5 of month 3 yields
                // "-03-05" after the four-digit year.
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                tvDataStr = sf.format(date).toString();
                tvDate.setText(tvDataStr);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.item_time_picke_pup_view, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final LinearLayout llYuekuRoot = v.findViewById(R.id.ll_root);
                        Button btnFinish = v.findViewById(R.id.bt_finish);
                        ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                        // Adds bottom margin to the custom layout's root, equal to the height from
                        // StatusBarUtil.getDaoHangHeight.
                        daoHangHeight = StatusBarUtil.getDaoHangHeight(RequireActivity.this);
                        StatusBarUtil.setMargins(llYuekuRoot, 0, 0, 0, daoHangHeight);
                        btnFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker call onTimeSelect with its current
                                // value before the dialog closes. Cancel only dismisses, so tvDate
                                // keeps its old text.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
    }

    /**
     * Shared click handler for the views registered in initListener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_get_time://选择时间
                pvCustomLunar.show();
                break;
            case R.id.tv_save://保存
                save();
                break;
            case R.id.tv_submit://提交
                // Submitting for audit needs an existing lead, so the click does nothing in add
                // mode.
                if (buyId != null) {
                    init4(buyId);
                }

                break;
            case R.id.iv_images://拍照或选图

                bottomSheetDialog.show();
                break;
            case R.id.tv_delete:

                // buyId must hold a decimal integer here. parseInt throws NumberFormatException
                // for null or non-numeric text.
                shoePop(Integer.parseInt(buyId));

                break;
            case R.id.iv_back:
                finish();
                break;
            // The exit bar and the submit text both create a new lead through add.
            case R.id.rl_exit:
                add();
                break;
            case R.id.submit:
                add();
                break;


        }
    }

    /**
     * Validates in order: title present, phone present, phone accepted by SystemUtil.isPhone,
     * description present. The first failure shows its toast and stops. Name, price, quantity,
     * date and image are optional, and abpath may be null. On success a RequireMsg is posted to
     * the default EventBus before the screen finishes.
     */
    private void add() {
        if (TextUtils.isEmpty(edittitle.getText().toString())) {
            SystemUtil.Toast(this, getResources().getString(R.string.requiretip));
        } else if (TextUtils.isEmpty(editphone.getText().toString())) {
            SystemUtil.Toast(this, getResources().getString(R.string.requiretip5));

        } else if (!SystemUtil.isPhone(editphone.getText().toString())) {
            SystemUtil.Toast(this, getResources().getString(R.string.toast_SMSlogin_phone));

        } else if (TextUtils.isEmpty(editdetail.getText().toString())) {
            SystemUtil.Toast(this, getResources().getString(R.string.requiretip8));

        } else {
            BuyLeadAddAction action = new BuyLeadAddAction();
            action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
            action.setBuyingLeadName(edittitle.getText().toString());
            action.setLinkPhone(editphone.getText().toString());
            action.setDescription(editdetail.getText().toString());
            action.setLinkMan(editname.getText().toString());
            action.setTargetPrice(editprice.getText().toString());
            action.setQuantity(editnum.getText().toString());
            action.setEndDate(tvDate.getText().toString());
            action.setImagePath(abpath);

            HttpManager.getInstance().doActionPost(this, action, new GCallBack<BuyLeadAddReponse>() {
                @Override
                public void onResult(BuyLeadAddReponse object) {
                    EventBus.getDefault().post(new RequireMsg());
                    SystemUtil.Toast(RequireActivity.this, getResources().getString(R.string.toast_mine_require_addSuccess));
                    finish();

                }

                // Calls the callback's default error handling first, then shows the exception's
                // message.
                @Override
                public void onError(ActionException exception) {
                    super.onError(exception);
                    SystemUtil.Toast(mContext, exception.getExceptionMessage());
                }
            });

        }
    }

    /**
     * Uses the same validation as add and the same BuyLeadAddAction. When buyId is set it is
     * attached as the lead id, so this request updates the existing lead. Success returns result
     * code 900 instead of posting an event.
     */
    private void save() {
        if (TextUtils.isEmpty(edittitle.getText().toString())) {
            SystemUtil.Toast(this, getResources().getString(R.string.requiretip));
        } else if (TextUtils.isEmpty(editphone.getText().toString())) {
            SystemUtil.Toast(this, getResources().getString(R.string.requiretip5));

        } else if (!SystemUtil.isPhone(editphone.getText().toString())) {
            SystemUtil.Toast(this, getResources().getString(R.string.toast_SMSlogin_phone));

        } else if (TextUtils.isEmpty(editdetail.getText().toString())) {
            SystemUtil.Toast(this, getResources().getString(R.string.requiretip8));

        } else {
            BuyLeadAddAction action = new BuyLeadAddAction();
            action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
            action.setBuyingLeadName(edittitle.getText().toString());
            action.setLinkPhone(editphone.getText().toString());
            if (buyId != null) {
                action.setBuyingLeadId(buyId);
            }
            action.setDescription(editdetail.getText().toString());
            action.setLinkMan(editname.getText().toString());
            action.setTargetPrice(editprice.getText().toString());
            action.setQuantity(editnum.getText().toString());
            action.setEndDate(tvDate.getText().toString());
            action.setImagePath(abpath);

            HttpManager.getInstance().doActionPost(this, action, new GCallBack<BuyLeadAddReponse>() {
                @Override
                public void onResult(BuyLeadAddReponse object) {
                    SystemUtil.Toast(RequireActivity.this, getResources().getString(R.string.toast_mine_require_updateSuccess));
                    // Result code 900 is the value that save, submit and delete all return to the
                    // calling screen.
                    setResult(900);
                    finish();
                }


            });
        }
    }

    /**
     * Asks the server to submit the given lead for audit for the current user. Appending "" leaves
     * the String unchanged. On success it shows a toast, returns 900 and finishes.
     */
    private void init4(String buyLeadId) {
        SubmitAuditAction action = new SubmitAuditAction();
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        action.setBuyingLeadId(buyLeadId + "");
        // This call passes null as the first argument of doActionPost, where the other requests
        // pass this activity.
        HttpManager.getInstance().doActionPost(null, action, new GCallBack<Object>() {
            @Override
            public void onResult(Object object) {
                SystemUtil.Toast(RequireActivity.this, getResources().getString(R.string.toast_mine_setting_userInfo_conmit));
                setResult(900);
                finish();
            }


        });
    }

    /**
     * Shows a confirmation dialog with cancel and confirm labels. Only the confirm listener is
     * set, and it starts the delete. The second listener is null.
     */
    private void shoePop(int favid) {

        ShowExitActivityDialog deleteDialog = new ShowExitActivityDialog(mContext,
                mContext.getResources().getString(R.string.dialog_mine_setting_address_title),
                mContext.getResources().getString(R.string.dialog_mine_setting_cancel),
                mContext.getResources().getString(R.string.dialog_mine_setting_ok));

        deleteDialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initNet3(favid);

            }
        }, null);
        deleteDialog.show();
    }

    /**
     * Deletes the lead by id, turning the int back into text. Success returns 900 and finishes.
     * There is no onError override, so failures fall back to GCallBack's default handling.
     */
    private void initNet3(int favid) {
        DelBuyingLeadAction action = new DelBuyingLeadAction();
        action.setBuyingLeadId(favid + "");
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(null, action, new GCallBack<DelBuyingLeadReponse>() {
            @Override
            public void onResult(DelBuyingLeadReponse object) {
                setResult(900);
                finish();
            }
        });
    }

    /**
     * Bound through ButterKnife rather than initListener and simply closes the screen.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Runs on every resume. It sets the status bar color and pushes the root layout down by the
     * status bar height so the content starts below it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
    }

    /**
     * Each clear icon empties its field. The resulting text change runs the watcher, which hides
     * the icon again because the text is now empty.
     */
    @OnClick({R.id.clearTitle, R.id.clearPrice, R.id.clearName, R.id.clearPhone, R.id.clearTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clearTitle:
                edittitle.setText("");
                break;
            case R.id.clearPrice:
                editprice.setText("");
                break;
            case R.id.clearName:
                editname.setText("");
                break;
            case R.id.clearPhone:
                editphone.setText("");
                break;
            // The clearTime icon belongs to the quantity field, matching the watcher on editnum.
            case R.id.clearTime:
                editnum.setText("");
                break;
        }
    }
}
