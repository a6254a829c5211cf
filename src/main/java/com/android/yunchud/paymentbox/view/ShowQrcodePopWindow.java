/*
 * Bottom sheet that shows a QR code bitmap and saves it to the gallery, using a plain PopupWindow
 * over a dimmed activity. The constructor stores the bitmap, inflates the layout at full width and
 * sets focus and outside-touch behavior. It then puts the bitmap in the image view and wires the
 * save button. show fades the activity to half alpha before showing at the bottom, and the dismiss
 * listener brings alpha back to 1 on any close.
 */
package com.android.yunchud.paymentbox.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToastUtil;

public class ShowQrcodePopWindow {
    private PopupWindow mPopupWindow;
    private Activity mActivity;
    /**
     * Held for the popup's whole life, because it is both displayed and passed to the save call on
     * each tap.
     */
    private Bitmap bit;

    public ShowQrcodePopWindow(Activity activity, Bitmap bit) {
        this.mActivity = activity;
        this.bit = bit;
        View contentview = View.inflate(activity, R.layout.show_qrcode_pop_view,
                null);
        mPopupWindow = new PopupWindow(contentview,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // A background is set so that the outside-touch and back-key closing configured below work
        // on older platform versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 点其他地方消失
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        ButterKnife.bind(mPopupWindow.getContentView());
        initViews(mPopupWindow.getContentView());
        initListener();
    }

    private void initViews(View view) {
        ImageView iv_qr_code_image = view.findViewById(R.id.iv_qr_code_image);
        iv_qr_code_image.setImageBitmap(bit);

        TextView tv_goto_save = view.findViewById(R.id.tv_goto_save);
        // saveImageToGallery reports success as a boolean, and the popup closes only on success. A
        // failure leaves it open with an error toast, so the user can tap again.
        tv_goto_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.saveImageToGallery(mActivity, bit)) {
                    ToastUtil.showToast(mActivity, "保存成功");
                    dismiss();
                } else {
                    ToastUtil.showToast(mActivity, "保存失败");
                }
            }
        });


    }

    private void initListener() {

        // Putting the alpha reset in the dismiss listener covers outside taps and the back key as
        // well as calls to dismiss().
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    //popWindow消失
    public void dismiss() {
        if (null != mPopupWindow) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * 1.showAsDropDown(View anchor)：相对某个控件的位置（正左下方），无偏移；
     * 2.showAsDropDown(View anchor, int xoff, int yoff) ： 相对某个控件的位置，有偏移；
     * 3.showAtLocation(View parent, int gravity, int x, int y)：相对于父控件的位置（例如正中央Gravity.CENTER，下方Gravity.BOTTOM等），可以设置偏移或无偏移
     */
    public void show(View parent) {
        if (null != mPopupWindow) {
            backgroundAlpha(0.5f);
            mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 设置背景颜色透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Applies the alpha to the whole activity window and adds FLAG_DIM_BEHIND, which is not
        // cleared when alpha goes back to 1. Exceptions are printed and ignored, so showing or
        // closing continues.
        try {
            WindowManager.LayoutParams lp = mActivity.getWindow()
                    .getAttributes();
            lp.alpha = bgAlpha; // 0.0-1.0
            mActivity.getWindow().setAttributes(lp);
            mActivity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public interface SelectBusinessCallback {
        void onSelect(int position);

        void onDimiss();
    }

}
