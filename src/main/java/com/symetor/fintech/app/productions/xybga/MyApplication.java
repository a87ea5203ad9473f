/*
 * The application subclass runs app-wide setup when the process starts. attachBaseContext installs
 * multidex and three helper modules first. onCreate then loads a native library, creates the
 * signature checker, initializes networking, routing, host addresses, encryption and module
 * settings, and registers activity classes under string keys. Most results land in shared
 * singletons such as MemoryData and ActivityMapData, where later screens read them. Third-party
 * SDK startup depends on a stored privacy flag. Helper methods read asset text, turn a JSON URL
 * list into integer codes, and install a process-wide TLS hostname check.
 */
package com.symetor.fintech.app.productions.xybga;

import android.content.Context;
import android.content.res.AssetManager;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.symetor.fintech.app.commons.base.BaseModuleInitializer;
import com.symetor.fintech.app.commons.base.utils.AppSignCheck;
import com.symetor.fintech.app.commons.ga.http.constant.Hosts;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.http.safe.encode.EncryptUtils;
import com.symetor.fintech.app.commons.router.core.CCBRouter;
import com.symetor.fintech.app.commons.storage.memory.ActivityMapData;
import com.symetor.fintech.app.commons.storage.sp.SharedPreferencesHelper;
import com.symetor.fintech.app.commons.utils.NetWorkUtils;
import com.symetor.fintech.app.productions.xybga.service.ThirdPartySdkInitService;
import com.symetor.fintech.app.productions.xybga.storage.constant.IConstants;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseWebViewActivity;
import com.symetor.fintech.app.productions.xybga.ui.login.LoginActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.pagment.PaymentPasswordActivity;
import com.symetor.fintech.app.productions.xybga.utils.LibraryConfiguration;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.HashMap;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

public class MyApplication extends MultiDexApplication implements IConstants {
    /**
     * Assigned only partway through onCreate, after the router call, so anything reading it
     * earlier gets null.
     */
    private static MyApplication mInstance;

    /**
     * Captured when the class loads, before handleSSLHandshake replaces the default, so the custom
     * verifier can delegate to the platform check instead of calling itself.
     */
    private static final HostnameVerifier PLATFORM_HOSTNAME_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    public static MyApplication getInstance() {
        return mInstance;
    }

    private AppSignCheck appSignCheck;

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs before any other setup here; if the library cannot be found, loadLibrary throws
        // UnsatisfiedLinkError and startup stops.
        System.loadLibrary("llvminteractive");

        String certificatePublicKeySHA256Factory = "67:F8:F7:27:84:25:AE:AE:CD:BF:7F:C4:3D:86:E7:6B";
        // The checker is kept in a field and given this context plus the expected fingerprint
        // string.
        appSignCheck = new AppSignCheck(this, certificatePublicKeySHA256Factory);

        NetWorkUtils.initializes(this);
        LibraryConfiguration.initializationConfiguration(this);

        // The router must be initialized before the build and go call on the next line uses
        // getInstance.
        CCBRouter.init(MyApplication.this);
        // Routes to the init path with the application context while mInstance is still unset.
        CCBRouter.getInstance().build("/GASPD/init").go(getApplicationContext());

        mInstance = this;


        MemoryData.getInstance().setOpenAppId("YOUR_OPEN_APP_ID");//TODO 请替换为第三方应用的openAppId
        // The builder takes one base address per service, with an empty string for the APPS entry;
        // build() is called without keeping its return value.
        Hosts.Builder builder = new Hosts.Builder();
        builder.setBaseIp("http://203.0.113.10:18088/")
                .setOpenBaseIp("http://203.0.113.20:22247/svcreg/")
                .setBaseUrl("http://203.0.113.30:8089/h5/")
                .setChatSdkIp("https://services-a.example/znyya")
                .setBaseChatIp("https://mobile.services-b.example:8088/znwd/")
                .setBaseIpOfAPPS("")
                .setImageDownloadPath("http://203.0.113.10:18088/")
                .setBaseIpOfOSS("http://203.0.113.10:18088/")
                .setOrderDetailImg("http://203.0.113.40/images/")
                .build();

        // The same key string goes to both EncryptUtils and BaseModuleInitializer, so the two
        // calls must stay in step if it changes.
        String desToKms = "8PPrlOYWm4b/JAx2cGVhknXoNXuBOamdDczaa3h/mZfejFFL7dxDYw3yP9S5oDNr1x5/KTCMhpRkRDgGWu8G1bwsML43ObzjpNPgFKZjVniCTt08AK75d9YOiRFHDrOAJ+HFNpB3O1a/y7PH1ahUF9LRc89OAdlTlaxdeiN8oAEyDqXye17q4kEr47gxJj7EEZHq0gTvS/VARHVDNnqtdp5CkkGbKiWGi0jHl9XA3K+XuGxzSB+z2o4xaWRkWvECTrb/IyWC6ZMapUOVSyyqjBhDVIsx69ZbvVDJeq+Q9DWizZCrdg8osjMh2hMOr3qc/Yo5whzzqKYtJi6iu2d5XC2cvdE8LjevlZWSwtrY7xmIPJlsIn8CDo6HvRKSA1LzeWcn+5f+QHC1n7iaeGCQjNkvtK2wSPrLwdr8Odx5W6GukWymWbg59VGGqsjb5JWiiHC0sd7g51JErP/ZM+W3c92ICcU4aCtk8spCOUUBABg8vVsju5ePMDcwwqeWRRtHbB8hdljhaunH2XpXOuiKeiHT3Vsl4wqQl9AY+wgUhnrGQ6fEMvMSpBjxLAOzrn8ruLMsRvCvZSoHWKKWlXJ5AfDEJQlIzZ7XvsIpds+1uw7Lw0O/c4gzm2e8lVdL7hS+4hTE2hCbL7yegvsTlUwRrwA+i7RxtAZA1G/WrY0mwegECLMePylPHE6x+S4wUxDXwrd6ayCD9F/RS47DXVSw05m5IeaHNhF8L7cRJ/oEEHuJmFhttr3MS1mINLufBWP2/UzCxC7XIHJ2eyicaJD6K1ki3lOjHzCS/YLjnyAnFjQu9rJpGnW8k0o9/1PtZ9gqELaR+hAL7VLclfITZyQsE9qOAVMmt7Hv/E/bTD63BpfGJUeVDJtkz5dlD2mVGGrkQk4ou9+AnSFgmkNa/cP+Z7u629HJ4uv3cgNh5rYn0Z6/Jjt63pKFw8F2uT0vSLw7/gT2xHduICLAdxO68bKPWMr70Ie9uTH5dxXmNjLjrcBBTR+3EfTNHYw9nAykX6dYjBCVdcdj55vlDNuz7q8LIgnbT12i4SiQHYkhgYDspKkzk8QqDkzveD3U31gCXo7gbNnABjPSMdYyYf5VH+caZJPDdSsbo8bHAr3lPl5NdHQnIx9pLtpdzKd8UsJ5aifRjROpGL764yat/FR3f7/VILTpV5mtjBsuIvNbgYfiyyutGUDE+FT99N4NyEjed38S30KAes8b81BPKesY3CkloF5NP5/vhD79ERRlzlqlSqy7utvRyeLr93IDYea2J9GepnTmHPUjuyzf/BE0TJNQ6bZHc6T0K11QVv2ImTaLFUVNbcBu/cy2VGYY389vyWR5c/FbFXh+TDKHpWf+PtpB+iPmJRAko3/zZ6CGMxZkUZr0OqRDzcePjqGhNFQd8uqWtqTE8kpPuhe+vYvEkxzvTjIOpfJ7XuriQSvjuDEmPsSYMQCaU20KKZe/Qwgai6I/1Z8K6oja5YPzr+Xk9L1G/xoAD7wHTBRC90kB+uPDRSh0zU/GByazQCkGFzBUQ57yAiGkOlD22hRW/5x5KRLAN+ZfPg8IAwDJ/EKhLsE3GLSCHh6YMLGvvu+sU4wfNvQaPDg2+blX9XYA+soTo10+hU1dR+IyzPRw6aEUT0QQG/Mp10p3WV4v8RpdErr0O98DQJb25Nk9ohu8k5pNQZhyJvWbwaBUI7E0dvtyQV+boRtj6yxEJ24aKZooftqp0UUpvEtpDG7op2bzkfC+IMNlM1fQO0MoES1Kj6isBg4FL7pqqH74HSjnlzFG1GUidjaPs70oZGQJgF6oZ+OduKGTFkgPHBkQ3wbYY41B/AzVwnboUiTHxQCheilonyABfh59ACk0Lhm5MPSdYzsJPCuJFy9NR7W69ZCaIDaj5PiAlpMqpHokeXYC8hMxsETH2igiyHHsKyFuG5xZzqQK9nMVubCNRDIgjlKozii73Cs0bY5FMBnCot7d6BhhPfpuuRJD5FQcz/Xb2oou+M30ad1XYSSXsctQTJep6bMDYRBrii121bh1OwdmJSgGmAWrB2ODau/I9lhBvRP+iJSaK418FtC1O3FQJzNwrPbV13IjoeB070FVV+ccnM08MttISTDVD+SWHX5SuFTkUeWzft1gcCPLA8/PJ9ImwiAB2Yx7Vj9RegWacSffKiq462FcXn/pMnUMaHgsVgGwhBDOY6Jp9hg/GQ6mgLFxCdvCA5hYodqeqbnErE1W7+Agsq9yb1ea/NTckC1O8tGrF2V6qzIk7VFNPP6PM83OoN2QVppc4U08Ilvat4AmgXY3wCvl3g3HsfBmr4T3Gwb7kqjyJhawXbqBol/RagP5aV3lnnOf46DEwxHxHvIArSKZoiesLoUW9BxYjB/fsbPLofHbBkdzEipAAssmQBP8gMSR8Glr4vheBGR1VVd4fAk/SQwj9U9x8eawDDs0mjg4OkuIK+xnmZLAq9d6Hz7uWB+QY98PnflyXIRhRZdWn0XGtmKg4arlnO6ZWcBBHBleZEahK+2Bu17Iu//WfA6fB52iGbcqintYGoFEsMx5meNQlLrEBbym9m4i+Zncy2Ih1TK1PhwMahlhjU4ualKf03XMbYdaw047juCFTuBmpvWIZMg8kEtw6is4pMwKvgPemwaOiL86Agwk4rX0Q5al4szCOBnXisK09rIBCjG5r6J2wZkgC3ul6Y92whfupFa4V9XUhBlMBxDcRr3vMSJQwFjldQTngRxX1Mj7mSrqzWS/4idbMUawV4Wb+SgyASuGzCsrf+lQb+RZNVjLznc74SuC1AwAuaBPvE84zIZHOV36clGnl2dG/N0R15pKiAFzcytkpM7DyS6eW4EDbLIpWV+wcX6+4hcNOTepoWpxIcimaJiXn31uZ78itTPabSFdLl/f7FGTbLHMoPHK2C/B/ZYls0Nn+z126YmqQCRV2nNF03rPnjUbCpPzKkGJlLczVOr1wvPLgDgdsejsvS+FX+bZ5Yrx1xWJSW4GJ+KZAmWsUvn2ho2aoRoefVK9K8azU3yprxaO83XL8LDY3fneJvmIhUZUCFHJCJrovNtEbRXcshqaX1+6yJ3TfDFlClvgENE4YifPt3OalK3djMfBfmLl7sNDJJ31JvBdUFyIBUX+lBz9h82sVcCMRhvLbO2Xdw8zPT4Dub9Ngus4R2IzGu+yN3DUz9p+Gg93YsUPxgIoVC4D9KmrsJ8SdEF2YVwj213Ud4dR9jMLWUs247+XzC1W5RnsuXQqCROR4GsHlw/GH4nSk3WQGmda6TezVxbwEbJ3aQyfYD6k8VuMzUcQTVds5wTZWPoMFYfa+pNgYYJcCuQlPf7/eumxplKn2WgtmdZ/HHqbGoxCrpzo6ZnmFYrkNj1bwtiFFaDiLiK2SiBsH2aiSeDa8oVCceF8gf3u3ZomiXpBzfFtyTzJEI/bXdFvyEqrWJxKz/zrPOmhAiPsD2cb4/aTC4Nu1kaSJYlS19SOFKWowxO0x65bWvuar5y+Wof6M8QpOJh+JurxCPjjvtw4anTLPTrvwi7TDNA5Vr8rUp/U1jSOWurpWPZlZmdcJYrBmpKDd4lWQscMRDRH3+rpzHTPTzIHmL5TChROHaqtlwWWcanPDgxL3WLYrLPx5U2JtARLihY08r5MOHzvf69MvdlSQR+sdvxT98opkdD2JzVJ6t1NraFogHLoUW8POaRgzqEYPxkOpoCxcQnbwgOYWKHa7JOjBWt1isKz20u1XLTNH9adugxOjOx4TzSbHrtsSr88n2x0miHQuPub/67jV7Ruy7PS7AtyUo7Ra6/1EEPfohWknixJHuCQAWHDasUuWz9T66Br9pcDoEOmTv2phmMHgpgszgxaHryiugSYp+D6iEHvjAh1+5J5Df5KWS2GpHMMruDkf1DscGYH/KOuFfZROn/Wfgc0EajVNehACn5wty6aHNG3FX4qAyttIUoVQQys+K757G6imIA17UvU9w7l2zRjDzpmwFVyQyVJTSGqOspbBGR75EIEVXzpS72/wTuIl6mRsZVmPx3UwA2ci3GCZLsVEmzNVvE/FbBN0Dnq2EDh/0Wi6GHu+RHz22aK6niV4c1dwASvCXP6tvBl/PDvPJoZVPZXUYdo2oqxYGw9klReLT+wX9ut/e0RIph30St/cFP6Dda+PkyOogi20hQwiO7iFHmY9v4Pg4ukVV28KomxEPmVJZGiWek4xr5I9pssbx80utvm3nIX+lxEG1GEvIeiP+1Tam5wvQc8q8BuGBVNconFFveAf2aTYZ8rC3WQ0S6ms8J55TD5QCqmk1snrxP7D/qs/Xg4JOTuM9rkA2KmQBwx5lPfW7cxHEf0rvMdNK+GJPSrSwoE9CJZjKLRrVdWoAAr/lsW2HvrzB4N/iG8+ptveKgC+ihvHELlurqAcG2F3WG8Wpi5ddLa/D6XJcLSlLU2gtJtrljXlRTOCw==";
        // Besides the key, EncryptUtils gets the same false flag as the next line and an array of
        // three request path fragments.
        EncryptUtils.getInstance().init(this, desToKms, false, new String[]{"qa-service", "/image-service/uploadImage", "APPS/storage/imageUpload"});
        BaseModuleInitializer.init(this, desToKms, false);
        //添加到ActivityMapData中的activity
        ActivityMapData.getInstance().put("loginActivity", LoginActivity.class);
        // Each activity class is stored under a string key in the shared ActivityMapData
        // singleton, and the key text is the only link to it.
        ActivityMapData.getInstance().put("defaultWebview", GrounpBaseWebViewActivity.class);
        ActivityMapData.getInstance().put("paymentPasswordActivity", PaymentPasswordActivity.class);

        //  安全中心注册客户端带来的信息（租户标识、应用的AppId）start
        MemoryData.getInstance().setTenancyId("430000000000");//租户标识
        // The tenant id and app id go into the same MemoryData singleton as the open app id set
        // earlier.
        MemoryData.getInstance().setAppId("YOUR_APP_ID");
        //  安全中心注册客户端带来的信息    end

        // 微信小程序信息配置
        MemoryData.getInstance().setWxMiniappKey("YOUR_WX_MINIAPP_APP_ID");//微信小程序appId
        MemoryData.getInstance().setWxMiniappUsername("YOUR_WX_MINIAPP_USERNAME");//微信小程序username

        // Defaults to true when nothing is stored, so on a fresh install the SDKs are not started
        // here. The result is cast to Boolean, so a stored value of another type throws
        // ClassCastException.
        boolean isViewPrivacy = (Boolean) SharedPreferencesHelper.getParam(this, "isPrivacyPolicyView", true);
        if (!isViewPrivacy) {
            // Runs only when the stored flag has been set to false.
            ThirdPartySdkInitService.start(this);
        }


        //读取黑白模式设置
        String mode = (String) SharedPreferencesHelper.getParam(this, "BlackAndWhiteMode", "00");
        // The one-argument init runs after the three-argument init above. It receives "00" when no
        // mode has been saved.
        BaseModuleInitializer.init(mode);
    }

    /**
     * 从Assets中读取文件内容
     *
     * @param jsonName assets中的文件名
     * @return 文件内容，读取失败时为已读取的部分
     */
    public String getEncryptJson(String jsonName) {
        // Lines are appended without separators, so an asset holding "[1," and "2]" on two lines
        // yields "[1,2]". That is harmless for JSON but drops line breaks for other text.
        StringBuilder stringBuilder = new StringBuilder();
        //获取assets资源管理器
        AssetManager assetManager = getAssets();
        //通过管理器打开文件并读取
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(jsonName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // The exception is only printed. A missing asset therefore returns an empty string,
            // and a failure mid-read returns the lines read so far.
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    /**
     * Parses a JSON array of objects and maps each object's "url" string to an integer code taken
     * from its "type" and "isLogin" fields.
     */
    private HashMap<String, Integer> getDcsencyrptedUrls(String json) {
        HashMap<String, Integer> urls = new HashMap<>();
        JSONArray jsonArray = JSON.parseArray(json);
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonobject = jsonArray.getJSONObject(i);
            String key = jsonobject.getString("url");
            int data = 0;
            String isWate = jsonobject.getString("type");
            String isLogin = jsonobject.getString("isLogin");
            // Switching on a String throws NullPointerException when "type" is absent and
            // getString returns null.
            switch (isWate) {
                case "wate":
                    // For example, type "wate" with isLogin "是" gives 3, type "wate" with any
                    // other isLogin gives 1, type "ste" gives 2, and any other type keeps 0.
                    if ("是".equals(isLogin)) {
                        data = 3;
                    } else {
                        data = 1;
                    }
                    break;
                case "ste":
                    data = 2;
                    break;
                default:
                    break;
            }
            // If two entries share a url, the later one overwrites the earlier code.
            urls.put(key, data);
        }
        return urls;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * 处理ssl握手事件
     */
    public static void handleSSLHandshake() {
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // 使用系统默认的证书校验
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
            HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {

                @Override
                public boolean verify(String hostname, SSLSession session) {
                    try {
                        // The platform check runs first, and its rejection is final; the
                        // certificate checks below can only narrow what it accepts.
                        if (!PLATFORM_HOSTNAME_VERIFIER.verify(hostname, session)) {
                            return false;
                        }
                        String host = session.getPeerHost();
                        // 获取证书
                        X509Certificate[] certificates = (X509Certificate[]) session.getPeerCertificates();
                        for (X509Certificate certificate : certificates) {
                            // 获取主题信息
                            X500Principal subjectDN = certificate.getSubjectX500Principal();
                            // The subject DN string is split on commas. For example,
                            // "CN=*.services-c.example,O=Org" yields the element
                            // "CN=*.services-c.example", which the next test matches.
                            String[] x500Prins = subjectDN.getName().split(",");
                            for (String x500Prin : x500Prins) {
                                if (x500Prin.startsWith("CN")) {
                                    // 校验主机是否与域名一致，且证书的主题包含指定的域名
                                    if (host.equals(hostname) && x500Prin.contains("*.services-c.example")) {
                                        return true;
                                    }
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached when no CN matched or an exception was caught, so every such case is
                    // a rejection.
                    return false;
                }
            });
        } catch (Exception ignored) {
        }
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can load.
        // The three helper installs follow it.
        MultiDex.install(this);
        com.secneo.ccbEsafe.Helper.install(this);
        com.secneo.ccbFa.Helper.install(this);
        com.secneo.ccbFl.Helper.install(this);
    }
}
