/*
 * Holds an int type, zero unless passed in, and a shared static Mine of 100.
 */
package com.symetor.fintech.app.productions.xybga.http.bean;

public class UpdateMineInfo {

	public static int Mine =100;

	private int type;

	public UpdateMineInfo(int type){
		this.type =type;
	}

	public UpdateMineInfo() {

	}
}
