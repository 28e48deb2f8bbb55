/*
 * Wraps an AMap location client. The constructor builds the client with a high-accuracy,
 * single-shot, address-returning option and attaches a listener. Each startLocation then requests
 * a fix, and the listener logs a report of every callback. The listener also keeps the latest
 * successful fix in mapLocation, which getLoaction returns. destroyLocation releases the client
 * and must come last, because startLocation, stopLocation and, with no stored fix, getLoaction all
 * dereference locationClient.
 */
package com.zalbetix.zc.util;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 定位工具类
 */

public class ALocationUtil {
	private Context mContext;
	private String tag = "高德Location";
	private AMapLocationClient locationClient = null;
	private AMapLocationClientOption locationOption = null;
	/**
	 * Holds the most recent successful fix from the listener. It is null until the first fix
	 * arrives and is never cleared, not even by destroyLocation.
	 */
	private AMapLocation mapLocation;
	/**
	 * locationListener is a field initializer, so it is already set when initLocation runs here
	 * and attaches it to the client.
	 */
	public ALocationUtil(Context context){
		mContext = context;
		initLocation();
	}

	public void startLocation(){
		// The stored option is applied again before every start.
		locationClient.setLocationOption(locationOption);
		locationClient.startLocation();
	}

	public void stopLocation(){
		locationClient.stopLocation();
	}

	public void destroyLocation(){
		// A second call finds locationClient null and does nothing. Clearing both fields drops the
		// references to the released client.
		if(locationClient!=null){
			locationClient.onDestroy();
			locationClient = null;
			locationOption = null;
		}
	}

	private void initLocation(){
		// The client is given the application context rather than the caller's Context.
		locationClient = new AMapLocationClient(mContext.getApplicationContext());
		locationOption = getDefaultOption();
		locationClient.setLocationOption(locationOption);
		locationClient.setLocationListener(locationListener);
	}


	AMapLocationListener locationListener = new AMapLocationListener() {
		@Override
		public void onLocationChanged(AMapLocation location) {
			// Builds one log message per callback. On success it holds the fix details; otherwise
			// it holds the error code, info and detail. The quality report follows in both cases,
			// and the whole message is written with Log.d under tag.
			if (null != location) {

				StringBuffer sb = new StringBuffer();
				//errCode等于0代表定位成功，其他的为定位失败
				if(location.getErrorCode() == AMapLocation.LOCATION_SUCCESS){
					sb.append("定位成功" + "\n");
					sb.append("定位类型: " + location.getLocationType() + "\n");
					sb.append("经    度    : " + location.getLongitude() + "\n");
					sb.append("纬    度    : " + location.getLatitude() + "\n");
					sb.append("精    度    : " + location.getAccuracy() + "米" + "\n");
					sb.append("提供者    : " + location.getProvider() + "\n");

					sb.append("速    度    : " + location.getSpeed() + "米/秒" + "\n");
					sb.append("角    度    : " + location.getBearing() + "\n");
					// 获取当前提供定位服务的卫星个数
					sb.append("星    数    : " + location.getSatellites() + "\n");
					sb.append("国    家    : " + location.getCountry() + "\n");
					sb.append("省            : " + location.getProvince() + "\n");
					sb.append("市            : " + location.getCity() + "\n");
					sb.append("城市编码 : " + location.getCityCode() + "\n");
					sb.append("区            : " + location.getDistrict() + "\n");
					sb.append("区域 码   : " + location.getAdCode() + "\n");
					sb.append("地    址    : " + location.getAddress() + "\n");
					sb.append("兴趣点    : " + location.getPoiName() + "\n");
					// Only successful fixes (LOCATION_SUCCESS) are stored. A failed callback leaves
					// the previous fix in place.
					mapLocation = location;
				} else {
					//定位失败
					sb.append("定位失败" + "\n");
					sb.append("错误码:" + location.getErrorCode() + "\n");
					sb.append("错误信息:" + location.getErrorInfo() + "\n");
					sb.append("错误描述:" + location.getLocationDetail() + "\n");
				}
				sb.append("***定位质量报告***").append("\n");
				sb.append("* WIFI开关：").append(location.getLocationQualityReport().isWifiAble() ? "开启"
						: "关闭").append("\n");
				sb.append("* GPS星数：").append(location.getLocationQualityReport().getGPSSatellites())
						.append("\n");
				sb.append("* 网络类型：" + location.getLocationQualityReport().getNetworkType()).append("\n");
				sb.append("* 网络耗时：" + location.getLocationQualityReport().getNetUseTime()).append("\n");
				sb.append("****************").append("\n");
				Log.d(tag,sb.toString());
			}
		}
	};

	/**
	 * 默认的定位参数
	 */
	private AMapLocationClientOption getDefaultOption(){
		AMapLocationClientOption mOption = new AMapLocationClientOption();
		mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式为高精度模式
		mOption.setGpsFirst(false);//可选，设置是否gps优先
		mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
		mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
		// Single-shot mode: each startLocation asks for one fix rather than continuous updates.
		mOption.setOnceLocation(true);//可选，设置是否单次定位
		mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
		// setLocationProtocol is static, so this sets the protocol for every option, not only
		// mOption.
		AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议
		mOption.setSensorEnable(false);//可选，设置是否使用传感器
		mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
		mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
		return mOption;
	}

	/**
	 * Prefers the stored successful fix. It falls back to the client's last known location only
	 * while no successful fix has arrived.
	 */
	public AMapLocation getLoaction(){
		return mapLocation == null ? locationClient.getLastKnownLocation() : mapLocation;
	}
}
