package com.symetor.fintech.app.productions.xybga.ui.mine.thirdbind;

public class GspUc06078ResponseBean {
}
