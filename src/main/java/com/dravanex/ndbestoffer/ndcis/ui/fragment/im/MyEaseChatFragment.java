/*
 * Shows the chat screen from the EaseUI chat fragment with its own custom message row provider and
 * without the built-in title bar. Apart from that, all chat behaviour comes from the base class.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.im;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseChatKZM;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

public class MyEaseChatFragment extends EaseChatFragment {

    private View view = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setUpView() {
        // The product card rows (EaseChatKZM) are installed before the base class sets up the list.
        setChatFragmentHelper(new EaseChatFragmentHelper() {
            @Override
            public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
                return new EaseChatKZM();
            }
        });
        super.setUpView();

        // Runs after the base setup, so the title bar the base class configured is then hidden.
        hideTitleBar();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

}
