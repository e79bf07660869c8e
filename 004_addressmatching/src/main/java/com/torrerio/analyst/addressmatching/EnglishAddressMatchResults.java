/*
 * Owns a native list of match results that EnglishAddressMatch fills. Count and indexed access go
 * to native code on each call and throw once the handle is disposed; for a valid index, get wraps
 * the native entry in a new result snapshot.
 */
package com.torrerio.analyst.addressmatching;

/**
 * 地址批量匹配的结果类
 */

class EnglishAddressMatchResults extends InternalHandleDisposable {

	/**
	 * @exclude
	 * 
	 */
	public EnglishAddressMatchResults() {
		setHandle(AddressMatchResultsNative.jni_NewEng(), true);
	}

	/**
	 * @exclude
	 */
	public void dispose() {
		if (getHandle() != 0) {
			AddressMatchResultsNative.jni_DeleteEng(getHandle());
			setHandle(0);
		}
	}

	/**
	 * @return 返回匹配结果的记录数量
	 */
	public int getCount() {
		if (getHandle() == 0) {
			String textMessage = InternalResource.loadString("getCount()", "Handle_ObjectHasBeenDisposed", "addressmatching_resources");
			throw new IllegalStateException(textMessage);
		}
		return AddressMatchResultsNative.jni_GetEngResultCount(getHandle());
	}

	/**
	 * @param index
	 *            记录索引值 ，初始值为0
	 * @return 返回当前记录的匹配结果
	 */
	public EnglishAddressMatchResult get(int index) {
		if (getHandle() == 0) {
			String textMessage = InternalResource.loadString("get(int index)", "Handle_ObjectHasBeenDisposed", "addressmatching_resources");
			throw new IllegalStateException(textMessage);
		}
		// Bounds come from a fresh native count, so valid indices run from 0 to count - 1, and a
		// count of 0 rejects every index.
		if (index < 0 || index >= getCount()) {
			String globalMsg = InternalResource.loadString("index", "Global_IndexOutOfBounds", "addressmatching_resources");
			throw new IndexOutOfBoundsException(globalMsg);
		}

		long handle = AddressMatchResultsNative.jni_GetEngResultHandle(getHandle(), index);

		return new EnglishAddressMatchResult(handle);
	}

}
