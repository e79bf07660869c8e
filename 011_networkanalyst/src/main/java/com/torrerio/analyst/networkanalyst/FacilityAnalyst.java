/*
 * Wraps a native facility-analysis engine in a Java object that checks every call before handing
 * it to FacilityAnalystNative. The constructor gets a license and a native handle and creates a
 * FacilityAnalystSetting. Callers fill in that setting and then call load(), which pushes it to
 * the native side through setAnalsytSettingToUGC and loads the model. Each analysis method then
 * checks the license, the handle and the loaded state, validates its IDs and weight name, and
 * passes the setting's barrier edges and nodes to its native query. dispose() deletes the native
 * object and releases the license, after which every guarded method throws IllegalStateException.
 */
package com.torrerio.analyst.networkanalyst;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.License;

/**
 * Every method works on shared state: the native handle held by the base class, the one setting
 * object, the license and the modelLoaded flag. Analysis calls are allowed only after a load()
 * that succeeded since the setting last needed pushing.
 */
public class FacilityAnalyst extends InternalHandleDisposable {
	/**
	 * Created once in the constructor and never reassigned. setAnalystSetting copies into it, so a
	 * reference obtained from getAnalystSetting is always the object that load() and the analysis
	 * calls read.
	 */
	private FacilityAnalystSetting analystSetting = null;
	/**
	 * Obtained in initLicense before the native handle exists, verified at the start of load() and
	 * of each analysis call, and released in dispose().
	 */
	private License license;
	/**
	 * After construction only load() writes this: true after a successful load and false after a
	 * failed one. isLoadModelNeeded combines it with the setting's need-set flag.
	 */
	private boolean modelLoaded = false;// 当前的分析参数是否已经加载，各分析方法中使用

	public FacilityAnalyst() {
		// The license is requested before the native object is created, so native allocation
		// happens only once initLicense has returned.
		this.initLicense();
		this.setHandle(FacilityAnalystNative.jni_New(), true);
		this.analystSetting = new FacilityAnalystSetting();

		// Starting false means every analysis method throws FacilityAnalyst_LoadModelNeeded until
		// load() succeeds at least once.
		this.modelLoaded = false;
	}

	public FacilityAnalystSetting getAnalystSetting() {
		// Every public method except dispose() repeats this guard. clearHandle sets the handle to
		// 0 during dispose(), and 0 is how a disposed analyst is recognised.
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("getAnalystSetting()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		// Returns the live object, not a copy. Analysis calls read its barrier edges and nodes
		// directly at call time, so changes made through this reference are seen by the next
		// query.
		return this.analystSetting;
	}

	public void setAnalystSetting(FacilityAnalystSetting value) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("setAnalystSetting(FacilityAnalystSetting value)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		// A null argument is rejected with NullPointerException instead of clearing the current
		// setting.
		if (value == null) {
			String message = InternalResource.loadString("setAnalystSetting(FacilityAnalystSetting value)", "Global_ArgumentNull",
					"networkanalyst_resources");
			throw new NullPointerException(message);
		}

		// Field values are copied into the existing setting instead of storing the argument, which
		// keeps the constructor's reference in place. When the two compare equal, the copy is
		// skipped entirely.
		if (!this.getAnalystSetting().equals(value)) {
			analystSetting.copyFrom(value);
		}
	}

	/**
	 * Brings the native side in line with the setting and reports whether the model is usable.
	 * Example: after a first successful load, a second call with the need-load-model flag false
	 * skips jni_LoadModel, returns true and keeps modelLoaded true. If jni_LoadModel returns
	 * false, the flag is set back to true so the next load() tries again, and modelLoaded becomes
	 * false, so every analysis throws.
	 */
	public boolean load() {
		// As in every analysis method, the license is verified before the disposed-handle check.
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("load()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		boolean result = false;

		// The settings are pushed before jni_LoadModel so the native handle holds the current
		// dataset, fields, weights, barriers and tolerance when the model is loaded. Pushing does
		// not change the need-load-model flag, so whether the model reloads depends on that flag
		// alone.
		if (analystSetting.getNeedSet()) {
			setAnalsytSettingToUGC();
		}

		if (analystSetting.getNeedLoadModel()) {
			result = FacilityAnalystNative.jni_LoadModel(this.getHandle());
			// The flag is written on both outcomes, so a failed load keeps requesting a reload on
			// the next call.
			if (result) {
				this.analystSetting.setNeedLoadModel(false);
			} else {
				this.analystSetting.setNeedLoadModel(true);
			}
		} else {
			// No load was requested, so the model loaded earlier is treated as valid.
			result = true;
		}

		// modelLoaded simply mirrors the result. Together with getNeedSet() in isLoadModelNeeded,
		// it decides whether the analysis methods may run.
		if (result) {
			modelLoaded = true;
		} else {
			modelLoaded = false;
		}
		return result;
	}

	/**
	 * Validates the node IDs and asks the native engine for loops starting from them. The
	 * setting's barrier edges and nodes are read at call time and passed alongside, in addition to
	 * those pushed by load().
	 */
	public int[] findLoopsFromNodes(int[] nodeIDs) {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("findLoopsFromNodes(int[] nodeIDs)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		// Throws when the setting still needs pushing, or when the last load() failed or never
		// ran. A successful load() clears both conditions.
		if (this.isLoadModelNeeded()) {
			// The resource lookup gets an empty label here, unlike the disposed-handle message,
			// which names the method.
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		// A null array is rejected before any element is read, so the loop below always has an
		// array to scan.
		if (nodeIDs == null) {
			String message = InternalResource.loadString("nodeIDs", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}

		// Each ID must be positive. For the input {3, 0, 7}, the loop throws at i = 1 with the
		// label nodeIDs[1]. An empty array passes every check and reaches the native call
		// unchanged.
		for (int i = 0; i < nodeIDs.length; i++) {
			if (nodeIDs[i] <= 0) {
				String message = InternalResource.loadString("nodeIDs[" + i + "]", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		// Barrier edges are passed before barrier nodes, which is the order used by every analysis
		// call in this class.
		return FacilityAnalystNative.jni_FindLoopsFromNodes(this.getHandle(), nodeIDs, this.analystSetting.getBarrierEdges(), this.analystSetting.getBarrierNodes());
	}

	/**
	 * Edge-based twin of findLoopsFromNodes, with the same checks in the same order: license,
	 * handle, loaded state, null array, then positive IDs.
	 */
	public int[] findLoopsFromEdges(int[] edgeIDs) {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("findLoopsFromEdgeIDs(int[] edgeIDs)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (this.isLoadModelNeeded()) {
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (edgeIDs == null) {
			String message = InternalResource.loadString("edgeIDs", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}

		// The error label carries the failing index, for example edgeIDs[2] when the third entry
		// is 0 or negative.
		for (int i = 0; i < edgeIDs.length; i++) {
			if (edgeIDs[i] <= 0) {
				String message = InternalResource.loadString("edgeIDs[" + i + "]", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		return FacilityAnalystNative.jni_FindLoopsFromEdges(this.getHandle(), edgeIDs, this.analystSetting.getBarrierEdges(), this.analystSetting.getBarrierNodes());
	}

	/**
	 * Shares jni_FindConnectedEdgesFromNodes with findUnconnectedEdgesFromNodes. The boolean
	 * passed, true here and false there, is the only difference between the two methods.
	 */
	public int[] findConnectedEdgesFromNodes(int[] nodeIDs) {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("findConnectedEdgesFromNodes(int[] nodeIDs)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (isLoadModelNeeded()) {
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (nodeIDs == null) {
			String message = InternalResource.loadString("nodeIDs", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}

		for (int i = 0; i < nodeIDs.length; i++) {
			if (nodeIDs[i] <= 0) {
				String message = InternalResource.loadString("nodeIDs[" + i + "]", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		return FacilityAnalystNative.jni_FindConnectedEdgesFromNodes(this.getHandle(), nodeIDs, true, this.analystSetting.getBarrierEdges(),
				this.analystSetting.getBarrierNodes());
	}

	/**
	 * Edge-based form of findConnectedEdgesFromNodes. It passes true to
	 * jni_FindConnectedEdgesFromEdges, which findUnconnectedEdgesFromEdges calls with false.
	 */
	public int[] findConnectedEdgesFromEdges(int[] edgeIDs) {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("findConnectedEdgesFromEdges(int[] edgeIDs)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (isLoadModelNeeded()) {
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (edgeIDs == null) {
			String message = InternalResource.loadString("edgeIDs", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}

		for (int i = 0; i < edgeIDs.length; i++) {
			if (edgeIDs[i] <= 0) {
				String message = InternalResource.loadString("edgeIDs[" + i + "]", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		return FacilityAnalystNative.jni_FindConnectedEdgesFromEdges(this.getHandle(), edgeIDs, true, this.analystSetting.getBarrierEdges(),
				this.analystSetting.getBarrierNodes());
	}

	/**
	 * Same validation as findConnectedEdgesFromNodes. The result differs only because false is
	 * passed to the shared native call.
	 */
	public int[] findUnconnectedEdgesFromNodes(int[] nodeIDs) {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("findUnconnectedEdgesFromNodes(int[] nodeIDs)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (isLoadModelNeeded()) {
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (nodeIDs == null) {
			String message = InternalResource.loadString("nodeIDs", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}

		for (int i = 0; i < nodeIDs.length; i++) {
			if (nodeIDs[i] <= 0) {
				String message = InternalResource.loadString("nodeIDs[" + i + "]", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		return FacilityAnalystNative.jni_FindConnectedEdgesFromNodes(this.getHandle(), nodeIDs, false, this.analystSetting.getBarrierEdges(),
				this.analystSetting.getBarrierNodes());
	}

	/**
	 * Counterpart of findConnectedEdgesFromEdges that passes false to the same native function.
	 */
	public int[] findUnconnectedEdgesFromEdges(int[] edgeIDs) {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("findUnconnectedEdgesFromEdges(int[] edgeIDs)", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (isLoadModelNeeded()) {
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (edgeIDs == null) {
			String message = InternalResource.loadString("edgeIDs", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}

		for (int i = 0; i < edgeIDs.length; i++) {
			if (edgeIDs[i] <= 0) {
				String message = InternalResource.loadString("edgeIDs[" + i + "]", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		return FacilityAnalystNative.jni_FindConnectedEdgesFromEdges(this.getHandle(), edgeIDs, false, this.analystSetting.getBarrierEdges(),
				this.analystSetting.getBarrierNodes());
	}

	/**
	 * Validates the IDs, resolves the weight name and then calls jni_FindCommonAncestorsFromNodes
	 * with the integer 0. The catchment methods call the same native function with 1.
	 */
	public int[] findCommonAncestorsFromNodes(int[] nodeIDs, String weightName, boolean isUncertainDirectionValid) {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("findCommonAncestorsFromNodes(int[] nodeIDs, String weightName, boolean isLoopValid)",
					"Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (this.isLoadModelNeeded()) {
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (nodeIDs == null) {
			String message = InternalResource.loadString("nodeIDs", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}

		for (int i = 0; i < nodeIDs.length; i++) {
			if (nodeIDs[i] <= 0) {
				String message = InternalResource.loadString("nodeIDs[" + i + "]", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		// Weight-name resolution, repeated in every weighted method. A null, empty or
		// whitespace-only name falls back to the name of the setting's first weight field info.
		// Any other name must be found by indexOf, otherwise IllegalArgumentException is thrown.
		// Example: with weights named Length and Cost, passing "  " uses Length and passing Time
		// throws. A non-blank name is looked up and passed on untrimmed.
		if (weightName == null || weightName.trim().length() == 0) {
			weightName = this.analystSetting.getWeightFieldInfos().get(0).getName();
		} else {
			int index = this.analystSetting.getWeightFieldInfos().indexOf(weightName);
			if (index == -1) {
				String message = InternalResource.loadString("weightName", "FacilityAnalyst_SpecifiedWeightNameNotExist",
						"networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		return FacilityAnalystNative.jni_FindCommonAncestorsFromNodes(this.getHandle(), nodeIDs, weightName,
				isUncertainDirectionValid, 0, this.analystSetting.getBarrierEdges(), this.analystSetting.getBarrierNodes());
	}

	/**
	 * Edge-based form of findCommonAncestorsFromNodes. It uses jni_FindCommonAncestorsFromEdges
	 * with the integer 0, which findCommonCatchmentsFromEdges calls with 1.
	 */
	public int[] findCommonAncestorsFromEdges(int[] edgeIDs, String weightName, boolean isUncertainDirectionValid) {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("findCommonAncestorsFromEdges(int[] edgeIDs, String weightName, boolean isLoopValid)",
					"Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (this.isLoadModelNeeded()) {
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (edgeIDs == null) {
			String message = InternalResource.loadString("edgeIDs", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}

		for (int i = 0; i < edgeIDs.length; i++) {
			if (edgeIDs[i] <= 0) {
				String message = InternalResource.loadString("edgeIDs[" + i + "]", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		if (weightName == null || weightName.trim().length() == 0) {
			weightName = this.analystSetting.getWeightFieldInfos().get(0).getName();
		} else {
			int index = this.analystSetting.getWeightFieldInfos().indexOf(weightName);
			if (index == -1) {
				String message = InternalResource.loadString("weightName", "FacilityAnalyst_SpecifiedWeightNameNotExist",
						"networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		return FacilityAnalystNative.jni_FindCommonAncestorsFromEdges(this.getHandle(), edgeIDs, weightName,
				isUncertainDirectionValid, 0, this.analystSetting.getBarrierEdges(), this.analystSetting.getBarrierNodes());
	}

	/**
	 * Behaves exactly like findCommonCatchmentsFromNodes: the same checks and the same native call
	 * with the integer 1.
	 */
	@Deprecated
	public int[] findCommonCatchementsFromNodes(int[] nodeIDs, String tWeightName, boolean isUncertainDirectionValid) {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("findCommonCatchementsFromNodes(int[] nodeIDs, String weightName, boolean isLoopValid)",
					"Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (this.isLoadModelNeeded()) {
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (nodeIDs == null) {
			String message = InternalResource.loadString("nodeIDs", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}

		for (int i = 0; i < nodeIDs.length; i++) {
			if (nodeIDs[i] <= 0) {
				String message = InternalResource.loadString("nodeIDs[" + i + "]", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		if (tWeightName == null || tWeightName.trim().length() == 0) {
			tWeightName = this.analystSetting.getWeightFieldInfos().get(0).getName();
		} else {
			int index = this.analystSetting.getWeightFieldInfos().indexOf(tWeightName);
			if (index == -1) {
				String message = InternalResource.loadString("weightName", "FacilityAnalyst_SpecifiedWeightNameNotExist",
						"networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		return FacilityAnalystNative.jni_FindCommonAncestorsFromNodes(this.getHandle(), nodeIDs, tWeightName, isUncertainDirectionValid, 1,
				analystSetting.getBarrierEdges(), analystSetting.getBarrierNodes());
	}

	/**
	 * Catchment counterpart of findCommonAncestorsFromNodes. It differs only in the integer 1
	 * passed to jni_FindCommonAncestorsFromNodes.
	 */
	public int[] findCommonCatchmentsFromNodes(int[] nodeIDs, String weightName, boolean isUncertainDirectionValid) {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("findCommonCatchementsFromNodes(int[] nodeIDs, String weightName, boolean isLoopValid)",
					"Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (this.isLoadModelNeeded()) {
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (nodeIDs == null) {
			String message = InternalResource.loadString("nodeIDs", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}

		for (int i = 0; i < nodeIDs.length; i++) {
			if (nodeIDs[i] <= 0) {
				String message = InternalResource.loadString("nodeIDs[" + i + "]", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		if (weightName == null || weightName.trim().length() == 0) {
			weightName = this.analystSetting.getWeightFieldInfos().get(0).getName();
		} else {
			int index = this.analystSetting.getWeightFieldInfos().indexOf(weightName);
			if (index == -1) {
				String message = InternalResource.loadString("weightName", "FacilityAnalyst_SpecifiedWeightNameNotExist",
						"networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		return FacilityAnalystNative.jni_FindCommonAncestorsFromNodes(this.getHandle(), nodeIDs, weightName,
				isUncertainDirectionValid, 1, this.analystSetting.getBarrierEdges(), this.analystSetting.getBarrierNodes());
	}

	/**
	 * Catchment counterpart of findCommonAncestorsFromEdges, which passes 1 where the ancestor
	 * method passes 0.
	 */
	public int[] findCommonCatchmentsFromEdges(int[] edgeIDs, String weightName, boolean isUncertainDirectionValid) {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("findCommonCatchmentsFromEdges(int[] edgeIDs, String weightName, boolean isLoopValid)",
					"Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (this.isLoadModelNeeded()) {
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (edgeIDs == null) {
			String message = InternalResource.loadString("edgeIDs", "Global_ArgumentNull", "networkanalyst_resources");
			throw new NullPointerException(message);
		}

		for (int i = 0; i < edgeIDs.length; i++) {
			if (edgeIDs[i] <= 0) {
				String message = InternalResource.loadString("edgeIDs[" + i + "]", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		if (weightName == null || weightName.trim().length() == 0) {
			weightName = this.analystSetting.getWeightFieldInfos().get(0).getName();
		} else {
			int index = this.analystSetting.getWeightFieldInfos().indexOf(weightName);
			if (index == -1) {
				String message = InternalResource.loadString("weightName", "FacilityAnalyst_SpecifiedWeightNameNotExist",
						"networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		return FacilityAnalystNative.jni_FindCommonAncestorsFromEdges(this.getHandle(), edgeIDs, weightName,
				isUncertainDirectionValid, 1, this.analystSetting.getBarrierEdges(), this.analystSetting.getBarrierNodes());
	}

	/**
	 * Single-ID query: the node ID must be positive and the weight name is resolved, then
	 * jni_FindSourceFromNode runs with the integer 0. findSinkFromNode uses the same native
	 * function with 1.
	 */
	public int[] findSourceFromNode(int nodeID, String weightName, boolean isUncertainDirectionValid) {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("findSourceFromNode(int nodeID, String weightName, boolean isLoopValid)",
					"Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (this.isLoadModelNeeded()) {
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		// A single ID follows the same positive-only rule as the array methods, so 0 or any
		// negative value throws IllegalArgumentException.
		if (nodeID <= 0) {
			String message = InternalResource.loadString("nodeID", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (weightName == null || weightName.trim().length() == 0) {
			weightName = this.analystSetting.getWeightFieldInfos().get(0).getName();
		} else {
			int index = this.analystSetting.getWeightFieldInfos().indexOf(weightName);
			if (index == -1) {
				String message = InternalResource.loadString("weightName", "FacilityAnalyst_SpecifiedWeightNameNotExist",
						"networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		return FacilityAnalystNative.jni_FindSourceFromNode(this.getHandle(), nodeID, weightName, isUncertainDirectionValid, 0,
				this.analystSetting.getBarrierEdges(), this.analystSetting.getBarrierNodes());
	}

	/**
	 * Edge-based form of findSourceFromNode. It uses jni_FindSourceFromEdge with 0, which
	 * findSinkFromEdge calls with 1.
	 */
	public int[] findSourceFromEdge(int edgeID, String weightName, boolean isUncertainDirectionValid) {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("findSourceFromEdge(int edgeID, String weightName, boolean isLoopValid)",
					"Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (this.isLoadModelNeeded()) {
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (edgeID <= 0) {
			String message = InternalResource.loadString("edgeID", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (weightName == null || weightName.trim().length() == 0) {
			weightName = this.analystSetting.getWeightFieldInfos().get(0).getName();
		} else {
			int index = this.analystSetting.getWeightFieldInfos().indexOf(weightName);
			if (index == -1) {
				String message = InternalResource.loadString("weightName", "FacilityAnalyst_SpecifiedWeightNameNotExist",
						"networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		return FacilityAnalystNative.jni_FindSourceFromEdge(this.getHandle(), edgeID, weightName, isUncertainDirectionValid, 0,
				this.analystSetting.getBarrierEdges(), this.analystSetting.getBarrierNodes());
	}

	/**
	 * Routed through jni_FindSourceFromNode with the integer 1, so source and sink queries share
	 * one native entry point.
	 */
	public int[] findSinkFromNode(int nodeID, String weightName, boolean isUncertainDirectionValid) {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("findSinkFromNode(int nodeID, String weightName, boolean isLoopValid)",
					"Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (this.isLoadModelNeeded()) {
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (nodeID <= 0) {
			String message = InternalResource.loadString("nodeID", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (weightName == null || weightName.trim().length() == 0) {
			weightName = this.analystSetting.getWeightFieldInfos().get(0).getName();
		} else {
			int index = this.analystSetting.getWeightFieldInfos().indexOf(weightName);
			if (index == -1) {
				String message = InternalResource.loadString("weightName", "FacilityAnalyst_SpecifiedWeightNameNotExist",
						"networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		return FacilityAnalystNative.jni_FindSourceFromNode(this.getHandle(), nodeID, weightName, isUncertainDirectionValid, 1,
				this.analystSetting.getBarrierEdges(), this.analystSetting.getBarrierNodes());
	}

	/**
	 * Sink query from an edge. It shares jni_FindSourceFromEdge with findSourceFromEdge and
	 * differs only in passing 1.
	 */
	public int[] findSinkFromEdge(int edgeID, String weightName, boolean isUncertainDirectionValid) {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("findSinkFromEdge(int edgeID, String weightName, boolean isLoopValid)",
					"Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (this.isLoadModelNeeded()) {
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (edgeID <= 0) {
			String message = InternalResource.loadString("edgeID", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (weightName == null || weightName.trim().length() == 0) {
			weightName = this.analystSetting.getWeightFieldInfos().get(0).getName();
		} else {
			int index = this.analystSetting.getWeightFieldInfos().indexOf(weightName);
			if (index == -1) {
				String message = InternalResource.loadString("weightName", "FacilityAnalyst_SpecifiedWeightNameNotExist",
						"networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		return FacilityAnalystNative.jni_FindSourceFromEdge(this.getHandle(), edgeID, weightName, isUncertainDirectionValid, 1,
				this.analystSetting.getBarrierEdges(), this.analystSetting.getBarrierNodes());
	}

	/**
	 * Calls jni_TraceUpFromNode with the integer 0. traceDownFromNode uses the same function with
	 * 1.
	 */
	public int[] traceUpFromNode(int nodeID, String weightName, boolean isUncertainDirectionValid) {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("traceUpFromNode(int nodeID, String weightName, boolean isLoopValid)",
					"Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (this.isLoadModelNeeded()) {
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (nodeID <= 0) {
			String message = InternalResource.loadString("nodeID", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (weightName == null || weightName.trim().length() == 0) {
			weightName = this.analystSetting.getWeightFieldInfos().get(0).getName();
		} else {
			int index = this.analystSetting.getWeightFieldInfos().indexOf(weightName);
			if (index == -1) {
				String message = InternalResource.loadString("weightName", "FacilityAnalyst_SpecifiedWeightNameNotExist",
						"networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		return FacilityAnalystNative.jni_TraceUpFromNode(this.getHandle(), nodeID, weightName, isUncertainDirectionValid, 0,
				this.analystSetting.getBarrierEdges(), this.analystSetting.getBarrierNodes());
	}

	/**
	 * Edge-based upward trace through jni_TraceUpFromEdge with 0. traceDownFromEdge passes 1 to
	 * the same function.
	 */
	public int[] traceUpFromEdge(int edgeID, String weightName, boolean isUncertainDirectionValid) {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("traceUpFromEdge(int edgeID, String weightName, boolean isLoopValid)",
					"Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (this.isLoadModelNeeded()) {
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (edgeID <= 0) {
			String message = InternalResource.loadString("edgeID", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (weightName == null || weightName.trim().length() == 0) {
			weightName = this.analystSetting.getWeightFieldInfos().get(0).getName();
		} else {
			int index = this.analystSetting.getWeightFieldInfos().indexOf(weightName);
			if (index == -1) {
				String message = InternalResource.loadString("weightName", "FacilityAnalyst_SpecifiedWeightNameNotExist",
						"networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		return FacilityAnalystNative.jni_TraceUpFromEdge(this.getHandle(), edgeID, weightName, isUncertainDirectionValid, 0,
				this.analystSetting.getBarrierEdges(), this.analystSetting.getBarrierNodes());
	}

	/**
	 * Downward trace routed through jni_TraceUpFromNode with the integer 1. Apart from that
	 * integer, it matches traceUpFromNode.
	 */
	public int[] traceDownFromNode(int nodeID, String weightName, boolean isUncertainDirectionValid) {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("traceDownFromNode(int nodeID, String weightName, boolean isLoopValid)",
					"Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (this.isLoadModelNeeded()) {
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (nodeID <= 0) {
			String message = InternalResource.loadString("nodeID", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (weightName == null || weightName.trim().length() == 0) {
			weightName = this.analystSetting.getWeightFieldInfos().get(0).getName();
		} else {
			int index = this.analystSetting.getWeightFieldInfos().indexOf(weightName);
			if (index == -1) {
				String message = InternalResource.loadString("weightName", "FacilityAnalyst_SpecifiedWeightNameNotExist",
						"networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		return FacilityAnalystNative.jni_TraceUpFromNode(this.getHandle(), nodeID, weightName, isUncertainDirectionValid, 1,
				this.analystSetting.getBarrierEdges(), this.analystSetting.getBarrierNodes());
	}

	/**
	 * Downward trace from an edge, using jni_TraceUpFromEdge with 1.
	 */
	public int[] traceDownFromEdge(int edgeID, String weightName, boolean isUncertainDirectionValid) {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("traceDownFromEdge(int edgeID, String weightName, boolean isLoopValid)",
					"Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (this.isLoadModelNeeded()) {
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (edgeID <= 0) {
			String message = InternalResource.loadString("edgeID", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (weightName == null || weightName.trim().length() == 0) {
			weightName = this.analystSetting.getWeightFieldInfos().get(0).getName();
		} else {
			int index = this.analystSetting.getWeightFieldInfos().indexOf(weightName);
			if (index == -1) {
				String message = InternalResource.loadString("weightName", "FacilityAnalyst_SpecifiedWeightNameNotExist",
						"networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		return FacilityAnalystNative.jni_TraceUpFromEdge(this.getHandle(), edgeID, weightName, isUncertainDirectionValid, 1,
				this.analystSetting.getBarrierEdges(), this.analystSetting.getBarrierNodes());
	}

	/**
	 * Network-wide query with no ID or weight input. Only the license, the handle, the loaded
	 * state and the barriers affect it.
	 */
	public int[] checkLoops() {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("checkLoops()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (this.isLoadModelNeeded()) {
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		return FacilityAnalystNative.jni_CheckLoops(this.getHandle(), this.analystSetting.getBarrierEdges(), this.analystSetting.getBarrierNodes());
	}

	/**
	 * Both endpoint IDs must be positive, and each is checked separately so the error names the
	 * one that failed. The native result is a two-row array: row 0 becomes the route IDs and row 1
	 * the hops, both handed to FacilityPathResult.
	 */
	public FacilityPathResult findPathFromNodes(int startNodeID, int endNodeID, String weightName) {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"findPathFromNodes(int startNodeID,int endNodeID,String weightName,boolean hasLeastEdgeCount)", "Handle_ObjectHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (this.isLoadModelNeeded()) {
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (startNodeID <= 0) {
			String message = InternalResource.loadString("startNodeID", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (endNodeID <= 0) {
			String message = InternalResource.loadString("endNodeID", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (weightName == null || weightName.trim().length() == 0) {
			weightName = this.analystSetting.getWeightFieldInfos().get(0).getName();
		} else {
			int index = this.analystSetting.getWeightFieldInfos().indexOf(weightName);
			if (index == -1) {
				String message = InternalResource.loadString("weightName", "FacilityAnalyst_SpecifiedWeightNameNotExist",
						"networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		// The constant true is passed in every path query, so callers have no way to change it.
		int[][] result = FacilityAnalystNative.jni_FindPathFromNodes(this.getHandle(), startNodeID, endNodeID, weightName, true,
				this.analystSetting.getBarrierEdges(), this.analystSetting.getBarrierNodes());
		// Rows are read by position, so the native call must return at least two rows for these
		// reads to succeed.
		int[] routeRoadIDs = result[0];
		int[] routeHops = result[1];

		return new FacilityPathResult(routeRoadIDs, routeHops);
	}

	/**
	 * Edge-based form of findPathFromNodes, with the same endpoint checks, the same constant true
	 * and the same two-row unpacking.
	 */
	public FacilityPathResult findPathFromEdges(int startEdgeID, int endEdgeID, String weightName) {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"findPathFromEdges(int startEdgeID,int endEdgeID,String weightName,boolean hasLeastEdgeCount)",
					"Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (this.isLoadModelNeeded()) {
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (startEdgeID <= 0) {
			String message = InternalResource.loadString("startEdgeID", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (endEdgeID <= 0) {
			String message = InternalResource.loadString("endEdgeID", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (weightName == null || weightName.trim().length() == 0) {
			weightName = this.analystSetting.getWeightFieldInfos().get(0).getName();
		} else {
			int index = this.analystSetting.getWeightFieldInfos().indexOf(weightName);
			if (index == -1) {
				String message = InternalResource.loadString("weightName", "FacilityAnalyst_SpecifiedWeightNameNotExist",
						"networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		int[][] result = FacilityAnalystNative.jni_FindPathFromEdges(this.getHandle(), startEdgeID, endEdgeID, weightName, true,
				this.analystSetting.getBarrierEdges(), this.analystSetting.getBarrierNodes());
		int[] routeRoadIDs = result[0];
		int[] routeHops = result[1];

		return new FacilityPathResult(routeRoadIDs, routeHops);
	}

	/**
	 * Uses jni_FindPathUpFromNode with the integer 0. findPathDownFromNode calls the same native
	 * function with 1.
	 */
	public FacilityPathResult findPathUpFromNode(int nodeID, String weightName) {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("findPathUpFromNode(int nodeID,String weightName,boolean hasLeastEdgeCount)",
					"Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (this.isLoadModelNeeded()) {
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (nodeID <= 0) {
			String message = InternalResource.loadString("nodeID", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (weightName == null || weightName.trim().length() == 0) {
			weightName = this.analystSetting.getWeightFieldInfos().get(0).getName();
		} else {
			int index = this.analystSetting.getWeightFieldInfos().indexOf(weightName);
			if (index == -1) {
				String message = InternalResource.loadString("weightName", "FacilityAnalyst_SpecifiedWeightNameNotExist",
						"networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		int[][] result = FacilityAnalystNative.jni_FindPathUpFromNode(this.getHandle(), nodeID, weightName, true, 0,
				this.analystSetting.getBarrierEdges(), this.analystSetting.getBarrierNodes());
		int[] routeRoadIDs = result[0];
		int[] routeHops = result[1];

		return new FacilityPathResult(routeRoadIDs, routeHops);
	}

	/**
	 * Edge-based upward path using jni_FindPathUpFromEdge with 0. Its result is unpacked into
	 * FacilityPathResult the same way as the other path queries.
	 */
	public FacilityPathResult findPathUpFromEdge(int edgeID, String weightName) {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("findPathUpFromEdge(int edgeID,String weightName,boolean hasLeastEdgeCount)",
					"Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (this.isLoadModelNeeded()) {
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (edgeID <= 0) {
			String message = InternalResource.loadString("edgeID", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (weightName == null || weightName.trim().length() == 0) {
			weightName = this.analystSetting.getWeightFieldInfos().get(0).getName();
		} else {
			int index = this.analystSetting.getWeightFieldInfos().indexOf(weightName);
			if (index == -1) {
				String message = InternalResource.loadString("weightName", "FacilityAnalyst_SpecifiedWeightNameNotExist",
						"networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		int[][] result = FacilityAnalystNative.jni_FindPathUpFromEdge(this.getHandle(), edgeID, weightName, true, 0,
				this.analystSetting.getBarrierEdges(), this.analystSetting.getBarrierNodes());

		int[] routeRoadIDs = result[0];
		int[] routeHops = result[1];

		return new FacilityPathResult(routeRoadIDs, routeHops);
	}

	/**
	 * Downward counterpart routed through jni_FindPathUpFromNode with the integer 1.
	 */
	public FacilityPathResult findPathDownFromNode(int nodeID, String weightName) {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("findPathDownFromNode(int nodeID,String weightName,boolean hasLeastEdgeCount)",
					"Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (this.isLoadModelNeeded()) {
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (nodeID <= 0) {
			String message = InternalResource.loadString("nodeID", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (weightName == null || weightName.trim().length() == 0) {
			weightName = this.analystSetting.getWeightFieldInfos().get(0).getName();
		} else {
			int index = this.analystSetting.getWeightFieldInfos().indexOf(weightName);
			if (index == -1) {
				String message = InternalResource.loadString("weightName", "FacilityAnalyst_SpecifiedWeightNameNotExist",
						"networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		int[][] result = FacilityAnalystNative.jni_FindPathUpFromNode(this.getHandle(), nodeID, weightName, true, 1,
				this.analystSetting.getBarrierEdges(), this.analystSetting.getBarrierNodes());
		int[] routeRoadIDs = result[0];
		int[] routeHops = result[1];

		return new FacilityPathResult(routeRoadIDs, routeHops);
	}

	/**
	 * Downward path from an edge, using jni_FindPathUpFromEdge with 1. Apart from that integer, it
	 * matches findPathUpFromEdge.
	 */
	public FacilityPathResult findPathDownFromEdge(int edgeID, String weightName) {
		this.checkLicense();

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("findPathUpFromEdge(int edgeID,String weightName,boolean hasLeastEdgeCount)",
					"Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (this.isLoadModelNeeded()) {
			String message = InternalResource.loadString("", "FacilityAnalyst_LoadModelNeeded", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (edgeID <= 0) {
			String message = InternalResource.loadString("edgeID", "Global_IDShouldGreaterThanZero", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		if (weightName == null || weightName.trim().length() == 0) {
			weightName = this.analystSetting.getWeightFieldInfos().get(0).getName();
		} else {
			int index = this.analystSetting.getWeightFieldInfos().indexOf(weightName);
			if (index == -1) {
				String message = InternalResource.loadString("weightName", "FacilityAnalyst_SpecifiedWeightNameNotExist",
						"networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		int[][] result = FacilityAnalystNative.jni_FindPathUpFromEdge(this.getHandle(), edgeID, weightName, true, 1,
				this.analystSetting.getBarrierEdges(), this.analystSetting.getBarrierNodes());

		int[] routeRoadIDs = result[0];
		int[] routeHops = result[1];

		return new FacilityPathResult(routeRoadIDs, routeHops);
	}

	/**
	 * Throws UnsupportedOperationException when the object is not disposable, leaving the handle
	 * and license untouched. Otherwise the native object is deleted at most once: clearHandle sets
	 * the handle to 0, so a second dispose skips jni_Delete. releaseLicense nulls the license, so
	 * its disconnect and dispose also run only once.
	 */
	public void dispose() {
		if (!this.getIsDisposable()) {
			String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "networkanalyst_resources");
			throw new UnsupportedOperationException(message);
		}

		if (this.getHandle() != 0) {
			FacilityAnalystNative.jni_Delete(this.getHandle());
			this.clearHandle();
		}
		// The license is released even when the handle was already 0.
		this.releaseLicense();

	}

	/**
	 * Validates the setting and copies it into the native handle in a single native call. Any
	 * failed check throws before that call, so the need-set flag stays true and the analysis
	 * methods keep refusing until a later load() gets through. This method has package access, so
	 * callers other than load() can reach it; the first check makes those calls return at once
	 * when nothing needs pushing.
	 */
	void setAnalsytSettingToUGC() {
		// 分析参数无需重新设置时直接返回
		if (!this.analystSetting.getNeedSet()) {
			return;
		}

		// Only the dataset's native handle is sent on, so a dataset with a zero handle is rejected
		// in the same way as a missing one.
		DatasetVector networkDataset = this.analystSetting.getNetworkDataset();
		if (networkDataset == null || InternalHandle.getHandle(networkDataset) == 0) {
			String message = InternalResource.loadString("m_analystSetting.getNetworkDataset()",
					"FacilityAnalyst_NetworkDatasetHasNotBeenSet", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		// A closed dataset is opened before its type and fields are read below.
		if (!networkDataset.isOpen()) {
			networkDataset.open();
		}

		// Any dataset type other than DatasetType.NETWORK is refused with IllegalStateException.
		if (networkDataset.getType() != DatasetType.NETWORK) {
			String message = InternalResource.loadString("m_analystSetting.getNetworkDataset().getType()",
					"FacilityAnalyst_DatasetTypeMustBeNetwork", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		long networkHandle = InternalHandle.getHandle(networkDataset);
		// Positions are fixed: 0 holds the node ID field, 1 the edge ID field, 2 the
		// getFNodeIDField value, 3 the getTNodeIDField value and 4 the direction field.
		// checkNetworkFields relies on index 0 being the node ID field, and the native call
		// receives the array by position.
		String[] fieldsValue = new String[5];
		fieldsValue[0] = this.analystSetting.getNodeIDField();
		fieldsValue[1] = this.analystSetting.getEdgeIDField();
		fieldsValue[2] = this.analystSetting.getFNodeIDField();
		fieldsValue[3] = this.analystSetting.getTNodeIDField();
		fieldsValue[4] = this.analystSetting.getDirectionField();

		// Fails when any of the five names is not an existing field. See checkNetworkFields for
		// which dataset each name is checked against.
		if (!checkNetworkFields(fieldsValue, networkDataset)) {
			String message = InternalResource.loadString("fields", "FacilityAnalystSetting_FieldIsNotInNetworkDataset",
					"networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		WeightFieldInfos weightFieldInfos = this.analystSetting.getWeightFieldInfos();
		// At least one weight field info is required. The blank-name fallback in the weighted
		// methods also reads entry 0 of this same list.
		if (weightFieldInfos == null || weightFieldInfos.getCount() <= 0) {
			String message = InternalResource.loadString("m_analystSetting.getWeightFieldInfos()",
					"FacilityAnalystSetting_WeightFieldInfoCountShouldGreaterThanZero", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// 权值字段,FT,TF的操作统一
		int weightFieldsInfoLength = weightFieldInfos.getCount();
		// These are three parallel arrays of equal length: index i holds the name, the FT weight
		// field and the TF weight field of entry i. With two entries, the native call receives
		// three arrays of length 2.
		String[] weightFieldNames = new String[weightFieldsInfoLength];
		String[] fTWeightFieldValues = new String[weightFieldsInfoLength];
		String[] tFWeightFieldValues = new String[weightFieldsInfoLength];
		for (int i = 0; i < weightFieldsInfoLength; i++) {
			weightFieldNames[i] = weightFieldInfos.get(i).getName();
			fTWeightFieldValues[i] = weightFieldInfos.get(i).getFTWeightField();
			tFWeightFieldValues[i] = weightFieldInfos.get(i).getTFWeightField();
		}
		// Barriers and tolerance are read from the setting at push time.
		int[] barrierEdgesValues = this.analystSetting.getBarrierEdges();
		int[] barrierNodesValues = this.analystSetting.getBarrierNodes();
		double tolerance = this.analystSetting.getTolerance();

		// Here the barrier nodes come before the barrier edges, the reverse of the analysis calls,
		// which pass edges first.
		FacilityAnalystNative.jni_SetAnalystSettingToUGC(this.getHandle(), networkHandle, fieldsValue, weightFieldNames, fTWeightFieldValues, tFWeightFieldValues,
				barrierNodesValues, barrierEdgesValues, tolerance);

		// 标记为不需要再次设置analystSetting
		this.analystSetting.setNeedSet(false);
	}

	/**
	 * Zeroing the handle is what the getHandle() == 0 guards in the public methods detect after
	 * dispose().
	 */
	@Override
	protected void clearHandle() {
		this.setHandle(0);
	}

	/**
	 * Returns true when the setting still needs pushing or the last load() did not succeed.
	 * Example: after a successful load(), anything that sets the setting's need-set flag makes
	 * this return true again until load() runs. It also throws on a disposed handle, although its
	 * callers check that first.
	 */
	private boolean isLoadModelNeeded() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("isLoadModelNeeded()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}

		if (this.analystSetting.getNeedSet() || this.modelLoaded == false) {
			return true;
		}
		return false;
	}

	// 字段名可用（即数据集中不存在该字段）时返回 false
	private static boolean checkNetworkFields(String[] value, DatasetVector networkDataset) {
		boolean result = true;
		if (!networkDataset.open()) {
			networkDataset.open();
		}
		if (networkDataset.getChildDataset().isAvailableFieldName(value[0])) {
			return false;
		} else {
			// The loop starts at 1 because index 0 was checked against the child dataset above. It
			// stops at the first name not in use.
			for (int i = 1, length = value.length; i < length; i++) {
				if (networkDataset.isAvailableFieldName(value[i])) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Requests a license for the network analyst products through NetworkLimits. The result is
	 * kept for checkLicense and releaseLicense.
	 */
	private void initLicense() {
		this.license = NetworkLimits.verifyLicense(NetworkLimits.managerProducts(NetworkLimits.getNetworkAnalystProducts()));
	}

	/**
	 * The null check plus nulling the field means a second call after dispose() does nothing.
	 */
	private void releaseLicense() {
		if (license != null) {
			license.disconnect();
			license.dispose();
			license = null;
		}
	}

	/**
	 * A non-zero code from verify() becomes an IllegalStateException carrying the message
	 * License.getErrorMessage returns for that code. A zero code lets the calling method continue.
	 */
	private void checkLicense() {
		int result = license.verify();
		if (result != 0) {
			String errorMessage = License.getErrorMessage(result);
			throw new IllegalStateException(errorMessage);
		}
	}
}
