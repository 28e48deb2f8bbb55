package com.zalbetix.zc.bean.rsp;

import com.zalbetix.zc.bean.ProductDetailInfo;

/**
 * Holds one ProductDetailInfo as product_info, read and written through a plain getter and setter.
 */
public class RspProductDetail {
	private ProductDetailInfo product_info;

	public ProductDetailInfo getProduct_info() {
		return product_info;
	}

	public void setProduct_info(ProductDetailInfo product_info) {
		this.product_info = product_info;
	}
	
}
