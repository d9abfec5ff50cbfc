// Stand-in for RxErrorHandler: presenters are given one; the code calls none of its members.
package me.jessyan.rxerrorhandler.core;

public class RxErrorHandler {
}
