/*
 * Wraps an int type fixed at construction, plus a shared, mutable static Mine.
 */
package com.symetor.fintech.app.productions.xybga.http.bean;

public class EventBusBean {

	public static int Mine =100;

	private int type;

	public EventBusBean(int type){
		this.type =type;
	}
}
