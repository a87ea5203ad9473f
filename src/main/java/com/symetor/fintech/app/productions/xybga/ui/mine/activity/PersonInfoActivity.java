/*
 * Shows the cached user's avatar and formatted phone number, and lets the user replace the avatar
 * or open the certificate-date screen. Tapping the avatar first asks for storage and camera
 * permission; once that is granted, a SelectPicDialog is shown. The picked or captured image comes
 * back in onActivityResult, where the first image is displayed at once and uploaded through
 * PersonalInfoPresenter. The presenter's uploadPortrait callback then saves the returned URL with
 * modifyPath. modifyUrlSuccess hands that URL back to the caller, updates the user object and
 * closes the screen.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.symetor.fintech.app.commons.base.widget.imagview.CircleImageView;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.presenter.PersonalInfoPresenter;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IPersonalInfoView;
import com.symetor.fintech.app.commons.storage.sp.SharedPreferencesData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.dialog.SelectPicDialog;
import com.symetor.fintech.app.productions.xybga.utils.UserInfoShowUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class PersonInfoActivity extends XianBaseActivity implements IPersonalInfoView {

    private PersonalInfoPresenter personalInfoPresenter;
    private TextView tvLayoutTitle;
    private ImageView tv_layout_back;

    private CircleImageView mPersonInfoHead;
    private TextView mPersonInfoType;
    private TextView mPersonInfoStatus;
    private UserInfoResponseBean userInfo;
    //拍照有关
    public static final int PERMISSIONS_REQUEST_CODE = 888;//通用请求权限
    /**
     * Result code returned together with the "portraitUrl" extra after a successful avatar change.
     */
    public static final int PERSONAL_PIC_RESULT_CODE = 777;
    /**
     * Local compressed path of the last picked image; the same path is displayed and uploaded.
     */
    private String ImgPath;
    private View ll_sm;

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_person_info;
    }

    @Override
    protected void initView() {
        personalInfoPresenter = new PersonalInfoPresenter(this);
        // A user must already be cached in MemoryData, because initView reads its fields directly.
        userInfo = MemoryData.getInstance().getUserInfo();
        String loginNo = userInfo.getPhone();
        // The avatar URL is the stored picture path with the session token and a referer appended
        // after "&" as extra query parameters.
        String picPath = userInfo.getPicPath() + "&C-Dynamic-Password-Foruser=" + SharedPreferencesData.getToken() + "&Referer=https://portal.example";
        mPersonInfoHead = findViewById(R.id.img_person_info_head);
        ll_sm = findViewById(R.id.ll_sm);
        ll_sm.setOnClickListener(this);
        mPersonInfoHead.setOnClickListener(this);
        // The default head icon is shown while the image loads and whenever loading fails.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.icon_mine_head_default)
                .placeholder(R.mipmap.icon_mine_head_default)
                .override(50, 0);
        Glide.with(this)
                .load(picPath)
                .apply(options)
                .into(mPersonInfoHead);

        TextView txt_person_info_mobile = findViewById(R.id.txt_person_info_mobile);
        txt_person_info_mobile.setText(UserInfoShowUtils.formatPhoneNumber1(loginNo));
        txt_person_info_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        mPersonInfoType = findViewById(R.id.txt_person_info_type);
        mPersonInfoStatus = findViewById(R.id.txt_person_info_status);

        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tv_layout_back = findViewById(R.id.tv_layout_back);
        tvLayoutTitle.setText("设置");
        tv_layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_person_info_head:
                // Request code 888 comes back in authorizationSuccessful, which opens the picture
                // dialog only for that code.
                accessPermissionsApply("", PERMISSIONS_REQUEST_CODE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, "0",
                        "相机权限申请说明", "实现更换头像功能");
                break;
            case R.id.ll_sm:
                // The certificate row opens the screen that edits the certificate's start and end
                // dates.
                startActivity(PersonCardTimeActivity.class);
                break;
        }
    }

    @Override
    protected void authorizationSuccessful(int permissionsrequestCode) {
        super.authorizationSuccessful(permissionsrequestCode);
        switch (permissionsrequestCode) {
            case PERMISSIONS_REQUEST_CODE:
                SelectPicDialog selectPicDialog = new SelectPicDialog(PersonInfoActivity.this, 1, true);
                selectPicDialog.show();
                break;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results with request code 188 or 909 change the avatar, and both codes
        // share one branch.
        if (resultCode == RESULT_OK) { // 返回成功
            switch (requestCode) { // 区分请求
                case 188: // 相册选择
                case 909: // 拍照
                    // Only the first returned item is used, and its compressed path is what gets
                    // displayed and uploaded.
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    if (localMedia != null) {
                        // 图片地址 可能根据版本有区别
                        LocalMedia media = localMedia.get(0);
                        ImgPath = media.getCompressPath();
                        RequestOptions options = new RequestOptions()
                                .error(R.mipmap.icon_mine_head_default)
                                .placeholder(R.mipmap.icon_mine_head_default)
                                .centerCrop();
                        // The new picture is displayed before the upload is made, so the view
                        // changes whatever the server later answers.
                        Glide.with(this)
                                .load(ImgPath)
                                .apply(options)
                                .into(mPersonInfoHead);
                        try {
                            // An exception while starting the upload is only logged. A successful
                            // upload reports its URL through uploadPortrait below.
                            personalInfoPresenter.uploadPortrait(ImgPath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }

        } else if (resultCode == 1005) {
            //添加图片返回

            if (data != null && requestCode == 1003) {
                // For resultCode 1005 with requestCode 1003, each returned ImageItem path is
                // wrapped as the compressed path of a new LocalMedia in a local list.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    ArrayList<LocalMedia> localMedias = new ArrayList<>();
                    for (ImageItem imageItem : images) {
                        LocalMedia medias = new LocalMedia();
                        medias.setCompressPath(imageItem.path);
                        localMedias.add(medias);
                    }

                }
            }

        }
        // Every result is passed on to the base class, including those handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setPresenter(PersonalInfoPresenter presenter) {

    }

    @Override
    public void bindSuccess(String msg) {

    }

    @Override
    public void unBindSuccess(String msg) {

    }

    /**
     * Second step of the avatar change: the uploaded image's URL is saved to the profile with
     * modifyPath, whose success arrives in modifyUrlSuccess.
     */
    @Override
    public void uploadPortrait(String url) {
        personalInfoPresenter.modifyPath(url);
    }

    @Override
    public void modifyUrlSuccess(String url) {
        showToast("头像修改成功");
        Intent intent = new Intent();
        intent.putExtra("portraitUrl", url);
        // The caller gets code 777 with the new URL. The user object read from MemoryData in
        // initView also gets the new picture path before the screen closes.
        setResult(PERSONAL_PIC_RESULT_CODE, intent);
        userInfo.setPicPath(url);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        setResult(1);
    }
}
