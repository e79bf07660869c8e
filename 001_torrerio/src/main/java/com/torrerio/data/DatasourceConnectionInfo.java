package com.torrerio.data;

/**
 * Where a datasource is (file path or server), the alias it gets in the workspace, its password
 * and the engine that stores it.
 */
public class DatasourceConnectionInfo {
	private String m_server;
	private String m_alias;
	private String m_password;
	private EngineType m_engineType = null;

	public DatasourceConnectionInfo(String server, String alias, String password) {
		m_server = server;
		m_alias = alias;
		m_password = password;
	}

	public String getServer() {
		return m_server;
	}

	public String getAlias() {
		return m_alias;
	}

	public String getPassword() {
		return m_password;
	}

	public EngineType getEngineType() {
		return m_engineType;
	}

	public void setEngineType(EngineType value) {
		m_engineType = value;
	}
}
