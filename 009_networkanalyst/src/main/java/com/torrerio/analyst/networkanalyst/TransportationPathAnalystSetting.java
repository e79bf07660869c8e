package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.DatasetVector;

/**
 * A path analysis setting on a transportation network: the network described by a
 * TransportationAnalystSetting, loaded by a TransportationAnalyst whose handle the path analysis
 * uses.
 */
public class TransportationPathAnalystSetting extends PathAnalystSetting {

	private TransportationAnalystSetting m_analystSetting;
	private TransportationAnalyst m_analyst;

	public TransportationPathAnalystSetting(TransportationAnalystSetting analystSetting) {
		if (analystSetting == null) {
			String message = InternalResource.loadString("analystSetting", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}
		m_analystSetting = analystSetting;
	}

	@Override
	public DatasetVector getNetworkDataset() {
		return m_analystSetting.getNetworkDataset();
	}

	@Override
	boolean load() {
		if (m_analyst == null) {
			m_analyst = new TransportationAnalyst();
		}
		m_analyst.setAnalystSetting(m_analystSetting);
		boolean loaded = m_analyst.load();
		// The handle belongs to the analyst, which dispose frees.
		setHandle(loaded ? InternalHandle.getHandle(m_analyst) : 0, false);
		return loaded;
	}

	public void dispose() {
		if (m_analyst != null) {
			m_analyst.dispose();
			m_analyst = null;
		}
		clearHandle();
	}
}
