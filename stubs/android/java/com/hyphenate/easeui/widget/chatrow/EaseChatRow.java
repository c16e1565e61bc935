// Stand-in for Hyphenate EaseUI written for this project; holds only the members the project calls.
package com.hyphenate.easeui.widget.chatrow;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;

/**
 * 聊天行的基类。构造时依次调用 onInflateView（把行布局 inflate 进自己）、onFindViewById、
 * onSetUpView（按 message 填内容）；消息状态变化时调 onViewUpdate。
 */
public abstract class EaseChatRow extends LinearLayout {

    protected LayoutInflater inflater;
    protected EMMessage message;
    protected BaseAdapter adapter;
    protected Activity activity;
    protected int position;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.activity = (Activity) context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        onInflateView();
        onFindViewById();
        // onSetUpView runs inside the constructor rather than later at setup as in EaseUI, and
        // nothing here ever calls onViewUpdate.
        onSetUpView();
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onViewUpdate(EMMessage msg);

    protected abstract void onSetUpView();
}
