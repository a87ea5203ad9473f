/*
 * Models a response that bundles several culture- and scenery-related blocks, paging totals and a
 * list of restroom records. Field names use a capitalized underscore form that the getters and
 * setters repeat one to one. The four block fields are typed Object, so a caller must check and
 * cast before using them. Each class here implements Serializable so an instance can go through
 * Java serialization, and every value is stored exactly as given, with no parsing or validation.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.io.Serializable;
import java.util.List;

public class GspAk10001ResponseBean implements Serializable {

    /**
     * These blocks have no fixed shape here, so a getter returns whatever object was last set, or
     * null.
     */
    private Object Culture_Industry_Do;
    private Object Culture_Site_Do;
    private Object Exhibition_Hall_Do;
    private Object Scenery_Info_Do;
    /**
     * Paging totals for this response; null until set.
     */
    private TxnCommComBean Txn_Comm_Com;
    /**
     * Restroom records in the order they were set; the getter returns this same list object, so
     * changes a caller makes show through this bean.
     */
    private List<RestroomInfoDosBean> Restroom_Info_Dos;

    public Object getCulture_Industry_Do() {
        return Culture_Industry_Do;
    }

    public void setCulture_Industry_Do(Object Culture_Industry_Do) {
        this.Culture_Industry_Do = Culture_Industry_Do;
    }

    public Object getCulture_Site_Do() {
        return Culture_Site_Do;
    }

    public void setCulture_Site_Do(Object Culture_Site_Do) {
        this.Culture_Site_Do = Culture_Site_Do;
    }

    public Object getExhibition_Hall_Do() {
        return Exhibition_Hall_Do;
    }

    public void setExhibition_Hall_Do(Object Exhibition_Hall_Do) {
        this.Exhibition_Hall_Do = Exhibition_Hall_Do;
    }

    public Object getScenery_Info_Do() {
        return Scenery_Info_Do;
    }

    public void setScenery_Info_Do(Object Scenery_Info_Do) {
        this.Scenery_Info_Do = Scenery_Info_Do;
    }

    public TxnCommComBean getTxn_Comm_Com() {
        return Txn_Comm_Com;
    }

    public void setTxn_Comm_Com(TxnCommComBean Txn_Comm_Com) {
        this.Txn_Comm_Com = Txn_Comm_Com;
    }

    /**
     * Returns null when no list was set, so a caller iterates only after a null check.
     */
    public List<RestroomInfoDosBean> getRestroom_Info_Dos() {
        return Restroom_Info_Dos;
    }

    public void setRestroom_Info_Dos(List<RestroomInfoDosBean> Restroom_Info_Dos) {
        this.Restroom_Info_Dos = Restroom_Info_Dos;
    }

    /**
     * The counters are primitive ints, so a total that was never set reads as 0 rather than null,
     * and a missing value cannot be told apart from a real zero.
     */
    public static class TxnCommComBean implements Serializable {

        private int Total_Rec;
        private int Total_Page;
        private int T_Curr_Total_Page;
        private int T_Curr_Total_Rec;

        public int getT_Curr_Total_Page() {
            return T_Curr_Total_Page;
        }

        public void setT_Curr_Total_Page(int T_Curr_Total_Page) {
            this.T_Curr_Total_Page = T_Curr_Total_Page;
        }

        public int getT_Curr_Total_Rec() {
            return T_Curr_Total_Rec;
        }

        public void setT_Curr_Total_Rec(int T_Curr_Total_Rec) {
            this.T_Curr_Total_Rec = T_Curr_Total_Rec;
        }

        public int getTotal_Page() {
            return Total_Page;
        }

        public void setTotal_Page(int Total_Page) {
            this.Total_Page = Total_Page;
        }

        public int getTotal_Rec() {
            return Total_Rec;
        }

        public void setTotal_Rec(int Total_Rec) {
            this.Total_Rec = Total_Rec;
        }
    }

    /**
     * This is a non-static inner class, so each record holds a hidden reference to its enclosing
     * GspAk10001ResponseBean. Java serialization writes that outer object along with the record,
     * which works because the outer class is Serializable as well.
     */
    public class RestroomInfoDosBean implements Serializable {

        /**
         * Every record field is a String, numbers and coordinates included, so callers parse
         * values themselves and must handle null or non-numeric text.
         */
        private String Id;
        private String Cd_Id;
        private String Big_Lat;
        private String Squat_Number;
        private String Province;
        private String City;
        private String County;
        private String Town;
        private String Village;
        private String Area;
        private String Unit_Name;
        private String Small_Lat;
        private String Dac_Verf;
        private String Main_Line;
        private String Create_Data;
        private String Txn_Itt_Chnl_Id;
        /**
         * Latitude and Longitude are kept apart from the Big_ and Small_ variants, and this class
         * does not relate them to one another.
         */
        private String Latitude;
        private String Big_Long;
        private String Tms;
        private String Longitude;
        private String Tenant;
        /**
         * Stored and returned unchanged; no access decision is made in this class.
         */
        private String Data_Permission;
        private String Txn_Itt_Chnl_Cgy_Code;
        private String Vno;
        private String Oprgday_Prd;
        private String Small_Long;

        /**
         * Identifier as given; uniqueness across the list is not enforced here.
         */
        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCd_Id() {
            return Cd_Id;
        }

        public void setCd_Id(String Cd_Id) {
            this.Cd_Id = Cd_Id;
        }

        /**
         * Returns the raw string, so an empty string and null remain distinct.
         */
        public String getBig_Lat() {
            return Big_Lat;
        }

        public void setBig_Lat(String Big_Lat) {
            this.Big_Lat = Big_Lat;
        }

        public String getSquat_Number() {
            return Squat_Number;
        }

        public void setSquat_Number(String Squat_Number) {
            this.Squat_Number = Squat_Number;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getCounty() {
            return County;
        }

        public void setCounty(String County) {
            this.County = County;
        }

        public String getTown() {
            return Town;
        }

        public void setTown(String Town) {
            this.Town = Town;
        }

        public String getVillage() {
            return Village;
        }

        public void setVillage(String Village) {
            this.Village = Village;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public String getUnit_Name() {
            return Unit_Name;
        }

        public void setUnit_Name(String Unit_Name) {
            this.Unit_Name = Unit_Name;
        }

        public String getSmall_Lat() {
            return Small_Lat;
        }

        public void setSmall_Lat(String Small_Lat) {
            this.Small_Lat = Small_Lat;
        }

        public String getDac_Verf() {
            return Dac_Verf;
        }

        public void setDac_Verf(String Dac_Verf) {
            this.Dac_Verf = Dac_Verf;
        }

        public String getMain_Line() {
            return Main_Line;
        }

        public void setMain_Line(String Main_Line) {
            this.Main_Line = Main_Line;
        }

        public String getCreate_Data() {
            return Create_Data;
        }

        /**
         * The parameter name differs from the field only in case, so the bare assignment reaches
         * the field without this.
         */
        public void setCreate_Data(String create_Data) {
            Create_Data = create_Data;
        }

        public String getTxn_Itt_Chnl_Id() {
            return Txn_Itt_Chnl_Id;
        }

        public void setTxn_Itt_Chnl_Id(String Txn_Itt_Chnl_Id) {
            this.Txn_Itt_Chnl_Id = Txn_Itt_Chnl_Id;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public String getBig_Long() {
            return Big_Long;
        }

        public void setBig_Long(String Big_Long) {
            this.Big_Long = Big_Long;
        }

        public String getTms() {
            return Tms;
        }

        /**
         * Uses the same case-only difference as setCreate_Data, so the unqualified assignment
         * writes the field.
         */
        public void setTms(String tms) {
            Tms = tms;
        }

        /**
         * Paired with getLatitude; neither accessor checks that both values are present.
         */
        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public String getTenant() {
            return Tenant;
        }

        public void setTenant(String Tenant) {
            this.Tenant = Tenant;
        }

        public String getData_Permission() {
            return Data_Permission;
        }

        public void setData_Permission(String Data_Permission) {
            this.Data_Permission = Data_Permission;
        }

        public String getTxn_Itt_Chnl_Cgy_Code() {
            return Txn_Itt_Chnl_Cgy_Code;
        }

        public void setTxn_Itt_Chnl_Cgy_Code(String Txn_Itt_Chnl_Cgy_Code) {
            this.Txn_Itt_Chnl_Cgy_Code = Txn_Itt_Chnl_Cgy_Code;
        }

        public String getVno() {
            return Vno;
        }

        /**
         * Also relies on the parameter and the field differing only in case.
         */
        public void setVno(String vno) {
            Vno = vno;
        }

        public String getOprgday_Prd() {
            return Oprgday_Prd;
        }

        public void setOprgday_Prd(String Oprgday_Prd) {
            this.Oprgday_Prd = Oprgday_Prd;
        }

        /**
         * Last accessor of the record; like the others, it does no trimming or formatting.
         */
        public String getSmall_Long() {
            return Small_Long;
        }

        public void setSmall_Long(String Small_Long) {
            this.Small_Long = Small_Long;
        }
    }
}
