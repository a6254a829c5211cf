/*
 * Loads one farm and shows its picture, name, address and introduction. start puts the farm id in
 * the intent under KEY_ID, and initData sends it as the "id" parameter to HttpModel.getFarmDetial
 * behind a loading dialog. On success the text views are filled and Picasso loads the thumbnail.
 * If the response has no farm, or the screen is already finishing, the views are left as they are.
 * On failure the server's message is shown as a toast.
 */
package com.android.yunchud.paymentbox.module.farm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.network.bean.FarmDetialBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.squareup.picasso.Picasso;

import java.util.TreeMap;

/**
 * One farm: its picture, name, place and introduction.
 */
public class FarmDetialActivity extends BaseActivity {

    /**
     * Intent extra key that start writes and initData reads back.
     */
    private static final String KEY_ID = "id";

    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, FarmDetialActivity.class);
        intent.putExtra(KEY_ID, id);
        activity.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_farm_detial;
    }

    @Override
    public void initToolBar() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.farm_detail_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        TreeMap<String, Object> params = new TreeMap<>();
        // If the screen was opened without the extra, getStringExtra returns null and null is sent
        // as the id.
        params.put("id", getIntent().getStringExtra(KEY_ID));
        showLoading(getString(R.string.loading));
        new HttpModel().getFarmDetial(params, new IHttpModel.lookFarmDetialListener() {
            @Override
            public void lookFarmDetialSuccess(FarmDetialBean data) {
                // The dialog is hidden before the checks below, so it goes away even when nothing
                // is shown.
                hideLoading();
                FarmDetialBean.DataBean farm = data.getData();
                // The reply can arrive after the user has left; a finishing screen or an empty
                // farm leaves the views unfilled.
                if (farm == null || isFinishing()) {
                    return;
                }
                ((TextView) findViewById(R.id.tv_name)).setText(farm.getName());
                ((TextView) findViewById(R.id.tv_address)).setText(farm.getAddress());
                ((TextView) findViewById(R.id.tv_content)).setText(farm.getContent());
                // The same placeholder image is shown while the picture loads and again if loading
                // fails.
                Picasso.with(mActivity).load(farm.getThumb()).placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_placeholder).into((ImageView) findViewById(R.id.iv_thumb));
            }

            @Override
            public void lookFarmDetialFail(String message) {
                hideLoading();
                showToast(message);
            }
        });
    }

    @Override
    public void onDestroyActivity() {
    }
}
