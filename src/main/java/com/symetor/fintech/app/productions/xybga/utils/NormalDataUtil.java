/*
 * Resolves the user's region code and region name, and a separate region name for weather lookups.
 * getRegnCode and getRegionName each ask the router first, then fall back to the stored code and
 * name pair, and then to the Hunan province default. Both fall back together whenever either
 * stored value is empty, so they yield a matching pair. getWeatherRegionName reads only routed
 * values and replaces the routed name using prefix and exact-code checks on the routed code.
 * getRegnCode_Fix ignores all state.
 */
package com.symetor.fintech.app.productions.xybga.utils;

import android.text.TextUtils;

import com.symetor.fintech.app.commons.router.core.CCBRouter;
import com.symetor.fintech.app.commons.storage.sp.SharedPreferencesData;

/**
 * @Description: common data util
 */
public class NormalDataUtil {

    /**
     *
     * @return 返回固定地区编码
     */
    public static String getRegnCode_Fix() {
        // Same literal as the final fallback in getRegnCode, returned regardless of routing or
        // stored values.
        return "430000000000";
    }
    /**
     *
     * @return 返回地区编码
     */
    public static String getRegnCode() {

        // TextUtils.isEmpty treats null and "" alike, so a router that returns nothing also
        // triggers the stored fallback.
        String areaCode = (String) CCBRouter.getInstance().build("/GASPD/getRegionCode").value();

        if (TextUtils.isEmpty(areaCode)){
            areaCode = SharedPreferencesData.getRegionCode();
            String areaName = SharedPreferencesData.getRegionName();
            // A stored code is kept only if a stored name also exists. Otherwise this method and
            // getRegionName both use the province default, so code and name never come from
            // different sources.
            if (TextUtils.isEmpty(areaCode) || TextUtils.isEmpty(areaName)) {
                //未定位为湖南省 430000000000
                areaCode = "430000000000";
            }
        }
        return areaCode;
    }

    /**
     *
     * @return 返回地区名称
     */
    public static String getRegionName() {

        String areaName = (String) CCBRouter.getInstance().build("/GASPD/getRegionName").value();

        if (TextUtils.isEmpty(areaName)){
            // The stored code is read only to decide the fallback, mirroring the pair check in
            // getRegnCode.
            String areaCode = SharedPreferencesData.getRegionCode();
            areaName = SharedPreferencesData.getRegionName();
            if (TextUtils.isEmpty(areaCode) || TextUtils.isEmpty(areaName)) {
                areaName = "湖南省";
            }
        }
        return areaName;
    }

    /**
     * Both routed values must be non-empty, or the province fallback is returned; stored
     * preferences are never read here. The checks below run in order and later matches overwrite
     * earlier ones; the "6105" prefix test at the end skips the two Weinan exact codes above.
     */
    public static String getWeatherRegionName(){

        String areaName = (String) CCBRouter.getInstance().build("/GASPD/getRegionName").value();
        String areaCode = (String) CCBRouter.getInstance().build("/GASPD/getRegionCode").value();

        // 将地区编码映射为天气查询所用的地区名称，未定位时使用湖南省
        if (TextUtils.isEmpty(areaName)||TextUtils.isEmpty(areaCode)) {
            areaName = "湖南省";
        }else {
            // Example: 610153000000 first becomes 西安市 by prefix, then 雁塔区 by the exact match, and
            // no later check changes it.
            if (areaCode.startsWith("6101")){
                areaName = "西安市";
                if(areaCode.equals("610151000000")){
                    areaName = "未央区";
                }
                if(areaCode.equals("610152000000")){
                    areaName = "雁塔区";
                }
                if(areaCode.equals("610153000000")){
                    areaName = "雁塔区";
                }
                if(areaCode.equals("610154000000")){
                    areaName = "灞桥区";
                }
                if(areaCode.equals("610155000000")){
                    areaName = "灞桥区";
                }
                if(areaCode.equals("610156000000")){
                    areaName = "长安区";
                }
                if(areaCode.equals("610157000000")){
                    areaName = "长安区";
                }
            }


            if(areaCode.equals("610332000000")){
                areaName ="宝鸡市";
            }
            if(areaCode.equals("610405000000")){
                areaName = "咸阳市";
            }
            if(areaCode.equals("610205000000")){
                areaName ="铜川市";
            }
            if(areaCode.equals("610593000000")){
                areaName ="渭南市";
            }
            if(areaCode.equals("610594000000")){
                areaName ="渭南市";
            }
            if(areaCode.equals("610805000000")){
                areaName ="榆林市";
            }
            if(areaCode.equals("610806000000")){
                areaName ="榆林市";
            }
            if(areaCode.equals("610731000000")){
                areaName ="汉中市";
            }
            if(areaCode.equals("610732000000")){
                areaName ="汉中市";
            }
            if(areaCode.equals("610930000000")){
                areaName ="安康市";
            }
            if(areaCode.equals("610931000000")){
                areaName ="安康市";
            }

            // These prefix checks run after the exact codes and would override them. No exact code
            // above starts with 6111 or 6170, so only the 6105 test needs explicit exclusions.
            if(areaCode.startsWith("6111")){
                areaName ="杨陵区";
            }

            if(areaCode.startsWith("6170")){
                areaName ="西安市";
            }

            // Example: 610512000000 matches no earlier rule and becomes 韩城市, while 610593000000 is
            // excluded here and keeps 渭南市.
            if(areaCode.startsWith("6105")&&!areaCode.equals("610593000000")&&!areaCode.equals("610594000000")){
                areaName ="韩城市";
            }
        }


        return areaName;
    }
}
