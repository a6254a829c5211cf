/*
 * Shows the signed-in user's messages in a paged list with pull-to-refresh and load-more. A
 * MessagePresenter does the requests and reports back through the messageList and messageRead
 * success and fail callbacks. Every list request sends mNowPage and PAGE_LIMIT; a page-1 response
 * replaces the rows and later pages append to them. Messages are marked read either one at a time,
 * before the detail screen opens, or all at once, after which page 1 is reloaded; mAllRead tells
 * the shared success callback which case it is handling. A contact-service button offers a QQ chat
 * or a phone call, and the call needs the CALL_PHONE runtime permission.
 */
package com.android.yunchud.paymentbox.module.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.event.MessageEvent;
import com.android.yunchud.paymentbox.module.home.contract.MessageContract;
import com.android.yunchud.paymentbox.module.home.presenter.MessagePresenter;
import com.android.yunchud.paymentbox.network.bean.MessageListBean;
import com.android.yunchud.paymentbox.utils.DynamicTimeFormat;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.ContactView;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageActivity extends BaseActivity implements MessageContract.View, View.OnClickListener {

    private Drawable mDrawableProgress;
    private ClassicsHeader mClassicsHeader;
    private static final int PAGE_LIMIT = 20;
    /**
     * Total page count from the latest list response; load-more stops once mNowPage reaches it.
     */
    private int mTotalPage;
    /**
     * Page to request, starting at 1. Refreshes set it back to 1, load-more increments it, and a
     * failed later page decrements it again.
     */
    private int mNowPage = 1;
    private MessageAdapter mMessageAdapter;
    /**
     * Backing list shared with mMessageAdapter; it is cleared and refilled in place, never
     * replaced.
     */
    private List<MessageListBean.ListBean> mListData = new ArrayList<>();

    private MessagePresenter mPresenter;
    /**
     * The message tapped for detail, kept until messageReadSuccess opens it.
     */
    private MessageListBean.ListBean mListBean;

    @BindView(R.id.fl_empty)
    FrameLayout mFlEmpty;
    @BindView(R.id.tv_contact_service)
    TextView mTvContactService;
    @BindView(R.id.tv_all_read)
    TextView mTvAllRead;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    StateView mStateView;
    String mToken;

    private static final int REQUEST_PERMISSION = 1;
    private String[] mPermission = new String[]{Manifest.permission.CALL_PHONE};
    /**
     * Saved by callTelephone so the call can be placed after the permission dialog returns.
     */
    private String mPhoneNumber;
    /**
     * True while the pending messageRead is the mark-all request, false for a single message;
     * messageReadSuccess branches on it.
     */
    private boolean mAllRead = false;

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.msg_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        if (mPresenter == null) {
            mPresenter = new MessagePresenter(this, this);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Token sent with every presenter call below; mPresenter must already be set by
        // initPresenter before this runs.
        mToken = SharedPreferenceUtils.getInstance(this).getString("login_token");
        mTvContactService.setOnClickListener(this);
        mTvAllRead.setOnClickListener(this);
        // Wraps mFlEmpty so that showEmpty can display message_view_empty inside it.
        mStateView = StateView.inject(mFlEmpty);
        mStateView.setEmptyResource(R.layout.message_view_empty);

        showLoading(R.string.loading);
        // First load; the result arrives in messageListSuccess or messageListFail.
        mPresenter.messageList(mToken, null, mNowPage, PAGE_LIMIT);

        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        // Keeps the first layer when the header's progress image is a LayerDrawable, and otherwise
        // the drawable itself.
        mDrawableProgress = ((ImageView) mClassicsHeader.findViewById(ClassicsHeader.ID_IMAGE_PROGRESS)).getDrawable();
        if (mDrawableProgress instanceof LayerDrawable) {
            mDrawableProgress = ((LayerDrawable) mDrawableProgress).getDrawable(0);
        }
        if (mMessageAdapter == null) {
            mMessageAdapter = new MessageAdapter(this, mListData);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mMessageAdapter);

        mMessageAdapter.setListener(new MessageAdapter.Listener() {
            @Override
            public void onClick(final MessageListBean.ListBean bean, String type) {
                // type "1" opens the detail directly, other types are marked read first
                if (type.equals("1")) {
                    MessageDetailActivity.start(mActivity, bean);
                } else {
                    // Remembered so that messageReadSuccess can open this message once the read
                    // request succeeds.
                    mListBean = bean;
                    mAllRead = false;
                    mPresenter.messageRead(mToken, bean.getId());
                }
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts at page 1, so the success callback clears the
                // old rows before adding new ones.
                mNowPage = 1;
                mPresenter.messageList(mToken, null, mNowPage, PAGE_LIMIT);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with mTotalPage 3 and mNowPage 2, page 3 is requested. At mNowPage 3
                // the loader closes after 300 ms and a toast says everything is loaded.
                if (mNowPage < mTotalPage) {
                    mNowPage++;
                    mPresenter.messageList(mToken, null, mNowPage, PAGE_LIMIT);
                } else {
                    mRefreshLayout.finishLoadMore(300);
                    showToast(getString(R.string.refresh_loading_all));
                }
            }
        });
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_message;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_contact_service:
                new ContactView().contact(this, new ContactView.Listener() {
                    @Override
                    public void contactQQNumber(String qqNumber) {
                        contactQQ(qqNumber);
                    }

                    @Override
                    public void callPhone(String phoneNumber) {
                        callTelephone(phoneNumber);
                    }
                });
                break;
            case R.id.tv_all_read:
                showLoading(R.string.loading);
                mAllRead = true;
                // Sends a null id for the all-read request; because mAllRead is true, success
                // reloads page 1 instead of opening a detail screen.
                mPresenter.messageRead(mToken, null);
                break;
        }
    }

    /**
     * 添加qq联系
     *
     * @param qqNumber
     */
    public void contactQQ(String qqNumber) {
        try {
            // Builds a QQ chat link for the number. If no app can handle it, startActivity throws,
            // and the catch shows the install hint.
            String qq = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNumber;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(qq));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请检查是否安装QQ");
        }
    }

    /**
     * 拨打电话
     *
     * @param phoneNumber
     */
    public void callTelephone(String phoneNumber) {
        mPhoneNumber = phoneNumber;
        // From API 23 CALL_PHONE is checked at run time. If it is not granted yet, the call waits
        // for onRequestPermissionsResult, which dials the saved mPhoneNumber.
        if (Build.VERSION.SDK_INT >= 23) {
            int checkPhone = ActivityCompat.
                    checkSelfPermission(this, Manifest.permission.CALL_PHONE);
            if (checkPhone != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, mPermission, REQUEST_PERMISSION);
            } else {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the permission request is interrupted, leaves the call
        // unplaced and shows no toast.
        if (grantResults.length > 0) {
            boolean granted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            switch (requestCode) {
                case REQUEST_PERMISSION:
                    if (granted) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mPhoneNumber));
                        startActivity(intent);
                    } else {
                        showToast(getString(R.string.mine_call_permission));
                    }
                    break;
            }
        }
    }

    /**
     * Runs on the main thread for each MessageEvent it receives and reloads the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainEvent(MessageEvent messageEvent) {
        mNowPage = 1;
        mPresenter.messageList(mToken, null, mNowPage, PAGE_LIMIT);
    }

    @Override
    public void messageListSuccess(MessageListBean bean) {
        hideRemind();
        mTotalPage = bean.getTotalpage();
        // Page 1 replaces the rows and later pages append to them. Example: two pages of 20 rows
        // give 40 rows.
        if (mNowPage == 1) {
            mListData.clear();
        }
        // If the views are no longer bound, returns before adding rows or touching the UI.
        if (mFlEmpty == null) {
            return;
        }
        mListData.addAll(bean.getList());
        // The empty state is shown only when the combined list has no rows, which is the case when
        // page 1 comes back empty.
        if (mListData != null && mListData.size() > 0) {
            mFlEmpty.setVisibility(View.GONE);
            mTvContactService.setVisibility(View.VISIBLE);
            mTvAllRead.setVisibility(View.VISIBLE);
            if (mMessageAdapter != null) {
                mMessageAdapter.refresh(mListData);
            }
        } else {
            mStateView.showEmpty();
            mFlEmpty.setVisibility(View.VISIBLE);
            mTvAllRead.setVisibility(View.GONE);
        }
    }

    @Override
    public void messageListFail(String msg) {
        hideRemind();
        // Undoes the load-more increment, so the next attempt asks for the same page again; page 1
        // stays at 1.
        if (mNowPage > 1) {
            mNowPage--;
        }
        // A LOGIN_ERROR message logs the user out through exitLogin; any other message is shown as
        // a toast.
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void messageReadSuccess() {
        if (mAllRead) {
            // Reloads from page 1, which replaces the rows already shown.
            mNowPage = 1;
            mPresenter.messageList(mToken, null, mNowPage, PAGE_LIMIT);
        } else {
            // Single-message case: opens the message that the adapter listener stored in
            // mListBean.
            MessageDetailActivity.start(this, mListBean);
        }
    }

    @Override
    public void messageReadFail(String msg) {
        hideRemind();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    /**
     * Closes the loading dialog and ends any running refresh or load-more animation. Both list
     * callbacks and messageReadFail call it when a request ends.
     */
    @Override
    public void hideRemind() {
        hideLoading();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(true);
            mRefreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void onDestroyActivity() {
        this.mPresenter = null;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }
}
