package com.symetor.fintech.app.productions.xybga.ui.base.webactivity;

public interface JsCallJavaListener {

    int JUMP_LOGION = 0x00;

    //精准贷明细
    int fastCreditDetail = 0x00;
    //精准贷充值
    int fastCreditRecharge = 0x01;
    //精准贷提现
    int fastCreditWithdraw = 0x02;
    //精准贷申请
    int fastCredit = 0x19;

    int PayforOthers = 0x03;//跨行汇款

    int startMore = 0x04;//跳转更多

    int CallAppFunction = 0x05;//返回首页

    int PopToApp = 0x06;//传参数

    int ScanQRCode = 0x07;//扫描二维码

    int getTitle = 0x08;//H5获取标题

    int locateAction = 0x09;//定位

    int LookPDF = 0x0a;

    int AppRegulePhoto = 0x0b;

    int obtainIDPhoto = 0x0c;//证件拍照上传

    int requestTempToken = 0x0d;//获取tempToken

    int AppStartVoiceRecord = 0x0e;//语音认证开始

    int AppShouldEndVoice = 0x0f;//语音认证结束

    int AppPushToMiniProgram = 0x10;//调起小程序

    int callPhone = 0x11;//拨打电话

    int LiveFace = 0x12;

    int LiveFaceWithBase64 = 0x13;

    int HsavePictureToLocation = 0x14;

    int AppReturnToLoginPage = 0x15;

    int MethodForShareURL = 0x16;

    int MethodForShareImg = 0x17;

    int pushMedicalInsurancePayView = 0x18;

    int QmueryKeyCipher = 0x1a;

    int bannerJump=0x25;
    /*****政务h501***/
    //h5调用app的方法
    int hnH5getAppUserInfo=0x26;  //h5获取app基础信息
    int hnH5CloseWebActivity=0x27;  //h5关闭当前界面
    int hnH5getAppVersionCode=0x28;  //h5获取app_version
    int hnH5OpenNewWebView=0x29;  //h5打开新界面
    int hnH5getJiChuInfo=0x2a;  //h5获取用户基本信息
    int hnH5GoToFace=0x2b;  //h5进行人脸认证
    int hnH5SavePhone=0x2c;  //h5保存照片到相册
    int hnH5getLocationInfo=0x2d;  //h5获取经纬度
    int hnH5YuLanFile=0x2e;  //h5预览文件
    int hnH5DownloadFile=0x2f;  //h5下载文件
    int hnH5CallSpecifyCamera=0x30;  //h5调用指定相机
    int hnH5ScanningQrCode=0x31;  //h5扫描二维码
    int hnH5ShareLink=0x32;  //h5分享链接到微信
    int hnH5SpecifyCallPhone=0x33;  //h5指定号码打电话
    int hnH5OpenSpecifiedWeChatSmallProgram=0x34;  //h5打开指定微信小程序
    int hnH5SetScreenBrightness=0x35;  //设置屏幕亮度
    int hnH5BanWebScreenshot=0x36;  //禁止截屏
    int hnH5AppInstallState=0x37;  //app安装状态获取
    int hnH5JumpApplicationMarket=0x38;//跳转应用市场方法

    //以下为原生app返回值，定义一个类型，方便h5区分不同类型
    int webGoBack=0x21;  //返回上一页
    int downLoadFile=0x1f;  //下载文件
    int downLoadFile32=0x20;  //下载文件
    int FileDownload=0x1b;        //文件下载
    int Base64FileSave=0x1c;      //base64字符串转文件保存，转成PDF文件
    int Base64ImageSavePhotoAlbum=0x1d;        //保存图片

    int h5getMattersInfo=0x23;//h5获取首页详细列表信息
    int h5getAppUserInfo=0x24;//h5获取登录用户信息

    int LoginAndFinish=0X1e;
    /**
     * 按定义规划定义js调用java
     */
    void jsCallJava(int action, String jsCommand);
}
