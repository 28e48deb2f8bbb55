// Stand-in for Banner 1.x (com.youth.banner.listener.OnBannerListener), not served.
package com.youth.banner.listener;

public interface OnBannerListener {

    /** A tap on the page at this position of the images list. */
    void OnBannerClick(int position);
}
