/*
 * Shows the logged-in user's profile and lets them replace the head image. onResume closes the
 * screen if no user is logged in, and otherwise fetches the profile, stores it in UserManager and
 * fills the text views. A new head image goes through the camera-or-gallery dialog and the
 * ImagePicker screen. Then onActivityResult copies the picked items into selImageList and
 * uploadPic uploads the first one. If the upload returns a non-empty URL, sendReqUpdate saves it,
 * and its success shows the image and empties selImageList. The other rows each open a separate
 * screen to edit one field.
 */
package com.zalbetix.zc.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalbetix.zc.R;
import com.zalbetix.zc.base.BaseActivity;
import com.zalbetix.zc.bean.UserInfo;
import com.zalbetix.zc.bean.rsp.RspBase;
import com.zalbetix.zc.bean.rsp.RspBaseResult;
import com.zalbetix.zc.bean.rsp.RspLogin;
import com.zalbetix.zc.config.Constants;
import com.zalbetix.zc.config.UserManager;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.net.SimpleObsever;
import com.zalbetix.zc.ui.my.imageloader.GlideImageLoader;
import com.zalbetix.zc.ui.my.imageloader.ImagePickerAdapter;
import com.zalbetix.zc.util.DialogUtil;
import com.zalbetix.zc.util.ImageUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * 个人信息
 */
public class UserInfoActivity extends BaseActivity {
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Both camera and gallery start the picker with REQUEST_CODE_SELECT; REQUEST_CODE_PREVIEW is
     * only matched in onActivityResult, for items coming back from preview.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    ImagePicker imagePicker;
    /**
     * Upper bound on picked images; the listener subtracts the number already in selImageList
     * before opening the picker.
     */
    private int maxImgCount = 8;

    /**
     * Holds the picked images between picker return and a successful update; uploadPic sends only
     * the first.
     */
    private ArrayList<ImageItem> selImageList; //当前选择所有图片
    private ImagePickerAdapter adapter;
    private GlideImageLoader glideImageLoader;

    @BindView(R.id.iv_headimg) RoundedImageView headImgIv;
    @BindView(R.id.tv_userinfo_nickname) TextView nickNameTv;
    @BindView(R.id.tv_userinfo_phone) TextView phoneTv;
    @BindView(R.id.tv_userinfo_email) TextView emailTv;
    @BindView(R.id.tv_userinfo_login) TextView loginTv;
    @BindView(R.id.tv_real_name) TextView realNameTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAddTitle(R.layout.activity_userinfo);
        setPageTitle("个人信息");
        // Loader used to show images on this screen; the picker is given its own instance in
        // initImagePicker.
        glideImageLoader = new GlideImageLoader();
        initImagePicker();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on every resume, so returning from any sub-screen, such as the nickname
        // editor, fetches the profile again and shows the changed value.
        if (!UserManager.getInstance().isLogined()){
            finish();
            return;
        }
        sendUserInfoReq();
    }

    public void showContent(UserInfo userInfo){
        // A null profile leaves whatever the views already show.
        if (userInfo != null){
            glideImageLoader.displayImage(this,userInfo.getHead_image_url(),headImgIv);
            nickNameTv.setText(userInfo.getNick_name());
            phoneTv.setText(userInfo.getMobile());
            emailTv.setText(userInfo.getEmail());
            loginTv.setText(userInfo.getLogin_pwd());
            realNameTv.setText(userInfo.getReal_name());
        }
    }

    private void initImagePicker(){
        selImageList = new ArrayList<>();

        // Sets up the picker for single selection with a circular crop, saved as an 800 by 800
        // pixel image.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.CIRCLE);      //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(800);                          //保存文件的宽度。单位像素
        imagePicker.setOutPutY(800);                          //保存文件的高度。单位像素
        imagePicker.setMultiMode(false);                       //单选模式
    }

    @OnClick(R.id.btn_change_headimg) public void changeHeadImg(){
        DialogUtil.showSelectPicDialog(this,listener);
    }

    @OnClick(R.id.rela_userinfo_nickname) public void modifyNickName(){
        ActivityUtils.startActivity(ModifyNickNameActivity.class);
    }

    @OnClick(R.id.rela_userinfo_realname) public void authRealName(){
        // A non-empty real name in the stored profile counts as already verified, so the
        // verification screen is not opened again.
        String auth_status = UserManager.getInstance().getUserInfo().getReal_name();
        if (!TextUtils.isEmpty(auth_status)){
            ToastUtils.showShort("亲，您已是实名用户");
        } else {
            ActivityUtils.startActivity(RealNameAuthActivity.class);
        }
    }

    @OnClick(R.id.rela_userinfo_phone) public void bindPhone(){
        ActivityUtils.startActivity(BindPhoneActivity.class);
    }

    @OnClick(R.id.rela_userinfo_email) public void emailPwd(){
        ActivityUtils.startActivity(EmailActivity.class);
    }

    /**
     * Both the row and its text view open the login password screen.
     */
    @OnClick({R.id.rela_userinfo_login,R.id.tv_userinfo_login}) public void loginPwd(){
        ActivityUtils.startActivity(ModifyLoginPwdActivity.class);
    }

    @OnClick(R.id.rela_userinfo_pay) public void payPwd(){
        ActivityUtils.startActivity(ModifyPayPwdActivity.class);
    }

    private void sendUserInfoReq(){
        ServerApi.reqUserInfo()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                }).subscribe(new SimpleObsever<RspBaseResult<RspLogin>>(){
                    @Override
                    public void onReqSucess(RspBaseResult<RspLogin> rspLoginRspBaseResult) {
                        super.onReqSucess(rspLoginRspBaseResult);
                        UserInfo userInfo = rspLoginRspBaseResult.getResult_info().getUser_info();
                        // The profile is saved to UserManager before display, so later reads such
                        // as authRealName see the fetched values.
                        UserManager.getInstance().saveUserInfo(userInfo);
                        showContent(userInfo);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }
        });
    }

    ArrayList<ImageItem> images = null;
    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // A pick from the grid and a return from preview carry their lists under different extras;
        // either way the list found replaces selImageList.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null){
                    selImageList.clear();
                    selImageList.addAll(images);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null){
                    selImageList.clear();
                    selImageList.addAll(images);
                }
            }
        }

        // This runs for every result, including cancellation, but uploadPic only sends something
        // when selImageList holds an image.
        uploadPic();
    }

    public void uploadPic(){
        if (selImageList != null && selImageList.size() > 0){
            String path = selImageList.get(0).path;
            // The image at the file path is turned into a string by ImageUtils and sent as the
            // upload body.
            String picData = ImageUtils.bitmapToString(path);
            ServerApi.uploadFile(picData).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    showLoading();
                }
            }).subscribe(new SimpleObsever<RspBaseResult<String>>(){
                @Override
                public void onReqSucess(RspBaseResult<String> userImageInfoResult) {
                    super.onReqSucess(userImageInfoResult);
                    String pic_url = userImageInfoResult.getResult_info();
                    // An empty URL sends no update; the loading indicator is still hidden in
                    // onComplete.
                    if (!TextUtils.isEmpty(pic_url)){
                        sendReqUpdate(Constants.OperType.HEADIMG,pic_url);
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    hideLoading();
                }
            });
        }
    }

    //发送用户修改信息请求
    public void sendReqUpdate(int operType,final String imgUrl){
        // Sends an update of the field chosen by operType with imgUrl as its value; imgUrl is
        // final so the success handler can pass it on to respUpdateSuccess.
        ServerApi.requestUpdateUserInfo(operType,imgUrl)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                }).subscribe(new SimpleObsever<RspBase>(){
                    @Override
                    public void onReqSucess(RspBase rspBase) {
                        super.onReqSucess(rspBase);
                        respUpdateSuccess(imgUrl);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }
        });
    }

    //修改成功，处理相关逻辑
    public void respUpdateSuccess(String imgUrl){
        // Only a non-empty URL replaces the shown head image; selImageList is cleared either way,
        // so the next pick starts from an empty list and its limit is back to maxImgCount.
        if (!TextUtils.isEmpty(imgUrl)){
            glideImageLoader.displayImage(this,imgUrl,headImgIv);
        }
        selImageList.clear();
    }

    /**
     * 选择头像来源：相机或相册
     */
    protected ChoosePhotoListener listener = new ChoosePhotoListener() {
        @Override
        protected void openCamera() { //相机
            // The limit is maxImgCount minus what is already picked: with an empty list, 8 - 0 =
            // 8. Camera and gallery share REQUEST_CODE_SELECT, so onActivityResult handles both
            // the same way.
            imagePicker.setSelectLimit(maxImgCount - selImageList.size());
            Intent intent = new Intent(UserInfoActivity.this, ImageGridActivity.class);
            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
            startActivityForResult(intent, REQUEST_CODE_SELECT);
        }

        @Override
        protected void openGallery() { //相册
            imagePicker.setSelectLimit(maxImgCount - selImageList.size());
            Intent intent = new Intent(UserInfoActivity.this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SELECT);
        }
    };
}
