/*
 * Compound home-page panel that inflates its own layout into itself, binds the child views through
 * ButterKnife, and fills them from a HomepageResponse. All three constructors end in init, which
 * attaches tap handlers before any data exists. Three tiles post a GoToSourMsg carrying a fixed
 * number on the default EventBus, and four category tiles start SelectionActivity. setLeftImage
 * and setRightImage each load their own images on demand. setData stores the response in result
 * and paints the left product column and the four category tiles from it. result is the only state
 * that painting and tapping share, so a category tap reads whatever setData stored last.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.GoToSourMsg;
import com.dravanex.ndbestoffer.ndcis.http.response.HomepageResponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.SelectionActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class HomepageSpanner2 extends LinearLayout {
    /**
     * Kept from the constructor and used for inflation, for every ImageUtils call and for starting
     * SelectionActivity.
     */
    private Context context;
    private View view;
    private String leftImage;
    /**
     * Package-visible response last passed to setData; openCategory reads it when a tile is
     * tapped, so a tap uses the newest data rather than the data present when init ran.
     */
    HomepageResponse result;
    private HomepageResponse data;
    /**
     * Each annotated field is filled by ButterKnife.bind in init from the view with the given id,
     * and stays null until then.
     */
    @BindView(R.id.iv_grid_left)
    ImageView ivGridLeft;
    @BindView(R.id.iv_grid_left_one)
    ImageView ivGridLeftOne;
    @BindView(R.id.tv_grid_left_one_price)
    TextView tvGridLeftOnePrice;
    @BindView(R.id.tv_grid_left_one_old_price)
    TextView tvGridLeftOneOldPrice;
    @BindView(R.id.iv_grid_left_two)
    ImageView ivGridLeftTwo;
    @BindView(R.id.tv_grid_left_two_price)
    TextView tvGridLeftTwoPrice;
    @BindView(R.id.tv_grid_left_two_old_price)
    TextView tvGridLeftTwoOldPrice;
    @BindView(R.id.iv_grid_left_three)
    ImageView ivGridLeftThree;
    @BindView(R.id.tv_grid_left_three_price)
    TextView tvGridLeftThreePrice;
    @BindView(R.id.tv_grid_left_three_old_price)
    TextView tvGridLeftThreeOldPrice;
    @BindView(R.id.iv_grid_right_top)
    ImageView ivGridRightTop;
    @BindView(R.id.iv_grid_right_top_pro1)
    ImageView ivGridRightTopPro1;
    @BindView(R.id.iv_grid_right_button)
    ImageView ivGridRightButton;
    @BindView(R.id.iv_grid_right_top_pro2)
    ImageView ivGridRightTopPro2;
    @BindView(R.id.iv_grid_one)
    ImageView ivGridOne;
    @BindView(R.id.iv_grid_one_pro)
    ImageView ivGridOnePro;
    @BindView(R.id.iv_grid_two)
    ImageView ivGridTwo;
    @BindView(R.id.iv_grid_two_pro)
    ImageView ivGridTwoPro;
    @BindView(R.id.iv_grid_three)
    ImageView ivGridThree;
    @BindView(R.id.iv_grid_three_pro)
    ImageView ivGridThreePro;
    @BindView(R.id.iv_grid_four)
    ImageView ivGridFour;
    @BindView(R.id.iv_grid_four_pro)
    ImageView ivGridFourPro;
    /**
     * hot1 is bound to the id hot, not hot1; hot1 to hot3 are the badges of the three left-column
     * products that setData toggles.
     */
    @BindView(R.id.hot)
    ImageView hot1;
    @BindView(R.id.hot2)
    ImageView hot2;
    @BindView(R.id.hot3)
    ImageView hot3;
    @BindView(R.id.rightItem1)
    RelativeLayout right1;
    @BindView(R.id.rightItem2)
    RelativeLayout right2;
    /**
     * rel1 to rel4 are the four category tiles; openCategory matches them in order to categories 0
     * to 3.
     */
    @BindView(R.id.rel1)
    RelativeLayout rel1;
    @BindView(R.id.rel2)
    RelativeLayout rel2;
    @BindView(R.id.rel3)
    RelativeLayout rel3;
    @BindView(R.id.rel4)
    RelativeLayout rel4;

    /**
     * Passes null attributes on, so every constructor ends in the same init.
     */
    public HomepageSpanner2(Context context) {
        this(context, null);
    }

    public HomepageSpanner2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomepageSpanner2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stored before init runs, because init inflates the layout with it.
        this.context = context;
        init();

    }

    private void init() {
        // Inflating with this as root attaches the layout's children to this LinearLayout and
        // returns this, so view is the panel itself.
        view = LayoutInflater.from(context).inflate(R.layout.homepagespanner2, this);
        // Binding must come first: the listener calls below dereference the bound fields and would
        // throw NullPointerException while they are still null.
        ButterKnife.bind(this, view);
        ivGridLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The big left image posts 3, right1 posts 1 and right2 posts 2, so subscribers to
                // GoToSourMsg can tell which of the three tiles was tapped; this view does nothing
                // else on these taps.
                EventBus.getDefault().post(new GoToSourMsg(3));
            }
        });
        right1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new GoToSourMsg(1));

            }
        });
        right2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new GoToSourMsg(2));
            }
        });
        // Tile N opens the selection screen for category N-1, read when tapped. Tapping needs
        // setData to have run with at least that many categories, otherwise the tap is ignored.
        rel1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openCategory(0);
            }
        });
        rel2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openCategory(1);
            }
        });
        rel3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openCategory(2);
            }
        });
        rel4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openCategory(3);
            }
        });
    }

    /**
     * Loads the two right-side backgrounds with rounded corners of 4 and grid_right_bg as
     * placeholder, then both product images as circles. urltop and pro1 go to the top block,
     * urlBotom and pro2 to the lower block; it does not depend on setData.
     */
    public void setRightImage(String urltop, String pro1, String urlBotom, String pro2) {
        ImageUtils.showImage_RoundedCorners(context, urltop, ivGridRightTop, R.mipmap.grid_right_bg, 4);
        ImageUtils.showImage_RoundedCorners(context, urlBotom, ivGridRightButton, R.mipmap.grid_right_bg, 4);
        ImageUtils.showCircleimage(context, pro1, ivGridRightTopPro1);
        ImageUtils.showCircleimage(context, pro2, ivGridRightTopPro2);
    }

    /**
     * Example: with 3 categories, tapping rel4 passes index 3, and 3 <= 3 returns before anything
     * opens.
     */
    private void openCategory(int index) {
        if (result == null || result.getRecommendCategory() == null || result.getRecommendCategory().size() <= index) {
            return;
        }
        // The category's id travels under the extra key nd_to_selet; each tap starts a new
        // SelectionActivity.
        context.startActivity(new Intent(context, SelectionActivity.class).putExtra("nd_to_selet", result.getRecommendCategory().get(index).getCategoryId()));
    }

    public void setLeftImage(String url) {
        // grid_lift_bg is the placeholder for the big left image.
        ImageUtils.showImage(context, url, ivGridLeft, R.mipmap.grid_lift_bg);
    }

    /**
     * Paints two blocks independently: the first entry of getVirCatLeft fills three product slots,
     * and getRecommendCategory fills four tiles.
     */
    public void setData(HomepageResponse responseentity) {
        // Stored before the try, so openCategory can use the response even if painting below stops
        // partway.
        result = (HomepageResponse) responseentity;
        // Indexes are read directly, so the left block needs at least three products in its first
        // entry and the tile block needs four categories, each with one product. Anything shorter
        // or null throws, the empty catch absorbs it, and views not yet reached keep their earlier
        // content.
        try {
            if (result.getVirCatLeft() != null) {
                // Only the first product's media URL is tested; when it is null, the whole left
                // block of images, badges and prices is skipped.
                if (result.getVirCatLeft().get(0).getIndex_product_rec().get(0).getMediaUrl() != null) {
                    ImageUtils.showimage(context, result.getVirCatLeft().get(0).getIndex_product_rec().get(0).getMediaUrl(), ivGridLeftOne);
                    ImageUtils.showimage(context, result.getVirCatLeft().get(0).getIndex_product_rec().get(1).getMediaUrl(), ivGridLeftTwo);
                    ImageUtils.showimage(context, result.getVirCatLeft().get(0).getIndex_product_rec().get(2).getMediaUrl(), ivGridLeftThree);
                    // hotSales "0" hides the badge and "1" shows it; any other value leaves
                    // visibility unchanged, and a null hotSales throws and ends the fill.
                    if (result.getVirCatLeft().get(0).getIndex_product_rec().get(0).getHotSales().equals("0")) {
                        hot1.setVisibility(GONE);
                    } else if (result.getVirCatLeft().get(0).getIndex_product_rec().get(0).getHotSales().equals("1")) {
                        hot1.setVisibility(VISIBLE);
                    }
                    if (result.getVirCatLeft().get(0).getIndex_product_rec().get(1).getHotSales().equals("0")) {
                        hot2.setVisibility(GONE);
                    } else if (result.getVirCatLeft().get(0).getIndex_product_rec().get(1).getHotSales().equals("1")) {
                        hot2.setVisibility(VISIBLE);
                    }
                    if (result.getVirCatLeft().get(0).getIndex_product_rec().get(2).getHotSales().equals("0")) {
                        hot3.setVisibility(GONE);
                    } else if (result.getVirCatLeft().get(0).getIndex_product_rec().get(2).getHotSales().equals("1")) {
                        hot3.setVisibility(VISIBLE);
                    }
                    // Appending "" turns whatever getPrice returns into a string, with null
                    // becoming "null", before StringUtils.twoPointString formats it.
                    tvGridLeftOnePrice.setText(StringUtils.twoPointString(result.getVirCatLeft().get(0).getIndex_product_rec().get(0).getPrice() + ""));
                    tvGridLeftTwoPrice.setText(StringUtils.twoPointString(result.getVirCatLeft().get(0).getIndex_product_rec().get(1).getPrice() + ""));
                    tvGridLeftThreePrice.setText(StringUtils.twoPointString(result.getVirCatLeft().get(0).getIndex_product_rec().get(2).getPrice() + ""));

                    // Old prices are converted the same way: product 0 goes to One, 1 to Two and 2
                    // to Three.
                    tvGridLeftOneOldPrice.setText(StringUtils.twoPointString(result.getVirCatLeft().get(0).getIndex_product_rec().get(0).getOldPrice() + ""));
                    tvGridLeftTwoOldPrice.setText(StringUtils.twoPointString(result.getVirCatLeft().get(0).getIndex_product_rec().get(1).getOldPrice() + ""));
                    tvGridLeftThreeOldPrice.setText(StringUtils.twoPointString(result.getVirCatLeft().get(0).getIndex_product_rec().get(2).getOldPrice() + ""));
                }
            }
            // Only null is tested here. Categories 0 to 3 each give a rounded tile image with
            // placeholder default_special_et_one and their first product's image with placeholder
            // default_product_special_ranking, in the same order in which rel1 to rel4 open them.
            if (result.getRecommendCategory() != null) {
                ImageUtils.showImage_RoundedCorners(context, result.getRecommendCategory().get(0).getAppImageUrl(), ivGridOne, R.mipmap.default_special_et_one, 4);
                ImageUtils.showImage(context, result.getRecommendCategory().get(0).getIndex_product_rec().get(0).getMediaUrl(), ivGridOnePro, R.mipmap.default_product_special_ranking);
                ImageUtils.showImage_RoundedCorners(context, result.getRecommendCategory().get(1).getAppImageUrl(), ivGridTwo, R.mipmap.default_special_et_one, 4);
                ImageUtils.showImage(context, result.getRecommendCategory().get(1).getIndex_product_rec().get(0).getMediaUrl(), ivGridTwoPro, R.mipmap.default_product_special_ranking);
                ImageUtils.showImage_RoundedCorners(context, result.getRecommendCategory().get(2).getAppImageUrl(), ivGridThree, R.mipmap.default_special_et_one, 4);
                ImageUtils.showImage(context, result.getRecommendCategory().get(2).getIndex_product_rec().get(0).getMediaUrl(), ivGridThreePro, R.mipmap.default_product_special_ranking);
                ImageUtils.showImage_RoundedCorners(context, result.getRecommendCategory().get(3).getAppImageUrl(), ivGridFour, R.mipmap.default_special_et_one, 4);
                ImageUtils.showImage(context, result.getRecommendCategory().get(3).getIndex_product_rec().get(0).getMediaUrl(), ivGridFourPro, R.mipmap.default_product_special_ranking);
            }
        } catch (Exception e) {

        }
    }
}
