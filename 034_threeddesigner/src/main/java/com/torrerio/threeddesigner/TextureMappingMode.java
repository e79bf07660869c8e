/*
 * Declares three texture mapping modes, planar, spherical and box, as Enum constants. Each uses
 * the numbers 1, 4 and 6 for both its value and its native value. A native number is resolved back
 * to its constant through parseUGCValue. TextureMapParameter forwards value() to native code.
 */
package com.torrerio.threeddesigner;

import com.torrerio.data.Enum;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
* 三维对象纹理映射方式.<br>
* <p>此枚举类型用来声明三维对象纹理映射的方式，包括平面映射、球面映射和立方体映射 </p>
 */
public final class TextureMappingMode extends Enum{

	/**
	 * 三维对象纹理映射枚举值的集合
	 */
	private static ArrayList<Enum> enumEntries = new ArrayList<Enum>();

	/**
	 * 本地静态纹理映射方式数组
	 */
	private static ArrayList<TextureMappingMode> values = null;

	/**
	 * UGC的纹理映射方式数组
	 */
	private static ArrayList<Integer> ugcValues = null;

	/**
	 * Held only while the values and ugcValues lists are built on the first lookup.
	 */
	private static ReentrantLock lock = new ReentrantLock();

	/**
	* 平面映射
	* <p>纹理映射结果类似于将纹理最对象表面投影到某平面，然后将呈现出的图案如数贴在三维对象表面</p>
	*/
	public static final TextureMappingMode PLANAR = new TextureMappingMode(1, 1);

	/**
	 * 球面映射
	 * <p>纹理贴图时对象表面就像是包上了一层膜，对象表面越光滑，纹理贴图的间隙就越小</p>
	 */
	public static final TextureMappingMode SPHERICAL = new TextureMappingMode(4, 4);

	/**
	 * 立方体映射
	 * <p>通过将三维对象在平面[X,Y],[Y,Z][Z,X]方向进行纹理贴图，从而获得整个立方体都进行纹理贴图的效果</p>
	 */
	public static final TextureMappingMode BOX = new TextureMappingMode(6, 6);

	/**
	 * 三维对象纹理映射方式
	 */
	TextureMappingMode(int value, int ugcValue) {
		// Every constant here passes the same number twice, so value() and the native number
		// agree.
		super(value, ugcValue);
		super.setCustom(true);
	}

	/**
	 * 通过UGC的值返回三维对象纹理映射方式对象
	 * @param ugcValue UGC的值
	 * @return 三维对象纹理映射方式对象
	 */
	static TextureMappingMode parseUGCValue(int ugcValue) {
		TextureMappingMode result=null;
		lock.lock();
		if (values == null) {
			values = new ArrayList<TextureMappingMode>();
			ugcValues = new ArrayList<Integer>();
			
			Enum.getEnumNameValueAndEntry(TextureMappingMode.class, null, ugcValues, values);
		}
		lock.unlock();

		// Boxed once so that contains and indexOf compare with equals.
		Integer v=ugcValue;
		if (!ugcValues.contains(v)) {
			String message = InternalResource.loadString("ugcValue:" + ugcValue, "Global_EnumValueIsError",
					"ThreeDDesigner_resources");//枚举值不合法
			// A number missing from ugcValues throws RuntimeException, and no fallback constant is
			// returned.
			throw new RuntimeException(message);
		} else {
			// The matching index reads values, which is filled alongside ugcValues, so positions
			// correspond.
			int index = ugcValues.indexOf(v);
			result = values.get(index);
		}
		return result;
	}
}
