/*
 * Builds the telteren metamodel on top of the consumption one the first time eINSTANCE is used.
 * PowerConsumption is the root, MasterBlocks is a Cluster, and Peripherals is a SystemResource.
 * The root must contain exactly one master blocks and one peripherals object, plus any number of
 * clusters. Peripherals must reference one cluster without containing it.
 */
package telteren;

import static com.st.stellar.consumption.model.consumption.MConsumptionPackage.*;

import com.st.stellar.consumption.model.consumption.*;

import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.impl.*;

/** The power-consumption model, built in code on the consumption model. */
public class TelterenPackage extends EPackageImpl {
	/**
	 * Matches what init derives from the name "telteren", so this constant and the registry key
	 * agree.
	 */
	public static final String eNS_URI = "http:///telteren.ecore";
	public static final TelterenPackage eINSTANCE = new TelterenPackage();

	private TelterenPackage() {
		init(this, "telteren");
		// Touching MConsumptionPackage here builds and registers it first.
		EClass cluster = MConsumptionPackage.eINSTANCE.getCluster();
		EClass powerConsumption = addClass(this, "PowerConsumption", PowerConsumption.class);
		EClass masterBlocks = addClass(this, "MasterBlocks", MasterBlocks.class, cluster);
		EClass peripherals = addClass(this, "Peripherals", Peripherals.class, MConsumptionPackage.eINSTANCE.getSystemResource());
		((EReference) addFeature(powerConsumption, "masterBlocks", masterBlocks, 1, 1, null)).setContainment(true);
		((EReference) addFeature(powerConsumption, "peripherals", peripherals, 1, 1, null)).setContainment(true);
		((EReference) addFeature(powerConsumption, "clusters", cluster, 0, -1, null)).setContainment(true);
		// Lower bound 1 with no containment makes this a required cross reference, the kind
		// StellarHelper.addDependencies fills with the tree's first Cluster.
		addFeature(peripherals, "cluster", cluster, 1, 1, null);
	}
}
