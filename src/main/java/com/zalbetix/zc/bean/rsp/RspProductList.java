package com.zalbetix.zc.bean.rsp;

import com.zalbetix.zc.bean.ProductItem;

import java.util.List;

/**
 * Holds a list of ProductItem objects as product_list, read and written through a plain getter and
 * setter.
 */
public class RspProductList {
	List<ProductItem> product_list;

	public List<ProductItem> getProduct_list() {
		return product_list;
	}

	public void setProduct_list(List<ProductItem> product_list) {
		this.product_list = product_list;
	}

	

}
