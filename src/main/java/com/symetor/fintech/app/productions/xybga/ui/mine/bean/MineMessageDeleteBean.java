package com.symetor.fintech.app.productions.xybga.ui.mine.bean;

public class MineMessageDeleteBean {
}
