/*
 * Acts as a gate for a one-time guide: when APPManager reports isFirst, it fills a ViewPager with
 * five SplashFragment pages built from indices 0 to 4. Otherwise it opens SplashActivity and
 * finishes at once, and viewpager never gets an adapter.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.adapter.ImageviewViewPagerAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.splash.SplashFragment;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Page fragments in swipe order; the adapter receives this list, so its order is the order
     * shown.
     */
    private List<Fragment> imagesData = new ArrayList<>();

    ImageviewViewPagerAdapter imagePagerAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        if (APPManager.getInstance().isFirst()){

            imagesData.add(SplashFragment.newInstance(0));
            imagesData.add(SplashFragment.newInstance(1));
            imagesData.add(SplashFragment.newInstance(2));
            imagesData.add(SplashFragment.newInstance(3));
            imagesData.add(SplashFragment.newInstance(4));
            imagePagerAdapter = new ImageviewViewPagerAdapter(getSupportFragmentManager(), imagesData);
            viewpager.setAdapter(imagePagerAdapter);
        }else{
            startActivity(new Intent(this,SplashActivity.class));
            // Finishing takes this activity off the back stack, so Back from SplashActivity does
            // not return to an empty guide screen.
            finish();
        }

    }


}
