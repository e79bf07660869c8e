package com.torrerio.analyst.networkanalyst;

/**
 * The parameters of a location analysis (TransportationAnalyst.findLocation): the supply centers,
 * how many of them to choose, and the weights to count the cost with. The values live in Java and
 * reach the native object in getHandle().
 */
public class LocationAnalystParameter extends InternalHandleDisposable {
	private SupplyCenters m_supplyCenters = new SupplyCenters();
	private int m_expectedSupplyCenterCount = 0;
	private String m_weightName = "";
	private String m_turnWeightField = "";

	public LocationAnalystParameter() {
		setHandle(LocationAnalystParameterNative.jni_New(), true);
	}

	/**
	 * The supply centers; changes made through the returned object act on this parameter.
	 */
	public SupplyCenters getSupplyCenters() {
		return m_supplyCenters;
	}

	public void setSupplyCenters(SupplyCenters value) {
		m_supplyCenters = new SupplyCenters(value);
	}

	public int getExpectedSupplyCenterCount() {
		return m_expectedSupplyCenterCount;
	}

	public void setExpectedSupplyCenterCount(int value) {
		m_expectedSupplyCenterCount = value;
	}

	public String getWeightName() {
		return m_weightName;
	}

	public void setWeightName(String value) {
		m_weightName = value;
	}

	public String getTurnWeightField() {
		return m_turnWeightField;
	}

	public void setTurnWeightField(String value) {
		m_turnWeightField = value;
	}

	public void dispose() {
		if (getIsDisposable() && super.getHandle() != 0) {
			LocationAnalystParameterNative.jni_Delete(super.getHandle());
		}
		clearHandle();
	}

	// Writes the current settings to the native object before handing out its handle.
	@Override
	protected long getHandle() {
		long h = super.getHandle();
		if (h != 0) {
			LocationAnalystParameterNative.jni_SetExpectedSupplyCenterCount(h, m_expectedSupplyCenterCount);
			LocationAnalystParameterNative.jni_SetTurnWeightField(h, m_turnWeightField);
		}
		return h;
	}
}
