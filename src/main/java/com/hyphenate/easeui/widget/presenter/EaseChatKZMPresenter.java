/*
 * Supplies the chat row for product-card messages: each onCreateChatRow call builds a new
 * EaseChatKZMRow with the given context, message, position and adapter, and keeps that context in
 * mContext.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatKZMRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class EaseChatKZMPresenter extends EaseChatRowPresenter {

    private Context mContext;

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        mContext = cxt;
        return new EaseChatKZMRow(cxt,message,position,adapter);
    }
}
