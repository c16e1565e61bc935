/*
 * Declares a single callback that receives the view whose date is being set.
 */
package com.dravanex.ndbestoffer.ndcis.http.ui;

import android.view.View;

public interface DialogSetDateInterface {
    void setDate(View dateView);
}
