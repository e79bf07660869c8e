package com.torrerio.analyst.networkanalyst;

import com.torrerio.License;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.FieldInfos;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

public class DataCompiler {

	/**
	 * Set by the static initializer; verifyLicense synchronizes on it, so it must not be null.
	 */
	private static License m_license;

	static {
		m_license = NetworkLimits
				.verifyLicense(NetworkLimits
						.managerProducts(NetworkLimits
								.getNetworkAnalystProducts()));
	}

	public boolean compileSSCData(SSCCompilerParameter parameter) {

		DatasetVector dataset = parameter.getNetworkDataset();

		// A handle of 0 means the dataset has no live native object, so compiling cannot start.
		if (dataset == null
				|| InternalHandle.getHandle(dataset) == 0) {
			String message = InternalResource.loadString(
					"setting.getNetworkDataset()",
					"Global_OwnerHasBeenDisposed",
					"networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		if (dataset.getType() != com.torrerio.data.DatasetType.NETWORK) {
			String message = InternalResource.loadString(
					"setting.getNetworkDataset().getType()",
					"DatasetTypeMustBeNetwork", "networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		String filepath = parameter.getFilePath();
		// A blank or whitespace-only path is rejected, while a null path throws
		// NullPointerException at trim.
		if (filepath.trim().equals("")) {
			String message = InternalResource.loadString(
					"setting.getFilePath()", "FilePathNotExist",
					"networkanalyst_resources");
			throw new IllegalStateException(message);
		}
		long handle = InternalHandle.getHandle(dataset);

		// Field names passed to the native compiler, in the order it expects
		String[] arryNetworkFields = new String[9];
		arryNetworkFields[0] = parameter.getNodeIDField();
		arryNetworkFields[1] = parameter.getEdgeIDField();
		arryNetworkFields[2] = parameter.getFNodeIDField();
		arryNetworkFields[3] = parameter.getTNodeIDField();
		arryNetworkFields[4] = parameter.getTurnNodeIDField();
		arryNetworkFields[5] = parameter.getTurnFEdgeIDField();
		arryNetworkFields[6] = parameter.getTurnTEdgeIDField();
		arryNetworkFields[7] = parameter.getEdgeNameField();
		arryNetworkFields[8] = parameter.getRuleField();
		// Turn table
		DatasetVector turnDataset = parameter.getTurnDataset();
		// The turn table is opened before any checks, because isTurnFieldsAllRight later reads its
		// field list.
		if (turnDataset != null && !turnDataset.isOpen()) {
			turnDataset.open();
		}
		String[] ftSingleWayRuleValues = parameter.getFTSingleWayRuleValues();
		String[] tfSingleWayRuleValues = parameter.getTFSingleWayRuleValues();
		String[] prohibitedWayRuleValues = parameter.getProhibitedWayRuleValues();
		String[] twoWayRuleValues = parameter.getTwoWayRuleValues();
		String weightField = parameter.getWeightField();
		// The node ID goes first because isNetworkFieldsAllRight looks up index 0 in the child
		// (node) dataset; the edge ID, from-node, to-node, weight and edge-name fields are looked
		// up in the network dataset.
		if (!isNetworkFieldsAllRight(new String[] { arryNetworkFields[0],
				arryNetworkFields[1], arryNetworkFields[2],
				arryNetworkFields[3], weightField, arryNetworkFields[7] },
				dataset)) {
			String message = InternalResource.loadString("fields",
					"FieldNotInDatasetVector", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// The node ID is repeated as the first entry only to satisfy isNetworkFieldsAllRight's
		// layout, so the level field is the one really being checked.
		if (!isNetworkFieldsAllRight(new String[] { arryNetworkFields[0],
				parameter.getLevelField() }, dataset)) {
			String message = InternalResource.loadString("LevelField",
					"FieldNotInDatasetVector", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}

		// The speed field is optional: a blank value skips the check, while null throws
		// NullPointerException at trim.
		if (!parameter.getSpeedField().trim().equals("")
				&& !isNetworkFieldsAllRight(new String[] { arryNetworkFields[0],
						parameter.getSpeedField() }, dataset)) {
			String message = InternalResource.loadString("SpeedField",
					"FieldNotInDatasetVector", "networkanalyst_resources");
			throw new IllegalArgumentException(message);
		}
		// 0 is passed to the native compiler when there is no turn table.
		long turnHandle = 0;
		if (turnDataset != null) {
			turnHandle = InternalHandle
					.getHandle(turnDataset);

			if (turnDataset.getType() != com.torrerio.data.DatasetType.TABULAR) {
				String message = InternalResource.loadString(
						"m_analystSetting.getTurnDataset().getType()",
						"DatasetTypeMustBeTabular", "networkanalyst_resources");
				throw new IllegalStateException(message);
			}

			if (arryNetworkFields[4] == null
					|| arryNetworkFields[4].trim().length() == 0) {
				String message = InternalResource
						.loadString("m_analystSetting.getTurnNodeIDField()",
								"Global_StringIsNullOrEmpty",
								"networkanalyst_resources");
				throw new IllegalStateException(message);
			}
			if (arryNetworkFields[5] == null
					|| arryNetworkFields[5].trim().length() == 0) {
				String message = InternalResource.loadString(
						"m_analystSetting.getTurnFEdgeIDField()",
						"Global_StringIsNullOrEmpty",
						"networkanalyst_resources");
				throw new IllegalStateException(message);
			}
			if (arryNetworkFields[6] == null
					|| arryNetworkFields[6].trim().length() == 0) {
				String message = InternalResource.loadString(
						"m_analystSetting.getTurnTEdgeIDField()",
						"Global_StringIsNullOrEmpty",
						"networkanalyst_resources");
				throw new IllegalStateException(message);
			}

			if (!isTurnFieldsAllRight(new String[] { arryNetworkFields[4],
					arryNetworkFields[5], arryNetworkFields[6] }, turnDataset)) {
				String message = InternalResource.loadString("fields",
						"FieldNotInDatasetVector", "networkanalyst_resources");
				throw new IllegalArgumentException(message);
			}
		}

		// The handle must exist during the native call so progress can be routed to this instance;
		// the finally block deletes it whether compiling returns or throws.
		m_selfEventHandle = DataCompilerNative.jni_NewSelfEventHandle(this);

		try {
			return DataCompilerNative.jni_CompileSSCData(handle, turnHandle,
					arryNetworkFields, weightField,ftSingleWayRuleValues,tfSingleWayRuleValues,
					prohibitedWayRuleValues, twoWayRuleValues, filepath,parameter.getLevelField(),parameter.getSpeedField(),
					m_selfEventHandle);
		} finally {
			clearSelfEventHandle();
		}

	}

	/*
	 * The first name is looked up in the child (node) dataset, the remaining
	 * names in the network dataset itself.
	 */
	private static boolean isNetworkFieldsAllRight(String[] names,
			DatasetVector dataset) {
		boolean result = true;
		// open is called a second time only when the first call returns false, and the result of
		// that retry is not checked.
		if (!dataset.open()) {
			dataset.open();
		}
		FieldInfos nodeFieldInfos = dataset.getChildDataset().getFieldInfos();
		boolean nodeFieldExists = false;
		for (int i = 0; i < nodeFieldInfos.getCount(); i++) {
			// Names are compared without regard to case, so "SmNodeID" matches "SMNODEID".
			if (nodeFieldInfos.get(i).getName().compareToIgnoreCase(names[0]) == 0) {
				nodeFieldExists = true;
				break;
			}
		}
		if (!nodeFieldExists) {
			return nodeFieldExists;
		}

		FieldInfos fieldinfos = dataset.getFieldInfos();
		int nLength = names.length;
		// The loop starts at 1 because index 0 was already looked up in the node dataset, and it
		// returns false at the first missing name.
		for (int i = 1; i < nLength; i++) {
			boolean existFlag = false;

			for (int j = 0; j < fieldinfos.getCount(); j++) {
				if (fieldinfos.get(j).getName()
						.compareToIgnoreCase(names[i]) == 0) {
					existFlag = true;
					break;
				}
			}
			if (!existFlag) {
				return existFlag;

			}
		}
		return result;
	}

	/**
	 * Every name must appear, ignoring case, in the table's fields; an empty array returns false
	 * because existFlag starts false.
	 */
	private static boolean isTurnFieldsAllRight(String[] names,
			DatasetVector dataset) {
		boolean existFlag = false;
		FieldInfos fieldinfos = dataset.getFieldInfos();
		int nLength = names.length;
		for (int i = 0; i < nLength; i++) {
			existFlag = false;
			for (int j = 0; j < fieldinfos.getCount(); j++) {
				if (fieldinfos.get(j).getName()
						.compareToIgnoreCase(names[i]) == 0) {
					existFlag = true;
					break;
				}
			}
			if (!existFlag) {
				return existFlag;
			}
		}
		return existFlag;
	}

	private static void verifyLicense() {
		synchronized (m_license) {
			int i = -1;
			i = m_license.verify();
			// Any nonzero verify result is an error code, which is turned into the exception
			// message.
			if (i != 0) {
				String str = License.getErrorMessage(i);
				throw new IllegalStateException(str);
			}
		}
	}

	/**
	 * The list is created on first use, and contains uses equals, so adding a listener twice
	 * leaves one entry.
	 */
	public synchronized void addSteppedListener(SteppedListener l) {
		if (m_steppedListeners == null) {
			m_steppedListeners = new java.util.Vector();
		}
		if (!m_steppedListeners.contains(l)) {
			m_steppedListeners.add(l);
		}
	}

	public synchronized void removeSteppedListener(SteppedListener l) {
		if (m_steppedListeners != null && m_steppedListeners.contains(l)) {
			m_steppedListeners.remove(l);
		}
	}

	protected void fireStepped(SteppedEvent e) {
		if (m_steppedListeners != null) {
			// Listeners run over a copy, so a listener that adds or removes listeners during
			// stepped does not disturb this loop.
			java.util.Vector listeners = (java.util.Vector) m_steppedListeners.clone();
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((SteppedListener) listeners.elementAt(i)).stepped(e);
			}
		}
	}

	/**
	 * Null until the first listener is added; transient keeps listeners out of serialized state.
	 */
	transient Vector m_steppedListeners;

	/**
	 * Reads the current cancel flag from cancelHandle, lets listeners see and change it through
	 * the event, then writes the event's final flag back, so any listener can ask for
	 * cancellation; a null source skips the event.
	 */
	static void steppedCallBack(DataCompiler source, int percent,
			long remainTime, String title, String message, long cancelHandle) {
		if (source != null) {
			boolean cance = NetworkLimits
					.getHandleBooleanValue(cancelHandle);
			SteppedEvent e = new SteppedEvent(source, percent, remainTime,
					title, message, null, cance);

			source.fireStepped(e);

			NetworkLimits.setHandleBooleanValue(cancelHandle,
					e.getCancel());
		}
		// This call runs even when source is null.
		com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(source);
	}


	/**
	 * Nonzero only between its creation in compileSSCData and clearSelfEventHandle.
	 */
	protected long m_selfEventHandle;



	protected void clearSelfEventHandle() {
		// Resetting to 0 makes a second call harmless and keeps a deleted handle from being
		// deleted again.
		if (m_selfEventHandle != 0) {
			DataCompilerNative.jni_DeleteSelfEventHandle(m_selfEventHandle);
			m_selfEventHandle = 0;
		}
	}



}
