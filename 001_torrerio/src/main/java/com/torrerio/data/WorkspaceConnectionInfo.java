package com.torrerio.data;

/**
 * Where a workspace is and what kind it is.
 */
public class WorkspaceConnectionInfo {
	private String m_server = "";
	private WorkspaceType m_type = null;

	public WorkspaceConnectionInfo() {
	}

	/**
	 * @param server the workspace file path.
	 */
	public WorkspaceConnectionInfo(String server) {
		m_server = server;
	}

	public String getServer() {
		return m_server;
	}

	public void setServer(String value) {
		m_server = value;
	}

	public WorkspaceType getType() {
		return m_type;
	}

	public void setType(WorkspaceType value) {
		m_type = value;
	}
}
