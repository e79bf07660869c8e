/*
 * Exposes 3D modelling operations as static methods over a native library. Each method checks its
 * Java arguments, turns them into native handles or parallel coordinate arrays, and calls the
 * matching ModelBuilder3DNative entry. Most methods return a new geometry or model wrapped from a
 * non-zero native handle, or null when the native side returns 0. The rest write into a
 * caller-supplied result Model and return only a status or count. Progress flows the other way:
 * native code calls steppedCallBack, which hands an event to listeners held in one static Vector
 * shared by every instance, then writes a cancel flag back through a handle.
 */
package com.torrerio.threeddesigner;

import com.torrerio.data.Environment;
import com.torrerio.data.GeoLine3D;
import com.torrerio.data.GeoModel3D;
import com.torrerio.data.GeoPoint3D;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.GeoRegion3D;
import com.torrerio.data.Geometry;
import com.torrerio.data.Geometry3D;
import com.torrerio.License;
import com.torrerio.ProductType;
import com.torrerio.data.Model;
import com.torrerio.data.Plane;
import com.torrerio.data.Point3Ds;
import com.torrerio.data.SkeletonID;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.ArrayList;
import java.util.Vector;

/**
 * @ModuleName:三维建模
 * @Description:三维模型生成工具类，可以由一个二维图形生成任意方向的三维模型；可以对三维模型中所有面按照给定的方法重新计算法线信息
 * 可以把三维模型中，根据顶点位置，将重复的顶点变成一个点
 * 可以得到三维模型的包络体。
 */
public class ModelBuilder3D {

	static {
		// Static initialisers run in the order they appear, so this block runs before the licence
		// block below and before any static method of the class can be called.
		Environment.LoadWrapJ();
	}

	// 三维建模模块的许可
	private static License license;
    static {
        // First of three licence steps that must run in this order: collect the module product
        // list, pass it through managerProducts, then verify the list that comes back.
        ArrayList<ProductType> modules = InternalToolkitThreeDDesigner.getThreeDDesignerProducts();

        // The returned list replaces the original one, so only the managed list reaches
        // verifyLicense.
        modules = InternalToolkitThreeDDesigner.managerProducts(modules);

        // The verification result is kept in a static field for as long as the class stays loaded;
        // these steps run once per class load, not once per call.
        license = InternalToolkitThreeDDesigner.verifyLicense(modules);
    }

	/**
	 * Shared by all instances and by the static callback path. It stays null until the first
	 * addSteppedListener call, so code that reads it must treat null as an empty list.
	 */
	private static transient Vector steppedListeners;

	/**
	 * @category 事件
	 * @description 添加监听处理进度流程事件。
	 * @param listener
	 *            SteppedListener 事件响应方法
	 */
	public synchronized void addSteppedListener(SteppedListener listener) {
		// The method already locks the instance, but the list is static. Locking the class object
		// as well keeps two different instances from both seeing null and each creating their own
		// Vector.
		synchronized (ModelBuilder3D.class) {
			// Lazy creation: the Vector exists only after the first listener is added.
			if (ModelBuilder3D.steppedListeners == null) {
				ModelBuilder3D.steppedListeners = new Vector();
			}
			// Registering the same listener twice has no extra effect, so each listener gets every
			// event once, not once per registration.
			if (!ModelBuilder3D.steppedListeners.contains(listener)) {
				ModelBuilder3D.steppedListeners.addElement(listener);
			}
		}
	}

	/**
	 * @category 事件
	 * @description 移除处理进度流程事件的监听。
	 * @param listener
	 *            SteppedListener 事件响应方法
	 */
	public synchronized void removeSteppedListener(SteppedListener listener) {
		// Removing a listener before any has been added does nothing and does not throw.
		if (ModelBuilder3D.steppedListeners != null) {
			// Vector.remove(Object) drops only the first match. One removal is enough here because
			// addSteppedListener never stores duplicates.
			if (ModelBuilder3D.steppedListeners.contains(listener)) {
				ModelBuilder3D.steppedListeners.remove(listener);
			}
		}
	}

	/**
	 * @category 三维建模
	 * @description 由三维多边形生成体。
	 * @param geoBlocks
	 *            ArrayList&lt;Geometry3D&gt; 要生成几何体集合
	 * @param ptLevels
	 *            ArrayList&lt;ArrayList&lt;GeoPoint3D&gt;&gt; 体生成三维面上多点集合
	 * @param geoRegion
	 *            Geometry 限制多边形
	 * @return boolean 返回true则生成成功，否则生成失败。
	 */
	public static boolean buildGeoBody(ArrayList<Geometry3D> geoBlocks,
			ArrayList<ArrayList<GeoPoint3D>> ptLevels, Geometry geoRegion) {
		// geoBlocks is an output list that the method fills, so it must exist before the call.
		if (null == geoBlocks) {
			String resourcePath = InternalResource.loadString("geoBlocks",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}

		if (null == ptLevels) {
			String resourcePath = InternalResource.loadString("ptLevels",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// A handle of 0 is how the native call is told there is no limiting region. A null
		// geoRegion therefore means the bodies are built with no limit.
		long geoRegionHandle = 0;
		if (geoRegion != null) {
			geoRegionHandle = InternalHandle.getHandle(geoRegion);
		}
		// The caller's list is emptied before the native call. It stays empty when the native side
		// returns null, and when the call succeeds it holds only the new bodies.
		geoBlocks.clear();
		// Builds a jagged array with one long[] of point handles per level. For example, levels of
		// 4 and 3 points become an Object[2] holding a long[4] and a long[3], in the same order as
		// ptLevels.
		Object[] ptLevelsHandle = new Object[ptLevels.size()];
		for (int i = 0; i < ptLevels.size(); i++) {
			ArrayList<GeoPoint3D> sublevel = ptLevels.get(i);
			long[] sublevelHandle = new long[sublevel.size()];
			for (int j = 0; j < sublevel.size(); j++) {
				sublevelHandle[j] = InternalHandle.getHandle(sublevel.get(j));
			}
			ptLevelsHandle[i] = sublevelHandle;
		}
		boolean boolean_return = false;
		// The native side returns one handle per generated body, or null on failure.
		long geoBodyHandles[] = ModelBuilder3DNative.jni_BuildGeoBody(
				ptLevelsHandle, geoRegionHandle);
		// Success is set by the array being non-null, not by its length. An empty array still
		// returns true and leaves geoBlocks empty.
		if (geoBodyHandles != null) {
			boolean_return = true;
			for (int i = 0; i < geoBodyHandles.length; i++) {
				// Each handle is wrapped as a Java geometry and cast to Geometry3D. The list order
				// follows the order of the native array.
				Geometry3D geoBody = (Geometry3D) InternalGeometry
						.createInstance(geoBodyHandles[i]);
				geoBlocks.add(geoBody);
			}
		
		}
		 return boolean_return;
	}

	/**
	 * @category 三维建模
	 * @description 由三维点，最大高度列表和最小高度列表按照顺序生成具有上下底面高度的一个GeoModel3D。
	 * @param ptList
	 *            Point3Ds 三维点序列
	 * @param maxHighList
	 *            double[] 最大高度列表
	 * @param minHighList
	 *            double[] 最小高度列表
	 * @return GeoModel3D 返回一个GeoModel3D体。
	 */
	public static GeoModel3D buildGeoBody(Point3Ds ptList,
			double[] maxHighList, double[] minHighList) {
		// All five inputs describe the same points, index by index. With 4 points, maxHighList and
		// minHighList must each have length 4. Fewer than 3 points, any null array, or any length
		// mismatch throws, and all of these cases use the null-argument message key.
		if (ptList == null || ptList.getCount() < 3 || maxHighList == null
				|| minHighList == null
				|| ptList.getCount() != maxHighList.length
				|| maxHighList.length != minHighList.length) {
			String resourcePath = InternalResource.loadString(
					"ptList or maxHighList or minHighList",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// Splits each point into parallel x, y and z arrays. Index i of px, py, pz, maxHighList
		// and minHighList together describe point i.
		double[] px = new double[ptList.getCount()];
		double[] py = new double[ptList.getCount()];
		double[] pz = new double[ptList.getCount()];

		for (int i = 0; i < ptList.getCount(); i++) {
			px[i] = ptList.getItem(i).getX();
			py[i] = ptList.getItem(i).getY();
			pz[i] = ptList.getItem(i).getZ();
		}

		GeoModel3D result = null;
		long nativeResult = ModelBuilder3DNative.jni_BuildGeoBody(px, py, pz,
				maxHighList, minHighList);
		// A native result of 0 means no body was built, and the method returns null rather than
		// throwing.
		if (0 != nativeResult) {
			result = (GeoModel3D) InternalGeometry
					.createInstance(nativeResult);
		}
		return result;
	}

	/**
	 * @category 三维建模
	 * @description 由三维点生成不规则三角网几何体。
	 * @param ptList
	 *            Point3Ds 三维点的集合，至少包含3个点。
	 * @param geoRegion
	 *            Geometry 用于限制范围的面对象，可以为null。
	 * @return GeoModel3D 返回生成的GeoModel3D对象。
	 */
	public static GeoModel3D buildTIN(Point3Ds ptList, Geometry geoRegion) {
		// A triangulation needs at least 3 points. Both a null list and a list of 2 points are
		// rejected with the same null-argument message.
		if (null == ptList || ptList.getCount() < 3) {
			String resourcePath = InternalResource.loadString("ptList",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// As in buildGeoBody, a null limiting region is sent to the native side as handle 0.
		long geoRegionHandle = 0;
		if (geoRegion != null) {
			geoRegionHandle = InternalHandle.getHandle(geoRegion);
		}
		// Coordinates are passed as three parallel arrays, not as point handles, so index i in
		// each array refers to the same point.
		double[] xArray = new double[ptList.getCount()];
		double[] yArray = new double[ptList.getCount()];
		double[] zArray = new double[ptList.getCount()];

		for (int i = 0; i < ptList.getCount(); i++) {
			xArray[i] = ptList.getItem(i).getX();
			yArray[i] = ptList.getItem(i).getY();
			zArray[i] = ptList.getItem(i).getZ();
		}

		GeoModel3D geoModel3D = null;
		long nativeResult = ModelBuilder3DNative.Jni_BuildTIN(xArray, yArray,
				zArray, geoRegionHandle);
		// When the native side returns 0, no model is created and the method returns null.
		if (0 != nativeResult) {
			geoModel3D = (GeoModel3D) InternalGeometry
					.createInstance(nativeResult);
		}
		return geoModel3D;

	}

	/**
	 * @category 三维建模
	 * @description 按材质合并一个Model的骨骼。
	 * @param model
	 *            Model 要执行操作的Model
	 * @param modelResult
	 *            Model 存储操作结果
	 * @return 操作是否成功 true表示操作成功，否则为失败。
	 */
	public static boolean combineSkeletonByMaterial(Model model,
			Model modelResult) {
		// Both Model arguments get the same two checks, in this order: null first, then a zero
		// handle, which the code reports as a disposed object. No native call is made unless all
		// four checks pass.
		if (null == model) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long hModel = InternalHandle.getHandle(model);
		// getHandle returning 0 is treated as a disposed object, with a different message key from
		// the null case.
		if (0 == hModel) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		if (null == modelResult) {
			String resourcePath = InternalResource.loadString("modelResult",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long hModelResult = InternalHandle.getHandle(modelResult);
		if (0 == hModelResult) {
			String resourcePath = InternalResource.loadString("modelResult",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// The method does not create the result model. The caller supplies it and the native side
		// fills it; the boolean only reports success.
		return ModelBuilder3DNative.jni_CombineSkeletonByMaterial(hModel,
				hModelResult);

	}

	/**
	 * @category 三维建模
	 * @description 获取三维点对象集合的凸多面体包络体。
	 * @param referPointArray
	 *            ArrayList&lt;GeoPoint3D&gt; 用于生成凸多面体包络体的三维点对象集合。
	 * @param bExtend
	 *            boolean 是否动态扩充包络面的最大尺寸。
	 * @return GeoModel3D 返回凸多面体包络体。
	 */
	public static GeoModel3D convexHull(ArrayList<GeoPoint3D> referPointArray,
			boolean bExtend) {

		// A null list is rejected, but an empty list is not. It produces a zero-length handle
		// array, and how that is handled is left to the native side.
		if (null == referPointArray) {
			String resourcePath = InternalResource.loadString("geoPnts",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}

		// Each point is passed by its native handle, in list order, not by its coordinates. The
		// other point overload sends coordinate arrays instead.
		long[] referPointsArrayHandle = new long[referPointArray.size()];
		for (int i = 0; i < referPointArray.size(); i++) {
			referPointsArrayHandle[i] = InternalHandle
					.getHandle(referPointArray.get(i));
		}

		GeoModel3D result = null;
		long nativeResult = ModelBuilder3DNative.Jni_ConvexHull(
				referPointsArrayHandle, bExtend);
		// A 0 result yields null, so callers must check for null before using the hull.
		if (0 != nativeResult) {
			result = (GeoModel3D) InternalGeometry
					.createInstance(nativeResult);
		}
		return result;
	}

	/**
	 * @category 三维建模
	 * @description 获取三维点坐标串的凸多面体包络体。
	 * @param pnts
	 *            Point3Ds 用于生成凸多面体包络体的坐标点数组。
	 * @param bExtend
	 *            boolean 是否动态扩充包络面的最大尺寸。
	 * @return GeoModel3D 返回凸多面体包络体。
	 */
	public static GeoModel3D convexHull(Point3Ds pnts, boolean bExtend) {

		// Only null is rejected here. A Point3Ds with no points goes to the native call as three
		// empty arrays.
		if (null == pnts) {
			String resourcePath = InternalResource.loadString("pnts",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}

		// The count is read once, and all three arrays and the copy loop use that same size.
		int size = pnts.getCount();
		double[] x = new double[size];
		double[] y = new double[size];
		double[] z = new double[size];
		for (int i = 0; i < size; i++) {
			x[i] = pnts.getItem(i).getX();
			y[i] = pnts.getItem(i).getY();
			z[i] = pnts.getItem(i).getZ();
		}
		// This entry takes raw coordinates plus the bExtend flag, unlike the handle-based call in
		// the list overload.
		long nativeResult = ModelBuilder3DNative.jni_ConvexHull(x, y, z,
				bExtend);
		GeoModel3D geoModel3D = null;
		if (0 != nativeResult) {
			geoModel3D = (GeoModel3D) InternalGeometry
					.createInstance(nativeResult);
		}
		return geoModel3D;
	}

	/**
	 * @category 三维建模
	 * @description 获取Model的凸多面体包络体。
	 * @param model
	 *            Model 要生成凸多面体包络体的Model。
	 * @return Model 返回多面体包络体Model。
	 */
	public static Model convexHull(Model model) {
		if (null == model) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// The model must be both non-null and still hold a native handle before the hull is
		// requested.
		long modelHandle = InternalHandle.getHandle(model);
		if (0 == modelHandle) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		Model model_result = null;
		// This overload returns a whole Model, so the result is wrapped through InternalModel
		// rather than InternalGeometry.
		long nativeResult = ModelBuilder3DNative.jni_ConvexHull(modelHandle);
		if (0 != nativeResult) {
			model_result = InternalModel.createInstance(nativeResult);
		}
		return model_result;

	}

	/**
	 * @category 三维建模
	 * @description 获取模型指定骨骼的凸多面体包络体。
	 * @param model
	 *            Model 要生成凸多面体包络体的Model。
	 * @param skeletonID
	 *            SkeletonID 通过SkeletonID可以唯一定位体的某一骨骼。
	 * @return Model 返回指定骨骼的凸多面体包络体。
	 */
	public static Model convexHull(Model model, SkeletonID skeletonID) {
		if (null == model) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long hModel = InternalHandle.getHandle(model);
		if (0 == hModel) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		Model model_result = null;
		// The SkeletonID is split into its LOD index and skeleton index, and the native side finds
		// the skeleton by that pair.
		long nativeResult = ModelBuilder3DNative.jni_ConvexHull(hModel,
				skeletonID.getLODIndex(), skeletonID.getSkeletonIndex());
		if (0 != nativeResult) {
			// When no hull is produced, the native side returns 0 and the method returns null.
			model_result = InternalModel.createInstance(nativeResult);
		}
		return model_result;

	}

	/**
	 * @category 三维建模
	 * @description 获取模型每个骨骼的凸多面体包络体。
	 * @param model
	 *            Model 要生成凸多面体包络体的Model。
	 * @return Model 返回每个骨骼的凸多面体包络体。
	 */
	public static Model convexHullPerSkeleton(Model model) {
		if (null == model) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long hModel = InternalHandle.getHandle(model);
		if (0 == hModel) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		Model model_result =  null;
		// Returns a single Model handle that holds the hull of every skeleton, not one handle per
		// skeleton.
		long nativeResult = ModelBuilder3DNative
				.jni_ConvexHullPerSkeleton(hModel);
		if (0 != nativeResult) {
			model_result = InternalModel.createInstance(nativeResult);
		}
		return model_result;

	}

	/**
	 * @category 三维建模
	 * @description 获得立体区域包络体。
	 * @param geoModel
	 *            GeoModel3D 要生成包络体的geomodel。
	 * @param lenDefault
	 *            double 默认的包络体X,Y,Z三个方向的扩展值。
	 * @return ArrayList&lt;GeoModel3D&gt; 返回包络体对象，失败时返回null。
	 */
	public static ArrayList<GeoModel3D> envelop(GeoModel3D geoModel,
			double lenDefault) {
		if (null == geoModel) {
			String resourcePath = InternalResource.loadString("geomodel",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}

		// A zero handle is reported as a disposed model before any native work starts.
		long hNativeGeoModel = InternalHandle.getHandle(geoModel);
		if (0 == hNativeGeoModel) {
			String resourcePath = InternalResource.loadString("geomodel",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		ArrayList<GeoModel3D> envelopArray = null;
		// The native side returns one handle per envelope, or null on failure.
		long[] nativeResultArray = ModelBuilder3DNative.jin_Envelop(
				hNativeGeoModel, lenDefault);
		// The two outcomes differ for callers: a null array makes the method return null, while an
		// empty array returns an empty list.
		if (nativeResultArray != null) {
			envelopArray = new ArrayList<GeoModel3D>();
			// Every entry is wrapped, including any zero entry. extractBorder, by contrast, skips
			// zero handles.
			for (int i = 0; i < nativeResultArray.length; i++) {
				envelopArray
						.add((GeoModel3D) InternalGeometry
								.createInstance(nativeResultArray[i]));
			}
		}
		return envelopArray;
	}

	/**
	 * @category 三维建模
	 * @description 获得三维面的包络体，三维面先转换为GeoModel3D。
	 * @param geoRegion
	 *            GeoRegion3D 要生成包络体的三维面。
	 * @param lenDefault
	 *            double 默认的包络体X,Y,Z三个方向的扩展值。
	 * @return ArrayList&lt;GeoModel3D&gt; 返回包络体对象，失败时返回null。
	 */
	public static ArrayList<GeoModel3D> envelop(GeoRegion3D geoRegion,
			double lenDefault) {
		if (null == geoRegion) {
			String resourcePath = InternalResource.loadString("geometry",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}

		// The region's own handle is only checked here and is not kept. The native call uses the
		// handle of a converted model instead.
		if (0 == InternalHandle.getHandle(geoRegion)) {
			String resourcePath = InternalResource.loadString("geometry",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// The region is first converted to a GeoModel3D, with true passed to the conversion. The
		// converted model's handle is then given to the same native envelope call used by the
		// GeoModel3D overload.
		long hNativeGeoModel = InternalHandle.getHandle(geoRegion
				.convertToGeoModel3D(true));
		ArrayList<GeoModel3D> envelopArray = null;
		long[] nativeResultArray = ModelBuilder3DNative.jin_Envelop(
				hNativeGeoModel, lenDefault);
		// As in the other overload, null from the native side becomes a null return, and an empty
		// array becomes an empty list.
		if (nativeResultArray != null) {
			envelopArray = new ArrayList<GeoModel3D>();
			for (int i = 0; i < nativeResultArray.length; i++) {
				envelopArray
						.add((GeoModel3D) InternalGeometry
								.createInstance(nativeResultArray[i]));
			}
		}
		return envelopArray;
	}

	/**
	 * @category 三维建模
	 * @description 提取立体区域的边界。
	 * @param geoModel
	 *            GeoModel3D 要提取边界的geomodel
	 * @param bordertype
	 *            BorderType 边界类型
	 * @return ArrayList&lt;GeoRegion3D&gt; 返回提取到的边界。
	 */
	public static ArrayList<GeoRegion3D> extractBorder(GeoModel3D geoModel,
			BorderType bordertype) {
		if (null == geoModel) {
			String resourcePath = InternalResource.loadString("geoModel",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}

		long hGeomodel3D = InternalHandle.getHandle(geoModel);
		if (0 == hGeomodel3D) {
			String resourcePath = InternalResource.loadString("geoModel",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// The border type is sent as its integer value, and the native side returns one handle per
		// extracted border.
		long[] temp = ModelBuilder3DNative.jin_ExtractBorder(hGeomodel3D,
				bordertype.value());
		ArrayList<GeoRegion3D> borders = null;
		if (temp != null) {
			borders = new ArrayList<GeoRegion3D>();
			for (int i = 0; i < temp.length; i++) {
				// Zero handles are skipped, so the list can be shorter than the native array. For
				// example, [h1, 0, h2] gives a list of two regions.
				if (temp[i] != 0) {
					GeoRegion3D border = (GeoRegion3D) InternalGeometry
							.createInstance(temp[i]);
					borders.add(border);
				}
			}
		}
		return borders;
	}

	/**
	 * @category 三维建模
	 * @description 拉伸二维面，生成Geometry3D对象
	 * @param geoRegion
	 *            Geometry 要拉伸的面
	 * @param isOrigin
	 *            boolean 是否在原点处
	 * @param leng
	 *            double 拉伸长度
	 * @param dx
	 *            double 拉伸方向X
	 * @param dy
	 *            double 拉伸方向Y
	 * @param dz
	 *            double 拉伸方向Z
	 * @return GeoModel3D 返回生成的GeoModel3D对象
	 */
	public static GeoModel3D linearExtrude(Geometry geoRegion, boolean isOrigin,
			double leng, double dx, double dy, double dz) {
		// 二维Geometry
		if (null == geoRegion) {
			String resourcePath = InternalResource.loadString("geometry",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// The geometry must still hold a native handle, because both the support check and the
		// extrusion take that handle.
		long regionHandler = InternalHandle.getHandle(geoRegion);
		if (0 == regionHandler) {
			String resourcePath = InternalResource.loadString("geometry",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// 检查该对象是否支持拉伸操作
		if (!ModelBuilder3DNative.jni_IsSupported(regionHandler, 2)) {
			// Reached when the native side reports that this geometry type cannot take part in the
			// operation code passed to jni_IsSupported. Both linearExtrude overloads pass the same
			// code, so they accept the same types.
			String resourcePath = InternalResource.loadString("geometry",
					"GlobalUnsportedType",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		GeoModel3D return_geoModel3D = null;
		// isOrigin, the length and the three direction components are passed to the native side
		// unchanged. No check is made on the direction vector or on the length.
		long nativeResult = ModelBuilder3DNative.jni_LinearExtrude(
				regionHandler, isOrigin, leng, dx, dy, dz);
		// A 0 result from the extrusion gives a null return, not an exception.
		if (nativeResult != 0) {
			return_geoModel3D = (GeoModel3D) InternalGeometry
					.createInstance(nativeResult);
		}
		return return_geoModel3D;
	}

	/**
	 * @category 三维建模
	 * @description 拉伸二维面，生成Geometry3D对象
	 * @param geoRegion
	 *            Geometry 要拉伸的面
	 * @param isOrigin
	 *            boolean 是否在原点处
	 * @param leng
	 *            double 拉伸长度
	 * @param dx
	 *            double 拉伸方向X
	 * @param dy
	 *            double 拉伸方向Y
	 * @param dz
	 *            double 拉伸方向Z
	 * @param textureMapParameter
	 *            TextureMapParameter 拉伸的贴图设置
	 * @return GeoModel3D 返回生成的GeoModel3D对象
	 */
	public static GeoModel3D linearExtrude(Geometry geoRegion, boolean isOrigin,
			double leng, double dx, double dy, double dz,
			TextureMapParameter textureMapParameter) {
		// 二维Geometry
		if (null == geoRegion) {
			// This overload repeats the checks of the overload above in the same order: null,
			// disposed handle, then operation support.
			String resourcePath = InternalResource.loadString("geometry",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long regionHandler = InternalHandle.getHandle(geoRegion);
		if (0 == regionHandler) {
			String resourcePath = InternalResource.loadString("geometry",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// 检查该对象是否支持拉伸操作
		if (!ModelBuilder3DNative.jni_IsSupported(regionHandler, 2)) {
			String resourcePath = InternalResource.loadString("geometry",
					"GlobalUnsportedType",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}

		// A null textureMapParameter is sent as handle 0, so the texture setting is optional here.
		long textureHandle = 0;
		if (textureMapParameter != null) {
			textureHandle = InternalHandle.getHandle(textureMapParameter);
		}
		GeoModel3D return_geoModel3D = null;
		// Same native name as the overload above, with the texture handle added as the last
		// argument.
		long nativeResult = ModelBuilder3DNative.jni_LinearExtrude(
				regionHandler, isOrigin, leng, dx, dy, dz, textureHandle);
		if (nativeResult != 0) {
			return_geoModel3D = (GeoModel3D) InternalGeometry
					.createInstance(nativeResult);
		}
		return return_geoModel3D;

	}

	/**
	 * @category 三维建模
	 * @description 放样生成Geometry3D对象
	 * @param geoRegion
	 *            Geometry 要放样的面
	 * @param pathLine
	 *            GeoLine3D 放样的路线
	 * @param isOrigin
	 *            boolean 是否平移到线的端点（true则平移到线的第一个点）
	 * @param twist
	 *            int 放样产生的地理模型扭曲多少个周期
	 * @param chamferStyle
	 *            ChamferStyle 拐点处拼接样式
	 * @return GeoModel3D
	 */
	public static GeoModel3D loft(Geometry geoRegion, GeoLine3D pathLine,
			boolean isOrigin, int twist, ChamferStyle chamferStyle) {
		// The profile geometry is checked first, then the path line, then operation support, so
		// the first failing argument decides the message.
		if (null == geoRegion) {
			String resourcePath = InternalResource.loadString("geometry",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long regionHandler = InternalHandle.getHandle(geoRegion);
		if (0 == regionHandler) {
			String resourcePath = InternalResource.loadString("geometry",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// A null path line is rejected here, before its emptiness or its handle is checked.
		if (null == pathLine) {
			String resourcePath = InternalResource.loadString("line",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// An empty path line is rejected with the same null-argument message as a missing one.
		if (pathLine.isEmpty()) {
			String resourcePath = InternalResource.loadString("line",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// A zero handle on a non-empty path line is still reported as disposed.
		long pathLineHandler = InternalHandle.getHandle(pathLine);
		if (0 == pathLineHandler) {
			String resourcePath = InternalResource.loadString("line",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// 检查该对象是否支持放样操作
		if (!ModelBuilder3DNative.jni_IsSupported(regionHandler, 3)) {
			String resourcePath = InternalResource.loadString("geometry",
					"GlobalUnsportedType",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		GeoModel3D return_geoModel3D = null;
		// The chamfer style goes to the native side as its integer value, and twist is passed
		// unchanged as a period count.
		long nativeResult = ModelBuilder3DNative.jni_Loft(regionHandler,
				pathLineHandler, isOrigin, twist, chamferStyle.value());
		// As with extrusion, a 0 result returns null.
		if (nativeResult != 0) {
			return_geoModel3D = (GeoModel3D) InternalGeometry
					.createInstance(nativeResult);
		}
		return return_geoModel3D;
	}

	/**
	 * @category 三维建模
	 * @description 放样生成Geometry3D对象
	 * @param geoRegion
	 *            Geometry 要放样的面
	 * @param pathLine
	 *            GeoLine3D 放样的路线
	 * @param isOrigin
	 *            boolean 是否平移到线的端点（true则平移到线的第一个点）
	 * @param twist
	 *            int 设置线的扭曲度
	 * @param chamferStyle
	 *            ChamferStyle 拐点处拼接样式
	 * @param textureMapParameter
	 *            TextureMapParameter 放样的贴图设置
	 * @return GeoModel3D
	 */
	public static GeoModel3D loft(Geometry geoRegion, GeoLine3D pathLine,
			boolean isOrigin, int twist, ChamferStyle chamferStyle,
			TextureMapParameter textureMapParameter) {
		// Same checks, in the same order, as the loft overload above.
		if (null == geoRegion) {
			String resourcePath = InternalResource.loadString("geometry",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long regionHandler = InternalHandle.getHandle(geoRegion);
		if (0 == regionHandler) {
			String resourcePath = InternalResource.loadString("geometry",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		if (null == pathLine) {
			String resourcePath = InternalResource.loadString("line",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		if (pathLine.isEmpty()) {
			String resourcePath = InternalResource.loadString("line",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long pathLineHandler = InternalHandle.getHandle(pathLine);
		if (0 == pathLineHandler) {
			String resourcePath = InternalResource.loadString("line",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// 检查该对象是否支持放样操作
		if (!ModelBuilder3DNative.jni_IsSupported(regionHandler, 3)) {
			String resourcePath = InternalResource.loadString("geometry",
					"GlobalUnsportedType",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}

		// An optional texture, sent as handle 0 when null.
		long textureHandle = 0;
		if (textureMapParameter != null) {
			textureHandle = InternalHandle.getHandle(textureMapParameter);
		}
		GeoModel3D return_geoModel3D = null;
		// Same native entry as the overload above, with the texture handle as an extra last
		// argument.
		long nativeResult = ModelBuilder3DNative.jni_Loft(regionHandler,
				pathLineHandler, isOrigin, twist, chamferStyle.value(), textureHandle);
		if (nativeResult != 0) {
			return_geoModel3D = (GeoModel3D) InternalGeometry
					.createInstance(nativeResult);
		}
		return return_geoModel3D;

	}

	/**
	 * @category 三维建模
	 * @description 获取 GeoModel3D 对象的最大面积投影面，不支持经纬度坐标的对象。
	 * @param model
	 *            GeoModel3D 三维Model对象。
	 * @return GeoRegion 返回体坐标投影的二维面对象；
	 */
	public static GeoRegion planeProjection(GeoModel3D model) {
		if (null == model) {
			String resourcePath = InternalResource.loadString("model",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// The model handle is needed for both the support check and the projection, so it is read
		// once.
		long hsModel = InternalHandle.getHandle(model);
		if (0 == hsModel) {
			String resourcePath = InternalResource.loadString("model",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// 检查该对象是否支持平面投影操作
		if (!ModelBuilder3DNative.jni_IsSupported(hsModel, 4)
				|| model.isLonLat()) {
			// Thrown in two cases: the model's type does not support projection, or the model uses
			// longitude and latitude coordinates. Both give the same unsupported-type message.
			String resourcePath = InternalResource.loadString("model",
					"GlobalUnsportedType",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		GeoRegion geoRegion = null;
		// This overload chooses the projection plane itself, and a 0 result gives null.
		long nativeResult = ModelBuilder3DNative
				.jni_PlaneProjection(hsModel);
		if (nativeResult != 0) {
			geoRegion = (GeoRegion) InternalGeometry
					.createInstance(nativeResult);
		}
		return geoRegion;
	}

	/**
	 * @category 三维建模
	 * @description 指定一个平面以获得 GeoModel3D 对象在该平面上的投影面。
	 * @param model
	 *            GeoModel3D 三维Model对象。
	 * @param plane
	 *            Plane 平面
	 * @return GeoRegion3D 投影在平面上的三维面对象
	 */
	public static GeoRegion3D planeProjection(GeoModel3D model, Plane plane) {
		if (null == model) {
			String resourcePath = InternalResource.loadString("model",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long hsModel = InternalHandle.getHandle(model);
		if (0 == hsModel) {
			String resourcePath = InternalResource.loadString("model",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// The plane gets the same null and disposed-handle checks as the model.
		if (null == plane) {
			String resourcePath = InternalResource.loadString("plane",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long hplane = InternalHandle.getHandle(plane);
		if (0 == hplane) {
			String resourcePath = InternalResource.loadString("plane",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// 检查该对象是否支持平面投影操作
		if (!ModelBuilder3DNative.jni_IsSupported(hsModel, 4)) {
			// Unlike the single-argument overload, this one does not reject longitude and latitude
			// models. It checks only operation support.
			String resourcePath = InternalResource.loadString("model",
					"GlobalUnsportedType",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}

		GeoRegion3D geoRegion = null;
		// Returns a 3D region lying on the given plane, not a flat 2D region.
		long nativeResult = ModelBuilder3DNative.jni_PlaneProjection(hsModel,
				hplane);
		if (nativeResult != 0) {
			geoRegion = (GeoRegion3D) InternalGeometry
					.createInstance(nativeResult);
		}
		return geoRegion;
	}

	/**
	 * @category 三维建模
	 * @description 指定一个 Model 对象，以获得该 Model 对象在最大面积平面上的投影面。
	 * @param model
	 *            Model 三维Model对象。
	 * @return GeoRegion 返回一个经过几何体投影的平面
	 */
	public static GeoRegion planeProjection(Model model) {
		if (null == model) {
			String resourcePath = InternalResource.loadString("model",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// Only the null and disposed checks apply to a Model. No support check is made before the
		// native call.
		long hsModel = InternalHandle.getHandle(model);
		if (0 == hsModel) {
			String resourcePath = InternalResource.loadString("model",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		GeoRegion geoRegion = null;
		// Uses a separate native entry from the GeoModel3D overload, and returns a 2D region or
		// null.
		long nativeResult = ModelBuilder3DNative
				.jni_PlaneProjection2(hsModel);
		if (nativeResult != 0) {
			geoRegion = (GeoRegion) InternalGeometry
					.createInstance(nativeResult);
		}
		return geoRegion;
	}

	/**
	 * @category 三维建模
	 * @description 指定一个平面，获得 GeoModel3D 对象在该平面上的二维投影。
	 * @param model
	 *            GeoModel3D 三维Model对象。
	 * @param plane
	 *            Plane 平面
	 * @return GeoRegion 返回一个二维平面
	 */
	public static GeoRegion planeProjection2D(GeoModel3D model, Plane plane) {
		if (null == model) {
			String resourcePath = InternalResource.loadString("model",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long hsModel = InternalHandle.getHandle(model);
		if (0 == hsModel) {
			String resourcePath = InternalResource.loadString("model",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}

		// The plane is checked only after the model has passed its own checks.
		if (null == plane) {
			String resourcePath = InternalResource.loadString("plane",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long hplane = InternalHandle.getHandle(plane);
		if (0 == hplane) {
			String resourcePath = InternalResource.loadString("plane",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// 检查该对象是否支持平面投影操作
		if (!ModelBuilder3DNative.jni_IsSupported(hsModel, 4)) {
			String resourcePath = InternalResource.loadString("model",
					"GlobalUnsportedType",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		GeoRegion geoRegion = null;
		// Same inputs as the 3D-region overload, but the native side returns a 2D region.
		long nativeResult = ModelBuilder3DNative.jni_PlaneProjection2D(
				hsModel, hplane);
		if (nativeResult != 0) {
			geoRegion = (GeoRegion) InternalGeometry
					.createInstance(nativeResult);
		}
		return geoRegion;

	}

	/**
	 * @category 三维建模
	 * @description 重新计算法线信息。
	 * @param modelSrc
	 *            Model 要处理的Model
	 * @param modelResult
	 *            Model 处理后的结果
	 * @param computeMode
	 *            NormalComputeMode 法线计算方式
	 * @param minAngle
	 *            double 角度阈值
	 * @return boolean 重新生成是否成功
	 */
	public static boolean reComputeNormal(Model modelSrc, Model modelResult,
			NormalComputeMode computeMode, double minAngle) {
		if (null == modelSrc) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long hModelSrc = InternalHandle.getHandle(modelSrc);
		if (0 == hModelSrc) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		if (null == modelResult) {
			String resourcePath = InternalResource.loadString("modelResult",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long hModelResult = InternalHandle.getHandle(modelResult);
		if (0 == hModelResult) {
			String resourcePath = InternalResource.loadString("modelResult",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// The normal mode goes to the native side as its integer value, and minAngle is passed
		// unchanged. The recomputed normals end up in modelResult, not in modelSrc.
		return ModelBuilder3DNative.jni_ReComputeNormal(hModelSrc,
				hModelResult, computeMode.value(), minAngle);
	}

	/**
	 * @category 三维建模
	 * @description 获取面对象的偏置面对象。
	 * @param geo
	 *            Geometry 待偏置的面对象。
	 * @param arcSegment
	 *            boolean 弧线或椭圆线的细化数，几段组成true/false
	 * @param delta
	 *            double 偏置面对象的偏置距离。
	 * @param joinType
	 *            JoinType 线偏置时的顶点连接类型。
	 * @return Geometry 返回通过原有Geometry对象偏置后得的新的Geometry对象。
	 */
	public static Geometry regionOffsetting(Geometry geo, boolean arcSegment,
			double delta, JoinType joinType) {
		if (null == geo) {
			String resourcePath = InternalResource.loadString("geometry",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// The offset geometry's handle is used both for the support check and for the offset
		// itself.
		long regionHandler = InternalHandle.getHandle(geo);
		if (0 == regionHandler) {
			String resourcePath = InternalResource.loadString("geometry",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// 检查该对象是否支持偏置操作
		if (!ModelBuilder3DNative.jni_IsSupported(regionHandler, 5)) {
			String resourcePath = InternalResource.loadString("geometry",
					"GlobalUnsportedType",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		Geometry result_Geometry = null;
		// joinType is sent as its integer value, and arcSegment and delta are passed unchanged.
		long nativeResult = ModelBuilder3DNative.jni_RegionOffsetting(
				regionHandler, arcSegment, delta, joinType.value());
		if (nativeResult != 0) {
			// The result is not cast, because the offset can come back as any Geometry subtype.
			result_Geometry = InternalGeometry
					.createInstance(nativeResult);
		}
		return result_Geometry;
	}

	/**
	 * @category 三维建模
	 * @description 去除模型中的重复顶点。
	 * @param modelSrc
	 *            Model 需要去除重复顶点的模型
	 * @param modelResult
	 *            Model 存储处理结果
	 * @return int 处理后的顶点数
	 */
	public static int removeDuplicateVertex2(Model modelSrc, Model modelResult) {
		if (null == modelSrc) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long hnativeModelSrc = InternalHandle.getHandle(modelSrc);
		if (0 == hnativeModelSrc) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		if (null == modelResult) {
			String resourcePath = InternalResource.loadString("modelResult",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// The result model must already exist and hold a handle, since the native side writes into
		// it.
		long hnativemodelResult = InternalHandle.getHandle(modelResult);
		if (0 == hnativemodelResult) {
			String resourcePath = InternalResource.loadString("modelResult",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// Returns the vertex count reported by the native side, not a success flag, so callers
		// cannot use this value as a boolean.
		return ModelBuilder3DNative.jni_RemoveDuplicateVertex2(
				hnativeModelSrc, hnativemodelResult);
	}

	/**
	 * @category 三维建模
	 * @description 去除没有任何面占用的一些点。
	 * @param modelSrc
	 *            Model 需要处理的模型
	 * @param modelResult
	 *            Model 存储处理结果
	 * @return int 剩余的点数数目
	 */
	public static int removeUnreferencedVertex(Model modelSrc,
			Model modelResult) {
		if (null == modelSrc) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long hModelSrc = InternalHandle.getHandle(modelSrc);
		if (0 == hModelSrc) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		if (null == modelResult) {
			String resourcePath = InternalResource.loadString("modelResult",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// The result model is checked the same way as the source model before the native call.
		long hmodelResult = InternalHandle.getHandle(modelResult);
		if (0 == hmodelResult) {
			String resourcePath = InternalResource.loadString("modelResult",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// Returns the number of vertices left after unreferenced ones are removed.
		return ModelBuilder3DNative.jni_RemoveUnreferencedVertex(hModelSrc,
				hmodelResult);
	}

	/**
	 * @category 三维建模
	 * @description 获取旋转生成三维几何体Model对象。
	 * @param geo
	 *            Geometry 用于生成三维几何体的二维基础图形
	 * @param degree
	 *            double 旋转角度
	 * @return GeoModel3D 返回旋转形成的GeoModel3D对象。
	 */
	public static GeoModel3D rotateExtrude(Geometry geo, double degree) {
		if (null == geo) {
			String resourcePath = InternalResource.loadString("geometry",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// One handle serves both the support check and the rotation.
		long regionHandler = InternalHandle.getHandle(geo);
		if (0 == regionHandler) {
			String resourcePath = InternalResource.loadString("geometry",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// 检查该对象是否支持旋转拉伸操作
		if (!ModelBuilder3DNative.jni_IsSupported(regionHandler, 6)) {
			String resourcePath = InternalResource.loadString("geometry",
					"GlobalUnsportedType",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		GeoModel3D return_geoModel3D = null;
		// degree is passed unchanged, and no range check is made on it in Java.
		long nativeResult = ModelBuilder3DNative
				.jni_RotateExtrude(regionHandler, degree);
		if (nativeResult != 0) {
			return_geoModel3D = (GeoModel3D) InternalGeometry
					.createInstance(nativeResult);
		}
		return return_geoModel3D;
	}

	/**
	 * @category 子块分析
	 * @description <p>生成 Model 的垂直投影面对象，不支持经纬度坐标的对象。</p>
	 *              <p>通过水平切割 Model 对象的所有子体
	 *              [如建筑物立体模型(建筑、街景、植被、道路、广告等)]，并且在纵向投影其切割面，
	 *              以形成该 Model 的投影面对象。</p>
	 * @param model
	 *            GeoModel3D 三维Model对象。
	 * @return GeoRegion 垂直投影返回的面对象。
	 */
	public static GeoRegion sectionProjection(GeoModel3D model) {
		if (null == model) {
			String resourcePath = InternalResource.loadString("model",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long hsModel = InternalHandle.getHandle(model);
		if (0 == hsModel) {
			String resourcePath = InternalResource.loadString("model",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// 检查该对象是否支持剖面投影操作
		if (!ModelBuilder3DNative.jni_IsSupported(hsModel, 0)
				|| model.isLonLat()) {
			// Like planeProjection(GeoModel3D), this rejects both an unsupported type and a model
			// in longitude and latitude coordinates.
			String resourcePath = InternalResource.loadString("model",
					"GlobalUnsportedType",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		GeoRegion geoRegion = null;
		// The native side chooses the projection. A 0 result gives a null region.
		long nativeResult = ModelBuilder3DNative.jni_SectionProjection(hsModel);
		if (0 != nativeResult) {
			geoRegion = (GeoRegion) InternalGeometry
					.createInstance(nativeResult);
		}

		return geoRegion;
	}

	/**
	 * @category 子块分析
	 * @description <p>生成 Model 的垂直投影面对象。</p>
	 *              <p>通过水平切割 Model 对象的所有子体
	 *              [如建筑物立体模型(建筑、街景、植被、道路、广告等)]，并且将其切割面在指定平面中的投影，
	 *              以形成指定平面的投影面对象。</p>
	 * @param model
	 *            GeoModel3D 三维Model对象。
	 * @param plane
	 *            Plane 平面
	 * @return GeoRegion 返回一个平面
	 */
	public static GeoRegion sectionProjection2D(GeoModel3D model, Plane plane) {
		if (null == model) {
			String resourcePath = InternalResource.loadString("model",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}

		long hsModel = InternalHandle.getHandle(model);
		if (0 == hsModel) {
			String resourcePath = InternalResource.loadString("model",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		if (null == plane) {
			String resourcePath = InternalResource.loadString("plane",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// The plane handle must be non-zero before the support check runs.
		long hplane = InternalHandle.getHandle(plane);
		if (0 == hplane) {
			String resourcePath = InternalResource.loadString("plane",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}

		// 检查该对象是否支持剖面投影操作
		if (!ModelBuilder3DNative.jni_IsSupported(hsModel, 0)) {
			String resourcePath = InternalResource.loadString("model",
					"GlobalUnsportedType",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}

		GeoRegion geoRegion = null;
		// Returns a 2D region on the given plane, and does not apply the longitude and latitude
		// check used by the single-argument overload.
		long nativeResult = ModelBuilder3DNative.jni_SectionProjection2D(
				hsModel, hplane);
		if (0 != nativeResult) {
			geoRegion = (GeoRegion) InternalGeometry
					.createInstance(nativeResult);
		}
		return geoRegion;
	}

	/**
	 * @category 子块分析
	 * @description <p>获取立体体对象（如建筑等）的子体在指定平面的垂直投影面对象。</p>
	 *              <p>通过水平切割 Model 的所有子体对象
	 *              [如建筑物立体模型(建筑、街景、植被、道路、广告等)]，并且垂直插入指定平面, 以形成体与指定平面的垂直投影面对象。</p>
	 * @param model
	 *            GeoModel3D 三维Model对象。
	 * @param plane
	 *            Plane 平面
	 * @return GeoRegion3D 返回一个投影三维面
	 */
	public static GeoRegion3D sectionProjection(GeoModel3D model, Plane plane) {
		if (null == model) {
			String resourcePath = InternalResource.loadString("model",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}

		long hsModel = InternalHandle.getHandle(model);
		if (0 == hsModel) {
			String resourcePath = InternalResource.loadString("model",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		if (null == plane) {
			String resourcePath = InternalResource.loadString("plane",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long hplane = InternalHandle.getHandle(plane);
		if (0 == hplane) {
			String resourcePath = InternalResource.loadString("plane",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// 检查该对象是否支持剖面投影操作
		if (!ModelBuilder3DNative.jni_IsSupported(hsModel, 0)) {
			String resourcePath = InternalResource.loadString("model",
					"GlobalUnsportedType",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		GeoRegion3D geoRegion = null;

		// Same inputs as sectionProjection2D, but the native side returns a 3D region.
		long nativeresult = ModelBuilder3DNative.jni_SectionProjection(hsModel,
				hplane);
		if (0 != nativeresult) {
			geoRegion = (GeoRegion3D) InternalGeometry
					.createInstance(nativeresult);
		}
		return geoRegion;
	}

	/**
	 * @category 三维建模
	 * @description 生成三维对象的阴影体。
	 * @param model
	 *            GeoModel3D 三维对象
	 * @param shadowVolumeSetting
	 *            ShadowVolumeSetting 计算阴影需要的参数，可以为null。
	 * @return GeoModel3D 带有阴影信息的三维对象
	 */
	public static GeoModel3D shadowVolume(GeoModel3D model, ShadowVolumeSetting shadowVolumeSetting) {
		if (null == model) {
			String resourcePath = InternalResource.loadString("model",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long gmHandle = InternalHandle.getHandle(model);
		if (0 == gmHandle) {
			String resourcePath = InternalResource.loadString("model",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// The shadow settings are optional; null sends handle 0 to the native side.
		long shavolsetHandle = 0;
		if (shadowVolumeSetting != null) {
			shavolsetHandle = InternalHandle.getHandle(shadowVolumeSetting);
		}
		GeoModel3D resultGeo = null;
		long nativeResult = ModelBuilder3DNative.jni_ShadowVolume(gmHandle,
				shavolsetHandle);
		// A 0 result gives null rather than a model.
		if (nativeResult != 0) {
			resultGeo = (GeoModel3D) InternalGeometry
					.createInstance(nativeResult);
		}
		return resultGeo;
	}

	/**
	 * @category 三维建模
	 * @description 简化Model的顶点数。
	 * @param modelSrc
	 *            Model 需要简化的模型
	 * @param modelResult
	 *            Model 存储简化的结果
	 * @param ratio
	 *            double 要删除掉的点的数目与原有数据点总数的比值
	 * @param addVertices
	 *            boolean 是否允许添加新的顶点，true表示允许，否则不允许
	 * @return boolean 处理是否成功
	 */
	public static boolean simplify(Model modelSrc, Model modelResult,
			double ratio, boolean addVertices) {
		if (null == modelSrc) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long hModelSrc = InternalHandle.getHandle(modelSrc);
		if (0 == hModelSrc) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		if (null == modelResult) {
			String resourcePath = InternalResource.loadString("modelResult",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// modelResult receives the simplified data, so it must be a live model before the call.
		long hModelResult = InternalHandle.getHandle(modelResult);
		if (0 == hModelResult) {
			String resourcePath = InternalResource.loadString("modelResult",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// Java picks this overload when the fourth and fifth arguments are a double and a boolean.
		// For example, simplify(src, dst, 0.5, true) lands here, while simplify(src, dst, 0.5,
		// 0.01) calls the error-bound overload below.
		return ModelBuilder3DNative.jni_Simplify(hModelSrc, hModelResult, ratio,
				addVertices);
	}

	/**
	 * @category 三维建模
	 * @description <p>简化Model骨骼的顶点数目。</p>
	 *              <p>在删除Model中的一些点的时候， 通过一个最大误差的参数来控制误差不要太大，同时可以设定删除点的最小比例。</p>
	 * @param modelSrc
	 *            Model 要简化的模型
	 * @param modelResult
	 *            Model 存储简化的结果
	 * @param minRatio
	 *            double 最少要删除掉的点的数目与原有数据点总数的比值
	 * @param maxErrorBound
	 *            double 允许误差
	 * @return boolean 处理是否成功
	 */
	public static boolean simplify(Model modelSrc, Model modelResult,
			double minRatio, double maxErrorBound) {
		if (null == modelSrc) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long hModelSrc = InternalHandle.getHandle(modelSrc);
		if (0 == hModelSrc) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		if (null == modelResult) {
			String resourcePath = InternalResource.loadString("modelResult",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long hModelResult = InternalHandle.getHandle(modelResult);
		if (0 == hModelResult) {
			String resourcePath = InternalResource.loadString("modelResult",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		return ModelBuilder3DNative.jni_Simplify(hModelSrc, hModelResult,
				minRatio, maxErrorBound);
	}

	/**
	 * @category 三维建模
	 * @description 简化Model骨骼集合中骨骼的顶点数目。
	 * @param modelSrc
	 *            Model 要简化的模型
	 * @param modelResult
	 *            Model 存储简化的结果
	 * @param listIDs
	 *            ArrayList&lt;SkeletonID&gt; 骨骼ids的集合
	 * @param listRatio
	 *            double[] 每个骨骼对应的简化比例
	 * @param addVertices
	 *            boolean 是否允许添加新的顶点，true表示允许，否则不允许
	 * @return boolean 简化是否成功
	 */
	public static boolean simplify(Model modelSrc, Model modelResult,
			ArrayList<SkeletonID> listIDs, double[] listRatio,
			boolean addVertices) {
		if (null == modelSrc) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long hModelSrc = InternalHandle.getHandle(modelSrc);
		if (0 == hModelSrc) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		if (null == modelResult) {
			String resourcePath = InternalResource.loadString("modelResult",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long hModelResult = InternalHandle.getHandle(modelResult);
		if (0 == hModelResult) {
			String resourcePath = InternalResource.loadString("modelResult",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// listIDs and listRatio are checked after both models, so a null model is reported first.
		if (listIDs == null) {
			String resourcePath = InternalResource.loadString("listIDs",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		if (listRatio == null) {
			String resourcePath = InternalResource.loadString("listRatio",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// One ratio per skeleton: 3 IDs need a listRatio of length 3. A mismatch throws before any
		// native work.
		if (listIDs.size() != listRatio.length) {
			String resourcePath = InternalResource.loadString(
					"listIDs and listRatio",
					"ArgumentInvalid",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}

		// Flattens each SkeletonID into two parallel int arrays. listRatio[i] then goes with the
		// skeleton at LODIndices[i] and SkeletonIndices[i].
		int[] LODIndices = new int[listIDs.size()];
		int[] SkeletonIndices = new int[listIDs.size()];
		for (int i = 0; i < listIDs.size(); i++) {
			SkeletonID tmpID = listIDs.get(i);
			LODIndices[i] = tmpID.getLODIndex();
			SkeletonIndices[i] = tmpID.getSkeletonIndex();
		}
		
		// The fifth argument's type picks this native overload. A boolean means the native side
		// may add vertices.
		return ModelBuilder3DNative.jni_Simplify(hModelSrc, hModelResult,
				LODIndices, SkeletonIndices, listRatio, addVertices);

	}

	/**
	 * @category 三维建模
	 * @description <p>简化Model骨骼集合中骨骼的顶点数目。</p>
	 *              <p>在删除Model中的一些点的时候， 通过一个最大误差的参数来控制误差不要太大，同时可以设定删除点的最小比例。</p>
	 * @param modelSrc
	 *            Model 简化的模型
	 * @param modelResult
	 *            Model 存储简化的结果
	 * @param listIDs
	 *            ArrayList&lt;SkeletonID&gt; 骨骼ids的集合
	 * @param listMinRatio
	 *            double[] 每个骨骼对应的最少简化比例
	 * @param listMaxErrorBound
	 *            double[] 每个骨骼对应的允许误差
	 * @return boolean 简化是否成功
	 */
	public static boolean simplify(Model modelSrc, Model modelResult,
			ArrayList<SkeletonID> listIDs, double[] listMinRatio,
			double[] listMaxErrorBound) {
		if (null == modelSrc) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long hModelSrc = InternalHandle.getHandle(modelSrc);
		if (0 == hModelSrc) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		if (null == modelResult) {
			String resourcePath = InternalResource.loadString("modelResult",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long hModelResult = InternalHandle.getHandle(modelResult);
		if (0 == hModelResult) {
			String resourcePath = InternalResource.loadString("modelResult",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		if (listIDs == null) {
			String resourcePath = InternalResource.loadString("listIDs",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		if (listMinRatio == null) {
			String resourcePath = InternalResource.loadString("listRatio",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// The third array must also be present, because the length check below reads it.
		if (listMaxErrorBound == null) {
			String resourcePath = InternalResource.loadString("listMaxErrorBound",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// listIDs, listMinRatio and listMaxErrorBound must have the same length. The error names
		// listRatio, as in the previous overload.
		if (listIDs.size() != listMinRatio.length
				|| listIDs.size() != listMaxErrorBound.length) {
			String resourcePath = InternalResource.loadString(
					"listIDs and listRatio",
					"ArgumentInvalid",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}

		// Same flattening as in the previous overload, with listMinRatio[i] and
		// listMaxErrorBound[i] going with skeleton i.
		int[] LODIndices = new int[listIDs.size()];
		int[] SkeletonIndices = new int[listIDs.size()];
		for (int i = 0; i < listIDs.size(); i++) {
			SkeletonID tmpID = listIDs.get(i);
			LODIndices[i] = tmpID.getLODIndex();
			SkeletonIndices[i] = tmpID.getSkeletonIndex();
		}
		// Called with a double[] error bound per skeleton, in place of the single boolean used by
		// the overload above.
		return ModelBuilder3DNative.jni_Simplify(hModelSrc, hModelResult,
				LODIndices, SkeletonIndices, listMinRatio, listMaxErrorBound);
	}

	/**
	 * @category 三维建模
	 * @description 拆分Model。
	 * @param modelSrc
	 *            Model 存放源模型数据
	 * @param modelResult
	 *            Model 存放返回结果
	 * @return int 处理结果
	 */
	public static int split(Model modelSrc, Model modelResult) {

		if (null == modelSrc) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long hModelSrc = InternalHandle.getHandle(modelSrc);
		if (0 == hModelSrc) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		if (null == modelResult) {
			String resourcePath = InternalResource.loadString("modelResult",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long hModelResult = InternalHandle.getHandle(modelResult);
		if (0 == hModelResult) {
			String resourcePath = InternalResource.loadString("modelResult",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// Returns the integer result reported by the native side, while the split data goes into
		// modelResult.
		return ModelBuilder3DNative.jni_Split(hModelSrc, hModelResult);
	}

	/**
	 * @category 三维建模
	 * @description 把Model中同一材质的多个骨架分割成独立的骨架。
	 * @param modelSrc
	 *            Model 存放源模型数据
	 * @param modelResult
	 *            Model 存储处理结果
	 * @param bForceToMainTexture
	 *            boolean 如果原始体上两个面片使用的纹理不同，但这两个纹理使用了相同的图片， 那这两个面片是否算作使用同一骨骼（true：算作使用同一骨骼， false：算作使用不同骨骼）
	 * @return boolean 处理是否成功
	 */
	public static boolean splitSkeleton(Model modelSrc, Model modelResult,
			boolean bForceToMainTexture) {

		if (null == modelSrc) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long hModelSrc = InternalHandle.getHandle(modelSrc);
		if (0 == hModelSrc) {
			String resourcePath = InternalResource.loadString("modelSrc",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		if (null == modelResult) {
			String resourcePath = InternalResource.loadString("modelResult",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// The result model is checked the same way as in the other Model-to-Model operations.
		long hModelResult = InternalHandle.getHandle(modelResult);
		if (0 == hModelResult) {
			String resourcePath = InternalResource.loadString("modelResult",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// bForceToMainTexture is passed unchanged and decides how faces whose textures share an
		// image are grouped.
		return ModelBuilder3DNative.jni_SplitSkeleton(hModelSrc, hModelResult,
				bForceToMainTexture);

	}

	/**
	 * @category 三维建模
	 * @description <p>生成面对象的直线骨架。</p>
	 *              <p>利用Geometry的边线，依次侧向偏置，生成内侧平面</p>
	 * @param geometry
	 *            Geometry 用于生成直线骨架的面对象。
	 * @param topOfStraightSkeleton
	 *            boolean 是否生成直线骨架的顶面
	 * @param angle
	 *            double 相邻平面形成的角度
	 * @return GeoModel3D 返回直线骨架。
	 */
	public static GeoModel3D straightSkeleton(Geometry geometry,
			boolean topOfStraightSkeleton, double angle) {
		if (null == geometry) {
			String resourcePath = InternalResource.loadString("geometry",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// The same handle is used for both the support check and building the skeleton.
		long regionHandler = InternalHandle.getHandle(geometry);
		if (0 == regionHandler) {
			String resourcePath = InternalResource.loadString("geometry",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// 检查该对象是否支持直线骨架操作
		if (!ModelBuilder3DNative.jni_IsSupported(regionHandler, 7)) {
			String resourcePath = InternalResource.loadString("geometry",
					"GlobalUnsportedType",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		GeoModel3D return_geoModel3D = null;
		// angle and the top-face flag are passed unchanged, and a 0 result gives null.
		long nativeResult = ModelBuilder3DNative.jni_StraightSkeleton(
				regionHandler, topOfStraightSkeleton, angle);
		if (nativeResult != 0) {
			return_geoModel3D = (GeoModel3D) InternalGeometry
					.createInstance(nativeResult);
		}
		return return_geoModel3D;
	}

	/**
	 * @category 三维建模
	 * @description 重新设置模型的纹理坐标。
	 * @param geomodel
	 *            GeoModel3D 要重新设置纹理坐标的模型
	 * @param textureMapParameter
	 *            TextureMapParameter 纹理坐标的投影参数
	 * @return boolean 设置纹理坐标是否成功
	 */
	public static boolean uvwMap(GeoModel3D geomodel,
			TextureMapParameter textureMapParameter) {
		if (null == geomodel) {
			String resourcePath = InternalResource.loadString("model",
					"Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		long hnative = InternalHandle.getHandle(geomodel);
		if (0 == hnative) {
			String resourcePath = InternalResource.loadString("model",
					"Global_ArgumentObjectHasBeenDisposed",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(resourcePath);
		}
		// A null textureMapParameter is sent as handle 0.
		long textureHandle = 0;
		if (textureMapParameter != null) {
			textureHandle = InternalHandle.getHandle(textureMapParameter);
		}
		// No new object is created. The native side works on the model's handle, and only a
		// success flag comes back.
		return ModelBuilder3DNative.jni_UVWMap(hnative, textureHandle);
	}

	/**
	 * @category 动态回调方法
	 * @description 流程处理方法回调
	 * @param percent
	 *            int
	 * @param remainTime
	 *            long
	 * @param title
	 *            String
	 * @param message
	 *            String
	 * @param cancelHandle
	 *            long
	 */

	static void steppedCallBack(int percent, long remainTime, String title,
			String message, long cancelHandle) {
		// Turns one progress report into a SteppedEvent, hands it to every listener, then writes
		// the event's cancel flag back through cancelHandle. Every event carries this fixed name
		// as its last type name, alongside the message passed in.
		String typeName = "ModelBuilder3D";
		// The cancel state is read before any listener runs, so a cancel requested before this
		// step is kept by the OR below.
		boolean cancelled = InternalToolkitThreeDDesigner.getHandleBooleanValue(cancelHandle);
		// A new Object is made for each event, so no two events share a sender. Listeners cannot
		// identify the source through this value.
		Object sender = new Object();
		SteppedEvent event = new SteppedEvent(sender, percent, remainTime, title,
				message, typeName);
		// Listeners run on the thread that made this callback, and the method waits until they
		// return.
		fireStepped(event);
		// This runs only after every listener has returned. The value written back is whatever
		// cancel state the last listener left on the event, so a later listener can undo an
		// earlier one's choice; a cancel already set in cancelHandle stays set.
		InternalToolkitThreeDDesigner.setHandleBooleanValue(cancelHandle,
				cancelled || event.getCancel());

		return;
	}

	/**
	 * Listeners run in the order they were added. An exception thrown by a listener leaves this
	 * method, and the listeners after it are not called for that event.
	 */
	protected static void fireStepped(SteppedEvent event) {
		// Null means no listener has ever been added, so the event is dropped.
		if (ModelBuilder3D.steppedListeners != null) {
			// Copies the shared list first, so adding or removing listeners during dispatch does
			// not change this loop.
			Vector listeners = new Vector(ModelBuilder3D.steppedListeners);
			// The count comes from the copy, so it stays fixed for this dispatch even if the
			// shared list changes.
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((SteppedListener) listeners.elementAt(i)).stepped(event);
			}
		}
	}

}
