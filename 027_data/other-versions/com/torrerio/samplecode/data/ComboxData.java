/*
 * Pairs a name with an engine type and turns the engine type into label text and file extensions.
 * The label comes from toString, which picks Chinese or English text based on the current culture.
 * getFileExtensionName returns the file suffixes for the engine type. Neither method reads the
 * stored name.
 */
package com.torrerio.samplecode.data;

import com.torrerio.data.EngineType;
import com.torrerio.data.Environment;

/**
 * Both the getters and setters are plain field access, so a setter call takes effect on the next
 * toString or getFileExtensionName call.
 */
class ComboxData {
    String m_name;
    EngineType m_engineType;

    public ComboxData(String name, EngineType engineType) {
        m_name = name;
        m_engineType = engineType;

    }

    public EngineType getEngineType() {
        return m_engineType;
    }

    public void setEngineType(EngineType engineType) {
        m_engineType = engineType;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    /**
     * The label depends only on the engine type and the culture, not on m_name. The engine type
     * must not be null, because equals is called on it.
     */
    public String toString() {
        String returnName = "";

        // Only the exact culture string "zh-CN" selects Chinese labels. Any other culture,
        // including other Chinese variants, falls through to English.
        if (Environment.getCurrentCulture().contentEquals("zh-CN")) {

            if (m_engineType.equals(EngineType.IMAGEPLUGINS)) {
                returnName = "影像只读引擎类型";
            } else if (m_engineType.equals(EngineType.UDB)) {
                returnName = "UDB 引擎类型";
            } else if (m_engineType.equals(EngineType.ORACLEPLUS)) {
                returnName = "ORACLE 引擎类型";
            } else if (m_engineType.equals(EngineType.SQLPLUS)) {
                returnName = "SQL Server 引擎类型";
            } else if (m_engineType.equals(EngineType.POSTGRESQL)) {
                returnName = "PostgreSQL 引擎类型";
            } else if (m_engineType.equals(EngineType.DB2)) {
                returnName = "DB2 引擎类型";
            } else if (m_engineType.equals(EngineType.OGC)) {
                returnName = "OGC 引擎类型，针对于网络数据源";
            } else if (m_engineType.equals(EngineType.GOOGLEMAPS)) {
                returnName = "GoogleMaps 引擎类型";
            } else if (m_engineType.equals(EngineType.SUPERMAPCLOUD)) {
                returnName = "SuperMapCloud 引擎类型";
            } else if (m_engineType.equals(EngineType.ISERVERREST)) {
                returnName = "ISERVERREST 引擎类型";
            }
        } else {
            if (m_engineType.equals(EngineType.IMAGEPLUGINS)) {
                returnName = "Engine For Image Reading Only";
            } else if (m_engineType.equals(EngineType.UDB)) {
                returnName = "Engine for UDB";
            } else if (m_engineType.equals(EngineType.ORACLEPLUS)) {
                returnName = "Engine for ORACLE";
            } else if (m_engineType.equals(EngineType.SQLPLUS)) {
                returnName = "Engine for SQL Server";
            } else if (m_engineType.equals(EngineType.POSTGRESQL)) {
                returnName = "Engine for PostgreSQL";
            } else if (m_engineType.equals(EngineType.DB2)) {
                returnName = "Engine for DB2";
            } else if (m_engineType.equals(EngineType.OGC)) {
                returnName = "Engine for OGC for network datasource";
            } else if (m_engineType.equals(EngineType.GOOGLEMAPS)) {
                returnName = "Engine for GoogleMaps";
            } else if (m_engineType.equals(EngineType.SUPERMAPCLOUD)) {
                returnName = "Engine for SuperMapCloud";
            } else if (m_engineType.equals(EngineType.ISERVERREST)) {
                returnName = "Engine for ISERVERREST";
            }
        }

        return returnName;
    }

    /**
     * 获取此类型对应的文件后缀名
     */
    public String getFileExtensionName() {
        // Multiple suffixes come back as one semicolon-separated string. For example, IMAGEPLUGINS
        // gives eight suffixes starting with ".tif", while UDB gives just ".udb".
        String extensionName = "";

        if (m_engineType.equals(EngineType.IMAGEPLUGINS)) {
            extensionName = ".tif;.sit;.bmp;.jpg;.png;.sci;.tga;.raw";
        } else if (m_engineType.equals(EngineType.UDB)) {
            extensionName = ".udb";
        } else if (m_engineType.equals(EngineType.OGC)) {
            extensionName = "";
        }

        return extensionName;
    }
}
