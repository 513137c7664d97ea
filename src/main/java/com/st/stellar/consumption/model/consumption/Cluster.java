/*
 * A system resource whose EClass, from the consumption package, adds the SYS_CLK string, which is
 * read by name.
 */
package com.st.stellar.consumption.model.consumption;

import org.eclipse.emf.ecore.*;

/** A clocked group of system resources. */
public class Cluster extends SystemResource {
	@Override
	protected EClass eStaticClass() {
		return MConsumptionPackage.eINSTANCE.getCluster();
	}

	public String getSYS_CLK() {
		return (String) get("SYS_CLK");
	}
}
