/*
 * Reads a barcode from the camera preview and returns its text as the activity result. initData
 * puts either a no-camera message or a SurfaceView into the container. The surface callbacks open
 * the camera once the surface exists and release it when the surface goes away. Each preview frame
 * goes to a shared MultiFormatReader, and the first successful decode sets RESULT_OK with the text
 * and finishes. Cancel only finishes, so the caller gets the default canceled result with no data.
 */
package com.android.yunchud.paymentbox.module.zxing;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

import butterknife.BindView;

/**
 * Scans a QR code with the camera and returns its text to the caller: "result_type" 1 with
 * "result_string" when a code was read. "Cancel" (or back) returns nothing. Without a camera the
 * screen says so and can only be cancelled.
 */
public class ZXingActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * RESULT_TYPE holds RESULT_SUCCESS and RESULT_STRING holds the decoded text; both are set only
     * on a successful read.
     */
    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;

    private Camera mCamera;
    /**
     * One reader serves every frame; reset after a failed frame prepares it for the next one.
     */
    private final MultiFormatReader mReader = new MultiFormatReader();

    /**
     * Started for a result, so the caller reads the text in onActivityResult under its
     * requestCode.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ZXingActivity.class), requestCode);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_zxing;
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.zxing_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvConfirm.setText(getString(R.string.cancel));
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With no camera the preview is never added, so no surface callbacks run and only cancel
        // does anything.
        if (Camera.getNumberOfCameras() == 0) {
            TextView remind = new TextView(this);
            remind.setGravity(Gravity.CENTER);
            remind.setText(getString(R.string.zxing_no_camera));
            mFlContainer.addView(remind, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            return;
        }
        SurfaceView preview = new SurfaceView(this);
        // The camera is opened only when the surface is created, because the preview needs a ready
        // holder to draw into.
        preview.getHolder().addCallback(this);
        mFlContainer.addView(preview, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            mCamera = Camera.open();
            mCamera.setPreviewDisplay(holder);
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            showToast(getString(R.string.zxing_no_camera));
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Losing the surface releases the camera; if the surface is created again, surfaceCreated
        // opens the camera anew.
        releaseCamera();
    }

    /**
     * Tries to read a code in each preview frame; the first one read ends the scan.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The whole frame is the scan area. For a 640x480 preview the source reads the luminance
        // from the first 640*480 = 307200 bytes of data.
        Camera.Size size = camera.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            // Returns only on a successful decode; a frame with no code throws NotFoundException.
            Result result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            Intent intent = new Intent();
            intent.putExtra(RESULT_TYPE, RESULT_SUCCESS);
            intent.putExtra(RESULT_STRING, result.getText());
            // setResult comes before finish so that the caller receives the text.
            setResult(RESULT_OK, intent);
            finish();
        } catch (NotFoundException e) {
            // No code in this frame: the reader is reset and the next frame is tried.
            mReader.reset();
        }
    }

    /**
     * Does nothing once mCamera is null, so calling it from both surfaceDestroyed and
     * onDestroyActivity releases the camera once. The preview callback is removed before stopping,
     * so no frame arrives after the release starts.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onDestroyActivity() {
        releaseCamera();
    }
}
