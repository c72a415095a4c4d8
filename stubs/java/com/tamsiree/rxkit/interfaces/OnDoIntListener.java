// Stand-in for RxTool (com.tamsiree.rxkit), which is not served: only the members the app calls.
package com.tamsiree.rxkit.interfaces;

/** A callback that is handed a number. */
public interface OnDoIntListener {
    void doSomething(int intValue);
}
