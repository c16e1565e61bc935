/*
 * One page of the first-launch guide pager. The page index passed to newInstance selects its
 * image. Only the last page shows the start button; pressing it saves the not-first-launch flag
 * through APPManager, starts SplashActivity and finishes the host activity.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.activity.SplashActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;

/**
 * 引导页的一页（GuideActivity 的第 0~4 页）：显示该页的图片；最后一页有“立即体验”按钮，
 * 点击后记下已不是首次启动，经启动页进入首页并关闭引导页。
 */
public class SplashFragment extends Fragment {
    /**
     * Argument key for the page index.
     */
    private static final String POSITION = "position";

    /**
     * 各页的图片，下标即页码
     */
    private static final int[] IMAGES = {R.mipmap.guide_page_1, R.mipmap.guide_page_2,
            R.mipmap.guide_page_3, R.mipmap.guide_page_4, R.mipmap.guide_page_5};

    private int position;

    /**
     * The index is passed through the arguments Bundle, which the framework restores when it
     * recreates the fragment, so pages keep their image.
     */
    public static SplashFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, position);
        SplashFragment fragment = new SplashFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created through newInstance; without arguments getArguments returns
        // null.
        position = getArguments().getInt(POSITION);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_splash, container, false);
        ImageView ivGuide = (ImageView) view.findViewById(R.id.iv_guide);
        Button btStart = (Button) view.findViewById(R.id.bt_start);
        // The index goes straight into IMAGES, so only 0 to 4 are valid.
        ivGuide.setImageResource(IMAGES[position]);
        // The last page is found from the array length (5 - 1 = 4), so adding an image moves the
        // button to the new last page.
        if (position == IMAGES.length - 1) {
            btStart.setVisibility(View.VISIBLE);
            btStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //下次启动不再显示引导页
                    APPManager.getInstance().getConfig().setFirst(false);
                    // setFirst only changes the in-memory config; this call writes it to storage.
                    APPManager.getInstance().upDateConfig();
                    startActivity(new Intent(getActivity(), SplashActivity.class));
                    // Finishing the host removes the guide pages from the back stack.
                    getActivity().finish();
                }
            });
        } else {
            btStart.setVisibility(View.GONE);
        }
        return view;
    }
}
