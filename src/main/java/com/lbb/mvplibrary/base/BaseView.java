package com.lbb.mvplibrary.base;

/**
 * What every screen offers its presenter: a loading indicator around requests that ask for one.
 */
public interface BaseView {
    default void showDialog() {
    }

    default void hideDialog() {
    }
}
