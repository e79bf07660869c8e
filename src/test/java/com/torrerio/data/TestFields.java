package com.torrerio.data;

/**
 * Gives a dataset its fields through the SDK's own calls, as a caller does (shared by the tests).
 */
public final class TestFields {
	private TestFields() {
	}

	/**
	 * Adds a field of the type for each name; gives the dataset back.
	 */
	public static DatasetVector withFields(DatasetVector dataset, FieldType type, String... names) {
		for (String name : names) {
			FieldInfo field = new FieldInfo();
			field.setName(name);
			field.setType(type);
			dataset.getFieldInfos().add(field);
			field.dispose();
		}
		return dataset;
	}
}
