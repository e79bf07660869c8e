/*
 * Answers 3D spatial topology questions through native code. getRelativePosition classifies how
 * two geometries relate and returns a PositionMode, and spatialQuery tests one geometry against a
 * recordset with a given PositionMode. Both validate their arguments in Java first, then pass
 * native handles to SpatialQuery3DNative. Loading the class runs the native wrapper load and the
 * license check once, before either method can run.
 */
package com.torrerio.threeddesigner;

import com.torrerio.data.DatasetType;
import com.torrerio.data.Environment;
import com.torrerio.data.Geometry3D;
import com.torrerio.data.GeometryType;
import com.torrerio.License;
import com.torrerio.data.Recordset;

/**
 * [class] 三维对象空间拓扑关系查询类
 */
public class SpatialQuery3D {

	private static License license;

	static {
		// Runs at class initialization, so an exception here makes initialization of the class
		// fail on first use.
		Environment.LoadWrapJ();
		license = InternalToolkitThreeDDesigner
				.verifyLicense(InternalToolkitThreeDDesigner.managerProducts(InternalToolkitThreeDDesigner
						.getThreeDDesignerProducts()));
	}

	// [method] 给定两个三维对象，判断其空间拓扑关系
	public static PositionMode getRelativePosition(Geometry3D geometry1, Geometry3D geometry2) {

		if (null == geometry1) {
			String message = InternalResource.loadString("geometry1", "Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(message);
		}
		// A null geometry2 raises NullPointerException, not the IllegalArgumentException used for
		// a null geometry1.
		if (geometry2 == null) {
			String message = InternalResource.loadString("geometry2", "Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new NullPointerException(message);
		}

		// A zero handle marks a disposed geometry; both handles are tested before any native call.
		long geometry1Handle = InternalHandle.getHandle(geometry1);
		if (0 == geometry1Handle) {
			String message = InternalResource.loadString("geometry1",
					"Global_ArgumentObjectHasBeenDisposed", "ThreeDDesigner_resources");
			throw new IllegalArgumentException(message);
		}

		long geometry2Handle = InternalHandle.getHandle(geometry2);
		if (geometry2Handle == 0) {
			String message = InternalResource.loadString("geometry2",
					"Global_ArgumentObjectHasBeenDisposed", "ThreeDDesigner_resources");
			throw new IllegalArgumentException(message);
		}
		PositionMode positionMode = new PositionMode(0, 0);

		// A GEOPOINT3D operand skips the jni_IsSupport test and only the other operand is tested.
		// When both operands are points, only geometry2 is tested. When neither is a point, both
		// are tested, geometry1 first.
		if (geometry1.getType() == GeometryType.GEOPOINT3D) {
			if (!SpatialQuery3DNative.jni_IsSupport(geometry2Handle)) {
				String message = InternalResource.loadString("geometry2", "Global_ArgumentTypeInvalid",
						"ThreeDDesigner_resources");
				throw new IllegalArgumentException(message);
			}
		} else if (geometry2.getType() == GeometryType.GEOPOINT3D) {
			if (!SpatialQuery3DNative.jni_IsSupport(geometry1Handle)) {
				String message = InternalResource.loadString("geometry1", "Global_ArgumentTypeInvalid",
						"ThreeDDesigner_resources");
				throw new IllegalArgumentException(message);
			}
		} else {
			if (!SpatialQuery3DNative.jni_IsSupport(geometry1Handle)) {
				String message = InternalResource.loadString("geometry1", "Global_ArgumentTypeInvalid",
						"ThreeDDesigner_resources");
				throw new IllegalArgumentException(message);

			}

			if (!SpatialQuery3DNative.jni_IsSupport(geometry2Handle)) {
				String message = InternalResource.loadString("geometry2", "Global_ArgumentTypeInvalid",
						"ThreeDDesigner_resources");
				throw new IllegalArgumentException(message);
			}
		}

		// The native int is mapped back to a PositionMode constant through parseUGCValue.
		int modeValue = SpatialQuery3DNative.jni_GetRelativePosition(geometry1Handle, geometry2Handle);
		positionMode = PositionMode.parseUGCValue(modeValue);
		return positionMode;

	}

	// [method] 给定一个三维模型，在模型数据集中进行空间查询，获取空间查询结果
	public static int[] spatialQuery(Geometry3D geometry, Recordset recordset, PositionMode positionMode) {
		int[] result;
		// Either null argument throws with geometry named in the message, even when recordset is
		// the null one.
		if (null == geometry || null == recordset) {
			String message = InternalResource.loadString("geometry", "Global_ArgumentNull",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(message);
		}
		long geometryHandle = InternalHandle.getHandle(geometry);
		// Support is queried for every geometry but only decides the outcome for non-point types,
		// and the handle is not tested for 0 here.
		boolean isSupport = SpatialQuery3DNative.jni_IsSupport(geometryHandle);
		if (geometry.getType() != GeometryType.GEOPOINT3D && !isSupport) {
			String message = InternalResource.loadString("geometry", "Global_ArgumentTypeInvalid",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(message);
		}
		// A point geometry may not query a POINT3D dataset, so point-against-point is refused
		// here.
		if (geometry.getType() == GeometryType.GEOPOINT3D && recordset.getDataset().getType() == DatasetType.POINT3D) {
			String message = InternalResource.loadString("modelRecordset", "Global_ArgumentTypeInvalid",
					"ThreeDDesigner_resources");
			throw new IllegalArgumentException(message);
		}

		// positionMode.value() is read here, so a null positionMode throws NullPointerException.
		// The native int array is returned as-is.
		result = SpatialQuery3DNative.jni_SpatialQuery(geometryHandle, InternalHandle.getHandle(recordset),
				positionMode.value());
		return result;

	}
}
