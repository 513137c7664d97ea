/*
 * Root object of a power-consumption model. It has no static features; TelterenPackage declares
 * its features.
 */
package telteren;

import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.impl.*;

/** The root of a model. */
public class PowerConsumption extends MinimalEObjectImpl.Container {
	@Override
	protected EClass eStaticClass() {
		return (EClass) TelterenPackage.eINSTANCE.getEClassifier("PowerConsumption");
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}
}
