/*
 * A single-method callback that hands back a typed result on success.
 */
package com.cyvidex.selectpic.callback;

public interface UploadCompleteCallback<T> {
	public void onSuccess(T mT);
}
