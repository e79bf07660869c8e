/*
 * Ordered list of TransferWeightFieldInfo entries, looked up by index or by name (first exact,
 * case-sensitive match), and exchanged with a native handle as two comma-terminated strings.
 * setToUGC writes names and fields in list order. getFromUGC rebuilds the list by splitting those
 * strings, so entry i pairs the i-th name with the i-th field. add does not reject duplicate
 * names, so name lookups and removal only ever reach the first match.
 */
package com.torrerio.analyst.trafficanalyst;

import java.util.ArrayList;

/**
 * <p>TransferWeightFieldInfos 对象表示 TransferWeightFieldInfo 的集合，每个 TransferWeightFieldInfo 元素对应为该公交换乘网络数据集中的每个权重字段。</p>
 */
class TransferWeightFieldInfos {

	// ///////////////////////////////////////////////////////////////////////////
	// 变量
	// ///////////////////////////////////////////////////////////////////////////
	private ArrayList<TransferWeightFieldInfo>	fieldInfos = new ArrayList<TransferWeightFieldInfo>();

	// ///////////////////////////////////////////////////////////////////////////
	// 构造函数
	// ///////////////////////////////////////////////////////////////////////////

	/**
	 * <p>构造一个新的 TransferWeightFieldInfos 对象，权重字段集合为空。</p>
	 */
	public TransferWeightFieldInfos() {
	}

	/**
	 * <p>构造一个新的 TransferWeightFieldInfos 对象。</p>
	 * 
	 * @param fieldInfos
	 *            构造权重字段集合的属性的权重字段集合。
	 */
	public TransferWeightFieldInfos(TransferWeightFieldInfos fieldInfos) {
		// Each element is rebuilt through the copy constructor, so edits to this collection's
		// entries do not reach the source's entries.
		int count = fieldInfos.getCount();
		TransferWeightFieldInfo field = null;
		for (int i = 0; i < count; i++) {
			field = new TransferWeightFieldInfo(fieldInfos.get(i));
			this.fieldInfos.add(field);
		}
	}

	/**
	 * 获取权重字段集合中权重字段个数。
	 *
	 * @return 权重字段集合中权重字段个数。
	 */
	public int getCount() {
		return this.fieldInfos.size();
	}

	/**
	 * 根据权重字段名称，获取权重字段集合中的权重字段信息。
	 *
	 * @param name
	 *            权重字段名称
	 * @return 权重字段集合中的权重字段信息
	 */
	public TransferWeightFieldInfo get(String name) {
		if (name == null || name.trim().length() == 0) {
			return null;
		}

		int size = this.fieldInfos.size();
		for (int i = 0; i < size; i++) {
			// getName cannot return null here, because setName rejects null and the default name
			// is non-empty.
			if (this.fieldInfos.get(i).getName().equals(name)) {
				return this.fieldInfos.get(i);
			}
		}

		return null;
	}

	/**
	 * <p>获取权重字段集合中指定索引的权重字段信息。</p>
	 * <p>该索引由权重字段集合中权重字段的添加顺序决定，编号从0开始，第一个被添加的权重字段信息的索引值为0，最后一个被添加的权重字段信息的索引值为 TransferWeightFieldInfos.getCount()-1。 </p>
	 *
	 * @param index
	 *            指定权重字段的索引号。
	 * @return 权重字段结合中指定索引的权重字段信息
	 */
	public TransferWeightFieldInfo get(int index) {
		if (index < 0 || index >= getCount()) {
			String info = InternalResource.loadString(	"index",
														"Global_IndexOutOfBounds",
														"networkanalyst_resources");
			throw new IndexOutOfBoundsException(info);
		}
		return this.fieldInfos.get(index);
	}

	/**
	 * <p>添加权重字段信息到权重字段信息</p>
	 *
	 * @param fareFieldInfo
	 *            权重字段信息
	 * @return 权重字段集合中权重字段个数
	 */
	public int add(TransferWeightFieldInfo fareFieldInfo) {
		if (fareFieldInfo == null) {
			String info = InternalResource.loadString(	"fareFieldInfo",
														"Global_ArgumentNull",
														"networkanalyst_resources");
			throw new NullPointerException(info);
		}

		this.fieldInfos.add(fareFieldInfo);
		// Returns the new count, not the index, so the added entry sits at the returned value
		// minus one.
		return this.fieldInfos.size();
	}

	/**
	 * 获取权重字段信息所在的索引值。 如果存在名称相同的权重字段信息，只返回第一个符合的权重字段信息的索引值。
	 *
	 * @param name
	 *            权重字段信息名称
	 * @return 没找到则返回-1，否则返回实际序号。
	 */
	public int indexOf(String name) {
		if (name == null || name.trim().length() == 0) {
			return -1;
		}

		int size = this.fieldInfos.size();
		for (int i = 0; i < size; i++) {
			if (this.fieldInfos.get(i).getName().equals(name)) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * 根据权重字段的名称移除指定权重字段。
	 *
	 * @param name
	 *            权重字段名称
	 * @return 移除是否成功
	 */
	public boolean remove(String name) {
		boolean isSucessful = false;
		if (name == null || name.trim().length() == 0) {
			return isSucessful;
		}

		int index = indexOf(name);
		if (index == -1) {
			return isSucessful;
		}
		// Later entries shift down one index, so indices saved before removal may no longer match.
		this.fieldInfos.remove(index);
		isSucessful = true;

		return isSucessful;
	}

	/**
	 * 根据权重字段的索引号，移除指定权重字段。
	 *
	 * @param index
	 *            权重字段在集合中的索引号。
	 * @return 移除是否成功
	 */
	public boolean remove(int index) {
		if (index < 0 || index >= getCount()) {
			String info = InternalResource.loadString(	"index",
														"Global_IndexOutOfBounds",
														"networkanalyst_resources");
			throw new IndexOutOfBoundsException(info);
		}

		this.fieldInfos.remove(index);
		return true;
	}

	/**
	 * <p>清空权重字段集合。</p>
	 */
	public void clear() {
		this.fieldInfos.clear();
	}

	/**
	 * Every value is followed by a comma, including the last one. For example, entries
	 * ("time","T") and ("cost","C") give "time,cost," and "T,C,", and an empty list gives "" for
	 * both strings.
	 */
	void setToUGC(long handle, int nRefID) {
		int count = this.fieldInfos.size();
		StringBuffer names = new StringBuffer();
		StringBuffer fields = new StringBuffer();

		for (int i = 0; i < count; i++) {
			names.append(this.fieldInfos.get(i).getName());
			names.append(",");

			fields.append(this.fieldInfos.get(i).getWeightField());
			fields.append(",");
		}
		TransferWeightFieldInfosNative.jni_New(	handle,
												nRefID,
												names.toString(),
												fields.toString());
	}

	void getFromUGC(long handle) {
		// A fresh list replaces the old one, so any entries read before stay separate from the
		// rebuilt set.
		this.fieldInfos = new ArrayList<TransferWeightFieldInfo>();
		String names = TransferWeightFieldInfosNative.jni_GetNames(handle);
		String fields = TransferWeightFieldInfosNative.jni_GetFields(handle);
		int start = 0;
		int nameCount = 0;
		// 名称以逗号结尾分隔，逗号个数即为权重字段个数
		while (names.indexOf(",", start) != -1) {
			start = names.indexOf(",", start);
			start++;
			nameCount++;
		}

		// Each token lies between a previous comma and the next one, with -1 standing in before
		// the first. For "time,cost,", step one takes substring(0,4) = "time", then firstName=4
		// and lastName=9, so step two takes substring(5,9) = "cost".
		int firstName = -1;
		int lastName = names.indexOf(",");

		int firstField = -1;
		int lastField = fields.indexOf(",");

		// Fields are cut in lockstep with the name count, so the field string needs at least as
		// many commas as the names string. An empty token such as in "a,,b," makes the setter
		// throw IllegalArgumentException.
		for (int i = 0; i < nameCount; i++) {
			TransferWeightFieldInfo transferweightfield = new TransferWeightFieldInfo();
			transferweightfield.setName(names.substring(firstName + 1,
														lastName));

			firstName = names.indexOf(",", firstName + 1);
			lastName = names.indexOf(",", lastName + 1);

			transferweightfield.setWeightField(fields.substring(firstField + 1, lastField));
			firstField = fields.indexOf(",", firstField + 1);
			lastField = fields.indexOf(",", lastField + 1);

			this.fieldInfos.add(transferweightfield);
		}
	}
}
