package com.symetor.fintech.app.productions.xybga.http.bean;

/** Base of the event-bus beans. */
public class BaseEventBean {
}
