package com.youth.banner.listener;

/**
 * Stand-in for banner 1.4's OnBannerListener: told the position of the page tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
