/*
 * Shows one message passed in by the list screen and posts a MessageEvent on EventBus's default
 * bus. The caller must use start, which stores the bean under KEY_MESSAGE. initData reads the bean
 * back under the same key and fills the title, time and content views. The event is posted only
 * after those views are filled.
 */
package com.android.yunchud.paymentbox.module.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.event.MessageEvent;
import com.android.yunchud.paymentbox.network.bean.MessageListBean;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

import org.greenrobot.eventbus.EventBus;

/**
 * One message in full. Opening it tells the message list to reload, as the message is read now.
 */
public class MessageDetailActivity extends BaseActivity {

    /**
     * The extra key shared by start and initData. Both must use the same string, or initData gets
     * null back.
     */
    private static final String KEY_MESSAGE = "message";

    public static void start(Activity activity, MessageListBean.ListBean bean) {
        Intent intent = new Intent(activity, MessageDetailActivity.class);
        // The bean goes in as a Serializable extra, so it is written into the Intent and rebuilt
        // as a separate object on the other side.
        intent.putExtra(KEY_MESSAGE, bean);
        activity.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initToolBar() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.msg_detail_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This relies on start having put the bean. Without that extra the cast yields null, and
        // the setText calls below would fail.
        MessageListBean.ListBean bean = (MessageListBean.ListBean) getIntent().getSerializableExtra(KEY_MESSAGE);
        ((TextView) findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) findViewById(R.id.tv_time)).setText(bean.getAdd_time());
        ((TextView) findViewById(R.id.tv_content)).setText(bean.getContent());
        // The event is posted every time initData runs. That includes each time the activity is
        // created again, such as after a configuration change.
        EventBus.getDefault().post(new MessageEvent());
    }

    @Override
    public void onDestroyActivity() {
    }
}
