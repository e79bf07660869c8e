/*
 * Holds the settings of one B-SHADE sampling run as plain Java fields with getters and setters;
 * nothing reaches native code from here. The fields match, in order and in kind, the scalar
 * arguments of SamplingInferenceNative.jni_BShadeSampling, from the sample number method through
 * maxFullCombination, with the two enum settings travelling there as ints. The enum settings
 * default to FIXED and TOTAL, every numeric setting starts at 0, and no setter checks its value.
 */
package com.torrerio.analyst.spatialstatistics;

/**
 * Settings of B-SHADE sampling: how the sample number is chosen (one number, or the best in a
 * range), what is estimated, and the annealing settings of the search.
 */
public class BShadeSamplingParameter {
	private BShadeSampleNumberMethod m_bShadeSampleNumberMethod = BShadeSampleNumberMethod.FIXED;
	private BShadeEstimateMethod m_bShadeEstimateMethod = BShadeEstimateMethod.TOTAL;
	/**
	 * Sample number for the one-number choice; the three range fields below serve the RANGE
	 * choice.
	 */
	private int m_selectSampleNumber = 0;
	/**
	 * Lower end, upper end and step of the sample-number range searched under RANGE; all three
	 * start at 0.
	 */
	private int m_selectSampleRangeL = 0;
	private int m_selectSampleRangeU = 0;
	private int m_selectSampleRangeStep = 0;
	/**
	 * Annealing settings of the search: start temperature, lowest temperature, lowest energy and
	 * cooling rate, all 0 until set.
	 */
	private double m_initialTemperature = 0;
	private double m_minTemperature = 0;
	private double m_minEnergy = 0;
	private double m_coolRate = 0;
	/**
	 * Limits on consecutive rejections, tries, successes and full combinations during the search;
	 * each starts at 0.
	 */
	private int m_maxConsecutiveRejection = 0;
	private int m_maxTry = 0;
	private int m_maxSuccess = 0;
	private int m_maxFullCombination = 0;

	public BShadeSamplingParameter() {
	}

	public BShadeSampleNumberMethod getBShadeSampleNumberMethod() {
		return m_bShadeSampleNumberMethod;
	}

	/**
	 * Stores the value as given, null included, so a later read can return null instead of FIXED.
	 */
	public void setBShadeSampleNumberMethod(BShadeSampleNumberMethod value) {
		m_bShadeSampleNumberMethod = value;
	}

	public BShadeEstimateMethod getBShadeEstimateMethod() {
		return m_bShadeEstimateMethod;
	}

	public void setBShadeEstimateMethod(BShadeEstimateMethod value) {
		m_bShadeEstimateMethod = value;
	}

	public int getSelectSampleNumber() {
		return m_selectSampleNumber;
	}

	public void setSelectSampleNumber(int value) {
		m_selectSampleNumber = value;
	}

	public int getSelectSampleRangeL() {
		return m_selectSampleRangeL;
	}

	public void setSelectSampleRangeL(int value) {
		m_selectSampleRangeL = value;
	}

	public int getSelectSampleRangeU() {
		return m_selectSampleRangeU;
	}

	public void setSelectSampleRangeU(int value) {
		m_selectSampleRangeU = value;
	}

	public int getSelectSampleRangeStep() {
		return m_selectSampleRangeStep;
	}

	public void setSelectSampleRangeStep(int value) {
		m_selectSampleRangeStep = value;
	}

	public double getInitialTemperature() {
		return m_initialTemperature;
	}

	public void setInitialTemperature(double value) {
		m_initialTemperature = value;
	}

	public double getMinTemperature() {
		return m_minTemperature;
	}

	public void setMinTemperature(double value) {
		m_minTemperature = value;
	}

	public double getMinEnergy() {
		return m_minEnergy;
	}

	public void setMinEnergy(double value) {
		m_minEnergy = value;
	}

	public double getCoolRate() {
		return m_coolRate;
	}

	public void setCoolRate(double value) {
		m_coolRate = value;
	}

	public int getMaxConsecutiveRejection() {
		return m_maxConsecutiveRejection;
	}

	public void setMaxConsecutiveRejection(int value) {
		m_maxConsecutiveRejection = value;
	}

	public int getMaxTry() {
		return m_maxTry;
	}

	public void setMaxTry(int value) {
		m_maxTry = value;
	}

	public int getMaxSuccess() {
		return m_maxSuccess;
	}

	public void setMaxSuccess(int value) {
		m_maxSuccess = value;
	}

	public int getMaxFullCombination() {
		return m_maxFullCombination;
	}

	public void setMaxFullCombination(int value) {
		m_maxFullCombination = value;
	}
}
