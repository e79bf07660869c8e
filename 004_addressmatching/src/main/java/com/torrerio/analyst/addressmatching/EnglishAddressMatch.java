/*
 * Wraps a native address matcher behind a license check and a handle lifecycle. The caller first
 * runs buildDicTree with an AddressMatchSetting. Only a successful build stores that setting,
 * clears its change flag and marks the tree built, and isLoadNeeded gates match and reverseCode on
 * that state. match geocodes address fields either into a native results object or, in batch form,
 * into a new vector dataset registered with the source datasource. reverseCode turns a point
 * dataset into per-point address IDs, scores and distances, reading the native point count before
 * it fetches any point.
 */
package com.torrerio.analyst.addressmatching;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.License;
import com.torrerio.ProductType;

import java.util.ArrayList;

class EnglishAddressMatch extends InternalHandleDisposable {

	/**
	 * True only after a successful buildDicTree; dispose resets it, and a failed rebuild leaves
	 * the earlier value in place.
	 */
	private boolean dicTreeBuilt;
	private boolean reverseCoded;
	private AddressMatchSetting matchSetting;
	private License license;
	/**
	 * Point count cached by getPointCount and used by fillPointLocation as its upper bound, so it
	 * must be refreshed before any point is read.
	 */
	private long pointCount;

	/**
	 * @exclude
	 * 
	 */
	public EnglishAddressMatch() {
		// The license is acquired before the native matcher is created, and every public operation
		// verifies it first through checkLicense.
		initLicense();
		setHandle(AddressMatchNative.jni_EngNew(), true);
		// isLoadNeeded reads this field's change flag, which a successful buildDicTree clears, so
		// it must stay non-null while the handle is live.
		this.matchSetting = new AddressMatchSetting();
		this.dicTreeBuilt = false;
		this.reverseCoded = false;
		this.pointCount = 0;
	}

	/**
	 * @exclude
	 */
	private void initLicense() {

		ArrayList<ProductType> products = InternalToolkitAddressMatching.getAddressMatchingProducts();
		// The product list passes through managerProducts before verification, and the verified
		// license is kept until releaseLicense drops it.
		products = InternalToolkitAddressMatching.managerProducts(products);
		this.license = InternalToolkitAddressMatching.verifyLicense(products);
	}

	/**
	 * @exclude
	 * 
	 */
	private void releaseLicense() {
		if (license != null) {
			license.disconnect();
			license.dispose();
			license = null;
		}
	}

	/**
	 * @exclude
	 */
	private void checkLicense() {
		int result = license.verify();
		// Any non-zero verify code counts as an error, and its message comes from the License
		// error table.
		if (result != 0) {
			String error = com.torrerio.License.getErrorMessage(result);
			throw new IllegalStateException(error);
		}
	}

	/**
	 * @exclude
	 */
	public void dispose() {

		releaseLicense();

		if (getHandle() != 0) {
			AddressMatchNative.jni_EngDelete(getHandle());
			setHandle(0);
			// clearHandle runs only after the native matcher is deleted and drops the stored
			// setting; it is skipped when the handle was already zero.
			clearHandle();
		}

		this.dicTreeBuilt = false;
	}

	@Override
	protected void clearHandle() {

		if (matchSetting != null)
			matchSetting = null;

	}

	/**
	 * 创建索引树
	 * 
	 * @param matchSetting
	 *            匹配设置类
	 * @return 成功返回true，否则返回flase
	 */
	public boolean buildDicTree(AddressMatchSetting matchSetting) {

		/**
		 * English检查License是否可用
		 */
		checkLicense();

		if (getHandle() == 0) {
			String globalMsg = InternalResource.loadString("buildDicTree()", "Handle_ObjectHasBeenDisposed", "addressmatching_resources");
			throw new IllegalStateException(globalMsg);
		}

		if (matchSetting == null) {
			String globalMsg = InternalResource.loadString("AddressMatchSetting", "Global_ArgumentNull", "addressmatching_resources");
			throw new NullPointerException(globalMsg);
		}

		DatasetVector keyDT = matchSetting.getKeyDT();
		long tempKeyDt = InternalHandle.getHandle(keyDT);
		long tempRefDt = InternalHandle.getHandle(matchSetting.getRefDT());

		String[] refName = matchSetting.getRefNames();
		String clsProper = matchSetting.getCLSAbField();
		String clsRNum = matchSetting.getCLSWordField();
		String clsRDir = matchSetting.getCLSTypeField();

		// A fixed index dataset name is used in the key dataset's datasource, and any dataset
		// already holding it is deleted so the native build receives a free name.
		String idxDtName = "DtIndex_temp";
		if (keyDT.getDatasource().getDatasets().contains(idxDtName)) {
			keyDT.getDatasource().getDatasets().delete(idxDtName);
		}

		int minScore = matchSetting.getMinMatchScore();
		double sideOff = matchSetting.getOffset();
		double endOff = matchSetting.getEndOffset();
		// Always true, so the native build always receives 1 for this flag.
		boolean xsideFlag = true;
		boolean tempResult = AddressMatchNative.jni_BuildDicTree(getHandle(), tempKeyDt, tempRefDt, refName, clsProper, clsRNum, clsRDir, idxDtName,  minScore, sideOff, endOff, xsideFlag ? 1 : 0);
		// On failure the matcher keeps its previous setting and built state, so an earlier
		// successful tree stays usable.
		if (tempResult) {
			this.dicTreeBuilt = true;
			this.matchSetting = matchSetting;
			// Clearing the flag here lets isLoadNeeded return false until this setting reports a
			// change again.
			this.matchSetting.setChanged(false);
		}
		return tempResult;
	}

	/**
	 * 地址匹配，返回地址表所有结果
	 * 
	 * @param addressFieldName
	 *            地址表中匹配地址所在的字段名称
	 * @param secondaryField
	 *            地址表中匹配地址信息的次要级别地址字段名称，主要是为了补充比较高缺省匹配级别的地址编码的地址信息
	 * @return 地址表所有结果
	 */
	public EnglishAddressMatchResults match(String addressFieldName, String secondaryField) {

		/**
		 * English检查License是否可用
		 */
		checkLicense();

		if (getHandle() == 0) {
			String globalMsg = InternalResource.loadString("match", "Handle_ObjectHasBeenDisposed", "addressmatching_resources");
			throw new IllegalStateException(globalMsg);
		}

		// Matching is refused until a tree has been built, and also while the stored setting
		// reports changes since that build.
		if (isLoadNeeded()) {
			String globalMsg = InternalResource.loadString("m_isLoaded", "AddressMatch_LoadNeeded", "addressmatching_resources");
			throw new IllegalStateException(globalMsg);
		}

		// secondaryField is not checked and is passed on as given, possibly null.
		if (addressFieldName == null || addressFieldName.trim().length() == 0) {
			String globalMsg = InternalResource.loadString("addressFieldName", "Global_StringIsNullOrEmpty", "addressmatching_resources");
			throw new IllegalArgumentException(globalMsg);
		}

		EnglishAddressMatchResults result = new EnglishAddressMatchResults();
		// The native call fills the freshly created results object through its handle, and that
		// object is returned as is.
		AddressMatchNative.jni_EngMatch(getHandle(), com.torrerio.data.InternalHandle.getHandle(result), addressFieldName, secondaryField);
		return result;
	}

	/**
	 * 地址匹配，处理的数据源为矢量数据集，生产的数据也为矢量数据集
	 * 
	 * @param sourceDataset
	 *            指定需要处理的数据集
	 * @param addressFieldName
	 *            地址表中匹配地址所在的字段名称
	 * @param secondaryField
	 *            地址表中匹配地址信息的次要级别地址字段名称，主要是为了补充比较高缺省匹配级别的地址编码的地址信息
	 * @param outputName
	 *            指定匹配结果数据集名称
	 */
	public EnglishAddressMatchResults match(DatasetVector sourceDataset, String addressFieldName, String secondaryField, String outputName) {

		/**
		 * English检查License是否可用
		 */
		checkLicense();

		if (getHandle() == 0) {
			String globalMsg = InternalResource.loadString("match", "Handle_ObjectHasBeenDisposed", "addressmatching_resources");
			throw new IllegalStateException(globalMsg);
		}

		if (isLoadNeeded()) {
			String globalMsg = InternalResource.loadString("m_isLoaded", "AddressMatch_LoadNeeded", "addressmatching_resources");
			throw new IllegalStateException(globalMsg);
		}

		if (sourceDataset == null) {
			String globalMsg = InternalResource.loadString("sourceDataset", "Global_ArgumentNull", "addressmatching_resources");
			throw new NullPointerException(globalMsg);
		}

		long tempDt = InternalHandle.getHandle(sourceDataset);

		if (addressFieldName == null || addressFieldName.trim().length() == 0) {
			String globalMsg = InternalResource.loadString("addressFieldName", "Global_StringIsNullOrEmpty", "addressmatching_resources");
			throw new IllegalArgumentException(globalMsg);
		}
		if (outputName == null || outputName.trim().length() == 0) {
			String globalMsg = InternalResource.loadString("outputName", "Global_StringIsNullOrEmpty", "addressmatching_resources");
			throw new IllegalArgumentException(globalMsg);
		}

		// An existing dataset named outputName in the source datasource is deleted first, so each
		// batch run replaces earlier output of the same name.
		if (sourceDataset.getDatasource().getDatasets().contains(outputName)) {
			sourceDataset.getDatasource().getDatasets().delete(outputName);
		}

		EnglishAddressMatchResults result = new EnglishAddressMatchResults();
		long handle = AddressMatchNative.jni_EngMatchBatch(getHandle(), tempDt, com.torrerio.data.InternalHandle.getHandle(result), addressFieldName, secondaryField, outputName);
		// A zero handle means no output dataset was produced and the method returns null;
		// otherwise the native dataset is wrapped and added to the source datasource's dataset
		// collection.
		if (handle != 0) {
			DatasetVector outputDataset = InternalDatasetVector.createInstance(handle, sourceDataset.getDatasource());
			InternalDatasets.add(sourceDataset.getDatasource().getDatasets(), outputDataset);
			return result;
		}
		return null;
	}

	/**
	 * 反向地址匹配，根据输入的点数据集得到坐标信息并转换为地址信息
	 * 
	 * @param pointDataset
	 *            点数据集
	 * @param maxSearchRadius
	 *            匹配的的范围
	 * @return 类EnglishAddressReverseMatchResults的对象
	 */
	public EnglishAddressReverseMatchResults reverseCode(DatasetVector pointDataset, double maxSearchRadius) {

		/**
		 * English检查License是否可用
		 */
		checkLicense();

		if (getHandle() == 0) {
			String globalMsg = InternalResource.loadString("reCode", "Handle_ObjectHasBeenDisposed", "addressmatching_resources");
			throw new IllegalStateException(globalMsg);
		}

		if (isLoadNeeded()) {
			String globalMsg = InternalResource.loadString("m_isLoaded", "AddressMatch_LoadNeeded", "addressmatching_resources");
			throw new IllegalStateException(globalMsg);
		}

		if (pointDataset == null) {
			String globalMsg = InternalResource.loadString("pointDataset", "Global_ArgumentNull", "addressmatching_resources");
			throw new NullPointerException(globalMsg);
		}

		// Only point datasets are accepted; any other type raises IllegalArgumentException before
		// the native call.
		if (pointDataset.getType() != DatasetType.POINT) {
			String globalMsg = InternalResource.loadString("pointDataset", "Global_ArgumentTypeInvalid", "addressmatching_resources");
			throw new IllegalArgumentException(globalMsg);
		}
		long pointDt = InternalHandle.getHandle(pointDataset);
		this.reverseCoded = AddressMatchNative.jni_EngReCode(getHandle(), pointDt, maxSearchRadius);

		EnglishAddressReverseMatchResults result = null;
		if (this.reverseCoded) {
			// getPointCount must run before the loop because it refreshes pointCount, which
			// fillPointLocation uses as its bound; for example, a count of 3 yields entries at
			// indices 0, 1 and 2.
			long count = getPointCount();// 获取反向匹配的点的个数

			result = new EnglishAddressReverseMatchResults();
			result.setCount(count);

			for (int i = 0; i < count; i++) {
				// Each point gets fresh arrays of ten slots for the native call to fill, so no
				// entry shares storage with another.
				String[] addressIDs = new String[10];
				long[] scores = new long[10];
				double[] distances = new double[10];
				fillPointLocation(i, addressIDs, scores, distances);
				result.set(i, addressIDs, scores, distances);
			}
		}

		return result;
	}

	/**
	 * 反向地址匹配后，获得反向地址匹配的点的个数
	 * 
	 * @return 个数
	 */
	private long getPointCount() {
		if (!this.reverseCoded) {
			return 0;
		} else {
			this.pointCount = AddressMatchNative.jni_EngPntCount(getHandle());
		}
		return this.pointCount;
	}

	/**
	 * 在反向匹配的基础上获得点的信息，包括被点位的ID、得分、与线段的距离
	 * 
	 * @param pntIndex
	 *            点的序号
	 * @param addressID
	 *            被点位的ID
	 * @param score
	 *            得分
	 * @param distance
	 *            与线段的距离
	 */
	private void fillPointLocation(int pntIndex, String[] addressID, long[] score, double[] distance) {
		if (!this.reverseCoded) {
			return;
		}
		// Indices past pointCount - 1 are skipped without notice and the arrays keep their default
		// nulls and zeros; with pointCount 0 every index is skipped.
		if (pntIndex <= (this.pointCount - 1)) {
			AddressMatchNative.jni_EngPntLoc(getHandle(), pntIndex, addressID, score, distance);
		} else {
			return;
		}
	}

	/**
	 * @exclude
	 * 
	 */
	private boolean isLoadNeeded() {
		// A disposed matcher throws here as well, which guards the matchSetting read below against
		// the setting cleared by dispose.
		if (getHandle() == 0) {
			String textMessage = InternalResource.loadString("isLoadNeeded()", "Handle_ObjectHasBeenDisposed", "addressmatching_resources");
			throw new IllegalStateException(textMessage);
		}

		// 若有参数修改或未创建索引树，则需要重新建树
		return matchSetting.isChanged() || !this.dicTreeBuilt;
	}

}
