package com.symetor.fintech.commons.map;

/**
 * GPS 开关状态的提供者（回调见 GPSInterface）。应用里只声明了此类型的字段，未调用任何成员。
 */
public class GPSPresenter {
}
