package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.MainActivity;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.CartScreenTest;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowExitActivityDialog;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

/**
 * The cart opened from product detail (CarActivity), over the main screen. Its rows' select,
 * quantity and delete events go to it and to the cart tab's fragment behind it.
 */
public class CarActivityTest extends CartScreenTest {
    private ActivityController<CarActivity> car;

    @Override
    protected void open() {
        start(MainActivity.class);
        car = start(CarActivity.class);
    }

    @Override
    protected View root() {
        return car.get().getWindow().getDecorView();
    }

    @Override
    protected Activity screen() {
        return car.get();
    }

    @Override
    protected void revisit() {
        car.pause().resume();
    }

    @Override
    protected String count() {
        String title = ((TextView) car.get().findViewById(R.id.title)).getText().toString();
        return title.contains("(") ? title.substring(title.indexOf('(') + 1, title.indexOf(')')) : "";
    }

    /** CarActivity takes its rows' events itself, a delete after its dialog is confirmed */
    @Override
    protected void waitItemEvent(Predicate<View> cond) throws Exception {
        Dialog confirm = ShadowDialog.getLatestDialog();
        if (confirm instanceof ShowExitActivityDialog && confirm.isShowing()) {
            confirm.findViewById(R.id.btn_ok).performClick();
        }
        waitFor(() -> cond.test(root()));
    }

    @Override
    protected Class<?> loginScreen() {
        return LoginActivity.class;
    }

    @Override
    protected Class<?> confirmScreen() {
        return OrderConfirmActivity.class;
    }
}
