/*
 * Holds the settings for building an ng package: the input datasource, the names of the road line,
 * road point, condition point, admin code, RL and R datasets, the export path, the district, the
 * package types, a data version and a language code. The no-argument constructor fills in default
 * dataset names, a default data version and language 1. It leaves the datasource, export path and
 * district unset. The copy constructor copies each value through the public setters, so a copy
 * passes the same null and blank checks as direct calls. The getters hand back the stored values
 * as they are.
 */
package com.torrerio.analyst.navigation;

import com.torrerio.data.Datasource;

/**
 * @exclude
 */
public class CompilerParameter {
	// 成员变量
	private Datasource m_datasource = null;//输入的数据源
	// Road Line[NG_T]	点线文件中道路线的名称
	// Road Point[NP]	点线文件中道路点的名称
	// Condition Point[CP]	点线文件中条件点的名称
	// Administrative Code[AdminCodeA]	点线文件中行政区划代码点的名称
	private String m_nameRoadLine = "";
	/**
	 * The default names for these fields are set in the constructor. The field initialisers only
	 * matter until the constructor body runs.
	 */
	private String m_nameRoadPoint = "";
	private String m_nameCondPoint = "";
	private String m_nameAdminCode = "";
	//输入的数据集的名称,[RL]
	private String m_nameRoadNameLink = "";
	//输入的数据集的名称,[R]
	private String m_nameRoadName = "";
	// 制作出来的ng包的存放路径
	private String m_workspace = "";
	// 生成的ng包中包含的行政区
	private String m_district = "";
	/**
	 * Stays null until setPackageTypes is called, because the constructor does not set it. Callers
	 * of getPackageTypes must therefore handle null.
	 */
	private PackageType[] m_packageTypes = null;//包的种类，发售还是测试
	
	/**
	 * Not checked when assigned. setSourceDataVersion accepts any value, including null.
	 */
	private DataVersion m_dataVersion;
	
	/**
	 * A plain integer code with no range check. The constructor sets it to 1, and the copy
	 * constructor copies it as is.
	 */
	private int m_lang;

	/***************************************************************************
	 * 构造函数
	 **************************************************************************/
	public CompilerParameter() {
		// Only the dataset names, data version and language get defaults. The datasource stays
		// null and the export path and district stay "". Copying a default object therefore fails
		// in setDatasource.
		m_nameRoadLine = "NG_T";
		m_nameRoadPoint = "NP";
		m_nameCondPoint = "CP";
		m_nameAdminCode = "AdminCodeA";
		m_nameRoadNameLink="RL";
		m_nameRoadName="R";
		m_dataVersion = DataVersion.NIG2013SUMGREATCHINA;
		m_lang=1;
	}

	/***************************************************************************
	 * @param value
	 *            源参数对象
	 **************************************************************************/
	public CompilerParameter(CompilerParameter value) {
		// A null source is rejected with IllegalArgumentException, not NullPointerException. The
		// message is the argument name "parameter" followed by the resource text.
		if (null == value) {
			String strErroInfo = InternalResource.loadString("parameter",
					InternalResource.GlobalArgumentNull,
					InternalResource.BundleName);
			throw new IllegalArgumentException(strErroInfo);
		}

		// Each value goes through its setter and is checked again. If the source never had a
		// datasource, export path or district set, the copy throws IllegalArgumentException at the
		// first one missing, in this order.
		setDatasource(value.getDatasource());
		setNameRoadLine(value.getNameRoadLine());
		setNameRoadPoint(value.getNameRoadPoint());
		setNameCondPoint(value.getNameCondPoint());
		setNameAdminCode(value.getNameAdminCode());
		setExportPath(value.getExportPath());
		setDistrictName(value.getDistrictName());
		setNameRoadNameLink(value.getNameRoadNameLink());
		setNameRoadName(value.getNameRoadName());
		// Guarded because setPackageTypes rejects null and empty arrays. A source without package
		// types leaves this copy's array null instead of throwing.
		if (value.getPackageTypes() != null) setPackageTypes(value.getPackageTypes());
		// Assigned directly, not through a setter, so a null data version or any language code
		// carries over unchecked.
		m_dataVersion = value.getSourceDataVersion();
		m_lang = value.getLanguage();
	}

	/***************************************************************************
	 * 设置输入的数据源
	 * @param value
	 *            Datasource
	 **************************************************************************/
	public void setDatasource(Datasource value) {
		// null is refused, so once a datasource is set it can never be cleared back to null.
		if(null == value) {
			String strErroInfo = InternalResource.loadString("datasource",
					InternalResource.GlobalArgumentNull,
					InternalResource.BundleName);
			throw new IllegalArgumentException(strErroInfo);
		}

		m_datasource = value;
	}

	/***************************************************************************
	 * 设置输入的数据集的名称
	 * @param str
	 *            要设置的字符串
	 **************************************************************************/
	public void setNameRoadLine(String str) {
		// Input is blank if it is null or becomes empty after trim. For example, "  " trims to
		// length 0 and is refused, while " NG_T " is accepted.
		if (null == str || str.trim().length() == 0) {
			String strTip = InternalResource.loadString("NG_TName",
					InternalResource.GlobalStringIsNullOrEmpty,
					InternalResource.BundleName);
			throw new IllegalArgumentException(strTip);
		}

		// The untrimmed string is stored. Surrounding spaces stay in the name that getNameRoadLine
		// returns.
		m_nameRoadLine = str;
	}

	/***************************************************************************
	 * 设置点线文件中RoadPoint的字段名字
	 * @param value
	 *            要设置的字符串
	 **************************************************************************/
	public void setNameRoadPoint(String value) {
		if (null == value || value.trim().length() == 0) {
			String strTip = InternalResource.loadString("NPName",
					InternalResource.GlobalStringIsNullOrEmpty,
					InternalResource.BundleName);
			throw new IllegalArgumentException(strTip);
		}

		m_nameRoadPoint = value;
	}

	/***************************************************************************
	 * 设置点线文件中CondPoint的字段名字
	 * @param value
	 *            要设置的字符串
	 **************************************************************************/
	public void setNameCondPoint(String value) {
		if (null == value || value.trim().length() == 0) {
			String strTip = InternalResource.loadString("CPName",
					InternalResource.GlobalStringIsNullOrEmpty,
					InternalResource.BundleName);
			throw new IllegalArgumentException(strTip);
		}

		m_nameCondPoint = value;
	}

	/***************************************************************************
	 * 设置点线文件中AdminCode的字段名字
	 * @param value
	 *            要设置的字符串
	 **************************************************************************/
	public void setNameAdminCode(String value) {
		if (null == value || value.trim().length() == 0) {
			String strTip = InternalResource.loadString("AdminCodeName",
					InternalResource.GlobalStringIsNullOrEmpty,
					InternalResource.BundleName);
			throw new IllegalArgumentException(strTip);
		}

		m_nameAdminCode = value;
	}

	/***************************************************************************
	 * 获取输入的数据源
	 * @return Datasource对象
	 **************************************************************************/
	public Datasource getDatasource() {
		return m_datasource;
	}

	/***************************************************************************
	 * 获取输入的数据集的名称
	 **************************************************************************/
	public String getNameRoadLine() {
		return m_nameRoadLine;
	}

	/***************************************************************************
	 * 获取点线文件中RoadPoint的字段名字
	 **************************************************************************/
	public String getNameRoadPoint() {
		return m_nameRoadPoint;
	}

	/***************************************************************************
	 * 获取点线文件中CondPoint的字段名字
	 **************************************************************************/
	public String getNameCondPoint() {
		return m_nameCondPoint;
	}

	/***************************************************************************
	 * 获取点线文件中AdminCode的字段名字
	 **************************************************************************/
	public String getNameAdminCode() {
		return m_nameAdminCode;
	}

	/***************************************************************************
	 * 设置输入的数据集的名称,[RL]
	 * @param value
	 *            要设置的字符串
	 **************************************************************************/
	public void setNameRoadNameLink(String value) {
		if (null == value || value.trim().length() == 0) {
			String strTip = InternalResource.loadString("RLName",
					InternalResource.GlobalStringIsNullOrEmpty,
					InternalResource.BundleName);
			throw new IllegalArgumentException(strTip);
		}

		m_nameRoadNameLink = value;
	}

	/***************************************************************************
	 * 设置输入的数据集的名称,[R]
	 * @param value
	 *            要设置的字符串
	 **************************************************************************/
	public void setNameRoadName(String value) {
		if (null == value || value.trim().length() == 0) {
			String strTip = InternalResource.loadString("RName",
					InternalResource.GlobalStringIsNullOrEmpty,
					InternalResource.BundleName);
			throw new IllegalArgumentException(strTip);
		}

		m_nameRoadName = value;
	}

	/***************************************************************************
	 * 获取输入的数据集的名称,[RL]
	 **************************************************************************/
	public String getNameRoadNameLink() {
		return m_nameRoadNameLink;
	}

	/***************************************************************************
	 * 获取输入的数据集的名称,[R]
	 **************************************************************************/
	public String getNameRoadName() {
		return m_nameRoadName;
	}

	/***************************************************************************
	 * 设置制作出来的ng包的存放路径
	 * @param value
	 *            要设置的字符串
	 **************************************************************************/
	public void setExportPath(String value) {
		if (null == value || value.trim().length() == 0) {
			String strTip = InternalResource.loadString("exportPath",
					InternalResource.GlobalStringIsNullOrEmpty,
					InternalResource.BundleName);
			throw new IllegalArgumentException(strTip);
		}

		// The export path is stored in m_workspace; getExportPath reads the same field. Only null
		// or blank values are refused, and the path itself is not checked.
		m_workspace = value;
	}

	/***************************************************************************
	 * 设置生成的ng包中包含的行政区
	 * @param value
	 *            要设置的字符串
	 **************************************************************************/
	public void setDistrictName(String value) {
		if (null == value || value.trim().length() == 0) {
			String strTip = InternalResource.loadString("districtName",
					InternalResource.GlobalStringIsNullOrEmpty,
					InternalResource.BundleName);
			throw new IllegalArgumentException(strTip);
		}

		m_district = value;
	}

	/***************************************************************************
	 * 获取制作出来的ng包的存放路径
	 **************************************************************************/
	public String getExportPath() {
		// Returns "" until setExportPath has been called.
		return m_workspace;
	}

	/***************************************************************************
	 * 获取生成的ng包中包含的行政区
	 **************************************************************************/
	public String getDistrictName() {
		return m_district;
	}

	/***************************************************************************
	 * 设置包的种类，是Release版本还是Preliminary版本
	 * @param data
	 *            PackageType 包的种类，PackageType.PRELIMINARY(测试的），，PackageType.
	 *            RELEASE(发售的)
	 **************************************************************************/
	public void setPackageTypes(PackageType[] data) {
		// Both a null array and a zero-length array are refused with the array-length message.
		if (null == data || data.length == 0) {
			String strErroInfo = InternalResource.loadString("packageTypes",
					InternalResource.GlobalArrayLengthShouldGreaterThanZero,
					InternalResource.BundleName);
			throw new IllegalArgumentException(strErroInfo);
		}

		int length = data.length;
		// A new array is built and the element references are copied one by one. A caller can
		// later change its own array without changing the stored types.
		m_packageTypes = new PackageType[length];
		for (int index = 0; index < length; index++) {
			m_packageTypes[index] = data[index];
		}
	}

	/***************************************************************************
	 * 获取包的种类，是Release版本还是Preliminary版本
	 * @return PackageType 包的种类，PackageType.Preliminary(测试的），，PackageType.
	 *         Release(发售的)
	 **************************************************************************/
	public PackageType[] getPackageTypes() {
		// Returns the stored array itself, not a copy. Changing its elements changes this object's
		// package types.
		return m_packageTypes;
	}

	
	/**
	 * Package-private, so only classes in this package, such as the copy constructor, can read or
	 * replace the data version.
	 */
	DataVersion getSourceDataVersion(){
		return m_dataVersion;
	}
	
	void setSourceDataVersion(DataVersion value){
		m_dataVersion = value;
	}
	
	
	public int getLanguage(){
		return m_lang;
	}
	
	/**
	 * Set the language.
	 */
	public void setLanguage(int language){
		// No range check; any int is stored.
		m_lang = language;
	}
	
	
	
	
}
