package com.zalbetix.zc.bean.rsp;

import com.zalbetix.zc.bean.HomeBannerItem;

import java.util.List;

/**
 * Holds a list of HomeBannerItem objects as banner_list, read and written through a plain getter
 * and setter.
 */
public class RspHomeBanner {
	List<HomeBannerItem> banner_list;

	public List<HomeBannerItem> getBanner_list() {
		return banner_list;
	}

	public void setBanner_list(List<HomeBannerItem> banner_list) {
		this.banner_list = banner_list;
	}

	

}
