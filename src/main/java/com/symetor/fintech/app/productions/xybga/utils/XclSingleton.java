/*
 * Holds process-wide values in one lazily created instance, so screens can pass search results, a
 * face picture URL, a response child object and park and toilet lists to each other. Callers get
 * the instance through getInstance, then read or replace fields with plain getters and setters.
 * Nothing is synchronized, and each setter stores the given reference as is.
 */
package com.symetor.fintech.app.productions.xybga.utils;

import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10007ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Yypthl12017ResponseBean;

import java.util.ArrayList;
import java.util.List;

public class XclSingleton {
    public String data;
    /**
     * Starts as an empty list; the other lists stay null until their setter runs. Because the
     * field is public, it can also be replaced without calling setDataList.
     */
    public  List<Object> dataList=new ArrayList<>();
    private List<GspYypthl10007ResponseBean.Lists.Info_list> searchNewsList;
    private String facePictureUrl;
    private Yypthl12017ResponseBean.Yypthl12017ResponseBeanChild child;
    private List<Object> parkList;
    private List<Object> toiletList;
    private XclSingleton(){}

    /**
     * The JVM runs this holder's static initializer once, on the first getInstance call, so the
     * instance is built lazily and only once without any locking.
     */
    private static class XclSingletonClassInstance{
        private static final XclSingleton instance=new XclSingleton();
    }

    public static XclSingleton getInstance(){
        return XclSingletonClassInstance.instance;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public List<Object> getDataList() {
        return dataList;
    }

    public void setDataList(List<Object> dataList) {
        this.dataList = dataList;
    }

    public List<GspYypthl10007ResponseBean.Lists.Info_list> getSearchNewsList() {
        return searchNewsList;
    }

    public void setSearchNewsList(List<GspYypthl10007ResponseBean.Lists.Info_list> searchNewsList) {
        this.searchNewsList = searchNewsList;
    }

    public String getFacePictureUrl() {
        return facePictureUrl;
    }

    public void setFacePictureUrl(String facePictureUrl) {
        this.facePictureUrl = facePictureUrl;
    }

    public Yypthl12017ResponseBean.Yypthl12017ResponseBeanChild getChild() {
        return child;
    }

    public void setChild(Yypthl12017ResponseBean.Yypthl12017ResponseBeanChild child) {
        this.child = child;
    }

    public List<Object> getParkList() {
        return parkList;
    }

    public void setParkList(List<Object> parkList) {
        this.parkList = parkList;
    }

    public List<Object> getToiletList() {
        return toiletList;
    }

    public void setToiletList(List<Object> toiletList) {
        this.toiletList = toiletList;
    }
}
