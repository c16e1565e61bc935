/*
 * Status bar helpers. setStatusBarColor makes the window draw its own bar background, lays content
 * out under the bar and picks dark or light icons from the color's luminance. Pages then push
 * their root down with setMargins by getStatusBarHeight, as SourcesquareFragment does in onResume.
 * The bar heights are read from the platform's named dimension resources, and 0 is returned when a
 * name is not found.
 */
package com.dravanex.ndbestoffer.ndcis.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏：内容画到状态栏下面，页面再用 setMargins 把顶部下移 getStatusBarHeight。
 */
public class StatusBarUtil {

    /**
     * 设置状态栏颜色（颜色资源 id）。浅色背景时状态栏图标改用深色（6.0 起）。
     */
    public static void setStatusBarColor(Activity activity, int colorRes) {
        // Window.setStatusBarColor needs Lollipop, so older systems are left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        int color = ContextCompat.getColor(activity, colorRes);
        Window window = activity.getWindow();
        // The window draws the bar color only with the translucent flag cleared and the
        // draws-system-bar-backgrounds flag set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Lays content out under the status bar, which is why pages add a top margin.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Luminance runs from 0 to 1: white (1.0) gets dark icons and dark blue stays with light
        // icons. The light-bar flag exists only from Marshmallow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ColorUtils.calculateLuminance(color) > 0.5) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // setSystemUiVisibility replaces all earlier visibility flags with these.
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(color);
    }

    /**
     * 状态栏高度（像素）。
     */
    public static int getStatusBarHeight(Activity activity) {
        return getSystemDimen(activity, "status_bar_height");
    }

    /**
     * 底部导航栏（虚拟按键）高度（像素）。
     */
    public static int getDaoHangHeight(Context context) {
        return getSystemDimen(context, "navigation_bar_height");
    }

    private static int getSystemDimen(Context context, String name) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when the name is unknown, so 0 is returned instead of throwing.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 设置 view 的外边距（像素）；布局参数不支持外边距时不处理。
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Other layout param types are skipped; requestLayout applies the new margins.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
}
