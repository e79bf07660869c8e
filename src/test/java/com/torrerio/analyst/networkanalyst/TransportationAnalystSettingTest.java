/*
 * Covers TransportationAnalystSetting and its WeightFieldInfos collection. It checks argument
 * validation in the setters and the needSet and needLoadModel flags that edits raise. It also
 * checks that weight names are unique regardless of case, and that barrier arrays stay unchanged
 * when a new array is refused. Each test builds its own setting.
 */
package com.torrerio.analyst.networkanalyst;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetType;

import org.junit.jupiter.api.Test;

class TransportationAnalystSettingTest {

	// Job: describe a transport network (the setters check their arguments and mark the setting for a new push)
	@Test
	void describeNetwork() {
		TransportationAnalystSetting setting = new TransportationAnalystSetting();
		// The flag is cleared first so that the next setter can be seen raising it again.
		setting.setNeedSet(false);
		setting.setNodeIDField("NodeID");
		// Zero is accepted as a tolerance, while -1 below is refused.
		setting.setTolerance(0);
		assertEquals("NodeID", setting.getNodeIDField());
		assertTrue(setting.getNeedSet());
		// A name made of one space counts as invalid, not only the empty string.
		assertThrows(IllegalArgumentException.class, () -> setting.setEdgeIDField(" "));
		assertThrows(IllegalArgumentException.class, () -> setting.setTolerance(-1));
		// An empty weight collection is refused.
		assertThrows(IllegalArgumentException.class, () -> setting.setWeightFieldInfos(new WeightFieldInfos()));
		// A NETWORK dataset is accepted; a LINE dataset is refused, with the reason at the end of
		// the message.
		setting.setNetworkDataset(NetworkAnalystTestData.dataset("Roads", DatasetType.NETWORK));
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> setting.setNetworkDataset(NetworkAnalystTestData.dataset("Lines", DatasetType.LINE)));
		assertTrue(e.getMessage().endsWith("The dataset must be a network dataset."));
	}

	// An edit of the setting's weights asks for a new push and a new model
	@Test
	void weightEditsMarkTheSetting() {
		TransportationAnalystSetting setting = new TransportationAnalystSetting();
		// Both flags are cleared so that the edit to the weights, not construction, is what sets
		// them back to true.
		setting.setNeedSet(false);
		setting.setNeedLoadModel(false);
		WeightFieldInfo time = new WeightFieldInfo();
		time.setName("Time");
		// The info is added through the collection returned by the getter, yet the setting's flags
		// change, so edits to the collection reach its setting.
		setting.getWeightFieldInfos().add(time);
		assertTrue(setting.getNeedSet());
		assertTrue(setting.getNeedLoadModel());
	}

	@Test
	void weightNamesAreUniqueIgnoringCase() {
		WeightFieldInfos weights = new WeightFieldInfos();
		WeightFieldInfo length = new WeightFieldInfo();
		length.setName("Length");
		weights.add(length);
		WeightFieldInfo other = new WeightFieldInfo();
		other.setName("LENGTH");
		// LENGTH clashes with Length because names are compared without case; the message names
		// the argument expression value.getName().
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> weights.add(other));
		assertEquals("value.getName()\nThe specified name already exists.", e.getMessage());
		// An empty name is refused on the info itself, even after the info has been added.
		assertThrows(IllegalArgumentException.class, () -> length.setName(""));
	}

	// A refused barrier ID leaves the barriers that were set before
	@Test
	void refusedBarrierIdKeepsTheEarlierBarriers() {
		TransportationAnalystSetting setting = new TransportationAnalystSetting();
		setting.setBarrierNodes(new int[] { 5 });
		setting.setBarrierEdges(new int[] { 7 });
		// Barrier IDs must be positive: a 0 node or a -1 edge makes the whole new array fail, and
		// the earlier single-element arrays stay in place.
		assertThrows(IllegalArgumentException.class, () -> setting.setBarrierNodes(new int[] { 3, 0 }));
		assertThrows(IllegalArgumentException.class, () -> setting.setBarrierEdges(new int[] { 4, -1 }));
		assertArrayEquals(new int[] { 5 }, setting.getBarrierNodes());
		assertArrayEquals(new int[] { 7 }, setting.getBarrierEdges());
	}
}
