package com.galvovex.internet.healthcare.activity.chat;

import android.os.Bundle;

import com.galvovex.internet.healthcare.activity.chat.viewmodel.ChatViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityChatBinding;

/**
 * Chat screen tied to ActivityChatBinding and ChatViewModel. The overrides below return 0 for
 * layout and variable id and register no observers.
 */
public class ChatActivity  extends BaseActivity<ActivityChatBinding, ChatViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initLiveDataObservable() {

    }
}
