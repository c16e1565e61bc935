// Stand-in for Hyphenate EaseUI written for this project; holds only the members the project calls.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

/**
 * 单聊页：参数 "userId" 是对方账号（"chatType" 1 为单聊，这里只有单聊）。上面是标题栏，中间按顺序列出
 * 与对方的文字消息（自己发的靠右、收到的靠左），下面输入框加发送按钮，发送的文字经 EMClient 发出并立即显示。
 * 打开时把会话标为已读。像 EaseUI 一样，setChatFragmentHelper 给出的 EaseCustomChatRowProvider 认领的消息
 * （类型大于 0）由它的 presenter 画成自定义行。
 */
public class EaseChatFragment extends Fragment {

    /** EaseUI 的聊天页回调；这里只有项目用到的那一个：提供自定义聊天行。 */
    public interface EaseChatFragmentHelper {
        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    protected EaseChatFragmentHelper chatFragmentHelper;
    private EaseCustomChatRowProvider customRowProvider;

    private String toChatUsername;
    private boolean titleBarHidden;
    private TextView titleBar;
    private ListView listView;
    private EditText input;
    private View sendButton;
    private EMConversation conversation;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return conversation.getAllMessages().size();
        }

        @Override
        public Object getItem(int position) {
            return conversation.getAllMessages().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 1 + (customRowProvider == null ? 0 : customRowProvider.getCustomChatRowTypeCount());
        }

        @Override
        public int getItemViewType(int position) {
            // Custom types are used as returned, so a provider with count 2 must return 1 or 2 to
            // stay below the view type count of 3; EaseUI instead shifts custom types past its
            // built-in row types.
            int type = customRowProvider == null ? 0 : customRowProvider.getCustomChatRowType((EMMessage) getItem(position));
            return type > 0 ? type : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (getItemViewType(position) > 0) {
                EMMessage message = (EMMessage) getItem(position);
                // A new custom row is built on every call and convertView is not reused, whereas
                // EaseUI reuses the row and its presenter for a recycled view.
                return customRowProvider.getCustomChatRow(message, position, this)
                        .createChatRow(getActivity(), message, position, this);
            }
            TextView row = convertView != null ? (TextView) convertView
                    : (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.ease_row_text, parent, false);
            EMMessage message = (EMMessage) getItem(position);
            row.setText(message.getBody().getMessage());
            row.setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
            return row;
        }
    };

    /** 在 setUpView 之前调用（子类在 super.setUpView() 之前）。 */
    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    /** 隐藏自带的标题栏（在界面建好之前调用也有效）。 */
    public void hideTitleBar() {
        titleBarHidden = true;
        if (titleBar != null) {
            titleBar.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_chat, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        toChatUsername = getArguments().getString("userId");
        View view = getView();
        titleBar = (TextView) view.findViewById(R.id.ease_title_bar);
        listView = (ListView) view.findViewById(R.id.ease_message_list);
        input = (EditText) view.findViewById(R.id.ease_input);
        sendButton = view.findViewById(R.id.ease_send);
        setUpView();
    }

    /** 填标题、接上消息列表和发送按钮。 */
    protected void setUpView() {
        titleBar.setText(toChatUsername);
        if (titleBarHidden) {
            titleBar.setVisibility(View.GONE);
        }
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        customRowProvider = chatFragmentHelper == null ? null : chatFragmentHelper.onSetCustomChatRowProvider();
        listView.setAdapter(adapter);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (text.isEmpty()) {
                    return;
                }
                EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, toChatUsername));
                input.setText("");
                adapter.notifyDataSetChanged();
                listView.setSelection(adapter.getCount() - 1);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        conversation.markAllMessagesAsRead();
        adapter.notifyDataSetChanged();
    }
}
