/*
 * Holds one car park record entirely as text: where it is, when it opens, how it charges, and a
 * set of total and remaining space counts for temporary, fixed, bookable and charging spaces. Each
 * getter and setter stores or returns its field unchanged, with no parsing or checks. The class
 * implements Serializable, so a whole instance can be written out and read back through Java
 * serialization.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.io.Serializable;

public class ParkBean implements Serializable {
    /**
     * Both coordinates are text. A caller that places the park on a map must parse this value and
     * parkLongitude itself, and decide what to do when either is null or not a number.
     */
    private String parkLatitude; // 纬度
    private String parkName; // 停车场名称
    /**
     * The opening window is split across this field and parkingStartTime, both text. Nothing here
     * checks that the end comes after the start or enforces a time format.
     */
    private String parkingEndTime; // 停车场结束时间
    private String parkingAddress; // 停车场地址
    private String parkCode; // 停车场编码
    private String parkLongitude; // 经度
    private String freeTime;        //  空闲时间
    private String areaName; //  区域名称
    private String payRuleDesc; //  计费规则
    private String description; //  详细描述
    /**
     * Every count from here on is a String, not a number. To compare a remaining count with its
     * total, for example leftPlot "3" against totalPlot "120", a consumer must parse both and deal
     * with null or empty values first.
     */
    private String totalBookPlot; // 可预约车位数
    /**
     * The remaining counts pair with totals: leftBookPlot with totalBookPlot, leftFixedPlot with
     * totalFixedPlot, and chargeLeftNum with chargeTotalNum. leftPlot has no total of its own and
     * can only be set against the overall totalPlot.
     */
    private String leftPlot; // 临时停车剩余车位数
    private String chargeTotalNum; // 可充电的总车位数
    private String chargeLeftNum; // 可充电的剩余车位数
    private String parkType; // 停车场类型
    private String parkLevel; // 停车场层位数
    private String leftBookPlot; // 可预约车位剩余数
    private String leftFixedPlot; // 固定停车剩余车位数
    private String totalFixedPlot; // 固定停车的总车位数
    private String totalPlot; // 总共车位数
    private String parkingStartTime; //停车场开始时间


    /**
     * The accessors do not follow the field order, and none of them transforms a value. A getter
     * returns exactly what the last setter stored, or null if nothing was ever set.
     */
    public String getParkLatitude() {
        return parkLatitude;
    }

    public void setParkLatitude(String parkLatitude) {
        this.parkLatitude = parkLatitude;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getParkingStartTime() {
        return parkingStartTime;
    }

    public void setParkingStartTime(String parkingStartTime) {
        this.parkingStartTime = parkingStartTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getParkLongitude() {
        return parkLongitude;
    }

    public void setParkLongitude(String parkLongitude) {
        this.parkLongitude = parkLongitude;
    }

    public String getParkingAddress() {
        return parkingAddress;
    }

    public void setParkingAddress(String parkingAddress) {
        this.parkingAddress = parkingAddress;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getPayRuleDesc() {
        return payRuleDesc;
    }

    public void setPayRuleDesc(String payRuleDesc) {
        this.payRuleDesc = payRuleDesc;
    }

    public String getParkCode() {
        return parkCode;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

    public String getParkingEndTime() {
        return parkingEndTime;
    }

    public void setParkingEndTime(String parkingEndTime) {
        this.parkingEndTime = parkingEndTime;
    }

    public String getTotalBookPlot() {
        return totalBookPlot;
    }

    public void setTotalBookPlot(String totalBookPlot) {
        this.totalBookPlot = totalBookPlot;
    }

    public String getLeftPlot() {
        return leftPlot;
    }

    public void setLeftPlot(String leftPlot) {
        this.leftPlot = leftPlot;
    }

    public String getParkLevel() {
        return parkLevel;
    }

    public void setParkLevel(String parkLevel) {
        this.parkLevel = parkLevel;
    }

    public String getLeftFixedPlot() {
        return leftFixedPlot;
    }

    public void setLeftFixedPlot(String leftFixedPlot) {
        this.leftFixedPlot = leftFixedPlot;
    }

    public String getTotalPlot() {
        return totalPlot;
    }

    public void setTotalPlot(String totalPlot) {
        this.totalPlot = totalPlot;
    }

    public String getParkType() {
        return parkType;
    }

    public void setParkType(String parkType) {
        this.parkType = parkType;
    }

    public String getChargeTotalNum() {
        return chargeTotalNum;
    }

    public void setChargeTotalNum(String chargeTotalNum) {
        this.chargeTotalNum = chargeTotalNum;
    }

    public String getChargeLeftNum() {
        return chargeLeftNum;
    }

    public void setChargeLeftNum(String chargeLeftNum) {
        this.chargeLeftNum = chargeLeftNum;
    }

    public String getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(String freeTime) {
        this.freeTime = freeTime;
    }

    public String getLeftBookPlot() {
        return leftBookPlot;
    }

    public void setLeftBookPlot(String leftBookPlot) {
        this.leftBookPlot = leftBookPlot;
    }

    public String getTotalFixedPlot() {
        return totalFixedPlot;
    }

    public void setTotalFixedPlot(String totalFixedPlot) {
        this.totalFixedPlot = totalFixedPlot;
    }
}
