/*
 * Drives the clustering analyses (hot spots, density clustering, k-means and mean shift) with the
 * shared point dataset and datasource, and expects each to throw the licence refusal through
 * assertRefused. The k-means and mean shift forms that write to a datasource are also checked for
 * their argument checks, which throw before the refusal is reached.
 */
package com.torrerio.analyst.spatialstatistics;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.torrerio.data.Point2D;
import com.torrerio.data.Unit;

import org.junit.jupiter.api.Test;

class ClusteringDistributionsTest extends SpatialStatisticsInputs {

	// Job: hot spots, cluster-outlier, optimized hot spots
	@Test
	void hotSpotsEndAtTheLicenceRefusal() {
		PatternsParameter parameter = new PatternsParameter();
		parameter.setAssessmentFieldName("Cases");
		OptimizedParameter optimized = new OptimizedParameter();
		optimized.setAssessmentFieldName("Cases");
		assertRefused(() -> ClusteringDistributions.hotSpotAnalyst(points, datasource, "HotSpots", parameter));
		assertRefused(() -> ClusteringDistributions.clusterOutlierAnalyst(points, datasource, "Outliers", parameter));
		assertRefused(() -> ClusteringDistributions.optimizedHotSpotAnalyst(points, datasource, "Optimized", optimized));
	}

	// Job: density clustering
	@Test
	void densityClusteringEndsAtTheLicenceRefusal() {
		// The three density methods share a minimum point count of 5, and the DBSCAN and OPTICS
		// forms also take a search distance of 100 metres.
		assertRefused(() -> ClusteringDistributions.densityBasedClustering(points, datasource, "Dbscan", 5, 100.0, Unit.METER));
		assertRefused(() -> ClusteringDistributions.hierarchicalDensityBasedClustering(points, datasource, "Hdbscan", 5));
		assertRefused(() -> ClusteringDistributions.orderingDensityBasedClustering(points, datasource, "Optics", 5, 100.0, Unit.METER, 10));
	}

	// Job: k-means and mean shift
	@Test
	void kmeansAndMeanShiftEndAtTheLicenceRefusal() {
		KMeansParameter kmeans = new KMeansParameter();
		kmeans.setKClusters(3);
		MeanShiftParameter meanShift = new MeanShiftParameter();
		meanShift.setInitClusterSeeds(new Point2D[] { new Point2D(1, 2) });
		assertRefused(() -> ClusteringDistributions.kmeans(points, kmeans));
		assertRefused(() -> ClusteringDistributions.meanShift(points, meanShift));
	}

	// The dataset forms check their target, then run the point forms, which end at the licence refusal
	@Test
	void datasetFormsCheckTheTargetFirst() {
		// A null source gives NullPointerException and an empty result name gives
		// IllegalArgumentException. Both come before the licence refusal, because the third call,
		// with the same datasource and a real name, reaches it.
		assertThrows(NullPointerException.class, () -> ClusteringDistributions.kmeans(null, datasource, "Centres", new KMeansParameter()));
		assertThrows(IllegalArgumentException.class, () -> ClusteringDistributions.kmeans(points, datasource, "", new KMeansParameter()));
		assertRefused(() -> ClusteringDistributions.kmeans(points, datasource, "Centres", new KMeansParameter()));
		assertRefused(() -> ClusteringDistributions.meanShift(points, datasource, "Centres", new MeanShiftParameter()));
	}
}
