/*
 * Wraps one native line record from a transfer-analysis result behind a long handle, exposing its
 * id, names, timetable, fare, distance, time, stop count, type and geometry. Every public accessor
 * first checks that the handle is non-zero, throwing IllegalStateException with a localized
 * message otherwise, and then forwards the handle to a LineInfoNative call. The fare object and
 * the line geometry are read once and cached in fields. clearHandle drops the fare cache and the
 * handle, and dispose frees the native object before calling it, after which every accessor
 * throws.
 */
package com.torrerio.analyst.trafficanalyst;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.GeoLine;

import java.util.Date;

/**
 * 行信息类。
 * <p>
 * 该类用于进行换乘规划得到的换乘指引中，分段的行信息对象，分段一般包括步行或者通过某一线路由某一个公交站点到达另一个公交站点。
 * </p>
 */
public class LineInfo extends InternalHandleDisposable {
	
	// 票价信息，首次获取时从本地对象读取后缓存
	private FareInfo fareInfo = null;
	/**
	 * Geometry cache filled by getTotalLine; it stays null while the native side reports no line,
	 * so each call retries.
	 */
	private GeoLine  totalLine = null;
	private DatasetVector dataset;

	/**
	 * The analyst that created this record, held from the constructor on.
	 */
	private TransferAnalyst transferAnalyst = null;
	
	/**
	 * Package-private, so instances come from analysis code that already owns a native handle. The
	 * handle is adopted here without validation, so a zero handle makes every accessor throw at
	 * once.
	 */
	LineInfo(long handle, TransferAnalyst transferAnalyst) {
		
		this.setHandle(handle, true);
		this.transferAnalyst = transferAnalyst;
	}

	
	/**
	 * 返回一条行线的id，一般用于数据的连接。
	 * <p>
	 * </p>
	 * @return 返回int 型的行线id。
	 */
	public int getID(){
		// A zero handle marks a disposed or never-set object; the method name passed as the
		// heading lets the message say which call failed.
		if (this.getHandle()==0) {
			String msg = InternalResource.loadString("getID()", InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(msg);
		}
		return LineInfoNative.jni_GetID(this.getHandle());
	}
	
	/**
	 * 获取行线id。
	 * <p>
	 * </p>
	 * @return 返回long 型的行线id。
	 */
	public long getLineID(){
		if (this.getHandle()==0) {
			String msg = InternalResource.loadString("getLineID()", InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(msg);
		}
		return LineInfoNative.jni_GetLineID(this.getHandle());
	}
	
	/**
	 * 获取行线名称。
	 * <p>
	 * </p>
	 * @return 返回String 类型的行线名称。
	 */
	public String getName(){
		if (this.getHandle()==0) {
			String msg = InternalResource.loadString("getName()", InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(msg);
		}
		return LineInfoNative.jni_GetName(this.getHandle());
	}
	
	/**
	 * 获取行别名。
	 * <p>
	 * </p>
	 * @return 返回String 类型的行别名。
	 */
	public String getAlias(){
		if (this.getHandle()==0) {
			String msg = InternalResource.loadString("getAlias()", InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(msg);
		}
		return LineInfoNative.jni_GetAlias(this.getHandle());
	}
	
	
	Date getFirstTime() {
		if (this.getHandle()==0) {
			String msg = InternalResource.loadString("getFirstTimeField()", InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(msg);
		}
		// The native call fills six ints in place, and they go straight into the deprecated
		// Date(year, month, day, hour, minute, second) constructor. That constructor reads the
		// year as an offset from 1900, treats the month as zero-based and uses the default time
		// zone, so the native values have to be in that form already.
		int[] dateTime = new int[6];
		LineInfoNative.jni_GetFirstTimeField(this.getHandle(), dateTime);
		return new Date(dateTime[0], dateTime[1], dateTime[2], dateTime[3], dateTime[4], dateTime[5]);
	}
	
	
	Date getLastTime() {
		if (this.getHandle()==0) {
			String msg = InternalResource.loadString("getLastTime()", InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(msg);
		}
		int[] dateTime = new int[6];
		LineInfoNative.jni_GetLastTime(this.getHandle(), dateTime);
		// Same six-int conversion as getFirstTime.
		return new Date(dateTime[0], dateTime[1], dateTime[2], dateTime[3], dateTime[4], dateTime[5]);
	}
	
	
	/**
	 * 获取起始时间。
	 * <p>
	 * 即当前行的首班车时间。
	 * </p>
	 * @return 返回String 类型的首站时间。
	 */
	public String getStartTime(){
		if (this.getHandle()==0) {
			String msg = InternalResource.loadString("getName()", InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(msg);
		}
		return LineInfoNative.jni_GetStartTime(this.getHandle());
	}
	
	/**
	 * 获取终止时间。
	 * <p>
	 * 即当前行的末班车时间。
	 * </p>
	 * @return 返回String 类型的末站时间。
	 */
	
	public String getTerminalTime(){
		if (this.getHandle()==0) {
			String msg = InternalResource.loadString("getName()", InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(msg);
		}
		return LineInfoNative.jni_GetTerminalTime(this.getHandle());
	}
	
	
	/**
	 * 获取时间间隔。
	 * <p>
	 * </p>
	 * @return 返回double 类型的时间间隔。
	 */
	public double getInterval(){
		if (this.getHandle()==0) {
			String msg = InternalResource.loadString("getInterval()", InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(msg);
		}
		return LineInfoNative.jni_GetInterval(this.getHandle());
	}
	
	
	/**
	 * 获取行速度。
	 * <p>
	 * 由行速度字段设置的值。
	 * </p>
	 * @return 返回double 类型的速度。
	 */
	
	public double getSpeed() {
		if (this.getHandle()==0) {
			String msg = InternalResource.loadString("getSpeedField()", InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(msg);
		}
		return LineInfoNative.jni_GetSpeedField(this.getHandle());
	}
	
	/**
	 * 获取票价信息。
	 * <p>
	 * </p>
	 * @return 返回FareInfo类型的票价信息信息对象。
	 */
	public FareInfo getFareInfo() {
		if (this.getHandle()==0) {
			String msg = InternalResource.loadString("getFareInfo()", InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(msg);
		}
		// Built on the first call and reused afterwards. The native call fills five doubles; the
		// first is cast to int and the rest go to FareInfo as they are. Later native-side changes
		// are not seen until clearHandle resets the cache.
		if(fareInfo == null) {
			double[] dFareArray = new double[5];
			LineInfoNative.jni_GetFareInfo(this.getHandle(), dFareArray);
			fareInfo = new FareInfo((int)dFareArray[0], dFareArray[1], dFareArray[2], dFareArray[3], dFareArray[4]);
		}
		return fareInfo;
	}
	
	
	/**
	 * 获取总行驶距离。
	 * <p>
	 * 
	 * <p>
	 * @return 返回double 类型的总行驶距离。
	 */
	public double getTotalDistance(){
		if (this.getHandle()==0) {
			String msg = InternalResource.loadString("getTotalDistance()", InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(msg);
		}
		return LineInfoNative.jni_GetTotalDistance(this.getHandle());
	}
	
	
	/**
	 * 获取总票价。
	 * <p>
	 * 
	 * <p>
	 * @return 返回double 类型的总票价。
	 */
	public double getTotalFare(){
		if (this.getHandle()==0) {
			String msg = InternalResource.loadString("getTotalFare()", InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(msg);
		}
		return LineInfoNative.jni_GetTotalFare(this.getHandle());
	}
	
	
	/**
	 * 获取总耗时。
	 * <p>
	 * </p>
	 * @return 返回double 类型的耗时。
	 */
	public double getTotalTime(){
		if (this.getHandle()==0) {
			String msg = InternalResource.loadString("getTotalFare()", InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(msg);
		}
		return LineInfoNative.jni_GetTotalTime(this.getHandle());
	}
	
	
	/**
	 * 获取停靠站点数目。
	 * <p>
	 * 
	 * <p>
	 * @return 返回int 型的停靠站点总数。
	 */
	public int getStopCount(){
		if (this.getHandle()==0) {
			String msg = InternalResource.loadString("getStopCount()", InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(msg);
		}
		return LineInfoNative.jni_GetStopCount(this.getHandle());
	}
	
	
	/**
	 * 返回行的类型。
	 * <p>
	 * 
	 * <p>
	 * @return 返回int 型的行类型值。
	 */
	public int getLineType() {
		if (this.getHandle()==0) {
			String msg = InternalResource.loadString("getLineType()", InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(msg);
		}
		return LineInfoNative.jni_GetLineType(this.getHandle());
	}
	
	
	/**
	 * 获取当前行线路对象。
	 * <p>
	 * 
	 * <p>
	 * @return 返回GeoLine类型的线对象。
	 */
	public GeoLine getTotalLine() {
		if (this.getHandle()==0) {
			String msg = InternalResource.loadString("getLine()", InternalResource.HandleObjectHasBeenDisposed, InternalResource.BundleName);
			throw new IllegalStateException(msg);
		}
		if(totalLine == null){
			long geolineHandle = LineInfoNative.jni_GetLine(this.getHandle());
			// A zero geometry handle means no line is available; the method then returns null and
			// leaves the cache empty.
			if(geolineHandle != 0) {
				totalLine = (GeoLine)InternalGeometry.createInstance(geolineHandle);
				// Flags the cached wrapper as not disposable, the same flag that makes dispose()
				// in this class refuse with UnsupportedOperationException.
				InternalHandleDisposable.setIsDisposable(totalLine, false);
			}
		}
		return totalLine;
	}
	
	
	@Override
	protected void clearHandle() {
		// Resets the cached fare and dataset and zeroes the handle, so the next accessor call
		// throws IllegalStateException instead of reaching native code.
		this.fareInfo = null;
		this.dataset = null;
		this.setHandle(0);
	}

	/**
	 * 释放该线行线对象所占用的资源。
	 */
	public void dispose() {
		// Objects marked not disposable refuse outright. A zero handle makes the call a no-op, so
		// calling dispose twice is harmless.
		if (!this.getIsDisposable()) {
			String msg = InternalResource.loadString("dispose()", InternalResource.HandleUndisposableObject, InternalResource.BundleName);
			throw new UnsupportedOperationException(msg);
		} else {
			if (this.getHandle() != 0) {
				// The native object is deleted before the handle is zeroed, so it is freed exactly
				// once and later accessors see handle 0.
				LineInfoNative.jni_Delete(this.getHandle());
				this.setHandle(0);
				this.clearHandle();
			}
		}
	}
}
