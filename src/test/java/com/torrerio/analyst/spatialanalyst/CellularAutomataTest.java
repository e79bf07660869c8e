/*
 * Tests the neural network, multi-criteria and principal component cellular automata classes and
 * their parameter classes. Grids and a datasource come from SpatialAnalystInputs, which is
 * disposed after each test, and each automaton a test creates is disposed by that test.
 * Licence-gated runs are checked through assertRefused. The checks on rule sizes, matrix shape and
 * copying are asserted directly.
 */
package com.torrerio.analyst.spatialanalyst;

import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.assertRefused;
import static com.torrerio.analyst.spatialanalyst.SpatialAnalystInputs.message;
import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetGrid;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CellularAutomataTest {
	private final SpatialAnalystInputs inputs = new SpatialAnalystInputs();

	@AfterEach
	void tearDown() {
		inputs.dispose();
	}

	// Job: neural network automata; training needs the (gated) initialisation first
	@Test
	void annInitialisationEndsAtTheLicence() {
		ANNCellularAutomata ann = new ANNCellularAutomata();
		assertRefused(() -> ann.initializeAnn(inputs.grid(), inputs.grid(), new int[] { 1 }, new DatasetGrid[] { inputs.grid() }, new ANNParameter()));
		// Training after the refused initialisation throws NullPointerException.
		assertThrows(NullPointerException.class, () -> ann.annTrain(0.1, 100));
		ann.dispose();
	}

	// The conversion rules hold one row and one column for each conversion class
	@Test
	void annSimulationRefusesRulesOfAnotherClassCount() {
		ANNCellularAutomata ann = new ANNCellularAutomata();
		CellularAutomataParameter cells = new CellularAutomataParameter();
		cells.setCellGrid(inputs.grid());
		cells.setSpatialVariableGrids(new DatasetGrid[] { inputs.grid() });
		cells.setSimulationCount(1);
		ANNCellularAutomataParameter parameter = new ANNCellularAutomataParameter();
		parameter.setCellularAutomataParameter(cells);
		parameter.setEndCellGrid(inputs.grid());
		// The rules are two by two, but there are three class IDs; the lengths 2 and 3 differ, so
		// the run is refused.
		parameter.setConversionRules(new boolean[][] { { true, false }, { false, true } });
		parameter.setConversionClassIDs(new int[] { 1, 2, 3 });
		// The length mismatch surfaces as NullPointerException, and its message names both getters
		// and the reason.
		Exception mismatch = assertThrows(NullPointerException.class, () -> ann.annCellularAutomata(inputs.datasource, "Growth", parameter));
		assertEquals(message("ANNCellularAutomataParameter.getConversionClassIDs and ANNCellularAutomataParameter.getConversionRules must have the same length.",
				"The argument is not valid."), mismatch.getMessage());
		ann.dispose();
	}

	// Job: multi-criteria automata; the comparison matrix must be square before the engine weighs it
	@Test
	void mceRunEndsAtTheLicenceAndChecksItsMatrix() {
		MCECellularAutomata mce = new MCECellularAutomata();
		assertRefused(() -> mce.mceCellularAutomata(inputs.datasource, "Growth", new MCECellularAutomataParameter()));
		// Row lengths of 2 and 1 make the matrix non-square, so it is refused; the square 2x2
		// matrix passes, and its check returns an empty array.
		assertThrows(IllegalArgumentException.class, () -> mce.checkAHPConsistent(new double[][] { { 1, 2 }, { 0.5 } }));
		assertEquals(0, mce.checkAHPConsistent(new double[][] { { 1, 2 }, { 0.5, 1 } }).length);
		mce.dispose();
	}

	// A copy's matrix and weights are its own: setting same-size ones on the copy leaves the source as it was
	@Test
	void copiedParametersKeepTheirOwnMatrixAndWeights() {
		MCECellularAutomataParameter mce = new MCECellularAutomataParameter();
		mce.setCellularAutomataParameter(new CellularAutomataParameter());
		mce.setAHPComparisonMatrix(new double[][] { { 1, 2 }, { 0.5, 1 } });
		// The copy is given a different 2x2 matrix, yet the source's first row is still 1, 2, so
		// the two do not share a matrix.
		new MCECellularAutomataParameter(mce).setAHPComparisonMatrix(new double[][] { { 1, 3 }, { 1.0 / 3, 1 } });
		assertArrayEquals(new double[] { 1, 2 }, mce.getAHPComparisonMatrix()[0]);
		PCACellularAutomataParameter pca = new PCACellularAutomataParameter();
		pca.setCellularAutomataParameter(new CellularAutomataParameter());
		pca.setComponentWeights(new double[] { 0.5, 0.5 });
		// Likewise, setting 0.2 and 0.8 on the copy leaves 0.5 and 0.5 on the source.
		new PCACellularAutomataParameter(pca).setComponentWeights(new double[] { 0.2, 0.8 });
		assertArrayEquals(new double[] { 0.5, 0.5 }, pca.getComponentWeights());
	}

	// Job: principal component automata
	@Test
	void pcaEndsAtTheLicence() {
		PCACellularAutomata pca = new PCACellularAutomata();
		// Both the component analysis and the simulation end at the licence refusal.
		assertRefused(() -> pca.pca(new DatasetGrid[] { inputs.grid() }, 100, 0.8));
		assertRefused(() -> pca.pcaCellularAutomata(inputs.datasource, "Growth", new PCACellularAutomataParameter()));
		pca.dispose();
	}
}
