/*
 * Plugs NdcisCarActivity into the shared cart checks of CartScreenTest by answering its hooks.
 * These say how to open the screen, where its views live, how to revisit it, how to read the item
 * count, and which login and confirm screens it should start.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.CartScreenTest;

import org.robolectric.android.controller.ActivityController;

/** The cart opened from the equipment market (NdcisCarActivity); it handles its rows' events itself. */
public class NdcisCarActivityTest extends CartScreenTest {
    private ActivityController<NdcisCarActivity> car;

    @Override
    protected void open() {
        car = start(NdcisCarActivity.class);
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
        // Reads the text between the first '(' and the first ')' of the title, so a title ending
        // in '(3)' gives '3'. A title without '(' gives an empty string.
        return title.contains("(") ? title.substring(title.indexOf('(') + 1, title.indexOf(')')) : "";
    }

    @Override
    protected Class<?> loginScreen() {
        return NdcisLoginAndRegisterActivity.class;
    }

    @Override
    protected Class<?> confirmScreen() {
        return NdcisOrderConfirmActivity.class;
    }
}
