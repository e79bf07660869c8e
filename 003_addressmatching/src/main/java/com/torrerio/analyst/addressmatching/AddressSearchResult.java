/*
 * Holds a result handle produced by the AddressSearch match overloads that take their own setting,
 * with the result count read once when the object is built. getCount returns that cached number,
 * and get(resultCount, startPosition) reads AddressMatchResults pages from the handle. Both throw
 * IllegalStateException after dispose.
 */
package com.torrerio.analyst.addressmatching;

/**
 *<p>
 * 地址搜索结果类，用于操作搜索结果数据。
 */
public class AddressSearchResult extends InternalHandleDisposable {
	/**
	 * Read once in the constructor and never reread, so it gives the engine's count at that
	 * moment.
	 */
	private int m_count;

	/**
	 * 以给定句柄创建一个新的对象实例
	 *
	 * @param handle 句柄
	 */
	AddressSearchResult(long handle) {
		this.setHandle(handle, true);
		m_count = AddressMatchNative.jni_GetResultCount(handle);

	}

	/**
	 * 释放资源
	 */
	@Override
	public void dispose() {
		if (this.getHandle() != 0) {
			// jni_Delete2 releases this result handle, which is separate from the engine handle
			// that AddressSearch.dispose deletes with jni_Delete1.
			AddressMatchNative.jni_Delete2(this.getHandle());
			this.setHandle(0);
			this.clearHandle();
		}
	}

	/**
	 * 获取搜索的结果数量。
	 * 
	 * @return 结果数量
	 */
	public int getCount() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("getCount()", InternalResource.HandleObjectHasBeenDisposed,
					InternalResource.BundleName);
			throw new IllegalStateException(message);
		}
		return this.m_count;
	}

	/**
	 * 获取匹配结果
	 * 
	 * @param resultCount 结果数量
	 * @param startPosition 开始索引
	 * 
	 * @return AddressMatchResults对象
	 */
	public AddressMatchResults get(int resultCount, int startPosition) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("match1(String searchAddress)",
					InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(message);
		}
		// Same limits as AddressSearch.get: resultCount from 1, startPosition from 0, and a zero
		// handle from the engine gives null.
		if (resultCount <= 0) {
			String message = InternalResource.loadString("resultCount", InternalResource.GlobalShouldGreaterThanZero,
					InternalResource.BundleName);
			throw new IllegalStateException(message);
		}
		if (startPosition < 0) {
			String message = InternalResource.loadString("startPosition", InternalResource.GlobalShouldGreaterThanZero,
					InternalResource.BundleName);
			throw new IllegalStateException(message);
		}
		AddressMatchResults addressmatchResults = null;
		long handle = AddressMatchNative.jni_GetMatchResults1(this.getHandle(), resultCount, startPosition);
		if (handle != 0) {
			addressmatchResults = new AddressMatchResults(handle, null);
		}
		return addressmatchResults;
	}
}
