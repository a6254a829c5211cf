package com.android.yunchud.paymentbox.network.http;

import com.android.yunchud.paymentbox.network.bean.BaseBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs one request on the io thread and delivers its result on the main thread. A BaseBean reply
 * is unwrapped: status 200 hands on its data (the bean itself when there is none), any other
 * status becomes an HttpCodeException. With filtrationException() the reply is handed on as it
 * came, for the beans that carry their own status.
 */
public class AppSubscribe {

    private AppSubscribe() {
    }

    public static class Builder {

        private Flowable<?> mFlowable;
        private AppResponse<?> mResponse;
        private boolean mFiltration;

        public Builder setFlowable(Flowable<?> flowable) {
            mFlowable = flowable;
            return this;
        }

        public Builder filtrationException() {
            mFiltration = true;
            return this;
        }

        public Builder subscribe(AppResponse<?> response) {
            mResponse = response;
            return this;
        }

        @SuppressWarnings("unchecked")
        public AppSubscribe build() {
            // The cast is unchecked. The element type is first tested at run time, by the cast
            // inside map.
            Flowable<Object> flowable = (Flowable<Object>) mFlowable;
            if (!mFiltration) {
                flowable = flowable.map(new Function<Object, Object>() {
                    @Override
                    public Object apply(Object o) {
                        // On this path every reply must be a BaseBean. Any other type throws
                        // ClassCastException, which reaches onError, so such beans need
                        // filtrationException().
                        BaseBean<?> bean = (BaseBean<?>) o;
                        if (bean.getStatus() != 200) {
                            throw new HttpCodeException(bean.getStatus(), bean.getMessage());
                        }
                        // With no data the bean itself is passed on. A reply with status 200 and
                        // data null therefore reaches onNext as the BaseBean, not as null.
                        return bean.getData() == null ? bean : bean.getData();
                    }
                });
            }
            // Nothing is kept from subscribe. Disposal goes through the AppResponse, which is a
            // ResourceSubscriber.
            flowable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((AppResponse<Object>) mResponse);
            return new AppSubscribe();
        }
    }
}
