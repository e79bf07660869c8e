package com.torrerio.analyst.spatialanalyst;

/**
 * <p>
 * FieldMapping表示字段名与字段名之间的映射关系
 * </p>
 */
public class FieldMapping {

	private String sourceField;
	private String outputField;
	private MergeValueRule mergeValueRule;

	/**
	 * 创建一个字段映射器对象
	 */
	public FieldMapping() {
		// Only this constructor defaults the rule to MODE. The three-argument constructor stores
		// whatever it receives, including null.
		mergeValueRule = MergeValueRule.MODE;
	}

	/**
	 * 使用指定的属性(sourceField, mergeValueRule, outputField)初始化字段映射器
	 * 
	 * @param sourceField
	 *            源字段
	 * @param mergeValueRule
	 *            合并规则，将多个源字段的值合并为一个输出字段的值的方式
	 * @param outputField
	 *            输出字段
	 */
	public FieldMapping(String sourceField, MergeValueRule mergeValueRule, String outputField) {
		this.sourceField = sourceField;
		this.mergeValueRule = mergeValueRule;
		this.outputField = outputField;
	}

	/**
	 * 设置源字段
	 * 
	 * @param sourceField
	 *            字段名称
	 * @return 字段映射器本身
	 */
	public FieldMapping setSourceField(String sourceField) {
		// Setters return this so calls can be chained, e.g. new
		// FieldMapping().setSourceField(a).setOutputField(b).
		this.sourceField = sourceField;
		return this;
	}

	/**
	 * 获取源字段名称
	 * 
	 * @return 源字段名称
	 */
	public String getSourceField() {
		return sourceField;
	}

	/**
	 * 设置输出字段
	 * 
	 * @param outputField
	 *            字段名称
	 * @return 字段映射器本身
	 */
	public FieldMapping setOutputField(String outputField) {
		this.outputField = outputField;
		return this;
	}

	/**
	 * 获取输出字段名称
	 * 
	 * @return 输出字段名称
	 */
	public String getOutputField() {
		return outputField;
	}

	/**
	 * 设置合并属性值的规则
	 * 
	 * @param mergeValueRule
	 *            合并属性值的规则
	 * @return 字段映射器本身
	 */
	public FieldMapping setMergeValueRule(MergeValueRule mergeValueRule) {
		this.mergeValueRule = mergeValueRule;
		return this;
	}

	/**
	 * 获取合并属性值的规则
	 * 
	 * @return 合并属性值的规则
	 */
	public MergeValueRule getMergeValueRule() {
		return mergeValueRule;
	}

	@Override
	public String toString() {
		// Null parts print as empty text, giving source,output,rule. For example, source "POP",
		// output "TOTAL" and no rule give "POP,TOTAL,".
		String sourceFieldSafe = sourceField != null ? sourceField : "";
		String targetFieldSafe = outputField != null ? outputField : "";
		String mergeValueRuleSafe = mergeValueRule != null ? mergeValueRule.name() : "";
		return String.format("%s,%s,%s", sourceFieldSafe, targetFieldSafe, mergeValueRuleSafe);
	}

}
