/*
 * Wraps a native dictionary object, reached through the handle held by the base class, and runs
 * Java-side checks before each native call. The constructors create an empty native dictionary and
 * can load a file into it. Instance methods read and edit words and frequencies, and each one
 * throws IllegalStateException once dispose has zeroed the handle. load and saveAs record the last
 * successful path in m_dictionaryFile so that save can write back to it. Static methods convert
 * between sample text, dictionary files and tabular datasets without an instance, checking their
 * paths and arguments before handing off to the native layer.
 */
package com.torrerio.analyst.addressmatching;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.FieldInfo;
import com.torrerio.data.FieldType;
import com.torrerio.data.InternalHandleDisposable;

import java.io.File;

/**
 * @brief 地址词典类。
 *        <p>
 *        地址词典类用于维护地址匹配过程中使用的基本词典。基本词典记录了地址中可能出现的词及词频，例如：北京、海淀、区、 厦门、软件园、二期、112 号，东环路、西环
 *        路、南环路、市等。每个词占一行。
 *        <p>
 *        如需建立一个新的词典，可先利用一个样本文件（文本文件）和分析字段，通过 [
 *        {@link #textToDictionary(String, String) textToDictionary(textFile,dictionaryFile)
 *        ]创建单个词典。
 *        </p>
 *        若存在多个词典，可通过[ {@link #mergeDictionary(String, String, String)
 *        mergeDictionary(dictionaryFile1,dictionaryFile2,dictionaryFileResult)]
 *        合并词典。
 *        </p>
 *        <p>
 *        </p>
 *        <p>
 *        当需要对现有词典中的词汇进行操作时，可以对地址词典对象添加或删除词汇，然后保存为一个新的词典。
 *        </p>
 *        <p>
 *        词典文件为一个文本文件，以.dict 为后缀名。
 *        </p>
 *        <p>
 *        词典记录了地址中可能出现的每个词，地址样本文件为对应地址库里的记录的简写。如北京市、天津市、上海市、海淀区、南关区、南关路、新街大路、文化大街、双子路、
 *        回族村、达斡尔族乡、采石岭、没落底、公馆屯等词汇。
 *        </p>
 */
public class AddressDictionary extends InternalHandleDisposable {
	// ///////////////////////////////////////////////////////////////////////////////////////////////
	// /////////////////////////////////// Constructor//////////////////////////////////////////
	// ///////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * @brief 构造空的地址词典对象。
	 */
	public AddressDictionary() {
		super();
		// The native dictionary is created first, and every later instance method depends on this
		// call returning a non-zero handle.
		setHandle(AddressDictionaryNative.jni_New(), true);
	}

	/**
	 * @brief 通过加载本地词典文件构造地址词典对象。
	 * @param dictionaryFile
	 *            地址词典文件，扩展名为.dict
	 */
	public AddressDictionary(String dictionaryFile) {
		// Chaining to the no-argument constructor makes sure the native dictionary exists before
		// load runs, because load rejects a zero handle. A missing file throws from load. A failed
		// native load leaves the dictionary empty, since its boolean result is dropped here.
		this();
		load(dictionaryFile);
	}

	/**
	 * @brief 释放地址词典占用的资源。
	 */
	public void dispose() {
		// The zero check makes repeated dispose calls harmless: the first call releases the native
		// object and zeroes the handle, and later calls do nothing.
		if (getHandle() != 0) {
			AddressDictionaryNative.jni_Delete(getHandle());
			setHandle(0);
		}
	}

	/**
	 * @brief 获取词典中词汇的总数量。
	 * @return 词典中词汇的总数量。
	 */
	public int getCount() {
		if (getHandle() == 0) {
			String desc = InternalResource.loadString("getCount()", "Handle_ObjectHasBeenDisposed",
					"addressmatching_resources");
			throw new IllegalStateException(desc);
		}

		return AddressDictionaryNative.jni_GetCount(getHandle());
	}

	/**
	 * @brief 获取地址词典中指定位置的词汇信息。
	 * @param index
	 *            指定要获取词汇的位置，范围在 [0 至 总数 -1]。
	 * @return 位于指定位置的字符串
	 */
	public String get(int index) {
		if (getHandle() == 0) {
			String desc = InternalResource.loadString("get(int index)", "Handle_ObjectHasBeenDisposed",
					"addressmatching_resources");
			throw new IllegalStateException(desc);
		}

		// The bound comes from a fresh native count on every call, so it shrinks at once after
		// deletions. For a dictionary of 5 words, index 4 is the last valid one and index 5
		// throws.
		if (index < 0 || index >= getCount()) {
			String desc = InternalResource.loadString("get(int index)", "Global_IndexOutOfBounds",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}

		return AddressDictionaryNative.jni_GetItem(getHandle(), index);
	}

	/**
	 * @brief 查找词汇是否存在于当前词典中
	 * @param word
	 *            待查询词汇
	 * @return 若词典中是否存在该词汇，返回true；否则，返回false
	 */
	public boolean contains(String word) {
		if (getHandle() == 0) {
			String desc = InternalResource.loadString("contains(String word)", "Handle_ObjectHasBeenDisposed",
					"addressmatching_resources");
			throw new IllegalStateException(desc);
		}

		boolean returnValue = false;
		// Null, empty and whitespace-only words return false without reaching the native layer, so
		// a word of only spaces is never reported as present.
		if (word != null && word.trim().length() > 0) {
			returnValue = AddressDictionaryNative.jni_Contains(getHandle(), word);
		}
		return returnValue;
	}

	/**
	 * @brief 获取词汇在词典中的位置
	 * @param word
	 *            指定的词汇
	 * @return 返回词汇在词典中的位置（大于等于0），若该词不在词典中，则返回-1。
	 */
	public int indexOf(String word) {
		if (getHandle() == 0) {
			String desc = InternalResource.loadString("indexOf(String word)", "Handle_ObjectHasBeenDisposed",
					"addressmatching_resources");
			throw new IllegalStateException(desc);
		}

		int returnValue = -1;
		// Null or blank words return -1 without a native lookup, the same value used for a word
		// that is not in the dictionary.
		if (word != null && word.trim().length() > 0) {
			returnValue = AddressDictionaryNative.jni_IndexOf(getHandle(), word);
		}
		return returnValue;
	}

	/**
	 * @brief 添加词汇至词典
	 * @param word
	 *            待添加的词汇，若该词汇在词典中已存在，则抛出异常。
	 * @return 若添加成功，则返回词汇在词典中的位置（大于等于0），若词汇为空，则返回-1。
	 * @see #contains(String)
	 */
	public int add(String word) {
		if (getHandle() == 0) {
			String desc = InternalResource.loadString("add(String word)", "Handle_ObjectHasBeenDisposed",
					"addressmatching_resources");
			throw new IllegalStateException(desc);
		}

		// The duplicate check runs before the blank check. contains returns false for null or
		// blank words, so such words get past this check and end up returning -1 instead of
		// throwing.
		if (contains(word)) {
			String desc = InternalResource.loadString("add(String word)", "AddressDictionary_WordAlreadyExist",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}

		int returnValue = -1;
		if (word != null && word.trim().length() > 0) {
			returnValue = AddressDictionaryNative.jni_Add(getHandle(), word);
		}
		return returnValue;
	}

	/**
	 * @brief 从词典中删除词汇
	 * @param word
	 *            指定待删除的词汇
	 * @return 删除成功则返回true，否则返回false
	 */
	public boolean delete(String word) {
		if (getHandle() == 0) {
			String desc = InternalResource.loadString("delete(String word)", "Handle_ObjectHasBeenDisposed",
					"addressmatching_resources");
			throw new IllegalStateException(desc);
		}

		boolean returnValue = false;
		if (word != null && word.trim().length() > 0) {
			// Removal is by word, so the native layer decides what happens when the word is
			// absent, and that outcome is returned as the boolean.
			returnValue = AddressDictionaryNative.jni_DeleteWorld(getHandle(), word);
		}
		return returnValue;
	}

	/**
	 * @brief 通过指定位置删除词典中的词汇
	 * @param index
	 *            待删除的词汇在词典中的位置
	 * @return 删除成功则返回true，否则返回false
	 */
	public boolean delete(int index) {
		if (getHandle() == 0) {
			String desc = InternalResource.loadString("delete(int index)", "Handle_ObjectHasBeenDisposed",
					"addressmatching_resources");
			throw new IllegalStateException(desc);
		}

		// Unlike the word overload, an index outside 0 to getCount()-1 throws instead of returning
		// false.
		if (index < 0 || index >= getCount()) {
			String desc = InternalResource.loadString("index", "Global_IndexOutOfBounds",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}

		// The index is turned into its word, and removal goes through delete(String), so both
		// overloads share one native deletion path.
		String word = get(index);
		return delete(word);
	}

	/**
	 * @brief 清空当前的词典内容
	 */
	public void clear() {
		if (getHandle() == 0) {
			String desc = InternalResource.loadString("clear()", "Handle_ObjectHasBeenDisposed",
					"addressmatching_resources");
			throw new IllegalStateException(desc);
		}
		// A new empty native dictionary replaces the old one instead of removing words one by one.
		// The old object is released only after the new handle is known to be non-zero, so if
		// creation fails the current contents stay unchanged.
		long handle = AddressDictionaryNative.jni_New();
		if (handle != 0) {
			AddressDictionaryNative.jni_Delete(getHandle());
			setHandle(0);
			// m_dictionaryFile is left as it is, so a later save writes the now empty dictionary
			// to the last loaded or saved file.
			setHandle(handle, true);
		}
	}

	/**
	 * @brief 载入本地的词典文件。
	 * @param dictionaryFile
	 *            指定待载入的地址词典文件
	 * @return 若加载成功，则返回true，否则返回false
	 */
	public boolean load(String dictionaryFile) {
		if (getHandle() == 0) {
			String desc = InternalResource.loadString("load(String dictionaryFile)",
					"Handle_ObjectHasBeenDisposed", "addressmatching_resources");
			throw new IllegalStateException(desc);
		}

		// Existence is checked with java.io.File before the native call, so a missing path throws
		// instead of returning false.
		if (!(new File(dictionaryFile)).exists()) {
			String desc = InternalResource.loadString("load(String dictionaryFile)",
					"Global_FileNotFound", "addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}
		boolean returnValue = false;
		if (dictionaryFile != null && dictionaryFile.trim().length() > 0) {
			returnValue = AddressDictionaryNative.jni_Load(getHandle(), dictionaryFile);
		}
		// Only a successful load replaces the recorded path. After a failed load, save still
		// targets the previous file.
		if (returnValue) {
			m_dictionaryFile = dictionaryFile;
		}
		return returnValue;
	}

	/**
	 * @brief 将当前词典保存到已载入或已另存的词典文件中
	 * @return 如果保存成功则返回 true ，否则返回 false。
	 */
	public boolean save() {
		if (getHandle() == 0) {
			String desc = InternalResource.loadString("save()", "Handle_ObjectHasBeenDisposed",
					"addressmatching_resources");
			throw new IllegalStateException(desc);
		}

		boolean returnValue = false;
		// m_dictionaryFile starts as an empty string, so save returns false until load or saveAs
		// has succeeded at least once.
		if (m_dictionaryFile.trim().length() > 0) {
			// Saving uses the same native call as saveAs, aimed at the recorded path.
			returnValue = AddressDictionaryNative.jni_SaveAs(getHandle(), m_dictionaryFile);
		}
		return returnValue;
	}

	/**
	 * @brief 将当前词典另存为本地的一个词典文件
	 * @param dictionaryFile
	 *            指定另存为的词典文件完整路径，扩展名为.dict
	 * @return 如果保存成功则返回 true ，否则返回 false。
	 */
	public boolean saveAs(String dictionaryFile) {
		if (getHandle() == 0) {
			String desc = InternalResource.loadString("saveAs(String dictionaryFile)",
					"Handle_ObjectHasBeenDisposed", "addressmatching_resources");
			throw new IllegalStateException(desc);
		}

		// The target path must pass InternalToolkitAddressMatching.isDirectoryExisted, otherwise
		// IllegalArgumentException is thrown before any native work.
		if (!InternalToolkitAddressMatching.isDirectoryExisted(dictionaryFile)) {
			String desc = InternalResource.loadString("dictionaryFile", "GlobalDirectoryNotFound",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}

		boolean returnValue = false;
		if (dictionaryFile != null && dictionaryFile.trim().length() > 0) {
			returnValue = AddressDictionaryNative.jni_SaveAs(getHandle(), dictionaryFile);
		}
		// As in load, the recorded path changes only on success, so later save calls write to this
		// new file.
		if (returnValue) {
			m_dictionaryFile = dictionaryFile;
		}
		return returnValue;
	}

	/**
	 * @brief 从样本文件中创建词典。
	 * @param textFile
	 *            样本文件
	 * @param dictionaryFile
	 *            词典文件
	 * @return 创建词典成功，则返回true，否则返回false。
	 */
	public static boolean textToDictionary(String textFile, String dictionaryFile) {
		// Needs no instance or handle. The sample file must exist, and the dictionary path must be
		// non-blank and pass the directory check. Each failure raises IllegalArgumentException
		// before the native conversion starts.
		if (!(new File(textFile)).exists()) {
			String desc = InternalResource.loadString("textFile", "Global_FileNotFound",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}

		if (dictionaryFile == null || dictionaryFile.trim().equalsIgnoreCase("")) {
			String desc = InternalResource.loadString("dictionaryFile", "Global_StringIsNullOrEmpty",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}

		if (!InternalToolkitAddressMatching.isDirectoryExisted(dictionaryFile)) {
			String desc = InternalResource.loadString("dictionaryFile", "GlobalDirectoryNotFound",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}
		return AddressDictionaryNative.jni_TextToDictionary(textFile, dictionaryFile);
	}

	/**
	 * @brief 从词典中创建一个简单的文本文件
	 * @param dictionaryFile
	 *            指定的词典文件
	 * @param textFile
	 *            保存为文本文件
	 * @return 创建文本文件成功，则返回true，否则返回false。
	 */
	public static boolean dictionaryToText(String dictionaryFile, String textFile) {
		// Only the existence of the dictionary and the text target's directory are checked here.
		// If the conversion itself fails, the result is false.
		if (!(new File(dictionaryFile)).exists()) {
			String desc = InternalResource.loadString("dictionaryFile", "Global_FileNotFound",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}
		if (!InternalToolkitAddressMatching.isDirectoryExisted(textFile)) {
			String desc = InternalResource.loadString("textFile", "GlobalDirectoryNotFound",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}
		return AddressDictionaryNative.jni_DictionaryToText(dictionaryFile, textFile);
	}

	/**
	 * @brief 从两个词典中合并得到一个新的词典。
	 * @param dictionaryFile1
	 *            指定的词典1
	 * @param dictionaryFile2
	 *            指定的词典2
	 * @param dictionaryFileResult
	 *            合并后的词典
	 * @return 合并成功则返回 true，否则返回 false。
	 */
	public static boolean mergeDictionary(String dictionaryFile1, String dictionaryFile2,
			String dictionaryFileResult) {
		// Both inputs must exist and the result path must pass the directory check. The order of
		// these checks decides which argument is named in the exception message.
		if (!(new File(dictionaryFile1)).exists()) {
			String desc = InternalResource.loadString("dictionaryFile1", "Global_FileNotFound",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}
		if (!(new File(dictionaryFile2)).exists()) {
			String desc = InternalResource.loadString("dictionaryFile2", "Global_FileNotFound",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}
		if (!InternalToolkitAddressMatching.isDirectoryExisted(dictionaryFileResult)) {
			String desc = InternalResource.loadString("dictionaryFileResult", "GlobalDirectoryNotFound",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}
		return AddressDictionaryNative.jni_MergeDictionary(dictionaryFile1, dictionaryFile2,
				dictionaryFileResult);
	}

	/**
	 * @brief 从地址词典文件中创建指定数据集。
	 *        <p>
	 *        调用该成员方法之后，将从词典文件中导入包含所有词汇的数据集。
	 *        </p>
	 * @param dictionaryFile
	 *            指定词典文件，扩展名为.dict
	 * @param targetDatasource
	 *            存储目标数据集的数据源
	 * @param targetDatasetName
	 *            指定保存结果数据集的名
	 * @return 若创建数据集成功，则返回创建的数据集对象，否则返回null。
	 */
	public static DatasetVector dictionaryToTabular(String dictionaryFile, Datasource targetDatasource,
			String targetDatasetName) {
		if (!(new File(dictionaryFile)).exists()) {
			String desc = InternalResource.loadString("dictionaryFile", "Global_FileNotFound",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}
		// A null datasource, or one whose native handle is zero, is rejected with
		// NullPointerException.
		if (targetDatasource == null || InternalHandle.getHandle(targetDatasource) == 0) {
			String desc = InternalResource.loadString("targetDatasource", "Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(desc);
		}
		// The name must be reported as available by the datasource's own dataset collection.
		// Otherwise IllegalArgumentException is thrown before any native work.
		if (!targetDatasource.getDatasets().isAvailableDatasetName(targetDatasetName)) {
			String desc = InternalResource.loadString("targetDatasetName", "GlobalDatasetNameInvalid",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}
		long targetHandle = InternalHandle.getHandle(targetDatasource);
		long resultHandle = AddressDictionaryNative.jni_dictionaryToTabular(dictionaryFile, targetHandle,
				targetDatasetName);
		DatasetVector dataset = null;
		// A zero result handle means the native import failed, and null is returned. Otherwise the
		// native dataset is wrapped in a DatasetVector bound to the datasource and added to its
		// datasets collection.
		if (resultHandle != 0) {
			dataset = InternalDatasetVector.createInstance(resultHandle, targetDatasource);
			InternalDatasets.add(targetDatasource.getDatasets(), dataset);
		}
		// Runs on both outcomes, after the native call has used the datasource's handle.
		InternalHandleDisposable.makeSureNativeObjectLive(targetDatasource);
		return dataset;
	}

	/**
	 * @brief 从指定数据集中提取信息组成词典文件。
	 * @param sourceDataset
	 *            指定包含有词汇和词频的数据集
	 * @param wordFieldName
	 *            字段名，用于存储词典中的词汇
	 * @param frequencyFieldName
	 *            字段名，用于统计词典中词汇出现的频率
	 * @param dictionaryFile
	 *            词典文件，用于保存提取结果内容
	 * @return 提取结果成功，则返回true，否则返回false。
	 */
	public static boolean tabularToDictionary(DatasetVector sourceDataset, String wordFieldName,
			String frequencyFieldName, String dictionaryFile) {
		if (sourceDataset == null || InternalHandle.getHandle(sourceDataset) == 0) {
			String desc = InternalResource.loadString("sourceDataset", "Global_ArgumentNull",
					"addressmatching_resources");
			throw new NullPointerException(desc);
		}
		// Only DatasetType.TABULAR is accepted; any other type throws before the field checks.
		if (sourceDataset.getType() != DatasetType.TABULAR) {
			String desc = InternalResource.loadString("sourceDataset", "Global_ArgumentTypeInvalid",
					"addressmatching_resources");
			throw new NullPointerException(desc);
		}
		if (wordFieldName == null || wordFieldName.trim().equalsIgnoreCase("")) {
			String desc = InternalResource.loadString("wordFieldName", "Global_StringIsNullOrEmpty",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}

		if (frequencyFieldName == null || frequencyFieldName.trim().equalsIgnoreCase("")) {
			String desc = InternalResource.loadString("frequencyFieldName", "Global_StringIsNullOrEmpty",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}
		// Both named fields must exist in the dataset before their types are examined.
		if (sourceDataset.getFieldInfos().indexOf(wordFieldName) == -1) {
			String desc = InternalResource.loadString("wordFieldName", "GlobalSpecifiedNameNotExists",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}
		if (sourceDataset.getFieldInfos().indexOf(frequencyFieldName) == -1) {
			String desc = InternalResource.loadString("frequencyFieldName", "GlobalSpecifiedNameNotExists",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}

		FieldInfo frequencyFieldInfo = sourceDataset.getFieldInfos().get(frequencyFieldName);
		// The frequency field must be INT16, INT32 or INT64. For example, a DOUBLE field holding
		// counts is rejected.
		if (frequencyFieldInfo == null
				|| (frequencyFieldInfo.getType() != FieldType.INT16
						&& frequencyFieldInfo.getType() != FieldType.INT32 && frequencyFieldInfo.getType() != FieldType.INT64)) {
			String desc = InternalResource.loadString("frequencyFieldName", "Global_ArgumentTypeInvalid",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}
		FieldInfo wordFieldInfo = sourceDataset.getFieldInfos().get(wordFieldName);
		// Words must come from a TEXT or WTEXT field.
		if (wordFieldInfo == null
				|| (wordFieldInfo.getType() != FieldType.TEXT && wordFieldInfo.getType() != FieldType.WTEXT)) {
			String desc = InternalResource.loadString("wordFieldName", "Global_ArgumentTypeInvalid",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}
		if (dictionaryFile == null || dictionaryFile.trim().equalsIgnoreCase("")) {
			String desc = InternalResource.loadString("dictionaryFile", "Global_StringIsNullOrEmpty",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}
		if (!InternalToolkitAddressMatching.isDirectoryExisted(dictionaryFile)) {
			String desc = InternalResource.loadString("dictionaryFile", "GlobalDirectoryNotFound",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}

		// All validation happens in Java; the native call receives only the dataset handle, the
		// two field names and the target path.
		long handle = InternalHandle.getHandle(sourceDataset);
		return AddressDictionaryNative.jni_tabularToDictionary(handle, wordFieldName,
				frequencyFieldName, dictionaryFile);
	}

	/**
	 * @brief 添加词汇至词典
	 * @param word
	 *            待添加的词汇，若该词汇在词典中已存在，则抛出异常。
	 * @param frequency
	 *            词汇词频，必须大于0
	 * @return 若添加成功，则返回词汇在词典中的位置（大于等于0），若词汇为空，则返回-1。
	 * @see #contains(String)
	 */
	public int add(String word, int frequency) {
		if (getHandle() == 0) {
			String desc = InternalResource.loadString("add(String word, int frequency)",
					"Handle_ObjectHasBeenDisposed", "addressmatching_resources");
			throw new IllegalStateException(desc);
		}

		// The existing-word check runs before the frequency check, so adding a word that is
		// already present with frequency 0 reports the duplicate rather than the frequency.
		if (contains(word)) {
			String desc = InternalResource.loadString("word", "AddressDictionary_WordAlreadyExist",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}
		// Frequencies must be at least 1; zero and negative values throw.
		if (frequency <= 0) {
			String desc = InternalResource.loadString("frequency", "Global_ShouldGreaterThanZero",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}

		int returnValue = -1;
		// As in add(String), a null or blank word that got past contains returns -1 and nothing is
		// stored.
		if (word != null && word.trim().length() > 0) {
			returnValue = AddressDictionaryNative.jni_Add2(getHandle(), word, frequency);
		}
		return returnValue;
	}

	/**
	 * @brief 修改词汇的词频
	 * @param word
	 *            指定待修改词频的词汇
	 * @param frequency
	 *            指定修改后的词频
	 * @return 修改成功则返回true，否则返回false
	 */
	public boolean modifyFrequency(String word, int frequency) {
		if (getHandle() == 0) {
			String desc = InternalResource.loadString("modifyFrequency(String word, int frequency)",
					"Handle_ObjectHasBeenDisposed", "addressmatching_resources");
			throw new IllegalStateException(desc);
		}

		// The word must already be present. contains returns false for null or blank words, so
		// those throw here as not existing.
		if (!contains(word)) {
			String desc = InternalResource.loadString("word", "AddressDictionary_WordNotExist",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}
		if (frequency <= 0) {
			String desc = InternalResource.loadString("frequency", "Global_ShouldGreaterThanZero",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}
		boolean returnValue = false;
		if (word != null && word.trim().length() > 0) {
			returnValue = AddressDictionaryNative.jni_modifyFrequency(getHandle(), word, frequency);
		}
		return returnValue;
	}

	/**
	 * @brief 从样本文件中创建词典。
	 * @param textFile
	 *            样本文件
	 * @param dictionaryFile
	 *            词典文件
	 * @param isTraditional
	 *            是否包含繁体字，为false时等同于 {@link #textToDictionary(String, String)}
	 * @param isBIG5
	 *            是否使用BIG5编码
	 * @return 创建词典成功，则返回 true，否则返回 false。
	 */
	public static boolean textToDictionary(String textFile, String dictionaryFile, boolean isTraditional,
			boolean isBIG5) {
		// When isTraditional is false, the call goes to the two-argument overload and isBIG5 is
		// ignored. Only the traditional path passes the encoding flag to the native layer.
		if (!isTraditional) {
			return textToDictionary(textFile, dictionaryFile);
		}

		if (!(new File(textFile)).exists()) {
			String desc = InternalResource.loadString("textFile", "Global_FileNotFound",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}

		if (dictionaryFile == null || dictionaryFile.trim().equalsIgnoreCase("")) {
			String desc = InternalResource.loadString("dictionaryFile", "Global_StringIsNullOrEmpty",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}

		if (!InternalToolkitAddressMatching.isDirectoryExisted(dictionaryFile)) {
			String desc = InternalResource.loadString("dictionaryFile", "GlobalDirectoryNotFound",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}
		return AddressDictionaryNative.jni_TextToDictionary2(textFile, dictionaryFile, isBIG5);
	}

	/**
	 * @brief 从词典中创建一个简单的文本文件
	 * @param dictionaryFile
	 *            指定的词典文件
	 * @param textFile
	 *            保存为文本文件
	 * @param isTraditional
	 *            是否包含繁体字，为false时等同于 {@link #dictionaryToText(String, String)}
	 * @return 创建文本文件成功，则返回true，否则返回false。
	 */
	public static boolean dictionaryToText(String dictionaryFile, String textFile, boolean isTraditional) {
		// false hands off to the plain conversion. true runs the same checks and then calls the
		// separate native routine.
		if (!isTraditional) {
			return dictionaryToText(dictionaryFile, textFile);
		}

		if (!(new File(dictionaryFile)).exists()) {
			String desc = InternalResource.loadString("dictionaryFile", "Global_FileNotFound",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}
		if (!InternalToolkitAddressMatching.isDirectoryExisted(textFile)) {
			String desc = InternalResource.loadString("textFile", "GlobalDirectoryNotFound",
					"addressmatching_resources");
			throw new IllegalArgumentException(desc);
		}
		return AddressDictionaryNative.jni_DictionaryToText2(dictionaryFile, textFile);
	}

	/**
	 * Target path for save. It is empty until load or saveAs succeeds, then holds the last
	 * successful path; clear and dispose leave it unchanged.
	 */
	private String m_dictionaryFile = "";

}
