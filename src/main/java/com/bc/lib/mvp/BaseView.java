/*
 * Contract the MVP base screens implement; defaultError does nothing unless a view overrides it.
 */
package com.bc.lib.mvp;

public interface BaseView {

    default void defaultError(String msg) {
    }
}
