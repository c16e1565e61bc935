package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatKZMPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

/**
 * Declares two custom row types: a message carrying a product card (houseInfoExtType) is type 1
 * when received and 2 when sent, drawn by EaseChatKZMPresenter; any other message is type 0.
 */
public class EaseChatKZM implements EaseCustomChatRowProvider {
    @Override
    public int getCustomChatRowTypeCount() {
        return 2;
    }

    @Override
    public int getCustomChatRowType(EMMessage message) {
        if (message.getBooleanAttribute("houseInfoExtType", false)) {
            return message.direct() == EMMessage.Direct.RECEIVE ? 1 : 2;
        }
        return 0;
    }

    @Override
    public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
        return getCustomChatRowType(message) > 0 ? new EaseChatKZMPresenter() : null;
    }
}
