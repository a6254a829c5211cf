/*
 * Offers a hard-coded list of nine vehicle types in a bottom sheet and reports the chosen type's
 * display name and code string through onListener. The constructor fills the list in display order
 * and then attaches a RecyclerView whose adapter reads that list and the listener. Nothing outside
 * the constructor adds to or changes the entries. Show and dismiss slide vertically over 500 ms.
 */
package com.android.yunchud.paymentbox.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.CarTypeBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CarTypePopup extends BasePopupWindow {

    private Context mContext;
    /**
     * Only the constructor fills this list, and the adapter reads it by index, so the order of the
     * add calls below is the order on screen.
     */
    private List<CarTypeBean> mCarTypeBeanList = new ArrayList<>();
    private onListener mOnListener;


    public void setOnListener(onListener onListener) {
        mOnListener = onListener;
    }

    public CarTypePopup(Context context) {
        super(context);
        mContext = context;
        // Each entry pairs a label with a code string that is passed back unchanged; because it is
        // text, it keeps its leading zero, as in "01" rather than 1.
        CarTypeBean carTypeBean = new CarTypeBean();
        carTypeBean.setCarTypeName("大型车");
        carTypeBean.setCarTypeNumber("01");
        mCarTypeBeanList.add(carTypeBean);

        CarTypeBean carTypeBean1 = new CarTypeBean();
        carTypeBean1.setCarTypeName("小型车");
        carTypeBean1.setCarTypeNumber("02");
        mCarTypeBeanList.add(carTypeBean1);

        CarTypeBean carTypeBean2 = new CarTypeBean();
        carTypeBean2.setCarTypeName("外籍汽车");
        carTypeBean2.setCarTypeNumber("06");
        mCarTypeBeanList.add(carTypeBean2);

        CarTypeBean carTypeBean3 = new CarTypeBean();
        carTypeBean3.setCarTypeName("两、三轮摩托车");
        carTypeBean3.setCarTypeNumber("07");
        mCarTypeBeanList.add(carTypeBean3);

        CarTypeBean carTypeBean4 = new CarTypeBean();
        carTypeBean4.setCarTypeName("境外摩托车");
        carTypeBean4.setCarTypeNumber("11");
        mCarTypeBeanList.add(carTypeBean4);

        // This entry has its own code "12", distinct from the previous one's "11".
        CarTypeBean carTypeBean5 = new CarTypeBean();
        carTypeBean5.setCarTypeName("外籍摩托车");
        carTypeBean5.setCarTypeNumber("12");
        mCarTypeBeanList.add(carTypeBean5);

        CarTypeBean carTypeBean6 = new CarTypeBean();
        carTypeBean6.setCarTypeName("挂车");
        carTypeBean6.setCarTypeNumber("15");
        mCarTypeBeanList.add(carTypeBean6);

        CarTypeBean carTypeBean7 = new CarTypeBean();
        carTypeBean7.setCarTypeName("香港出入境车");
        carTypeBean7.setCarTypeNumber("26");
        mCarTypeBeanList.add(carTypeBean7);

        CarTypeBean carTypeBean8 = new CarTypeBean();
        carTypeBean8.setCarTypeName("澳门出入境车");
        carTypeBean8.setCarTypeNumber("27");
        mCarTypeBeanList.add(carTypeBean8);

        // This lookup succeeds right after super because the superclass constructor has already
        // built the content view from popup_car_type.
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv);
        MyAdapter adapter = new MyAdapter();

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_car_type);
        return view;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides up from offset 1 to 0 over 500 ms on show, and back from 0 to 1 on dismiss.
        return getTranslateVerticalAnimation(1, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 500);
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_car_type, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
            // Only the name is shown; the code is not displayed but is delivered with the click.
            holder.mTvCarTypeName.setText(mCarTypeBeanList.get(position).getCarTypeName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap does nothing; otherwise a tap on the first row
                    // delivers ("大型车", "01").
                    if (mOnListener != null) {
                        mOnListener.onClick(mCarTypeBeanList.get(position).getCarTypeName(), mCarTypeBeanList.get(position).getCarTypeNumber());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mCarTypeBeanList == null ? 0 : mCarTypeBeanList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            private final TextView mTvCarTypeName;

            public MyViewHolder(View itemView) {
                super(itemView);
                mTvCarTypeName = itemView.findViewById(R.id.tv_car_type_name);
            }
        }

    }

    /**
     * Receives both fields of the tapped entry as strings, name first and code second.
     */
    public interface onListener {
        void onClick(String carTypeName, String carTypeNumber);
    }
}
