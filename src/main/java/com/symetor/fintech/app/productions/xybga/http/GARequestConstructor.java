/*
 * Declares an empty public class with no fields or methods.
 */
package com.symetor.fintech.app.productions.xybga.http;

public class GARequestConstructor {
}
