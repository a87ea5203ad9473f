/*
 * Carries a success flag and an info message. info starts as "succeed" whichever constructor runs,
 * and the no-argument constructor leaves the flag false.
 */
package com.symetor.fintech.app.productions.xybga.http.bean;

public class UpdateFacePicBean {

	private String info = "succeed";
	private boolean isSucceed;

	public UpdateFacePicBean() {
	}

	public UpdateFacePicBean(boolean isSucceed) {
		this.isSucceed = isSucceed;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public boolean isSucceed() {
		return isSucceed;
	}

	public void setSucceed(boolean succeed) {
		isSucceed = succeed;
	}
}
