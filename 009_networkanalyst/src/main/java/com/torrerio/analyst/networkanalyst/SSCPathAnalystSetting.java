/*
 * Holds the network dataset, SSC file path and distance tolerance for SSC path analysis, backed by
 * a native settings object. Each setter marks the settings dirty when its value changes. load()
 * pushes the tolerance and connects the native object to the file and dataset only while dirty, so
 * repeated loads with unchanged settings reuse the earlier connection. After dispose() the handle
 * is zero, and the path and tolerance setters throw IllegalStateException.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;

/**
 * SSC路径分析的参数设置类。
 * 定义了执行SSC路径分析时所需要的基本参数
 */
public class SSCPathAnalystSetting extends PathAnalystSetting {

	private DatasetVector m_networkDataset;
	private String m_sscFilePath;
	private double m_tolerance;

	/**
	 * m_bReset starts true so the first load always connects. m_bLoad records whether the last
	 * connect succeeded.
	 */
	private boolean m_bReset, m_bLoad;

	public SSCPathAnalystSetting() {
		setHandle(0L);
		setHandle(SSCPathAnalystSettingNative.jni_New(), true);
		m_bReset = true;
		m_bLoad = false;
		m_tolerance = 0;
	}

	/**
	 * 创建一个 SSCPathAnalystSetting 对象
	 * @param datasetNetwork 路网数据集
	 * @param sscFilePath SSC 数据路径
	 */
	public SSCPathAnalystSetting(DatasetVector datasetNetwork, String sscFilePath) {
		this();
		this.setSSCFilePath(sscFilePath);
		this.setNetworkDataset(datasetNetwork);
	}

	public void dispose() {
		if (getHandle() != 0) {
			SSCPathAnalystSettingNative.jni_Delete(getHandle());
			setHandle(0);
		}
	}

	/**
	 * 获取路径分析用到的路网数据集对象。
	 * @return {@link DatasetVector} 路径分析用到的路网数据集对象。
	 */
	@Override
	public DatasetVector getNetworkDataset() {
		return m_networkDataset;
	}

	/**
	 * 设置路径分析用到的路网数据集对象。
	 * @param value {@link DatasetVector} 路径分析用到的路网数据集对象，为空表示设置为空的路网数据集。
	 * @return {@link SSCPathAnalystSetting} 返回自身，SSC路径分析的参数设置对象
	 */
	public SSCPathAnalystSetting setNetworkDataset(DatasetVector value) {
		if (value != null) {
			DatasetType datasetType = value.getType();
			// A null dataset is accepted and skips the type check. Any non-null dataset must be of
			// type NETWORK.
			if (datasetType != DatasetType.NETWORK) {
				String message = InternalResource.loadString("value", "DatasetTypeMustBeNetwork", "networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}
		// This is a reference comparison, so passing the same dataset object again does not force
		// a reconnect.
		if (value != m_networkDataset) {
			m_bReset = true;
		}
		m_networkDataset = value;
		return this;
	}

	/**
	 * 设置执行SSC路径分析时所需的配置文件的路径。
	 * @param sscFilePath 配置文件的路径
	 * @return {@link SSCPathAnalystSetting} 返回自身，SSC路径分析的参数设置对象
	 */
	public SSCPathAnalystSetting setSSCFilePath(String sscFilePath) {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("SSCPathAnalystSetting", "Global_ArgumentObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (sscFilePath == null || sscFilePath.isEmpty()) {
			String message = InternalResource.loadString("sscFilePath", "Global_ArgumentNull", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// The trimmed new path is compared with the stored path, and the untrimmed value is what
		// gets stored.
		if (!sscFilePath.trim().equals(m_sscFilePath)) {
			m_bReset = true;
		}
		m_sscFilePath = sscFilePath;
		return this;
	}

	/**
	 * 获取SSC配置文件路径。
	 * @return 文件路径字符串
	 */
	public String getSSCFilePath(){
		return m_sscFilePath;
	}

	/**
	 * 设置获取路径成功的距离容限。
	 * @param tolerance 距离容限值
	 * @return {@link SSCPathAnalystSetting} 返回自身，SSC路径分析的参数设置对象
	 */
	public SSCPathAnalystSetting setTolerance(double tolerance) {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("SSCPathAnalystSetting", "Global_ArgumentObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (tolerance < 0) {
			String message = InternalResource.loadString("tolerance", "MustBeEqualOrGreaterThanZero", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// Zero is allowed. For example, setting 5.0 twice marks the settings dirty only on the
		// first call.
		if (m_tolerance != tolerance) {
			this.m_bReset = true;
		}
		this.m_tolerance = tolerance;
		return this;
	}

	/**
	 * 获取获取路径成功的距离容限。
	 * @return 获取路径成功的距离容限值
	 */
	public double getTolerance(){
		// After a successful load with no pending change, the tolerance is read from the native
		// object instead of the field.
		if (m_bLoad && !m_bReset && getHandle() != 0) {
			return SSCPathAnalystSettingNative.jni_getTolerance(getHandle());
		}

		return this.m_tolerance;
	}

	@Override
	boolean load() {
		// When nothing has changed since a successful connect, the earlier result is returned
		// without a native call.
		if (m_bReset) {
			long networkHandle = InternalHandle.getHandle(this.m_networkDataset);

			// The tolerance is set first, so the native object holds the current value when the
			// connect call runs.
			SSCPathAnalystSettingNative.jni_setTolerance(getHandle(), m_tolerance);
			m_bLoad = SSCPathAnalystSettingNative.jni_connectData(getHandle(), m_sscFilePath, networkHandle);
			// On failure m_bReset stays true, so the next load retries the connect.
			if (m_bLoad) {
				m_bReset = false;
			}
		}
		return m_bLoad;
	}
}
