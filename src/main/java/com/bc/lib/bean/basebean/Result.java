/*
 * Wraps a server reply: BaseResult's fields plus a data payload of type T.
 */
package com.bc.lib.bean.basebean;

public class Result<T> extends BaseResult {

    public T data;

}
