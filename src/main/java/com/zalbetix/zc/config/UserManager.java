/*
 * Keeps the current user in a singleton: getUserInfo lazily parses a UserInfo from JSON stored
 * through SPUtils and caches it, saveUserInfo updates both the cache and storage, and logout
 * clears both and drops the push alias. Login state, token and user id are all derived from
 * getUserInfo. checkLoginThenToLoginActivity either answers the callback at once or parks it and
 * opens LoginActivity, and setLoginedCallBack later fires and clears that parked callback.
 */
package com.zalbetix.zc.config;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.zalbetix.zc.bean.UserInfo;
import com.zalbetix.zc.push.JPushMangaer;
import com.zalbetix.zc.ui.login.LoginActivity;
import com.zalbetix.zc.util.CallBack;

public class UserManager {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final UserManager ourInstance = new UserManager();

    private UserInfo userInfo;

    public static UserManager getInstance() {
        return ourInstance;
    }

    private UserManager() {
    }

    public UserInfo getUserInfo(){
        // Storage is read only while the cache is empty; if nothing is stored, every call reads it
        // again and returns null.
        if (userInfo==null){
            String infoString= SPUtils.getInstance().getString(SPKey.KEY_USER_INFO);
            if (!TextUtils.isEmpty(infoString)){
                userInfo=new Gson().fromJson(infoString,UserInfo.class);
            }

        }
        return userInfo;
    }

    public void saveUserInfo(UserInfo userinfo){
        this.userInfo=userinfo;
        // Passing null clears the cache but leaves the stored JSON, so the next getUserInfo loads
        // the stored user back.
        if (userinfo!=null){
            SPUtils.getInstance().put(SPKey.KEY_USER_INFO,new Gson().toJson(userinfo));
        }
    }

    public void saveLoginNamePwd(String userName,String Pwd){
        SPUtils.getInstance().put(SPKey.KEY_LOGIN_USER_NAME,userName);
        // The password is stored as an MD5 hex string, so getLoginPwd returns that hash, not the
        // typed password.
        SPUtils.getInstance().put(SPKey.KEY_LOGIN_USER_PWD,EncryptUtils.encryptMD5ToString(Pwd));
    }

    public String getLoginName() {
        return SPUtils.getInstance().getString(SPKey.KEY_LOGIN_USER_NAME);
    }

    public String getLoginPwd() {
        return SPUtils.getInstance().getString(SPKey.KEY_LOGIN_USER_PWD);
    }

    public void logout(){
        userInfo=null;
        SPUtils.getInstance().remove(SPKey.KEY_USER_INFO);
        JPushMangaer.clearAlias();
    }

    public boolean isLogined(){
        return getUserInfo()!=null;
    }

    public String getToken(){
        // Returns an empty string instead of null when nobody is logged in.
        return getUserInfo()!=null?getUserInfo().getToken():"";
    }

    public String getUserId(){
        return getUserInfo()!=null?getUserInfo().getUser_id():"";
    }

    private CallBack<Boolean> loginCallBack;
    public void setLoginedCallBack(boolean isLoginSucess){
        if (loginCallBack!=null){
            loginCallBack.call(isLoginSucess);
        }
        // Cleared after firing, so a parked callback receives at most one login result.
        loginCallBack=null;
    }
    public void checkLoginThenToLoginActivity(Activity context, CallBack<Boolean> callback){
        if (isLogined()){
            callback.call(true);
        }else {
            // Only one callback can wait; a second call before a result arrives replaces the
            // first.
            loginCallBack=callback;
            LoginActivity.start(context);
        }
    }
}
