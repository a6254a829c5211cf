package com.github.nukc.stateview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for nukc's StateView (not served here): injected into a container, it shows the given
 * empty layout there when told to.
 */
public class StateView extends View {

    private int mEmptyResource;
    private View mEmptyView;

    public StateView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    /** Adds a StateView to the container and returns it. */
    public static StateView inject(ViewGroup parent) {
        StateView stateView = new StateView(parent.getContext());
        parent.addView(stateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return stateView;
    }

    public void setEmptyResource(int emptyResource) {
        mEmptyResource = emptyResource;
    }

    /** Shows the empty layout in place of this view and returns it. */
    public View showEmpty() {
        ViewGroup parent = (ViewGroup) getParent();
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(getContext()).inflate(mEmptyResource, parent, false);
            parent.addView(mEmptyView);
        }
        mEmptyView.setVisibility(VISIBLE);
        return mEmptyView;
    }
}
