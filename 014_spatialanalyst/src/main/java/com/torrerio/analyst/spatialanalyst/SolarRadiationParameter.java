/*
 * Holds the solar radiation settings in a native object reached through a handle, with each getter
 * and setter forwarding to SolarRadiationParameterNative. Every accessor first checks that the
 * handle is nonzero, so after dispose every call throws IllegalStateException. Setters check
 * ranges before writing: latitude in -90 to 90, days in 1 to 365, hours in 0 to 24, hour interval
 * above 0 up to 24, transmittance in 0 to 1, and positive day interval and z factor. Start and end
 * values are not compared with each other here; areaSolarRadiation rejects an hour start later
 * than the hour end when the object is used.
 */
package com.torrerio.analyst.spatialanalyst;

/**
 * <p>
 * 可基于太阳的高度角和（真）北方向角计算辐射量。结果数据能反映连续的太阳向量和特定的地形特征反照量。<br>
 * 可在不同的斜坡和方向上模拟计算或测量太阳辐射，并在任何尺寸的对象（例如：山地、湖泊、建筑物或分水岭）上模拟。<br>
 * 可以比较来自一天中某个时刻的强度。可获得整年或一年当中多个间隔的整体辐比较分析。<br>
 * 包括太阳光线所穿过的大气量和气象变量。能够计划日间或整个分析期间的散射、透射和反照系数。<br>
 * 计算的辐射类型包括，用于计算直接和散射辐射（一般包含影响直接辐射）的持续时间，以及经过一个位置的总辐射。<br>
 * </p>
 * <p>
 * 太阳辐射分析参数类。
 * </p>
 * <b>关键字：</b><br />
 * BOM
 */
public class SolarRadiationParameter extends com.torrerio.data.InternalHandleDisposable
{

	/**
	 * Allocates the native object and stores its handle; the defaults described on the accessors
	 * come from that native side.
	 */
	public SolarRadiationParameter()
	{
		long handle = SolarRadiationParameterNative.jni_New();
		setHandle(handle, true);
	}

	/**
	 * 释放非托管资源。
	 */
	public void dispose()
	{
		// A second call sees handle 0 and does nothing, so calling dispose twice is harmless.
		if (super.getHandle() != 0)
		{
			SolarRadiationParameterNative.jni_Dispose(getHandle());
			setHandle(0);
		}
	}

	/**
	 * <p>
	 * 设置纬度。<br>
	 * 在太阳辐射场景中，纬度的设定只针对某一单一区域进行。默认为 0。纬度范围为-90到90°，其中-90对应南极，0表示赤道，+90对应北极。
	 * </p>
	 * @param latitude 纬度
	 */
	public void setLatitude(double latitude)
	{
		// Same guard as in every accessor below: a disposed object throws IllegalStateException
		// with the method name in the message instead of passing handle 0 to native code.
		if (getHandle() == 0)
		{
			String msg = InternalResourceSpatialanalyst.loadString("setLatitude", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(msg);
		}
		// Both poles are accepted: -90 and 90 pass, while -90.5 or 91 throw
		// IllegalArgumentException.
		if (latitude < -90 || latitude > 90)
		{
			String msg = InternalResourceSpatialanalyst.loadString("Latitude", "IllegalLatitudeValue", "spatialanalyst_resources");
			throw new IllegalArgumentException(msg);
		}
		SolarRadiationParameterNative.jni_SetLatitude(getHandle(), latitude);
	}

	/**
	 * <p>
	 * 返回纬度。<br>
	 * </p>
	 * @return 纬度
	 */
	public double getLatitude()
	{
		if (getHandle() == 0)
		{
			String msg = InternalResourceSpatialanalyst.loadString("getLatitude", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(msg);
		}
		return SolarRadiationParameterNative.jni_GetLatitude(getHandle());
	}

	/**
	 * <p>
	 * 设置时间模式。<br>
	 * 在太阳辐射分析时，分析的时间选择比较灵活，可以设置对于一整天的辐射分析，也可以只求某几个小时的太阳辐射分析，也可以是多天辐射相加等等，通过时间模式控制。<br>
	 * 默认为一天。
	 * </p>
	 * @param mode 时间模式，枚举值。
	 */
	public void setTimeMode(SolarTimeMode mode)
	{
		if (getHandle() == 0)
		{
			String msg = InternalResourceSpatialanalyst.loadString("setTimeMode", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(msg);
		}
		// A null mode fails with a NullPointerException at mode.value(), before anything is
		// written.
		SolarRadiationParameterNative.jni_SetTimeMode(getHandle(), mode.value());
	}

	/**
	 * <p>
	 * 返回时间模式。<br>
	 * </p>
	 * @return 时间模式。
	 */
	public SolarTimeMode getTimeMode()
	{
		if (getHandle() == 0)
		{
			String msg = InternalResourceSpatialanalyst.loadString("getTimeMode", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(msg);
		}
		int value = SolarRadiationParameterNative.jni_GetTimeMode(getHandle());
		// Resolves the native integer through parseUGCValue while the setter sends mode.value();
		// for both SolarTimeMode constants the two codes are equal (2 and 3), so a value written
		// by the setter reads back as the same constant.
		return (SolarTimeMode) (InternalEnum.parseUGCValue(SolarTimeMode.class, value));
	}

	/**
	 * <p>
	 * 设置分析的起始天。<br>
	 * 日是一个从1到365的连续数字，该参数定义了从一月一日开始计数的日。<br>
	 * 在计算一天中的有效计数日（按照日时间间隔）时，由起始日和截止日定义的分析期间就起了重要作用。<br>
	 * 默认的日为第170天(6月的半当中的一天)，这与用于分析的日时间的设置无关。
	 * </p>
	 * @param dayStart  设置分析的起始天
	 */
	public void setDayStart(int dayStart)
	{
		if (getHandle() == 0)
		{
			String msg = InternalResourceSpatialanalyst.loadString("setDayStart", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(msg);
		}
		// Accepts 1 through 365 inclusive; 0 and 366 are rejected, so a day number of 366 cannot
		// be set.
		if (dayStart <= 0 || dayStart > 365)
		{
			String msg = InternalResourceSpatialanalyst.loadString("DayStart", "IllegalDayValue", "spatialanalyst_resources");
			throw new IllegalArgumentException(msg);
		}
		SolarRadiationParameterNative.jni_SetDayStart(getHandle(), dayStart);
	}

	/**
	 * <p>
	 * 返回分析的起始天。<br>
	 * 日是一个从1到365的连续数字，该参数定义了从一月一日开始计数的日。<br>
	 * 在计算一天中的有效计数日（按照日时间间隔）时，由起始日和截止日定义的分析期间就起了重要作用。<br>
	 * 默认的日为第170天(6月的半当中的一天)，这与用于分析的日时间的设置无关。
	 * </p>
	 */
	public int getDayStart()
	{
		if (getHandle() == 0)
		{
			String msg = InternalResourceSpatialanalyst.loadString("getDayStart", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(msg);
		}
		return SolarRadiationParameterNative.jni_GetDayStart(getHandle());
	}

	/**
	 * <p>
	 * 设置分析期间的截止天。<br>
	 * 当日为一个连续数字，该参数定义了从一月一日开始计数的一天。请注意，分析期间的截至日不属于分析期间。<br>
	 * 由起始日和截止日定义的分析期间对在计算一天中的有效计数日时由于日时间间隔位于重要作用。<br>
	 * </p>
	 * @param dayEnd 设置分析期间的截止天，取值范围是1到365，默认为171
	 */
	public void setDayEnd(int dayEnd)
	{
		if (getHandle() == 0)
		{
			String msg = InternalResourceSpatialanalyst.loadString("setDayEnd", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(msg);
		}
		// Same 1 to 365 range as the start day; whether the end day comes after the start day is
		// not checked here.
		if (dayEnd <= 0 || dayEnd > 365)
		{
			String msg = InternalResourceSpatialanalyst.loadString("DayEnd", "IllegalDayValue", "spatialanalyst_resources");
			throw new IllegalArgumentException(msg);
		}
		SolarRadiationParameterNative.jni_SetDayEnd(getHandle(), dayEnd);
	}

	/**
	 * <p>
	 * 返回分析期间的截止天。<br>
	 * 默认为171。当日为一个连续数字，该参数定义了从一月一日起计数的一天。请注意，分析期间的截至日不属于分析期间。<br>
	 * 由起始日和截止日定义的分析期间对在计算一天中的有效计数日时由于日时间间隔位于重要作用。<br>
	 * </p>
	 * @return 分析期间的截止天。
	 */
	public int getDayEnd()
	{
		if (getHandle() == 0)
		{
			String msg = InternalResourceSpatialanalyst.loadString("getDayEnd", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(msg);
		}
		return SolarRadiationParameterNative.jni_GetDayEnd(getHandle());
	}

	/**
	 * <p>
	 * 设置计算开始时间点。<br>
	 * 小时是一个连续数字，表示一天内的时间间隔，该参数定义了一天内分析期间的开始时间（单位：小时）。<br>
	 * 这个值是一个十进制小数，范围0到24，即在1分钟到1/100小时之间，默认值为 0（＝00:00:00）。<br>
	 * 请注意，根据地理位置，结果可能会根据当地时间有所不同。例如，如果以2012年3月30日到2012年3月30日天的00:00:00作为开始时间点，在德国进行分析，那么指向东方的斜坡直到11:00:00都不会面向太阳。
	 * </p>
	 * @param hourStart 计算开始时间点。
	 */
	public void setHourStart(double hourStart)
	{
		if (getHandle() == 0)
		{
			String msg = InternalResourceSpatialanalyst.loadString("setHourStart", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(msg);
		}
		// Accepts fractional hours, so 13.5 passes, and both 0 and 24 are inside the range.
		if (hourStart < 0 || hourStart > 24)
		{
			String msg = InternalResourceSpatialanalyst.loadString("HourStart", "IllegalHourValue", "spatialanalyst_resources");
			throw new IllegalArgumentException(msg);
		}
		SolarRadiationParameterNative.jni_SetHourStart(getHandle(), hourStart);
	}

	/**
	 * <p>
	 * 返回计算开始时间点。<br>
	 * 小时是一个连续数字，表示一天内的时间间隔，该参数定义了一天内分析期间的开始时间（单位：小时）。<br>
	 * 这个值是一个十进制小数，范围0到24，即在1分钟到1/100小时之间，默认值为 0（＝00:00:00）。<br>
	 * 请注意，根据地理位置，结果可能会根据当地时间有所不同。例如，如果以2012年3月30日到2012年3月30日天的00:00:00作为开始时间点，在德国进行分析，那么指向东方的斜坡直到11:00:00都不会面向太阳。
	 * </p>
	 * @return 计算开始时间点。
	 */
	public double getHourStart()
	{
		if (getHandle() == 0)
		{
			String msg = InternalResourceSpatialanalyst.loadString("getHourStart", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(msg);
		}
		return SolarRadiationParameterNative.jni_GetHourStart(getHandle());
	}

	/**
	 * <p>
	 * 设置计算的结束时间点。<br>
	 * 小时是一个连续数字，表示一天内的时间间隔，该参数定义了一天内计算时间的结束点（单位：小时）。这个值是一个十进制小数，范围0到24，即在1分钟到1/100小时之间。<br>
	 * 当计算时，产生了使用“00:00:00”计算结束时间的小差梯度。为了确保结束时间点，在默认情况下，将设置为24个小时。如果使用24个小时，内部结束时间将被设置为23小时59分钟59秒。例如：如果用户以秒为计算精度来获得从12:00:00到12:03:36的阴影，那么系统在内部是从12:00:00计算到12:03:35，因为在内部，16:59:59后面紧跟的是17:00:00，也就是下一个小时。
	 * </p>
	 * @param hourEnd  计算的结束时间点。
	 */
	public void setHourEnd(double hourEnd)
	{
		if (getHandle() == 0)
		{
			String msg = InternalResourceSpatialanalyst.loadString("setHourEnd", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(msg);
		}
		// 24 is accepted, as is any value below the start hour here; that ordering is rejected
		// only later, in areaSolarRadiation.
		if (hourEnd < 0 || hourEnd > 24)
		{
			String msg = InternalResourceSpatialanalyst.loadString("HourEnd", "IllegalHourValue", "spatialanalyst_resources");
			throw new IllegalArgumentException(msg);
		}
		SolarRadiationParameterNative.jni_SetHourEnd(getHandle(), hourEnd);
	}

	/**
	 * <p>
	 * 返回计算的结束时间点。<br>
	 * 小时是一个连续数字，表示一天内的时间间隔，该参数定义了一天内计算时间的结束点（单位：小时）。这个值是一个十进制小数，范围0到24，即在1分钟到1/100小时之间。<br>
	 * 当计算时，产生了使用“00:00:00”计算结束时间的小差梯度。为了确保结束时间点，在默认情况下，将设置为24个小时。如果使用24个小时，内部结束时间将被设置为23小时59分钟59秒。例如：如果用户以秒为计算精度来获得从12:00:00到12:03:36的阴影，那么系统在内部是从12:00:00计算到12:03:35，因为在内部，16:59:59后面紧跟的是17:00:00，也就是下一个小时。
	 * </p>
	 * @return 计算的结束时间点。
	 */
	public double getHourEnd()
	{
		if (getHandle() == 0)
		{
			String msg = InternalResourceSpatialanalyst.loadString("getHourEnd", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(msg);
		}
		return SolarRadiationParameterNative.jni_GetHourEnd(getHandle());
	}

	/**
	 * <p>
	 * 设置日时间间隔（天）。<br>
	 * 日的时间间隔确定了在分析期间有多少天被用于分析。<br>
	 * 在这样一个按照日的时间间隔中，单日是一个完整的24小时。例如，如果整个计算期间是180597600秒(半年，总共180天)，以全年（365天）180的日时间间隔为基础，那么每个单日间隔为24小时，是1080000秒。这样，整年在180分别代表上涨的第180和360天。400的日时间间隔（以全年的天数）代表第二年的第40到第80年的上涨天数，以180天间隔为直接进展。<br>
	 * 默认情况下，日期间为1。
	 * </p>
	 * @param dayInterval 时间间隔（天），取值范围是1到365。
	 */
	public void setDayInterval(int dayInterval)
	{
		if (getHandle() == 0)
		{
			String msg = InternalResourceSpatialanalyst.loadString("setDayInterval", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(msg);
		}
		// Only zero and negative values are rejected, so a value above 365 such as 400 passes this
		// check.
		if (dayInterval <= 0)
		{
			String msg = InternalResourceSpatialanalyst.loadString("DayInterval", "Global_ShouldGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(msg);
		}
		SolarRadiationParameterNative.jni_SetDayInterval(getHandle(), dayInterval);
	}

	/**
	 * <p>
	 * 返回日时间间隔（天）。<br>
	 * 日的时间间隔确定了在分析期间有多少天被用于分析。<br>
	 * 在这样一个按照日的时间间隔中，单日是一个完整的24小时。例如，如果整个计算期间是180597600秒(半年，总共180天)，以全年（365天）180的日时间间隔为基础，那么每个单日间隔为24小时，是1080000秒。这样，整年在180分别代表上涨的第180和360天。400的日时间间隔（以全年的天数）代表第二年的第40到第80年的上涨天数，以180天间隔为直接进展。<br>
	 * 默认情况下，日期间为1。
	 * </p>
	 * @return 时间间隔（天）。
	 */
	public int getDayInterval()
	{
		if (getHandle() == 0)
		{
			String msg = InternalResourceSpatialanalyst.loadString("getDayInterval", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(msg);
		}
		return SolarRadiationParameterNative.jni_GetDayInterval(getHandle());
	}

	/**
	 * <p>
	 * 设置小时间隔。<br>
	 * 小时的时间间隔确定了在分析期间有多少小时被用于分析。<br>
	 * 这个值是一个十进制小数，范围0到24，即在1分钟到1/100小时之间。<br>
	 * 默认情况下，小时间隔为 1。
	 * </p>
	 * @param hourInterval 小时间隔
	 */
	public void setHourInterval(double hourInterval)
	{
		if (getHandle() == 0)
		{
			String msg = InternalResourceSpatialanalyst.loadString("setHourInterval", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(msg);
		}
		// Zero is excluded but 24 is allowed, so 0.25 (a quarter hour) and 24 both pass, while 0
		// and 24.5 throw.
		if (hourInterval <= 0 || hourInterval > 24)
		{
			String msg = InternalResourceSpatialanalyst.loadString("HourInterval", "IllegalHourValue", "spatialanalyst_resources");
			throw new IllegalArgumentException(msg);
		}
		SolarRadiationParameterNative.jni_SetHourInterval(getHandle(), hourInterval);
	}

	/**
	 * <p>
	 * 返回小时间隔。<br>
	 * 小时的时间间隔确定了在分析期间有多少小时被用于分析。<br>
	 * 这个值是一个十进制小数，范围0到24，即在1分钟到1/100小时之间。<br>
	 * 默认情况下，小时间隔为 1。
	 * </p>
	 * @return 小时间隔
	 */
	public double getHourInterval()
	{
		if (getHandle() == 0)
		{
			String msg = InternalResourceSpatialanalyst.loadString("getHourInterval", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(msg);
		}
		return SolarRadiationParameterNative.jni_GetHourInterval(getHandle());
	}

	/**
	 * <p>
	 * 设置光线穿透大气层的透射率。<br>
	 * 值的范围从0到1。<br>
	 * 低透射率（0.3是典型的值）通常使用在潮湿气候的计算中、5值（0.5是典型的值）通常适用于清晨和晚上。<br>
	 * 0.7值被认为过于乐观，尤其是在低太阳辐射时。在最窄的范围之外，太阳高度低于其对拟计算的透射性产生了很大的作用。<br>
	 * 例如，在山谷中，许多地方的太阳辐射较多，然而在其他地方却没有太阳辐射。<br>
	 * 这会产生误导，尤其是对于广泛的区域。在大气层穿透中使用低透射值能解决此类问题。在平坦地形的前提下，大气层穿透的2%，而不是低透射值，是足够的。<br>
	 * 默认情况下，透射为 0.5。
	 * </p>
	 * @param transmittance 透射。
	 */
	public void setTransmittance(double transmittance)
	{
		if (getHandle() == 0)
		{
			String msg = InternalResourceSpatialanalyst.loadString("setTransmittance", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(msg);
		}
		// Both ends are inclusive, so 0 and 1 are accepted, while -0.1 and 1.1 throw.
		if (transmittance < 0 || transmittance > 1)
		{
			String msg = InternalResourceSpatialanalyst.loadString("Transmittance", "ShouldBetweenZeroAndOne", "spatialanalyst_resources");
			throw new IllegalArgumentException(msg);
		}
		SolarRadiationParameterNative.jni_SetTransmittance(getHandle(), transmittance);

	}

	/**
	 * <p>
	 * 返回光线穿透大气层的透射率。<br>
	 * 值的范围从0到1。<br>
	 * 低透射率（0.3是典型的值）通常使用在潮湿气候的计算中、5值（0.5是典型的值）通常适用于清晨和晚上。<br>
	 * 0.7值被认为过于乐观，尤其是在低太阳辐射时。在最窄的范围之外，太阳高度低于其对拟计算的透射性产生了很大的作用。<br>
	 * 例如，在山谷中，许多地方的太阳辐射较多，然而在其他地方却没有太阳辐射。<br>
	 * 这会产生误导，尤其是对于广泛的区域。在大气层穿透中使用低透射值能解决此类问题。在平坦地形的前提下，大气层穿透的2%，而不是低透射值，是足够的。<br>
	 * 默认情况下，透射为 0.5。
	 * </p>
	 * @return 透射率，范围是0到1，默认为0.5。
	 */
	public double getTransmittance()
	{
		if (getHandle() == 0)
		{
			String msg = InternalResourceSpatialanalyst.loadString("getTransmittance", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(msg);
		}
		return SolarRadiationParameterNative.jni_GetTransmittance(getHandle());
	}

	/**
	 * <p>
	 * 设置缩放系数。<br>
	 * 我们建议使用Zfactor表格将生成Zfactor的值转换成计算时的一个米单位。<br>
	 * 默认情况下，Z系数为 1。
	 * </p>
	 * @param zFactor Z系数
	 */
	public void setZFactor(double zFactor)
	{
		if (getHandle() == 0)
		{
			String msg = InternalResourceSpatialanalyst.loadString("setZFactor", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(msg);
		}
		// Zero is rejected as well as negatives, so the factor always scales elevations by a
		// positive amount.
		if (zFactor <= 0)
		{
			String msg = InternalResourceSpatialanalyst.loadString("ZFactor", "Global_ShouldGreaterThanZero", "spatialanalyst_resources");
			throw new IllegalArgumentException(msg);
		}
		SolarRadiationParameterNative.jni_SetZFactor(getHandle(), zFactor);
	}

	/**
	 * <p>
	 * 返回缩放系数。<br>
	 * 我们建议使用Zfactor表格将生成Zfactor的值转换成计算时的一个米单位。<br>
	 * 默认情况下，Z系数为 1。
	 * </p>
	 * @return Z系数
	 */
	public double getZFactor()
	{
		if (getHandle() == 0)
		{
			String msg = InternalResourceSpatialanalyst.loadString("getZFactor", "GlobalHandleObjectHasBeenDisposed", "spatialanalyst_resources");
			throw new IllegalStateException(msg);
		}
		return SolarRadiationParameterNative.jni_GetZFactor(getHandle());
	}
}
