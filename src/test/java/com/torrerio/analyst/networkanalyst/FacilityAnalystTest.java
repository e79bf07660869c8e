package com.torrerio.analyst.networkanalyst;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetType;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class FacilityAnalystTest {
	private final FacilityAnalyst analyst = new FacilityAnalyst();

	@AfterEach
	void tearDown() {
		analyst.dispose();
	}

	// Job: describe a facility network (plain Java with argument checks)
	@Test
	void describeFacilityNetwork() {
		FacilityAnalystSetting setting = new FacilityAnalystSetting();
		setting.setEdgeIDField("EdgeID");
		analyst.setAnalystSetting(setting);
		assertEquals("EdgeID", analyst.getAnalystSetting().getEdgeIDField());
		assertThrows(IllegalArgumentException.class, () -> setting.setTolerance(-1));
		assertThrows(IllegalArgumentException.class, () -> setting.setNodeIDField(""));
		setting.setNetworkDataset(NetworkAnalystTestData.dataset("Pipes", DatasetType.NETWORK));
		assertThrows(IllegalArgumentException.class,
				() -> setting.setNetworkDataset(NetworkAnalystTestData.dataset("Lines", DatasetType.LINE)));
	}

	// An edit of the weights, in the setting's own collection or in one set on it, asks for a new push
	@Test
	void weightEditsMarkTheSetting() {
		FacilityAnalystSetting setting = new FacilityAnalystSetting();
		WeightFieldInfos weights = setting.getWeightFieldInfos();
		setting.setWeightFieldInfos(weights);
		setting.setNeedSet(false);
		WeightFieldInfo cost = new WeightFieldInfo();
		cost.setName("Cost");
		weights.add(cost);
		assertTrue(setting.getNeedSet());
	}

	// Jobs: create a facility analyst and run its analyses (each licence-gated)
	@Test
	void analysesEndAtTheLicenceRefusal() {
		String refusal = NetworkAnalystTestData.refusal();
		assertEquals(refusal, assertThrows(IllegalStateException.class, analyst::load).getMessage());
		assertEquals(refusal, assertThrows(IllegalStateException.class, () -> analyst.findPathFromNodes(1, 2, "")).getMessage());
		assertEquals(refusal, assertThrows(IllegalStateException.class, () -> analyst.traceUpFromNode(1, "", true)).getMessage());
	}
}
