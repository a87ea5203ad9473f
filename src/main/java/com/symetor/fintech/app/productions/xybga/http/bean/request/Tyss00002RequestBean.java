/*
 * Has the same four properties and the same "123" preset for matter_id as Tyss00001RequestBean,
 * but is a separate class, so a change to one is not reflected in the other.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class Tyss00002RequestBean {
      private String channels;
      private String corflag;
      private String word;
      /**
       * channels, corflag and word start null; only matter_id has a value before any setter runs.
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
