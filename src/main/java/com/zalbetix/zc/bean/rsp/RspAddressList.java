/*
 * Holds one address id together with a list of AddressItem entries, each read and written through
 * a plain getter and setter.
 */
package com.zalbetix.zc.bean.rsp;

import com.zalbetix.zc.bean.AddressItem;

import java.util.List;

public class RspAddressList {
	String address_id;
	List<AddressItem> address_list;
	
	public String getAddress_id() {
		return address_id;
	}
	
	public void setAddress_id(String address_id) {
		this.address_id = address_id;
	}
	
	public List<AddressItem> getAddress_list() {
		return address_list;
	}
	
	public void setAddress_list(List<AddressItem> address_list) {
		this.address_list = address_list;
	}
	
	

}
