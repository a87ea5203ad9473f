package com.symetor.fintech.app.productions.xybga.ui.mine.bean;

import java.util.List;

public class MineMessageBean {
    private TxnBodyComBean txnBodyCom;

    public TxnBodyComBean getTxnBodyCom() {
        return txnBodyCom;
    }

    public void setTxnBodyCom(TxnBodyComBean txnBodyCom) {
        this.txnBodyCom = txnBodyCom;
    }

    public static class TxnBodyComBean {
        private List<MsgRecordListBean> msgRecordList;

        public List<MsgRecordListBean> getMsgRecordList() {
            return msgRecordList;
        }

        public void setMsgRecordList(List<MsgRecordListBean> msgRecordList) {
            this.msgRecordList = msgRecordList;
        }

        public static class MsgRecordListBean {
            private String batchSeq;
            private String crtTm;
            private int sendStatus;
            private MsgInfoBean msgInfo;

            public String getBatchSeq() {
                return batchSeq;
            }

            public void setBatchSeq(String batchSeq) {
                this.batchSeq = batchSeq;
            }

            public String getCrtTm() {
                return crtTm;
            }

            public void setCrtTm(String crtTm) {
                this.crtTm = crtTm;
            }

            public int getSendStatus() {
                return sendStatus;
            }

            public void setSendStatus(int sendStatus) {
                this.sendStatus = sendStatus;
            }

            public MsgInfoBean getMsgInfo() {
                return msgInfo;
            }

            public void setMsgInfo(MsgInfoBean msgInfo) {
                this.msgInfo = msgInfo;
            }

            public static class MsgInfoBean {
                private String title;
                private String url;
                private RemarkBean remark;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public RemarkBean getRemark() {
                    return remark;
                }

                public void setRemark(RemarkBean remark) {
                    this.remark = remark;
                }

                public static class RemarkBean {
                    private String msgflag;

                    public String getMsgflag() {
                        return msgflag;
                    }

                    public void setMsgflag(String msgflag) {
                        this.msgflag = msgflag;
                    }
                }
            }
        }
    }
}
