/*
 * Wraps a native location-analysis result handle and exposes its supply and demand results as
 * arrays of wrapper objects. Each getter first rejects a zero handle, then asks native code for
 * the element handles and builds the wrappers only while its cache field is still null, so
 * repeated calls return the same array. dispose frees the native result and zeroes the handle,
 * after which both getters throw IllegalStateException.
 */
package com.torrerio.analyst.networkanalyst;

/**
 * 选址分析的结果类，该类用于保存执行选址分析后的结果数据。
 * 结果数据包括供给区域的信息和需求点信息。
 */
public class LocationAnalystResult extends InternalHandleDisposable {
	/**
	 * Cached wrappers, null until the first getSupplyResults call; an empty native list caches a
	 * zero-length array, never null.
	 */
	private SupplyResult[] m_supplyResult = null;
	private DemandResult[] m_demandResult = null;
	
	LocationAnalystResult(long handle) {
		setHandle(handle, true);
	}

	/**
	 * <p>供给区域的信息</p>
	 * @return 供给区域的信息
	 */
	public SupplyResult[] getSupplyResults() {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString(
					"GetSupplyResults()", //$NON-NLS-1$
					"Handle_ObjectHasBeenDisposed", //$NON-NLS-1$
					"networkanalyst_resources"));
		}	
		long[] hSupplyResults = LocationAnalystResultNative.jni_getSupplyResults(getHandle());
		if(m_supplyResult == null) {
			if(hSupplyResults.length > 0) {
				m_supplyResult = new SupplyResult[hSupplyResults.length];
				for (int i = 0; i < hSupplyResults.length; i++) {
					m_supplyResult[i] = new SupplyResult(hSupplyResults[i]);
				}
			} else {
				m_supplyResult = new SupplyResult[0];
			}
		}	
		return m_supplyResult;
	}
	
	/**
	 * <p>需求点信息</p>
	 * @return 需求点信息
	 */
	public DemandResult[] getDemandResults() {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString(
					"GetDemandResults()", //$NON-NLS-1$
					"Handle_ObjectHasBeenDisposed", //$NON-NLS-1$
					"networkanalyst_resources"));
		}
		long[] hDemandResults = LocationAnalystResultNative.jni_getDemandResults(getHandle());
		if(m_demandResult == null) {
			if(hDemandResults.length > 0) {
				m_demandResult = new DemandResult[hDemandResults.length];
				for (int i = 0; i < hDemandResults.length; i++) {
					m_demandResult[i] = new DemandResult(hDemandResults[i]);
				}
			} else {
				m_demandResult = new DemandResult[0];
			}
		}		
		return m_demandResult;
	}

	@Override
	public void dispose() {
		// Objects marked as not disposable cannot be freed here and throw instead.
		if (!getIsDisposable()) {
			throw new UnsupportedOperationException(InternalResource.loadString(
					"dispose()", //$NON-NLS-1$
					"Handle_UndisposableObject", //$NON-NLS-1$
					"networkanalyst_resources"));
		}
		if (getHandle() != 0) {
			LocationAnalystResultNative.jni_Delete(getHandle()); 			
			setHandle(0);
			clearHandle();
		}
	}
}
