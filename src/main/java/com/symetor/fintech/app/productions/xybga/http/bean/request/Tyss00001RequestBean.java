/*
 * Holds channels, corflag, word and matter_id as plain String properties; matter_id starts as
 * "123" and the other three stay null until set.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class Tyss00001RequestBean {
      private String channels;
      private String corflag;
      private String word;
      /**
       * The preset applies to every new instance, so a caller that never calls setMatter_id still
       * sends "123".
       */
      private String matter_id = "123";

      public String getChannels() {
            return channels;
      }

      public void setChannels(String channels) {
            this.channels = channels;
      }

      public String getCorflag() {
            return corflag;
      }

      public void setCorflag(String corflag) {
            this.corflag = corflag;
      }

      public String getWord() {
            return word;
      }

      public void setWord(String word) {
            this.word = word;
      }

      public String getMatter_id() {
            return matter_id;
      }

      public void setMatter_id(String matter_id) {
            this.matter_id = matter_id;
      }
}
