/*
 * Models a response that lists bus routes together with paging totals, using capitalized
 * underscore field names that the accessors repeat one to one. Each class implements Serializable.
 * Both nested classes are static, so a route or paging object can be created and serialized
 * without an enclosing response. Every value is stored exactly as set, with no parsing or checks.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 交通线路
 */
public class GspAk10008ResponseBean implements Serializable {

    /**
     * Paging totals; null until setTxn_Comm_Com is called.
     */
    private TxnCommComBean Txn_Comm_Com;
    /**
     * Routes in the order supplied. The getter hands back this same list object, so edits by a
     * caller change this bean's contents, and an unset list reads as null.
     */
    private List<BusRoutesDosBean> Bus_Routes_Dos;

    public TxnCommComBean getTxn_Comm_Com() {
        return Txn_Comm_Com;
    }

    public void setTxn_Comm_Com(TxnCommComBean Txn_Comm_Com) {
        this.Txn_Comm_Com = Txn_Comm_Com;
    }

    public List<BusRoutesDosBean> getBus_Routes_Dos() {
        return Bus_Routes_Dos;
    }

    public void setBus_Routes_Dos(List<BusRoutesDosBean> Bus_Routes_Dos) {
        this.Bus_Routes_Dos = Bus_Routes_Dos;
    }

    /**
     * The primitive counters default to 0, so a total that never arrived looks the same as a
     * genuine zero.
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
     * As a static nested class, it keeps no reference to a response object, unlike an inner class,
     * so serializing a route writes only its own fields.
     */
    public static class BusRoutesDosBean implements Serializable {

        /**
         * All route fields are Strings, including the ticket price, so any arithmetic or
         * comparison needs parsing by the caller, which must cope with null or non-numeric text.
         */
        private String Id;
        private String Name;
        private String City;
        private String Process;
        /**
         * Start and end points are kept as text; nothing here checks that they are present or that
         * they differ.
         */
        private String Start_Point;
        private String End_Point;
        private String County;
        private String Town;
        private String Village;
        /**
         * Price text is not normalized, so two equal prices written differently compare unequal as
         * strings.
         */
        private String Ticket_Price;
        private String Txn_Itt_Chnl_Cgy_Code;
        private String Txn_Itt_Chnl_Id;
        private String Dac_Verf;
        private String Create_Data;
        private String Tms;
        private String Vno;
        private String Oprgday_Prd;
        private String Province;
        private String Tenant;
        private String Data_Permission;

        /**
         * Route identifier as given; duplicates in the list are not detected here.
         */
        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getProcess() {
            return Process;
        }

        public void setProcess(String Process) {
            this.Process = Process;
        }

        public String getStart_Point() {
            return Start_Point;
        }

        public void setStart_Point(String Start_Point) {
            this.Start_Point = Start_Point;
        }

        public String getEnd_Point() {
            return End_Point;
        }

        public void setEnd_Point(String End_Point) {
            this.End_Point = End_Point;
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

        /**
         * Returns the raw text, which may be null or empty.
         */
        public String getTicket_Price() {
            return Ticket_Price;
        }

        public void setTicket_Price(String Ticket_Price) {
            this.Ticket_Price = Ticket_Price;
        }

        public String getTxn_Itt_Chnl_Cgy_Code() {
            return Txn_Itt_Chnl_Cgy_Code;
        }

        public void setTxn_Itt_Chnl_Cgy_Code(String Txn_Itt_Chnl_Cgy_Code) {
            this.Txn_Itt_Chnl_Cgy_Code = Txn_Itt_Chnl_Cgy_Code;
        }

        public String getTxn_Itt_Chnl_Id() {
            return Txn_Itt_Chnl_Id;
        }

        public void setTxn_Itt_Chnl_Id(String Txn_Itt_Chnl_Id) {
            this.Txn_Itt_Chnl_Id = Txn_Itt_Chnl_Id;
        }

        public String getDac_Verf() {
            return Dac_Verf;
        }

        public void setDac_Verf(String Dac_Verf) {
            this.Dac_Verf = Dac_Verf;
        }

        public String getCreate_Data() {
            return Create_Data;
        }

        /**
         * The parameter differs from the field only in case, so the unqualified assignment writes
         * the field.
         */
        public void setCreate_Data(String create_Data) {
            Create_Data = create_Data;
        }

        public String getTms() {
            return Tms;
        }

        /**
         * Uses the same case-only naming as setCreate_Data.
         */
        public void setTms(String tms) {
            Tms = tms;
        }

        public String getVno() {
            return Vno;
        }

        /**
         * Also assigns the field through a parameter that differs only in case.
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

        public String getProvince() {
            return Province;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public String getTenant() {
            return Tenant;
        }

        public void setTenant(String Tenant) {
            this.Tenant = Tenant;
        }

        /**
         * Returned unchanged; no permission logic runs in this class.
         */
        public String getData_Permission() {
            return Data_Permission;
        }

        public void setData_Permission(String Data_Permission) {
            this.Data_Permission = Data_Permission;
        }
    }
}
