package com.symetor.fintech.app.productions.xybga.widget.citypicker.Interface;

import com.symetor.fintech.app.productions.xybga.widget.citypicker.bean.CityBean;
import com.symetor.fintech.app.productions.xybga.widget.citypicker.bean.DistrictBean;
import com.symetor.fintech.app.productions.xybga.widget.citypicker.bean.ProvinceBean;

/**
 * 地区选择结果：“确定”给出所选省、市、区（选择框没有的那级为 null），“取消”回调 onCancel
 */
public interface OnCityItemClickListener {

    void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

    void onCancel();
}
